/*
 * Lets the user pick a company type from three fixed choices and save the change. initView reads
 * the current type code from the launching intent into companyType and seeds tempSelectentry with
 * it. The click listeners set in initBinding read both fields. The picker dialog writes the chosen
 * entry back into tempSelectentry. The next button either closes when nothing changed or asks the
 * presenter to save, and a successful save returns the new code with result code 55555.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.databinding.ActivityCompanytypemodifyBinding;
import com.quadarex.caigen.model.news.CompanyPropertyEntry;
import com.quadarex.caigen.presenter.news.CompanyTypeModifyPresenter;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.CompanyTypeModifyView;
import com.quadarex.caigen.widget.dialog.SelectParkDialog;

import java.util.ArrayList;
import java.util.List;

//企业性质变更
public class CompanyTypeModifyActivity extends BaseActivity<CompanyTypeModifyView, CompanyTypeModifyPresenter> implements CompanyTypeModifyView {
    private ActivityCompanytypemodifyBinding mBinding;
    private CompanyTypeModifyPresenter mPresenter;
    /**
     * Fixed choices built by initSelect; their numbers 1, 2 and 3 are compared against the code
     * parsed from the intent.
     */
    List<CompanyPropertyEntry> companyPropertyEntryList = new ArrayList<>();
    private SelectParkDialog dialog;
    private CompanyPropertyEntry tempSelectentry;
    /**
     * Kept as received from the intent and parsed with Integer.parseInt, so a missing or
     * non-numeric extra throws in initView.
     */
    private String companyType; //企业性质

    @Override
    protected int getLayoutId() {
        return R.layout.activity_companytypemodify;
    }

    @Override
    protected CompanyTypeModifyPresenter initPresenter() {
        mPresenter = new CompanyTypeModifyPresenter(this, this);
        return mPresenter;
    }

    private void initSelect() {
        CompanyPropertyEntry companyPropertyEntry1 = new CompanyPropertyEntry();
        companyPropertyEntry1.setCompanyType(1);
        companyPropertyEntry1.setCompanyTypeName("普通企业");
        CompanyPropertyEntry companyPropertyEntry2 = new CompanyPropertyEntry();
        companyPropertyEntry2.setCompanyType(2);
        companyPropertyEntry2.setCompanyTypeName("孵化器企业");
        CompanyPropertyEntry companyPropertyEntry3 = new CompanyPropertyEntry();
        companyPropertyEntry3.setCompanyType(3);
        companyPropertyEntry3.setCompanyTypeName("孵化平台");
        companyPropertyEntryList.add(companyPropertyEntry1);
        companyPropertyEntryList.add(companyPropertyEntry2);
        companyPropertyEntryList.add(companyPropertyEntry3);
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCompanytypemodifyBinding) binding;
        mBinding.flXiugai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each click. After show, the entry whose type equals the
                // current selection is passed in as preselected, so a current type of 2 preselects
                // the incubator entry. If no entry matches, setData is never called.
                dialog = new SelectParkDialog(CompanyTypeModifyActivity.this, R.style.Theme_Light_NoTitle_Dialog, new SelectParkDialog.OnSubmitClickListener() {
                    @Override
                    public void onSubmitClick(CompanyPropertyEntry entry) {
                        tempSelectentry = entry;
                        mBinding.tvQiyeleixing.setText(entry.getCompanyTypeName());
                        dialog.dismiss();

                    }
                });
                dialog.show();
                for (CompanyPropertyEntry selectEntry : companyPropertyEntryList) {
                    if (selectEntry.getCompanyType() == tempSelectentry.getCompanyType()) {
                        dialog.setData(companyPropertyEntryList, selectEntry);
                    }
                }
            }
        });
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the picked type with the type the screen opened with; opened with "2"
                // and picked 2, it closes with no request.
                if (tempSelectentry.getCompanyType() == Integer.parseInt(companyType)) {
                    //没有发生变化
                    finish();
                } else {
                    mPresenter.updateCompanyType(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId(), "" + tempSelectentry.getCompanyType());
                }
            }
        });
    }


    @Override
    protected void initView() {
        companyType = getIntent().getStringExtra("companyType");
        tempSelectentry = new CompanyPropertyEntry();
        tempSelectentry.setCompanyType(Integer.parseInt(companyType));
        initSelect();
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
    public void saveSuccess(CommonResponse data) {
        // Returns the new type to the caller as a string extra, such as "3".
        setResult(55555, new Intent().putExtra("companyType", "" + tempSelectentry.getCompanyType()));
        finish();
    }

    @Override
    public void fail(String msg) {
        // A failed save only shows a short toast, and the screen stays open for another try.
        ToastTextUtil.ToastTextShort(this, msg);
    }
}
