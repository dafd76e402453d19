/*
 * Shows the detail of one declaration notice and lets the user share it to WeChat. initView reads
 * the "id" extra and asks the presenter to load it, and the presenter answers through success,
 * which fills in the title, date, read count and web content and wires up the share button. The
 * share pop-up calls back into ShareWX or SharePYQ, which request share info from the presenter,
 * and getShareInfoSuccess then builds a Umeng web share from that reply. The data field links
 * these steps: success sets it and every share path reads it, so sharing needs success to have run
 * first.
 */
package com.quadarex.caigen.ui.news;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityShenbaoDetailBinding;
import com.quadarex.caigen.enmu.ShareTypeEnmu;
import com.quadarex.caigen.model.news.ShenBaoDetailEntry;
import com.quadarex.caigen.presenter.news.ShenBaoDetailPresenter;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ShenBaoDetailView;
import com.quadarex.caigen.widget.sharepop.NewsMorePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 申报公示 详情
 */
public class ShenBaoDetailActivity extends BaseActivity<ShenBaoDetailView, ShenBaoDetailPresenter> implements ShenBaoDetailView, NewsMorePop.ShareClickListener {

    /**
     * Created on the first tap of the share button and then reused, so later taps can toggle the
     * same pop-up.
     */
    private NewsMorePop share_pop;
    /**
     * Falls back to 0 when the launching intent carries no "id" extra.
     */
    private int id;
    private UMImage share_image;
    private UMShareAPI umShareAPI;
    /**
     * Set in success; ShareWX, SharePYQ and getShareInfoSuccess all dereference it.
     */
    private ShenBaoDetailEntry data;
    private ActivityShenbaoDetailBinding mBinding;
    /**
     * Same object that initPresenter hands to the base class, kept typed so this class can call
     * its detail and share methods directly.
     */
    private ShenBaoDetailPresenter mPresenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shenbao_detail;
    }

    @Override
    protected ShenBaoDetailPresenter initPresenter() {
        mPresenter = new ShenBaoDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityShenbaoDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Any exception during setup is shown as a long toast instead of ending the activity.
        try {
            umShareAPI = UMShareAPI.get(this);
            id = getIntent().getIntExtra("id", 0);
            // The result does not come back here; the presenter delivers it later through success.
            mPresenter.getShenBaoDetail(id);
            mBinding.ivBack.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    finish();
                }
            });

        } catch (Exception e) {
            ToastTextUtil.ToastTextLong(this, e.toString());
        }
    }


    /**
     * The loading, empty, content and reset callbacks do nothing here, so no progress or error
     * state is shown on this screen.
     */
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
    public void success(ShenBaoDetailEntry data) {
        try {
            this.data = data;
            mBinding.tvName.setText(data.getInformName());
            mBinding.tvStartTime.setText(DateUtils.DateTFormat(data.getCreateTime()));

            // Web content is loaded only when present; otherwise the web view keeps its layout
            // default.
            if (data.getInformContent() != null) {
                mPresenter.onLoadWebUrl(this, mBinding.webview, data.getInformContent());
            }

            // The shown count adds both counters, e.g. readCount 12 and originReadCount 100
            // display as 阅读量:112.
            int tempRead = data.getReadCount() + data.getOriginReadCount();
            mBinding.tvReadcount.setText("阅读量:" + tempRead);

            // Registered on each success call, so a later result replaces the earlier listener.
            mBinding.newsDetailShareIv.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (share_pop == null) {
                        share_pop = new NewsMorePop(ShenBaoDetailActivity.this, ShenBaoDetailActivity.this);
                    }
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
    public void getShareInfoSuccess(SHARE_MEDIA tag, ShareInfoRequestResponse requestResponse) {
        // The appName parameter is added only to a non-empty URL; it starts with "&", so it joins
        // as an extra query parameter, e.g. "…?id=5" becomes "…?id=5&appName=" plus the app name.
        String shareUrl = requestResponse.getShareUrl();
        if (!TextUtils.isEmpty(requestResponse.getShareUrl())) {
            shareUrl = requestResponse.getShareUrl() + "&appName=" + CommonUtils.getAppName(this);
        }
        UMWeb share_web_wechat = new UMWeb(shareUrl);
        share_image = new UMImage(this, data.getInformImages());
        share_web_wechat.setTitle(data.getInformName());
        share_web_wechat.setThumb(share_image);
        share_web_wechat.setDescription(data.getInformSummary());
        // The install check is always against WeChat, whichever platform tag arrived; both callers
        // pass a WeChat platform.
        if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
            new ShareAction(this).setPlatform(tag)
                    .withText("")
                    .withMedia(share_web_wechat)
                    .setCallback(umShareListener).share();
        } else {
            ToastTextUtil.ToastTextShort(this, "您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    /**
     * Only success gives user feedback; errors are logged under the tag "LK", and start and cancel
     * are ignored.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(ShenBaoDetailActivity.this, "分享成功", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if (throwable != null) {
                Log.i("LK", "throw:" + throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    @Override
    public void ShareWX() {
        // ShareWX and SharePYQ send the same request and differ only in the platform tag, which
        // the presenter passes back into getShareInfoSuccess.
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.ZIXUN.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN);
    }

    @Override
    public void SharePYQ() {
        mPresenter.getShareInfo(data.getId(), ShareTypeEnmu.ZIXUN.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN_CIRCLE);
    }
}
