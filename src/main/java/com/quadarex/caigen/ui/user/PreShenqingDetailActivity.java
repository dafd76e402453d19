/*
 * Shows the detail of one order whose id comes from the launching Intent, and lets the user cancel
 * it or reopen it for editing. initView asks the presenter for the detail, and the presenter
 * answers through the view callbacks: showLoadingProgressBar, showNoView and showContentView
 * switch the page that the multiply widget shows, and success fills the fields. Each retry button
 * on an error page goes back to the loading page and calls the presenter's refresh. Cancelling, or
 * coming back from the edit screen, sends the "refreshPreShenheList" broadcast and closes this
 * screen.
 */
package com.quadarex.caigen.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityPreshenqingDetailBinding;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.presenter.user.PreShenqingDetailPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.PreShenqingDetailView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.EditDialog;

import java.util.List;

public class PreShenqingDetailActivity extends BaseActivity<PreShenqingDetailView, PreShenqingDetailPresenter> implements PreShenqingDetailView {


    private ActivityPreshenqingDetailBinding mBinding;
    /**
     * Kept apart from the base class's copy so that the concrete presenter methods
     * (getOrderDetail, onRrefresh, cancleserverOrder) can be called without a cast.
     */
    private PreShenqingDetailPresenter mPresenter;
    private RequestManager requestManager;
    /**
     * Defaults to 0 when the Intent has no "id" extra, and that 0 is still passed to
     * getOrderDetail.
     */
    private int id;//订单ID
    private int froWhere;
    private EditDialog dialog;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preshenqing_detail;
    }

    @Override
    protected PreShenqingDetailPresenter initPresenter() {
        // Passes this activity both as the context and as the view that the presenter calls back.
        mPresenter = new PreShenqingDetailPresenter(this, this);
        return mPresenter;
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityPreshenqingDetailBinding) binding;
    }


    @Override
    protected void initView() {
        // The Glide manager is tied to this activity's lifecycle.
        requestManager = Glide.with(this);
        // Listeners are wired before the request starts, so a failure reported by the presenter
        // already lands on a page whose retry button works.
        initClick();
        Intent intent = getIntent();
        id = intent.getIntExtra("id", 0);
        froWhere = intent.getIntExtra("froWhere", 0);
        mPresenter.getOrderDetail(id);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }


    private void initClick() {
        // Each page index of multiply is paired with one error layout: 4 and 5 here, 1 and 2
        // below, the same indices that showNoView selects. Every retry does the same thing: it
        // shows the loading page (index 3), then asks the presenter to reload.
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();

            }
        });
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();
            }
        });
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.onRrefresh();

            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean show, String message) {
        // Both arguments are ignored; any call simply switches to page 3, the page the retry
        // handlers show before they reload.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int i, String msg) {
        // Maps status codes to pages: 300→2, 500→1, 404→5, 700→4. Any other code leaves the page
        // that is currently shown unchanged.
        switch (i) {
            case 300:
                //内容界面异常
                mBinding.multiply.setViewState(2);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                //请求接口异常
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                //404界面
                break;
            case 700:
                //网络错误界面
                mBinding.multiply.setViewState(4);
                break;

        }
    }

    @Override
    public void showContentView() {
        // Page 0 holds the order detail filled in by success.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {

    }

    @Override
    public void success(OrderEntry data) {
        // Any exception while filling the views, for example an empty check-record list under
        // status 2 or 3, where get(size() - 1) throws, is caught and its text is shown as a short
        // toast. In that case the views set before the failure stay filled.
        try {
            // Statuses 1 to 4 each get their own icon and sections; any other status shows none of
            // them, and its cancel button is hidden below.
            if (data.getApplyStatus() == 1) {//审核中
                mBinding.ivState.setImageResource(R.mipmap.icon_shenhezhong);
            } else if (data.getApplyStatus() == 2) {//已完成
                mBinding.ivState.setImageResource(R.mipmap.icon_yiwancheng);
                mBinding.flRoot.setVisibility(View.VISIBLE);
                mBinding.llFinish.setVisibility(View.VISIBLE);
                mBinding.tvKey.setText("通过时间");
                // The finish time and the result text come from the last entry in the check
                // records, taken as the most recent review. An empty remark falls back to a fixed
                // text.
                mBinding.tvFinishTime.setText(DateUtils.DateTFormatSecond(data.getCheckRecords().get(data.getCheckRecords().size() - 1).getCreateTime()));
                mBinding.tvShenheReason.setText(TextUtils.isEmpty(data.getCheckRecords().get(data.getCheckRecords().size() - 1).getRemark()) ? "审核通过" : data.getCheckRecords().get(data.getCheckRecords().size() - 1).getRemark());
            } else if (data.getApplyStatus() == 3) {//驳回
                mBinding.flRoot.setVisibility(View.VISIBLE);
                mBinding.llFinish.setVisibility(View.VISIBLE);
                mBinding.llShenheYijian.setVisibility(View.VISIBLE);
                // The leading non-breaking space pads this label; it is not a plain space.
                mBinding.tvKey.setText("\u00a0驳回时间");
                mBinding.tvFinishTime.setText(DateUtils.DateTFormatSecond(data.getCheckRecords().get(data.getCheckRecords().size() - 1).getCreateTime()));
                mBinding.tvShenheReason.setText("审核驳回");
                mBinding.tvShenheYijian.setText(data.getCheckRecords().get(data.getCheckRecords().size() - 1).getRemark());
                mBinding.tvXiugaidingdan.setVisibility(View.VISIBLE);
                mBinding.tvXiugaidingdanPlaceholder.setVisibility(View.VISIBLE);
                mBinding.tvXiugaidingdan.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        // Request code 5556 is the one onActivityResult checks. The order's
                        // remark, id, name, raw image string and order number are passed so that
                        // the edit screen can start prefilled.
                        startActivityForResult(

                                new Intent(PreShenqingDetailActivity.this, YuShenQingActivity.class)
                                        .putExtra("desc", data.getRemark())
                                        .putExtra("id", data.getId())
                                        .putExtra("name", data.getName())
                                        .putExtra("imgsList", data.getImage())
                                        .putExtra("orderNo", data.getOrderNumber()), 5556);


                    }
                });
                mBinding.ivState.setImageResource(R.mipmap.icon_yibohui);

            } else if (data.getApplyStatus() == 4) {//已取消
                mBinding.ivState.setImageResource(R.mipmap.icon_yiquxiao);
                mBinding.flRoot.setVisibility(View.VISIBLE);
                mBinding.llCancle.setVisibility(View.VISIBLE);
                // A cancelled order has no review record here, so the order's update time is shown
                // as the cancel time.
                mBinding.tvCancleTime.setText(DateUtils.DateTFormatSecond(data.getUpdateTime()));
            }
            // Cancelling is offered only while the status is 1.
            if (data.getApplyStatus() == 1) {
                mBinding.tvCancle.setVisibility(View.VISIBLE);
                mBinding.tvCancle.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        new CommonDialog(PreShenqingDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "是否取消订单？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Pressing the dismissive choice does not close the dialog in this
                                // listener; only a confirm dismisses it after sending the cancel
                                // request.
                                if (confirm) {//确定
                                    mPresenter.cancleserverOrder(data.getId());
                                    dialog.dismiss();
                                }
                            }
                        }).show();
                    }
                });
            } else {
                mBinding.tvCancle.setVisibility(View.GONE);
            }
            mBinding.tvOrder.setText(data.getOrderNumber());
            mBinding.tvTijiaoTime.setText(DateUtils.DateTFormatSecond(data.getCreateTime()));
            mBinding.tvProductName.setText(data.getName());
            mBinding.tvRequireDesc.setText(data.getRemark());
            if (!TextUtils.isEmpty(data.getImage())) {
                // The image field is one string that CommonUtils.string2List splits into entries,
                // each of which is later parsed as a URI.
                List<String> imageList = CommonUtils.string2List(data.getImage());
                if (imageList == null || imageList.size() == 0) {
                    // This early return leaves the attachment section at the visibility it had
                    // before, and it skips the hide in the else branch.
                    return;
                }
                mBinding.llFujian.setVisibility(View.VISIBLE);
                // For example, three entries give the text "共3个".
                mBinding.tvTotal.setText("共" + imageList.size() + "个");
                mBinding.dingdanListview.setAdapter(new BaseAdapter() {
                    @Override
                    public int getCount() {
                        return imageList.size();
                    }

                    @Override
                    public Object getItem(int position) {
                        return imageList.get(position);
                    }

                    @Override
                    public long getItemId(int position) {
                        return position;
                    }

                    @Override
                    public View getView(int position, View convertView, ViewGroup parent) {
                        // A new row is inflated on every call and convertView is not reused, which
                        // is acceptable for a short attachment list. The label numbers start at 1:
                        // position 0 is shown as attachment 1.
                        View view = LayoutInflater.from(PreShenqingDetailActivity.this).inflate(R.layout.item_fujian, parent, false);
                        TextView tv_name = view.findViewById(R.id.tv_name);
                        tv_name.setText("附件" + (position + 1));
                        return view;
                    }
                });

                mBinding.dingdanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        // The entry is handed to the system as-is with ACTION_VIEW, and whichever
                        // app can open that URI handles it. If no app can open it, startActivity
                        // throws, and this listener is outside the try block in success.
                        Uri content_url = Uri.parse(imageList.get(position));
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });

            } else {
                mBinding.llFujian.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(this, e.toString());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request code is checked, so a result of RESULT_CANCELED from the edit screen
        // also refreshes the list and closes this screen.
        if (requestCode == 5556) {
            sendBroadcast(new Intent("refreshPreShenheList"));
            finish();
        }
    }

    @Override
    public void cancleSuccess(BaseResultResponse<CommonResponse> response) {
        // A response code of 1 counts as a successful cancel. The list is asked to refresh before
        // this screen finishes. Any other code keeps the screen open and shows the server's
        // message.
        if (response.getCode() == 1) {
            sendBroadcast(new Intent("refreshPreShenheList"));
            finish();
        } else {
            ToastTextUtil.ToastTextShort(this, response.getMsg());
        }
    }
}
