/*
 * Provides one page of a paged company-data flow hosted by CompanyStepDataActivity. It reads the
 * host's shared infoResponse and the companyType and companyId arguments, then asks the presenter
 * for selectable options; the financing-stage list arrives through companyListSuccess. The date
 * pickers, the listing-plan checkbox and the stage dialog update their own views. The next button
 * stamps id, source and type onto infoResponse and submits it. saveSuccess then finishes the host
 * activity, and fail shows a toast.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import cn.qqtheme.framework.picker.DatePicker;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentManageMessageBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.presenter.user.ManageMessagePresenter;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.ManageMessageView;
import com.quadarex.caigen.widget.NoScrollViewPager;
import com.quadarex.caigen.widget.dialog.CompanySelectDialog;

import java.util.ArrayList;
import java.util.List;

public class ManageMessageFragment extends BaseFragment<ManageMessageView, ManageMessagePresenter> implements ManageMessageView {
    private FragmentManageMessageBinding mBinding;
    /**
     * The host's pager, looked up by id in initView and used by the previous button.
     */
    private NoScrollViewPager viewPager;
    private ManageMessagePresenter mPresenter;
    private CompanySelectDialog rongziJieduanDialog;
    /**
     * Filled only by companyListSuccess. The dialog gets this list each time it opens, so it stays
     * empty until the presenter has answered.
     */
    private List<CompanySelectEntry> rongzijieduanList = new ArrayList<>();
    private CompanySelectEntry rongziJieduanEntry;
    private CompanyInfoResponse infoResponse;
    private String companyType;
    private Long companyId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_manage_message;
    }

    @Override
    protected ManageMessagePresenter initPresenter() {
        mPresenter = new ManageMessagePresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentManageMessageBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Keeps a reference to the host's own object, so values set here are seen by the host. The
        // cast requires the hosting activity to be CompanyStepDataActivity.
        infoResponse = ((CompanyStepDataActivity) getActivity()).infoResponse;
        Bundle bundle = getArguments();
        // getArguments must not be null here. companyId falls back to 0 when the key is absent.
        companyType = bundle.getString("companyType");
        companyId = bundle.getLong("companyId", 0);

        mPresenter.getCompanySelect();
        viewPager = getActivity().findViewById(R.id.view_pager);

        mBinding.btPre.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Jumps the host pager straight to page index 2.
                viewPager.setCurrentItem(2);
            }
        });

        mBinding.btNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Writes the id, source 3 and type onto the shared object just before sending it.
                // The reply comes back through saveSuccess or fail.
                infoResponse.setId(companyId);
                infoResponse.setCompanySource(3);
                infoResponse.setCompanyType(companyType);
                mPresenter.updateCompanyBase(infoResponse);
            }
        });

        mBinding.tvRongziTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range ends at 2030-12-31 with a fixed initial selection. The chosen date is
                // shown as the picker's year, month and day strings joined with hyphens.
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvRongziTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });

        mBinding.cbShangshijihua.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The plan time is cleared on every toggle, so unchecking and checking again
                // starts empty. The checked state shows the time row and the checked background.
                mBinding.tvShangshijihuaTime.setText("");
                if (isChecked) {
                    mBinding.llShangshijihua.setVisibility(View.VISIBLE);
                    mBinding.cbShangshijihua.setBackgroundResource(R.mipmap.icon_check_rongzi);
                } else {
                    mBinding.llShangshijihua.setVisibility(View.GONE);
                    mBinding.cbShangshijihua.setBackgroundResource(R.mipmap.icon_uncheck_rongzi);
                }
            }
        });
        mBinding.tvShangshijihuaTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvShangshijihuaTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });


        mBinding.tvRongziJieduan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on each tap. Choosing an item stores the entry, shows its
                // paramValue and dismisses the dialog.
                rongziJieduanDialog = new CompanySelectDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        rongziJieduanEntry = item;
                        mBinding.tvRongziJieduan.setText(item.getParamValue());
                        rongziJieduanDialog.dismiss();
                    }
                });
                rongziJieduanDialog.show();
                rongziJieduanDialog.setTitle("融资阶段");
                rongziJieduanDialog.setListData(rongzijieduanList);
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
    public void fail(String msg) {
        ToastTextUtil.ToastTextShort(getActivity(), msg);
    }

    @Override
    public void saveSuccess(CommonResponse data) {
        // Finishing the host activity ends the whole multi-page flow, not just this page.
        getActivity().finish();
    }

    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String s) {
        // Only replies tagged with the financing-stage parameter are kept. addAll appends, so a
        // second reply with that tag would duplicate the entries.
        if (s.equals(ParamsEnum.RONGZIJIEDUAN.getParams())) {
            rongzijieduanList.addAll(data);
        }
    }

}
