/*
 * Shows a refreshable, pageable list of service entries for the id and apply state read from the
 * fragment arguments, and sends a tapped entry to login, a purchase screen or a company-data
 * dialog. The presenter built in initPresenter does the loading and calls back into the
 * ServiceIntroView methods here: showLoadingProgressBar, showNoView and showContentView switch the
 * multiply status view, setAdapter fills the list, and ResetView and noMoreLoadingView end refresh
 * and paging. initView relies on initBinding having run first, because it reads mBinding and then
 * uses mPresenter to start the first load. Retry taps on the error views and list gestures all go
 * back through the presenter's refresh or load calls.
 */
package com.quadarex.caigen.ui.news;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.view.View;
import android.support.v7.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.ServiceIntroAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.databinding.FragmentServiceIntroBinding;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.presenter.news.ServiceIntroPresenter;
import com.quadarex.caigen.resposne.news.ServiceIntroListResponse;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.view.news.ServiceIntroView;
import com.quadarex.caigen.widget.RecycleViewDivider;
import com.quadarex.caigen.widget.dialog.CommonDialog;

import java.util.List;

public class ServiceIntroFragment extends BaseFragment<ServiceIntroView, ServiceIntroPresenter> implements ServiceIntroView, XRecyclerView.LoadingListener, ServiceIntroAdapter.OnItemClickListener {

    private ServiceIntroPresenter mPresenter;
    private FragmentServiceIntroBinding mBinding;
    private RequestManager requestManager;
    private ServiceIntroAdapter mAdapter;
    /**
     * id and applyState are sent with the presenter's first list request; isFromIndex is only
     * handed to the adapter.
     */
    private int id;
    private int isFromIndex;
    private int applyState;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_intro;
    }

    @Override
    protected ServiceIntroPresenter initPresenter() {
        mPresenter = new ServiceIntroPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        mBinding = (FragmentServiceIntroBinding) viewDataBinding;
    }

    @Override
    protected void initView(View view) {
        requestManager = Glide.with(this);
        // Bundle.getInt yields 0 for any of these keys that the caller did not set.
        id = getArguments().getInt("id");
        isFromIndex = getArguments().getInt("isFromIndex");
        applyState = getArguments().getInt("applyState");
        // initClick has to come after initBinding has set mBinding, since it looks up the retry
        // views through mBinding.multiply.
        initClick();
        mBinding.policyRecyclerview.setLinearLayoutManager(getActivity(), true, true, this);
        // Puts a 10 dp gap, converted to pixels with CommonUtils.dp2px, in #f7f7f7 between rows.
        mBinding.policyRecyclerview.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, CommonUtils.dp2px(getActivity(), 10), Color.parseColor("#f7f7f7")));
        // The first load starts last, after the click listeners and list layout exist, so the
        // presenter's callbacks find a ready view.
        mPresenter.ServiceIntroList(id,applyState);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String text) {
        // Both arguments are ignored: every call shows status view 3, and each retry listener in
        // initClick calls this before refreshing.
        mBinding.multiply.setViewState(3);
    }

    // maps error codes to the matching status view
    @Override
    public void showNoView(int status, String message) {
        // Example: status 404 shows view 5, whose ll_404 element gets a retry listener in
        // initClick; any code other than 300, 404, 500 or 700 leaves the current view as it was.
        switch (status) {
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
        // Switches the status view to state 0, replacing whichever loading or error state was last
        // shown.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        mBinding.policyRecyclerview.reset();
    }

    @Override
    public void setAdapter(List<ServiceIntroListResponse> entries) {
        // Only the first call uses entries: it builds the adapter around that list with this
        // fragment as click listener. Later calls ignore their argument and only notify, so new
        // rows appear only if they were put into the list the adapter was built with.
        if (mAdapter == null) {
            mAdapter = new ServiceIntroAdapter(getActivity(), entries, requestManager,this,isFromIndex);
            mBinding.policyRecyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void noMoreLoadingView() {
        // Marks the list as having no further pages, so the widget stops asking for more.
        mBinding.policyRecyclerview.setNoMore(true);
    }

    @Override
    public void companyDetail(CompanyInfoResponse companyInfo, ServiceIntroListResponse entry) {
        // The reaction depends on the company info: when isMoveOut is true the same prompt as
        // apply status 3 is shown; status 2 opens BuyServiceActivity for the entry; 0 and 3 offer
        // to open company screens; 1 only shows a message; any other status does nothing.
        if (companyInfo.isMoveOut()) {
            new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // Company type "3" leads to FuhuaqiCompanyDetailActivity, any other type
                        // to CompanyDetailActivity; both receive companyType and companyId. This
                        // listener dismisses the dialog only on confirm.
                        if (companyInfo.getCompanyType().equals("3")) {
                            startActivity(new Intent(getActivity(), FuhuaqiCompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                        } else {
                            startActivity(new Intent(getActivity(), CompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                        }
                        dialog.dismiss();
                    }
                }
            }).show();
        } else {
            if (companyInfo.getApplyStatus() == 2) {
                // Passes the tapped entry's institution id, id and name; this is the only branch
                // that reaches the purchase screen.
                getActivity().startActivity(new Intent(getActivity(), BuyServiceActivity.class).putExtra("institutionId",entry.getInstitutionId()).putExtra("id",entry.getId()).putExtra("name",entry.getName()));
            } else if (companyInfo.getApplyStatus() == 0) {
                new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // Unlike the isMoveOut and status 3 branches, status 0 leads to the
                            // data-entry screens: FuhuaqiDataActivity for type "3",
                            // CompanyStepDataActivity otherwise.
                            if (companyInfo.getCompanyType().equals("3")) {
                                startActivity(new Intent(getActivity(), FuhuaqiDataActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            } else {
                                startActivity(new Intent(getActivity(), CompanyStepDataActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            }
                            dialog.dismiss();
                        }
                    }
                }).show();
            } else if (companyInfo.getApplyStatus() == 1) {
                new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, "企业资料审核中，暂不能操作", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        // No navigation here; confirming only closes the dialog.
                        if (confirm) {
                            dialog.dismiss();
                        }
                    }
                }).show();
            } else if (companyInfo.getApplyStatus() == 3) {
                new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, "您当前暂无申请资质，请先完善企业资料并等待审核", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            if (companyInfo.getCompanyType().equals("3")) {
                                startActivity(new Intent(getActivity(), FuhuaqiCompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            } else {
                                startActivity(new Intent(getActivity(), CompanyDetailActivity.class).putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                            }
                            dialog.dismiss();
                        }
                    }
                }).show();
            }
        }
    }


    @Override
    public void onRefresh() {
        // The same presenter call also backs every retry view set up in initClick.
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    //初始化点击事件
    private void initClick() {
        // Each status view index matches the one showNoView sets: 4 for code 700, 5 for 404, 1 for
        // 500, 2 for 300. Every retry listener first shows the loading state and then asks the
        // presenter to refresh.
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });

        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
    }

    @Override
    public void onItemClick(ServiceIntroListResponse entry) {
        // Without a login the tap only opens LoginActivity; otherwise the presenter is asked for
        // company details, and companyDetail, which takes both the company info and this kind of
        // entry, decides what to open.
        if (!CommonUtils.isLogin()) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            mPresenter.getCompanyDetail(entry);
        }
    }
}
