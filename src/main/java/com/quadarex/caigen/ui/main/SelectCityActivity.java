/*
 * City (park) picker. It loads the park list through SelectCityPresenter and preselects the stored
 * park. On confirm, a different choice is saved to SharedPreferences and DTApplication.parkId
 * before MainActivity is started again. After that restart the progress view shows, and handler
 * hides it and finishes this screen 2000 ms later, while onDestroy clears that pending message.
 * selectSuccess handles a city change reported by the presenter, using the same restart path
 * behind a one-button dialog.
 */
package com.quadarex.caigen.ui.main;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.main.ParkListAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivitySelectCityBinding;
import com.quadarex.caigen.presenter.main.SelectCityPresenter;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.main.SelectCityView;
import com.quadarex.caigen.widget.dialog.CommonAskDialog;

import java.util.List;

/**
 * 切换城市
 */

public class SelectCityActivity extends BaseActivity<SelectCityView,SelectCityPresenter> implements SelectCityView {
    private SelectCityPresenter mPresenter;
    private ActivitySelectCityBinding mBinding;
    private ParkListAdapter adapter;
    /**
     * Stays null until a list item matches the stored park or the user taps one. Until then the
     * confirm button does nothing.
     */
    private ParkCityResponse selectItem;
    private CommonAskDialog askDialog;
    /**
     * Read once when the activity object is created, so it holds the park stored at that moment.
     */
    private int parkId = SharedPreferencesUtils.getParkId();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_city;
    }

    @Override
    protected SelectCityPresenter initPresenter() {
        mPresenter=new SelectCityPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivitySelectCityBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectItem != null) {
                    setState();
                }
            }
        });
        mPresenter.getParkCity();
    }

    private void setState() {
        int visitorParkId = SharedPreferencesUtils.getParkId();
        // Choosing the park that is already stored just closes the screen, with nothing saved or
        // restarted.
        if (selectItem.getParkId() == visitorParkId) {
            finish();
        }else {
            // Both the in-memory and the stored park id change here, before MainActivity is
            // started.
            DTApplication.parkId=selectItem.getParkId();
            SharedPreferencesUtils.putParkId(selectItem.getParkId());
            showLoadingProgressBar(true, "");
            startActivity(new Intent(SelectCityActivity.this,MainActivity.class));
            // MainActivity is started first, and this screen stays behind the progress view for
            // 2000 ms before handleMessage finishes it.
            handler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both arguments are ignored, and the content layout is swapped for the progress view.
        mBinding.rlView.setVisibility(View.GONE);
        mBinding.loginPro.setVisibility(View.VISIBLE);
    }

    public void hideLoadingProgressBar() {
        mBinding.rlView.setVisibility(View.VISIBLE);
        mBinding.loginPro.setVisibility(View.GONE);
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
    protected void onDestroy() {
        // Dropping pending messages stops handleMessage from touching views or calling finish
        // after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            hideLoadingProgressBar();
            finish();
        }
    };

    @Override
    public void success(final List<ParkCityResponse> data) {
        adapter = new ParkListAdapter(data, this, parkId);
        mBinding.listviewPark.setAdapter(adapter);
        mBinding.listviewPark.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectItem = data.get(position);
                adapter.setSelectItem(selectItem);
                adapter.notifyDataSetChanged();
                mBinding.tvSure.setBackgroundResource(R.drawable.shape_blue);
            }
        });
        // Each item is checked twice, once against the parkId field and once against the currently
        // stored id. Usually both checks match the same item, but only the second also sets the
        // button text. If several items match, the last one stays selected.
        for (ParkCityResponse parkCityResponse : data) {
            if (parkCityResponse.getParkId() == parkId) {
                selectItem = parkCityResponse;
                adapter.setSelectItem(selectItem);
                adapter.notifyDataSetChanged();
                mBinding.tvSure.setBackgroundResource(R.drawable.shape_blue);
            }
            if (parkCityResponse.getParkId() == SharedPreferencesUtils.getParkId()) {
                selectItem = parkCityResponse;
                adapter.setSelectItem(selectItem);
                adapter.notifyDataSetChanged();
                mBinding.tvSure.setBackgroundResource(R.drawable.shape_blue);
                mBinding.tvSure.setText("确定");
            }
        }
    }

    @Override
    public void selectSuccess(int state) {
        DTApplication.parkId=SharedPreferencesUtils.getParkId();
        // State 2 restarts MainActivity only after the user confirms the dialog, and state 1 just
        // closes the screen. Any other state does nothing beyond syncing DTApplication.parkId.
        if (state==2){
            showAskDialog("账号绑定的城市已修改，系统将为您切换到该城市内容", "确定", new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    showLoadingProgressBar(true, "");
                    Intent intent = new Intent(SelectCityActivity.this, MainActivity.class);
                    startActivity(intent);
                    handler.sendEmptyMessageDelayed(0, 2000);
                }
            });
        }else if (state==1){
            finish();
        }
    }

    private void showAskDialog(String content, String submit, OnClickEvent onClickEvent) {
        // One dialog instance is reused across calls, and its content and click action are reset
        // each time with the cancel button hidden.
        if (askDialog == null) {
            askDialog = new CommonAskDialog(this, R.style.CommentDialog);
        }
        askDialog.setCancelVisibility(View.GONE);
        askDialog.setDialogContent("", content, submit, onClickEvent);
        askDialog.show();
    }
}
