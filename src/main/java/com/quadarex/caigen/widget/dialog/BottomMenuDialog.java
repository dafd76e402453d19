/*
 * Builds a dialog anchored to the bottom of the screen whose menu rows come from the Builder.
 * addMenu appends a name and its listener to two lists that grow together, and create inflates one
 * row per pair in insertion order above the layout's cancel row. Row listeners are used as given,
 * so a row tap closes nothing unless its listener does.
 */
package com.quadarex.caigen.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A menu that rises from the bottom: one row per addMenu call, then a cancel row.
 */
public class BottomMenuDialog extends Dialog {

    /**
     * Private, so instances come only from Builder.create, which fills in the content and the
     * window.
     */
    private BottomMenuDialog(Context context) {
        super(context, R.style.BottomMenuDialogStyle);
    }

    public static class Builder {

        private Context context;
        private List<String> names = new ArrayList<>();
        private List<View.OnClickListener> listeners = new ArrayList<>();
        private View.OnClickListener cancelListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Duplicate names become separate rows; a null listener leaves that row without a click
         * action.
         */
        public Builder addMenu(String name, View.OnClickListener listener) {
            names.add(name);
            listeners.add(listener);
            return this;
        }

        /**
         * May be called after create(): the cancel row looks the listener up when it is tapped.
         */
        public Builder setCancelListener(View.OnClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public BottomMenuDialog create() {
            final BottomMenuDialog dialog = new BottomMenuDialog(context);
            LayoutInflater inflater = LayoutInflater.from(context);
            // Inflated without a parent because setContentView hosts it; the rows below pass menu
            // only so their layout params are built, with attach false since addView adds them.
            View view = inflater.inflate(R.layout.dialog_bottom_menu, null);
            LinearLayout menu = (LinearLayout) view.findViewById(R.id.ll_menu);
            for (int i = 0; i < names.size(); i++) {
                TextView item = (TextView) inflater.inflate(R.layout.dialog_bottom_menu_item, menu, false);
                item.setText(names.get(i));
                item.setOnClickListener(listeners.get(i));
                menu.addView(item);
            }
            // A set cancel listener replaces the default dismiss, so it must close the dialog
            // itself if the dialog should close.
            view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cancelListener != null) {
                        cancelListener.onClick(v);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
            dialog.setContentView(view);
            // The window is set up after setContentView: it spans the full width, sits at the
            // bottom and is only as tall as its content.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setWindowAnimations(R.style.sharepopupstyle);
            return dialog;
        }
    }
}
