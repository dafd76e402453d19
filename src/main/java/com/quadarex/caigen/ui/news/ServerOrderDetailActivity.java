/*
 * Shows one service order's detail and lets the user act on it according to its state. initView
 * reads the order id and logo from the Intent, wires the buttons, hides all three action buttons
 * and asks the presenter for the detail. success then fills the views and shows the one button
 * that matches the state. Cancel, confirm and a returning rating each end by calling getdetail
 * again, so the shown state and buttons follow the server. The multiply view switches among
 * loading, content and error panes, and a tap on any error pane also reloads.
 */
package com.quadarex.caigen.ui.news;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityServerOrderDetailBinding;
import com.quadarex.caigen.presenter.news.ServerOrderDetailPresenter;
import com.quadarex.caigen.resposne.news.ServerOrderDetailEntry;
import com.quadarex.caigen.transform.GlideRoundTransform;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.ServerOrderDetailView;

/**
 * One voucher-funded service order (extras "orderId", "logo"). Depending on its state it can be
 * cancelled (0 待审核), confirmed (6 待确认) or rated (3 订单完成).
 */
public class ServerOrderDetailActivity extends BaseActivity<ServerOrderDetailView, ServerOrderDetailPresenter> implements ServerOrderDetailView {
    /**
     * Kept as the concrete presenter type so the click handlers can call its order-specific
     * methods.
     */
    private ServerOrderDetailPresenter mPresenter;
    private ActivityServerOrderDetailBinding mBinding;
    private int orderId;
    private String logo;
    /**
     * Last loaded detail. It stays null until the first success, and the rating button does
     * nothing while it is null.
     */
    private ServerOrderDetailEntry entry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_order_detail;
    }

    @Override
    protected ServerOrderDetailPresenter initPresenter() {
        mPresenter = new ServerOrderDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityServerOrderDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // A missing extra gives orderId 0, and that value is still sent to the presenter.
        orderId = getIntent().getIntExtra("orderId", 0);
        logo = getIntent().getStringExtra("logo");
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvCancel.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // A fresh EditText is made on each tap, so the dialog never shows text left from
                // an earlier cancel. The reason is read and trimmed only when 确定 is pressed; 返回
                // has no listener and just closes the dialog.
                final EditText etInfo = new EditText(ServerOrderDetailActivity.this);
                etInfo.setHint("请输入取消原因");
                new AlertDialog.Builder(ServerOrderDetailActivity.this)
                        .setTitle("取消订单")
                        .setView(etInfo)
                        .setNegativeButton("返回", null)
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                mPresenter.cancleMyOrder(orderId, etInfo.getText().toString().trim());
                            }
                        }).show();
            }
        });
        mBinding.tvSure.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mPresenter.sureNext(orderId);
            }
        });
        mBinding.tvEval.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (entry != null) {
                    // Request code 300 is never read back; onActivityResult looks only at the
                    // result code.
                    startActivityForResult(new Intent(ServerOrderDetailActivity.this, ServiceEvalActivity.class)
                            .putExtra("logo", logo).putExtra("entry", entry), 300);
                }
            }
        });
        // -1 matches no state, so all three buttons stay hidden until the detail arrives.
        showButtons(-1);
        initClick();
        mPresenter.getdetail(orderId);
    }

    /**
     * Each button shows for exactly one state: cancel for 0, confirm for 6, rate for 3. Any other
     * value, e.g. 1 服务中, hides all three.
     */
    private void showButtons(int state) {
        mBinding.tvCancel.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
        mBinding.tvSure.setVisibility(state == 6 ? View.VISIBLE : View.GONE);
        mBinding.tvEval.setVisibility(state == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps the server's order state to its label. An unknown state gives an empty label instead of
     * failing.
     */
    private String stateText(int state) {
        switch (state) {
            case 0:
                return "待审核";
            case 1:
                return "服务中";
            case 2:
                return "审核驳回";
            case 3:
                return "订单完成";
            case 4:
                return "取消订单";
            case 5:
                return "订单终止";
            case 6:
                return "待确认";
            case 7:
                return "确认驳回";
            default:
                return "";
        }
    }

    @Override
    public void success(ServerOrderDetailEntry data) {
        entry = data;
        mBinding.tvName.setText(data.getServiceName());
        // A null or empty institution name shows 待分配 instead of a blank.
        if (data.getMechanismName() != null && !data.getMechanismName().equals("")) {
            mBinding.tvContent.setText("服务机构：" + data.getMechanismName());
        } else {
            mBinding.tvContent.setText("服务机构：待分配");
        }
        mBinding.tvState.setText(stateText(data.getState()));
        mBinding.tvOrder.setText(data.getOrderNo());
        // The image is the logo passed in the Intent, not a field of the response. It is
        // center-cropped, then passed through GlideRoundTransform, with the placeholder shown
        // while it loads.
        Glide.with(this).load(logo).transform(new CenterCrop(this), new GlideRoundTransform(this, CommonUtils.px2dp(this, 8)))
                .placeholder(R.mipmap.icon_placeholder).into(mBinding.ivImage);
        showButtons(data.getState());
    }

    @Override
    public void cancleSuccess(BaseResultResponse<CommonResponse> mResponse) {
        afterAction(mResponse);
    }

    @Override
    public void sureNextSuccess(BaseResultResponse<CommonResponse> mResponse) {
        afterAction(mResponse);
    }

    /**
     * Shared by cancel and confirm. Code 1 means success: it broadcasts refreshFuwudingdan for any
     * registered receiver and reloads this order so the state and buttons update. Any other code
     * only toasts the server's message.
     */
    private void afterAction(BaseResultResponse<CommonResponse> mResponse) {
        if (mResponse.getCode() == 1) {
            sendBroadcast(new Intent("refreshFuwudingdan"));
            mPresenter.getdetail(orderId);
        } else {
            ToastTextUtil.ToastTextShort(this, mResponse.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ServiceEvalActivity answers 300 once the rating is sent.
        if (resultCode == 300) {
            mPresenter.getdetail(orderId);
        }
    }

    /**
     * One listener serves the retry area of each error pane, and each tap just reloads the detail.
     * Panes 4, 5, 1 and 2 are the same panes that showNoView selects.
     */
    private void initClick() {
        View.OnClickListener retry = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.getdetail(orderId);
            }
        };
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(retry);
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(retry);
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(retry);
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(retry);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {
        // Both arguments are ignored; pane 3 is shown whatever is passed.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int type, String msg) {
        // Maps the presenter's error type to a pane: 300 to 2, 404 to 5, 500 to 1 and 700 to 4.
        // Any other type leaves the current pane as it is.
        switch (type) {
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
        }
    }

    @Override
    public void showContentView() {
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
    }
}
