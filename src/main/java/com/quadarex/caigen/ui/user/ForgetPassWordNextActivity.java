/*
 * Second step of a password reset. It takes the ModifyPasswordRequest passed in the
 * "forgetpasswordRequest" extra, checks the new password and its repeat, fills both into the
 * request and sends it through ForgetPassWordNextPresenter. The presenter answers with
 * modifySuccess, which sets result code 7777 and closes the screen, or with Failure, which shows
 * the message and leaves the screen open. Two eye icons each toggle masking of one field, tracked
 * by their own flag.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityNextForgetpasswordBinding;
import com.quadarex.caigen.presenter.user.ForgetPassWordNextPresenter;
import com.quadarex.caigen.request.user.ModifyPasswordRequest;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.ForgetPassWordNextView;

public class ForgetPassWordNextActivity extends BaseActivity<ForgetPassWordNextView, ForgetPassWordNextPresenter> implements ForgetPassWordNextView {
    private ActivityNextForgetpasswordBinding mBinding;
    private ForgetPassWordNextPresenter mPresenter;
    /**
     * False means the first field is masked, which is its initial state; it flips on each eye tap.
     */
    private boolean isShow;
    private boolean isShowAgain;
    /**
     * Supplied by the previous screen. If the extra is absent this is null, and the setPassword
     * call on submit throws.
     */
    private ModifyPasswordRequest request;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_next_forgetpassword;
    }

    @Override
    protected ForgetPassWordNextPresenter initPresenter() {
        mPresenter = new ForgetPassWordNextPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityNextForgetpasswordBinding) binding;

    }

    @Override
    protected void initView() {
        request = (ModifyPasswordRequest) getIntent().getSerializableExtra("forgetpasswordRequest");
        mBinding.tvRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                String password = mBinding.etPassword.getText().toString().trim();
                // The trimmed password must have at least 8 characters; "  abc1234  " trims to 7
                // and is rejected.
                if (TextUtils.isEmpty(password) || password.length() < 8) {
                    ToastTextUtil.ToastTextShort(ForgetPassWordNextActivity.this, "密码格式不正确");
                } else {
                    String passwordAgain = mBinding.etPasswordAgain.getText().toString().trim();
                    // Checked only after the first field passes; the comparison uses both values
                    // after trimming.
                    if (TextUtils.isEmpty(passwordAgain) || !password.equals(passwordAgain)) {
                        ToastTextUtil.ToastTextShort(ForgetPassWordNextActivity.this, "两次密码不一致,请重新输入");
                    } else {
                        request.setPassword(password);
                        request.setConfirmPwd(passwordAgain);
                        //密码信息
                        mPresenter.changePassword(request);
                    }
                }
            }
        });
        //显示隐藏
        mBinding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
                    // Changing the transformation method moves the cursor, so it is put back at
                    // the end of the text.
                    mBinding.etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    isShow = false;
                    // The icon reflects the new state: one image for masked, the other for
                    // visible.
                    mBinding.ivShow.setImageResource(R.mipmap.icon_biyan);
                } else {
                    mBinding.etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etPassword.setSelection(mBinding.etPassword.getText().toString().length());
                    mBinding.ivShow.setImageResource(R.mipmap.icon_zhengyan);
                    isShow = true;
                }
            }
        });
        // Same toggle for the repeat field, driven by its own flag so the two fields switch
        // independently.
        mBinding.ivShowRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShowAgain) {
                    mBinding.etPasswordAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.getText().toString().length());
                    isShowAgain = false;
                    mBinding.ivShowRepeat.setImageResource(R.mipmap.icon_biyan);
                } else {
                    mBinding.etPasswordAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etPasswordAgain.setSelection(mBinding.etPasswordAgain.getText().toString().length());
                    mBinding.ivShowRepeat.setImageResource(R.mipmap.icon_zhengyan);
                    isShowAgain = true;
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
    public void modifySuccess() {
        // Result code 7777 lets the launching screen recognise a completed change; cancelling
        // finishes without setting a result.
        setResult(7777);
        ToastTextUtil.ToastTextShort(this, "修改成功");
        finish();
    }

    @Override
    public void Failure(String msg)
    {
        // The presenter's message is shown as is, and the screen stays open for another try.
        ToastTextUtil.ToastTextShort(this, msg);
    }
}
