/*
 * Lets the user pick rooms from a list passed in through the intent and hands the picks back to
 * the caller. initView reads the "roomData" extra. The list adapter then draws each
 * CompanySelectEntry with a check mark whose visibility follows the entry's select flag. Tapping a
 * row flips that flag and adds the entry to selectList or drops it. The confirm button returns
 * selectList under the same "roomData" key with result code 6666, while the back button finishes
 * without setting a result. The view-callback methods are left empty.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivitySelectRoomBinding;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.presenter.news.SelectRoomPresenter;
import com.quadarex.caigen.view.news.SelectRoomView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectRoomActivity extends BaseActivity<SelectRoomView, SelectRoomPresenter> implements SelectRoomView {
    private SelectRoomPresenter mPresenter;
    private ActivitySelectRoomBinding mBinding;
    /**
     * Rooms received from the caller; the adapter's count, items and rows are all read from this
     * list by position.
     */
    private List<CompanySelectEntry> roomData;
    /**
     * Entries toggled on in this screen, in tap order; this list, not roomData, is what the
     * confirm button sends back.
     */
    private List<CompanySelectEntry> selectList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_room;
    }

    @Override
    protected SelectRoomPresenter initPresenter() {
        mPresenter = new SelectRoomPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitySelectRoomBinding) binding;
    }

    @Override
    protected void initView() {
        // Unchecked cast: the extra under "roomData" has to be a serializable List of
        // CompanySelectEntry for the adapter below to work.
        roomData = (List<CompanySelectEntry>) getIntent().getSerializableExtra("roomData");

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectList is cast to Serializable for putExtra; ArrayList implements it, so the
                // whole list travels in the result intent.
                setResult(6666, new Intent().putExtra("roomData", (Serializable) selectList));
                finish();
            }
        });
        mBinding.roomListview.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return roomData.size();
            }

            @Override
            public Object getItem(int position) {
                return roomData.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                final CompanySelectEntry selectEntry = roomData.get(position);
                View view = LayoutInflater.from(SelectRoomActivity.this).inflate(R.layout.item_select_room, parent, false);
                TextView tv_room_name = (TextView) view.findViewById(R.id.tv_room_name);
                tv_room_name.setText(selectEntry.getName());
                final ImageView iv_room_select = (ImageView) view.findViewById(R.id.iv_room_select);
                // Visibility follows the entry's own flag, so a row rebuilt after scrolling still
                // shows its state.
                iv_room_select.setVisibility(selectEntry.isSelect() ? View.VISIBLE : View.GONE);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The selection lives on the entry object itself, so the flag set here
                        // survives when the row is rebuilt. The contains checks keep selectList
                        // free of duplicates: tapping one row three times leaves it in the list
                        // once.
                        if (selectEntry.isSelect() == true) {
                            selectEntry.setSelect(false);
                            iv_room_select.setVisibility(View.GONE);
                            if(selectList.contains(selectEntry)){
                                selectList.remove(selectEntry);
                            }
                        } else {
                            selectEntry.setSelect(true);
                            iv_room_select.setVisibility(View.VISIBLE);
                            if(!selectList.contains(selectEntry)){
                                selectList.add(selectEntry);
                            }
                        }
                    }
                });
                return view;
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean restart, String msg) {

    }

    @Override
    public void showNoView(int result, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }
}
