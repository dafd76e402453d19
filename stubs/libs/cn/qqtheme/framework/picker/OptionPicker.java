// Stand-in for AndroidPicker's OptionPicker, written from the app's calls: a dialog with a wheel
// of the given strings that reports the one confirmed.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Build;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }

    private final Activity mActivity;
    private final List<String> mItems;
    private boolean mCycleDisable;
    private boolean mLineVisible = true;
    private boolean mShadowVisible = true;
    private int mSelectedIndex;
    private OnOptionPickListener mListener;

    public OptionPicker(Activity activity, List<String> items) {
        mActivity = activity;
        mItems = items == null ? new ArrayList<String>() : items;
    }

    /** true: the wheel stops at both ends instead of going round. */
    public void setCycleDisable(boolean cycleDisable) {
        mCycleDisable = cycleDisable;
    }

    /** The divider lines around the chosen item. */
    public void setLineVisible(boolean lineVisible) {
        mLineVisible = lineVisible;
    }

    /** The dimmed screen behind the dialog. */
    public void setShadowVisible(boolean shadowVisible) {
        mShadowVisible = shadowVisible;
    }

    public void setSelectedItem(String item) {
        mSelectedIndex = Math.max(0, mItems.indexOf(item));
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        mListener = listener;
    }

    public void show() {
        if (mItems.isEmpty()) {
            return;
        }
        final NumberPicker wheel = new NumberPicker(mActivity);
        wheel.setDisplayedValues(mItems.toArray(new String[0]));
        wheel.setMinValue(0);
        wheel.setMaxValue(mItems.size() - 1);
        wheel.setValue(mSelectedIndex);
        wheel.setWrapSelectorWheel(!mCycleDisable);
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker has no setter for its divider below API 29, so there the lines stay visible
        // whatever setLineVisible asked; AndroidPicker draws its own wheel lines.
        if (!mLineVisible && Build.VERSION.SDK_INT >= 29) {
            wheel.setSelectionDividerHeight(0);
        }
        AlertDialog dialog = new AlertDialog.Builder(mActivity)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        int index = wheel.getValue();
                        if (mListener != null) {
                            mListener.onOptionPicked(index, mItems.get(index));
                        }
                    }
                })
                .create();
        if (!mShadowVisible) {
            dialog.getWindow().setDimAmount(0f);
        }
        dialog.show();
    }
}
