/*
 * Lists company property types as choices and highlights the one whose company type equals the
 * held selection, using a green background, a visible tick image and green text. All other rows
 * get a grey background and grey text. setSelectItem only replaces the held selection; rows take
 * the new look the next time the host asks for views. If building a row throws, the error is shown
 * as a toast.
 */
package com.quadarex.caigen.adapter.user;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.model.news.CompanyPropertyEntry;
import com.quadarex.caigen.utils.ToastTextUtil;

import java.util.List;

public class SelectParkAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private List<CompanyPropertyEntry> data;
    private Context context;
    /**
     * May be null, which highlights nothing. Entries are matched by company type, not by object
     * identity.
     */
    private CompanyPropertyEntry setectItem;
    public SelectParkAdapter(Context mContext, List<CompanyPropertyEntry> data, CompanyPropertyEntry  setectItem) {
    	context = mContext;
    	this.data = data;
    	this.setectItem = setectItem;
    	inflater = LayoutInflater.from(mContext);
    }		
			
    public int getCount() {		
    	return data.size();
    }	
	public Object getItem(int position) {
		return data.get(position);
	}
	public long getItemId(int position) {
		return position;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		try {
			CompanyPropertyEntry key = data.get(position);
			// A new row is inflated on every call, with the parent passed but not attached, so the
			// root's layout parameters apply.
			View view = inflater.inflate(R.layout.item_select_park, parent,false);
			FrameLayout ll_root = (FrameLayout) view.findViewById(R.id.ll_root);
			ImageView iv_right = (ImageView) view.findViewById(R.id.iv_right);
			TextView tv_name = (TextView) view.findViewById(R.id.tv_park_name);
			// Every entry whose type equals the selection's type is highlighted. With selection
			// type 2 and two entries of type 2, both rows look selected.
			if (setectItem != null && setectItem.getCompanyType() == key.getCompanyType()){
				ll_root.setBackgroundResource(R.drawable.shape_2e);
				iv_right.setVisibility(View.VISIBLE);
				tv_name.setTextColor(Color.parseColor("#2ECB6D"));
			}else {
				ll_root.setBackgroundResource(R.drawable.shape_f6);
				iv_right.setVisibility(View.GONE);
				tv_name.setTextColor(Color.parseColor("#808080"));
			}
			tv_name.setText(key.getCompanyTypeName());
			return view;
		}catch (Exception e){
			ToastTextUtil.ToastTextShort(context,e.toString());
		}

		return null;
	}

	/**
	 * Does not notify the adapter itself; the caller refreshes the list to redraw the highlight.
	 */
	public void setSelectItem(CompanyPropertyEntry setectItem) {
		this.setectItem = setectItem;
	}
}
