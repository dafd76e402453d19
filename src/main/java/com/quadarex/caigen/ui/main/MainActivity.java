/*
 * Hosts three tabbed fragments and, on startup, shows a first-run dialog, requests storage
 * permissions, registers a receiver and asks the presenter to check for a newer app version. When
 * the presenter reports one through updateView, an update dialog appears; confirming it deletes
 * any earlier download at the update path and starts an HttpUtils download whose callbacks drive a
 * progress dialog and a custom-layout notification, then launch the package installer. Download
 * state lives in shared fields set in a fixed order: initView creates httpUtils and packagename,
 * updateView stores url, the dialog callback stores path, and onStart creates mNotification before
 * onLoading updates it. The receiver restarts a failed download when connectivity returns and
 * reloads the activity on a "restartActivity" broadcast; pressing back twice within two seconds
 * finishes it.
 */
package com.quadarex.caigen.ui.main;

import android.Manifest;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.RemoteViews;
import android.widget.Toast;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.databinding.ActivityMainBinding;
import com.quadarex.caigen.jpush.TagAliasOperatorHelper;
import com.quadarex.caigen.model.tabview.TabEntity;
import com.quadarex.caigen.presenter.main.MainPresenter;
import com.quadarex.caigen.resposne.main.VersionModel;
import com.quadarex.caigen.ui.index.IndexFragment;
import com.quadarex.caigen.ui.user.MineFragment;
import com.quadarex.caigen.ui.user.NeedSubmitFragment;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.NetworkDetector;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.StatusBarUtil;
import com.quadarex.caigen.view.main.MainView;
import com.quadarex.caigen.widget.dialog.PrivateDialog;
import com.quadarex.caigen.widget.dialog.ProgressDialog;
import com.quadarex.caigen.widget.dialog.UpdateVersionDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import kr.co.namee.permissiongen.PermissionGen;

/**
 * 程序入口，主页面
 */
public class MainActivity extends BaseActivity<MainView, MainPresenter> implements MainView {
    /**
     * Assigned in initBinding; initView uses it unchecked, while toPolicy checks it for null
     * first.
     */
    private ActivityMainBinding mBinding;
    private MainPresenter mPresenter;
    /**
     * Stays empty until initView sets it; CreateNotification builds its RemoteViews from this
     * value, so a notification is only built with the real package once initView has run.
     */
    private String packagename = "";
    private String appName;
    private int currentCode;
    /**
     * Set by the update dialog's confirm callback and read by DownloadApp, including the retry
     * started by the receiver, which reuses the last value.
     */
    private String path;
    /**
     * Set by updateView before the dialog is shown; DownloadApp and its network-restored retry
     * both download from it.
     */
    private String url;
    //新版本时
    private Notification mNotification;//通知栏
    /**
     * Both this and mNotification are created in CreateNotification, which runs from the
     * download's onStart; onLoading, SuccessDownload and onFailure reuse them.
     */
    private NotificationManager nm;//用户通知
    /**
     * Every notify call uses this id, so each update replaces the previous download notification
     * instead of adding a new one.
     */
    private static final int NOTIFICATION_ID = 18;//通知栏id
    private HttpUtils httpUtils;
    private UpdateVersionDialog udailog;
    /**
     * Recreated each time an update dialog is shown and carries the version name of that update.
     */
    private ProgressDialog pDialog;
    //自定义TabLayout
    private String[] mTitles = {"首页", "需求提交", "我"
    };
    /**
     * Filled in initView by index: entry i takes mTitles[i], mIconSelectIds[i] and
     * mIconUnselectIds[i], so the three arrays must stay the same length and order.
     */
    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    private int[] mIconUnselectIds = {
            R.mipmap.index_tab_unselected, R.mipmap.tiwen_tab_unselected,
            R.mipmap.mine_tab_unselected
    };
    private int[] mIconSelectIds = {
            R.mipmap.index_tab_selected, R.mipmap.tiwen_tab_selected,
            R.mipmap.mine_tab_selected
    };
    /**
     * Holds the tab fragments in the same order as mTitles; index 1 is the tab toPolicy selects.
     */
    private ArrayList mFragments;
    private MyBroadCastReceiver mReceiver = new MyBroadCastReceiver();
    private IntentFilter mFilter = new IntentFilter();
    /**
     * Set to false when a download fails and back to true on success; the receiver only restarts
     * the download while it is false.
     */
    private boolean netflag = true;//网络下载flag

    //版本更新后
    @Override
    public void updateView(VersionModel updateModel) {
        // Reports without an app id are ignored, so no dialog or permission request happens for
        // them.
        if (updateModel != null && updateModel.getAppId() != null) {
            url = updateModel.getAppUrl();
            // Closes a dialog still showing from an earlier report so a second report does not
            // stack dialogs.
            if (udailog != null && udailog.isshow()) {
                udailog.dismiss();
            }
            // 大于等于6.0 申请权限
            if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                PermissionGen.with(this)
                        .addRequestCode(200)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .request();
            }
            int isForceUpdate;
            // Only the exact string "true" makes the update forced (1); any other value gives 0.
            if(updateModel.getIsTrue().equals("true")){
                isForceUpdate=1;
            }else{
                isForceUpdate=0;
            }
            showUpdateVersionDailog(updateModel.getTips(), isForceUpdate, updateModel.getAppVersion());
        }
    }

    /**
     * Builds a fresh progress dialog and update dialog; the forced flag decides the dialog
     * constructor's boolean, and the confirm path runs through dialogcallback.
     */
    private void showUpdateVersionDailog(List<String> updateLog, int isForceUpdate, String versionname) {
        pDialog = new ProgressDialog(MainActivity.this);
        pDialog.setVersion(versionname);
        if (isForceUpdate == 0) {
            //非强制更新
            udailog = new UpdateVersionDialog(this, false);
        } else {
            //强制更新
            udailog = new UpdateVersionDialog(this, true);
        }
        // Numbers the tips one per line, e.g. ["Fix login", "New tab"] becomes "1、Fix login\n2、New
        // tab"; with an empty list neither message nor version is set on the dialog.
        if (updateLog.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < updateLog.size(); i++) {
                // The last entry gets no trailing newline so the message does not end with a blank
                // line.
                if (i == updateLog.size() - 1) {
                    sb.append(i + 1 + "、" + updateLog.get(i));
                } else {
                    sb.append(i + 1 + "、" + updateLog.get(i) + "\n");
                }
            }
            udailog.setMessage(sb.toString());
            udailog.setVersion(versionname);
        }
        udailog.setDialogCallback(dialogcallback);
        udailog.show();
    }

    /**
     * 添加 Alias 和 Tag
     *
     * @param context 上下文对象
     * @param alias   别名
     * @param tag     标签
     * @param action  添加标识
     */
    public static void setJPushAliasAndTags(Context context, String alias, String tag, int action) {
        // Builds an alias request and passes the stored user id as the sequence number for the
        // helper's handleAction.
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.action = action;
        tagAliasBean.alias = alias;
        int sequence = SharedPreferencesUtils.getUserId();
        TagAliasOperatorHelper.getInstance().handleAction(context, sequence, tagAliasBean);
    }

    /**
     * 判断文件是否存在
     *
     * @param path
     * @return
     */
    public boolean fileIsExists(String path) {

        // Returns true only when the file exists; any exception, such as the NullPointerException
        // that File throws for a null path, yields false.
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

    UpdateVersionDialog.DialogcallbackCooment dialogcallback = new UpdateVersionDialog.DialogcallbackCooment() {
        @Override
        public void dialogdo() {
            // The target is always the external storage root plus the DTApplication.UPDATE_APP
            // constant, so every update downloads to the same file.
            path = Environment.getExternalStorageDirectory() + DTApplication.UPDATE_APP;
            // Removes the file left by an earlier download so the new download starts from an
            // empty target.
            if (fileIsExists(path)) {
                File f = new File(path);
                f.delete();
            }
            DownloadApp();
        }

        @Override
        public void cancle() {

        }
    };

    /**
     * 下载更新
     */
    private void DownloadApp() {
        httpUtils.download(url, path, true, true, new RequestCallBack<File>() {
            @Override
            public void onStart() {
                super.onStart();
                // Creating the notification here is what makes mNotification and nm non-null
                // before onLoading uses them.
                udailog.dismiss();
                pDialog.show();
                CreateNotification("开始下载最新版本");
            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                super.onLoading(total, current, isUploading);
                // Percent is computed in long arithmetic before the int cast, e.g. total 5,000,000
                // and current 1,250,000 give 25; the progress bar itself gets the raw byte counts
                // cast to int.
                int process = (int) (current * 100 / total);
                // Stored so a notification built later by CreateNotification starts from the last
                // known percent.
                dcurrent = process;
                mNotification.contentView.setProgressBar(R.id.update_bar, (int) total, (int) current, false);
                mNotification.contentView.setTextViewText(R.id.update_current_tv, process + "%");
                // Tapping the notification during the download brings MainActivity forward through
                // a launcher-style intent, while the flags keep it ongoing and not clearable.
                Intent intent = new Intent(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setClass(MainActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
                mNotification.flags |= Notification.FLAG_NO_CLEAR;
                // Uses request code 1 with FLAG_UPDATE_CURRENT, the same as SuccessDownload, so
                // each new intent replaces the pending one.
                mNotification.contentIntent = PendingIntent.getActivity(MainActivity.this, 1, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT);
                nm.notify(NOTIFICATION_ID, mNotification);
                pDialog.setProgress("" + process);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                // The notification is switched to tap-to-install first, then the progress dialog
                // closes and the installer opens at once.
                SuccessDownload(responseInfo);
                netflag = true;
                pDialog.dismiss();
                installApk(responseInfo);
            }

            @Override
            public void onFailure(HttpException e, String s) {
                Log.i("LK", "throwable: " + e);
                Log.i("LK", "s: " + s);
                // Marking the failure lets the receiver restart DownloadApp when the network comes
                // back; the notification text shows the failure while the progress dialog is left
                // open.
                netflag = false;
                mNotification.contentView.setTextViewText(R.id.update_state_tv, "网络错误，下载失败");
                nm.notify(NOTIFICATION_ID, mNotification);
            }
        });
    }

    /**
     * Does not call super, so no view or fragment state goes into the bundle; a recreated activity
     * rebuilds everything in initView.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存页面状态
    }

    /**
     * 下载成功的方法
     *
     * @param responseInfo
     */
    private void SuccessDownload(ResponseInfo<File> responseInfo) {
        // Turns the download notification into a tap-to-install entry pointing at the downloaded
        // file.
        mNotification.contentView.setTextViewText(R.id.update_state_tv, "下载完毕，点击安装");
        Intent i = new Intent();
        i.setAction(Intent.ACTION_INSTALL_PACKAGE);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            // From API 24 the file is shared as a content URI through the FileProvider authority
            // with read permission granted; older versions use a plain file URI. Exceptions are
            // swallowed, leaving the intent without data.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //如果 7.0或以上 版本
                //是7.0以上的版本，和应用是android 7.x target level大于23
                //更换安全策略，重新写一个方法（否则，报 android.os.FileUriExposedException）
                Uri uriForFile = FileProvider.getUriForFile(this, "com.quadarex.caigen.fileprovider", responseInfo.result);
                i.setDataAndType(uriForFile, "application/vnd.android.package-archive");
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                i.setDataAndType(Uri.fromFile(responseInfo.result),
                        "application/vnd.android.package-archive");
            }
        } catch (Exception e) {
        }

        PendingIntent contentIntent = PendingIntent.getActivity(this, 1, i,
                PendingIntent.FLAG_UPDATE_CURRENT);
        // Assignment rather than |= clears the ongoing and no-clear flags, so the finished
        // notification can be dismissed and cancels itself when tapped.
        mNotification.flags = Notification.FLAG_AUTO_CANCEL;
        mNotification.contentIntent = contentIntent;
        nm.notify(NOTIFICATION_ID, mNotification);

    }

    /**
     * Builds the same install intent as SuccessDownload but starts it immediately with request
     * code 10; here a FileProvider failure is not caught.
     */
    private void installApk(ResponseInfo<File> responseInfo) {
        Intent i = new Intent();
        i.setAction(Intent.ACTION_INSTALL_PACKAGE);
        i.addCategory(Intent.CATEGORY_DEFAULT);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //如果 7.0或以上 版本
            //是7.0以上的版本，和应用是android 7.x target level大于23
            //更换安全策略，重新写一个方法（否则，报 android.os.FileUriExposedException）
            Uri uriForFile = FileProvider.getUriForFile(this, "com.quadarex.caigen.fileprovider", responseInfo.result);
            i.setDataAndType(uriForFile, "application/vnd.android.package-archive");
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            i.setDataAndType(Uri.fromFile(responseInfo.result),
                    "application/vnd.android.package-archive");
        }
        startActivityForResult(i, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates, so the installer's result for request code 10 is not acted on.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 创建通知
     *
     * @param msg
     */
    private void CreateNotification(String msg) {
        // Builds a fresh notification on each call; its progress bar starts with max 100 and
        // dcurrent, while onLoading later switches the max to the total byte count.
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // 更新通知栏内容的UI
        // 设置通知消息//当前进度为多大
        mNotification = new Notification();
        mNotification.icon = R.mipmap.ic_launcher; // 设置图标
        mNotification.tickerText = msg; // 在通知栏显示的文字
        mNotification.when = 2000;
        mNotification.flags |= Notification.FLAG_ONGOING_EVENT;
        mNotification.flags |= Notification.FLAG_NO_CLEAR;

        // 自定义的notification布局
        mNotification.contentView = new RemoteViews(packagename,
                R.layout.update_app_notification_bar);
        mNotification.contentView.setProgressBar(R.id.update_bar, 100, dcurrent, false);
        mNotification.contentView.setTextViewText(R.id.update_current_tv, dcurrent + "%");
        mNotification.contentView.setTextViewText(R.id.update_state_tv, "正在下载"
                + DTApplication.UPDATE_APP);
        nm.notify(NOTIFICATION_ID, mNotification);
    }

    @Override
    protected int getLayoutId() {
        // The status bar is made transparent here because the base class asks for the layout id
        // before the content view is created.
        StatusBarUtil.transparentStatusBar(this);
        return R.layout.activity_main;
    }

    @Override
    protected MainPresenter initPresenter() {
        // Kept in a field so initView can call checkVersion on it.
        mPresenter = new MainPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding db) {
        mBinding = (ActivityMainBinding) db;
    }

    @Override
    protected void initView() {
        // A value of 0 means the dialog was never confirmed; putIsFirst only runs on confirm, so
        // declining shows the dialog again on the next launch.
        int isFirst = SharedPreferencesUtils.getIsFirst();
        if(isFirst==0){
            PrivateDialog privateDialog= new PrivateDialog(this, R.style.Theme_Light_NoTitle_Dialog,"您确定要删除此条消息？", new PrivateDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    dialog.dismiss();
                    if (confirm) {
                        SharedPreferencesUtils.putIsFirst();
                    }
                }
            });
            privateDialog.show();
        }
        //注册广播
        mFilter.addAction("restartActivity");
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Paired with unregisterReceiver in onDestroy. CONNECTIVITY_ACTION is sticky, so the
        // receiver can fire right after registration; with netflag still true, that call only
        // shows a toast when offline.
        registerReceiver(mReceiver, mFilter);

        //获取到本地存储的园区id
        DTApplication.parkId = SharedPreferencesUtils.getParkId();

        // Requests both storage permissions under code 100 when either one is missing.
        if (!CommonUtils.isHavePermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !CommonUtils.isHavePermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            PermissionGen.with(this)
                    .addRequestCode(100)
                    .permissions(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    .request();
        }

        // Must exist before checkVersion, since an update report leads to DownloadApp, which uses
        // it.
        httpUtils = new HttpUtils();
        packagename = this.getPackageName();
        // The version code and app label are what the presenter sends to check for a newer
        // version.
        currentCode = getVersionCode();//当前程序的版本号
        appName = getAppName();
        //检查新版本
        mPresenter.checkVersion(currentCode, appName);
        //三个Tab(3个Fragment的集合)
        mFragments = new ArrayList<>();
        mFragments.add(IndexFragment.getInstance());
        mFragments.add(NeedSubmitFragment.getInstance());
        mFragments.add(MineFragment.getInstance());
        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i], mIconUnselectIds[i]));
        }
        // The tab layout swaps the fragments in mFragments into main_activity_content_fl as tabs
        // are selected.
        mBinding.mainActivityTab.setTabData(mTabEntities, this, R.id.main_activity_content_fl, mFragments);
    }

    /**
     * The MainView display callbacks are left empty for this screen.
     */
    @Override
    public void showLoadingProgressBar(boolean isVisibility, String title) {

    }

    @Override
    public void showNoView(int leayoutFlag, String reloadButtonText) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    /*
     * 重启程序
     * */
    public void reload() {
        // Restarts with the intent that launched the activity, with transitions and animation
        // turned off so the reload does not flash.
        Intent intent = getIntent();
        overridePendingTransition(0, 0);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION); //标识位
        finish();
        overridePendingTransition(0, 0);
        startActivity(intent);
    }

    /**
     * 获取软件版本名称
     *
     * @return
     */
    private String getVersionName() {
        // Returns an empty string when the package lookup fails.
        PackageManager manager = this.getPackageManager();
        String name = "";
        try {
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * 获取软件版本号
     *
     * @return
     */
    public int getVersionCode() {
        // Returns 0 when the lookup fails, and that 0 is what checkVersion then receives.
        int code = 0;
        try {
            PackageInfo pi = getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            code = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /*
     *  应用程序中主activity的Label
     * */
    public String getAppName() {
        // Reads the label from its resource id; any Throwable, such as a missing resource when the
        // label is not a resource, makes the method return null.
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo info = packageManager.getPackageInfo(getPackageName(), 0);
            int labelRes = info.applicationInfo.labelRes;
            return getResources().getString(labelRes);
        } catch (Throwable e) {

        }
        return null;
    }

    /**
     * 切换需求提交
     */
    public void toPolicy() {
        // Index 1 is NeedSubmitFragment in the order built by initView.
        if (mBinding != null && mFragments != null) {
            mBinding.mainActivityTab.setCurrentTab(1);
        }
    }

    /**
     * Static, so the back-press window is shared by all instances of this activity.
     */
    private static Timer timer = null;
    private static boolean isexit = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // First press opens a two-second window; a second press inside it finishes. For
                // example, presses at 0 s and 1.5 s exit, while a press at 2.5 s just opens a new
                // window.
                if (!isexit) {
                    isexit = true;
                    // Cancels any earlier timer so only one reset task is pending.
                    if (timer != null) {
                        timer.cancel();
                    }
                    timer = new Timer();
                    TimerTask task = new TimerTask() {

                        @Override
                        public void run() {
                            timer.cancel();
                            isexit = false;
                        }
                    };
                    Toast.makeText(this, "再按一次您将离开企服通", Toast.LENGTH_SHORT).show();
                    timer.schedule(task, 2000);
                } else {
                    finish();
                }
            }
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in initView.
        super.onDestroy();
        if (mReceiver != null) {
            //注销广播
            unregisterReceiver(mReceiver);
        }
    }

    public class MyBroadCastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                // Restarts the download only when the network is up and the last attempt failed,
                // reusing the url and path from that attempt.
                boolean networkflag = NetworkDetector.detect(MainActivity.this);
                if (networkflag && !netflag) {
                    DownloadApp();
                } else {
                    if (!networkflag) {
                        Toast toast = Toast.makeText(context, "网络连接失败，请检查网络...", Toast.LENGTH_LONG);
                        toast.show();
                    }
                }
            } else if (action.equals("restartActivity")) {
                reload();
            }
        }
    }

    /**
     * Last download percent; onLoading writes it and CreateNotification reads it, starting from 0.
     */
    int dcurrent = 0;


}
