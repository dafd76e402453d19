/*
 * Lets the user apply for a service. The screen is opened with an institution id, a name and a
 * service id as Intent extras, and it pre-fills the product name field with the name. When the
 * apply button is tapped, it checks that the name and description are not blank, builds an
 * OrderApplyRequest and hands it to the presenter. When the presenter calls success(), it opens
 * the success screen and closes itself. initView reads mBinding, so it relies on initBinding
 * having run first.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivtyBuyServiceBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.presenter.news.BuyServicePresenter;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.BuyServiceView;

public class BuyServiceActivity extends BaseActivity<BuyServiceView, BuyServicePresenter> implements BuyServiceView {
    private BuyServicePresenter mPresenter;
    private ActivtyBuyServiceBinding mBinding;
    private int institutionId;
    private String name;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activty_buy_service;
    }

    @Override
    protected BuyServicePresenter initPresenter() {
        mPresenter = new BuyServicePresenter(BuyServiceActivity.this, this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivtyBuyServiceBinding) binding;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        // getIntExtra yields 0 when the extra is missing, and that 0 is sent as the institution id
        // without a check; the same holds for id below.
        institutionId = intent.getIntExtra("institutionId", 0);
        name = intent.getStringExtra("name");
        id = intent.getIntExtra("id", 0);
        // If the name extra is absent, the field starts empty, and the blank check on apply then
        // stops the submit.
        mBinding.etName.setText(name);


        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.btApply.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //产品名称
                if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(BuyServiceActivity.this, "产品名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etDesc.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(BuyServiceActivity.this, "需求描述不能为空");
                    return;
                }
                OrderApplyRequest orderApplyRequest = new OrderApplyRequest();
                // This needs stored user info whose extra and company info are present, because
                // the company id is read through that chain of getters.
                orderApplyRequest.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                orderApplyRequest.setRemark(mBinding.etDesc.getText().toString().trim());
                // The service id from the Intent becomes the third-party server id, while the name
                // sent is the edited, trimmed text rather than the original extra.
                orderApplyRequest.setThirdServerId(id);
                orderApplyRequest.setName(mBinding.etName.getText().toString().trim());
                orderApplyRequest.setServerOrderType(ServerOrderTypeEnmu.SHENQING.getId());
                orderApplyRequest.setInstitutionId(institutionId);
                orderApplyRequest.setParkId(SharedPreferencesUtils.getParkId());
                orderApplyRequest.setServerOrderSource(ServiceOrderSourceEnmu.SERVERENMU.getId());

                // After the request is handed to the presenter, this screen reacts only through
                // success(), since the error, loading and reset callbacks below are empty.
                mPresenter.policySubmit(orderApplyRequest);


            }
        });


    }

    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void success(ServiceApplyResponse resultListResponse) {
        // The success screen receives the application order type id under the extra key froWhere,
        // and finish() then drops this form so Back does not return to it.
        startActivity(new Intent(BuyServiceActivity.this, TiwenSuccessActivity.class).putExtra("froWhere", ServerOrderTypeEnmu.SHENQING.getId()));
        finish();
    }

    @Override
    public void showContentView() {

    }


    @Override
    public void showLoadingProgressBar(boolean isShow, String msg) {

    }

    @Override
    public void ResetView() {

    }
}
