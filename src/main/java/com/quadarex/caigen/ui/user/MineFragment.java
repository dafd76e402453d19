/*
 * Shows the account page as an MVP view: MinePresenter fetches data and calls back into
 * loginState, companyDetail, getPhoneSuccess and getParkCitySuccess, which fill the data-bound
 * header and swap click listeners. onResume and onHiddenChanged choose a path from
 * CommonUtils.isLogin(). When logged in, they ask for user info with argument 1. When logged out,
 * they reset the header through showUnLoginState, then ask for user info with argument 2 and for
 * the park city list. Most entries check the login state at click time and send logged-out users
 * to LoginActivity. Because setOnClickListener replaces the previous listener, the avatar and
 * company entries behave as set by whichever of initView, loginState, companyDetail or
 * showUnLoginState ran last.
 */
package com.quadarex.caigen.ui.user;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.MineMenuAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentMineBinding;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.presenter.user.MinePresenter;
import com.quadarex.caigen.resposne.main.ParkCityResponse;
import com.quadarex.caigen.transform.GlideCircleTransform;
import com.quadarex.caigen.ui.main.SelectCityActivity;
import com.quadarex.caigen.ui.news.CompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiDataActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.MineView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.DailPhoneDialog;

import java.util.List;

/**
 * Implements MineView so MinePresenter can push results back into this fragment through the
 * callbacks below.
 */
public class MineFragment extends BaseFragment<MineView,
        MinePresenter> implements MineView {
    /**
     * Data binding for fragment_mine, set in initBinding; every UI update in this class goes
     * through it.
     */
    private FragmentMineBinding mBinding;
    /**
     * Set in initPresenter and also returned to BaseFragment; initView calls getPhone on it, so it
     * must be set before initView runs.
     */
    private MinePresenter mPresenter;
    private MineMenuAdapter adapter;
    /**
     * Glide manager tied to this fragment, created in initView; loginState and showUnLoginState
     * load the avatar through it, so they need initView to have run first.
     */
    private RequestManager requestManager;
    /**
     * Administrator number for the dial dialog; it starts empty, which the submit button treats as
     * not loaded, and only getPhoneSuccess replaces it.
     */
    private String managerPhone = "";
    /**
     * Holds the most recent under-review dialog so that its own close listener can dismiss it; a
     * new one is built on every click while applyStatus is 1.
     */
    private CommonDialog shenhezhongDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }


    @Override
    protected MinePresenter initPresenter() {
        mPresenter = new MinePresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentMineBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Starts the admin phone fetch; the result arrives in getPhoneSuccess and the contact
        // dialog reads it at click time.
        mPresenter.getPhone();
        requestManager = Glide.with(this);
        // Any broadcast with action refreshMineUI makes the presenter redo the token login.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mPresenter.refreshTtokenlogin();
            }
        };
        // Registered on the host activity, the same context onDestroy unregisters from; the two
        // must match.
        getActivity().registerReceiver(broadcastReceiver, new IntentFilter("refreshMineUI"));
        // First avatar listener only opens login when logged out; companyDetail and
        // showUnLoginState replace it later.
        mBinding.accountMineMainAvatarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });

        // Placeholder company listener; loginState, companyDetail and showUnLoginState replace it
        // as the state changes.
        mBinding.mineCompanyZiliao.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        mBinding.mineCustomerManager.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), FankuiActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        // When logged in, confirming the dialog clears the stored login and opens login, and a
        // false confirm does nothing in this listener; when logged out it goes straight to city
        // selection. Only getParkCitySuccess makes the entry visible.
        mBinding.mineQiehuanYuanqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isLogin()) {
                    new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                            "确定切换园区？", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferencesUtils.clearLoginInfo();
                                startActivity(new Intent(getActivity(), LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).show();
                } else {
                    startActivity(new Intent(getActivity(), SelectCityActivity.class));
                }

            }
        });
        mBinding.mineMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
        mBinding.mineMainSetIv.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        mBinding.mineOrder.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {

            }
        });
        mBinding.llLianxiQifu.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The dial dialog is built once and reused: the first click builds it, shows it
                // and wires the submit button, and later clicks only refresh the shown number,
                // since getPhoneSuccess may update managerPhone after the dialog exists.
                if (dialog == null) {
                    dialog = new DailPhoneDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog);
                    dialog.show();
                    dialog.content.setText(managerPhone);
                    dialog.submitTxt.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            // Reads the field at click time, not a value captured when the dialog
                            // was built; an empty number shows a failure toast and leaves the
                            // dialog open.
                            if (managerPhone.equals("")) {
                                ToastTextUtil.ToastTextShort(getActivity(), "获取管理员号码失败");
                            } else {
                                // ACTION_DIAL only opens the dialer with the number filled in, for
                                // example managerPhone 12345 becomes tel:12345; the user still
                                // places the call.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + managerPhone);
                                intent.setData(data);
                                startActivity(intent);
                                dialog.dismiss();
                            }
                        }
                    });

                } else {
                    dialog.content.setText(managerPhone);
                    dialog.show();
                }

            }
        });
        mBinding.llYuangongGuanli.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), YuanGongListActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        // The three order entries share one rule: logged out opens login, logged in opens the
        // matching list screen.
        mBinding.llYushenheOrder.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PreShenheOrderListActivity.class));
                }
            }
        });
        mBinding.llXianjinOrder.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), XianjinOrderListActivity.class));
                }
            }
        });
        mBinding.llZixunOrder.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), ZixunOrderListActivity.class));
                }
            }
        });

    }

    /**
     * Loading, empty, content and reset callbacks from MineView have no effect on this page.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String loadingText) {

    }

    @Override
    public void showNoView(int statusType, String message) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * Plain factory with no arguments; all data is loaded later through the presenter.
     */
    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    public void loginState(int status, UserInfo data) {
        // Status 1 with non-null data is the logged-in path; any other status, or null data,
        // clears stored login info. The logged-in path needs data.getUser() to be non-null, since
        // it is dereferenced without a check.
        if (status == 1 && data != null) {
            // Company entry becomes a no-op until companyDetail, requested below, binds the real
            // routing.
            mBinding.mineCompanyZiliao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
            // Username shows the company name, or the fixed placeholder text when extra,
            // companyInfo or the name is null.
            if (data.getExtra() == null || data.getExtra().getCompanyInfo() == null || data.getExtra().getCompanyInfo().getCompanyName() == null) {
                mBinding.accountMineMainUsername.setVisibility(View.VISIBLE);
                mBinding.accountMineMainUsername.setText("暂未填写");
            } else {
                mBinding.accountMineMainUsername.setVisibility(View.VISIBLE);
                mBinding.accountMineMainUsername.setText(data.getExtra().getCompanyInfo().getCompanyName());
            }
            // Only the extra park name decides this line's visibility; the later writes change its
            // text but not whether it shows.
            if (data.getExtra() == null || data.getExtra().getPark() == null || data.getExtra().getPark().getName() == null) {
                mBinding.accountMineMainCompanyname.setVisibility(View.INVISIBLE);
            } else {
                mBinding.accountMineMainCompanyname.setVisibility(View.VISIBLE);
                mBinding.accountMineMainCompanyname.setText(data.getExtra().getPark().getName());
            }
            SharedPreferencesUtils.putUserInfo(new Gson().toJson(data));
            // The reply arrives in companyDetail, which sets the progress label and the avatar and
            // company routing.
            mPresenter.getCompanyDetail();
            requestManager
                    .load(data.getUser().getAvatar())
                    .placeholder(R.mipmap.common_avatar)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(mBinding.accountMineMainAvatar);
            // Writes the company name again only when non-empty; an empty name keeps the empty
            // text set above, not the placeholder, because the null check there does not match.
            if (data.getExtra() != null && data.getExtra().getCompanyInfo() != null && !TextUtils.isEmpty(data.getExtra().getCompanyInfo().getCompanyName())) {
                mBinding.accountMineMainUsername.setText(data.getExtra().getCompanyInfo().getCompanyName());
            }
            // The second line's text keeps the last match of extra park name, then user park name,
            // then contact phone; for example park name A, user park name B and an empty phone
            // give B.
            if (!TextUtils.isEmpty(data.getUser().getParkName())) {
                mBinding.accountMineMainCompanyname.setText(data.getUser().getParkName());
            }
            if (!(data.getExtra() == null) && !(data.getExtra().getCompanyInfo() == null) && !TextUtils.isEmpty(data.getExtra().getCompanyInfo().getContactsPhone())) {
                mBinding.accountMineMainCompanyname.setText(data.getExtra().getCompanyInfo().getContactsPhone());
            }
            mBinding.llLogin.setVisibility(View.VISIBLE);
            mBinding.ivEdit.setVisibility(View.VISIBLE);
            mBinding.tvUnlogin.setVisibility(View.GONE);
        } else {
            // Unlike showUnLoginState, this branch leaves ivEdit and the avatar click listener as
            // they were.
            SharedPreferencesUtils.clearLoginInfo();
            mBinding.tvUnlogin.setVisibility(View.VISIBLE);
            mBinding.llLogin.setVisibility(View.GONE);
            mBinding.accountMineMainUsername.setVisibility(View.INVISIBLE);
            mBinding.accountMineMainCompanyname.setVisibility(View.INVISIBLE);
            mBinding.tvJindu.setText("");
            mBinding.tvOrderUnreadNumber.setVisibility(View.GONE);
            mBinding.tvUnreadNumber.setVisibility(View.GONE);
            requestManager
                    .load(R.mipmap.common_avatar)
                    .placeholder(R.mipmap.common_avatar)
                    .transform(new GlideCircleTransform(getActivity()))
                    .into(mBinding.accountMineMainAvatar);

            // Company entry falls back to opening login only.
            mBinding.mineCompanyZiliao.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    if (!CommonUtils.isLogin()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                }
            });
        }
    }

    /**
     * Presenter failures leave the page unchanged.
     */
    @Override
    public void fail(String msg) {

    }

    @Override
    public void companyDetail(CompanyInfoResponse companyInfo) {
        // moveOut takes priority over applyStatus for the label; otherwise 1, 2 and 3 each get
        // their own text and colour, and any other value, such as 0, gets the grey default.
        if (companyInfo.isMoveOut()) {
            mBinding.tvJindu.setText("已迁出");
            mBinding.tvJindu.setTextColor(Color.parseColor("#FF9802"));
        } else {
            if (companyInfo.getApplyStatus() == 1) {
                mBinding.tvJindu.setText("审核中");
                mBinding.tvJindu.setTextColor(Color.parseColor("#FF9802"));
            } else if (companyInfo.getApplyStatus() == 2) {
                mBinding.tvJindu.setText("已入驻");
                mBinding.tvJindu.setTextColor(Color.parseColor("#1582F3"));
            } else if (companyInfo.getApplyStatus() == 3) {
                mBinding.tvJindu.setText("已驳回");
                mBinding.tvJindu.setTextColor(Color.parseColor("#FF4D4F"));
            } else {
                mBinding.tvJindu.setText("未入驻");
                mBinding.tvJindu.setTextColor(Color.parseColor("#666666"));
            }
        }

        // Routing reads the captured companyInfo, so clicks use this reply until another
        // companyDetail or showUnLoginState rebinds it. Status 0 opens data entry, 1 shows a
        // dialog, and any other value opens the detail screen; companyType "3" picks the Fuhuaqi
        // screens. For example, status 3 with type "5" opens CompanyDetailActivity with both
        // extras.
        mBinding.accountMineMainAvatarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else if (companyInfo.getApplyStatus() == 0) {
                    // equals is called on companyType, so it must be non-null whenever applyStatus
                    // is not 1.
                    if (companyInfo.getCompanyType().equals("3")) {
                        startActivity(new Intent(getActivity(), FuhuaqiDataActivity.class).
                                putExtra("companyType", companyInfo.getCompanyType()).
                                putExtra("companyId", companyInfo.getId()));
                    } else {
                        startActivity(new Intent(getActivity(), CompanyStepDataActivity.class).
                                putExtra("companyType", companyInfo.getCompanyType()).
                                putExtra("companyId", companyInfo.getId()));
                    }
                } else if (companyInfo.getApplyStatus() == 1) {
                    // No navigation while under review; the close listener dismisses on either
                    // button.
                    shenhezhongDialog = new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                            "审核中，暂不能操作", new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {

                            shenhezhongDialog.dismiss();

                        }
                    });
                    shenhezhongDialog.show();

                } else {
                    if (companyInfo.getCompanyType().equals("3")) {
                        startActivity(new Intent(getActivity(), FuhuaqiCompanyDetailActivity.class).
                                putExtra("companyType", companyInfo.getCompanyType()).
                                putExtra("companyId", companyInfo.getId()));

                    } else {
                        startActivity(new Intent(getActivity(), CompanyDetailActivity.class).
                                putExtra("companyType", companyInfo.getCompanyType()).
                                putExtra("companyId", companyInfo.getId()));
                    }

                }
            }
        });
        // Same routing as the avatar, also checked against the login state at click time. A logout
        // that has not yet reached showUnLoginState still sends the user to login.
        mBinding.mineCompanyZiliao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!CommonUtils.isLogin()) {
                    if (!CommonUtils.isLogin()) {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }
                } else {
                    if (companyInfo.getApplyStatus() == 0) {
                        if (companyInfo.getCompanyType().equals("3")) {
                            startActivity(new Intent(getActivity(), FuhuaqiDataActivity.class).
                                    putExtra("companyType", companyInfo.getCompanyType()).
                                    putExtra("companyId", companyInfo.getId()));
                        } else {
                            startActivity(new Intent(getActivity(), CompanyStepDataActivity.class).
                                    putExtra("companyType", companyInfo.getCompanyType()).
                                    putExtra("companyId", companyInfo.getId()));
                        }
                    } else if (companyInfo.getApplyStatus() == 1) {
                        shenhezhongDialog = new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                                "审核中，暂不能操作", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {

                                shenhezhongDialog.dismiss();

                            }
                        });
                        shenhezhongDialog.show();

                    } else {
                        if (companyInfo.getCompanyType().equals("3")) {
                            startActivity(new Intent(getActivity(), FuhuaqiCompanyDetailActivity.class).
                                    putExtra("companyType", companyInfo.getCompanyType()).
                                    putExtra("companyId", companyInfo.getId()));

                        } else {
                            startActivity(new Intent(getActivity(), CompanyDetailActivity.class).
                                    putExtra("companyType", companyInfo.getCompanyType()).
                                    putExtra("companyId", companyInfo.getId()));
                        }

                    }
                }
            }
        });

    }

    @Override
    public void getPhoneSuccess(String data) {
        // The dial dialog reads this field each time it opens and on submit, so a late reply still
        // reaches it.
        managerPhone = data;
    }

    @Override
    public void getParkCitySuccess(List<ParkCityResponse> data) {
        // Park switching is offered only when logged out and the list has more than one city: two
        // entries show it, one or none hide it.
        if (data.size() > 1 && !CommonUtils.isLogin()) {
            mBinding.mineQiehuanYuanqu.setVisibility(View.VISIBLE);
        } else {
            mBinding.mineQiehuanYuanqu.setVisibility(View.GONE);
        }
    }

    /**
     * Acts only when hidden is false, which covers fragment show and hide switches that do not
     * trigger onResume.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Refresh when the fragment becomes visible again
        if (!hidden) {
            // Unlike onResume, the logged-in path asks for company detail directly instead of
            // waiting for loginState to request it.
            if (CommonUtils.isLogin()) {
                mBinding.mineQiehuanYuanqu.setVisibility(View.GONE);
                mPresenter.getUserInfo(1);
                mPresenter.getCompanyDetail();
            } else {
                showUnLoginState();
                // The user info argument is 1 on the logged-in path and 2 on the logged-out path,
                // both here and in onResume.
                mPresenter.getUserInfo(2);
                mPresenter.getParkCity();
            }

        }
    }

    /**
     * Resets the header to the logged-out look, clears stored login info and rebinds the company
     * and avatar entries so they only open login.
     */
    private void showUnLoginState() {
        SharedPreferencesUtils.clearLoginInfo();
        mBinding.tvUnlogin.setVisibility(View.VISIBLE);
        mBinding.ivEdit.setVisibility(View.GONE);
        mBinding.accountMineMainUsername.setVisibility(View.INVISIBLE);
        mBinding.accountMineMainCompanyname.setVisibility(View.INVISIBLE);
        SharedPreferencesUtils.clearLoginInfo();
        mBinding.tvUnlogin.setVisibility(View.VISIBLE);
        mBinding.llLogin.setVisibility(View.GONE);
        mBinding.accountMineMainUsername.setVisibility(View.INVISIBLE);
        mBinding.accountMineMainCompanyname.setVisibility(View.INVISIBLE);
        // Clears the progress label that companyDetail sets.
        mBinding.tvJindu.setText("");

        mBinding.tvOrderUnreadNumber.setVisibility(View.GONE);
        mBinding.tvUnreadNumber.setVisibility(View.GONE);
        // Loads the bundled default avatar through the same circle transform that is used for user
        // avatars.
        requestManager
                .load(R.mipmap.common_avatar)
                .placeholder(R.mipmap.common_avatar)
                .transform(new GlideCircleTransform(getActivity()))
                .into(mBinding.accountMineMainAvatar);

        mBinding.mineCompanyZiliao.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
        mBinding.accountMineMainAvatarRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CommonUtils.isLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // When logged in, it hides park switching and reloads user info, and loginState then
        // requests company detail; when logged out, it resets the page and loads the park city
        // list, whose size decides the switch entry.
        if (CommonUtils.isLogin()) {
            mBinding.mineQiehuanYuanqu.setVisibility(View.GONE);
            mPresenter.getUserInfo(1);
        } else {
            showUnLoginState();
            mPresenter.getUserInfo(2);
            mPresenter.getParkCity();
        }
    }

    /**
     * Created and registered in initView; it stays null if initView never ran, which the check in
     * onDestroy handles.
     */
    private BroadcastReceiver broadcastReceiver;
    /**
     * Dial dialog, created on the first contact click and reused afterwards.
     */
    private DailPhoneDialog dialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same activity used in initView, so getActivity() must still be
        // non-null at this point.
        if (broadcastReceiver != null) {
            getActivity().unregisterReceiver(broadcastReceiver);
        }
    }
}
