/*
 * A screen that collects a phone number, a problem description and a set of images, then hands all
 * three to FankuiPresenter for submission. Images come from the camera or the gallery through a
 * bottom menu. On Android M and later the needed permission is asked first, and PermissionGen
 * calls back into the annotated methods here. Each returned photo is downsampled, re-encoded as a
 * JPEG file and uploaded by the presenter, whose uploadSuccess callback adds the returned URL to
 * the shared images list that backs the grid adapter. A broadcast with action "deleteTiwenImage"
 * removes a URL from that same list, and tapping a URL tile opens ImageLookActivity on a copy of
 * the list.
 */
package com.quadarex.caigen.ui.user;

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
import android.view.View;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.ImageAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityFankuiBinding;
import com.quadarex.caigen.presenter.user.FankuiPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.FankuiView;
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

public class FankuiActivity extends BaseActivity<FankuiView, FankuiPresenter> implements FankuiView {
    private ActivityFankuiBinding mBinding;
    private FankuiPresenter mPresenter;
    private RequestManager requestManager;
    private ImageAdapter adapter;
    /**
     * Backing list of the grid adapter, holding uploaded image URLs followed by one "select" entry
     * that renders as the add tile; every mutation here is followed by notifyDataSetChanged.
     */
    private ArrayList<String> images = new ArrayList<>();
    /**
     * Kept in a field because the menu click handlers are created before create() returns the
     * dialog, and they dismiss it through this reference when clicked later.
     */
    private BottomMenuDialog mBottomMenuDialog;
    private BroadcastReceiver mReceiver;
    /**
     * Target file for the camera app; set by takeCarmer only when external storage is present and
     * read back in onActivityResult for request code 10.
     */
    private File avatarFile;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fankui;
    }

    @Override
    protected FankuiPresenter initPresenter() {
        mPresenter = new FankuiPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityFankuiBinding) binding;
    }

    @Override
    protected void initView() {
        requestManager = Glide.with(this);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvSubmit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Passes the trimmed phone and problem text, and the images list exactly as it
                // stands, still including the "select" entry.
                mPresenter.submit(mBinding.etPhone.getText().toString().trim(), mBinding.etProblem.getText().toString().trim(), images);
            }
        });

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                try {
                    // A broadcast without an action makes getAction() return null, and the
                    // resulting exception ends in the catch block, which shows it as a toast.
                    if (intent.getAction().equals("deleteTiwenImage")) {
                        String tiWenImageUrl = intent.getStringExtra("tiWenImageUrl");
                        // A URL not in the list is ignored; remove(Object) drops only the first
                        // equal entry.
                        if (images.contains(tiWenImageUrl)) {
                            images.remove(tiWenImageUrl);
                            adapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    ToastTextUtil.ToastTextShort(FankuiActivity.this, e.toString());
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("deleteTiwenImage");
        registerReceiver(mReceiver, intentFilter);
        // Clearing before adding guarantees a single "select" entry, placed at the end of the
        // list.
        if (images != null) {
            images.clear();
        }
        images.add("select");
        adapter = new ImageAdapter(this, images, requestManager);
        mBinding.gridview.setAdapter(adapter);
        mBinding.gridview.setOnItemClickListener(new  AdapterView.OnItemClickListener(){
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // The placeholder tile opens the source menu; any other tile opens the image
                // browser at that position.
                if (images.get(position).equals("select")) {
                    BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(FankuiActivity.this)
                            .addMenu("拍照", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    mBottomMenuDialog.dismiss();
                                    // On M and later the camera runs only after permission is
                                    // granted: request code 888 comes back through
                                    // onRequestPermissionsResult to doSomething or
                                    // doFailSomething.
                                    if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                                        PermissionGen.with(FankuiActivity.this)
                                                .addRequestCode(888)
                                                .permissions(Manifest.permission.CAMERA)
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
                                    // Same flow for the gallery, using request code 999 and the
                                    // storage read permission.
                                    if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                                        PermissionGen.with(FankuiActivity.this)
                                                .addRequestCode(999)
                                                .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
                                                .request();
                                    } else {
                                        takePhotosFile();
                                    }
                                }
                            });
                    // The dialog is assigned before show(), so the reference is already set when
                    // any menu or cancel click runs.
                    mBottomMenuDialog = builder.create();
                    builder.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mBottomMenuDialog.dismiss();
                        }
                    });
                    mBottomMenuDialog.show();
                } else {
                    // Because "select" is always last, removing it in toImageBrowser leaves every
                    // other index unchanged; for [b, a, select], tapping position 1 opens a.
                    toImageBrowser(images, position);
                }
            }
        });
    }

    /**
     * Launches the camera with request code 10. Without an SD card no output extra is set and
     * avatarFile keeps its previous value, which is null on first use, so nothing is uploaded.
     */
    public void takeCarmer() {
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (CommonUtils.isHasSdcard()) {
            File f = new File(Environment.getExternalStorageDirectory() + File.separator + DTApplication.IMAGE_FILE_PATH);
            if (!f.exists())
                f.mkdirs();
            //设置拍照进行输出文件
            avatarFile = new File(Environment.getExternalStorageDirectory() + File.separator + DTApplication.IMAGE_FILE_PATH, DTApplication.IMAGE_FILE_NAME);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(FankuiActivity.this, "com.quadarex.caigen.fileprovider", avatarFile));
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

    /**
     * Works on a copy so removing "select" for the browser leaves the adapter's list intact.
     */
    private void toImageBrowser(ArrayList<String> photos, int pos) { ArrayList<String> newArray = new ArrayList<>();
        newArray.addAll(photos);
        newArray.remove("select");
        Intent intent = new Intent(this, ImageLookActivity.class);
        intent.putExtra("image_index", pos);
        intent.putStringArrayListExtra("image_urls", newArray);
        intent.putExtra("from", 1);
        startActivity(intent);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 10) {
            // Any result but RESULT_CANCELED is treated as a taken photo.
            if (resultCode != RESULT_CANCELED && avatarFile != null) {
                // compressPhto returns null when the file cannot be decoded; nothing is uploaded
                // in that case.
                File tempFile = compressPhto(avatarFile);
                if (tempFile != null) {
                    mPresenter.uploadImage(tempFile);
                }
            }
        } else if (requestCode == 20) {
            if (resultCode != RESULT_CANCELED && data != null) {
                Uri uri = data.getData();
                // The gallery returns a content URI, which CommonUtils turns into a file path so
                // it can be decoded from disk.
                String filePath = CommonUtils.getFilePathFromContentUri(uri, getContentResolver());
                File file = new File(filePath);
                File tempFile = compressPhto(file);
                if (tempFile != null) {
                    mPresenter.uploadImage(tempFile);
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // PermissionGen matches the request code and invokes the method annotated with
        // PermissionSuccess or PermissionFail for that code.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);

    }

    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCarmer();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() { ToastTextUtil.ToastTextShort(this, "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhotosFile();
    }

    @PermissionFail(requestCode = 999)
    public void doFailSomethingFile() { ToastTextUtil.ToastTextShort(this, "您已拒绝相册文件读取权限的开启，请移至安全中心开启权限");
    }

    @Override
    public void uploadSuccess(String url) {
        // Inserting at index 0 keeps the newest upload first and the "select" tile last.
        images.add(0, url);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void success() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerReceiver in initView, so the receiver does not outlive the activity.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * Two-pass decode. The first pass reads only the image bounds, with no pixel memory allocated;
     * the second decodes at a power-of-two sample size aimed near 600x600. The bitmap is then
     * written out by saveImageToGallery. Returns null only when the second decode yields no
     * bitmap.
     */
    public File compressPhto(File mFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 这个isjustdecodebounds很重要
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);

        // Calculate inSampleSize
        String outMimeType = options.outMimeType;
        options.inJustDecodeBounds = false;
        options.inSampleSize = caculateSampleSize(options, 600, 600);

        String filePatn = mFile.getAbsolutePath();
        Bitmap bitmap1 = BitmapFactory.decodeFile(filePatn, options);
        if (bitmap1 == null) {
            return null;
        }
        //压缩好比例大小后再进行质量压缩
        File newFile = saveImageToGallery(bitmap1);
        return newFile;
    }

    /**
     * Doubles the sample size while half the picture still exceeds the request. For 4000x3000 the
     * halves are 2000x1500: at 1 and 2 they exceed 600, and at 4 they give 500x375, so the result
     * is 4 and the decode is 1000x750. A picture within 600x600, or with unknown (-1) bounds,
     * gives 1.
     */
    private int caculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1; // 默认Sample为1 （就是不缩放）

        int picWidth = options.outWidth; // 拿到图片原始宽度
        int picHeight = options.outHeight;// 拿到图片原始高度

        if (picWidth > reqWidth || picHeight > reqHeight) {
            int halfPicWidth = picWidth / 2;
            int halfPicHeight = picHeight / 2;

            while ((halfPicWidth / sampleSize) > reqWidth
                    || (halfPicHeight / sampleSize) > reqHeight) {
                sampleSize *= 2;
            }

        }
        return sampleSize;
    }

    /**
     * Writes the bitmap as a JPEG under a fixed folder on external storage, named with the current
     * millisecond time. On an I/O exception the trace is only printed and the File is still
     * returned, so it may not hold a complete image.
     */
    public File saveImageToGallery(Bitmap bmp) {
        // 首先保存图片,截屏，保存的图片路径.
        String storePath = Environment.getExternalStorageDirectory() + "/" + "DAYU2" + "/" + "Screen";
        File appDir = new File(storePath);
        if (!appDir.exists()) {
            appDir.mkdirs();
        }
        String fileName = "Screen" + "_" + System.currentTimeMillis() + ".jpg";
        File file = new File(appDir, fileName);
        try {
            FileOutputStream fos = new FileOutputStream(file);
            // At quality 100 the size reduction comes only from the sampling step.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }
}
