/*
 * Runs the settings screen. initView shows the account rows only when logged in, and wires
 * handlers that open web pages and account screens, log out, delete the account through the
 * presenter, switch the stored server URLs, open a share popup and start a version check. The
 * presenter answers through the SettingView callbacks: updateView opens the update dialog,
 * getShareInfoSuccess builds and sends a share, and logoffAccountSuccess clears the login. For
 * updates, the version click sets httpUtils and packagename, updateView sets url, and the dialog's
 * confirm sets path and calls DownloadApp. DownloadApp's onStart then creates nm and
 * mNotification, which the later download callbacks update, so this order of calls is needed.
 */
package com.quadarex.caigen.ui.user;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivitySettingBinding;
import com.quadarex.caigen.enmu.ShareTypeEnmu;
import com.quadarex.caigen.network.CommonUrl;
import com.quadarex.caigen.presenter.user.MineShareContent;
import com.quadarex.caigen.presenter.user.SettingPresenter;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.resposne.news.ShareInfoRequestResponse;
import com.quadarex.caigen.ui.main.MainActivity;
import com.quadarex.caigen.ui.main.WebViewActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.SettingView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.ProgressDialog;
import com.quadarex.caigen.widget.dialog.UpdateVersionDialog;
import com.quadarex.caigen.widget.sharepop.NewsMorePop;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * Implements SettingView so the presenter built in initPresenter can report back here, and
 * NewsMorePop.ShareClickListener so the share popup's two entries land in ShareWX and SharePYQ.
 */
public class SettingActivity extends BaseActivity<SettingView,SettingPresenter> implements SettingView, NewsMorePop.ShareClickListener {
    private int currentCode;
    /**
     * Filled only by the version-row click; CreateNotification passes it to RemoteViews, so a
     * download can only be built after that click has run.
     */
    private String packagename;
    private String appName;
    /**
     * Created on the first share click and reused, so later clicks toggle the same popup.
     */
    private NewsMorePop share_pop;
    /**
     * These share fields are overwritten by each share callback, so only the latest response's
     * title, description and link are kept.
     */
    private UMWeb share_web;
    private UMImage share_image;
    private String share_dec;
    private String share_title;
    private UMShareAPI umShareAPI;
    private ActivitySettingBinding mBinding;
    private SettingPresenter mPresenter;
    /**
     * Held as a field so the dialog's own close listener can dismiss it after either choice.
     */
    private CommonDialog zhuxiaoDialog;
////////////////////////////////检查版本/////////////////////////
    private static final int NOTIFICATION_ID = 18;
    /**
     * Last percent computed in onLoading; CreateNotification seeds the new bar with it, so a
     * second download in the same screen starts by showing the previous value.
     */
    private  int dcurrent;
    private  UpdateVersionDialog udailog;
    /**
     * Target file for the download, set in dialogdo from the external storage directory plus
     * DTApplication.UPDATE_APP.
     */
    private String path;
    private NotificationManager nm;
    /**
     * Download source, copied from VersionModel.getAppUrl in updateView.
     */
    private  String url;
    private Notification mNotification;
    /**
     * Created anew on each version-row click; DownloadApp depends on it being set by that click.
     */
    private HttpUtils  httpUtils;
    private ProgressDialog pDialog;
    /**
     * Set by the radio group to TEST, RELEASE or FORMAL. It stays empty until a button is checked,
     * and then the confirm button writes no URLs but still clears the login.
     */
    private String ENV="";

    /**
     * On confirm, any file already at path is deleted so the download writes a fresh copy, then
     * DownloadApp starts. Cancel does nothing here.
     */
    UpdateVersionDialog.DialogcallbackCooment  dialogcallback=new UpdateVersionDialog.DialogcallbackCooment(){
        @Override
        public void dialogdo() {
            path=Environment.getExternalStorageDirectory()+ DTApplication.UPDATE_APP;
            if(fileIsExists(path)){
                 File f=new File(path);
                f.delete();
            }
            DownloadApp();
        }
        @Override
        public void cancle() {
        }
    };
    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    protected SettingPresenter initPresenter() {
        // Kept in mPresenter as well as returned, so the click handlers and share entries can call
        // it directly.
        mPresenter = new SettingPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // Casts to the generated binding type; every view access below goes through mBinding.
        mBinding = (ActivitySettingBinding) binding;
    }

    @Override
    protected void initView() {
        // The four account rows (account, password, logout and the zhuxiao row) are shown only
        // when a login is stored.
        if (CommonUtils.isLogin()){
            mBinding.llModifyAccount.setVisibility(View.VISIBLE);
            mBinding.llModifyPassword.setVisibility(View.VISIBLE);
            mBinding.llLoginout.setVisibility(View.VISIBLE);
            mBinding.llZhuxiao.setVisibility(View.VISIBLE);
        }else {
            mBinding.llModifyAccount.setVisibility(View.GONE);
            mBinding.llModifyPassword.setVisibility(View.GONE);
            mBinding.llLoginout.setVisibility(View.GONE);
            mBinding.llZhuxiao.setVisibility(View.GONE);
        }
        umShareAPI =UMShareAPI.get(this);
        mBinding.mineMainAccountLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parkId pair is passed through CommonUtils.encodeURIComponent before being
                // appended as the old query value.
                startActivity(new Intent(SettingActivity.this, WebViewActivity.class).putExtra("url", CommonUrl.HTMLIP + "user-security?old="+ CommonUtils.encodeURIComponent("parkId=" + SharedPreferencesUtils.getParkId())));
            }
        });
        mBinding.tvAppVersion.setText("当前v"+getVersionName());
        mBinding.mineAppVersionLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                httpUtils = new HttpUtils();
                packagename = getPackageName();
                currentCode = getVersionCode();
                appName = getAppName();
                // The reply arrives in updateView; currentCode is 0 when the package lookup fails.
                mPresenter.checkVersion(currentCode,appName);
            }
        });
        mBinding.mineMainShareLl.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Creates the popup lazily; a click while it is showing dismisses it instead.
                if (share_pop == null) {
                    share_pop = new NewsMorePop(SettingActivity.this,SettingActivity.this);
                }
                if (share_pop.isShowing()) {
                    share_pop.dismiss();
                } else {
                    share_pop.show(Gravity.BOTTOM,0,0);
                }
            }
        });
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.llLoginout.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                new CommonDialog(SettingActivity.this,R.style.Theme_Light_NoTitle_Dialog,
                        "确定退出登录？",new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // On confirm, stored login data is cleared and a refreshIndexFragment
                            // broadcast is sent so listeners can reload, then this screen closes.
                            SharedPreferencesUtils.clearLoginInfo();
                            sendBroadcast(new Intent("refreshIndexFragment"));
                            finish();
                        }
                    }
                }).show();
            }
        });
        mBinding.llModifyPassword.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (CommonUtils.isLogin()) {
                    // Request code 3000 pairs with onActivityResult, which closes this screen when
                    // the child also returns result code 3000.
                    startActivityForResult(new Intent(SettingActivity.this, ModifyPasswordActivity.class),3000);
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }
            }
        });
        mBinding.llModifyAccount.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (CommonUtils.isLogin()) {
                    startActivityForResult(new Intent(SettingActivity.this, ModifyAccountActivity.class),3000);
                } else {
                    startActivity(new Intent(SettingActivity.this, LoginActivity.class));
                }
            }
        });
        mBinding.llYonghuxieyi.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebViewActivity.class).putExtra("url", DTApplication.USER_PROTOCAL).putExtra("title","用户协议"));
            }
        });
        mBinding.llYinsishengming.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(SettingActivity.this, WebViewActivity.class).putExtra("url", DTApplication.PRIVATE_PROTOCAL).putExtra("title","隐私政策"));
            }
        });
        // A long press reveals the environment switcher after checking the radio button that
        // matches the stored base URL; if no branch matches, no button is changed.
        mBinding.llShowQiehuan.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (SharedPreferencesUtils.getBASEURL().equals("https://api.example/")) {
                    mBinding.rbPortrait1.setChecked(true);
                    mBinding.rbPortrait2.setChecked(false);
                    mBinding.rbPortrait3.setChecked(false);
                }else if (SharedPreferencesUtils.getBASEURL().equals("https://preapi.example/")) {
                    mBinding.rbPortrait1.setChecked(false);
                    mBinding.rbPortrait2.setChecked(true);
                    mBinding.rbPortrait3.setChecked(false);
                }else if (SharedPreferencesUtils.getBASEURL().equals("https://api.example/")) {
                    mBinding.rbPortrait1.setChecked(false);
                    mBinding.rbPortrait2.setChecked(false);
                    mBinding.rbPortrait3.setChecked(true);
                }
                mBinding.llQiehuan.setVisibility(View.VISIBLE);
                return true;
            }
        });
        mBinding.rbPortraitParent.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button only sets ENV; nothing is saved until the confirm button is
                // clicked.
                if (checkedId == R.id.rb_portrait1)
                    ENV = "TEST";
                else if (checkedId == R.id.rb_portrait2)
                    ENV = "RELEASE";
                else if (checkedId == R.id.rb_portrait3)
                    ENV = "FORMAL";
            }
        });
        mBinding.sureQiehuan.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Both the web and API base URLs are written for the chosen environment; FORMAL
                // uses different hosts for the two. In every case login data is then cleared,
                // LoginActivity opens and this screen finishes.
                if (ENV.equals("TEST")){
                    SharedPreferencesUtils.putHTMLIP("https://api.example/");
                    SharedPreferencesUtils.putBASEURL("https://api.example/");
                }else if (ENV.equals("RELEASE")){
                    SharedPreferencesUtils.putHTMLIP("https://preapi.example/");
                    SharedPreferencesUtils.putBASEURL("https://preapi.example/");
                }else if (ENV.equals("FORMAL")){
                    SharedPreferencesUtils.putHTMLIP("http://web.example/");
                    SharedPreferencesUtils.putBASEURL("https://api.example/");
                }
                SharedPreferencesUtils.clearLoginInfo();
                startActivity(new Intent(SettingActivity.this,LoginActivity.class));
                mBinding.sureQiehuan.setVisibility(View.GONE);
                finish();
            }
        });
        mBinding.llZhuxiao.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Confirm sends the current user's id to logoffAccount, whose answer comes to
                // logoffAccountSuccess; the dialog is dismissed whichever button is pressed.
                zhuxiaoDialog = new  CommonDialog(SettingActivity.this, R.style.Theme_Light_NoTitle_Dialog, "确定要注销当前账户？" + "\n" + "注销后账户信息不可恢复", new CommonDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm){
                            mPresenter.logoffAccount(SharedPreferencesUtils.getUserInfo().getUser().getUserId());
                        }
                        zhuxiaoDialog.dismiss();
                    }
                }).setNegativeButton("取消").setPositiveButton("确定");
                zhuxiaoDialog.show();
            }
        });
    }
    /**
     * Returns the manifest versionCode, or 0 if this package cannot be looked up.
     */
    public int getVersionCode() {
        //1.PackageManager  通过他来获取应用程序的清单文件的信息
        PackageManager pm = getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(getPackageName(), 0);
            return info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }
    /**
     * Reads the label through applicationInfo.labelRes; any Throwable, such as the lookup failing
     * when labelRes is 0, makes it return null.
     */
    public String getAppName() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(
                    getPackageName(), 0);
            int labelRes = packageInfo.applicationInfo.labelRes;
            return getResources().getString(labelRes);
        } catch (Throwable e) {
            return null;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the 3000 request and 3000 result pair closes this screen; other results, including
        // the installer's request 10, go only to super.
        if (requestCode == 3000 && resultCode == 3000) {
            finish();
        }
    }
    /**
     * This and the next three SettingView callbacks do nothing on this screen.
     */
    @Override
    public void showLoadingProgressBar(boolean flag, String msg) {

    }
    @Override
    public void showNoView(int requestcode,String message) {

    }
    @Override
    public void showContentView() {

    }
    @Override
    public void ResetView() {

    }
    /**
     * Returns versionName, or an empty string on lookup failure, in which case the label shows
     * only its prefix.
     */
    private String getVersionName() {
        //1.PackageManager  通过他来获取应用程序的清单文件的信息
        PackageManager pm = getPackageManager();
        PackageInfo info = null;
        try {
            info = pm.getPackageInfo(getPackageName(), 0);
            return info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public void updateView(VersionModel versionModel) {
        // A null model or one without an appId is treated as "no update", and no dialog appears.
        if (versionModel == null || versionModel.getAppId() == null){
            return;
        }
        url =versionModel.getAppUrl();
        // Dismisses a dialog left from an earlier check so repeated checks don't stack dialogs.
        if (udailog!=null&&udailog.isshow()){
            udailog.dismiss();
        }
        // On API 23 and above, storage write permission is requested with code 200, but the dialog
        // below is shown without waiting for the result.
        if(CommonUtils.getAndroidSDKVersion()>=Build.VERSION_CODES.M){
            PermissionGen.with(this).addRequestCode(200)
                    .permissions( Manifest.permission.WRITE_EXTERNAL_STORAGE )
                    .request();
        }
        int isForceUpdate;
        // getIsTrue must be non-null; "1" maps to 1 and any other value to 0, which picks the
        // dialog's boolean flag.
        if (versionModel.getIsTrue().equals("1")){
            isForceUpdate = 1;
        }else{
            isForceUpdate = 0;
        }
        showUpdateVersionDailog(versionModel.getTips(),isForceUpdate,versionModel.getAppVersion());
    }

    @Override
    public void shareContentSuccess(MineShareContent data) {
        // Builds a web share from the download page URL with the launcher icon as thumbnail; any
        // exception is only logged.
        try{
            umShareAPI =UMShareAPI.get(this);
            share_title = data.getShart_title();
            share_dec = data.getShart_desc();
            share_web = new UMWeb(data.getDownloadPageUrl());
            UMImage share_image = new UMImage(this,R.mipmap.ic_launcher);
            share_web.setTitle(share_title);//标题
            share_web.setDescription(share_dec);//描述
            share_web.setThumb(share_image);
        }catch (Exception e){
            Log.d("exception",e.toString());
        }

    }

    @Override
    public void getShareInfoSuccess(SHARE_MEDIA tag, ShareInfoRequestResponse requestResponse) {
        // With no response there is nothing to share, so a toast is shown and the method returns.
        if (requestResponse == null){
            Toast.makeText(this,"未设置分享地址",Toast.LENGTH_LONG).show();
            return;
        }
        String shareUrl = requestResponse.getShareUrl();
        // appName is appended only to a non-empty URL; an empty or null URL reaches UMWeb
        // unchanged.
        if (!TextUtils.isEmpty(requestResponse.getShareUrl())){
            // The separator is chosen only by whether "?" is present, e.g. "p?a=1&b=2" becomes
            // "p?a=1&b=2&appName=N".
            if (shareUrl.contains("?")){
                shareUrl = shareUrl + "&appName="+ CommonUtils.getAppName(this);
            }else {
                shareUrl = shareUrl + "?appName="+ CommonUtils.getAppName(this);
            }
        }
        umShareAPI = UMShareAPI.get(this);
        share_title = requestResponse.getAppShareTitle();
        share_dec = requestResponse.getAppDesc();
        share_web = new UMWeb(shareUrl);
        if (requestResponse.getAppShareLogo()==null){
            share_image = new UMImage(this, R.mipmap.ic_launcher);
        }else{
            share_image = new UMImage(this, R.mipmap.ic_launcher);
        }
        share_web.setTitle(share_title);//标题
        share_web.setDescription(share_dec);//描述
        share_web.setThumb(share_image);//缩略图
        // The install check always uses WEIXIN whatever tag was passed, so WEIXIN_CIRCLE shares
        // also need that client; the outcome goes to umShareListener.
        if (umShareAPI.isInstall(this,SHARE_MEDIA.WEIXIN)){
            new ShareAction(SettingActivity.this).setPlatform(tag)
                    .withText("")
                    .withMedia(share_web)
                    .setCallback(umShareListener).share();
        }else{
            ToastTextUtil.ToastTextShort(this,"您尚未安装微信客户端,请先安装微信客户端");
        }
    }

    @Override
    public void logoffAccountSuccess(Boolean data) {
        // data must be non-null, since it is unboxed. On true, LoginActivity opens, login data is
        // cleared and this screen finishes; on false only a toast appears.
        if (data){
            startActivity(new Intent(this,LoginActivity.class));
            SharedPreferencesUtils.clearLoginInfo();
            finish();
        }else{
            ToastTextUtil.ToastTextShort(this,"注销失败，请稍后重试");
        }
    }

    /**
     * optional 0 builds the dialog with false and any other value with true. Each changelog line
     * is numbered, and only the last has no newline, e.g. ["a","b"] gives "1、a\n2、b". The dialog's
     * message and version are set only when the list is non-empty, and a null list throws.
     */
    private void showUpdateVersionDailog(List<String> changeLog, int optional, String versionCode){
        // The progress dialog is built now with its version, but shown only when the download
        // starts.
        pDialog =new ProgressDialog(this);
        pDialog.setVersion(versionCode);
        if (optional==0)
            udailog=new UpdateVersionDialog(SettingActivity.this, false);
        else{
            udailog=new UpdateVersionDialog(SettingActivity.this, true);
        }
        if (changeLog.size()>0){
            StringBuilder da = new StringBuilder();
            for (int i =0 ;i< changeLog.size();i++){
                if (i== changeLog.size()-1){
                    da.append(String.valueOf(i+1) + "、" + changeLog.get(i));
                }else {
                    da.append(String.valueOf(i+1) + "、" + changeLog.get(i) + "\n");
                }
            }
            udailog.setMessage(da.toString());
            udailog.setVersion(versionCode);
        }
        udailog.setDialogCallback(dialogcallback);
        udailog.show();
    }
    private  void DownloadApp(){
            // The reply goes to the callbacks below, in order onStart, then onLoading repeatedly,
            // then onSuccess or onFailure.
            httpUtils.download(url,path,true,true,new RequestCallBack<File>(){
            @Override
            public void onStart() {
                // Creates nm and mNotification, which every later callback uses; it also closes
                // the update dialog and shows the progress dialog.
                super.onStart();
                udailog.dismiss();
                pDialog.show();
                CreateNotification("开始下载最新版本");
            }
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
                // Computed in long before the cast so large byte counts don't overflow, e.g.
                // 5242880 of 10485760 bytes gives 50.
                int progress = (int) (100L * current / total);
                dcurrent=progress;
                mNotification.contentView.setProgressBar(R.id.update_bar,(int)total, (int)current, false);
                mNotification.contentView.setTextViewText(R.id.update_current_tv, progress + "%");

                // Each update rebuilds the tap target (MainActivity as a launcher start in a new
                // task), re-adds the ongoing and no-clear flags, and reposts under the same id.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(SettingActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
                mNotification.flags |= Notification.FLAG_NO_CLEAR;
                mNotification.contentIntent = PendingIntent.getActivity(SettingActivity.this,1,intent, PendingIntent.FLAG_UPDATE_CURRENT);
                nm.notify(NOTIFICATION_ID,mNotification);
                pDialog.setProgress(""+progress);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                    // The file is checked against this app's signature before anything else. On a
                    // mismatch the progress dialog closes, the notification shows a failure, the
                    // file is deleted and no install starts.
                    if (!isSignedLikeThisApp(responseInfo.result)) {
                        pDialog.dismiss();
                        mNotification.contentView.setTextViewText(R.id.update_state_tv, "安装包校验失败");
                        nm.notify(NOTIFICATION_ID,mNotification);
                        if (responseInfo.result != null) {
                            responseInfo.result.delete();
                        }
                        return;
                    }
                    // The notification is turned into a tap-to-install entry first, then the
                    // installer is also started directly.
                    SuccessDownload(responseInfo);
                    pDialog.dismiss();
                    installApk(responseInfo);
            }
            @Override
            public void onFailure(HttpException e, String s) {
                // On failure only the notification's state text changes.
                mNotification.contentView.setTextViewText(R.id.update_state_tv, "网络错误，下载失败");
                nm.notify(NOTIFICATION_ID,mNotification);
            }
        });
    }
    /**
     * True only if the archive parses, has at least one signature, carries this app's package name
     * and has a signature array equal to the installed one, compared element by element in order.
     * A null file or a failed lookup gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        if (apk == null) {
            return false;
        }
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
    /**
     * Builds the same install intent as installApk, using a FileProvider content URI with read
     * permission on API 24 and above and a file URI below that. Any exception is swallowed, which
     * leaves the intent without data.
     */
    private void SuccessDownload(ResponseInfo<File> f){
        mNotification.contentView.setTextViewText(R.id.update_state_tv,"下载完毕，点击安装");
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.setDataAndType(FileProvider.getUriForFile(SettingActivity.this, "com.quadarex.caigen.fileprovider", f.result),"application/vnd.android.package-archive");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setDataAndType(Uri.fromFile(f.result),
                        "application/vnd.android.package-archive");
            }
        }catch(Exception e) {

        }
        PendingIntent contentIntent = PendingIntent.getActivity(this,1,intent,PendingIntent.FLAG_UPDATE_CURRENT);
        // Assigning instead of OR-ing replaces the ongoing and no-clear flags, so the finished
        // notification can be cleared and closes when tapped.
        mNotification.flags =Notification.FLAG_AUTO_CANCEL;
        mNotification.contentIntent = contentIntent;
        nm.notify(NOTIFICATION_ID,mNotification);
    }
    /**
     * Builds the same install intent as SuccessDownload but launches it at once with request code
     * 10; here exceptions from the URI step are not caught.
     */
    private void installApk(ResponseInfo<File> f){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(FileProvider.getUriForFile(SettingActivity.this, "com.quadarex.caigen.fileprovider", f.result),"application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            intent.setDataAndType(Uri.fromFile(f.result), "application/vnd.android.package-archive");
        }
        startActivityForResult(intent, 10);
    }
    private void CreateNotification(String msg){
        // nm is fetched here, so this must run before any other notify call in the download flow.
        nm=(NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        mNotification = new Notification();
        mNotification.icon = R.mipmap.ic_launcher;
        mNotification.tickerText = msg;
        // Uses the legacy public Notification fields with a custom RemoteViews layout; the first
        // bar has a maximum of 100 with dcurrent, while onLoading later switches to byte counts.
        mNotification.when = 2000;
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        mNotification.flags |= Notification.FLAG_NO_CLEAR;

        mNotification.contentView= new RemoteViews(packagename,R.layout.update_app_notification_bar);
        mNotification.contentView.setProgressBar(R.id.update_bar,100,dcurrent,false);
        mNotification.contentView.setTextViewText(R.id.update_current_tv, dcurrent + "%");
        mNotification.contentView.setTextViewText(R.id.update_state_tv, "正在下载" + DTApplication.UPDATE_APP);

        nm.notify(NOTIFICATION_ID, mNotification);
    }
    /**
     * True only when the file exists; any exception while checking counts as missing.
     */
    public boolean fileIsExists(String path) {
        try {
            File f = new File(path);
            if (!f.exists()) {
                return false;
            }
        } catch (Exception e) {
            return false;
        }
        return true;
    }
    @Override
    public void ShareWX() {
        // Both share entries make the same request, with 0 and the APPFENXIANG type, and differ
        // only in the platform tag, which comes back to getShareInfoSuccess.
        mPresenter.getShareInfo(0, ShareTypeEnmu.APPFENXIANG.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN);
    }
    @Override
    public void SharePYQ() {
        mPresenter.getShareInfo(0, ShareTypeEnmu.APPFENXIANG.getType(), CommonUtils.getAppName(this), SHARE_MEDIA.WEIXIN_CIRCLE);
    }
    /**
     * Shows a toast on success and logs the error message under the tag "LK" on failure; start and
     * cancel are ignored.
     */
    private UMShareListener umShareListener=new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(SettingActivity.this,"分享成功",Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            if(throwable!=null){
                Log.i("LK","throw:"+throwable.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };
}
