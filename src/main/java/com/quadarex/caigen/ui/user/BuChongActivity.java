/*
 * Second step of registration: takes a RegisterRequest passed in the intent as "registerRequest"
 * and adds the company details to it. Submit needs a company name, a contact person, an
 * 11-character phone and a company type picked from a dialog with three fixed options. It then
 * completes the request and calls the presenter's register. On registerSuccess the returned park
 * location, tokens and company id, together with the username and password from the request, are
 * saved through SharedPreferencesUtils. The screen then sets result 9999 and closes. checkSuccess
 * just closes the screen, and checkFail toasts the message.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityBuchongBinding;
import com.quadarex.caigen.model.news.ServiceNameType;
import com.quadarex.caigen.model.user.Extra;
import com.quadarex.caigen.model.user.HtmlBackUserModel;
import com.quadarex.caigen.model.user.ParkEntry;
import com.quadarex.caigen.presenter.user.BuChongPresenter;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.BuChongView;
import com.quadarex.caigen.widget.dialog.ServiceTypeDialog;

import java.util.ArrayList;
import java.util.List;

public class BuChongActivity extends BaseActivity<BuChongView, BuChongPresenter> implements BuChongView {
    private ActivityBuchongBinding mBinding;
    private BuChongPresenter mPresenter;
    /**
     * Holds the fields filled in on the earlier step; it must be in the intent, because submit
     * writes into it and registerSuccess reads the username and password back from it.
     */
    private RegisterRequest registerRequest;
    private ServiceTypeDialog dialog;
    /**
     * Null until the user picks a type in the dialog, and submit refuses to proceed while it is
     * null.
     */
    private ServiceNameType tempSelectentry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_buchong;
    }

    @Override
    protected BuChongPresenter initPresenter() {
        mPresenter = new BuChongPresenter(this,this);
        return mPresenter;

    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding =(ActivityBuchongBinding) binding;
    }

    @Override
    protected void initView() {
        registerRequest = (RegisterRequest) getIntent().getSerializableExtra("registerRequest");

        mBinding.tvSubmit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Input is trimmed, so text made only of spaces counts as empty.
                String companyName = mBinding.etCompanyName.getText().toString().trim();
                String name = mBinding.etName.getText().toString().trim();
                String phone = mBinding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)){
                    ToastTextUtil.ToastTextShort(BuChongActivity.this,"请输入企业名称");
                }else if (TextUtils.isEmpty(name)){
                    ToastTextUtil.ToastTextShort(BuChongActivity.this,"请填写企业联系人");
                }else if (TextUtils.isEmpty(phone)||phone.length()!=11){
                    ToastTextUtil.ToastTextShort(BuChongActivity.this,"请填写企业联系方式");
                }else if (tempSelectentry==null){
                    ToastTextUtil.ToastTextShort(BuChongActivity.this,"请选择企业属性");
                }else{
                    registerRequest.setContactPhone(phone);
                    registerRequest.setCompanyName(companyName);
                    registerRequest.setContactPerson(name);
                    // Every request sent from this screen uses platform type 2.
                    registerRequest.setPlatformType(2);
                    // The chosen option's id is sent as a string, e.g. picking id 2 sends "2".
                    registerRequest.setCompanyType(""+tempSelectentry.getId());
                    //开始注册
                    mPresenter.register(registerRequest);
                }
            }
        });

        initSelect();
    }

    private void initSelect() {
        //初始化dialog
        List<ServiceNameType> companyPropertyEntryList = new ArrayList<>();
        ServiceNameType entry1 = new ServiceNameType();
        entry1.setId(1);
        entry1.setName("普通企业");
        ServiceNameType entry2 = new ServiceNameType();
        entry2.setId(2);
        entry2.setName("孵化器企业");
        ServiceNameType entry3 = new ServiceNameType();
        entry3.setId(3);
        entry3.setName("孵化平台");
        companyPropertyEntryList.add(entry1);
        companyPropertyEntryList.add(entry2);
        companyPropertyEntryList.add(entry3);
        mBinding.llSelectCompanyProperty.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View view) {
                // Each tap creates a new dialog and stores it in the field, so the dismiss inside
                // onItemClick acts on the dialog that was just shown.
                dialog = new ServiceTypeDialog(BuChongActivity.this, R.style.Theme_Light_NoTitle_Dialog, new ServiceTypeDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(ServiceNameType item) {
                        tempSelectentry = item;
                        mBinding.tvCompanyPropertyName.setText(tempSelectentry.getName());
                        dialog.dismiss();
                    }

                });
                dialog.show();
                dialog.setListData(companyPropertyEntryList);
                dialog.setTitleName("企业属性");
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
    public void checkSuccess() {
        finish();
    }

    @Override
    public void checkFail(String msg) {
        ToastTextUtil.ToastTextShort(BuChongActivity.this,msg);
    }

    @Override
    public void registerSuccess(HtmlBackUserModel model) {
        // 保存用户信息
        model.getUser();
        // Extra, park and company info may each be missing, and each is checked before use; the
        // two tokens are saved in every case.
        Extra extra = model.getExtra();
        if (extra != null) {
            ParkEntry park = extra.getPark();
            if (park != null) {
                SharedPreferencesUtils.putProvince(park.getProvince());
                SharedPreferencesUtils.putCity(park.getCity());
                SharedPreferencesUtils.putArea(park.getArea());
                SharedPreferencesUtils.putParkName(park.getName());
            }
        }
        SharedPreferencesUtils.putLoginToken(model.getAccess_token());
        SharedPreferencesUtils.putRefreshToken(model.getRefresh_token());
        if (extra != null && extra.getCompanyInfo() != null) {
            SharedPreferencesUtils.putCompanyId(extra.getCompanyInfo().getId());
        }
        // The stored credentials come from the request the user filled in, not from the server
        // response.
        SharedPreferencesUtils.putUserPhone(registerRequest.getUsername());
        SharedPreferencesUtils.putUserPassword(registerRequest.getPassword());
        // Result code 9999 tells the calling screen that registration finished.
        setResult(9999);
        finish();
    }
}
