/*
 * Runs the service application or consultation form. The user picks a service type, types a name
 * that is searched as they type, and picks a match from a drop-down. They then describe the
 * problem, attach photos and submit. The int argument sign selects consultation or application: it
 * sets the title and button text and is sent as the order type. Search results come back from
 * TiWenPresenter through policyTypeList or serviceTypeList, and the chosen match is kept in item.
 * Photos are downscaled, re-saved as JPEG and uploaded, and their URLs are kept in images ahead of
 * a trailing "select" placeholder. Submitting first fetches the company record, and companyDetail
 * either sends the request or shows a dialog that leads to the company pages.
 */
package com.quadarex.caigen.ui.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ImageAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentTiwenBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.PolicyEntry;
import com.quadarex.caigen.model.news.SearchTypeItem;
import com.quadarex.caigen.model.news.ServiceEntry;
import com.quadarex.caigen.model.news.ServiceNameType;
import com.quadarex.caigen.presenter.user.TiWenPresenter;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.ui.news.CompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiDataActivity;
import com.quadarex.caigen.ui.news.TiwenSuccessActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.TiWenView;
import com.quadarex.caigen.widget.dialog.BottomMenuDialog;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.MyPopupWindow;
import com.quadarex.caigen.widget.dialog.ServiceTypeDialog;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/*
* 服务申请/咨询页面，可按名称搜索政策或三证服务
* */
public class TiWenFragment extends BaseFragment<TiWenView, TiWenPresenter> implements TiWenView{
    /**
     * Kept in a field so the dialog's own item callback can dismiss it; a new dialog replaces it
     * on every tap of the type field.
     */
    private ServiceTypeDialog dialog;
    /**
     * Glide manager bound to this fragment's lifecycle; it is handed to ImageAdapter to load the
     * grid thumbnails.
     */
    private RequestManager requestManager;
    /**
     * Same presenter instance that initPresenter returns to the base class, kept here with its
     * concrete type for direct calls.
     */
    private TiWenPresenter mPresenter;
    private FragmentTiwenBinding mBinding;
    /**
     * Order type id read from the "sign" argument; it is compared with ServerOrderTypeEnmu ZIXUN
     * and SHENQING and sent as serverOrderType.
     */
    private int sign;
    /**
     * Submit gate: cleared just before a request is sent in companyDetail and set again in
     * success, so taps in between do not start another company check.
     */
    private boolean isClick=true;
    /**
     * Output file for the camera; it stays null until takeCarmer runs with storage present, and
     * camera results are ignored while it is null.
     */
    private File avatarFile;
    private BottomMenuDialog mBottomMenuDialog;
    /**
     * Receiver for "deleteTiwenImage" broadcasts; it is registered in initView and unregistered in
     * onDestroy.
     */
    private BroadcastReceiver mReceiver;
    /**
     * Uploaded image URLs with the literal "select" as the last entry, which the grid shows as the
     * add tile; the adapter reads this same list object.
     */
    private ArrayList<String> images = new ArrayList<>();
    private ImageAdapter adapter;
    /**
     * Filled by initData and passed to the type dialog each time it opens.
     */
    public List<ServiceNameType> typeList=new ArrayList<>();//服务类型
    /**
     * Null until a type is picked and again after clearAllInfo; while it is null the search
     * watcher sends no request.
     */
    private ServiceNameType selectItem;//正在选中的服务类型
    /**
     * No arguments are set here, yet initView reads "sign" from getArguments(), so the caller must
     * attach a bundle before the fragment is shown.
     */
    public static TiWenFragment getInstance() {
        return new TiWenFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tiwen;
    }

    @Override
    protected TiWenPresenter initPresenter() {
        // The presenter gets the host activity and this fragment as its view, so its results
        // arrive through the TiWenView methods below.
        mPresenter = new TiWenPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast holds because getLayoutId returns fragment_tiwen, whose generated binding class
        // is FragmentTiwenBinding.
        mBinding = (FragmentTiwenBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // Runs first so typeList already holds its entries before the type dialog can be opened.
        initData();
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                getActivity().finish();
            }
        });
       // When "sign" matches neither id, both branches are skipped and the title and button keep
       // the text from the layout.
       sign = getArguments().getInt("sign");
        if(sign== ServerOrderTypeEnmu.ZIXUN.getId()){
            mBinding.tvSubmit.setText("立即咨询");
            mBinding.tvTitle.setText("服务咨询");
        }else if(sign== ServerOrderTypeEnmu.SHENQING.getId()){
            mBinding.tvSubmit.setText("提交");
            mBinding.tvTitle.setText("服务申请");
        }
        // Removes an uploaded image on request: the "tiWenImageUrl" extra is looked up in images
        // and, if present, removed and the grid redrawn. Errors are shown as a toast rather than
        // thrown.
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    if (intent.getAction().equals("deleteTiwenImage")) {
                        String tiWenImageUrl = intent.getStringExtra("tiWenImageUrl");
                        if (images.contains(tiWenImageUrl)) {
                            images.remove(tiWenImageUrl);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    ToastTextUtil.ToastTextShort(getActivity(), e.toString());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deleteTiwenImage");
        getActivity().registerReceiver(mReceiver, intentFilter);

            // Created before the adapter below, which receives it.
            requestManager = Glide.with(this);

        //申请记录
        mBinding.tvShenqingjilu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             // A logged-in user sees their order list; anyone else is sent to the login page
             // instead.
             if(CommonUtils.isLogin()){
                 startActivity(new Intent(getActivity(), MyOrderActivity.class));
             }else{
                 startActivity(new Intent(getActivity(), LoginActivity.class));
             }
            }
        });
        //服务类型选择
        mBinding.tvPhone.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Picking an item stores it, shows its name and clears the search text. Clearing
                // the text fires the watcher, which resets item and, now that selectItem is set,
                // searches with an empty keyword.
                dialog =new ServiceTypeDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                        new ServiceTypeDialog.OnCloseListener() {
                            @Override
                            public void onItemClick(ServiceNameType item) {
                                selectItem=item;
                                mBinding.tvPhone.setText(selectItem.getName());
                                mBinding.etSearch.setText("");
                                dialog.dismiss();

                            }
                        }
                );
                dialog.show();
                // The list is handed over after show(), each time the dialog opens.
                dialog.setListData(typeList);
            }
        });
        //搜索
        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An emptied field drops the chosen search result, so an old id cannot be
                // submitted with new text, and hides the clear button.
                if (s.toString().length() == 0) {
                    item=null;
                    mBinding.ivDelete.setVisibility(View.GONE);
                } else {
                    mBinding.ivDelete.setVisibility(View.VISIBLE);
                }
                // Only type ids 1 and 2 trigger a search, and each text change sends one request.
                // With any other type the field stays free text.
                if(selectItem!=null){ //不能为null
                    if(selectItem.getId()==1){//搜索政策名
                        mPresenter.getpolicyTypeList(mBinding.etSearch.getText().toString().trim());
                    }else
                    if(selectItem.getId()==2){//搜索三证服务
                        mPresenter.getserviceTypeList(mBinding.etSearch.getText().toString().trim());

                    }
                }



            }
        });

        //清空搜索
        mBinding.ivDelete.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Setting an empty string fires the watcher, which also clears item.
                mBinding.etSearch.setText("");
                mBinding.ivDelete.setVisibility(View.GONE);
            }
        });
        // images outlives the view, so rebuilding the view starts over with just the placeholder
        // and no old attachments.
        if (images != null) {
            images.clear();
        }
        images.add("select");
        adapter = new ImageAdapter(getActivity(), images, requestManager);
        mBinding.gridview.setAdapter(adapter);
        mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The placeholder tile opens the source menu; any real image opens the viewer at
                // its position.
                if (images.get(position).equals("select")) {
                    BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(getActivity())
                            .addMenu("拍照", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBottomMenuDialog.dismiss();
                                    // On Android M and later the camera permission is requested
                                    // with code 888, and the outcome reaches doSomething or
                                    // doFailSomething. Older versions open the camera directly.
                                    if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                                        PermissionGen.with(TiWenFragment.this)
                                                .addRequestCode(888)
                                                .permissions(
                                                        Manifest.permission.CAMERA)
                                                .request();

                                    } else {
                                        takeCarmer();
                                    }
                                }
                            })
                            .addMenu("从手机相册选择", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBottomMenuDialog.dismiss();
                                    // Same pattern for gallery access, using request code 999 and
                                    // the methods doSomethingFile and doFailSomethingFile.
                                    if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                                        PermissionGen.with(TiWenFragment.this)
                                                .addRequestCode(999)
                                                .permissions(
                                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .request();

                                    } else {
                                        takePhotosFile();
                                    }
                                }
                            });
                    // Assigned here, before any menu item can be tapped, so the menu handlers
                    // above can dismiss it.
                    mBottomMenuDialog = builder.create();
                    builder.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomMenuDialog.dismiss();
                        }
                    });
                    mBottomMenuDialog.show();
                }else {
                    // The position is passed unchanged. This works because the placeholder is
                    // always last, so each real image has the same index once the placeholder is
                    // removed.
                    toImageBrowser(images, position);
                }

            }
        });
        //链接外链
        mBinding.tvZhengceWailian.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                // Opens the declaration URL shown in the link text with whatever app handles
                // ACTION_VIEW; that text is filled when a policy with a URL is chosen.
                Uri content_url = Uri.parse(mBinding.tvZhengceWailian.getText().toString());
                intent.setData(content_url);
                startActivity(intent);
            }
        });
        //提交咨询
        mBinding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the gate is open, a logged-in tap only asks for the company record.
                // Validation and the actual submit happen when the presenter answers in
                // companyDetail.
                if(!CommonUtils.isLogin()){
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else {
                 if(isClick){
                     mPresenter.getCompanyDetail();
                 }

                }
            }
        });
    }
    //删除广播接收
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mReceiver != null) {
            // Matches the registration in initView on the host activity, so the receiver does not
            // outlive the fragment.
            getActivity().unregisterReceiver(mReceiver);
        }

    }

    private void toImageBrowser(ArrayList<String> photos, int pos) {
        // The copy keeps the grid's own list and its placeholder untouched while the viewer gets
        // only real URLs.
        ArrayList<String> newArray = new ArrayList<>();
        newArray.addAll(photos);
        newArray.remove("select");
        Intent intent = new Intent(getActivity(), ImageLookActivity.class);
        intent.putExtra("image_index", pos);
        intent.putStringArrayListExtra("image_urls",newArray);
        intent.putExtra("from",1);//要删除
        startActivity(intent);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen routes the result to the annotated method below whose request code and
        // outcome match.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Code 888 is the camera request; a grant opens the camera.
     */
    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCarmer();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(getActivity(), "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    /**
     * Code 999 is the gallery request; a grant opens the picker.
     */
    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhotosFile();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(getActivity(), "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }
    public void takeCarmer() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without external storage no EXTRA_OUTPUT is set, so no photo is written to avatarFile.
        if (CommonUtils.isHasSdcard()) {
            File f = new File(Environment
                    .getExternalStorageDirectory() + File.separator
                    + DTApplication.IMAGE_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            // The file name is fixed, so each capture overwrites the previous one; only the
            // compressed copy gets a unique name.
            avatarFile = new File(Environment
                    .getExternalStorageDirectory() + File
                    .separator + DTApplication.IMAGE_FILE_PATH,
                    DTApplication.IMAGE_FILE_NAME);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.quadarex.caigen.fileprovider", avatarFile));
            } else {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(avatarFile));
            }
        }
        // Request code 10 is matched in onActivityResult to process the captured file.
        startActivityForResult(takeIntent, 10);// 启动相机
    }
    public void takePhotosFile() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        // 如果限制上传到服务器的图片类型时可以直接写如："image/jpeg 、 image/png等的类型"
        pickIntent.setType("image/*");
        // Request code 20 is matched in onActivityResult to read the picked image's URI.
        startActivityForResult(pickIntent, 20);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Any code but RESULT_CANCELED is treated as a picture being available.
            if (resultCode != Activity.RESULT_CANCELED && avatarFile != null) {

                // The compressed copy is uploaded, not the original; a successful upload comes
                // back through uploadSuccess with the remote URL.
                File tempFile=compressPhto(avatarFile);
                if (tempFile != null) {
                    mPresenter.uploadImage(tempFile);
                }
            }
        } else  if (requestCode == 20) {
            if (resultCode != Activity.RESULT_CANCELED) {
                if (data != null) {
                    Uri uri = data.getData();
                    // The content URI is turned into a file path by CommonUtils so the image can
                    // be decoded from disk like the camera file.
                    String filePath = CommonUtils.getFilePathFromContentUri(uri,
                            getActivity().getContentResolver());
                    File file = new File(filePath);
                    File tempFile=compressPhto(file);
                    if (tempFile != null) {
                        mPresenter.uploadImage(tempFile);
                    }

                }
            }
        }
        // The base class still receives every result after this fragment's own handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 判断输入框为空情况
     *
     * @return
     */
    private boolean EditNoEmpty() {
        // Checks the type, the content and the detail in that order and stops at the first empty
        // one, so one message shows per attempt. tvPhone holds the chosen type's name, so it is
        // empty until a type is picked.
        boolean filled = false;
        if (TextUtils.isEmpty(mBinding.tvPhone.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(getActivity(), "服务类型不能为空");
        } else if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(getActivity(), "服务内容不能为空");
        } else if (TextUtils.isEmpty(mBinding.etProblem.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(getActivity(), "问题详情不能为空");
        } else {
            filled = true;
        }
        return filled;
    }
    /**
     * 判断咨询输入框为空情况
     *
     * @return
     */
    private boolean ZixunEditNoEmpty() {
        // Runs the same three checks with the same messages as EditNoEmpty.
        boolean filled = false;
        if (TextUtils.isEmpty(mBinding.tvPhone.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(getActivity(), "服务类型不能为空");
        } else if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(getActivity(), "服务内容不能为空");
        } else if (TextUtils.isEmpty(mBinding.etProblem.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(getActivity(), "问题详情不能为空");
        } else {
            filled = true;
        }
        return filled;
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
    private void initData() {
        // Adds three types in fixed order: policy, three-certificate service and other. Their ids
        // and names come from ServiceOrderSourceEnmu and are compared again at submit.
        ServiceNameType serviceNameType = new ServiceNameType();
        serviceNameType.setId(ServiceOrderSourceEnmu.POLICYENMU.getId());
        serviceNameType.setName(ServiceOrderSourceEnmu.POLICYENMU.getName());
        typeList.add(serviceNameType);
        ServiceNameType serviceNameType1 = new ServiceNameType();
        serviceNameType1.setId(ServiceOrderSourceEnmu.THREESERVERENMU.getId());
        serviceNameType1.setName(ServiceOrderSourceEnmu.THREESERVERENMU.getName());
        typeList.add(serviceNameType1);
        ServiceNameType serviceNameType2 = new ServiceNameType();
        serviceNameType2.setId(ServiceOrderSourceEnmu.OTHERENMU.getId());
        serviceNameType2.setName(ServiceOrderSourceEnmu.OTHERENMU.getName());
        typeList.add(serviceNameType2);
    }

    @Override
    public void uploadSuccess(String url) {
        // Inserting at index 0 keeps the placeholder last and shows the newest image first. For
        // example, [a, select] becomes [b, a, select] after b is uploaded.
        images.add(0,url);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void success(BaseResultResponse<ServiceApplyResponse> resultListResponse) {//提交结果
        // Reopens the submit gate whenever the server answers, whether or not the submit
        // succeeded.
        isClick=true;

        // Code 1 means accepted; any other code only shows a failure toast and keeps the form as
        // it is.
        if (resultListResponse.getCode() == 1) {
            //提交成功
                mBinding.etProblem.setText("");//清空提交信息
                clearAllInfo();
          // froWhere carries the same order type so the success page can tell an application from
          // a consultation; if sign matches neither, no page opens.
          if(sign==ServerOrderTypeEnmu.SHENQING.getId()){
              startActivity(new Intent(getActivity(), TiwenSuccessActivity.class).
                      putExtra("froWhere", ServerOrderTypeEnmu.SHENQING.getId()));
          }else if(sign==ServerOrderTypeEnmu.ZIXUN.getId()){
              startActivity(new Intent(getActivity(), TiwenSuccessActivity.class).
                      putExtra("froWhere", ServerOrderTypeEnmu.ZIXUN.getId()));
          }

        } else {
            ToastTextUtil.ToastTextShort(getActivity(), "提问失败,请稍后重试");
        }
    }
    /**
     * Shared by both search callbacks and passed to each new popup; it is refilled on every
     * non-empty result.
     */
    List<SearchTypeItem> searchTypeItems = new ArrayList<>();
    private SearchTypeItem item;
    //政策类型
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void policyTypeList(List<PolicyEntry> data) {
        // An empty result clears the chosen item and shows no popup.
        if (data == null || data.size() == 0) {
            item=null;
            return;
        }
        searchTypeItems.clear();
        for (PolicyEntry entry : data) {
            SearchTypeItem searchTypeItem = new SearchTypeItem();
            searchTypeItem.setId(entry.getId());
            searchTypeItem.setTitle(entry.getPolicyName());
            searchTypeItem.setDeclarationUrl(entry.getDeclarationUrl());
            searchTypeItems.add(searchTypeItem);
        }
        // A new popup is built for every non-empty result.
        final MyPopupWindow popupWindow = new MyPopupWindow(getActivity(), searchTypeItems);
        popupWindow.setOnItemClickListener(new MyPopupWindow.ItemClickListener() {
            @Override
            public void OnItemClick(SearchTypeItem item) {
                // The parameter shadows the field, hence the qualified assignment.
                TiWenFragment.this.item=item;
                // Writing the title fires the text watcher, which sends a new search for that
                // title. The cursor is then moved to the end of the text.
                mBinding.etSearch.setText(item.getTitle());
                mBinding.etSearch.setSelection(item.getTitle().length());
                // The link row is shown, underlined and anti-aliased only when the item has a
                // declaration URL; otherwise it is hidden and emptied.
                if(item.getDeclarationUrl()!=null){
                    mBinding.llZhengceWailian.setVisibility(View.VISIBLE);
                    mBinding.tvZhengceWailian.setText(item.getDeclarationUrl());
                    mBinding.tvZhengceWailian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    mBinding.tvZhengceWailian.getPaint().setAntiAlias(true);
                }else{
                    mBinding.llZhengceWailian.setVisibility(View.GONE);
                    mBinding.tvZhengceWailian.setText("");
                }

                popupWindow.dismiss();

            }
        });
        // The list drops down below llPopRoot.
        popupWindow.showAsDropDown(mBinding.llPopRoot, 0, 0, Gravity.BOTTOM);
    }
    //三证服务类型
    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void serviceTypeList(List<ServiceEntry> data) {
        if (data == null || data.size() == 0) {
            item=null;
            return;
        }
        searchTypeItems.clear();
        for (ServiceEntry entry : data) {
            SearchTypeItem searchTypeItem = new SearchTypeItem();
            // Service entries copy only id and title; no declaration URL is set on the item here.
            searchTypeItem.setId(entry.getId());
            searchTypeItem.setTitle(entry.getServiceName());
            searchTypeItems.add(searchTypeItem);
        }
        final MyPopupWindow popupWindow = new MyPopupWindow(getActivity(), searchTypeItems);
        popupWindow.setOnItemClickListener(new MyPopupWindow.ItemClickListener() {
            @Override
            public void OnItemClick(SearchTypeItem item) {
                TiWenFragment.this.item=item;
                mBinding.etSearch.setText(item.getTitle());
                mBinding.etSearch.setSelection(item.getTitle().length());
                if(item.getDeclarationUrl()!=null){
                    mBinding.llZhengceWailian.setVisibility(View.VISIBLE);
                    mBinding.tvZhengceWailian.setText(item.getDeclarationUrl());
                    mBinding.tvZhengceWailian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    mBinding.tvZhengceWailian.getPaint().setAntiAlias(true);
                }else{
                    mBinding.llZhengceWailian.setVisibility(View.GONE);
                    mBinding.tvZhengceWailian.setText("");
                }

                popupWindow.dismiss();

            }
        });
        popupWindow.showAsDropDown(mBinding.llPopRoot, 0, 0, Gravity.BOTTOM);
    }

    @Override
    public void companyDetail(final CompanyInfoResponse companyInfo) {
        // A moved-out company skips the status checks and gets the dialog in the else branch.
        if(!companyInfo.isMoveOut()){
            // Status 2 allows submit, 0 leads to adding company data, 1 means under review and 3
            // leads to the company detail page. Any other value does nothing.
            if(companyInfo.getApplyStatus()==2){//通过，可以咨询
                if(EditNoEmpty()){
                    OrderApplyRequest request=new OrderApplyRequest();
                    // The company id comes from the stored user info, not from the companyInfo
                    // just fetched.
                    request.setCompanyId(SharedPreferencesUtils.getUserInfo().
                            getExtra().getCompanyInfo().getId());
                    request.setRemark(mBinding.etProblem.getText().toString().trim());
                    // With no result chosen, a policy request gets a null policyId while a
                    // three-certificate service request gets thirdServerId 0. The "other" type
                    // sets neither field.
                    if(selectItem.getId().intValue()== ServiceOrderSourceEnmu.POLICYENMU.getId()){//政策
                        request.setPolicyId(item!=null?item.getId():null);
                    }else if(selectItem.getId().intValue()== ServiceOrderSourceEnmu.THREESERVERENMU.getId()){//3个服务
                        request.setThirdServerId(item!=null?item.getId():0);
                    }
                    // The name is the typed text, which can differ from the chosen item's title if
                    // the user edited it afterwards without emptying the field.
                    request.setName(mBinding.etSearch.getText().toString().trim());
                    request.setServerOrderType(sign);
                    request.setServerOrderSource(selectItem.getId());
                    // 提交的图片不含添加占位项，占位项保留以便提交失败后继续添加
                    ArrayList<String> uploadImages = new ArrayList<>(images);
                    uploadImages.remove("select");
                    // With no uploads the list is empty after the placeholder is removed, and
                    // CommonUtils.list2String turns it into the image field.
                    String image=CommonUtils.list2String(uploadImages);
                    request.setImage(image);
                    // The gate closes only after validation passes, so a form rejected by
                    // EditNoEmpty leaves submit available.
                    isClick=false;
                    request.setParkId(SharedPreferencesUtils.getParkId());
                    //提交
                    mPresenter.policySubmit(request);
                }

            } else if(companyInfo.getApplyStatus()==0){//去添加资料
                new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                        "您当前暂无申请资质，请先完善企业资料并等待审核",

                        new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Company type "3" is sent to the Fuhuaqi data page and other
                                    // types to the step data page; both get the type and id as
                                    // extras.
                                    if (companyInfo.getCompanyType().equals("3")) {
                                        startActivity(new Intent(getActivity(), FuhuaqiDataActivity.class)
                                                .putExtra("companyType", companyInfo.getCompanyType()).
                                                        putExtra("companyId", companyInfo.getId()));
                                        } else {
                                        startActivity(new Intent(getActivity(), CompanyStepDataActivity.class)
                                                .putExtra("companyType", companyInfo.getCompanyType()).
                                                        putExtra("companyId", companyInfo.getId()));
                                    }
                                    dialog.dismiss();
                                }
                            }
                        }
                ).show();
            }else if(companyInfo.getApplyStatus()==1){//审核中
                new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                        "企业资料审核中，暂不能操作",

                        new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // Under review the dialog only closes on confirm and opens
                                    // nothing.
                                    dialog.dismiss();
                                }
                            }
                        }
                ).show();

            }else if(companyInfo.getApplyStatus()==3){//审核拒绝
                new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                        "您当前暂无申请资质，请先完善企业资料并等待审核",

                        new CommonDialog.OnCloseListener() {
                            @Override
                            public void onClick(Dialog dialog, boolean confirm) {
                                if (confirm) {
                                    // A rejected company is sent to a company detail page, not to
                                    // the data entry pages used for status 0.
                                    if (companyInfo.getCompanyType().equals("3")) {
                                        startActivity(new Intent(getActivity(), FuhuaqiCompanyDetailActivity.class)
                                                .putExtra("companyType", companyInfo.getCompanyType()).
                                                        putExtra("companyId", companyInfo.getId()));
                                    } else {
                                        startActivity(new Intent(getActivity(), CompanyDetailActivity.class)
                                                .putExtra("companyType", companyInfo.getCompanyType()).
                                                        putExtra("companyId", companyInfo.getId()));
                                    }
                                    dialog.dismiss();
                                }
                            }
                        }
                ).show();
            }
        }else{//企业已迁出
            new CommonDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog,
                    "您当前暂无申请资质，请先完善企业资料并等待审核",

                    new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // Routes like the rejected case, by company type, to one of the
                                // two detail pages.
                                if (companyInfo.getCompanyType().equals("3")) {
                                    startActivity(new Intent(getActivity(), FuhuaqiCompanyDetailActivity.class)
                                            .putExtra("companyType", companyInfo.getCompanyType()).
                                                    putExtra("companyId", companyInfo.getId()));
                                } else {
                                    startActivity(new Intent(getActivity(), CompanyDetailActivity.class)
                                            .putExtra("companyType", companyInfo.getCompanyType()).
                                                    putExtra("companyId", companyInfo.getId()));
                                }
                                dialog.dismiss();
                            }
                        }
                    }
            ).show();
        }
    }

    private void clearAllInfo(){
        // Any exception while resetting is shown as a toast rather than thrown.
        try {
            mBinding.tvPhone.setText("");
            mBinding.etProblem.setText("");
            mBinding.etSearch.setText("");
            mBinding.tvZhengceWailian.setText("");
            mBinding.llZhengceWailian.setVisibility(View.GONE);
            mBinding.ivDelete.setVisibility(View.GONE);
            item=null;
            selectItem=null;
            // When adapter is null the grid has not been built yet, so images is left unchanged.
            if(adapter!=null){
                images.clear();
                images.add("select");
                adapter.notifyDataSetChanged();
            }
        }catch (Exception e){
            ToastTextUtil.ToastTextShort(getActivity(),e.toString());
        }


    }
    public File compressPhto(File mFile) {
        // 数字越大读出的图片占用的heap越小 不然总是溢出
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode reads only the width and height into options, so the sample size can be
        // chosen before any pixels are loaded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        options.inJustDecodeBounds = false;
        // Aims for about 600 by 600; the sampled decode below then loads the image at roughly
        // 1/inSampleSize of each side.
        options.inSampleSize = caculateSampleSize(options, 600, 600);
        String absPath = mFile.getAbsolutePath();
        Bitmap bitmap1 = BitmapFactory.decodeFile(absPath, options);
        // A file that cannot be decoded as an image yields null, and callers then skip the upload.
        if (bitmap1 == null) {
            return null;
        }
        File file = saveImageToGallery(bitmap1);
        return file;
    }
    private int caculateSampleSize(BitmapFactory.Options options,
                                   int reqWidth, int reqHeight) {
        // Doubles the factor until half the size divided by it fits 600. For 4000x3000, the halves
        // 2000 and 1500 need sampleSize 4 (500 and 375), which decodes to 1000x750. Anything up to
        // 1200 on each side keeps 1.
        int sampleSize = 1;
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        if ((picWidth > reqWidth) || (picHeight > reqHeight)) {
            int halfPicWidth = picWidth / 2;
            int halfPicHeight = picHeight / 2;
            while ((halfPicWidth / sampleSize > reqWidth) || (halfPicHeight / sampleSize > reqHeight))
                sampleSize *= 2;
        }
        return sampleSize;
    }
    /**
     * Writes a full-quality JPEG under a timestamped name in /DAYU2/Screen on external storage,
     * creating the folder if needed. Errors are logged, and null is returned.
     */
    public File saveImageToGallery(Bitmap bmp) {
        // The folder is built under the root of external storage.
        String path = Environment.getExternalStorageDirectory() + "/DAYU2/Screen";
        File fileFolder = new File(path);
        if (!fileFolder.exists())
            fileFolder.mkdirs();
        // The millisecond timestamp gives each saved copy its own name.
        String fileName = "Screen_" + System.currentTimeMillis() + ".jpg";
        File file = new File(fileFolder, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // At quality 100 almost all of the size reduction comes from the sampled decode, not
            // from JPEG compression.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file;
    }
}
