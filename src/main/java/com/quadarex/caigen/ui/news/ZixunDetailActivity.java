/*
 * Shows one detail entry loaded by the id from the launching Intent, and lets the user share it to
 * WeChat chat or Moments. initView reads the id and asks ZixunDetailPresenter both to load the
 * entry and to bump its count. The presenter answers through success, which fills the views, keeps
 * the entry in data and wires the share button. The share popup calls ShareWX or SharePYQ, which
 * request a share link; getShareInfoSuccess then builds a web card from that link and the stored
 * entry and passes it to the Umeng share SDK. Both share paths read data, so they depend on
 * success having run first.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityZixunDetailBinding;
import com.quadarex.caigen.enmu.ShareTypeEnmu;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.presenter.news.ZixunDetailPresenter;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ZixunDetailView;
import com.quadarex.caigen.widget.sharepop.NewsMorePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ZixunDetailActivity extends BaseActivity<ZixunDetailView, ZixunDetailPresenter> implements ZixunDetailView, NewsMorePop.ShareClickListener {


    private ActivityZixunDetailBinding mBinding;
    /**
     * Kept from initPresenter so that listeners and callbacks can call the presenter directly.
     */
    private ZixunDetailPresenter mPresenter;
    private String policyId;
    private String fromWhere;
    /**
     * Created on the first share tap and reused, so later taps toggle the same popup.
     */
    private NewsMorePop share_pop;
    private UMWeb share_web_wechat;
    private UMImage share_image;
    private UMShareAPI umShareAPI;
    /**
     * Holds the entry from the latest success call; ShareWX, SharePYQ and getShareInfoSuccess
     * dereference it.
     */
    private ShenBaoEntry data;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_detail;
    }

    @Override
    protected ZixunDetailPresenter initPresenter() {
        mPresenter = new ZixunDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityZixunDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Retry listeners are bound before the first load, so any error state that shows can
        // already retry.
        initClick();
        umShareAPI = UMShareAPI.get(this);
        Intent intent = getIntent();
        if (intent != null) {
            policyId = intent.getStringExtra("id");
            String fromWhere = intent.getStringExtra("fromWhere");
            // Only these two fromWhere values change the header; a null or any other value keeps
            // the layout's own title.
            if (fromWhere != null && fromWhere.equals("gonggao")) {
                mBinding.tvTitle.setText("公告详情");
            } else if (fromWhere != null && fromWhere.equals("shenbao")) {
                mBinding.tvTitle.setText("申报通知详情");
            }
        }
        // Both requests use the same id; the count call parses it with Integer.parseInt, so the
        // extra must be a decimal integer string, for example "42" becomes 42, and an absent or
        // non-numeric id throws.
        mPresenter.getZixunById(policyId);
        mPresenter.informationincreateCount(Integer.parseInt(policyId));
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    // Retry loading when one of the error state views is tapped
    private void initClick() {
        // Each of the four error-state views fetched by index from the multiply container gets the
        // same retry action, which calls showLoadingProgressBar (empty here) and then the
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
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void showNoView(int type, String message) {

    }

    @Override
    public void showContentView() {
        // Puts the multiply container into view state 0.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void success(ShenBaoEntry data) {
        // Any exception while filling the views is caught and shown as a short toast of its
        // toString, so a malformed entry does not end the screen.
        try {
            this.data = data;
            mBinding.tvName.setText(data.getInformName());
            // The start-time row is made visible only for a non-empty createTime; otherwise it
            // keeps its layout visibility.
            if (!TextUtils.isEmpty(data.getCreateTime())) {
                mBinding.llStartTime.setVisibility(View.VISIBLE);
                mBinding.tvStartTime.setText(DateUtils.DateTFormat(data.getCreateTime()));
            }
            // Shows the sum of both counts, for example 12 and 100 gives "112"; appending "" makes
            // it a String, so setText does not treat the int as a resource id.
            mBinding.tvEndTime.setText((data.getReadCount() + data.getOriginReadCount()) + "");
            if (data.getInformContent() != null) {
                mPresenter.onLoadWebUrl(this, mBinding.webview, data.getInformContent());
            }
            // The share button only gets this listener once an entry has arrived, which guarantees
            // data is set before any share request.
            mBinding.newsDetailShareIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (share_pop == null) {
                        share_pop = new NewsMorePop(ZixunDetailActivity.this, ZixunDetailActivity.this);
                    }
                    // A second tap on the button dismisses an open popup instead of showing it
                    // again.
                    if (share_pop.isShowing()) {
                        share_pop.dismiss();
                    } else {
                        share_pop.show(Gravity.BOTTOM, 0, 0);
                    }
                }
            });
        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(this, e.toString());
        }
    }

    @Override
    public void fail(String msg) {

    }


    /**
     * Only a successful share shows a toast; errors are logged under the tag "LK", and start and
     * cancel are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ZixunDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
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
    public void getShareInfoSuccess(SHARE_MEDIA tag, ShareInfoRequestResponse requestResponse) {
        if (requestResponse == null) { // 平台未设置分享地址
            Toast.makeText(this, "未设置分享地址", Toast.LENGTH_LONG).show();
            return;
        }
        String shareUrl = requestResponse.getShareUrl();
        // A non-empty URL gets an appName parameter joined with "&"; an empty or null URL is
        // passed to UMWeb as it came.
        if (!TextUtils.isEmpty(requestResponse.getShareUrl()))
            shareUrl = requestResponse.getShareUrl() + "&appName=" + CommonUtils.getAppName(this);
        share_web_wechat = new UMWeb(shareUrl);
        share_image = new UMImage(this, data.getInformThumbnail());

        share_web_wechat.setTitle(data.getInformName()); // 分享标题
        share_web_wechat.setThumb(share_image); // 设置缩略图
        share_web_wechat.setDescription(data.getInformSummary());// 分享描述

        // The install check is always for the WeChat client, which covers both tags that ShareWX
        // and SharePYQ pass.
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this)
                    .setPlatform(tag)
                    .withText("")
                    .withMedia(share_web_wechat)
                    .setCallback(umShareListener)
                    .share();
        } else {
            ToastTextUtil.ToastTextShort(ZixunDetailActivity.this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void ShareWX() {
        // Requests share info for the stored entry with the TONGZHI share type; the reply reaches
        // getShareInfoSuccess with the WEIXIN tag.
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.TONGZHI.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void SharePYQ() {
        // Same request as ShareWX, except that the reply carries the WEIXIN_CIRCLE (Moments) tag.
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.TONGZHI.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN_CIRCLE);
    }

}
