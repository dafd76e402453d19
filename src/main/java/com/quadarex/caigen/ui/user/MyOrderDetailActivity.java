/*
 * Shows one order's details. The order id comes from the launching intent, the presenter fetches
 * the order, and success fills the bound layout from the returned OrderEntry. A multi-state
 * container (mBinding.multiply) switches between content, loading and error panels, and each error
 * panel's retry area shows the loading panel and asks the presenter to refresh. An order whose
 * apply status is 1 can be cancelled through a confirm dialog. A successful cancel, or a result
 * for request code 5555 or 5557, broadcasts "refreshCashList" and closes the screen.
 */
package com.quadarex.caigen.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ImageAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityMyorderDetailBinding;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.model.news.CheckRecord;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.presenter.user.MyOrderDetailPresenter;
import com.quadarex.caigen.ui.news.ServiceDetailActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.MyOrderDetailView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import java.util.ArrayList;

public class MyOrderDetailActivity extends BaseActivity<MyOrderDetailView, MyOrderDetailPresenter> implements MyOrderDetailView {
    /**
     * Glide request manager tied to this activity. It is created in initView before the detail
     * request is sent, and success later hands it to the image grid adapter.
     */
    private RequestManager requestManager;
    private ActivityMyorderDetailBinding mBinding;
    /**
     * The same presenter instance that initPresenter returns to the base class, kept here for
     * direct calls.
     */
    private MyOrderDetailPresenter mPresenter;
    /**
     * Order id read from the intent extra "id". It stays 0 when the intent is missing or has no
     * such extra, and 0 is still sent to the presenter.
     */
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    protected MyOrderDetailPresenter initPresenter() {
        mPresenter = new MyOrderDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityMyorderDetailBinding) binding;
    }

    @Override
    protected void initView() {
        // Retry listeners are attached before the first request, so any error panel shown by its
        // result is already clickable.
        initClick();
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        requestManager = Glide.with(this);
        Intent intent = getIntent();
        if (intent != null) {
            // getIntExtra falls back to 0 when the key is absent.
            id = intent.getIntExtra("id", 0);
        }
        mPresenter.getOrderDetail(id);
    }

    /**
     * Wires the retry area of each error panel. The index passed to getView matches the state that
     * showNoView sets for that panel: 4 for 700, 5 for 404, 1 for 500 and 2 for 300. Every retry
     * switches to the loading panel first, then refreshes.
     */
    private void initClick() {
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
    public void showLoadingProgressBar(boolean flag, String message) {
        // State 3 is the loading panel; both arguments are ignored.
        mBinding.multiply.setViewState(3);

    }

    @Override
    public void showNoView(int type, String message) {
        // Maps a presenter error code to a panel index; for example, 404 selects state 5, whose
        // retry view is ll_404. Any other code leaves the current state unchanged.
        switch (type) {

            case 500:
                mBinding.multiply.setViewState(1);
                break;

            case 300:   //没有数据
                mBinding.multiply.setViewState(2);
                break;

            case 700:
                mBinding.multiply.setViewState(4);
                break;
            case 404:   //请求不存在
                mBinding.multiply.setViewState(5);
                break;

        }
    }

    @Override
    public void showContentView() {
        // State 0 shows the real content.
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
    }

    @Override
    public void success(final OrderEntry data) {
        try {
            // Apply status decides the state icon and which extra section is revealed. Status 1
            // picks an icon by whether institutionId is 0, statuses 2 and 3 read the last check
            // record, and status 4 uses the order's update time. Any other value changes none of
            // these.
            if (data.getApplyStatus() == 1) {
                if (data.getInstitutionId() == 0) {
                    mBinding.ivState.setImageResource(R.mipmap.icon_daifenpei);
                } else {
                    mBinding.ivState.setImageResource(R.mipmap.icon_daijiedan);
                }
            } else if (data.getApplyStatus() == 2) {
                mBinding.ivState.setImageResource(R.mipmap.icon_yijiedan);
                mBinding.flRoot.setVisibility(View.VISIBLE);
                mBinding.llWanchengTime.setVisibility(View.VISIBLE);
                // Takes the newest check record as the last element of getCheckRecords. An empty
                // list throws here and lands in the catch below.
                mBinding.tvWanchengTime.setText(DateUtils.DateTFormatSecond(((CheckRecord) data.getCheckRecords().get(data.getCheckRecords().size() - 1)).getCreateTime()));
            } else if (data.getApplyStatus() == 3) {
                mBinding.ivState.setImageResource(R.mipmap.icon_yijudan);
                mBinding.flRoot.setVisibility(View.VISIBLE);
                mBinding.llCommon.setVisibility(View.VISIBLE);
                mBinding.tvBohuishijian.setText(DateUtils.DateTFormatSecond(((CheckRecord) data.getCheckRecords().get(data.getCheckRecords().size() - 1)).getCreateTime()));
                // Status 3 shows both the time and the remark of that same last check record.
                mBinding.tvZhongzhiyuanyin.setText(((CheckRecord) data.getCheckRecords().get(data.getCheckRecords().size() - 1)).getRemark());
                mBinding.tvXiugaidingdanPlaceholder.setVisibility(View.VISIBLE);
                mBinding.tvXiugaidingdan.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                    }
                });
            } else if (data.getApplyStatus() == 4) {
                mBinding.ivState.setImageResource(R.mipmap.icon_yiquxiao);
                mBinding.flRoot.setVisibility(View.VISIBLE);
                mBinding.llQuxiao.setVisibility(View.VISIBLE);
                mBinding.tvQuxiaoshijian.setText(DateUtils.DateTFormatSecond(data.getUpdateTime()));
            }
            // Only status 1 gets a visible cancel button, and every other status hides it.
            if (data.getApplyStatus() == 1) {
                mBinding.tvCancle.setVisibility(View.VISIBLE);
                mBinding.tvCancle.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        new CommonDialog(MyOrderDetailActivity.this, R.style.Theme_Light_NoTitle_Dialog, "是否取消订单？", new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                // Cancel is sent only on confirm, using the order's own id, and
                                // the result comes back through cancleSuccess.
                                if (confirm) {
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
            // The company row is only made visible here. With a null name it keeps whatever
            // visibility the layout gives it.
            if (data.getCompanyName() != null) {
                mBinding.llQiyemingcheng.setVisibility(View.VISIBLE);
                mBinding.tvQiyemingcheng.setText(data.getCompanyName());
            }
            mBinding.tvOrder.setText(data.getOrderNumber());
            mBinding.tvTijiaoTime.setText(DateUtils.DateTFormatSecond(data.getCreateTime()));
            // Source 0 hides the product type row. A nonzero source is compared with three known
            // enum ids, and a value matching none of them is labelled with OTHERENMU's name.
            if (data.getServerOrderSource() != 0) {
                mBinding.llChanpinLeixing.setVisibility(View.VISIBLE);
                if (data.getServerOrderSource() == ServiceOrderSourceEnmu.POLICYENMU.getId()) {
                    mBinding.tvProductType.setText(ServiceOrderSourceEnmu.POLICYENMU.getName());
                } else if (data.getServerOrderSource() == ServiceOrderSourceEnmu.THREESERVERENMU.getId()) {
                    mBinding.tvProductType.setText(ServiceOrderSourceEnmu.THREESERVERENMU.getName());
                } else if (data.getServerOrderSource() == ServiceOrderSourceEnmu.SERVERENMU.getId()) {
                    mBinding.tvProductType.setText(ServiceOrderSourceEnmu.SERVERENMU.getName());
                } else {
                    mBinding.tvProductType.setText(ServiceOrderSourceEnmu.OTHERENMU.getName());
                }
            } else {
                mBinding.llChanpinLeixing.setVisibility(View.GONE);
            }
            if (data.getName() != null) {
                mBinding.llChanpinMingcheng.setVisibility(View.VISIBLE);
                mBinding.tvProductName.setText(data.getName());
            } else {
                mBinding.llChanpinMingcheng.setVisibility(View.GONE);
            }
            mBinding.tvRequireDesc.setText(data.getRemark());
            // With no institution name, the row still shows, but with placeholder text in grey, no
            // click listener and btJigou hidden. With a name, the text turns blue and a tap opens
            // ServiceDetailActivity for getInstitutionId.
            if (data.getInstitutionName() == null) {
                mBinding.llFuwujigou.setVisibility(View.VISIBLE);
                mBinding.tvServerJigouName.setText("待分配");
                mBinding.tvServerJigouName.setTextColor(Color.parseColor("#333333"));
                mBinding.btJigou.setVisibility(View.GONE);
            } else {
                mBinding.llFuwujigou.setVisibility(View.VISIBLE);
                mBinding.tvServerJigouName.setText(data.getInstitutionName());
                mBinding.tvServerJigouName.setTextColor(Color.parseColor("#1582F3"));
                mBinding.tvServerJigouName.setOnClickListener(new OnClickEvent() {
                    @Override
                    public void singleClick(View v) {
                        startActivity(new Intent(MyOrderDetailActivity.this, ServiceDetailActivity.class).putExtra("id", data.getInstitutionId()));
                    }
                });
            }

            if (data.getContactPhone() != null) {
                mBinding.llLianxifangshi.setVisibility(View.VISIBLE);
                mBinding.tvLianxifangshi.setText(data.getContactPhone());
            } else {
                mBinding.llLianxifangshi.setVisibility(View.GONE);
            }

            if (data.getContactPerson() != null) {
                mBinding.llLianxiren.setVisibility(View.VISIBLE);
                mBinding.tvLianxiren.setText(data.getContactPerson());
            } else {
                mBinding.llLianxiren.setVisibility(View.GONE);
            }

            // isEmpty treats both null and "" as having no images and hides the grid.
            if (TextUtils.isEmpty(data.getImage())) {
                mBinding.gridview.setVisibility(View.GONE);
            } else {
                mBinding.gridview.setVisibility(View.VISIBLE);
                // The list is final so that the click listener below can pass the same list to the
                // image viewer.
                final ArrayList<String> images = CommonUtils.string2List(data.getImage());
                ImageAdapter adapter = new ImageAdapter(MyOrderDetailActivity.this, images, requestManager);
                mBinding.gridview.setAdapter(adapter);
                mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {
                        Intent intent = new Intent(MyOrderDetailActivity.this,
                                ImageLookActivity.class);
                        // The viewer receives the tapped position, the full url list and from = 2.
                        intent.putExtra("image_index", position);
                        intent.putStringArrayListExtra("image_urls", images);
                        intent.putExtra("from", 2);
                        startActivity(intent);
                    }
                });

            }
        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(MyOrderDetailActivity.this, e.toString());
        }

    }

    /**
     * Request codes 5555 and 5557 are handled alike, whatever the resultCode: a "refreshCashList"
     * broadcast is sent and this screen closes. Other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==5555){
            sendBroadcast(new Intent("refreshCashList"));
            finish();
        }else if(requestCode==5557){
            sendBroadcast(new Intent("refreshCashList"));
            finish();
        }
    }

    @Override
    public void cancleSuccess(BaseResultResponse<CommonResponse> response) {
        // Response code 1 counts as success: the activity broadcasts "refreshCashList" and closes.
        // Any other code shows the server's message and keeps the screen open.
        if (response.getCode() == 1) {
            sendBroadcast(new Intent("refreshCashList"));
            finish();
        } else {
            ToastTextUtil.ToastTextShort(MyOrderDetailActivity.this, response.getMsg());
        }
    }
}
