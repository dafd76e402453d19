// Stand-in for AndroidPicker's DatePicker, written from the app's calls: a date dialog that
// reports the confirmed year, month and day as "2019", "03", "07".
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private final Activity mActivity;
    private long mRangeEnd = -1;
    private int mYear;
    private int mMonth;
    private int mDay;
    private OnYearMonthDayPickListener mListener;

    public DatePicker(Activity activity) {
        mActivity = activity;
        Calendar today = Calendar.getInstance();
        mYear = today.get(Calendar.YEAR);
        mMonth = today.get(Calendar.MONTH) + 1;
        mDay = today.get(Calendar.DAY_OF_MONTH);
    }

    /** The last day that can be picked; month is 1 to 12. */
    public void setRangeEnd(int year, int month, int day) {
        Calendar end = Calendar.getInstance();
        end.set(year, month - 1, day, 23, 59, 59);
        mRangeEnd = end.getTimeInMillis();
    }

    /** The day shown first; month is 1 to 12. */
    public void setSelectedItem(int year, int month, int day) {
        mYear = year;
        mMonth = month;
        mDay = day;
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        mListener = listener;
    }

    /**
     * This stub opens the platform's DatePickerDialog, whose look the theme decides, where
     * AndroidPicker shows its own year, month and day wheels.
     */
    public void show() {
        DatePickerDialog dialog = new DatePickerDialog(mActivity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
                if (mListener != null) {
                    mListener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month + 1),
                            String.format(Locale.US, "%02d", dayOfMonth));
                }
            }
        }, mYear, mMonth - 1, mDay);
        if (mRangeEnd > 0) {
            dialog.getDatePicker().setMaxDate(mRangeEnd);
        }
        dialog.show();
    }
}
