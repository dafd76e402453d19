/*
 * Form screen that either adds a new employee or edits an existing one. If the launching intent
 * carries a serialized "entry", its values pre-fill the inputs and its id is kept; otherwise id
 * stays null. Submit checks that four text fields are non-empty and passes their text, the sex
 * flag and the id to the presenter's addYuanGong. The presenter reports back through success,
 * which toasts, sets result code 6000 and closes, or through failed, which toasts the message and
 * leaves the form open for correction.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioGroup;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityAddYuangongBinding;
import com.quadarex.caigen.presenter.user.AddYuanGongPresenter;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.AddYuanGongView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

public class AddYuanGongActivity extends BaseActivity<AddYuanGongView, AddYuanGongPresenter> implements AddYuanGongView {
    private ActivityAddYuangongBinding mBinding;
    private AddYuanGongPresenter mPresenter;
    /**
     * 1 while rb1 is selected and 0 otherwise; the default of 1 is what a new entry submits if the
     * radio group is never touched.
     */
    private int sex = 1;
    private YuanGongEntry yuanGongEntry;
    /**
     * Stays null for a new employee and is passed to the presenter unchanged, so the same
     * addYuanGong call serves both adding and editing.
     */
    private Integer id = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_yuangong;
    }

    @Override
    protected AddYuanGongPresenter initPresenter() {
        // Kept in mPresenter as well as returned, because the submit handler calls it directly.
        mPresenter = new AddYuanGongPresenter(this, this);

        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityAddYuangongBinding) binding;
    }

    @Override
    protected void initView() {

        Intent intent = getIntent();
        if (intent!=null){
            yuanGongEntry = (YuanGongEntry) intent.getSerializableExtra("entry");
            if (yuanGongEntry!=null){
                id = yuanGongEntry.getId();
                mBinding.etName.setText(yuanGongEntry.getUserName());
                // Concatenating with an empty string turns the numeric age into text, e.g. 30
                // becomes "30".
                mBinding.etAge.setText(""+yuanGongEntry.getAge());
                mBinding.etZhiwu.setText(yuanGongEntry.getJob());
                mBinding.etPhone.setText(yuanGongEntry.getContactPhone());

                // Any stored sex other than 1 selects rb2 and sets the flag to 0, e.g. a stored 2
                // is submitted as 0.
                if (yuanGongEntry.getSex()==1){
                    mBinding.rb1.setChecked(true);
                    mBinding.rb2.setChecked(false);
                }else{
                    mBinding.rb1.setChecked(false);
                    mBinding.rb2.setChecked(true);
                    sex = 0;
                }
            }
        }
        // The title depends only on whether an entry arrived, so editing and adding share this one
        // layout.
        if (yuanGongEntry!=null){
            mBinding.tvTitle.setText("员工编辑");
        }else{
            mBinding.tvTitle.setText("员工添加");
        }

        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvSubmit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Checks run in field order and stop at the first empty one, so only one toast
                // shows; only emptiness is tested, and age and phone go to the presenter as raw
                // strings.
                if (TextUtils.isEmpty(mBinding.etName.getText())) {
                    ToastTextUtil.ToastTextShort(AddYuanGongActivity.this, "姓名不能为空");
                } else if (TextUtils.isEmpty(mBinding.etAge.getText())) {
                    ToastTextUtil.ToastTextShort(AddYuanGongActivity.this, "年龄不能为空");
                } else if (TextUtils.isEmpty(mBinding.etZhiwu.getText())) {
                    ToastTextUtil.ToastTextShort(AddYuanGongActivity.this, "职务不能为空");
                } else if (TextUtils.isEmpty(mBinding.etPhone.getText())) {
                    ToastTextUtil.ToastTextShort(AddYuanGongActivity.this, "手机号不能为空");
                }else{
                    mPresenter.addYuanGong(mBinding.etName.getText().toString(),sex,mBinding.etAge.getText().toString(),mBinding.etZhiwu.getText().toString(),mBinding.etPhone.getText().toString(),id);
                }
            }
        });

        // Keeps the sex flag in step with the user's choice; any checked id other than rb1 counts
        // as 0.
        mBinding.radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (checkedId == R.id.rb1) {
                    mBinding.rb1.setChecked(true);
                    mBinding.rb2.setChecked(false);
                    sex = 1;
                } else {
                    mBinding.rb2.setChecked(true);
                    mBinding.rb1.setChecked(false);
                    sex = 0;
                }
            }
        });
    }

    /**
     * The loading, empty-state and content callbacks do nothing on this screen.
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
    public void success() {
        ToastTextUtil.ToastTextShort(this,"操作成功");
        // Result code 6000 tells the calling screen that a record was saved.
        setResult(6000);
        finish();
    }

    @Override
    public void failed(String msg) {
        ToastTextUtil.ToastTextShort(this,msg);
    }
}
