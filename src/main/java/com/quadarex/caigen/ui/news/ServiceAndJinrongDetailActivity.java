/*
 * Shows the detail page of one finance or third-party service item, whose id and type come from
 * the launching Intent. initView sends two presenter requests: one loads the detail and one
 * increments its count. The presenter answers through the view callbacks, and success stores the
 * entry in the data field, fills the views and only then wires the share, apply and consult
 * buttons, so every later path that reads data runs after it is set. The apply and consult buttons
 * record which one was pressed in isClickZixun before asking for the company info, and
 * companyDetail uses that flag with the company's status to pick the next screen. Sharing goes
 * from the popup to the presenter's getShareInfo, then to getShareInfoSuccess, and finally to the
 * UMeng share action.
 */
package com.quadarex.caigen.ui.news;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityServiceJinrongDetailBinding;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.enmu.ShareTypeEnmu;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.ServiceAndjinRongEntry;
import com.quadarex.caigen.presenter.news.ServiceAndJinrongDetailPresenter;
import com.quadarex.caigen.request.news.ServiceRequest;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.YuShenQingActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ServiceAndJinrongDetailView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.sharepop.NewsMorePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 第三方服务详情页
 */
public class ServiceAndJinrongDetailActivity extends BaseActivity<ServiceAndJinrongDetailView, ServiceAndJinrongDetailPresenter> implements ServiceAndJinrongDetailView, NewsMorePop.ShareClickListener {
    private ActivityServiceJinrongDetailBinding mBinding;
    private ServiceAndJinrongDetailPresenter mPresenter;

    /**
     * Created on the first click of the share icon and reused afterwards, so later clicks toggle
     * the same popup between shown and dismissed.
     */
    private NewsMorePop share_pop;
    private UMShareAPI umShareAPI;
    private UMImage share_image;
    private UMWeb share_web_wechat;
    /**
     * Holds the "id" extra, which must be a decimal integer string because initView parses it
     * twice with Integer.parseInt and nothing catches a NumberFormatException.
     */
    private String policyId;
    /**
     * This is 0 when the extra is missing, it is forwarded to the consult screen, and the value 4
     * hides the apply bar in success.
     */
    private int type; //详情类型  type=2从金融页过来的，type=3从第三服务页面过来的
    /**
     * Set in success and then read by companyDetail and by the share callbacks; each of those can
     * only be reached through listeners that success installs.
     */
    private ServiceAndjinRongEntry data;
    /**
     * Written just before getCompanyDetail is called: true for the consult button, false for the
     * apply button, so companyDetail knows which screen the reply is for.
     */
    private boolean isClickZixun;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_service_jinrong_detail;
    }

    @Override
    protected ServiceAndJinrongDetailPresenter initPresenter() {
        mPresenter = new ServiceAndJinrongDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityServiceJinrongDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Retry handlers are wired before the first request is sent, so an error state shown by
        // the presenter already has a working retry tap.
        initClick();

        umShareAPI = UMShareAPI.get(this);

        Intent intent = getIntent();
        if (null != intent) {
            policyId = intent.getStringExtra("id");
            // When the extra is missing, type stays 0, neither title branch below runs, and the
            // title keeps its layout text.
            type = intent.getIntExtra("type", 0);
        }

        if (type == 2) {
            mBinding.tvTitle.setText("金融详情");
        } else if (type == 3) {
            mBinding.tvTitle.setText("服务详情");
        }

        ServiceRequest request = new ServiceRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setId(Integer.parseInt(policyId));

        // The detail load and the count increment are separate requests, and neither one waits for
        // the other.
        mPresenter.getServiceAndJinrongDetail(request);

        mPresenter.ThreeeServiceincreateCount(Integer.parseInt(policyId));

        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    /**
     * 等待
     *
     * @param isRefresh
     */
    @Override
    public void showLoadingProgressBar(boolean isRefresh, String types) {
        // State 3 is the loading view; both arguments are ignored.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int code, String errorMsg) {
        // Codes map to view states as 300 to 2, 404 to 5, 500 to 1 and 700 to 4. Code 200, and any
        // code not listed, leaves the current state unchanged.
        switch (code) {
            case 200:
                break;
            case 300: //无数据
                mBinding.multiply.setViewState(2);
                break;
            case 404://资源未找到
                mBinding.multiply.setViewState(5);
                break;
            case 500://网络错误
                mBinding.multiply.setViewState(1);
                break;
            case 700://无网络
                mBinding.multiply.setViewState(4);
                break;
        }
    }

    @Override
    public void showContentView() {
        // State 0 shows the real content.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
    }

    private void initClick() {
        // Each error state gets one retry view: state 4 is no network (700), 5 is not found (404),
        // 1 is server error (500) and 2 is no data (300). A tap on any of them shows the loading
        // state and asks the presenter to repeat its request.
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
    }

    /**
     * 返回数据
     */
    @Override
    public void success(final ServiceAndjinRongEntry data) {
        // Any exception while binding is caught and shown as a toast of its toString. Views
        // already filled before the failure keep their values, and the listeners further down may
        // not get attached.
        try {

            this.data = data;

            mBinding.tvName.setText(data.getServiceName()); //标题

            if (!TextUtils.isEmpty(data.getCreateTime())) {
                mBinding.llStartTime.setVisibility(View.VISIBLE);
                mBinding.tvStartTime.setText(DateUtils.DateTFormat(data.getCreateTime())); //发布时间
            }

            // The shown count is readCount plus originReadCount, turned into text by appending an
            // empty string.
            mBinding.tvEndTime.setText((data.getReadCount() + data.getOriginReadCount()) + ""); //阅读数

            //富文本链接
            if (data.getServiceContent() != null)
                mPresenter.onLoadWebUrl(this, mBinding.webview, data.getServiceContent());

            // Only type 4 hides the apply bar; types 2, 3 and every other value show it.
            if (type == 4) {
                mBinding.flApply.setVisibility(View.GONE);
            } else {
                mBinding.flApply.setVisibility(View.VISIBLE);
            }

            //分享功能
            mBinding.newsDetailShareIv.setOnClickListener(new OnClickEvent() {
                @Override  //单击事件
                public void singleClick(View v) {
                    // The popup gets this activity both as its context and as its
                    // ShareClickListener, so ShareWX and SharePYQ below receive its clicks.
                    if (share_pop == null)
                        share_pop = new NewsMorePop(ServiceAndJinrongDetailActivity.this, ServiceAndJinrongDetailActivity.this);
                    if (share_pop.isShowing())
                        share_pop.dismiss();
                    else
                        share_pop.show(Gravity.BOTTOM, 0, 0);
                }
            });

            // applyType 1 labels the button as an application and 2 as a review-material
            // submission. Any other value hides the apply button and restyles the consult button
            // as the only action.
            if (data.getApplyType() == 1) {
                mBinding.btApply.setText("我要申请");  //申请
            } else if (data.getApplyType() == 2) {
                mBinding.btApply.setText("评审资料提交");
            } else {
                mBinding.btApply.setVisibility(View.GONE); //隐藏按钮
                mBinding.btZixun.setBackgroundResource(R.color.theme_1582);
                mBinding.btZixun.setTextColor(Color.parseColor("#FFFFFF"));
            }

            // The apply and consult handlers differ only in the isClickZixun value they set. A
            // user who is not logged in is sent to LoginActivity and no company request is made.
            mBinding.btApply.setOnClickListener(new OnClickEvent() {
                @Override  //单击事件
                public void singleClick(View v) {
                    if (!CommonUtils.isLogin()) {
                        startActivity(new Intent(ServiceAndJinrongDetailActivity.this, LoginActivity.class));
                    } else {
                        isClickZixun = false;
                        mPresenter.getCompanyDetail();
                    }
                }
            });

            mBinding.btZixun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CommonUtils.isLogin()) {
                        startActivity(new Intent(ServiceAndJinrongDetailActivity.this, LoginActivity.class));
                    } else {
                        isClickZixun = true;
                        mPresenter.getCompanyDetail();
                    }
                }
            });


        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(ServiceAndJinrongDetailActivity.this, e.toString());
        }
    }

    /**
     * Does nothing; the error views are driven through showNoView instead.
     */
    @Override //错误状态
    public void fail(String msg) {

    }

    /**
     * 判断审核状态
     */
    @Override
    public void companyDetail(final CompanyInfoResponse companyInfo) { //结果接收

        // A company that has moved out always gets the dialog leading to its detail screen.
        // Otherwise applyStatus decides: 2 proceeds, 0 and 3 open dialogs, 1 shows an info dialog,
        // and any other value does nothing.
        if (!companyInfo.isMoveOut()) { //是否迁出 false 没迁出
            if (companyInfo.getApplyStatus() == 2) { //认证资质 1：审核中 2：已认证3，审核不通过，0：上次信息未填写

                //判断是咨询还是申请
                if (isClickZixun) {
                    // Consult opens regardless of applyType, forwarding the id, the type and the
                    // title. Every launch here uses request code 8000, which onActivityResult
                    // checks.
                    startActivityForResult(new Intent(ServiceAndJinrongDetailActivity.this, PolicyZixunActivity.class).putExtra("id", data.getId()).putExtra("type", type).putExtra("title", data.getServiceName()), 8000);
                } else if (data.getApplyType() == 1) {
                    // The source sent to the apply screen is always the third-party service id
                    // from the enum, even when type marks a finance item.
                    startActivityForResult(new Intent(ServiceAndJinrongDetailActivity.this, PolicyApplyActivity.class).putExtra("id", data.getId()).putExtra("name", data.getServiceName()).putExtra("type", ServiceOrderSourceEnmu.THREESERVERENMU.getId()), 8000);
                } else if (data.getApplyType() == 2) {
                    // Only the service name is passed to this screen.
                    startActivityForResult(new Intent(ServiceAndJinrongDetailActivity.this, YuShenQingActivity.class).putExtra("name", data.getServiceName()), 8000);
                }

            } else if (companyInfo.getApplyStatus() == 0) {

                //您当前暂无申请资质，请先完善企业资料并等待审核
                new CommonDialog(ServiceAndJinrongDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Company type "3" selects the incubator screens; getCompanyType must
                            // be non-null here because equals is called on it. Status 0 goes to
                            // the data-entry screens.
                            if (companyInfo.getCompanyType().equals("3")) { //孵化器
                                startActivity(new Intent(ServiceAndJinrongDetailActivity.this, FuhuaqiDataActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            } else {
                                startActivity(new Intent(ServiceAndJinrongDetailActivity.this, CompanyStepDataActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            }
                            // The dialog is dismissed only after a confirm; when confirm is false
                            // this handler does nothing.
                            dialog.dismiss();
                        }
                    }
                }).show();

            } else if (companyInfo.getApplyStatus() == 1) {
                //企业资料审核中，暂不能操作
                new CommonDialog(ServiceAndJinrongDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "企业资料审核中，暂不能操作", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                }).show();

            } else if (companyInfo.getApplyStatus() == 3) {

                //您当前暂无申请资质，请先完善企业资料并等待审核
                new CommonDialog(ServiceAndJinrongDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if (companyInfo.getCompanyType().equals("3")) { //孵化器
                                // Unlike status 0, a rejected application (status 3) opens the
                                // company detail screens rather than the data-entry screens.
                                startActivity(new Intent(ServiceAndJinrongDetailActivity.this, FuhuaqiCompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            } else {
                                startActivity(new Intent(ServiceAndJinrongDetailActivity.this, CompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            }
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        } else {
            //您当前暂无申请资质，请先完善企业资料并等待审核
            new CommonDialog(ServiceAndJinrongDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // A moved-out company follows the same routing as status 3.
                        if (companyInfo.getCompanyType().equals("3")) { //孵化器
                            startActivity(new Intent(ServiceAndJinrongDetailActivity.this, FuhuaqiCompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                        } else {
                            startActivity(new Intent(ServiceAndJinrongDetailActivity.this, CompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every launched screen uses request code 8000. When one returns result code 8000, this
        // detail page closes as well.
        if (requestCode == 8000 && resultCode == 8000) {
            finish();
        }
    }


    @Override
    public void ShareWX() {
        // Both share entry points request the third-party service share type whatever the type
        // field holds, and they differ only in the target SHARE_MEDIA, which comes back as the
        // path argument of getShareInfoSuccess.
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.DISANFANGFUWU.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void SharePYQ() {
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.DISANFANGFUWU.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN_CIRCLE);
    }

    @Override
    public void getShareInfoSuccess(SHARE_MEDIA path, ShareInfoRequestResponse data) {
        // The app name is appended with "&", which assumes the URL already has a query part; for
        // example a URL ending in "?id=5" becomes "?id=5&appName=" followed by the app name. An
        // empty or null URL is passed on unchanged.
        String url = data.getShareUrl();
        if (!TextUtils.isEmpty(data.getShareUrl())) {
            url = data.getShareUrl() + "&appName=" + CommonUtils.getAppName(this);
        }

        share_web_wechat = new UMWeb(url);
        // this.data is the stored detail entry, not the share response parameter, which has the
        // same name and hides the field.
        share_image = new UMImage(this, this.data.getServiceThumbnail());
        share_web_wechat.setTitle(this.data.getServiceName());
        share_web_wechat.setThumb(share_image);
        share_web_wechat.setDescription(this.data.getServiceSummary());
        // The check is for the WeChat client even when path is WEIXIN_CIRCLE, since both targets
        // use it; without it only a toast is shown.
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN))
            new ShareAction(this).setPlatform(path).withText("").withMedia(share_web_wechat)
                    .setCallback(umShareListener).share();
        else
            ToastTextUtil.ToastTextShort(this, "您尚未安装微信客户端,请先安装微信客户端");
    }

    /**
     * Only success (a toast) and error (a log line under tag "LK") have effects; start and cancel
     * are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ServiceAndJinrongDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.i("LK", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
}
