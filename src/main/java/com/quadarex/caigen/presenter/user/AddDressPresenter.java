package com.quadarex.caigen.presenter.user;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.news.OptionFirstEntry;
import com.quadarex.caigen.network.service.user.NetWorkUserApi;
import com.quadarex.caigen.view.user.AddDressView;

/**
 * Loads the cascading address option lists. The entry arguments are never sent to the server; they
 * only ride along to the view callback with the result.
 */
public class AddDressPresenter extends BasePresenter<AddDressView> {
    private Context context;
    private AddDressView view;

    public AddDressPresenter(Context context, AddDressView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * id is the only value sent with the request. entry and entry2 go back unchanged with the
     * province list so the view knows which selection the list belongs to.
     */
    public void getProvince(int id,  int type,OptionFirstEntry entry,OptionFirstEntry entry2) {
        NetWorkUserApi.getProvince(new BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<OptionFirstEntry> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                // No result-code check here: whatever getData() returns is handed to the view,
                // null included.
                view.provinceSuccess(optionFirstEntryResultResponse.getData(),type,entry,entry2);
            }
        },id);
    }

    /**
     * Only id is sent. type is not forwarded to jianzhuSuccess; the two entries are passed through
     * unchanged.
     */
    public void getJianzhu(int id,  int type,OptionFirstEntry jianzhuEntry,OptionFirstEntry floorEntry) {
        NetWorkUserApi.getJianzhu(new BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<OptionFirstEntry> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                view.jianzhuSuccess(optionFirstEntryResultResponse.getData(),jianzhuEntry,floorEntry);
            }
        },id);
    }

    /**
     * Same pass-through shape as getJianzhu: id drives the request, and both entries return with
     * the floor list.
     */
    public void getFloor(int id,OptionFirstEntry jianzhuEntry,OptionFirstEntry floorEntry) {
        NetWorkUserApi.getFloor(new BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<OptionFirstEntry> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                view.floorSuccess(optionFirstEntryResultResponse.getData(),jianzhuEntry,floorEntry);
            }
        },id);
    }

    /**
     * The room list comes back together with the building and floor entries the caller supplied,
     * so the view can attach it to that pair.
     */
    public void getRoom(int id,OptionFirstEntry jianzhuEntry,OptionFirstEntry floorEntry) {
        NetWorkUserApi.getRoom(new BaseCallBackResponse<BaseResultListResponse<OptionFirstEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<OptionFirstEntry> optionFirstEntryResultResponse) {
                super.onSuccess(optionFirstEntryResultResponse);
                view.roomSuccess(optionFirstEntryResultResponse.getData(),jianzhuEntry,floorEntry);
            }
        },id);
    }
}
