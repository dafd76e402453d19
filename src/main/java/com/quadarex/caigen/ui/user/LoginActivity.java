/*
 * Runs the login screen. The phone and password fields are checked, both values are written to
 * preferences, and the presenter is asked to log in with the captcha text and a park id. That park
 * id is first read from preferences when the presenter is created, and getParkCitySuccess can
 * replace it, either automatically or through a picker. Typing an 11-character phone number loads
 * a fresh captcha image. Another screen can close this one with a "finish" broadcast, and a
 * successful login broadcasts "refreshIndexFragment" before finishing.
 */
package com.quadarex.caigen.ui.user;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityLoginBinding;
import com.quadarex.caigen.presenter.user.LoginPresenter;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.LoginView;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity<LoginView, LoginPresenter> implements LoginView {
    private ActivityLoginBinding mBinding;
    /**
     * True while the password is shown in plain text. The ivShow click handler flips it and swaps
     * the eye icon to match.
     */
    private boolean isShow = false;
    private LoginPresenter mPresenter;
    private BroadcastReceiver receiver;
    /**
     * A null value blocks login with the "account not registered" toast. Otherwise it is the id
     * sent to the presenter, taken from preferences, from a single matching park or from the
     * picker.
     */
    private Integer parkId;
    private String parkName;
    /**
     * Holds the park names shown by the picker, in the same order as the targetData list built in
     * getParkCitySuccess.
     */
    private List<String> parkData = new ArrayList<>();
    private OptionPicker singlePicker;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected LoginPresenter initPresenter() {
        parkId = SharedPreferencesUtils.getParkId();
        mPresenter = new LoginPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityLoginBinding) binding;
    }

    @Override
    protected void initView() {
        // Closes this screen whenever a broadcast with action "finish" arrives. It is registered
        // here and unregistered in onDestroy, so it lives only as long as the activity.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("finish")) {
                    finish();

                }
            }
        };

        //创建IntentFilter对象
        IntentFilter filter = new IntentFilter();
        filter.addAction("finish");
        registerReceiver(receiver, filter);


        mBinding.tvRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivityForResult(new Intent(LoginActivity.this, RegisterActivity.class), 9999);
                finish();
            }
        });
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });

        mBinding.tvLogin.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The trimmed phone must be exactly 11 characters: "13800000000" passes, and a
                // 10-digit entry gets a toast. Trim only strips the ends, so inner spaces still
                // count toward the length.
                String phone = mBinding.etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone) || phone.length() != 11) {
                    ToastTextUtil.ToastTextShort(LoginActivity.this, "请输入正确的手机号码");
                } else {
                    String password = mBinding.etPassword.getText().toString().trim();
                    // The trimmed password needs at least 8 characters: "abc12345" passes, and
                    // "abc1234" shows the format toast.
                    if (TextUtils.isEmpty(password) || password.length() < 8) {
                        ToastTextUtil.ToastTextShort(LoginActivity.this, "密码格式不正确");
                    } else {
                        if (parkId == null) {
                            ToastTextUtil.ToastTextShort(LoginActivity.this, "该账户未注册");
                        } else {
                            // The phone and password are stored before the request result is
                            // known. login itself receives only the captcha text and parkId.
                            SharedPreferencesUtils.putUserPhone(phone);
                            SharedPreferencesUtils.putUserPassword(password);
                            mPresenter.login(mBinding.etImageCode.getText().toString().trim(), parkId);
                        }


                    }
                }
            }
        });

        mBinding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After the transformation method changes, setSelection moves the cursor back to
                // the end of the text.
                if (isShow) {
                    //隐藏密码
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    isShow = false;
                    mBinding.ivShow.setImageResource(R.mipmap.icon_biyan);
                } else {
                    // 显示密码
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    mBinding.ivShow.setImageResource(R.mipmap.icon_zhengyan);
                    isShow = true;
                }
            }
        });

        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        mBinding.tvForgetPassword.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(LoginActivity.this, ForgetPasswordActivity.class));
            }
        });
        mBinding.tvYinsizhengce.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class)
                        .putExtra("url", DTApplication.PRIVATE_PROTOCAL)
                        .putExtra("title", "隐私政策")
                );
            }
        });
        mBinding.tvYonghuxieyi.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(LoginActivity.this, WebViewActivity.class)
                        .putExtra("url", DTApplication.USER_PROTOCAL)
                        .putExtra("title", "用户协议")
                );
            }
        });

        // Whenever the trimmed text is exactly 11 characters, this builds the captcha URL from the
        // stored base URL plus the phone. It loads the image with the memory and disk caches
        // skipped, so each load fetches a new image.
        mBinding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                final String url = SharedPreferencesUtils.getBASEURL() + "captchaImage/imageCaptcha" + "?phone="
                        + mBinding.etPhone.getText().toString().trim();

                if (s.toString().trim().length() == 11) {
                    // 加载图形验证码时忽略缓存
                    Glide.with(LoginActivity.this)

                            .load(url)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .into(mBinding.ivTuxingCode);

                    // The tap handler is replaced each time the phone reaches 11 characters. A tap
                    // therefore reloads the URL for the latest full number, or shows a toast if
                    // the field has since been cleared.
                    mBinding.ivTuxingCode.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            if (TextUtils.isEmpty(mBinding.etPhone.getText().toString().trim())) {
                                ToastTextUtil.ToastTextShort(LoginActivity.this, "请输入正确的手机号");
                            } else {
                                Glide.with(LoginActivity.this)
                                        .load(url)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                                        .into(mBinding.ivTuxingCode);
                            }

                        }
                    });
                }


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards unregisterReceiver, since the receiver is only created in initView.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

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
    public void success() {
        // Sends the refresh broadcast before closing, so any screen listening for it can update
        // after login.
        sendBroadcast(new Intent("refreshIndexFragment"));
        finish();

    }

    @Override
    public void failed(String msg) {
        ToastTextUtil.ToastTextShort(this, msg);
    }

    @Override
    public void loginFailed(String msg) {
        ToastTextUtil.ToastTextShort(this, msg);
    }

    @Override
    public void getUserBelongPark(List<ParkCityResponse> data) {
    }

    /**
     * A null data list shows the "not registered" toast. Otherwise, for each park in data, every
     * entry in allData with the same park id is collected, in data order, with duplicates from
     * allData kept. More than one match shows the picker row, one match is selected silently, and
     * none hides the row while leaving parkId unchanged.
     */
    @Override
    public void getParkCitySuccess(List<ParkCityResponse> data, List<ParkCityResponse> allData) {
        if (data == null) {
            ToastTextUtil.ToastTextShort(this, "该账户未注册");
        } else {
            final List<ParkCityResponse> targetData = new ArrayList<>();
            for (ParkCityResponse parkCityResponse : data) {
                for (ParkCityResponse response : allData) {
                    if (response.getParkId() == parkCityResponse.getParkId()) {
                        targetData.add(response);
                    }
                }
            }

            if (targetData.size() > 1) {
                mBinding.llPark.setVisibility(View.VISIBLE);
                // The list is cleared before refilling, so repeated callbacks don't pile up names.
                // Position i in parkData must match targetData.get(i), because the pick listener
                // relies on that.
                parkData.clear();
                for (ParkCityResponse entry : targetData) {
                    parkData.add(entry.getParkName());
                }


                mBinding.tvPark.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        // A new picker is built on every tap from the current parkData. It
                        // preselects the stored park city value when that value is not empty.
                        singlePicker = new OptionPicker(LoginActivity.this, parkData);
                        singlePicker.setCycleDisable(true);
                        singlePicker.setLineVisible(false);
                        singlePicker.setShadowVisible(false);


                        if (!TextUtils.isEmpty(SharedPreferencesUtils.getParkCity())) {
                            singlePicker.setSelectedItem(SharedPreferencesUtils.getParkCity());
                        }

                        singlePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                            @Override
                            public void onOptionPicked(int index, String item) {
                                parkName = item;
                                mBinding.tvPark.setText(parkName);
                                // The picked index maps back into targetData. With names
                                // ["A","B"], picking index 1 sets parkId to
                                // targetData.get(1).getParkId().
                                parkId = targetData.get(index).getParkId();
                            }
                        });
                        singlePicker.show();
                    }
                });


            } else if (targetData.size() == 1) {
                // The only match is used without showing a picker, and llPark visibility is not
                // changed in this branch.
                parkName = targetData.get(0).getParkName();
                parkId = targetData.get(0).getParkId();

            } else {
                mBinding.llPark.setVisibility(View.GONE);
            }
        }


    }
}
