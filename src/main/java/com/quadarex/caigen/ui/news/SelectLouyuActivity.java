/*
 * Lets the user pick a building, then a floor, then rooms, and adds each choice to a list of
 * BuildingSelectEntry items that the caller passes in and gets back with result code 6666. Each
 * level is loaded by the presenter for the id chosen above it, and its row becomes clickable only
 * after its list arrives. Picking a building clears the floor and room choices, and picking a
 * floor clears the rooms. Rooms are chosen in SelectRoomActivity and added to the list in
 * onActivityResult, while confirming with no rooms chosen adds a single building/floor entry
 * instead.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivitySelectLouyuBinding;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.presenter.news.SelectLouyuPresenter;
import com.quadarex.caigen.view.news.SelectLouyuView;
import com.quadarex.caigen.widget.dialog.CompanySelectDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * page 选择楼宇
 */
public class SelectLouyuActivity extends BaseActivity<SelectLouyuView, SelectLouyuPresenter> implements SelectLouyuView {


    private ActivitySelectLouyuBinding mBinding;
    private SelectLouyuPresenter mPresenter;
    private long streetId;
    private CompanySelectDialog buildingDialog;
    /**
     * Currently chosen building and floor; onActivityResult reads both to label each chosen room,
     * so they must be set before rooms can be picked.
     */
    private CompanySelectEntry buildingEntry;
    private CompanySelectDialog floorDialog;
    private CompanySelectEntry floorEntry;
    /**
     * Holds the rooms returned by SelectRoomActivity, not the loaded room list; it is null or
     * empty whenever no rooms have been chosen for the current floor.
     */
    private List<CompanySelectEntry> roomData;
    private List<BuildingSelectEntry> selectData = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_louyu;
    }

    @Override
    protected SelectLouyuPresenter initPresenter() {
        mPresenter = new SelectLouyuPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivitySelectLouyuBinding) binding;
    }


    @Override
    protected void initView() {
        streetId = getIntent().getLongExtra("streetId", 0);
        // Replaces the field's initial empty list with the caller's list, so selections made
        // earlier are kept and returned with the new ones.
        selectData = (List<BuildingSelectEntry>) getIntent().getSerializableExtra("selectData");
        mPresenter.getBuildingList(streetId);
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With rooms chosen, their entries were already added in onActivityResult; only
                // without rooms is a building/floor-level entry built here.
                if (roomData == null || roomData.size() == 0) {
                    BuildingSelectEntry entry = new BuildingSelectEntry();
                    if (buildingEntry != null) {
                        entry.setBuildingId(buildingEntry.getId());
                        entry.setBuildingName(buildingEntry.getBuildingName());
                    }
                    if (floorEntry != null) {
                        entry.setFloorId(floorEntry.getId());
                        entry.setFloorName(floorEntry.getFloorName());
                    }
                    // Drops existing entries with the same building, floor and room ids as the new
                    // one, whose room id is left unset, so confirming the same building and floor
                    // twice keeps a single entry.
                    Iterator<BuildingSelectEntry> iterator = selectData.iterator();
                    while (iterator.hasNext()) {
                        BuildingSelectEntry firstEntry = iterator.next();
                        if (firstEntry.getBuildingId() == entry.getBuildingId() && firstEntry.getFloorId() == entry.getFloorId() && firstEntry.getRoomId() == entry.getRoomId()) {
                            iterator.remove();
                        }
                    }
                    // Without a chosen building nothing is added, but the list is still returned.
                    if (buildingEntry != null) {
                        selectData.add(entry);
                    }
                }
                setResult(6666, new Intent().putExtra("selectData", (Serializable) selectData));
                finish();
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void buildingListSuccess(List<CompanySelectEntry> buildingData) {
        // The building row appears only once the list has loaded, and each tap builds a fresh
        // dialog over the same loaded data.
        mBinding.llParentLouyu.setVisibility(View.VISIBLE);
        mBinding.llShuoshulouyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buildingDialog = new CompanySelectDialog(SelectLouyuActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        buildingEntry = item;
                        floorEntry = null;
                        roomData = null;
                        mBinding.tvShuoshulouyu.setText(item.getBuildingName());
                        mBinding.tvSelectLouceng.setText("");
                        mBinding.tvSelectFangjian.setText("");
                        // Hides the room row until getFloorList and getRoomList have reloaded
                        // rooms for the new building.
                        mBinding.llParentFangjian.setVisibility(View.GONE);
                        mPresenter.getFloorList(buildingEntry.getId());
                        buildingDialog.dismiss();
                    }
                });
                buildingDialog.show();
                buildingDialog.setTitle("所属楼宇");
                buildingDialog.setListData(buildingData);
            }
        });
    }

    @Override
    public void floorListSuccess(List<CompanySelectEntry> floorData) {
        mBinding.llParentLouceng.setVisibility(View.VISIBLE);
        mBinding.llSelectLouceng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                floorDialog = new CompanySelectDialog(SelectLouyuActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        floorEntry = item;
                        roomData = null;
                        mBinding.tvSelectLouceng.setText(item.getFloorName());
                        mBinding.tvSelectFangjian.setText("");
                        floorDialog.dismiss();
                        mPresenter.getRoomList(floorEntry.getId());
                    }
                });
                floorDialog.show();
                floorDialog.setTitle("楼层");
                floorDialog.setListData(floorData);
            }
        });
    }

    @Override
    public void roomListSuccess(List<CompanySelectEntry> roomData) {
        mBinding.llParentFangjian.setVisibility(View.VISIBLE);
        mBinding.llSelectFangjian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the loaded rooms (the method parameter, not the roomData field) to
                // SelectRoomActivity, which answers with result code 6666 and the chosen subset.
                startActivityForResult(new Intent(SelectLouyuActivity.this, SelectRoomActivity.class).putExtra("roomData", (Serializable) roomData), 6666);
            }
        });

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 6666 && resultCode == 6666) {
            // The returned list overwrites the field, so the confirm button later sees that rooms
            // were chosen.
            roomData = (List<CompanySelectEntry>) data.getSerializableExtra("roomData");
            if (roomData != null) {
                StringBuffer stringBuffer = new StringBuffer();
                for (CompanySelectEntry selectEntry : roomData) {
                    stringBuffer.append(selectEntry.getName() + " ");
                }
                mBinding.tvSelectFangjian.setText(stringBuffer.toString());
            }
            // Builds one entry per chosen room, labelled with the current building and floor.
            List<BuildingSelectEntry> tempData = new ArrayList<>();
            for (CompanySelectEntry roomEntry : roomData) {
                BuildingSelectEntry buildingSelectEntry = new BuildingSelectEntry();
                buildingSelectEntry.setBuildingId(buildingEntry.getId());
                buildingSelectEntry.setBuildingName(buildingEntry.getBuildingName());
                buildingSelectEntry.setFloorId(floorEntry.getId());
                buildingSelectEntry.setFloorName(floorEntry.getFloorName());
                buildingSelectEntry.setRoomId(roomEntry.getId());
                buildingSelectEntry.setRoomName(roomEntry.getName());
                tempData.add(buildingSelectEntry);
            }
            // Removes from the new entries any that match an existing selection by building, floor
            // and room id, so rooms picked again are not added twice.
            for (BuildingSelectEntry firstEntry : selectData) {
                for (int i = 0; i < tempData.size(); i++) {
                    BuildingSelectEntry secondEntry = tempData.get(i);
                    if (firstEntry.getBuildingId() == secondEntry.getBuildingId() && firstEntry.getFloorId() == secondEntry.getFloorId() && firstEntry.getRoomId() == secondEntry.getRoomId()) {
                        tempData.remove(i);
                    }
                }
            }
            selectData.addAll(tempData);

        }
    }
}
