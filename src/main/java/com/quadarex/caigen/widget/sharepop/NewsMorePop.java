/*
 * Bottom popup that inflates a layout with two share rows and a cancel button, wiring them up in
 * the constructor. Tapping a share row calls the matching ShareClickListener method and then
 * dismisses, while cancel only dismisses. show() calls ScreenViewWHutil.DownBlack before
 * displaying, and the dismiss listener calls UpBlack, so any dismissal, including one caused by a
 * share tap, runs the matching restore.
 */
package com.quadarex.caigen.widget.sharepop;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.utils.ScreenViewWHutil;

public class NewsMorePop extends PopupWindow {
    /**
     * 分享弹框
     */

    private Context context;
    private View contentView;
    private ShareClickListener listener;

    private LinearLayout report;
    private ImageView favorite_iv;//收藏小星星

    /**
     * The listener is used only inside the click handlers, so a null listener fails only when a
     * share row is tapped, not here.
     */
    public NewsMorePop(Context context, final ShareClickListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        intiView();
    }

    private void intiView() {
        // Inflated with a null parent, so the size set on the layout's root is not applied; the
        // width and height set below decide the popup size.
        contentView = LayoutInflater.from(context).inflate(R.layout.policy_more_bottom_pop, null);

        LinearLayout wx = (LinearLayout) contentView.findViewById(R.id.policy_more_pop_wx_ll);
        LinearLayout wxpyq = (LinearLayout) contentView.findViewById(R.id.policy_more_pop_wxpyq_ll);
        TextView cancel = (TextView) contentView.findViewById(R.id.policy_more_pop_cancel_tv);

        cancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                dismiss();
            }
        });
        wx.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The callback runs before dismiss, so it executes while the popup is still
                // showing and before UpBlack is called.
                listener.ShareWX();
                dismiss();
            }
        });
        wxpyq.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                listener.SharePYQ();
                dismiss();
            }
        });

        //设置弹出窗体的View
        this.setContentView(contentView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置弹出窗体可点击
        this.setTouchable(true);
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        contentView.setFocusable(true);
        contentView.setFocusableInTouchMode(true);
        //设置背景，使点击外侧可关闭弹框
        this.setBackgroundDrawable(new BitmapDrawable());
        this.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                return false;
                //这里如果返回true的话，touch事件将被拦截
                //拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        /**
         * 在dismiss中恢复透明度
         */
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                ScreenViewWHutil.UpBlack(context);
            }
        });

        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.sharepopupstyle);
    }

    /**
     * DownBlack must come first so the dimming is in place when the popup appears; the restore
     * happens only through the dismiss listener.
     */
    public void show(int gravity, int x, int y) {
        /**
         * 在showAtLocation方法前面调用DownBlack()
         */
        ScreenViewWHutil.DownBlack(context);
        showAtLocation(contentView, gravity, x, y);
    }

    public interface ShareClickListener {
        void ShareWX();

        void SharePYQ();
    }
}
