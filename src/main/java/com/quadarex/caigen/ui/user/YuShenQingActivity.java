/*
 * Lets a user enter a product name and a description, attach images or PDFs, and submit an order
 * request of the YUSHEN type; the upload button refuses new picks once ten are listed. Attachments
 * come from the gallery, the camera or a document picker. Images are first downscaled and re-saved
 * as JPEG, each file is handed to the presenter for upload, and uploadSuccess adds the returned
 * URL to imagsAndpdf, the list the adapter shows. Submitting first asks the presenter for company
 * details; companyDetail then either shows a dialog that leads to company screens or validates the
 * form and sends the request, and success closes the screen with result 8000.
 */
package com.quadarex.caigen.ui.user;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.PdfPreShenheAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.BaseResultResponse;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityYushenqingBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.presenter.user.YuShenQingPresenter;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.ui.news.CompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiCompanyDetailActivity;
import com.quadarex.caigen.ui.news.FuhuaqiDataActivity;
import com.quadarex.caigen.ui.news.TiwenSuccessActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.YuShenQingView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.FileAndImageDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

public class YuShenQingActivity extends BaseActivity<YuShenQingView, YuShenQingPresenter> implements YuShenQingView, PdfPreShenheAdapter.OnXClickListerer {
    private YuShenQingPresenter mPresenter;
    private ActivityYushenqingBinding mBinding;
    /**
     * Attachment URLs shown in the list and joined into the request. The adapter is given this
     * same list object, so each change here needs notifyDataSetChanged before it shows.
     */
    private List<String> imagsAndpdf = new ArrayList<>();
    private PdfPreShenheAdapter adapter;
    /**
     * Request code for the gallery pick started by takePhoto.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 128;
    /**
     * Request code for the camera capture started by takeCamera.
     */
    private static final int FILE_CAMERA_RESULT_CODE = 129;
    /**
     * File the camera writes to. takeCamera sets it and onActivityResult reads it back, so it must
     * still hold the same file between those two calls.
     */
    private File avatarFile;
    private String desc;
    private String imgsString;//图片附件
    /**
     * Kept as a field so the option listeners attached to it can dismiss the dialog.
     */
    private FileAndImageDialog fileAndImageDialog;
    /**
     * Order id from the launching intent. 0 means none, and the request is then sent without an
     * id.
     */
    private int id;
    /**
     * Policy id from the intent. 0 means the screen was not opened for a policy, and the name
     * field stays editable.
     */
    private Integer policyId;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_yushenqing;
    }

    @Override
    protected YuShenQingPresenter initPresenter() {
        mPresenter = new YuShenQingPresenter(YuShenQingActivity.this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityYushenqingBinding) binding;
    }

    @Override
    protected void initView() {
        // Every extra is optional: missing strings stay null and both ids fall back to 0.
        Intent intent = getIntent();
        if (intent != null) {
            desc = intent.getStringExtra("desc");
            id=intent.getIntExtra("id",0);
            imgsString = intent.getStringExtra("imgsList");
            String name = intent.getStringExtra("name");
            policyId = intent.getIntExtra("policyId",0);
            if (!TextUtils.isEmpty(name)) {
                mBinding.etSearch.setText(name);
            }
            // setFocusableInTouchMode(false) keeps the user from editing the name by touch while a
            // policy id is set.
            if (policyId!=0){
                //政策过来的不能输入产品信息
                mBinding.etSearch.setFocusableInTouchMode(false);
                mBinding.etSearch.setText(name);
            }else{
                mBinding.etSearch.setFocusableInTouchMode(true);
            }
            if (!TextUtils.isEmpty(desc)) {
                mBinding.etDesc.setText(desc);
            }
            // Prefilled attachments are loaded before the adapter is created, so its first draw
            // already includes them. The count label is set here because uploadSuccess has not run
            // yet.
            if (imgsString != null) {
                List<String> imgsList = CommonUtils.string2List(imgsString);
                imagsAndpdf.addAll(imgsList);
                mBinding.tvSize.setText("共"+imagsAndpdf.size()+"个文件");
                mBinding.llWenjianList.setVisibility(View.VISIBLE);
            }
        }
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        //清除输入框
        mBinding.ivDelete.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBinding.etSearch.setText("");
                mBinding.ivDelete.setVisibility(View.GONE);
            }
        });

        //上传附件
        mBinding.llUpload.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Ten listed attachments block new picks. The dialog's confirm button only closes
                // it.
                if (imagsAndpdf.size() >= 10) {
                    CommonDialog dialog = new CommonDialog(YuShenQingActivity.this,
                            R.style.Theme_Light_NoTitle_Dialog,
                            "附件不能超过10个",
                            new CommonDialog.OnCloseListener() {

                                @Override
                                public void onClick(Dialog dialog,
                                                    boolean confirm) {
                                    if (confirm) {
                                        dialog.dismiss();
                                    }

                                }
                            });
                    dialog.show();
                } else {
                    fileAndImageDialog = new FileAndImageDialog(YuShenQingActivity.this, R.style.Theme_Light_NoTitle_Dialog);
                    fileAndImageDialog.show();
                    fileAndImageDialog.tv_select_photo.setOnClickListener(new OnClickEvent() {

                        @Override
                        public void singleClick(View v) {
                            fileAndImageDialog.dismiss();
                            // On Android 6.0 and later the gallery opens only after PermissionGen
                            // reports a grant for request code 999, through doSomethingFile. Below
                            // that version it opens directly.
                            if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                                PermissionGen.with(YuShenQingActivity.this)
                                        .addRequestCode(999)
                                        .permissions(
                                                Manifest.permission.READ_EXTERNAL_STORAGE)
                                        .request();
                            } else {
                                takePhoto();
                            }

                        }
                    });
                    fileAndImageDialog.tv_take_photo.setOnClickListener(new OnClickEvent() {

                        @Override
                        public void singleClick(View v) {
                            fileAndImageDialog.dismiss();
                            // Same pattern for the camera with request code 888, continued in
                            // doSomething.
                            if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {//单独处理6.0
                                PermissionGen.with(YuShenQingActivity.this)
                                        .addRequestCode(888).permissions(
                                        Manifest.permission.CAMERA)
                                        .request();
                            } else {
                                takeCamera();
                            }

                        }
                    });
                    // The PDF picker starts without any runtime permission request.
                    fileAndImageDialog.tv_select_pdf.setOnClickListener(new OnClickEvent() {
                        @Override
                        public void singleClick(View v) {
                            fileAndImageDialog.dismiss();
                            pickPdf();
                        }
                    });
                }
            }
        });

        //设置listView展示的adapter
        if (adapter == null) {
            adapter = new PdfPreShenheAdapter(imagsAndpdf, YuShenQingActivity.this, this);
            mBinding.listview.setAdapter(adapter);

            mBinding.listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Each entry is an uploaded URL, opened by whichever app handles ACTION_VIEW
                    // for that URI.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    Uri content_url = Uri.parse(imagsAndpdf.get(position));
                    intent.setData(content_url);
                    startActivity(intent);
                }
            });
        }

        mBinding.tvZhengceWailian.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The link's visible text is itself parsed as the URI to open.
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri content_url = Uri.parse(mBinding.tvZhengceWailian.getText().toString());
                intent.setData(content_url);
                startActivity(intent);
            }
        });

        //点击提交
        mBinding.tvSubmit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // No validation happens here. The form checks and the request are built in
                // companyDetail once the company details arrive.
                mPresenter.getCompanyDetail();
            }
        });
    }

    /**
     * Asks for openable PDF documents and allows several at once. CATEGORY_OPENABLE limits the
     * results to content that can be opened as a stream.
     */
    private void pickPdf() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            // The result arrives with request code 400. There each picked URI is read from
            // getClipData(), or the single one from getData().
            startActivityForResult(Intent.createChooser(intent, "Select Your .pdf File"), 400);
        } catch (ActivityNotFoundException ex) {
            // Shown when no installed app can handle the chooser.
            Toast.makeText(YuShenQingActivity.this, "Please Install a File Manager", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 打开系统相册
     */
    private void takePhoto() {
        // Lets the user pick one image from the media store. The chosen URI comes back in
        // data.getData() under FILE_CHOOSER_RESULT_CODE.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
    }

    /**
     * 打开系统相机
     */
    private void takeCamera() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera gets an output file only when external storage is present. Otherwise no
        // EXTRA_OUTPUT is set and avatarFile keeps whatever it held before.
        if (CommonUtils.isHasSdcard()) {
            File f = new File(Environment
                    .getExternalStorageDirectory()
                    + File.separator
                    + DTApplication.IMAGE_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            // The file name is fixed, so each capture overwrites the last one. compressPhto copies
            // the photo to a new file before upload.
            avatarFile = new File(Environment
                    .getExternalStorageDirectory()
                    + File.separator + DTApplication.IMAGE_FILE_PATH,
                    DTApplication.IMAGE_FILE_NAME);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                        FileProvider.getUriForFile(
                                YuShenQingActivity.this,
                                "com.quadarex.caigen.fileprovider", avatarFile));

            } else {
                takeIntent.putExtra(android.provider.MediaStore.EXTRA_OUTPUT,
                        Uri.fromFile(avatarFile));
            }
        }
        startActivityForResult(takeIntent, FILE_CAMERA_RESULT_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        // PermissionGen uses the request code to call the matching annotated method below: 888 for
        // the camera, 999 for the gallery.
        PermissionGen.onRequestPermissionsResult(YuShenQingActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCamera();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    /**
     * 校验文件权限
     */
    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhoto();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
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

    /**
     * Only URLs containing .pdf, .png or .jpg are added; the list is still refreshed for any other
     * URL. Example: with 2 entries, a .jpg URL makes 3 and the label reads 共3张.
     */
    @Override
    public void uploadSuccess(String url, float size) {
        if (url.contains(".pdf")) {
            imagsAndpdf.add(url);
        } else if (url.contains(".png") || url.contains(".jpg")) {
            imagsAndpdf.add(url);
        }
        if (imagsAndpdf.size() > 0) {
            mBinding.llWenjianList.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
        if (imagsAndpdf.size() != 0) {
            mBinding.llWenjianList.setVisibility(View.VISIBLE);
            mBinding.tvSize.setText("共" + imagsAndpdf.size() + "张");
        }
    }

    @Override
    public void success(BaseResultResponse<ServiceApplyResponse> resultListResponse) {
        // Any code other than 1 counts as failure: the server message is shown and the screen
        // stays open.
        if (resultListResponse.getCode() != 1) {
            ToastTextUtil.ToastTextShort(this, resultListResponse.getMsg());
            return;
        }
        startActivity(new Intent(YuShenQingActivity.this, TiwenSuccessActivity.class).
                putExtra("froWhere", ServerOrderTypeEnmu.YUSHEN.getId()));
        // Result code 8000 goes to the screen that started this one for a result, just before
        // finish closes it.
        setResult(8000);
        finish();
    }

    @Override
    public void companyDetail(CompanyInfoResponse companyInfo) {
        // Checks run in this order: a null company, then isMoveOut, then getApplyStatus. Only
        // status 2 reaches the form and the request, and a status outside 0 to 3 does nothing.
        if (companyInfo == null) {
            ToastTextUtil.ToastTextShort(YuShenQingActivity.this, "企业信息不存在，请联系客服人员");
        } else {
              if (companyInfo.isMoveOut()) {
                new CommonDialog(YuShenQingActivity.this,
                        R.style.Theme_Light_NoTitle_Dialog,
                        "您当前暂无申请资质，请先完善企业资料并等待审核",
                        new CommonDialog.OnCloseListener() {

                            @Override
                            public void onClick(Dialog dialog,
                                                boolean confirm) {
                                if (confirm) {
                                    // Company type "3" opens the Fuhuaqi detail screen and any
                                    // other type the general detail screen; both receive the type
                                    // and the id.
                                    if (companyInfo.getCompanyType().equals("3")) {
                                        startActivity(new Intent(YuShenQingActivity.this, FuhuaqiCompanyDetailActivity.class)
                                                .putExtra("companyType", companyInfo.getCompanyType())
                                                .putExtra("companyId", companyInfo.getId()));
                                    } else {
                                        startActivity(new Intent(YuShenQingActivity.this, CompanyDetailActivity.class)
                                                .putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                                    }
                                    dialog.dismiss();
                                }
                            }
                        }).show();
            } else {
                if (companyInfo.getApplyStatus() == 2) {
                    if (EditNoEmpty()) {
                        OrderApplyRequest request = new OrderApplyRequest();
                        // The company id comes from the stored user info, not from companyInfo.
                        request.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                        request.setRemark(mBinding.etDesc.getText().toString().trim());
                        request.setName(mBinding.etSearch.getText().toString().trim());
                        request.setServerOrderType(ServerOrderTypeEnmu.YUSHEN.getId());
                        // policyId and id are sent only when nonzero.
                        if (policyId!=null  && policyId!=0 ) {
                            //传递政策id
                            request.setPolicyId(policyId);
                        }
                        if (id!=0){
                            request.setId(id);
                        }
                        // Drops the first entry equal to "select", if there is one, before the
                        // list is joined into the image string.
                        imagsAndpdf.remove("select");
                        request.setImage(CommonUtils.list2String(imagsAndpdf));
                        request.setServerOrderSource(ServiceOrderSourceEnmu.POLICYENMU.getId());
                        request.setParkId(SharedPreferencesUtils.getParkId());
                        // The outcome comes back through success.
                        mPresenter.policySubmit(request);
                    }

                } else if (companyInfo.getApplyStatus() == 0) {
                    new CommonDialog(YuShenQingActivity.this,
                            R.style.Theme_Light_NoTitle_Dialog,
                            "您当前暂无申请资质，请先完善企业资料并等待审核",
                            new CommonDialog.OnCloseListener() {

                                @Override
                                public void onClick(Dialog dialog,
                                                    boolean confirm) {
                                    if (confirm) {
                                        // Status 0 leads to the data-entry screens instead of the
                                        // detail screens, again split by company type "3".
                                        if (companyInfo.getCompanyType().equals("3")) {
                                            startActivity(new Intent(YuShenQingActivity.this, FuhuaqiDataActivity.class)
                                                    .putExtra("companyType", companyInfo.getCompanyType())
                                                    .putExtra("companyId", companyInfo.getId()));
                                        } else {
                                            startActivity(new Intent(YuShenQingActivity.this, CompanyStepDataActivity.class)
                                                    .putExtra("companyType", companyInfo.getCompanyType())
                                                    .putExtra("companyId", companyInfo.getId()));
                                        }

                                        dialog.dismiss();
                                    }
                                }
                            }).show();
                } else if (companyInfo.getApplyStatus() == 1) {
                    // Status 1 shows a message only, and confirm just closes it.
                    new CommonDialog(YuShenQingActivity.this,
                            R.style.Theme_Light_NoTitle_Dialog,
                            "企业资料审核中，暂不能操作",
                            new CommonDialog.OnCloseListener() {

                                @Override
                                public void onClick(Dialog dialog,
                                                    boolean confirm) {
                                    if (confirm) {
                                        dialog.dismiss();
                                    }
                                }
                            }).show();
                } else if (companyInfo.getApplyStatus() == 3) {
                    // Status 3 behaves like the isMoveOut case and opens the detail screens.
                    new CommonDialog(YuShenQingActivity.this,
                            R.style.Theme_Light_NoTitle_Dialog,
                            "您当前暂无申请资质，请先完善企业资料并等待审核",
                            new CommonDialog.OnCloseListener() {

                                @Override
                                public void onClick(Dialog dialog,
                                                    boolean confirm) {
                                    if (confirm) {
                                        if (companyInfo.getCompanyType().equals("3")) {
                                            startActivity(new Intent(YuShenQingActivity.this, FuhuaqiCompanyDetailActivity.class)
                                                    .putExtra("companyType", companyInfo.getCompanyType())
                                                    .putExtra("companyId", companyInfo.getId()));
                                        } else {
                                            startActivity(new Intent(YuShenQingActivity.this, CompanyDetailActivity.class)
                                                    .putExtra("companyType", companyInfo.getCompanyType()).putExtra("companyId", companyInfo.getId()));
                                        }
                                        dialog.dismiss();
                                    }
                                }
                            }).show();
                }
            }
        }
    }

    /**
     * 输入框不能为空
     */
    private boolean EditNoEmpty() {
        // Checks the name, then the description, then the attachments, and stops at the first
        // failure with its own toast. Text is trimmed, so input made only of whitespace fails.
        if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(YuShenQingActivity.this, "产品描述不能为空");
            return false;
        } else if (TextUtils.isEmpty(mBinding.etDesc.getText().toString().trim())) {
            ToastTextUtil.ToastTextShort(YuShenQingActivity.this, "需求描述不能为空");
            return false;
        } else if (imagsAndpdf.size() == 0) {
            ToastTextUtil.ToastTextShort(YuShenQingActivity.this, "请上传附件");
            return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照相逻辑
        if (requestCode == FILE_CAMERA_RESULT_CODE && resultCode != RESULT_CANCELED) {
            // The camera branch reads the photo from avatarFile rather than from data. If that
            // file is missing or unreadable, the exception is caught and a retry toast is shown.
            try {
                File tempFile = compressPhto(avatarFile);
                mPresenter.uploadImage(tempFile);
            } catch (Exception e) {
                ToastTextUtil.ToastTextShort(YuShenQingActivity.this, "图片处理失败，请重试");
            }

        }

        // The PDF and gallery branches need data and do not check resultCode. A cancelled pick
        // normally returns null data and is skipped here.
        if (data != null) {
            if (requestCode == 400) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    // Uploads picked PDFs only while the listed count plus the index stays under
                    // 10. Example: with 7 listed and 5 picked, i runs 0, 1, 2 and stops at 3,
                    // because 7 + 3 = 10.
                    for (int i = 0; i < clip.getItemCount() && imagsAndpdf.size() + i < 10; i++) {
                        mPresenter.uploadPdf(CommonUtils.getFileByUri(clip.getItemAt(i).getUri(), getContentResolver(), YuShenQingActivity.this));
                    }
                } else {
                    // A single picked file arrives in getData() instead of getClipData().
                    Uri uri = data.getData();
                    File file = CommonUtils.getFileByUri(uri, getContentResolver(), YuShenQingActivity.this);
                    mPresenter.uploadPdf(file);
                }
            } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
                //选择相册逻辑
                Uri uri = data.getData();
                try {
                    File file = CommonUtils.getFileByUri(uri, getContentResolver(), YuShenQingActivity.this);
                    File tempFile = compressPhto(file);
                    mPresenter.uploadImage(tempFile);
                } catch (Exception e) {
                    ToastTextUtil.ToastTextShort(YuShenQingActivity.this, "图片处理失败，请重试");
                }
            }
        }
    }

    /**
     * Reads the size first with inJustDecodeBounds, which fills outWidth and outHeight without
     * loading pixels. It then decodes again with the computed power-of-two inSampleSize and writes
     * the bitmap as a new JPEG through saveImageToGallery, leaving the source file as it is.
     */
    public File compressPhto(File mFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        String outMimeType = options.outMimeType;
        options.inJustDecodeBounds = false;//将其赋值设置回来，要不然无法加载图片
        // 调用下面定义的方法计算inSampleSize值
        options.inSampleSize = caculateSampleSize(options, 600, 600);
        String absPath = mFile.getAbsolutePath();
        Bitmap bitmap1 = BitmapFactory.decodeFile(absPath, options);
        File file = saveImageToGallery(bitmap1);
        return file;
    }

    /**
     * 使用二次幂解码位图
     * 通过inSampleSize来按比例压缩图片
     */
    private int caculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // Doubles sampleSize until half the width and half the height, each divided by it, are
        // within the requested bounds (600 by 600 from compressPhto). Example: a 2000x1500 photo
        // gives halves of 1000x750; 1000 > 600, so sampleSize becomes 2, 500x375 fits, and 2 is
        // returned, decoding at 1000x750. A 500x400 image is already within bounds and keeps 1.
        int sampleSize = 1;
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        if (picWidth > reqWidth || picHeight > reqHeight) {
            int halfPicWidth = picWidth / 2;
            int halfPicHeight = picHeight / 2;
            while (halfPicWidth / sampleSize > reqWidth || halfPicHeight / sampleSize > reqHeight) {
                sampleSize *= 2;
            }
        }

        return sampleSize;
    }

    public File saveImageToGallery(Bitmap bmp) {
        // Writes into a fixed folder under external storage, creating it if needed. The
        // millisecond timestamp in the name gives each call its own file.
        String path = Environment.getExternalStorageDirectory() + "/DAYU2/Screen";
        File fileFolder = new File(path);
        if (!fileFolder.exists()) {
            fileFolder.mkdirs();
        }
        String fileName = "Screen_" + System.currentTimeMillis() + ".jpg";
        File file = new File(fileFolder, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 keeps JPEG loss minimal; the drop in pixel count comes from inSampleSize
            // in compressPhto.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            // File errors become IllegalStateException, which the catch (Exception) blocks in
            // onActivityResult turn into a retry toast.
            throw new IllegalStateException(e);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return file;
    }

    @Override
    public void delete(String response) {
        // Removes every entry equal to response, duplicates included. The iterator's own remove
        // avoids the ConcurrentModificationException that removing through the list inside the
        // loop would raise.
        Iterator<String> iterator = imagsAndpdf.iterator();
        while (iterator.hasNext()) {
            if (iterator.next().equals(response)) {
                iterator.remove();
            }
        }
        adapter.notifyDataSetChanged();
        mBinding.tvSize.setText("共" + imagsAndpdf.size() + "张");
        // With no entries left, the list area is hidden again, the reverse of what uploadSuccess
        // does.
        if (imagsAndpdf.size() == 0) {
            mBinding.llWenjianList.setVisibility(View.GONE);
        }
    }
}
