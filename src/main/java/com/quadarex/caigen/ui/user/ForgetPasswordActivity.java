/*
 * Runs the first step of password recovery. The user types an 11-digit phone number, solves an
 * image captcha in a dialog to get an SMS code, and submits that code for validation; on success
 * the collected data is handed to ForgetPassWordNextActivity. The park used by every request is
 * kept in entry, which is seeded from stored preferences and may be replaced when
 * getParkCitySuccess matches the user's parks against the full park list. The presenter's
 * callbacks drive the captcha dialog and the resend countdown, so they rely on tuxingCodeDialog,
 * which is only set once the send-code button has opened the dialog.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityForgetPasswordBinding;
import com.quadarex.caigen.presenter.user.ForgetPasswordPresenter;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ModifyPasswordRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.ForgetPasswordView;
import com.quadarex.caigen.widget.dialog.TuxingCodeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity<ForgetPasswordView, ForgetPasswordPresenter> implements ForgetPasswordView {

    private ActivityForgetPasswordBinding mBinding;
    private ForgetPasswordPresenter mPresenter;
    private boolean isShow;
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {//60秒倒计时，每秒回调一次onTick
        @Override
        public void onTick(long millisUntilFinished) {
            mBinding.tvSendCode.setEnabled(false);
            // Whole seconds left are shown on the disabled button; for example millisUntilFinished
            // 45300 gives 45300 / 1000 = 45.
            mBinding.tvSendCode.setText(Html.fromHtml("\u91cd\u65b0\u53d1\u9001(" + millisUntilFinished / 1000 + ")"));
        }

        @Override
        public void onFinish() {
            // Re-enables the send button and restores its label, so a new code can be requested
            // once the countdown ends.
            timer.cancel();
            mBinding.tvSendCode.setEnabled(true);
            mBinding.tvSendCode.setText("\u53d1\u9001\u9a8c\u8bc1\u7801");
        }
    };
    private OptionPicker singlePicker;
    /**
     * Holds the names shown in the park picker, rebuilt from targetData each time
     * getParkCitySuccess finds more than one match.
     */
    private List<String> parkData = new ArrayList<>();
    /**
     * Park id source for CodeRequest, ValidPhoneCodeRequest and ModifyPasswordRequest; replaced by
     * a single match or a picker choice.
     */
    private ParkCityResponse entry;
    /**
     * phone and code are captured on the submit click so getValidPhoneCodeSuccess can build the
     * next request after the asynchronous validation returns.
     */
    private String phone;
    private String code;
    private TuxingCodeDialog tuxingCodeDialog;
    private boolean isShowAgain;
    private String parkName;
    private Integer parkId;
    /**
     * Last non-empty captcha text sent from the dialog; the submit click requires it to be 4
     * characters, so a code must have been requested from this screen first.
     */
    private String imageCode;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected ForgetPasswordPresenter initPresenter() {
        // entry is built here, before the presenter exists, from the stored park id and name.
        entry = new ParkCityResponse();
        entry.setParkId(SharedPreferencesUtils.getParkId());
        entry.setParkName(SharedPreferencesUtils.getParkName());
        mPresenter = new ForgetPasswordPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (ActivityForgetPasswordBinding) viewDataBinding;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every change that leaves exactly 11 characters, so editing a complete
                // number queries the presenter again.
                if (s.toString().length() == 11) {
                    mPresenter.getUserBelongPark(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.tvSendCode.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // This local phone shadows the field, which is only set on the submit click.
                String phone = mBinding.etPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone)) {
                    if (phone.length() == 11) {
                        if (entry == null) {
                            ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8bf7\u9009\u62e9\u56ed\u533a");
                            return;
                        }
                        // A new dialog is created on each click, replacing the reference the
                        // presenter callbacks use.
                        tuxingCodeDialog = new TuxingCodeDialog(ForgetPasswordActivity.this, R.style.Theme_Light_NoTitle_Dialog);
                        tuxingCodeDialog.show();
                        // The phone number is sent as a query parameter; memory and disk caching
                        // are both off so every load fetches a new image rather than reusing an
                        // old one.
                        final String url = SharedPreferencesUtils.getBASEURL() + "captchaImage/imageCaptcha?phone=" + mBinding.etPhone.getText().toString().trim();
                        Glide.with(ForgetPasswordActivity.this).load(url).skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE).into(tuxingCodeDialog.iv_tuxing_code);
                        // Tapping the image reloads the same URL, and with caching off this yields
                        // a fresh captcha.
                        tuxingCodeDialog.iv_tuxing_code.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                Glide.with(ForgetPasswordActivity.this).load(url).skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE).into(tuxingCodeDialog.iv_tuxing_code);
                            }
                        });
                        // An empty input only shows a toast and leaves the dialog open; otherwise
                        // the code request is sent and the dialog stays up until TimeStartView,
                        // getCodeFail or imageCodefail responds.
                        tuxingCodeDialog.tv_submit.setOnClickListener(new OnClickEvent() {
                            @Override
                            public void singleClick(View v) {
                                String s = tuxingCodeDialog.et_reason.getText().toString().trim();
                                if (TextUtils.isEmpty(tuxingCodeDialog.et_reason.getText().toString().trim())) {
                                    ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u56fe\u5f62\u9a8c\u8bc1\u7801\u4e0d\u80fd\u4e3a\u7a7a");
                                } else {
                                    imageCode = tuxingCodeDialog.et_reason.getText().toString().trim();
                                    CodeRequest codeRequest = new CodeRequest();
                                    codeRequest.setPhone(mBinding.etPhone.getText().toString().trim());
                                    codeRequest.setParkId(entry.getParkId());
                                    // userType 9 and smsType 2 are also set in
                                    // buildValidPhoneCodeRequest and getValidPhoneCodeSuccess, so
                                    // the three requests must be kept in step.
                                    codeRequest.setUserType(9);
                                    codeRequest.setImageCode(imageCode);
                                    codeRequest.setSmsType("2");
                                    codeRequest.setImage(true);
                                    mPresenter.getCode(codeRequest);
                                }
                            }
                        });

                    } else {
                        ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u7535\u8bdd\u53f7\u7801\u4e0d\u80fd\u7a7a");
                }
            }
        });
        mBinding.tvRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                phone = mBinding.etPhone.getText().toString().trim();
                // Checks run in order: phone of 11 characters, SMS code of 6, captcha text of 4;
                // the first one that fails shows its toast and stops.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    code = mBinding.etCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(code) && code.length() == 6) {
                        if (!TextUtils.isEmpty(imageCode) && imageCode.length() == 4) {
                            if (entry == null) {
                                ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8bf7\u9009\u62e9\u56ed\u533a");
                                return;
                            }
                            mPresenter.validPhoneCode(buildValidPhoneCodeRequest(phone, code));
                        } else {
                            ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u56fe\u5f62\u9a8c\u8bc1\u7801");
                        }
                    } else {
                        ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u9a8c\u8bc1\u7801");
                    }

                } else {
                    ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8bf7\u8f93\u5165\u6b63\u786e\u7684\u624b\u673a\u53f7\u7801");
                }
            }
        });
        mBinding.tvCancle.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    /**
     * Builds the validation request using the park from entry, so entry must be non-null when it
     * is called.
     */
    private ValidPhoneCodeRequest buildValidPhoneCodeRequest(String phone, String code) {
        ValidPhoneCodeRequest validPhoneCodeRequest = new ValidPhoneCodeRequest();
        validPhoneCodeRequest.setParkId(entry.getParkId());
        validPhoneCodeRequest.setPhone(phone);
        validPhoneCodeRequest.setPhoneCode(code);
        validPhoneCodeRequest.setSmsType("2");
        validPhoneCodeRequest.setUserType(9);
        return validPhoneCodeRequest;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ForgetPassWordNextActivity is started with request code 7777; when it returns result
        // code 7777 this screen closes as well, while any other result leaves the user here.
        if (resultCode == 7777) {
            finish();
        }
    }

    /**
     * These four view callbacks are no-ops on this screen.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void showNoView(int type, String noCont) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Called after the SMS code is sent: starts the 60-second lockout, hides the captcha error tip
     * and closes the dialog.
     */
    @Override
    public void TimeStartView() {
        timer.start();
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.GONE);
        tuxingCodeDialog.dismiss();

    }

    /**
     * The dialog is closed on failure, so another captcha is fetched only when the send button is
     * tapped again.
     */
    @Override
    public void getCodeFail(String msg) {
        ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, msg);
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.GONE);
        tuxingCodeDialog.dismiss();
    }

    @Override
    public void modifySuccess() {
        ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u4fee\u6539\u6210\u529f");
        finish();
    }

    /**
     * The per-user park list is ignored here; park handling happens in getParkCitySuccess.
     */
    @Override
    public void getUserBelongPark(final List<ParkCityResponse> data) {

    }

    @Override
    public void getParkCitySuccess(List<ParkCityResponse> data, List<ParkCityResponse> alldata) {
        // A null list means the account has no parks, and entry keeps its stored value.
        if (data == null) {
            ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, "\u8be5\u8d26\u6237\u8fd8\u6ca1\u6709\u6ce8\u518c\u4efb\u4f55\u56ed\u533a");
        } else {
            // Collects the full-list entries whose park id matches one of the user's parks; for
            // example user parks 3 and 5 with both present in alldata give two entries and so the
            // picker.
            final List<ParkCityResponse> targetData = new ArrayList();
            for (ParkCityResponse parkCityResponse : data) {
                for (ParkCityResponse parkCityResponse1 : alldata) {
                    if (parkCityResponse1.getParkId() == parkCityResponse.getParkId()) {
                        targetData.add(parkCityResponse1);
                    }
                }
            }
            // With more than one match, the park row is shown and the picker offers the names from
            // the matched parks.
            if (targetData.size() > 1) {
                mBinding.llPark.setVisibility(View.VISIBLE);
                parkData.clear();
                for (ParkCityResponse data1 : targetData) {
                    parkData.add(data1.getParkName());
                }
                mBinding.tvPark.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        // A new picker is built on each tap from the current parkData,
                        // preselecting the stored park city when one exists.
                        singlePicker = new OptionPicker(ForgetPasswordActivity.this, parkData);
                        singlePicker.setCycleDisable(true);
                        singlePicker.setLineVisible(false);
                        singlePicker.setShadowVisible(false);
                        if (!TextUtils.isEmpty(SharedPreferencesUtils.getParkCity())) {
                            singlePicker.setSelectedItem(SharedPreferencesUtils.getParkCity());// 初始化选中
                        }
                        singlePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int index, String item) {
                                mBinding.tvPark.setText(item);
                                // The index is valid for targetData because parkData was filled
                                // from it in the same order.
                                entry = targetData.get(index);
                            }
                        });
                        singlePicker.show();
                    }
                });
            } else {
                // A single match is used without asking, and the park row's visibility is left
                // unchanged; no match hides the row and keeps the stored park.
                if (targetData.size() == 1) {
                    entry = targetData.get(0);
                } else {
                    mBinding.llPark.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 图形验证码错误
     */
    @Override
    public void imageCodefail() {
        // Shows the error tip and leaves the dialog open so the user can retry.
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.VISIBLE);

    }

    @Override
    public void getValidPhoneCodeSuccess(Boolean data) {
        // Combines the fields captured on the submit click with imageCode; because it travels as
        // an Intent extra, ModifyPasswordRequest has to be Serializable or Parcelable.
        ModifyPasswordRequest modifyPasswordRequest = new ModifyPasswordRequest();
        modifyPasswordRequest.setPhone(phone);
        modifyPasswordRequest.setParkId(entry.getParkId());
        modifyPasswordRequest.setVerifyCode(code);
        modifyPasswordRequest.setUserType(9);
        modifyPasswordRequest.setImageCode(imageCode);
        // smsType is an int on this request but a String on the other two.
        modifyPasswordRequest.setSmsType(2);
        modifyPasswordRequest.setImage(true);
        startActivityForResult(new Intent(ForgetPasswordActivity.this, ForgetPassWordNextActivity.class).putExtra("forgetpasswordRequest", modifyPasswordRequest), 7777);

    }

    @Override
    public void Fail(String msg) {
        ToastTextUtil.ToastTextShort(ForgetPasswordActivity.this, msg);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from updating the binding after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }
}
