/*
 * Shows the application options for one item and decides which of them are visible. Intent extras
 * fill the fields, and type 1 reveals the pre-review entry. The voucher entry depends on two
 * presenter calls in sequence: the park check arriving in HasChuangxinquanInfoSuccess, then the
 * balance arriving in chuangxinquanInfoSuccess. Both application entries open PolicyApplyActivity
 * with the same extras, differing in sign and in whether serviceTypeId is sent.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityTypeAppBinding;
import com.quadarex.caigen.model.user.HasChuangxinquanInfo;
import com.quadarex.caigen.presenter.user.TypeAppPresenter;
import com.quadarex.caigen.request.user.ChuangxinquanInfo;
import com.quadarex.caigen.ui.news.PolicyApplyActivity;
import com.quadarex.caigen.view.user.TypeAppView;

public class TypeAppActivity extends BaseActivity<TypeAppView, TypeAppPresenter> implements TypeAppView {

    private TypeAppPresenter mPresenter;
    private ActivityTypeAppBinding mBinding;
    private int id;
    private int type;
    private int serviceTypeId;
    private boolean canUserFuwujuan;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_type_app;
    }

    @Override
    protected TypeAppPresenter initPresenter() {
        mPresenter=new TypeAppPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding= (ActivityTypeAppBinding) binding;
    }

    @Override
    protected void initView() {
        Intent intent=getIntent();
        // Without an intent the fields keep 0, false and null, and the pre-review entry keeps its
        // layout visibility.
        if (intent!=null){
            type= intent.getIntExtra("type",0);
            id=intent.getIntExtra("id",0);
            serviceTypeId=intent.getIntExtra("serviceTypeId",0);
            title=intent.getStringExtra("title");
            canUserFuwujuan=intent.getBooleanExtra("canUserFuwujuan",false);
            // Only type 1 shows the pre-review entry; any other value, including the default 0,
            // hides it.
            if (type==1){
                mBinding.llYushenhe.setVisibility(View.VISIBLE);
            }else {
                mBinding.llYushenhe.setVisibility(View.GONE);
            }

        }
        // The voucher check starts regardless of what the intent held; its result arrives in
        // HasChuangxinquanInfoSuccess.
        mPresenter.getParkIsHasChuangxinquan();

        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.llYushenhe.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(TypeAppActivity.this,YuShenQingActivity.class)
                        .putExtra("id",id)
                        .putExtra("title",title)

                );
            }
        });
        mBinding.llFuwuquan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // This entry sends sign 2 and leaves out serviceTypeId, unlike the entry below.
                startActivity(new Intent(TypeAppActivity.this,PolicyApplyActivity.class)
                        .putExtra("sign",2)
                        .putExtra("id",id)
                        .putExtra("type",type)
                        .putExtra("title",title)
                        .putExtra("canUserFuwujuan",canUserFuwujuan)
                );
            }
        });
        mBinding.llXianjinfuwu.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // sign 1 is sent from this entry, the only one that also carries serviceTypeId.
                startActivity(new Intent(TypeAppActivity.this,PolicyApplyActivity.class)
                        .putExtra("sign",1)
                        .putExtra("id",id)
                        .putExtra("serviceTypeId",serviceTypeId)
                        .putExtra("type",type)
                        .putExtra("title",title)
                        .putExtra("canUserFuwujuan",canUserFuwujuan)

                );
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
    public void chuangxinquanInfoSuccess(ChuangxinquanInfo chuangxinquanInfo) {
        // The voucher entry shows only when the balance is present and non-zero and
        // canUserFuwujuan is true; e.g. a null or 0 balance hides it, while 12.5 with the flag set
        // shows it.
        if (chuangxinquanInfo.getBalance()==null||chuangxinquanInfo.getBalance().floatValue()==0){
            mBinding.llFuwuquan.setVisibility(View.GONE);
        }else {
            if (!canUserFuwujuan){
                mBinding.llFuwuquan.setVisibility(View.GONE);
            }else {
                mBinding.llFuwuquan.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void HasChuangxinquanInfoSuccess(HasChuangxinquanInfo data) {
        // The balance is requested only when the park flag is 1; any other value hides the voucher
        // entry without asking for a balance.
        if (data.getInnovationVouchersPark()==1){//是否是创新券园区（1-是）
            mPresenter.getChuangxinquan();
        }else {
            mBinding.llFuwuquan.setVisibility(View.GONE);
        }
    }
}
