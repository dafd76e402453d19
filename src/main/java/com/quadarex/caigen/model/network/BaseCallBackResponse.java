/*
 * Base callback for network calls, meant to be subclassed: onSuccess and error401 do nothing until
 * overridden. onException maps a thrown error to an ErrorResponse and a message and passes them to
 * onError. onError first calls onFailure, which toasts only when isToast is true, and then acts on
 * codes 40001 and 40002.
 */
package com.quadarex.caigen.model.network;

import android.content.Context;
import android.content.Intent;

import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class BaseCallBackResponse<T> {

  Context context;


  boolean isToast;

  public BaseCallBackResponse(Context context, boolean isToast) {
    this.context = context;
    this.isToast = isToast;
  }

  public void onSuccess(T t) {

  }

  public void onFailure(ErrorResponse errorModel, String msg) {
    if (isToast) ToastTextUtil.ToastTextShort(context, msg);
  }

  public void onError(ErrorResponse errorModel, String msg) {
    // onFailure runs before the code checks, so an override of it sees every error, including the
    // expired-login case.
    onFailure(errorModel, msg);
    //  40001：通知刷新界面；40002：登录已过期，清除登录信息并跳转登录页
    if (errorModel.getCode() == 40001) {
      context.sendBroadcast(new Intent("refreshMineUI"));
      error401();
    } else if (errorModel.getCode() == 40002) {
      SharedPreferencesUtils.clearLoginInfo();
      context.startActivity(new Intent(context, LoginActivity.class));
      // This toast appears even when isToast is false.
      ToastTextUtil.ToastTextShort(context, "您的身份已过期,请重新登录");
    }
  }

  public void error401() {
  }

  public void onException(Throwable throwable) {
    //  按异常类型映射为本地网络错误、超时或其他网络错误
    if (throwable instanceof UnknownHostException) {
      onError(ErrorResponse.getLocalError(), "网络异常,请检查本地网络后重试");
    } else if (throwable instanceof SocketTimeoutException) {
      onError(ErrorResponse.getTimeOutError(), "连接超时,请稍后重试");
    } else {
      onError(ErrorResponse.getNetError(), "网络异常,请检查网络后重试");
    }
  }


}
