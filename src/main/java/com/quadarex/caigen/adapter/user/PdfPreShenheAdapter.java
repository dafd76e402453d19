/*
 * Lists attachments as numbered rows, each with a delete icon. A delete tap hands the attachment's
 * string back to the OnXClickListerer given at construction. Any removal and refresh is up to that
 * listener.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;

import java.util.List;

public class PdfPreShenheAdapter extends BaseAdapter{
    private List<String> imagsAndpdf;
    private Context context;
    private final LayoutInflater inflater;
    private OnXClickListerer listerer;

    public PdfPreShenheAdapter(List<String> imagsAndpdf, Context context,OnXClickListerer listerer) {
        this.imagsAndpdf = imagsAndpdf;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listerer = listerer;
    }

    @Override
    public int getCount() {
        return imagsAndpdf.size();
    }

    @Override
    public Object getItem(int position) {
        return imagsAndpdf.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Captured as final so the click handler below delivers this row's string even after
        // getView returns.
        final String  response = imagsAndpdf.get(position);
        View view = inflater.inflate(R.layout.item_pdf_pre, null);
        TextView tv_name = view.findViewById(R.id.tv_name);
        ImageView iv_delete = view.findViewById(R.id.iv_delete);
        iv_delete.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The listener receives the string itself, not the position, so it cannot tell two
                // equal entries in the list apart.
                listerer.delete(response);
            }
        });

        // Labels are 1-based and come from position alone: position 0 shows attachment 1. After an
        // entry is removed and the list refreshed, the remaining rows are renumbered.
        int temp = position +1;
        tv_name.setText("附件" + temp);
        return view;
    }

    /**
     * Callback through which the adapter reports that a row's delete icon was tapped.
     */
    public interface OnXClickListerer{
        public void delete(String item);
    }
}
