/*
 * Holds the server base addresses and the endpoint paths the network layer requests. HTMLIP and
 * BASE_URL are plain static fields read from SharedPreferencesUtils when the class is first
 * initialised. NetworkMain passes BASE_URL to every Retrofit builder it makes, so the value
 * present at that moment decides where requests go. All other members are final Strings, and every
 * one except AVATAR_PATH is a compile-time constant that Java copies into the classes using it, so
 * those classes must be recompiled after an edit here. AVATAR_PATH is computed once during class
 * initialisation from the current time in seconds, passed to CommonUtils.getImgYearMonthDay, so
 * its middle segment stays fixed for the life of the process.
 */
package com.quadarex.caigen.network;

import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;

/**
 * Every member is static, so nothing here depends on an instance.
 */
public class CommonUrl {

    /**
     * This field is not final, but it is filled only once, during class initialisation; a value
     * saved to SharedPreferencesUtils later is not reflected unless something assigns the field
     * again.
     */
    public static String HTMLIP =  SharedPreferencesUtils.getHTMLIP();

    /**
     * Read once at class initialisation. NetworkMain builds its singleton when that class loads
     * and hands this value to each Retrofit builder, so assigning BASE_URL afterwards does not
     * redirect services that already exist.
     */
    public static String BASE_URL =  SharedPreferencesUtils.getBASEURL();

    /**
     * The compiler folds the two literal pieces into one constant, equal in value to
     * USER_PROTOCAL_LP.
     */
    public static final  String PRIVATE_PROTOCAL_LP =  "https://docs.example/privateLpxc" + ".html";
    /**
     * This is also folded into a single constant at compile time, so no concatenation happens at
     * runtime.
     */
    public static final  String PRIVATE_PROTOCAL_GX =  "https://docs" + ".example/privateTangs.html";

    public static final  String USER_PROTOCAL_LP =  "https://docs" + ".example/privateLpxc.html";
    public static final  String USER_PROTOCAL_GX =  "https://docs" + ".example/yinsixieyitangs.html";

    public static final String USER_INFO = "userLogin/getLoginDataToken";
    /**
     * Paths here come in two forms, with and without a leading slash. Under standard relative URL
     * resolution, a leading slash resolves from the host root and drops any path in BASE_URL,
     * while a path without one replaces only what follows the base URL's last slash.
     */
    public static final String INDEX = "/content/setting/app/index";
    //搜索
    public static final String SEARCH_LIST = "hyqElasticSearch/search";

    public static final String ENTERPRISE_APP_DETAIL = "/v1/enterprise/appDetail";

    public static final String OTHER_LIST = "thirdService/list";

    public static final String LOGIN = "userLogin/adminLogin";

    public static final String LOGOFF_ACCOUNT = "userLogin/logoffAccount";

    public static final String USERLOGIN_VALIDPHONECODE = "userLogin/validPhoneCode";
    public static final String USERLOGIN_GETPARK = "userLogin/getPark";
    public static final String PAYWAY = "/v1/park/payWay/get";
    public static final String CHECKVERIFYCODE = "/v1/verifyCode/check";
    /**
     * Ends with a slash, so text concatenated onto it becomes a further path segment; each
     * constant here that ends in a slash behaves the same way.
     */
    public static final String VERIFYCODE_GET = "/v1/verifyCode/get/";
    /**
     * NetworkMain's token interceptor matches request URLs against this same text, written there
     * as its own literal, to send the refreshToken header in place of Authorization, so changing
     * this path means changing that literal as well.
     */
    public static final String REFRESH_TOKEN_LOGIN = "userLogin/getRefreshToken";

    public static final String VERIFYCODE = "userLogin/validPhoneGetCode";

    /**
     * Holds the same path as GET_PARK_LIST.
     */
    public static final String PARK_LIST = "/v1/park/get/park/list";

    public static final String REGISTER = "userLogin/createCompany";
    public static final String COMPANYBASE_DRAFT_SAVE = "companyBase/draft/save";

    public static final String COMPANY_DETAIL = "companyBase/getCompanyBase/detail";
    public static final String COMPANY_DRAFTDETAIL = "companyBase/draft/detail";
    public static final String COMPANYBASE_UPDATECOMPANYTYPE = "companyBase/updateCompanyType";

    public static final String COMPANY_SELECT = "param/list";
    public static final String COMPANY_HANGYE_LIST = "systemParam/getTreeList";

    public static final String HAS_CHUANGXINQUAN_INFO = "v1/park/get/simple";

    public static final String USER_BELONG_PARK = "/v1/user/user/belong/park";

    public static final String CHUANGXINQUAN_INFO = "iv/company/personerInfo";

    public static final String GIVE_OUT_LIST = "iv/company/innovationVouchers/record";

    public static final String CONSUME_LIST = "/iv/user/getUserBills";

    public static final String FUWUJUAN_BASEINFO = "iv/ServiceBuy/mechanismBaseInfo";

    /**
     * SERVIE_TEAM_LIST, SERVIE_APT_LIST and COOP_CASE_LIST hold the same path, yet each is a
     * separate constant, so editing one leaves the others unchanged.
     */
    public static final String SERVIE_TEAM_LIST = "lptown/strength/list";

    public static final String SERVIE_APT_LIST = "lptown/strength/list";

    public static final String SERVICE_BUY_LIST = "server/serverList";

    public static final String SERVICE_JINRONG = "/thirdService/detail";

    public static final String COMPANY_NAME_SELECT = "companyBase/selectCompanyName/list";

    public static final String  SERVICE_TYPE_LIST = "serverType/serverTypeList";
    public static final String NEW_ALL_TYPE = "thirdServiceType/list/";
    //添加或修改企业信息
    public static final String UPDATE_COMPANYBASE = "companyBase/updateCompanyBase";

    //服务工单列表
    public static final String SERVER_ORDER_LIST = "/iv/order/list";
    //服务工单详情
    public static final String SERVICE_ORDER_DETAIL = "iv/order/detail/";
    //服务工单评价
    public static final String EVALSUBMIT = "iv/order/evaluate";
    //终止服务
    public static final String STOPSERVER = "iv/order/stop";
    //咨询工单列表
    public static final String ZIXUN_ORDER_LIST = "serverOrder/orderList/";
    //更新园区 /user/park/update
    public static final String UPDATE_PARKID = "/user/park/update";



    /**
     * Same path as REPORT_DETAIL; REPORT_LIST and MORE_NEWS_LIST likewise share a single path.
     */
    public static final String ZIXUN_DETAIL = "information/detail";
    //合作案例列表
    public static final String COOP_CASE_LIST = "lptown/strength/list";

    //个人姓名检索
    public static final String PERSONNEL_SEARCH = "employee/app/search";

    //添加或修改员工信息
    public static final String ADD_YUANGONG = "employee/addOrUodate";

    //删除员工
    public static final String DELETE_YUANGONG = "employee/delete";


    //直接上传文件
    public static final String UPLOAD_FILE = "file/upload";

    public static final String ONLY_ZIXUN = "v1/ps/policy/consultation";
    public static final String REPORT_LIST = "information/list";
    public static final String REPORT_DETAIL = "information/detail";
    public static final String INFORMID_INCRREADCOUNT = "information/incrReadCount";

    public static final  String GONGGAO_DETAIL = "v1/pubservice/notice";

    public static final String APP_VERSION = "appDetail/getAppDetailByName";

    public static final String FANKUI_SUBMIT = "/appFeedBack/add/feedBack";

    //频道列表
    public static final String POLICY_LIST = "policy/list";
    //政策相关机构列表
    public static final String MECHANISM_LIST = "institution/institutionListByPolicyId/";

    //更多服务列表
    public static final String MORE_SERVICE = "/v2/ps/v3/index/moreService";

    //首页频道类型列表
    public static final String NEW_TYPE_LIST = "policyType/list";
    //按行业匹配政策列表
    public static final String POLICY_PIPEILIST = "policy/matchPolicyByIndustryId";
    //更多机构
    public static final String MORE_MECHANISM = "institution/listValidServer";
    //机构详情
    public static final String MECHANISM_DETAIL = "/institution/detail";

    //更多资讯
    public static final String MORE_NEWS_LIST = "information/list";
    //政策阅读量
    public static final String POLICY_INCRREADCOUNT = "policy/incrReadCount";

    //频道的详情
    public static final String INDEX_CONTENT = "/v2/ps/index/detail";
    //政策详情
    public static final String POLICY_DETAIL = "policy/detail/";
    //三方id阅读量
    public static final String THIRDSERVICEID_INCRREADCOUNT = "thirdService/incrReadCount";

    //修改密码
    public static final String CHANGE_PASSWORD = "userLogin/appUpdatePassword";

    //修改账号
    public static final String CHANGE_ACCOUNT = "userLogin/appUpdateNumber";

    //忘记密码
    public static final String FORGET_PASSWORD = "userLogin/forgetResetPassword";


    //我的工单
    public static final String SERVICENAMELIST = "/v1/ps/serviceNameList";

    //我的服务和政策列表
    public static final String APPLY_LIST = "v1/ps/my/apply/list";

    public static final String CAPTCHAIMAGE_IMAGECAPTCHA = "captchaImage/imageCaptcha";

    public static final String ENTERPRISE = "v1/enterprise/baseInfo/save";

    public static final String POLICY_APPLY_DETAIL = "/v1/ps/policy/apply/detail";
    //提交申报需要先提交基础信息
    public static final String POLICY_PRE_SUBMIT = "v1/ps/policy/pre/apply";

    public static final String POLICY_PRE_EDIT = "v1/ps/policy/pre/apply/edit";

    //购买或者咨询
    public static final String TIWENSUBMIT = "v1/ps/service/apply/";

    //购买或者咨询
    public static final String POLICY_APPLY = "/serverOrder/createOrUpdate";

    /**
     * Same words as TIWENSUBMIT, but with a leading slash and no trailing one, so when BASE_URL
     * carries a path the two can resolve to different addresses.
     */
    public static final String SERVICE_APPLY = "/v1/ps/service/apply";
    //    服务类订单详情
    public static final String SERVICE_APPLY_DETAIL = "/serverOrder/detail";

    //服务/政策预申报订单列表
    public static final String PRE_ORDER_LIST = "v1/ps/policy/pre/apply/list";
    //取消订单
    public static final String APPLY_CANCEL = "v1/cash/order/cancel";
    //预申报订单详情
    public static final String PRE_APPLY_DETAIL = "v1/ps/policy/preApply/detail";

    //取消订单
    public static final String PRE_CANCLE_ORDER = "v1/ps/policy/preApply/cancel";

    //取消订单
    public static final String SERVERORDER_CANCLE = "serverOrder/cancle";
    //服务开始点击确认开始
    public static final String SURE_NEXT = "iv/order/confirm";

    //取消服务
    public static final String CANCLE_SERVER_ORDER = "iv/order/orderCanael";

    //消息列表
    public static final String MESSAGE_LIST = "/message/list";
    //咨询订单详情
    public static final String ZIXUN_ORDER_DETAIL = "v1/ps/policy/consultation/detail";
    public static final String BUY_SURE = "v1/innovation/vouchers/upload/contract/";

    public static final String MESSAGE_DETAIL = "/message/detail";

    public static final String MESSAGE_READ = "/message/read/";

    /**
     * MESSAGE_READ is a prefix of this value: appending all to MESSAGE_READ gives exactly this
     * text.
     */
    public static final String MESSAGE_READ_ALL = "/message/read/all";

    public static final String MESSAGE_DELETE = "/message/delete/";
    //服务区服务评价列表
    public static final String SERVICE_EVAL_LIST = "iv/ServiceBuy/orderEvaluate";

    public static final String XIESHANGZHEJIA = "iv/order/consult";

    //扫码上报地址列表
    public static final String SELETE_LIST = "/v1/park/addr/selete/list";

    //地址选择列表
    public static final String ROOM_SELECT_LIST = "/v1/park/room/select/list";
    public static final String PARK_AREA_LIST = "/v1/admin/park/areas/list";
    public static final String BUILD_SELECT_LIST = "/v1/park/building/select/list";
    public static final String FLOOR_SELECT_LIST = "/v1/park/floor/select/list";
    public static final String ROOM_LIST = "park/manage/room/select/list";

    public static final String PARK_AUTO_MENU = "/v1/ps/personer/";

    //取消已购服务
    public static final String SERVICE_FENPEI_CANCLE = "v1/innovation/vouchers/order/cancel";

    //服务区已购服务列表
    public static final String IANA_LIST = "v1/innovation/vouchers/order/company/list/";

    //已购服务详情
    public static final String SERVICE_IANA_DETAIL = "v1/innovation/vouchers/order/detail";

    /**
     * Unlike INDEX, which begins with a slash, this path has none, so the two resolve against
     * different bases when BASE_URL has a path.
     */
    public static final String GETPHONE = "content/setting/getPhone";

    //我的 楼栋 列表
    public static final String BUILDING_LIST = "park/manage/building/list";
    //我的 楼层 列表
    public static final String FLOOR_LIST = "park/manage/floor/manage/list";
    //分享详情
    public static final String MINE_SHARE = "app/share/detail/";

    //新城
    public static final String XINCHENG_TYPE_LIST = "newTownStyle/getStyleList";

    public static final String XINCHENG_COMMON_LIST = "newTownStyle/selectTownStyleList";

    public static final String XINCHENG_SELECTTOPIMAGELIST = "newTownStyle/selectTopImageList";

    public static final String XINCHENG_SELECTBYID = "newTownStyle/selectById";


    /**
     * Duplicates PARK_LIST; being separate constants, the two differ as soon as only one is
     * edited.
     */
    public static final String GET_PARK_LIST = "/v1/park/get/park/list";

    public static final String APPDETAIL_GETINFORMATIONSHAREADDRESS = "appDetail/getInformationShareAddress";

    //上传头像
    public static final String AVATAR_PATH = "pre/img/others/" + CommonUtils.getImgYearMonthDay((int) (System.currentTimeMillis() / 1000)) +
            "/";

    /**
     * A full address rather than a relative path, so it does not depend on BASE_URL; the trailing
     * slash lets a file path be appended as its own segment.
     */
    public static final String BASE_FILE_URL = "http://files.example/";

}
