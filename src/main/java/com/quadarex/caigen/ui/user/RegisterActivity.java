/*
 * Drives phone-number sign-up in three stages, with the server calls made by RegisterPresenter.
 * Sending an SMS code first checks the phone and the park, then asks the presenter for an image
 * captcha. getImageCaptchaSuccess then shows a captcha dialog whose submit builds a CodeRequest.
 * TimeStartView, getCodeFail and imageCodefail all use that dialog, so they depend on it having
 * been created first. Registering checks every field locally, has the presenter validate the SMS
 * code, and on success hands a RegisterRequest built from the form to BuChongActivity. The park id
 * and name start from saved preferences and may be replaced by the park list delivered to success.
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
import android.widget.CompoundButton;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityRegisterBinding;
import com.quadarex.caigen.presenter.user.RegisterPresenter;
import com.quadarex.caigen.request.user.CodeRequest;
import com.quadarex.caigen.request.user.ValidPhoneCodeRequest;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.RegisterView;
import com.quadarex.caigen.widget.dialog.TuxingCodeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户注册
 */
public class RegisterActivity extends BaseActivity<RegisterView, RegisterPresenter> implements RegisterView {

    private ActivityRegisterBinding mBinding;
    private RegisterPresenter mPresenter;
    /**
     * Tracks whether the first password field shows plain text; it starts false, so the first tap
     * on the eye icon reveals the password.
     */
    private boolean isShow;
    /**
     * Last image captcha the user submitted in the dialog; it stays null until a submit and is
     * copied into the RegisterRequest later.
     */
    private String imageCode=null;
    /**
     * Same toggle state as isShow but for the confirmation field, so each field is switched
     * independently.
     */
    private boolean isShowAgain;
    private OptionPicker singlePicker;
    /**
     * Park names shown in the picker, in the same order as the list given to success, so a picker
     * index also indexes that list.
     */
    private List<String> parkData=new ArrayList<>();
    /**
     * Zero means no park is chosen, and sending a code is refused while it is 0.
     */
    private int parkId;
    private String parkName;
    private TuxingCodeDialog tuxingCodeDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected RegisterPresenter initPresenter() {
        // Park values are read before the presenter exists so the form starts with the last saved
        // park; success may overwrite them.
        parkId= SharedPreferencesUtils.getParkId();
        parkName= SharedPreferencesUtils.getParkName();
        mPresenter = new RegisterPresenter(RegisterActivity.this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityRegisterBinding) binding;

    }

    @Override
    protected void initView() {
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //已有账号？立即登录
        mBinding.tvLogin.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(RegisterActivity.this, LoginActivity.class));
            }
        });
        //发送验证码
        mBinding.tvSendCode.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //获取电话号码
                String phone = mBinding.etPhone.getText().toString().trim();
                // Empty input and a wrong length get separate messages here, whereas the register
                // button uses one message for both.
                if (!TextUtils.isEmpty(phone)) {
                    // Only the length is checked, so any 11 characters pass, e.g. "13800000000".
                    if (phone.length() == 11) {
                        if (parkId==0){
                            ToastTextUtil.ToastTextShort(RegisterActivity.this,"请先选择园区");
                        }else {
                            // The SMS code is not requested directly; a successful captcha fetch
                            // calls getImageCaptchaSuccess, whose dialog sends the actual code
                            // request.
                            mPresenter.getImageCaptcha();
                        }

                    } else {
                        ToastTextUtil.ToastTextShort(RegisterActivity.this, "请输入正确的手机号码");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(RegisterActivity.this, "电话号码不能空");
                }

            }
        });
        //注册用户
        mBinding.tvRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                //获取电话号码
                String phone = mBinding.etPhone.getText().toString().trim();
                // Checks run top to bottom and stop at the first failure, so only one message is
                // shown per tap.
                if (!TextUtils.isEmpty(phone) && phone.length() == 11) {
                    //验证码
                    String code = mBinding.etCode.getText().toString().trim();
                    // The code must be exactly 6 characters after trimming.
                    if (!TextUtils.isEmpty(code) && code.length() == 6) {
                        //密码
                        String password = mBinding.etPassword.getText().toString().trim();
                        // The password is trimmed before the check, so "  abc12  " counts as 5
                        // characters and is rejected.
                        if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                            //再次输入密码
                            String passwordAgain = mBinding.etPasswordAgain.getText().toString().trim();
                            // An empty confirmation and a mismatch share the same message.
                            if (!TextUtils.isEmpty(passwordAgain)&&password.equals(passwordAgain)) {
                                if (mBinding.cb.isChecked()){
                                    // Only the phone and code are sent at this stage; the full
                                    // registration data is assembled later in
                                    // getValidPhoneCodeSuccess.
                                    mPresenter.validPhoneCode(buildValidPhoneCodeRequest(phone,code));
                                }else {
                                    ToastTextUtil.ToastTextShort(RegisterActivity.this,"请选择用户协议");
                                }

                            }else {
                                ToastTextUtil.ToastTextShort(RegisterActivity.this, "两次密码不一致,请重新输入");
                            }

                        } else {
                            ToastTextUtil.ToastTextShort(RegisterActivity.this, "密码格式不正确");
                        }

                    } else {
                        ToastTextUtil.ToastTextShort(RegisterActivity.this, "请输入正确的验证码");
                    }

                } else {
                    ToastTextUtil.ToastTextShort(RegisterActivity.this, "请输入正确的手机号码");
                }

            }
        });
        //显示或隐藏
        mBinding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each branch sets the cursor back to the end of the text after swapping the
                // transformation method, so typing continues at the end.
                if (isShow) {
                    //切换为密文显示
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置光标位置
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    isShow = false;
                    mBinding.ivShow.setImageResource(R.mipmap.icon_biyan);
                } else {
                    //切换明文显示
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置光标位置
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    mBinding.ivShow.setImageResource(R.mipmap.icon_zhengyan);
                    isShow = true;
                }
            }
        });
        //显示或隐藏密码
        mBinding.ivShowRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAgain) {
                    //切换为密文显示
                    mBinding.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    //设置光标位置
                    mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.getText().toString().length());
                    isShowAgain = false;
                    mBinding.ivShowRepeat.setImageResource(R.mipmap.icon_biyan);
                } else {
                    //切换明文显示
                    mBinding.etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    //设置光标位置
                    mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.getText().toString().length());
                    mBinding.ivShowRepeat.setImageResource(R.mipmap.icon_zhengyan);
                    isShowAgain = true;
                }
            }
        });
        // Only the background drawable follows the checked state; the register button reads
        // isChecked directly.
        mBinding.cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked){
                    mBinding.cb.setBackgroundResource(R.mipmap.icon_register_select);
                }else {
                    mBinding.cb.setBackgroundResource(R.mipmap.icon_register_unselect);
                }
            }
        });
        //用户协议
        String textStr = "<font color=\"#969FA9\">我已阅读并同意</font><font color=\"#5771E6\">《用户协议》</font>";
        // Html.fromHtml turns the font tags into coloured spans, giving a two-colour label in one
        // TextView.
        mBinding.tvRegisterXieyi.setText(Html.fromHtml(textStr));
        //跳转到用户协议
        mBinding.tvRegisterXieyi.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(RegisterActivity.this,WebViewActivity.class);
                it.putExtra("title","用户协议" );
                // The agreement address comes from DTApplication and is opened in the in-app
                // WebViewActivity together with its title.
                it.putExtra("url",DTApplication.USER_PROTOCAL);
                startActivity(it);
            }
        });
        //隐私政策
        String userStr = "<font color=\"#5771E6\">&nbsp;《隐私政策》</font><font color=\"#969FA9\">条款</font>";
        // The leading non-breaking space keeps a gap between this label and the preceding
        // agreement text.
        mBinding.tvUserXieyi.setText(Html.fromHtml(userStr));
        //跳转到隐私政策
        mBinding.tvUserXieyi.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent it=new Intent(RegisterActivity.this,WebViewActivity.class);
                it.putExtra("title","隐私政策" );
                it.putExtra("url",DTApplication.PRIVATE_PROTOCAL);
                startActivity(it);
            }
        });

    }


    /**
     * There are three cases by list size. More than one park shows the selector and fills
     * parkData. Exactly one park is chosen automatically without changing the selector's
     * visibility. An empty list hides the selector.
     */
    @Override
    public void success(List<ParkCityResponse> data) {
        if (data.size()>1){
            mBinding.llSelectPark.setVisibility(View.VISIBLE);
            // Cleared first so a repeated delivery does not append duplicate names.
            parkData.clear();
            for (ParkCityResponse entry:data) {
                parkData.add(entry.getParkName());
            }
            //选择城市
            mBinding.tvCityName.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // A new picker is built on every tap from the current parkData.
                    singlePicker = new OptionPicker(RegisterActivity.this, parkData);
                    singlePicker.setCycleDisable(true);//禁用循环
                    singlePicker.setLineVisible(false);
                    singlePicker.setShadowVisible(false);
                    // The saved park city is preselected only when one is stored; setSelectedItem
                    // matches by item text.
                    if (!TextUtils .isEmpty(SharedPreferencesUtils.getParkCity())){
                        singlePicker.setSelectedItem(SharedPreferencesUtils.getParkCity());
                    }
                    singlePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                        @Override
                        public void onOptionPicked(int index, String item) {
                            parkName = item;
                            mBinding.tvCityName.setText(item);
                            // The picked index maps back to the same position in data because
                            // parkData was filled in that order; e.g. picking the third name takes
                            // data.get(2).getParkId().
                            parkId=data.get(index).getParkId();
                        }
                    });
                    singlePicker.show();
                }
            });
        }else if (data.size()==1){
            parkName = data.get(0).getParkName();
            parkId=data.get(0).getParkId();
        }else {
            mBinding.llSelectPark.setVisibility(View.GONE);
        }
    }

    @Override
    public void getImageCaptchaSuccess() {
        tuxingCodeDialog=new TuxingCodeDialog(this,R.style.Theme_Light_NoTitle_Dialog);
        tuxingCodeDialog.show();
        // The captcha URL is fixed to the phone typed at this moment, e.g. base URL +
        // "captchaImage/imageCaptcha?phone=13800000000"; later edits to the phone field don't
        // change it.
        final String url=SharedPreferencesUtils.getBASEURL()+"captchaImage/imageCaptcha?phone="+ mBinding.etPhone.getText().toString().trim();

        // Both Glide caches are skipped so each load fetches a new image from the server instead
        // of showing a stale captcha.
        Glide.with(this).
                load(url).
                skipMemoryCache(true).//跳过内存缓存
                diskCacheStrategy(DiskCacheStrategy.NONE). //跳过磁盘缓存
                into(tuxingCodeDialog.iv_tuxing_code);

        // Tapping the image reloads the same URL, which brings a fresh captcha because nothing is
        // cached.
        tuxingCodeDialog.iv_tuxing_code.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Glide.with(RegisterActivity.this).
                        load(url).
                        skipMemoryCache(true).//跳过内存缓存
                        diskCacheStrategy(DiskCacheStrategy.NONE). //跳过磁盘缓存
                        into(tuxingCodeDialog.iv_tuxing_code);
            }
        });
        tuxingCodeDialog.tv_submit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String reasonStr = tuxingCodeDialog.et_reason.getText().toString().trim();
                if (TextUtils.isEmpty(tuxingCodeDialog.et_reason.getText().toString().trim())){
                    ToastTextUtil.ToastTextShort(RegisterActivity.this,"图形验证码不能为空");
                }else {
                    //获取图验证码
                    imageCode=tuxingCodeDialog.et_reason.getText().toString().trim();
                    //发送验证码
                    CodeRequest request = new CodeRequest();
                    request.setPhone(mBinding.etPhone.getText().toString().trim());
                    request.setParkId(parkId);
                    request.setUserType(9);
                    request.setImage(true);
                    request.setImageCode(imageCode);
                    request.setSmsType("1");
                    mPresenter.getCode(request);
                }
            }
        });
    }

    @Override
    public void imageCodefail() {
        // Keeps the dialog open and shows its error tip so the user can retry; TimeStartView hides
        // the tip again.
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.VISIBLE);
    }

    /**
     * @return 验证验证码
     */
    private ValidPhoneCodeRequest buildValidPhoneCodeRequest(String phone, String code) {
        ValidPhoneCodeRequest request = new ValidPhoneCodeRequest();
        // Uses the current parkId, so a park picked after sending the code is the one that gets
        // validated.
        request.setParkId(parkId);
        request.setPhone(phone);
        request.setPhoneCode(code);
        request.setSmsType("1");
        request.setUserType(9);//用户类型
        return request;
    }
    /**
     * 获取注册的RegisterRequest
     */
    private RegisterRequest buildRequest() {
        //电话号码
        String phone = mBinding.etPhone.getText().toString().trim();
        // Values are read again from the form when this is called, not taken from the earlier
        // click-time validation.
        String code = mBinding.etCode.getText().toString().trim();
        String password = mBinding.etPassword.getText().toString().trim();
        String passwordAgain = mBinding.etPasswordAgain.getText().toString().trim();
        //创建注册的request
        RegisterRequest request = new RegisterRequest();
        request.setUsername(phone);
        // imageCode is whatever was last submitted in the captcha dialog, or null if nothing was
        // submitted.
        request.setImageCode(imageCode);
        request.setParkId(parkId);
        request.setVerifyCode(code);//验证码
        request.setPassword(password);
        request.setUserType(9);//用户类型
        request.setImage(true);
        request.setCompanySource(3);
        // The confirmation is sent next to the password, both in their trimmed form.
        request.setConfirmPwd(passwordAgain);
        return request;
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

    //发送验证码成功，执行倒计时
    @Override
    public void TimeStartView() {
        //启动倒计时
        timer.start();
        // Runs after the code was sent: the countdown has started, so the captcha error tip is
        // cleared and the dialog closed.
        tuxingCodeDialog.tv_imagecode_tip.setVisibility(View.GONE);
        tuxingCodeDialog.dismiss();
    }

    //发送验证码失败
    @Override
    public void getCodeFail(String msg) {
        // A failed send closes the dialog too, so the next attempt starts again from the send
        // button with a new captcha.
        tuxingCodeDialog.dismiss();
        ToastTextUtil.ToastTextShort(this,msg);
    }

    /**
     * 倒计时60秒，1秒执行一次
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the button disabled and shows whole seconds left by integer division, e.g.
            // 45300 ms left shows 重新发送(45).
            mBinding.tvSendCode.setEnabled(false);
            mBinding.tvSendCode.setText(Html.fromHtml("重新发送("
                    + millisUntilFinished / 1000 + ")"));
        }

        @Override
        public void onFinish() {
            timer.cancel();
            // Re-enables sending and restores the label once the 60 seconds run out.
            mBinding.tvSendCode.setEnabled(true);
            mBinding.tvSendCode.setText("发送验证码");
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelled before teardown so no later tick writes to the binding of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void getValidPhoneCodeSuccess(Boolean isSuccess) {
        // The validated form travels as a RegisterRequest extra to BuChongActivity, which requires
        // the request to be Serializable or Parcelable for putExtra to accept it.
        Intent intent=new Intent(this,BuChongActivity.class);
        RegisterRequest registerRequest= buildRequest();
        intent.putExtra("registerRequest",registerRequest);
        startActivityForResult(intent,9999);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is compared, against 9999; on a match the same code is passed back to
        // whoever opened this screen before it closes.
        if (resultCode==9999){
            setResult(9999);
            finish();
        }
    }
}
