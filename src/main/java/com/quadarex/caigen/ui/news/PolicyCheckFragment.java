/*
 * Collects company figures, a registration date and an industry choice of up to three levels, then
 * opens PolicyCheckResultActivity with them packed into a PolicyRequest under the "condition"
 * extra. On start, initView asks the presenter for the company detail and the first-level industry
 * list. companyDetail prefills the inputs and keeps the response, and companyIndustrySuccess fills
 * hangyeList, which the first-level industry dialog shows. Each level's dialog sets its own field
 * and clears the levels below it, and it reveals the next row only when the picked item has
 * children. The view-state callbacks switch the multiply container between the content page, the
 * loading page and several error pages.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentPolicyCheckBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.presenter.news.PolicyCheckPresenter;
import com.quadarex.caigen.request.news.PolicyRequest;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SoftKeyBoardListener;
import com.quadarex.caigen.view.news.PolicyCheckView;
import com.quadarex.caigen.widget.dialog.CompanyIndustryDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PolicyCheckFragment extends BaseFragment<PolicyCheckView, PolicyCheckPresenter> implements PolicyCheckView {
    /**
     * Same instance handed to BaseFragment by initPresenter; initView dereferences it, so it
     * relies on initPresenter having run first.
     */
    private PolicyCheckPresenter mpresenter;
    private FragmentPolicyCheckBinding mBinding;
    /**
     * Dialogs for the three industry levels; each is rebuilt on every tap of its row and kept in a
     * field so that its own item callback can dismiss it.
     */
    private CompanyIndustryDialog industyDialog;
    private CompanyIndustryDialog industyTwoDialog;
    private CompanyIndustryDialog industyThreeDialog;
    /**
     * Current selection per level; picking a level nulls every level below it.
     */
    private HyqSystemParamVO industry;
    private HyqSystemParamVO industryTwo;
    private HyqSystemParamVO industryThree;
    /**
     * Scratch list rebuilt on every query tap; once the three level checks have run it holds at
     * most one code.
     */
    private List<String> company_industry=new ArrayList<>();
    /**
     * First-level industry options, filled by companyIndustrySuccess and shown by the level-one
     * dialog.
     */
    private List<HyqSystemParamVO> hangyeList=new ArrayList<>();
    /**
     * Prefill data from companyDetail, read again at query time for the industry fallback.
     */
    private CompanyInfoResponse companyInfoResponse;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_policy_check;
    }

    @Override
    protected PolicyCheckPresenter initPresenter() {
        mpresenter=new PolicyCheckPresenter(getActivity(),this);
        return mpresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding mBinding) {
        this.mBinding=(FragmentPolicyCheckBinding) mBinding;
    }
    public static PolicyCheckFragment getInstance() {
        return new PolicyCheckFragment();
    }
    @Override
    protected void initView(View rootView) {
        // Both requests are sent without waiting for each other; their results come back through
        // companyDetail and companyIndustrySuccess.
        mpresenter.getCompanyDetail();
        mpresenter.getHangyeList();
        //查询
        mBinding.tvCheck.setOnClickListener(new OnClickEvent(){
            @Override
            public void singleClick(View v) {
                PolicyRequest policyRequest=new PolicyRequest();
                // Each branch clears before adding, so only the deepest chosen level is sent: with
                // levels one and two picked and level three null, the list ends up holding just
                // the code of industryTwo.
                PolicyCheckFragment.this.company_industry.clear();
                if (industry!=null){
                    PolicyCheckFragment.this.company_industry.clear();
                    company_industry.add(industry.getCode());
                }
                if (industryTwo!=null){
                    PolicyCheckFragment.this.company_industry.clear();
                    company_industry.add(industryTwo.getCode());
                }
                if (industryThree!=null){
                    PolicyCheckFragment.this.company_industry.clear();
                    company_industry.add(industryThree.getCode());
                }
                // An empty list is left unset on the request rather than sent empty.
                if (company_industry.size()>0)policyRequest.setCompany_industry(company_industry);
                // When no level was picked, the industry id from the company detail is sent
                // instead, so the industry name prefilled in tvIndustry is still queried through
                // that id.
                if(companyInfoResponse!=null&&company_industry.size()==0)if (companyInfoResponse.getIndustry()!=null)policyRequest.setCompanyIndustryId(companyInfoResponse.getIndustry());
                // Each amount is set only when its trimmed text is non-empty and is passed as
                // typed to the BigDecimal constructor; companyDetail fills these fields in units
                // of 10000 of the detail values.
                if (!TextUtils.isEmpty(mBinding.etXiaoshoushouru.getText().toString().trim())) policyRequest.setBusiness_income(new BigDecimal(mBinding.etXiaoshoushouru.getText().toString().trim()));
                if (!TextUtils.isEmpty(mBinding.etZucheziben.getText().toString().trim()))policyRequest.setRegister_capital(new BigDecimal(mBinding.etZucheziben.getText().toString().trim()));
                if (!TextUtils.isEmpty(mBinding.etYanfatouru.getText().toString().trim()))policyRequest.setScientific_research(new BigDecimal(mBinding.etYanfatouru.getText().toString().trim()));
                if (!TextUtils.isEmpty(mBinding.etShuishoushouru.getText().toString().trim()))policyRequest.setTax_revenue(new BigDecimal(mBinding.etShuishoushouru.getText().toString().trim()));
                if (!TextUtils.isEmpty(mBinding.tvZhuceshijianSelect.getText().toString().trim())) {
                    // The text is either the picker's year-month-day string or the detail's
                    // getRegsiterDate value; CommonUtils.strToTimestamp turns it into the
                    // request's date.
                    policyRequest.setRegister_date(CommonUtils.strToTimestamp(mBinding.tvZhuceshijianSelect.getText().toString().trim()));
                }
                // PolicyCheckResultActivity reads this back with getSerializableExtra under the
                // same "condition" key.
                startActivity(new Intent(getActivity(), PolicyCheckResultActivity.class).putExtra("condition",policyRequest));
            }
        });
        SoftKeyBoardListener.setListener(getActivity(), new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {
                // Padding the root by the keyboard height keeps the lower inputs above the
                // keyboard; keyBoardHide resets the padding to zero.
                mBinding.llRoot.setPadding(0, 0, 0, height);
            }

            @Override
            public void keyBoardHide(int height) {
                mBinding.llRoot.setPadding(0, 0, 0, 0);
            }
        });
        //注册时间
        mBinding.tvZhuceshijianSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker ruzhuTimeDialog = new DatePicker(getActivity());
                // The latest date the picker offers is 2030-12-31.
                ruzhuTimeDialog.setRangeEnd(2030, 12, 31);
                Calendar c = Calendar.getInstance();
                final int mYear = c.get(Calendar.YEAR);
                // Calendar months are zero-based and the picker's months are one-based, so March
                // is MONTH 2, plus 1, giving 3.
                final int mMonth = c.get(Calendar.MONTH) + 1;
                int mDay = c.get(Calendar.DAY_OF_MONTH);
                // The picker opens on today, not on the date currently shown in the label.
                ruzhuTimeDialog.setSelectedItem(mYear, mMonth, mDay);
                ruzhuTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // Stored as plain year-month-day text, which the query handler parses
                        // later.
                        mBinding.tvZhuceshijianSelect.setText(year + "-" + month + "-" + day);
                    }
                });
                ruzhuTimeDialog.show();
            }
        });
        //所属行业
        mBinding. llIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a level-one item resets levels two and three, both fields and labels,
                // before deciding whether the level-two row is shown.
                industyDialog = new CompanyIndustryDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(final HyqSystemParamVO item) {
                        industry=item;
                        industryTwo=null;
                        industryThree=null;
                        mBinding.tvIndustry.setText(item.getParamValue());
                        mBinding.tvIndustryTwo.setText("");
                        mBinding.tvIndustryThree.setText("");
                        industyDialog.dismiss();
                        if (item.getChildren()!=null&&item.getChildren().size()>0) {
                            mBinding.llIndustryTwo.setVisibility(View.VISIBLE);
                            // This listener is replaced on each level-one pick that has children,
                            // so the level-two dialog lists the children of the latest pick.
                            mBinding.llIndustryTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    industyTwoDialog = new CompanyIndustryDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                        @Override
                                        public void onItemClick(final HyqSystemParamVO item) {
                                            industryTwo=item;
                                            industryThree=null;
                                            mBinding.tvIndustryTwo.setText(item.getParamValue());
                                            mBinding.tvIndustryThree.setText("");
                                            industyTwoDialog.dismiss();
                                            if (item.getChildren()!=null&&item.getChildren().size()>0) {
                                                mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                                // Replaced on each level-two pick that has children,
                                                // so the level-three dialog lists the children of
                                                // that pick.
                                                mBinding.llIndustryThree.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        industyThreeDialog = new CompanyIndustryDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                                            @Override
                                                            public void onItemClick(final HyqSystemParamVO item) {
                                                                industryThree=item;
                                                                mBinding.tvIndustryThree.setText(item.getParamValue());
                                                                industyThreeDialog.dismiss();
                                                            }
                                                        });
                                                        industyThreeDialog.show();
                                                        industyThreeDialog.setTitle("所属行业");
                                                        industyThreeDialog.setListData(item.getChildren());
                                                    }
                                                });
                                            }else {
                                                // A leaf at level two hides the level-three row; its
                                                // label was already cleared above.
                                                mBinding.llIndustryThree.setVisibility(View.GONE);
                                            }
                                        }
                                    });
                                    industyTwoDialog.show();
                                    industyTwoDialog.setTitle("所属行业");
                                    industyTwoDialog.setListData(item.getChildren());
                                }
                            });
                        }else {
                            // A leaf at level one hides the level-two row, but the level-three row
                            // keeps whatever visibility it had before.
                            mBinding.llIndustryTwo.setVisibility(View.GONE);
                        }
                    }
                });
                industyDialog.show();
                industyDialog.setTitle("所属行业");
                // Shows whatever hangyeList holds at tap time; until companyIndustrySuccess has
                // delivered, the list is empty.
                industyDialog.setListData(hangyeList);
            }
        });
        initClick();
    }

    /**
     * Wires the retry areas of the multiply pages: index 4 holds ll_net_error, 5 holds ll_404, 1
     * holds ll_server_entry and 2 holds ll_content_error, the same indices showNoView selects.
     * Each handler here only switches to the loading page.
     */
    private void initClick() {
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
            }
        });
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
            }
        });
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
            }
        });
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
            }
        });
        //返回
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                getActivity().finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean refresh, String msg) {
        // State 3 is the loading page.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int viewState, String msg) {
        // Maps view-state codes to multiply pages: 300 goes to 2, 404 to 5, 500 to 1 and 700 to 4;
        // any other code leaves the current page showing.
        switch (viewState) {
            case 300:
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 700:
                mBinding.multiply.setViewState(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void showContentView() {
        // State 0 is the content page.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void fail(String message) {

    }
    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String type) {

    }

    @Override
    public void companyIndustrySuccess(List<HyqSystemParamVO> data, String type) {
        // Only the list delivered with the ParamsEnum.HANGYE type is kept; each matching call
        // appends to hangyeList rather than replacing it.
        if (type.equals(ParamsEnum.HANGYE.getParams())){
            hangyeList.addAll(data);
        }
    }

    @Override
    public void companyDetail(CompanyInfoResponse data) {
        companyInfoResponse=data;
        if (data.getBusinessIncome() != null) {
            // Amounts are shown divided by 10000 and rounded up to a whole number: 123456 becomes
            // 12.3456, then 13.
            mBinding.etXiaoshoushouru.setText(new BigDecimal(data.getBusinessIncome().toString()).divide(new BigDecimal("10000")).setScale(0, BigDecimal.ROUND_UP).toString());
        }
        if (data.getScientificResearch() != null) {
            mBinding.etYanfatouru.setText(new BigDecimal(data.getScientificResearch().toString()).divide(new BigDecimal("10000")).setScale(0, BigDecimal.ROUND_UP).toString());
        }
        if (data.getTaxRevenue() != null) {
            mBinding.etShuishoushouru.setText(new BigDecimal(data.getTaxRevenue().toString()).divide(new BigDecimal("10000")).setScale(0, BigDecimal.ROUND_UP).toString());
        }
        // Set without a null check; a null date leaves the label empty.
        mBinding.tvZhuceshijianSelect.setText(data.getRegsiterDate());
        // Registered capital is divided by 10000 without rounding, so 12345 is shown as 1.2345.
        if (data.getRegisterCapital()!=null) mBinding.etZucheziben.setText(data.getRegisterCapital().divide(new BigDecimal("10000")).toString());
        // Only the label is filled and industry stays null, so a query made without picking a
        // level falls back to the detail's industry id.
        if (!TextUtils.isEmpty(data.getIndustryName())) mBinding.tvIndustry.setText(data.getIndustryName());
    }
}
