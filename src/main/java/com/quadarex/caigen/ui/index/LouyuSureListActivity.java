/*
 * Lets the user review a street's selected building entries, add more through SelectLouyuActivity,
 * delete single rows, and then hand the list back to the caller. The list arrives in the
 * "selectData" extra together with "streetId". The add button sends both to the picker, and a
 * matching result replaces the list's contents in place. The on-screen back button returns the
 * current list under "buildData" with result code 8888. MyBuildAdapter reads the selectData field
 * on every call, so changes are made to that list and followed by notifyDataSetChanged.
 */
package com.quadarex.caigen.ui.index;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivityLouyuSureListBinding;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.presenter.index.LouyuSureListPresenter;
import com.quadarex.caigen.ui.news.SelectLouyuActivity;
import com.quadarex.caigen.view.index.LouyuSureListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LouyuSureListActivity extends BaseActivity<LouyuSureListView, LouyuSureListPresenter> implements LouyuSureListView {
    private LouyuSureListPresenter mPresenter;
    private ActivityLouyuSureListBinding mBinding;
    private long streetId;
    /**
     * Starts as an empty list so the adapter never sees null; initView replaces it with the list
     * from the intent.
     */
    private List<BuildingSelectEntry> selectData = new ArrayList<>();
    private MyBuildAdapter myAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_louyu_sure_list;
    }

    @Override
    protected LouyuSureListPresenter initPresenter() {
        mPresenter = new LouyuSureListPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityLouyuSureListBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.btAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener reads streetId and selectData when tapped, so it sends the values
                // that initView assigns further down.
                startActivityForResult(new Intent(LouyuSureListActivity.this, SelectLouyuActivity.class)
                        .putExtra("streetId", streetId)
                        .putExtra("selectData", (Serializable) selectData),
                        6666);
            }
        });
        // The adapter is created before selectData is replaced; this works because getCount and
        // getView read the field each time.
        myAdapter = new MyBuildAdapter();
        mBinding.buildListview.setAdapter(myAdapter);
        // Defaults to 0 when the caller sends no street.
        streetId = getIntent().getLongExtra("streetId", 0);
        selectData = (List<BuildingSelectEntry>) getIntent().getSerializableExtra("selectData");
        // getSerializableExtra gives null when the extra is absent; an empty list keeps getCount
        // and the later clear/addAll working.
        if (selectData == null) {
            selectData = new ArrayList<>();
        }
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller has to check for result code 8888 to pick up the edited list.
                setResult(8888, new Intent().putExtra("buildData", (Serializable) selectData));
                finish();
            }
        });

    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose request and result codes are both 6666 updates the list; any other
        // result, such as a cancelled picker, leaves it as it was. In that case data is expected
        // to carry a "selectData" list.
        if (requestCode == 6666 && resultCode == 6666) {
            if (requestCode == 6666 && resultCode == 6666) {
                List<BuildingSelectEntry> tempData = (List<BuildingSelectEntry>) data.getSerializableExtra("selectData");
                // Clearing and refilling keeps the same list object that the adapter and the back
                // button read.
                selectData.clear();
                selectData.addAll(tempData);
                myAdapter.notifyDataSetChanged();
            }
        }
    }

    public class MyBuildAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return selectData.size();
        }

        @Override
        public Object getItem(int position) {
            return selectData.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id, since the entries have no id of their own here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Declared final so the delete listener below can capture this row's entry.
            final BuildingSelectEntry selectEntry = selectData.get(position);
            StringBuffer stringBuffer = new StringBuffer();
            // The label joins the non-empty parts with hyphens. For example, building "A", floor
            // "3" and room "301" give "A-3-301"; with no room it gives "A-3"; with no floor it
            // gives "A-301".
            if (!TextUtils.isEmpty(selectEntry.getBuildingName())) {
                stringBuffer.append(selectEntry.getBuildingName() + "-");
            }
            if (!TextUtils.isEmpty(selectEntry.getFloorName()) && TextUtils.isEmpty(selectEntry.getRoomName())) {
                stringBuffer.append(selectEntry.getFloorName());
            } else if (!TextUtils.isEmpty(selectEntry.getFloorName()) && !TextUtils.isEmpty(selectEntry.getRoomName())) {
                stringBuffer.append(selectEntry.getFloorName() + "-");
            }
            if (!TextUtils.isEmpty(selectEntry.getRoomName())) {
                stringBuffer.append(selectEntry.getRoomName());
            }
            // convertView is not reused; each call inflates a new row view.
            View view = LayoutInflater.from(LouyuSureListActivity.this).inflate(R.layout.item_build_select, parent, false);
            TextView tv_build_name = (TextView) view.findViewById(R.id.tv_build_name);
            tv_build_name.setText(stringBuffer.toString());
            ImageView iv_build_delete = (ImageView) view.findViewById(R.id.iv_build_delete);
            iv_build_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // remove(Object) deletes the first element equal to this entry, then the list
                    // is redrawn.
                    selectData.remove(selectEntry);
                    myAdapter.notifyDataSetChanged();
                }
            });
            return view;
        }
    }
}
