/*
 * Lets the signed-in user move the account to a new phone number and set a new password, checked
 * by an SMS code that is only sent after an image captcha. The send-code button opens a captcha
 * dialog, and its submit sends a code request through the presenter. The presenter answers through
 * TimeStartView, getCodeFail or imageCodefail, which start the 60-second resend countdown, show
 * the captcha tip or close the dialog. The confirm button first checks the code, and
 * getValidPhoneCodeSuccess then sends the account change using the phone, code and password saved
 * in fields by that click. modifySuccess clears the stored login and opens LoginActivity.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityModifyAccountBinding;
import com.quadarex.caigen.presenter.user.ModifyAccountPresenter;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ModifyAccountRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.ModifyAccountView;
import com.quadarex.caigen.widget.dialog.TuxingCodeDialog;

public class ModifyAccountActivity extends BaseActivity<ModifyAccountView, ModifyAccountPresenter>
        implements ModifyAccountView {
    private ActivityModifyAccountBinding mBinding;
    private ModifyAccountPresenter mPresenter;
    /**
     * Set by the confirm click and read later in getValidPhoneCodeSuccess, so the change request
     * carries the values from the click that started validation, not what the inputs hold when the
     * answer arrives.
     */
    private String phone, code, password;
    /**
     * False until the first tap on the eye icon, and each tap flips it.
     */
    private boolean isShow;
    /**
     * A new dialog is created on every accepted send-code click, and the presenter callbacks act
     * on the most recent one.
     */
    private TuxingCodeDialog tuxingCodeDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_account;
    }

    @Override
    protected ModifyAccountPresenter initPresenter() {
        // Kept in a field as well as returned so the click handlers can call the presenter
        // directly.
        mPresenter = new ModifyAccountPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityModifyAccountBinding) binding;
    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Shows the phone stored in preferences; the requests use the etPhone input instead.
        mBinding.tvPhone.setText(SharedPreferencesUtils.getUserPhone());
        mBinding.tvSendCode.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only emptiness and a length of exactly 11 are checked, each with its own toast,
                // and the characters themselves are not checked.
                String et_account = mBinding.etPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(et_account)) {
                    if (et_account.length() == 11) {
                        //发送之前弹出图形验证码的弹窗
                        tuxingCodeDialog = new TuxingCodeDialog(
                                ModifyAccountActivity.this,
                                R.style.Theme_Light_NoTitle_Dialog);
                        tuxingCodeDialog.show();



                        // The phone is passed as a query parameter, and the same url string is
                        // captured by the image's click listener, so tapping the image reloads the
                        // same address.
                        String url = SharedPreferencesUtils.getBASEURL()
                                + "captchaImage/imageCaptcha?phone="
                                + mBinding.etPhone.getText().toString().trim();
                        // Memory and disk caching are both off, so each load fetches a new image
                        // instead of reusing one already cached for this URL.
                        Glide.with(ModifyAccountActivity.this)
                                .load(url).skipMemoryCache(true)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .into(tuxingCodeDialog.iv_tuxing_code);
                        tuxingCodeDialog.iv_tuxing_code
                                .setOnClickListener(new OnClickEvent() {
                                    @Override
                                    public void singleClick(View v) {
                                        Glide.with(ModifyAccountActivity.this)
                                                .load(url)
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(
                                                        DiskCacheStrategy.NONE)
                                                .into(tuxingCodeDialog.iv_tuxing_code);
                                    }
                                });
                        tuxingCodeDialog.tv_submit//提交给后台
                                .setOnClickListener(new OnClickEvent() {
                                    @Override
                                    public void singleClick(View v) {

                                        String et_reason=tuxingCodeDialog.et_reason.getText().toString().trim();
                                        if (TextUtils.isEmpty(tuxingCodeDialog.et_reason
                                                .getText().toString().trim())) {
                                            ToastTextUtil.ToastTextShort(
                                                    ModifyAccountActivity.this,
                                                    "图形验证码不能为空");
                                        } else {
                                            String imageCode = tuxingCodeDialog.et_reason
                                                    .getText().toString().trim();


                                            CodeRequest request = new CodeRequest();
                                            // The phone is read again from the input at submit
                                            // time rather than reused from the outer check.
                                            request.setPhone(mBinding.etPhone.getText().toString().trim());
                                            request.setParkId(SharedPreferencesUtils.getParkId());
                                            // userType 9, smsType "3" and image true match the
                                            // values in buildValidPhoneCodeRequest, so the code is
                                            // requested and checked with the same settings.
                                            request.setUserType(9);
                                            request.setImageCode(imageCode);
                                            request.setSmsType("3");
                                            request.setImage(true);
                                            mPresenter.getCode(request);
                                        }
                                    }
                                });
                    } else {
                        ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, "请输入正确的手机号码");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, "电话号码不能空");
                }
            }
        });
        mBinding.tvRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Checks run in order: phone of exactly 11 characters, code of exactly 6, password
                // of at least 8. The first failure shows its toast and nothing is sent.
                phone = mBinding.etPhone.getText().toString().trim();
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    code = mBinding.etCode.getText().toString().trim();
                    if (!TextUtils.isEmpty(code) && code.length() == 6) {
                        password = mBinding.etPassword.getText().toString().trim();
                            if (!TextUtils.isEmpty(password) && password.length() >= 8) {
                            ValidPhoneCodeRequest request = buildValidPhoneCodeRequest(phone, code);
                                // Only checks the SMS code; the account change is sent from
                                // getValidPhoneCodeSuccess once the presenter reports success.
                                mPresenter.validPhoneCode(request);
                            }else {
                                ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, "密码格式不正确");
                            }
                    } else {
                        ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, "请输入正确的验证码");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, "请输入正确的手机号码");
                }
            }
        });
        //密码明文暗文转换
        mBinding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shown text is masked again, or masked text is shown. setSelection then puts the
                // cursor back at the end of the text after the switch.
                if (isShow) {
                    //隐藏密码显示
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    isShow = false;
                    mBinding.ivShow.setImageResource(R.mipmap.icon_biyan);
                } else {
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    mBinding.ivShow.setImageResource(R.mipmap.icon_zhengyan);
                    isShow = true;
                }
            }
        });
    }

    private ValidPhoneCodeRequest buildValidPhoneCodeRequest(String phone, String code) {
        ValidPhoneCodeRequest request = new ValidPhoneCodeRequest();
        request.setParkId(SharedPreferencesUtils.getParkId());
        request.setPhone(phone);
        request.setPhoneCode(code);
        request.setSmsType("3");
        request.setImage(true);
        request.setUserType(9);
        return request;
    }

    /**
     * Runs for 60 000 ms with 1000 ms ticks. Each tick keeps the button disabled and shows whole
     * seconds left, so 45 300 ms gives 45 through integer division.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
        public void onTick(long millisUntilFinished) {
            mBinding.tvSendCode.setEnabled(false);
            mBinding.tvSendCode.setText(Html.fromHtml("重新发送(" + millisUntilFinished / 1000 + ")"));
        }

        public void onFinish() {
            // Re-enables the button so a new code can be requested.
            timer.cancel();
            mBinding.tvSendCode.setEnabled(true);
            mBinding.tvSendCode.setText("发送验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Stops the countdown so no tick touches the views after the activity is gone.
        timer.cancel();
        super.onDestroy();
    }

    /**
     * The presenter's loading, empty, content and reset callbacks have no effect on this screen.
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
    public void TimeStartView() {
        // The code was sent: the countdown starts, the captcha error tip is hidden and the dialog
        // closes.
        timer.start();
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.GONE);
        tuxingCodeDialog.dismiss();
    }

    @Override
    public void getCodeFail(String msg) {
        // The dialog closes on failure, so a new attempt needs another send-code tap, which builds
        // a new dialog with a new captcha.
        ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, msg);
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.GONE);
        tuxingCodeDialog.dismiss();
    }

    @Override
    public void modifySuccess() {
        // Returns result code 3000 to the caller, drops the stored login and opens the login
        // screen, so the user must sign in again with the new details.
        setResult(3000);
        SharedPreferencesUtils.clearLoginInfo();//清除用户信息
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void imageCodefail() {
        // The captcha was rejected: the tip is shown and the dialog stays open, so the user can
        // retype or tap the image for a new one.
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.VISIBLE);
    }

    @Override
    public void Fail(String msg) {
        ToastTextUtil.ToastTextShort(ModifyAccountActivity.this, msg);
    }

    @Override// 跟新手机号码
    public void getValidPhoneCodeSuccess(Boolean data) {
        ModifyAccountRequest request = new ModifyAccountRequest();
        request.setPhone(phone);
        request.setPhoneCode(code);
        request.setPassword(password);
        request.setUserType(9);
        // The user id comes from the stored user info, which the previous login saved.
        request.setUserId(SharedPreferencesUtils.getUserInfo().getUser().getUserId());
        mPresenter.changeAccount(request);
    }
}
