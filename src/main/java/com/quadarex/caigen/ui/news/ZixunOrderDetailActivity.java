/*
 * Shows one service order, fetched by the int id passed in the launching Intent, with its status,
 * times, product, request text, attached images and contact details. initView asks
 * ZixunOrderDetailPresenter for the order, and success fills the views; the other view callbacks
 * do nothing here. Optional rows are shown or hidden depending on whether their field is null.
 * Tapping an attached image opens ImageLookActivity at that image.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ImageAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityZixunOrderDetailBinding;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.model.news.CheckRecord;
import com.quadarex.caigen.model.user.OrderEntry;
import com.quadarex.caigen.presenter.news.ZixunOrderDetailPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.view.news.ZixunOrderDetailView;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class ZixunOrderDetailActivity extends BaseActivity<ZixunOrderDetailView, ZixunOrderDetailPresenter> implements ZixunOrderDetailView {


    private ActivityZixunOrderDetailBinding mBinding;
    private ZixunOrderDetailPresenter mPresenter;
    /**
     * A Glide RequestManager bound to this activity, handed to ImageAdapter to load the grid
     * images.
     */
    private RequestManager requestManager;
    private int id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_zixun_order_detail;
    }

    @Override
    protected ZixunOrderDetailPresenter initPresenter() {
        mPresenter = new ZixunOrderDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityZixunOrderDetailBinding) binding;
    }

    @Override
    protected void initView() {
        requestManager = Glide.with(this);
        // Falls back to 0 when the extra is missing, and the request is still sent with that 0.
        id = getIntent().getIntExtra("id", 0);
        mPresenter.getOrderDetail(id);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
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
    public void success(OrderEntry data) {
        // An applyStatus of 1 gets the pending icon; any other value counts as handled and reads
        // the completion time and result from the first check record, so a handled order needs at
        // least one record or get(0) throws.
        if(data.getApplyStatus()==1){
            mBinding.ivState.setImageResource(R.mipmap.icon_daichuli);
        }else {
            mBinding.ivState.setImageResource(R.mipmap.icon_yichuli);
            mBinding.llWancheng.setVisibility(View.VISIBLE);
            // A ParseException is only printed, and the completion-time text stays as it was.
            try {
                mBinding.tvWanchengshijian.setText(DateUtils.DateTFormatSecond(data.getCheckRecords().get(0).getCreateTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mBinding.tvChulijieguo.setText(data.getCheckRecords().get(0).getRemark());
        }
        try {
            // The submit time follows the same rule: on a ParseException the text keeps its
            // previous value.
            mBinding.tvTijiaoTime.setText(DateUtils.DateTFormatSecond(data.getCreateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        if(data.getName()==null){
            mBinding.llProductName.setVisibility(View.GONE);
        }else {
            mBinding.llProductName.setVisibility(View.VISIBLE);
            mBinding.tvProductName.setText(data.getName());
        }
        // The company row is only ever made visible; when the name is null it keeps its layout
        // visibility.
        if (data.getCompanyName() != null) {
            mBinding.llQiyemingcheng.setVisibility(View.VISIBLE);
            mBinding.tvQiyemingcheng.setText(data.getCompanyName());
        }
        // A source of 0 hides the product-type row. A non-zero source is matched against three
        // enum ids, and a value that matches none of them shows OTHERENMU's name.
        if(data.getServerOrderSource()!=0){
            mBinding.llChanpinLeixing.setVisibility(View.VISIBLE);
            if(data.getServerOrderSource()== ServiceOrderSourceEnmu.POLICYENMU.getId()){
                mBinding.tvProductType.setText(ServiceOrderSourceEnmu.POLICYENMU.getName());
            }else if(data.getServerOrderSource()== ServiceOrderSourceEnmu.THREESERVERENMU.getId()){
                mBinding.tvProductType.setText(ServiceOrderSourceEnmu.THREESERVERENMU.getName());
            }else if(data.getServerOrderSource()== ServiceOrderSourceEnmu.SERVERENMU.getId()){
                mBinding.tvProductType.setText(ServiceOrderSourceEnmu.SERVERENMU.getName());
            }else {
                mBinding.tvProductType.setText(ServiceOrderSourceEnmu.OTHERENMU.getName());
            }
        }else {
            mBinding.llChanpinLeixing.setVisibility(View.GONE);
        }

        if(data.getName()!=null){
            mBinding.llProductName.setVisibility(View.VISIBLE);
            mBinding.tvProductName.setText(data.getName());
        }else {
            mBinding.llProductName.setVisibility(View.GONE);
        }

        // Images are considered only when a remark exists. A non-empty image string is split by
        // CommonUtils.string2List, and a null or empty result hides the grid.
        if (data.getRemark() == null) {
            mBinding.llRequireDesc.setVisibility(View.GONE);
        }else {
            mBinding.llRequireDesc.setVisibility(View.VISIBLE);
            mBinding.tvRequireDesc.setText(data.getRemark());
            if(!TextUtils.isEmpty(data.getImage())){
                List<String> imageList = CommonUtils.string2List(data.getImage());
                if(imageList==null||imageList.size()==0){
                    mBinding.gridview.setVisibility(View.GONE);
                }else {
                    mBinding.gridview.setVisibility(View.VISIBLE);
                    ImageAdapter adapter = new ImageAdapter(this,imageList,requestManager);
                    mBinding.gridview.setAdapter(adapter);
                    mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // Works on a copy so that imageList itself is not altered. remove
                            // drops only the first entry equal to "select", while position is the
                            // index in the adapter's list.
                            ArrayList<String> newArray = new ArrayList<String>();
                            newArray.addAll(imageList);
                            newArray.remove("select");
                            Intent intent = new Intent(ZixunOrderDetailActivity.this, ImageLookActivity.class);
                            intent.putExtra("image_index", position);
                            intent.putStringArrayListExtra("image_urls",newArray);
                            intent.putExtra("from",2);
                            startActivity(intent);
                        }
                    });
                }
            }

        }
        // The contact person and phone are set unconditionally, with no null check or row hiding.
        mBinding.tvLianxiren.setText(data.getContactPerson());
        mBinding.tvLianxifangshi.setText(data.getContactPhone());
        // The address row is hidden for a null address and shown with the text otherwise.
        if(data.getContactAddress()==null){
            mBinding.llLianxidizhi.setVisibility(View.GONE);
        }else {
            mBinding.llLianxidizhi.setVisibility(View.VISIBLE);
            mBinding.tvLianxidizhi.setText(data.getContactAddress());
        }
    }


}
