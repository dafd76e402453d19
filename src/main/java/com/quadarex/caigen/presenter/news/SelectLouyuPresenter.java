/*
 * Loads the lists of choices for picking a location in three steps: buildings, then floors, then
 * rooms. Each loader stores its id argument in a field, requests the list for that id, and on code
 * 1 passes the list to its own view callback. Other codes and transport failures produce no view
 * update, because each onFailure is empty and skips super. A 401 reissues the request with the
 * captured argument.
 */
package com.quadarex.caigen.presenter.news;

import android.content.Context;

import com.quadarex.caigen.base.BasePresenter;
import com.quadarex.caigen.base.BaseResultListResponse;
import com.quadarex.caigen.model.network.BaseCallBackResponse;
import com.quadarex.caigen.model.network.ErrorResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.network.service.news.NetWorkNewsApi;
import com.quadarex.caigen.view.news.SelectLouyuView;

public class SelectLouyuPresenter extends BasePresenter<SelectLouyuView> {
    private Context context;
    private SelectLouyuView view;
    /**
     * The last ids passed to getBuildingList, getFloorList and getRoomList, in that order.
     */
    private long streetId;
    private long floorId;
    private long roomtId;

    public SelectLouyuPresenter(Context context, SelectLouyuView view) {
        this.context = context;
        this.view = view;
    }

    public void getBuildingList(long streetId) {
        this.streetId = streetId;
        NetWorkNewsApi.getBuildingList(streetId, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                super.onSuccess(response);
                // Only code 1 reaches the view; other codes leave the current list on screen.
                if (response.getCode() == 1) {
                    view.buildingListSuccess(response.getData());
                }
            }

            @Override
            public void error401() {
                // Retries with the method parameter, not the field, so a later call with a
                // different id does not change this retry.
                getBuildingList(streetId);
            }

            // Empty with no super call, so a failed building request gives no feedback.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {

            }
        });
    }

    public void getFloorList(long floorId) {
        this.floorId = floorId;
        NetWorkNewsApi.getFloorList(floorId, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                super.onSuccess(response);
                // Same rule as for buildings: only code 1 updates the floor list.
                if (response.getCode() == 1) {
                    view.floorListSuccess(response.getData());
                }
            }

            @Override
            public void error401() {
                getFloorList(floorId);
            }

            // Empty with no super call, so a failed floor request gives no feedback.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {

            }
        });
    }

    public void getRoomList(long roomtId) {
        this.roomtId = roomtId;
        NetWorkNewsApi.getRoomList(roomtId, new BaseCallBackResponse<BaseResultListResponse<CompanySelectEntry>>(context, false) {
            @Override
            public void onSuccess(BaseResultListResponse<CompanySelectEntry> response) {
                super.onSuccess(response);
                // Only code 1 updates the room list.
                if (response.getCode() == 1) {
                    view.roomListSuccess(response.getData());
                }
            }

            @Override
            public void error401() {
                getRoomList(roomtId);
            }

            // Empty with no super call, so a failed room request gives no feedback.
            @Override
            public void onFailure(ErrorResponse errorModel, String msg) {

            }
        });
    }
}
