/*
 * Collects a four-part star rating and a text review for one service order and submits them.
 * initView reads the order entry and logo from the launching intent, shows the service and
 * institution names, and keeps each RatingBar's value in its own field. Tapping apply passes the
 * order id, the four ratings and the trimmed text to ServiceEvalDetailPresenter, whose reply comes
 * back through evalSubmitSuccess.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityServerEvalBinding;
import com.quadarex.caigen.presenter.news.ServiceEvalDetailPresenter;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ServiceEvalDetailView;
import com.quadarex.caigen.widget.RatingBar;

public class ServiceEvalActivity extends BaseActivity<ServiceEvalDetailView, ServiceEvalDetailPresenter> implements ServiceEvalDetailView {

    private ActivityServerEvalBinding mBinding;
    private ServiceEvalDetailPresenter mPresenter;
    private ServerOrderDetailEntry entry;
    private String logo;
    /**
     * Each rating starts at 3 and is sent as-is if its bar is never touched.
     */
    private int starFee = 3, starEffect = 3, starLevel = 3, starIntegrity = 3;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_eval;
    }

    @Override
    protected ServiceEvalDetailPresenter initPresenter() {
        mPresenter = new ServiceEvalDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityServerEvalBinding) binding;
    }

    @Override
    protected void initView() {
        logo = getIntent().getStringExtra("logo");
        // The entry extra is dereferenced right below, so the caller has to supply a
        // ServerOrderDetailEntry.
        entry = (ServerOrderDetailEntry) getIntent().getSerializableExtra("entry");
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        RequestManager requestManager = Glide.with(this);
        mBinding.tvName.setText(entry.getServiceName());
        mBinding.tvContent.setText("服务机构：" + entry.getMechanismName());
        // The logo is center-cropped and rounded, with a placeholder shown until it loads.
        requestManager.load(logo).transform(
                new CenterCrop(this), new GlideRoundTransform(this, CommonUtils.px2dp(this, 8)))
                .placeholder(R.mipmap.icon_placeholder).into(mBinding.ivImage);
        mBinding.rb1.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is truncated to int, so 4.5 becomes 4, and the label beside the
                // bar shows the same number followed by a suffix.
                starFee = (int) ratingCount;
                mBinding.tv1.setText(starFee +"星");
            }
        });
        mBinding.rb2.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                starEffect = (int) ratingCount;
                mBinding.tv2.setText(starEffect +"星");
            }
        });
        mBinding.rb3.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                starLevel = (int) ratingCount;
                mBinding.tv3.setText(starLevel +"星");
            }
        });
        mBinding.rb4.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                starIntegrity = (int) ratingCount;
                mBinding.tv4.setText(starIntegrity +"星");
            }
        });

        mBinding.tvApply.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Ratings are read at tap time, so the last value set by each bar listener is what
                // gets sent; the review text loses surrounding whitespace.
                mPresenter.submit(entry.getOrderId(),starFee,starEffect,starLevel,starIntegrity,mBinding.etEvaluateContent.getText().toString().trim());
            }
        });
    }
    /**
     * The view-state callbacks are empty, so loading or error states from the presenter leave the
     * screen unchanged.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {

    }

    @Override
    public void showNoView(int errcode, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void evalSubmitSuccess(BaseResultResponse<CommonResponse> resultListResponse) {
        // The "refreshFuwudingdan" broadcast lets any registered list reload. Result code 300
        // tells the caller that an evaluation was submitted. A refusal shows its message.
        if (resultListResponse.getCode() != 1) {
            ToastTextUtil.ToastTextShort(this, resultListResponse.getMsg());
            return;
        }
        sendBroadcast(new Intent("refreshFuwudingdan"));
        setResult(300);
        finish();
    }
}
