/*
 * Persists login state, user and company records, park and location choices and server address
 * overrides as key–value entries in the application's shared preferences. All methods go through
 * DTApplication.getSharedPreferences(), directly or through the other methods here, so they all
 * read and write one store keyed by fixed string names, plus phone numbers for fill names. Writers
 * call commit(), which writes to disk before returning. Object values are stored as JSON: user,
 * login-user and company info arrive already serialized and are parsed with Gson on read, while
 * the park city list is serialized here. Missing entries read back as "", 0 or 0L, and the JSON
 * readers then yield null, except the two address getters, which fall back to a built-in address.
 */
package com.quadarex.caigen.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.jpush.TagAliasOperatorHelper;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.resposne.main.ParkCityResponse;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Static-only helper with no fields; every value lives in the preferences store, so it survives
 * process restarts.
 */
public class SharedPreferencesUtils {


    /** * 保存登录令牌token */
    public static void putLoginToken(String token) {
        // Each save replaces the previous token; passing null removes the entry, so getLoginToken
        // then returns "".
        DTApplication.getSharedPreferences().edit()
                .putString("token", token).commit();
    }

    /** * 清除登录令牌token */
    public static void clearLoginToken() {
        // With the key removed, getLoginToken falls back to its "" default.
        DTApplication.getSharedPreferences().edit().remove("token").commit();
    }

    /** * 获取登录令牌token */
    public static String getLoginToken() {
        // Returns "" rather than null when no token is saved, so callers test for emptiness, not
        // null.
        return DTApplication.getSharedPreferences().getString("token", "");
    }

    /** * 保存刷新令牌token */
    public static void putRefreshToken(String token) {
        // Kept under "freshToken", an entry separate from the access token, with its own put, get
        // and clear.
        DTApplication.getSharedPreferences().edit()
                .putString("freshToken", token).commit();
    }

    /** * 清除刷新令牌token */
    public static void clearRefreshToken() {
        DTApplication.getSharedPreferences().edit()
                .remove("freshToken").commit();
    }

    /** * 获取刷新令牌token */
    public static String getRefreshToken() {
        return DTApplication.getSharedPreferences()
                .getString("freshToken", "");
    }


    /**
     * 保存parkId
     * @param parkId
     */
    public static void putParkId(int parkId) {
        // Overwrites the previously saved park.
        DTApplication.getSharedPreferences().edit().putInt("parkId", parkId).commit();
    }

    /**
     * 获取parkId
     * @return
     */
    public static int getParkId() {
        // Returns 0 until a park id is saved; clearLoginInfo leaves this entry in place.
        return DTApplication.getSharedPreferences().getInt("parkId", 0);
    }


    /** * 保存城市名称
     * @param cityName*/
    public static void putParkCityName(String cityName) {
        // Written under "cityName", a different key from the "city" entry used by putCity and
        // getCity.
        DTApplication.getSharedPreferences().edit().putString("cityName", cityName).commit();
    }


    /** * 获取城市名称 */
    public static String getParkCity() {
        return DTApplication.getSharedPreferences().getString("cityName", "");
    }


    /**
     * Province, city and area are three independent string entries; none has a clear method, and
     * clearLoginInfo keeps them.
     */
    public static void putProvince(String province) {
        DTApplication.getSharedPreferences().edit().putString("province", province).commit();
    }


    public static String getProvince() {
        return DTApplication.getSharedPreferences().getString("province", "");
    }

    public static void putCity(String city) {
        // Writes "city", not "cityName", so getParkCity does not see this value.
        DTApplication.getSharedPreferences().edit().putString("city", city).commit();
    }


    public static String getCity() {
        return DTApplication.getSharedPreferences().getString("city", "");
    }


    public static void putArea(String area) {
        DTApplication.getSharedPreferences().edit().putString("area", area).commit();
    }


    /**
     * Returns "" until putArea has stored a value.
     */
    public static String getArea() {return DTApplication.getSharedPreferences().getString("area", "");}


    /**
     * 保存用户信息
     * @param userInfo
     */
    public static void putUserInfo(String userInfo) {
        // Takes the user record already serialized as JSON; getUserInfo parses it, so the string
        // must match the UserInfo fields.
        DTApplication.getSharedPreferences().edit().putString("userInfo", userInfo).commit();
    }


    /**
     * 获取用户缓存信息
     * @return
     */
    public static UserInfo getUserInfo() {
        Gson gson = new Gson();
        // With nothing stored, the "" default goes to Gson, which yields null for empty input, so
        // callers get null before any save or after clearUserInfo; a stored string that is not
        // valid JSON makes Gson throw JsonSyntaxException.
        UserInfo userInfo = gson.fromJson(DTApplication.getSharedPreferences().getString("userInfo", ""), UserInfo.class);
        return userInfo;
    }

    /** * 清除用户信息 */
    public static void clearUserInfo() {
        // Removes only "userInfo"; "loginUserInfo" is a separate entry with its own clear method.
        DTApplication.getSharedPreferences().edit().remove("userInfo").commit();
    }

    /** * 清除用户登录、用户、企业信息 */
    public static void clearLoginInfo() {
        // Removes the tokens, the password and the cached user, login-user and company JSON, then
        // resets the push alias and tags. The userId, phone, park and location entries stay stored.
        clearLoginToken();
        clearRefreshToken();
        clearUserPassword();
        clearUserInfo();
        clearLoginUserInfo();
        clearCompanyInfo();
        //清空极光推送TAG
        DTApplication.setJPushAliasAndTags(DTApplication.getContext(), null, "", TagAliasOperatorHelper.ACTION_DELETE);
    }


    /**
     * clearLoginInfo does not remove this entry; only clearUserId does.
     */
    public static void putUserId(int id) {
        DTApplication.getSharedPreferences().edit().putInt("userId", id).commit();
    }


    public static int getUserId() {
        return DTApplication.getSharedPreferences().getInt("userId", 0);
    }


    public static void clearUserId() {
        DTApplication.getSharedPreferences().edit().remove("userId").commit();
    }


    public static void putUserPhone(String phone) {
        // The key is "UserPhone", and getUserPhone and clearUserPhone use the same exact spelling;
        // clearLoginInfo keeps it.
        DTApplication.getSharedPreferences().edit().putString("UserPhone", phone).commit();
    }

    public static String getUserPhone() {
        return DTApplication.getSharedPreferences().getString("UserPhone", "");
    }

    public static void clearUserPhone() {
        DTApplication.getSharedPreferences().edit().remove("UserPhone").commit();
    }


    public static void putUserPassword(String pwd) {
        // Removed by clearLoginInfo through clearUserPassword; getPassword returns "" once
        // removed.
        DTApplication.getSharedPreferences().edit().putString("Password", pwd).commit();
    }

    public static String getPassword() {
        return DTApplication.getSharedPreferences().getString("Password", "");
    }

    public static void clearUserPassword() {
        DTApplication.getSharedPreferences().edit().remove("Password").commit();
    }


    public static void putParkName(String name) {
        // Independent of parkId: saving one does not update the other.
        DTApplication.getSharedPreferences().edit().putString("parkName", name).commit();
    }


    public static String getParkName() {
        return DTApplication.getSharedPreferences().getString("parkName","");
    }


    /**
     * Serializes the whole list into one JSON entry, so each call replaces the previous list.
     */
    public static void putParkCitys(List<ParkCityResponse> loginResponse) {
        if (loginResponse != null) {
            DTApplication.getSharedPreferences().edit().putString("parkCitys", new Gson().toJson(loginResponse)).commit();
        } else {
            // A null list is stored as "" instead of removing the key, so getParkCitys reads it
            // back as null, the same as when nothing was saved.
            DTApplication.getSharedPreferences().edit().putString("parkCitys", "").commit();
        }
    }

    public static List<ParkCityResponse> getParkCitys() {
        Gson gson = new Gson();
        // The TypeToken captures the generic List<ParkCityResponse> type, so Gson builds
        // ParkCityResponse elements rather than untyped maps.
        Type type = new TypeToken<List<ParkCityResponse>>() {}.getType();
        List<ParkCityResponse> parkCityResponses = null;
        String tempData = DTApplication.getSharedPreferences().getString("parkCitys", "");
        // Parsing is skipped for a missing or empty entry. After putParkCitys(null) the entry is
        // "", so the method returns null, while an empty list saved as "[]" comes back as an empty
        // list.
        if (!TextUtils.isEmpty(tempData)) {
            parkCityResponses = gson.fromJson(DTApplication.getSharedPreferences().getString("parkCitys", ""), type);
        }
        return parkCityResponses;
    }


    public static void clearParkCitys() {
        // Removes the entry outright; a later getParkCitys returns null, as it does for a stored
        // "".
        DTApplication.getSharedPreferences().edit().remove("parkCitys").commit();
    }


    public static void putIsFirst() {
        // A one-way flag: no method here resets "IsFirst", so once this runs getIsFirst returns 1.
        DTApplication.getSharedPreferences().edit().putInt("IsFirst", 1).commit();
    }


    public static int getIsFirst() {
        // 0 until putIsFirst has run, 1 afterwards.
        return DTApplication.getSharedPreferences().getInt("IsFirst", 0);
    }


    /**
     * 保存企业Id
     * @param companyId
     */
    public static void putCompanyId(Long companyId) {
        // companyId is unboxed for putLong, so a null argument throws NullPointerException;
        // clearCompanyInfo does not remove this entry, and getCompanyId returns 0L while it is
        // unset.
        DTApplication.getSharedPreferences().edit().putLong("companyId", companyId).commit();
    }


    /**
     * 获取企业Id
     * @return
     */
    public static Long getCompanyId() { return DTApplication.getSharedPreferences().getLong("companyId", 0L);
    }


    /**
     * 保存企业信息
     * @param companyInfo
     */
    public static void putCompanyInfo(String companyInfo) {
        // Takes the company record as a JSON string, which getCompanyInfo parses into
        // CompanyInfoResponse.
        DTApplication.getSharedPreferences().edit().putString("companyInfo", companyInfo).commit();
    }


    /**
     * 获取企业信息
     * @return
     */
    public static CompanyInfoResponse getCompanyInfo() {
        Gson gson = new Gson();
        // As in getUserInfo, the "" default yields null when nothing is stored.
        CompanyInfoResponse companyInfo = gson.fromJson(DTApplication.getSharedPreferences().getString("companyInfo", ""), CompanyInfoResponse.class);
        return companyInfo;
    }


    /**
     * 清除企业相关信息
     */
    public static void clearCompanyInfo() {
        // Removes only the "companyInfo" JSON; "companyId" stays stored.
        DTApplication.getSharedPreferences().edit().remove("companyInfo").commit();
    }

    /**
     * 保存登录用户信息
     * @param loginUserInfo
     */
    public static void putLoginUserInfo(String loginUserInfo) {
        // Separate from the "userInfo" entry, although both are parsed into UserInfo.
        DTApplication.getSharedPreferences().edit().putString("loginUserInfo", loginUserInfo).commit();
    }

    /**
     * 获取登录用户信息
     * @return
     */
    public static UserInfo getLoginUserInfo() {
        Gson gson = new Gson();
        UserInfo userInfo = gson.fromJson(DTApplication.getSharedPreferences().getString("loginUserInfo", ""), UserInfo.class);
        return userInfo;
    }


    /**
     * 清除登录用户信息
     */
    public static void clearLoginUserInfo(){
        DTApplication.getSharedPreferences().edit().remove("loginUserInfo").commit();
    }



    /**
     * 保存用户填报名称
     * @param phone
     */
    public static void putUserFillName(String phone, String fillName) {
        // The phone number itself is the preference key, so each phone keeps its own fill name
        // beside the fixed keys above; getUserFillName returns "" for a phone with no saved name.
        DTApplication.getSharedPreferences().edit().putString(phone, fillName).commit();
    }


    /**
     * 获取用户填报名称
     * @return
     */
    public static String getUserFillName(String phone) { return DTApplication.getSharedPreferences().getString(phone, "");}


    public static void clearUserFillName(String phone){
        // Removes the entry for that phone only; clearLoginInfo does not touch these entries.
        DTApplication.getSharedPreferences().edit().remove(phone).commit();
    }


    /**
     * 保存HTMLIP
     * @param HTMLIP
     */
    public static void putHTMLIP(String HTMLIP) {
        // Until this is called, getHTMLIP returns its built-in default address.
        DTApplication.getSharedPreferences().edit().putString("HTMLIP", HTMLIP).commit();
    }

    /**
     * 保存BASEURL
     * @param BASEURL
     */
    public static void putBASEURL(String BASEURL) {
        // Stored apart from HTMLIP; until this is called, getBASEURL returns its own built-in
        // default.
        DTApplication.getSharedPreferences().edit().putString("BASEURL", BASEURL).commit();
    }

    /**
     * 获取HTMLIP
     * @return
     */
    public static String getHTMLIP() {return DTApplication.getSharedPreferences().getString("HTMLIP", "https://api.example/");}

    /**
     * 获取BASEURL
     * @return
     */
    public static String getBASEURL() {return DTApplication.getSharedPreferences().getString("BASEURL", "https://api.example/");}
}
