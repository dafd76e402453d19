/*
 * Builds and sends a consultation request made of the typed text, a name pre-filled from the
 * intent's "title" extra, and images taken with the camera or picked from the gallery. The images
 * list is shared by the grid adapter, the item click handler, the delete broadcast receiver and
 * the submit button; it starts with one "select" marker entry. A captured or picked image is
 * scaled down, saved as a JPEG, handed to the presenter for upload, and the returned URL is
 * inserted at the front of the list. The camera and gallery paths go through PermissionGen request
 * codes 888 and 999 on Android M and above, whose annotated callbacks start the capture or pick.
 * Submitting copies the list without the marker, joins it into a string and passes an
 * OrderApplyRequest to the presenter; success opens the success page and returns result 8000 to
 * the caller.
 */
package com.quadarex.caigen.ui.news;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ImageAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityPolicyZixunBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.enmu.ServiceOrderSourceEnmu;
import com.quadarex.caigen.presenter.news.PolicyZixunPresenter;
import com.quadarex.caigen.request.news.OrderApplyRequest;
import com.quadarex.caigen.resposne.news.ServiceApplyResponse;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.PolicyZixunView;
import com.quadarex.caigen.widget.dialog.BottomMenuDialog;
import com.quadarex.caigen.widget.imgbrowser.ImageLookActivity;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * page 政策咨询
 */
public class PolicyZixunActivity extends BaseActivity<PolicyZixunView, PolicyZixunPresenter> implements PolicyZixunView {


    private ActivityPolicyZixunBinding mBinding;
    private BottomMenuDialog mBottomMenuDialog;
    private ArrayList<String> images = new ArrayList<>();
    private PolicyZixunPresenter mPresenter;
    private ImageAdapter adapter;
    /**
     * Target file for the camera's output; it is set in takeCarmer and read back in
     * onActivityResult for request code 10, so it must stay assigned between those two calls.
     */
    private File avatarFile;
    private int policyId;
    /**
     * Chooses the page title (1, 2 or 3) and decides whether policyId is sent as a policy id (1)
     * or as a third-party server id (any other value) on submit.
     */
    private int type;  //1,政策详情
    private BroadcastReceiver mReceiver;
    private String policyName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_zixun;
    }

    @Override
    protected PolicyZixunPresenter initPresenter() {
        mPresenter = new PolicyZixunPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityPolicyZixunBinding) binding;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registerReceiver call in initView; the null check covers a destroy that
        // happens before initView created the receiver.
        if (mReceiver != null) unregisterReceiver(mReceiver);
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();

        if (intent != null) {
            // Missing extras fall back to 0 for the ids and null for the title.
            policyId = intent.getIntExtra("id", 0);
            type = intent.getIntExtra("type", 0);
            policyName = intent.getStringExtra("title");
        }
        // Keeps the grid in step when another screen broadcasts "deleteTiwenImage" with the URL to
        // drop; List.remove(Object) removes only the first matching entry, and a URL not in the
        // list changes nothing.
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
                    // Any exception in the handler is shown as a toast instead of being rethrown.
                    ToastTextUtil.ToastTextShort(PolicyZixunActivity.this, e.toString());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deleteTiwenImage");
        registerReceiver(mReceiver, intentFilter);
        mBinding.etName.setText(policyName);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Types other than 1, 2 or 3 leave the title from the layout unchanged.
        if (type == 1) {
            mBinding.tvName.setText("咨询详情");
        } else if (type == 2) {
            mBinding.tvName.setText("金融咨询");

        } else if (type == 3) {
            mBinding.tvName.setText("服务咨询");
        }
        RequestManager requestManager = Glide.with(this);
        // Clearing first guarantees exactly one "select" marker even if initView runs again on the
        // same list.
        if (images != null) images.clear();
        images.add("select");
        adapter = new ImageAdapter(PolicyZixunActivity.this, images, requestManager);
        mBinding.gridview.setAdapter(adapter);
        mBinding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the "select" marker entry opens the camera/gallery menu; any other entry is
                // an uploaded image URL and opens the image browser at that position.
                if (images.get(position).equals("select")) {
                    BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(PolicyZixunActivity.this)
                            .addMenu("拍照", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBottomMenuDialog.dismiss();
                                    // Below Android M runtime permissions do not apply, so the
                                    // capture starts directly; otherwise takeCarmer runs only from
                                    // the 888 success callback.
                                    if ((CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M)) {
                                        PermissionGen.with(PolicyZixunActivity.this)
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
                                    // Same split as the camera option, but for storage read
                                    // permission and request code 999.
                                    if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {

                                        PermissionGen.with(PolicyZixunActivity.this)
                                                .addRequestCode(999)
                                                .permissions(
                                                        Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .request();
                                    } else {
                                        takePhotosFile();
                                    }
                                }
                            });

                    // The dialog is created before the cancel listener is attached, and every menu
                    // handler dismisses it through this field first.
                    mBottomMenuDialog = builder.create();
                    builder.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomMenuDialog.dismiss();
                        }
                    });
                    mBottomMenuDialog.show();
                } else {
                    toImageBrowser(images, position);
                }
            }
        });

        mBinding.btApply.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Whitespace-only text counts as empty, so a request is never sent without
                // consultation content.
                if (TextUtils.isEmpty(mBinding.etContent.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(PolicyZixunActivity.this, "咨询内容不能为空");
                    return;
                }
                OrderApplyRequest request = new OrderApplyRequest();
                // The company id comes from the stored user info chain; this assumes a logged-in
                // user whose info includes company details.
                request.setCompanyId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                request.setRemark(mBinding.etContent.getText().toString().trim());
                if (type == 1) {
                    request.setPolicyId(policyId);//政策
                    request.setServerOrderSource(ServiceOrderSourceEnmu.POLICYENMU.getId());
                } else {
                    request.setServerOrderSource(ServiceOrderSourceEnmu.THREESERVERENMU.getId());
                    request.setThirdServerId(policyId);
                }
                // Works on a copy so that removing the "select" marker for the request does not
                // remove it from the list the grid is showing.
                ArrayList<String> submitImages = new ArrayList<>(images);
                if (submitImages.contains("select")) {
                    submitImages.remove("select");
                }
                String stringImages = CommonUtils.list2String(submitImages);
                request.setImage(stringImages);
                request.setName(mBinding.etName.getText().toString().trim());
                request.setServerOrderType(ServerOrderTypeEnmu.ZIXUN.getId());
                request.setParkId(SharedPreferencesUtils.getParkId());
                mPresenter.policySubmit(request);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionGen, which calls the @PermissionSuccess or
        // @PermissionFail method whose requestCode matches.
        PermissionGen.onRequestPermissionsResult(PolicyZixunActivity.this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCarmer(); //允许相机权限
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhotosFile(); //允许相册文件读取权限
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() {
        ToastTextUtil.ToastTextShort(this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }


    /**
     * The marker is removed from a copy before the list is passed on; because uploads are inserted
     * at index 0 the marker stays last, so the grid position still points at the same image, e.g.
     * with [a, b, select] a tap on b gives index 1 in [a, b].
     */
    private void toImageBrowser(ArrayList<String> photos, int pos) {
        ArrayList<String> newArray = new ArrayList<>();
        newArray.addAll(photos);
        newArray.remove("select");
        Intent intent = new Intent(this, ImageLookActivity.class);
        intent.putExtra("image_index", pos);
        intent.putStringArrayListExtra("image_urls", newArray);
        // The value 1 for "from" is read by ImageLookActivity; the handling of it is not visible
        // here.
        intent.putExtra("from", 1);
        startActivity(intent);
    }

    public void takeCarmer() {

        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When external storage is not reported, no EXTRA_OUTPUT is set and avatarFile is not
        // assigned here, while the capture still starts with request code 10.
        if (CommonUtils.isHasSdcard()) {
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + DTApplication.IMAGE_FILE_PATH);
            if (!f.exists()) {
                f.mkdirs();
            }
            // The same directory and file name are used each time, so every capture overwrites the
            // previous one.
            avatarFile = new File(Environment.getExternalStorageDirectory() + File.separator + DTApplication.IMAGE_FILE_PATH, DTApplication.IMAGE_FILE_NAME);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, "com.quadarex.caigen.fileprovider", avatarFile));
            } else {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile));
            }
        }
        startActivityForResult(takeIntent, 10);
    }


    public void takePhotosFile() {
        Intent pickIntent = new Intent(Intent.ACTION_PICK);
        pickIntent.setType("image/*");
        startActivityForResult(pickIntent, 20);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request codes: 10 is the camera capture, 20 the gallery pick, 8000 a screen whose result
        // is passed straight back to this activity's caller.
        if (requestCode == 10) {
            // Any result but RESULT_CANCELED is treated as a captured or picked image.
            if (resultCode != RESULT_CANCELED && avatarFile != null) {
                File tempFile = compressPhto(avatarFile);
                if (tempFile != null) {
                    mPresenter.uploadImage(tempFile);
                }
            }
        } else if (requestCode == 20) {
            if (resultCode != RESULT_CANCELED && data != null) {
                Uri uri = data.getData();
                // The content Uri is resolved to a file path so that the file can be decoded by
                // path in compressPhto.
                String filePath = CommonUtils.getFilePathFromContentUri(uri, getContentResolver());
                File file = new File(filePath);
                // A null result means the bitmap could not be decoded or saved, and then nothing
                // is uploaded.
                File tempFile = compressPhto(file);
                if (tempFile != null) {
                    mPresenter.uploadImage(tempFile);
                }
            }
        } else if (requestCode == 8000) {
            setResult(8000);
            finish();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {

    }

    @Override
    public void uploadSuccess(String url) {
        // Inserting at index 0 keeps the "select" marker as the last grid entry.
        images.add(0, url);
        adapter.notifyDataSetChanged();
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
    public void success(ServiceApplyResponse response) {
        // "froWhere" tells the success page which order type was submitted; result 8000 lets the
        // caller respond to a completed request.
        startActivity(new Intent(this, TiwenSuccessActivity.class).putExtra("froWhere", ServerOrderTypeEnmu.ZIXUN.getId()));
        setResult(8000);
        finish();
    }


    /**
     * Makes two decode passes: the first, with inJustDecodeBounds, reads only the size, from which
     * a power-of-two sample size is chosen for a 600 by 600 bound; the second decodes the
     * scaled-down bitmap, which is written out as a new JPEG. An unreadable file yields a null
     * bitmap and a null return.
     */
    public File compressPhto(File mFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        String outMimeType = options.outMimeType;
        options.inJustDecodeBounds = false;
        options.inSampleSize = caculateSampleSize(options, 600,
                600);
        String absPath = mFile.getAbsolutePath();
        Bitmap bitmap1 = BitmapFactory.decodeFile(absPath, options);
        if (bitmap1 == null) {
            return null;
        }
        File file = saveImageToGallery(bitmap1);
        return file;
    }


    /**
     * Keeps doubling sampleSize while half the picture side divided by it is still above the
     * bound; for a 2400 by 1800 image the halves are 1200 and 900, 1200 / 1 > 600 gives 2, then
     * 600 and 450 are not above 600, so 2 is returned and the decoded image is about 1200 by 900.
     * Images within the bound, or with unknown size (-1), get 1.
     */
    private int caculateSampleSize(BitmapFactory.Options options,
                                   int reqWidth, int reqHeight) {
        int sampleSize = 1;
        int picWidth = options.outWidth;
        int picHeight = options.outHeight;
        if (picWidth > reqWidth || picHeight > reqHeight) {
            int halfPicWidth = picWidth / 2;
            int halfPicHeight = picHeight / 2;
            while (halfPicWidth / sampleSize > reqWidth
                    || halfPicHeight / sampleSize > reqHeight) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 into a fixed folder under external storage, named
     * with the current millisecond time so each call makes a new file; any write error returns
     * null and the caller skips the upload.
     */
    public File saveImageToGallery(Bitmap bmp) {
        String path = Environment.getExternalStorageDirectory() + "/DAYU2/Screen";
        File fileFolder = new File(path);
        if (!fileFolder.exists()) { //如果目录不存在，就重新创建一个
            fileFolder.mkdirs();
        }
        long dataTake = System.currentTimeMillis();
        String fileName = "Screen" + "_" + dataTake + ".jpg";
        File file = new File(fileFolder, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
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
