/*
 * Shows the detail of one item. initView reads the item id and a type from the launching intent,
 * sets a title by type, and asks the presenter to load the item and raise its view count. The
 * presenter answers through success, which fills the header, loads the body into the web view and
 * wires the file, share, apply and consult buttons, while showNoView, showLoadingProgressBar and
 * showContentView switch the state view between error, loading and content. Apply and consult both
 * fetch the company record first, and companyDetail routes on its status, using isClickZixun to
 * remember which button started the lookup. The share options ask the presenter for a share link,
 * and getShareInfoSuccess then posts it through the Umeng share SDK.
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
import com.quadarex.caigen.databinding.ActivityPolicyDetailBinding;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.enmu.ShareTypeEnmu;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.PolicyDetailEntry;
import com.quadarex.caigen.presenter.news.PolicyDetailPresenter;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.OpenPDFActivity;
import com.quadarex.caigen.ui.user.YuShenQingActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.PolicyDetailView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.sharepop.NewsMorePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class PolicyDetailActivity extends BaseActivity<PolicyDetailView, PolicyDetailPresenter> implements PolicyDetailView, NewsMorePop.ShareClickListener {
    private ActivityPolicyDetailBinding mBinding;
    private PolicyDetailPresenter mPresenter;
    /**
     * Both come from the launching intent and default to 0 when absent; type picks the title and
     * whether the apply bar shows, and is passed on to the consult screen.
     */
    private int policyId, type;
    /**
     * Set in success and read by the later click handlers and share callbacks; those handlers are
     * attached only inside success, so it is non-null whenever they run.
     */
    private PolicyDetailEntry data;
    /**
     * Records whether the consult button (true) or the apply button (false) started the pending
     * company lookup, since both paths end in companyDetail.
     */
    private boolean isClickZixun;
    /**
     * Created on the first share click and then reused, so a second click closes it instead of
     * opening another.
     */
    private NewsMorePop share_pop;
    /**
     * Rebuilt on each share response from the returned link and the loaded item.
     */
    private UMWeb share_web_wechat;
    private UMImage share_image;
    private UMShareAPI umShareAPI;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_detail;
    }

    @Override
    protected PolicyDetailPresenter initPresenter() {
        mPresenter = new PolicyDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityPolicyDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Runs before any request so the retry handlers on the error views are in place before a
        // failure can show them.
        initClick();
        // Kept for the client install check in getShareInfoSuccess.
        umShareAPI = UMShareAPI.get(this);
        Intent intent = getIntent();
        if (intent != null) {
            policyId = intent.getIntExtra("id", 0);
            type = intent.getIntExtra("type", 0);
        }
        // Any type outside 1 to 4, including the default 0, leaves the layout's own title text.
        if (type == 1) {
            mBinding.tvTitle.setText("政策详情");
        } else if (type == 2) {
            mBinding.tvTitle.setText("金融详情");
        } else if (type == 3) {
            mBinding.tvTitle.setText("服务详情");
        } else if (type == 4) {
            mBinding.tvTitle.setText("资讯详情");
        }
        // Both requests go out each time the screen is created, so every opening counts as one
        // more view.
        mPresenter.getPolicyById(policyId);
        mPresenter.increateCount(policyId);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Ignores both arguments and always switches to state 3, which the retry handlers show
        // before calling the presenter again.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String message) {
        // Maps error codes to state indexes: 300 to 2, 404 to 5, 500 to 1, 700 to 4. Any other
        // code leaves the current state unchanged. These are the same indexes whose views
        // initClick gives retry handlers.
        switch (type) {
            case 300:
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 700:
                mBinding.multiply.setViewState(4);
                break;
        }
    }

    @Override
    public void showContentView() {
        mBinding.multiply.setViewState(0);
    }

    private void initClick() {
        // Each of the four error views gets the same retry: show the loading state, then call the
        // presenter's onRrefresh.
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

    @Override
    public void ResetView() {

    }

    @Override
    public void success(PolicyDetailEntry data) {
        // Any exception while filling the screen is caught and its text shown as a short toast;
        // handlers after the failing step are then not attached.
        try {
            this.data = data;
            mBinding.tvName.setText(data.getPolicyName());
            // Without a creation time the date row keeps its layout visibility.
            if (data.getCreateTime() != null) {
                mBinding.llStartTime.setVisibility(View.VISIBLE);
                mBinding.tvStartTime.setText(DateUtils.DateTFormat(data.getCreateTime()));
            }
            // When both getters return numbers they are added before the empty string turns the
            // sum into text, so 12 reads and 30 original reads show as 42.
            mBinding.tvEndTime.setText(data.getReadCount() + data.getOriginReadCount() + "");
            // The presenter loads the body into the web view; a null body skips loading.
            if (data.getPolicyContent() != null) {
                mPresenter.onLoadWebUrl(this, mBinding.webview, data.getPolicyContent());
            }
            if (data.isHasOriginFile()) {
                mBinding.flHasFile.setVisibility(View.VISIBLE);
                mBinding.flHasFile.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        startActivity(new Intent(PolicyDetailActivity.this, OpenPDFActivity.class).putExtra("pdfUrl", data.getPolicyOriginFile()).putExtra("fromWhere", 10));
                    }
                });
            } else {
                mBinding.flHasFile.setVisibility(View.GONE);
            }

            // Type 4 items hide the whole apply bar; every other type shows it.
            if (type == 4) {
                mBinding.flApply.setVisibility(View.GONE);
            }else{
                mBinding.flApply.setVisibility(View.VISIBLE);
            }

            mBinding.newsDetailShareIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The popup gets this activity as its listener, so its choices come back
                    // through ShareWX and SharePYQ.
                    if (share_pop == null) {
                        share_pop = new NewsMorePop(PolicyDetailActivity.this, PolicyDetailActivity.this);
                    }
                    if (share_pop.isShowing()) {
                        share_pop.dismiss();
                    } else {
                        share_pop.show(Gravity.BOTTOM, 0, 0);
                    }
                }
            });

            // applyType 1 and 2 only change the apply label; any other value hides the apply
            // button and restyles the consult button as the main action with the theme background
            // and white text.
            if (data.getApplyType() == 1) {
                mBinding.btApply.setText("我要申请");
            } else if (data.getApplyType() == 2) {
                mBinding.btApply.setText("评审资料提交");
            } else {
                mBinding.btApply.setVisibility(View.GONE);
                mBinding.btZixun.setBackgroundResource(R.color.theme_1582);
                mBinding.btZixun.setTextColor(Color.parseColor("#FFFFFF"));
            }
            // Both buttons send a logged-out user to the login screen; a logged-in user triggers
            // the company lookup, whose answer arrives in companyDetail.
            mBinding.btApply.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (!CommonUtils.isLogin()) {
                        startActivity(new Intent(PolicyDetailActivity.this, LoginActivity.class));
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
                        startActivity(new Intent(PolicyDetailActivity.this, LoginActivity.class));
                    } else {
                        isClickZixun = true;
                        mPresenter.getCompanyDetail();
                    }
                }
            });

        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, e.toString());
        }
    }

    @Override
    public void companyDetail(final CompanyInfoResponse companyInfo) {
        // A moved-out company gets the same prompt as status 3. Otherwise status 2 lets the action
        // proceed, 0 and 3 offer a dialog leading to company screens, 1 only shows a review
        // notice, and any other status does nothing.
        if (!companyInfo.isMoveOut()) {
            if (companyInfo.getApplyStatus() == 2) {

                // All three targets start with request code 8000, so onActivityResult can close
                // this screen when they send 8000 back.
                if (isClickZixun) {
                    startActivityForResult(new Intent(PolicyDetailActivity.this, PolicyZixunActivity.class).putExtra("id", data.getId()).putExtra("type", type).putExtra("title", data.getPolicyName()), 8000);
                } else {
                    // applyType 1 opens the apply form with the item id; every other value,
                    // including 2, opens YuShenQingActivity with the policyId taken from the
                    // intent.
                    if (data.getApplyType() == 1) {
                        startActivityForResult(new Intent(PolicyDetailActivity.this, PolicyApplyActivity.class).putExtra("id", data.getId()).putExtra("name", data.getPolicyName()).putExtra("type", ServiceOrderSourceEnmu.POLICYENMU.getId()), 8000);
                    } else {
                        startActivityForResult(new Intent(PolicyDetailActivity.this, YuShenQingActivity.class).putExtra("policyId", policyId).putExtra("name", data.getPolicyName()), 8000);
                    }
                }
            } else {
                if (companyInfo.getApplyStatus() == 0) {
                    new CommonDialog(PolicyDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // Company type "3" goes to the Fuhuaqi data screen and every other
                                // type to the step-by-step data screen; the dialog is dismissed
                                // here only after a confirm.
                                if (companyInfo.getCompanyType().equals("3")) {
                                    startActivity(new Intent(PolicyDetailActivity.this, FuhuaqiDataActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                                } else {
                                    startActivity(new Intent(PolicyDetailActivity.this, CompanyStepDataActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                                }
                                dialog.dismiss();
                            }
                        }
                    }).show();
                } else if (companyInfo.getApplyStatus() == 1) {
                    new CommonDialog(PolicyDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "企业资料审核中，暂不能操作", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                dialog.dismiss();
                            }
                        }
                    }).show();
                } else if (companyInfo.getApplyStatus() == 3) {
                    new CommonDialog(PolicyDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                if (companyInfo.getCompanyType().equals("3")) {
                                    // Status 3 leads to the detail screens rather than the
                                    // step-by-step data screens used for status 0.
                                    startActivity(new Intent(PolicyDetailActivity.this, FuhuaqiCompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                                } else {
                                    startActivity(new Intent(PolicyDetailActivity.this, CompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                                }
                                dialog.dismiss();
                            }
                        }
                    }).show();
                }
            }
        } else {
            new CommonDialog(PolicyDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        if (companyInfo.getCompanyType().equals("3")) {
                            startActivity(new Intent(PolicyDetailActivity.this, FuhuaqiCompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                        } else {
                            startActivity(new Intent(PolicyDetailActivity.this, CompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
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
        // Both the request code and the result code must be 8000; any other result, such as
        // returning with the back key, keeps this screen open.
        if (requestCode == 8000 && resultCode == 8000) {
            finish();
        }
    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void getShareInfoSuccess(SHARE_MEDIA tag, ShareInfoRequestResponse requestResponse) {
        // A non-empty link gets the app name added as a further query parameter, so a link ending
        // in ?id=7 becomes ?id=7&appName= followed by the app name; an empty or null link is
        // passed to UMWeb as received.
        String shareUrl = requestResponse.getShareUrl();
        if (!TextUtils.isEmpty(requestResponse.getShareUrl())) {
            shareUrl = requestResponse.getShareUrl() + "&appName=" + CommonUtils.getAppName(PolicyDetailActivity.this);
        }
        share_web_wechat = new UMWeb(shareUrl);
        share_image = new UMImage(PolicyDetailActivity.this, data.getPolicyThumbnail());
        share_web_wechat.setTitle(data.getPolicyName());
        share_web_wechat.setThumb(share_image);
        share_web_wechat.setDescription(data.getPolicySummary());
        // The check is for the WeChat client for both share options, since both target WeChat
        // platforms; the share itself goes to the platform passed in as tag.
        if (umShareAPI.isInstall(PolicyDetailActivity.this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(PolicyDetailActivity.this).setPlatform(tag)
                    .withText("")
                    .withMedia(share_web_wechat)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(PolicyDetailActivity.this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    /**
     * Only success and error give feedback: success shows a toast and an error logs its message,
     * while start and cancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PolicyDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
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

    @Override
    public void ShareWX() {
        // Both share options request the same share info for this item and differ only in the
        // platform carried through to getShareInfoSuccess.
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.ZHENGCE.getType(), CommonUtils.getAppName(PolicyDetailActivity.this), SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void SharePYQ() {
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.ZHENGCE.getType(), CommonUtils.getAppName(PolicyDetailActivity.this), SHARE_MEDIA.WEIXIN_CIRCLE);
    }
}
