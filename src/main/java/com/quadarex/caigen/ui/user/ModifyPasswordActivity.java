/*
 * Lets the signed-in user change the password by entering the old password and the new one twice.
 * The confirm click checks the inputs in order and sends one request through the presenter. The
 * presenter answers through modifySuccess, which clears the stored login and opens the login
 * screen, or through checkFail, which shows the server message. Three eye icons each switch one
 * field between masked and plain text, and each icon keeps its own flag.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityModifyPasswordBinding;
import com.quadarex.caigen.presenter.user.ModifyPasswordPresenter;
import com.quadarex.caigen.request.user.ModifySetPasswordRequest;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.ModifyPasswordView;

public class ModifyPasswordActivity extends BaseActivity<ModifyPasswordView, ModifyPasswordPresenter> implements ModifyPasswordView {
    private ModifyPasswordPresenter mPresenter;
    private ActivityModifyPasswordBinding mBinding;
    /**
     * One flag per password field, each false until its eye icon is first tapped and flipped only
     * by that icon's listener.
     */
    private boolean isShow, isShowAgain, isOldShow;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected ModifyPasswordPresenter initPresenter() {
        // Kept in a field as well as returned so the confirm click can call the presenter
        // directly.
        mPresenter = new ModifyPasswordPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityModifyPasswordBinding) binding;

    }

    @Override
    protected void initView() {

        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvRegister.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Old and new passwords must be at least 6 characters after trimming, and the
                // repeat must be non-empty and equal to the new one. For example, an old password
                // "abc12" of length 5 stops at the old-password toast, and a new "abcdef" with
                // repeat "abcdeg" stops at the mismatch toast.
                String etOldPassword;
                String password;
                String passwordAgain;
                etOldPassword = mBinding.etOldPassword.getText().toString().trim();
                if (!TextUtils.isEmpty(etOldPassword) && etOldPassword.length() >= 6) {
                    password = mBinding.etPassword.getText().toString().trim();
                    if (!TextUtils.isEmpty(password) && password.length() >= 6) {
                        passwordAgain = mBinding.etPasswordAgain.getText().toString().trim();
                        // Both values are compared after trimming, so "abcdef " and "abcdef" count
                        // as equal; the repeat needs no length check because it must equal the
                        // already checked new password.
                        if (!TextUtils.isEmpty(passwordAgain) && password.equals(passwordAgain)) {
                            ModifySetPasswordRequest request = new ModifySetPasswordRequest();
                            request.setOldPassword(etOldPassword);
                            request.setNewPassword(password);
                            request.setConfirmPwd(passwordAgain);
                            // The user id comes from the stored user info saved at login.
                            request.setUserId(SharedPreferencesUtils.getUserInfo().getUser().getUserId());
                            // The outcome arrives through modifySuccess or checkFail.
                            mPresenter.modifySetPassword(request);
                        } else {
                            ToastTextUtil.ToastTextShort(ModifyPasswordActivity.this, "两次密码不一致,请重新输入");
                        }
                    } else {
                        ToastTextUtil.ToastTextShort(ModifyPasswordActivity.this, "新密码格式不正确");
                    }
                } else {
                    ToastTextUtil.ToastTextShort(ModifyPasswordActivity.this, "旧密码格式不正确");
                }
            }
        });
        //旧密码明文暗文转换
        mBinding.ivOldShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A shown field is masked again and a masked one is shown; setSelection then puts
                // the cursor back at the end of the text after the switch.
                if (isOldShow) {
                    //隐藏密码显示
                    mBinding.etOldPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mBinding.etOldPassword.setSelection(mBinding.etOldPassword.getText().toString().length());
                    isOldShow = false;
                    mBinding.ivOldShow.setImageResource(R.mipmap.icon_biyan);
                } else {
                    mBinding.etOldPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mBinding.etOldPassword.setSelection(mBinding.etOldPassword.getText().toString().length());
                    mBinding.ivOldShow.setImageResource(R.mipmap.icon_zhengyan);
                    isOldShow = true;
                }
            }
        });
        //密码明文暗文转换
        mBinding.ivShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isShow) {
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
        //重复密码明文暗文转换
        mBinding.ivShowRepeat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works the same way as the two toggles above but for the repeat field, with its
                // own flag.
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

    }

    /**
     * The loading, empty, content and reset callbacks do nothing on this screen.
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
    public void modifySuccess() {
        // Returns result code 3000, drops the stored login and opens the login screen, so the user
        // must sign in again with the new password.
        setResult(3000);
        SharedPreferencesUtils.clearLoginInfo();//清除用户信息
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    public void checkFail(String msg) {
        // Only the toast is shown and the inputs keep their text, so the user can correct them and
        // submit again.
        ToastTextUtil.ToastTextShort(ModifyPasswordActivity.this, msg);
    }
}
