/*
 * Form for sending an application of kind 1 (policy), 2 (finance) or 3 (service centre), chosen by
 * the intent's "type". initView reads type, id and name, prefills the name field, and shows the
 * terms checkbox only for type 1. It then asks the presenter for the institution list, which
 * returns through setAdapter. The user may select at most one institution through onCBItemClick,
 * which keeps it in entry. The apply button validates the fields, builds an OrderApplyRequest from
 * them and entry, and submits it. The presenter's success callback opens a confirmation screen and
 * closes this form with result 8000.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.PolicyFuwuAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityPolicyApplyBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.model.news.MechanisEntry;
import com.quadarex.caigen.presenter.news.PolicyApplyPresenter;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.PolicyApplyView;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class PolicyApplyActivity extends BaseActivity<PolicyApplyView, PolicyApplyPresenter>
    implements  PolicyApplyView, XRecyclerView.LoadingListener, PolicyFuwuAdapter.ItemClickListener {
  private PolicyApplyPresenter mPresenter;
  private ActivityPolicyApplyBinding mBinding;
  /**
   * Mirrors the terms checkbox; it only blocks submission when type is 1.
   */
  private boolean ischecked = false;
  private int type;
  /**
   * Passed to getMechanismList for every type, and sent as the policy id only for type 1; 0 when
   * the extra is absent.
   */
  private int id;
  private String name;
  private RequestManager requestManager;
  private PolicyFuwuAdapter adapter ;
  /**
   * The selected institution, or null when none is selected; its id is sent with the request only
   * when set.
   */
  private MechanisEntry entry;

  @Override protected int getLayoutId() {
    return R.layout.activity_policy_apply;
  }

  @Override protected PolicyApplyPresenter initPresenter() {
    mPresenter = new PolicyApplyPresenter(this, this);
    return mPresenter;
  }

  @Override protected void initBinding(ViewDataBinding binding) {
    mBinding = (ActivityPolicyApplyBinding) binding;
  }

  @Override protected void initView() {
    requestManager = Glide.with(this);
    mBinding.recyclerview.setLinearLayoutManager(this, true, true, this);
    mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL,
            CommonUtils.dp2px(this, 10), Color.parseColor("#E4E4E4")));
    // Both are off, so the list shows only the institutions from one request, and onRefresh and
    // onLoadMore can stay empty.
    mBinding.recyclerview.setPullRefreshEnabled(false);
    mBinding.recyclerview.setLoadingMoreEnabled(false);
    mBinding.ivBack.setOnClickListener(new OnClickEvent() {
      @Override public void singleClick(View v) {
        finish();
      }
    });
    Intent intent = getIntent();
    if (intent!=null){
      type = intent.getIntExtra("type", 0);
      id = intent.getIntExtra("id", 0);
      name = intent.getStringExtra("name");
      // Prefilled from the intent but still editable; the submitted name is read back from this
      // field, not from name.
      mBinding.etName.setText(name);
      if (type==1){//政策申请
        mBinding.tvName.setText("政策申请");
        mBinding.llCb.setVisibility(View.VISIBLE);
        mBinding.tvRegisterXieyi.setOnClickListener(new OnClickEvent() {
          @Override public void singleClick(View v) {
            startActivity(new Intent(PolicyApplyActivity.this, WebViewActivity.class).putExtra("url", "http://files.example/apply-terms.html").putExtra("title", "政策申报条款"));
          }
        });
        // Keeps ischecked and the checkbox icon in step: the select icon when checked, the
        // unselect icon otherwise.
        mBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
          @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
              ischecked = isChecked;
              mBinding.cb.setBackgroundResource(R.mipmap.icon_register_select);
            } else {
              ischecked = isChecked;
              mBinding.cb.setBackgroundResource(R.mipmap.icon_register_unselect);
            }
          }
        });

      } else if(type==2) {//金融申请
        mBinding.tvName.setText("服务申请");
      }else if (type==3){//服务中心申请
        mBinding.tvName.setText("服务申请");

      }
      // Requested for every type, but only when an intent is present; the result arrives in
      // setAdapter.
      mPresenter.getMechanismList(type, id);

    }
    mBinding.btApply.setOnClickListener(new OnClickEvent() {
      @Override public void singleClick(View v) {
         // Checks run in order: name, then description, then terms for type 1. The first failure
         // shows a toast and nothing is sent.
         if (TextUtils.isEmpty(mBinding.etName.getText().toString().trim())){
           ToastTextUtil.ToastTextShort(PolicyApplyActivity.this, "服务名称不能为空");
         }else if (TextUtils.isEmpty(mBinding.etDesc.getText().toString().trim())){
           ToastTextUtil.ToastTextShort(PolicyApplyActivity.this, "需求描述不能为空");
         }else if (type==1 && ischecked ==false){
           ToastTextUtil.ToastTextShort(PolicyApplyActivity.this, "请勾选政策申报条款");
         }else {
           OrderApplyRequest request=new OrderApplyRequest();
           // The company id comes from the stored user info.
           request.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
           request.setRemark(mBinding.etDesc.getText().toString().trim());
           if (type==1)
             request.setPolicyId(id);
           request.setName(mBinding.etName.getText().toString().trim());
           request.setServerOrderType(ServerOrderTypeEnmu.SHENQING.getId());
           if (entry!=null) {
             request.setInstitutionId(entry.getId());
           }
           // The source is the policy source only when type equals the POLICYENMU id; every other
           // type uses the THREESERVERENMU source.
           if (type== ServiceOrderSourceEnmu.POLICYENMU.getId()){
             request.setServerOrderSource(ServiceOrderSourceEnmu.POLICYENMU.getId());
           }else {
             request.setServerOrderSource(ServiceOrderSourceEnmu.THREESERVERENMU.getId());
           }
           request.setParkId(SharedPreferencesUtils.getParkId());
           mPresenter.policySubmit(request);
         }
      }
    });
  }

  @Override public void showLoadingProgressBar(boolean isShow, String msg) {

  }

  @Override public void showNoView(int emptyViewType, String msg) {

  }

  @Override public void showContentView() {

  }

  @Override public void ResetView() {

  }

  @Override public void onRefresh() {

  }

  @Override public void onLoadMore() {

  }

  /**
   * A null or empty list hides the institution section. The first non-empty list creates the
   * adapter and hooks up the item clicks. Later calls only notify the existing adapter.
   */
  @Override public void setAdapter(List<MechanisEntry> data) {
    if (data == null || data.size() == 0) {
      mBinding.llJigou.setVisibility(View.GONE);
      return;
    }
    mBinding.llJigou.setVisibility(View.VISIBLE);
    if (adapter==null){
      adapter = new PolicyFuwuAdapter(this, data, requestManager);
      adapter.setOnItemClickListener(this);
      mBinding.recyclerview.setAdapter(adapter);
    }else {
      adapter.notifyDataSetChanged();
    }
  }

  /**
   * Opens the success screen tagged with the SHENQING order type, then returns result 8000 to the
   * caller and closes the form.
   */
  @Override public void success(ServiceApplyResponse resultListResponse) {
     startActivity(new Intent(this, TiwenSuccessActivity.class).putExtra("froWhere", ServerOrderTypeEnmu.SHENQING.getId()));
    setResult(8000);
    finish();
  }

  /**
   * Tapping the selected institution again clears the selection, and tapping another one replaces
   * it, so at most one is selected. Example: tap id 5, then id 5 again, and entry is null. Any
   * exception is shown as a toast.
   */
  @Override public void onCBItemClick(int position, MechanisEntry entry) {
    try {
      if (this.entry!=null && this.entry.getId()==entry.getId()){
        this.entry = null;
      }else {
        this.entry = entry;
      }
      adapter.setSelectItem(this.entry);
      adapter.notifyDataSetChanged();
    }catch (Exception e){
      ToastTextUtil.ToastTextShort(this, e.toString());
    }

  }

  /**
   * Opens the detail screen for the tapped institution, passing its id.
   */
  @Override public void onItemClick(int position, MechanisEntry entry) {
    startActivity(new Intent(this, ServiceDetailActivity.class).putExtra("id", entry.getId()));
  }
}
