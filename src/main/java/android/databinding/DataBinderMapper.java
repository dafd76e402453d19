/*
 * Connects layout resource ids, layout tag strings and binding objects for the layouts listed
 * below. getDataBinder takes a root view and an int layout id and hands them, with the caller's
 * DataBindingComponent, to the static bind method of the binding class that matches that id.
 * getLayoutId turns a string tag such as layout/activity_main_0 into that same kind of int id by
 * switching on the tag's hash and then confirming with an exact string match. convertBrIdToString
 * looks up a name by index in a fixed two-entry table. Unknown input yields null or 0 rather than
 * an exception. The only static state is that lookup table, which is assigned once when its holder
 * class loads.
 */
package android.databinding;

import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.databinding.ActitityPolicyListBinding;
import com.quadarex.caigen.databinding.ActivityAddAddressBinding;
import com.quadarex.caigen.databinding.ActivityAddRencaiBinding;
import com.quadarex.caigen.databinding.ActivityAddYuangongBinding;
import com.quadarex.caigen.databinding.ActivityBuchongBinding;
import com.quadarex.caigen.databinding.ActivityCommonListBinding;
import com.quadarex.caigen.databinding.ActivityCompanyDataBinding;
import com.quadarex.caigen.databinding.ActivityCompanyDetailBinding;
import com.quadarex.caigen.databinding.ActivityCompanyStepDataBinding;
import com.quadarex.caigen.databinding.ActivityCompanytypemodifyBinding;
import com.quadarex.caigen.databinding.ActivityEditYuangongBinding;
import com.quadarex.caigen.databinding.ActivityFankuiBinding;
import com.quadarex.caigen.databinding.ActivityFengcaiDetailBinding;
import com.quadarex.caigen.databinding.ActivityForgetPasswordBinding;
import com.quadarex.caigen.databinding.ActivityFuhuaqiCompanyDetailBinding;
import com.quadarex.caigen.databinding.ActivityFuhuaqiDetailBinding;
import com.quadarex.caigen.databinding.ActivityGonggaoDetailBinding;
import com.quadarex.caigen.databinding.ActivityIanaDetailBinding;
import com.quadarex.caigen.databinding.ActivityInnovationoredersureBinding;
import com.quadarex.caigen.databinding.ActivityLoginBinding;
import com.quadarex.caigen.databinding.ActivityLouyuSureListBinding;
import com.quadarex.caigen.databinding.ActivityMainBinding;
import com.quadarex.caigen.databinding.ActivityMessageDetailBinding;
import com.quadarex.caigen.databinding.ActivityMessagelistBinding;
import com.quadarex.caigen.databinding.ActivityModifyAccountBinding;
import com.quadarex.caigen.databinding.ActivityModifyPasswordBinding;
import com.quadarex.caigen.databinding.ActivityMoreServiceListBinding;
import com.quadarex.caigen.databinding.ActivityMoreZixunBinding;
import com.quadarex.caigen.databinding.ActivityMorelistBinding;
import com.quadarex.caigen.databinding.ActivityMyfuwujuanBinding;
import com.quadarex.caigen.databinding.ActivityMyorderBinding;
import com.quadarex.caigen.databinding.ActivityMyorderDetailBinding;
import com.quadarex.caigen.databinding.ActivityNextForgetpasswordBinding;
import com.quadarex.caigen.databinding.ActivityOtherlistBinding;
import com.quadarex.caigen.databinding.ActivityPolicyApplyBinding;
import com.quadarex.caigen.databinding.ActivityPolicyCheckResultBinding;
import com.quadarex.caigen.databinding.ActivityPolicyDetailBinding;
import com.quadarex.caigen.databinding.ActivityPolicyPipeiBinding;
import com.quadarex.caigen.databinding.ActivityPolicyZixunBinding;
import com.quadarex.caigen.databinding.ActivityPreshenheOrderListBinding;
import com.quadarex.caigen.databinding.ActivityPreshenqingDetailBinding;
import com.quadarex.caigen.databinding.ActivityRegisterBinding;
import com.quadarex.caigen.databinding.ActivitySearchBinding;
import com.quadarex.caigen.databinding.ActivitySelectCityBinding;
import com.quadarex.caigen.databinding.ActivitySelectLouyuBinding;
import com.quadarex.caigen.databinding.ActivitySelectRoomBinding;
import com.quadarex.caigen.databinding.ActivityServerEvalBinding;
import com.quadarex.caigen.databinding.ActivityServerOrderDetailBinding;
import com.quadarex.caigen.databinding.ActivityServiceDetailBinding;
import com.quadarex.caigen.databinding.ActivityServiceIntroDetailBinding;
import com.quadarex.caigen.databinding.ActivityServiceJigoulistBinding;
import com.quadarex.caigen.databinding.ActivityServiceJinrongDetailBinding;
import com.quadarex.caigen.databinding.ActivityServiceListBinding;
import com.quadarex.caigen.databinding.ActivitySettingBinding;
import com.quadarex.caigen.databinding.ActivityShenbaoBinding;
import com.quadarex.caigen.databinding.ActivityShenbaoDetailBinding;
import com.quadarex.caigen.databinding.ActivityStopServerBinding;
import com.quadarex.caigen.databinding.ActivityTiwenBinding;
import com.quadarex.caigen.databinding.ActivityTiwenSuccessBinding;
import com.quadarex.caigen.databinding.ActivityTypeAppBinding;
import com.quadarex.caigen.databinding.ActivityWebviewBinding;
import com.quadarex.caigen.databinding.ActivityWelcomeBinding;
import com.quadarex.caigen.databinding.ActivityXianjinOrderListBinding;
import com.quadarex.caigen.databinding.ActivityXieshangBinding;
import com.quadarex.caigen.databinding.ActivityXinchengfengcaiBinding;
import com.quadarex.caigen.databinding.ActivityYuangongListBinding;
import com.quadarex.caigen.databinding.ActivityYuangongSearchBinding;
import com.quadarex.caigen.databinding.ActivityYushenqingBinding;
import com.quadarex.caigen.databinding.ActivityZixunDetailBinding;
import com.quadarex.caigen.databinding.ActivityZixunOrderDetailBinding;
import com.quadarex.caigen.databinding.ActivityZixunOrderListBinding;
import com.quadarex.caigen.databinding.ActivtyBuyServiceBinding;
import com.quadarex.caigen.databinding.ActivtyFuwujuanOrderListBinding;
import com.quadarex.caigen.databinding.FragmentBasicMessageBinding;
import com.quadarex.caigen.databinding.FragmentCashOrderBinding;
import com.quadarex.caigen.databinding.FragmentCommonPolicyBinding;
import com.quadarex.caigen.databinding.FragmentCommonServerBinding;
import com.quadarex.caigen.databinding.FragmentCompanyMessageBinding;
import com.quadarex.caigen.databinding.FragmentComsumeBinding;
import com.quadarex.caigen.databinding.FragmentCoopCaseBinding;
import com.quadarex.caigen.databinding.FragmentFengcaiCommonBinding;
import com.quadarex.caigen.databinding.FragmentGiveoutBinding;
import com.quadarex.caigen.databinding.FragmentIanaBinding;
import com.quadarex.caigen.databinding.FragmentIcBinding;
import com.quadarex.caigen.databinding.FragmentIndexBinding;
import com.quadarex.caigen.databinding.FragmentIndexHeadBinding;
import com.quadarex.caigen.databinding.FragmentJigouCommonBinding;
import com.quadarex.caigen.databinding.FragmentManageMessageBinding;
import com.quadarex.caigen.databinding.FragmentMineBinding;
import com.quadarex.caigen.databinding.FragmentNeedSubmitBinding;
import com.quadarex.caigen.databinding.FragmentNewsBinding;
import com.quadarex.caigen.databinding.FragmentPolicyCheckBinding;
import com.quadarex.caigen.databinding.FragmentPreShenheBinding;
import com.quadarex.caigen.databinding.FragmentServerOrderBinding;
import com.quadarex.caigen.databinding.FragmentServerOrderListBinding;
import com.quadarex.caigen.databinding.FragmentServiceAptBinding;
import com.quadarex.caigen.databinding.FragmentServiceEvalBinding;
import com.quadarex.caigen.databinding.FragmentServiceIntroBinding;
import com.quadarex.caigen.databinding.FragmentTeamIntroBinding;
import com.quadarex.caigen.databinding.FragmentTiwenBinding;
import com.quadarex.caigen.databinding.FragmentZixunOrderBinding;
import com.quadarex.caigen.databinding.NewsItemOneBinding;

/**
 * Has package-private visibility and a public no-argument constructor, and keeps no per-instance
 * state, so any instance returns the same results as any other and calls need no set order.
 */
class DataBinderMapper {
  /**
   * Package-visible static final int, so code that reads it gets the value 16 folded in as a
   * compile-time constant.
   */
  final static int TARGET_MIN_SDK = 16;

  /**
   * Does no setup, because every lookup below works only from its arguments and from static data.
   */
  public DataBinderMapper() {
  }

  /**
   * Works as a pure dispatch: the layout id picks one binding class, and that class's static
   * bind(view, component) builds the result, which is returned as its ViewDataBinding supertype.
   * The view is expected to be the root inflated from that same layout, since each bind call is
   * given the view as it stands. An id with no case returns null, so callers must check for null
   * before use.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Java requires every case label to be a distinct compile-time constant, so each R.layout
    // value used here must be a constant int and no two of them may be equal. Otherwise the class
    // does not compile. The switch has 102 cases, and each one returns at once, so none falls
    // through.
    switch(layoutId) {
      // Each case pairs a layout constant with the binding class of the same name in upper camel
      // case, for example actitity_policy_list with ActitityPolicyListBinding. Keep that pairing
      // exact when adding or renaming a layout, or a view will be bound by the wrong class.
      case R.layout.actitity_policy_list:
        return ActitityPolicyListBinding.bind(view, component);
      case R.layout.activity_add_address:
        return ActivityAddAddressBinding.bind(view, component);
      case R.layout.activity_add_rencai:
        return ActivityAddRencaiBinding.bind(view, component);
      case R.layout.activity_add_yuangong:
        return ActivityAddYuangongBinding.bind(view, component);
      case R.layout.activity_buchong:
        return ActivityBuchongBinding.bind(view, component);
      case R.layout.activity_common_list:
        return ActivityCommonListBinding.bind(view, component);
      case R.layout.activity_company_data:
        return ActivityCompanyDataBinding.bind(view, component);
      case R.layout.activity_company_detail:
        return ActivityCompanyDetailBinding.bind(view, component);
      case R.layout.activity_company_step_data:
        return ActivityCompanyStepDataBinding.bind(view, component);
      case R.layout.activity_companytypemodify:
        return ActivityCompanytypemodifyBinding.bind(view, component);
      case R.layout.activity_edit_yuangong:
        return ActivityEditYuangongBinding.bind(view, component);
      case R.layout.activity_fankui:
        return ActivityFankuiBinding.bind(view, component);
      case R.layout.activity_fengcai_detail:
        return ActivityFengcaiDetailBinding.bind(view, component);
      case R.layout.activity_forget_password:
        return ActivityForgetPasswordBinding.bind(view, component);
      case R.layout.activity_fuhuaqi_company_detail:
        return ActivityFuhuaqiCompanyDetailBinding.bind(view, component);
      case R.layout.activity_fuhuaqi_detail:
        return ActivityFuhuaqiDetailBinding.bind(view, component);
      case R.layout.activity_gonggao_detail:
        return ActivityGonggaoDetailBinding.bind(view, component);
      case R.layout.activity_iana_detail:
        return ActivityIanaDetailBinding.bind(view, component);
      case R.layout.activity_innovationoredersure:
        return ActivityInnovationoredersureBinding.bind(view, component);
      case R.layout.activity_login:
        return ActivityLoginBinding.bind(view, component);
      case R.layout.activity_louyu_sure_list:
        return ActivityLouyuSureListBinding.bind(view, component);
      // For example, getDataBinder(component, view, R.layout.activity_main) reaches this case and
      // returns whatever ActivityMainBinding.bind(view, component) builds for that view.
      case R.layout.activity_main:
        return ActivityMainBinding.bind(view, component);
      case R.layout.activity_message_detail:
        return ActivityMessageDetailBinding.bind(view, component);
      case R.layout.activity_messagelist:
        return ActivityMessagelistBinding.bind(view, component);
      case R.layout.activity_modify_account:
        return ActivityModifyAccountBinding.bind(view, component);
      case R.layout.activity_modify_password:
        return ActivityModifyPasswordBinding.bind(view, component);
      case R.layout.activity_more_service_list:
        return ActivityMoreServiceListBinding.bind(view, component);
      case R.layout.activity_more_zixun:
        return ActivityMoreZixunBinding.bind(view, component);
      case R.layout.activity_morelist:
        return ActivityMorelistBinding.bind(view, component);
      case R.layout.activity_myfuwujuan:
        return ActivityMyfuwujuanBinding.bind(view, component);
      case R.layout.activity_myorder:
        return ActivityMyorderBinding.bind(view, component);
      case R.layout.activity_myorder_detail:
        return ActivityMyorderDetailBinding.bind(view, component);
      case R.layout.activity_next_forgetpassword:
        return ActivityNextForgetpasswordBinding.bind(view, component);
      case R.layout.activity_otherlist:
        return ActivityOtherlistBinding.bind(view, component);
      case R.layout.activity_policy_apply:
        return ActivityPolicyApplyBinding.bind(view, component);
      case R.layout.activity_policy_check_result:
        return ActivityPolicyCheckResultBinding.bind(view, component);
      case R.layout.activity_policy_detail:
        return ActivityPolicyDetailBinding.bind(view, component);
      case R.layout.activity_policy_pipei:
        return ActivityPolicyPipeiBinding.bind(view, component);
      case R.layout.activity_policy_zixun:
        return ActivityPolicyZixunBinding.bind(view, component);
      case R.layout.activity_preshenhe_order_list:
        return ActivityPreshenheOrderListBinding.bind(view, component);
      case R.layout.activity_preshenqing_detail:
        return ActivityPreshenqingDetailBinding.bind(view, component);
      case R.layout.activity_register:
        return ActivityRegisterBinding.bind(view, component);
      case R.layout.activity_search:
        return ActivitySearchBinding.bind(view, component);
      case R.layout.activity_select_city:
        return ActivitySelectCityBinding.bind(view, component);
      case R.layout.activity_select_louyu:
        return ActivitySelectLouyuBinding.bind(view, component);
      case R.layout.activity_select_room:
        return ActivitySelectRoomBinding.bind(view, component);
      case R.layout.activity_server_eval:
        return ActivityServerEvalBinding.bind(view, component);
      case R.layout.activity_server_order_detail:
        return ActivityServerOrderDetailBinding.bind(view, component);
      case R.layout.activity_service_detail:
        return ActivityServiceDetailBinding.bind(view, component);
      case R.layout.activity_service_intro_detail:
        return ActivityServiceIntroDetailBinding.bind(view, component);
      case R.layout.activity_service_jigoulist:
        return ActivityServiceJigoulistBinding.bind(view, component);
      case R.layout.activity_service_jinrong_detail:
        return ActivityServiceJinrongDetailBinding.bind(view, component);
      case R.layout.activity_service_list:
        return ActivityServiceListBinding.bind(view, component);
      case R.layout.activity_setting:
        return ActivitySettingBinding.bind(view, component);
      case R.layout.activity_shenbao:
        return ActivityShenbaoBinding.bind(view, component);
      case R.layout.activity_shenbao_detail:
        return ActivityShenbaoDetailBinding.bind(view, component);
      case R.layout.activity_stop_server:
        return ActivityStopServerBinding.bind(view, component);
      case R.layout.activity_tiwen:
        return ActivityTiwenBinding.bind(view, component);
      case R.layout.activity_tiwen_success:
        return ActivityTiwenSuccessBinding.bind(view, component);
      case R.layout.activity_type_app:
        return ActivityTypeAppBinding.bind(view, component);
      case R.layout.activity_webview:
        return ActivityWebviewBinding.bind(view, component);
      case R.layout.activity_welcome:
        return ActivityWelcomeBinding.bind(view, component);
      case R.layout.activity_xianjin_order_list:
        return ActivityXianjinOrderListBinding.bind(view, component);
      case R.layout.activity_xieshang:
        return ActivityXieshangBinding.bind(view, component);
      case R.layout.activity_xinchengfengcai:
        return ActivityXinchengfengcaiBinding.bind(view, component);
      case R.layout.activity_yuangong_list:
        return ActivityYuangongListBinding.bind(view, component);
      case R.layout.activity_yuangong_search:
        return ActivityYuangongSearchBinding.bind(view, component);
      case R.layout.activity_yushenqing:
        return ActivityYushenqingBinding.bind(view, component);
      case R.layout.activity_zixun_detail:
        return ActivityZixunDetailBinding.bind(view, component);
      case R.layout.activity_zixun_order_detail:
        return ActivityZixunOrderDetailBinding.bind(view, component);
      case R.layout.activity_zixun_order_list:
        return ActivityZixunOrderListBinding.bind(view, component);
      // These two layout constants begin with activty_ and their binding classes begin with
      // Activty, so the pairing rule holds here letter for letter.
      case R.layout.activty_buy_service:
        return ActivtyBuyServiceBinding.bind(view, component);
      case R.layout.activty_fuwujuan_order_list:
        return ActivtyFuwujuanOrderListBinding.bind(view, component);
      // From here on the cases handle layouts whose names begin with fragment_. The dispatch works
      // the same way, since the switch only compares int ids and the name prefix does not affect
      // which case matches.
      case R.layout.fragment_basic_message:
        return FragmentBasicMessageBinding.bind(view, component);
      case R.layout.fragment_cash_order:
        return FragmentCashOrderBinding.bind(view, component);
      case R.layout.fragment_common_policy:
        return FragmentCommonPolicyBinding.bind(view, component);
      case R.layout.fragment_common_server:
        return FragmentCommonServerBinding.bind(view, component);
      case R.layout.fragment_company_message:
        return FragmentCompanyMessageBinding.bind(view, component);
      case R.layout.fragment_comsume:
        return FragmentComsumeBinding.bind(view, component);
      case R.layout.fragment_coop_case:
        return FragmentCoopCaseBinding.bind(view, component);
      case R.layout.fragment_fengcai_common:
        return FragmentFengcaiCommonBinding.bind(view, component);
      case R.layout.fragment_giveout:
        return FragmentGiveoutBinding.bind(view, component);
      case R.layout.fragment_iana:
        return FragmentIanaBinding.bind(view, component);
      case R.layout.fragment_ic:
        return FragmentIcBinding.bind(view, component);
      // fragment_index and fragment_index_head are separate layouts with separate binding classes,
      // so each id gets its own case and its own bind call.
      case R.layout.fragment_index:
        return FragmentIndexBinding.bind(view, component);
      case R.layout.fragment_index_head:
        return FragmentIndexHeadBinding.bind(view, component);
      case R.layout.fragment_jigou_common:
        return FragmentJigouCommonBinding.bind(view, component);
      case R.layout.fragment_manage_message:
        return FragmentManageMessageBinding.bind(view, component);
      case R.layout.fragment_mine:
        return FragmentMineBinding.bind(view, component);
      case R.layout.fragment_need_submit:
        return FragmentNeedSubmitBinding.bind(view, component);
      case R.layout.fragment_news:
        return FragmentNewsBinding.bind(view, component);
      case R.layout.fragment_policy_check:
        return FragmentPolicyCheckBinding.bind(view, component);
      case R.layout.fragment_pre_shenhe:
        return FragmentPreShenheBinding.bind(view, component);
      case R.layout.fragment_server_order:
        return FragmentServerOrderBinding.bind(view, component);
      case R.layout.fragment_server_order_list:
        return FragmentServerOrderListBinding.bind(view, component);
      case R.layout.fragment_service_apt:
        return FragmentServiceAptBinding.bind(view, component);
      case R.layout.fragment_service_eval:
        return FragmentServiceEvalBinding.bind(view, component);
      case R.layout.fragment_service_intro:
        return FragmentServiceIntroBinding.bind(view, component);
      case R.layout.fragment_team_intro:
        return FragmentTeamIntroBinding.bind(view, component);
      case R.layout.fragment_tiwen:
        return FragmentTiwenBinding.bind(view, component);
      case R.layout.fragment_zixun_order:
        return FragmentZixunOrderBinding.bind(view, component);
      // The last case handles news_item_one, which is neither an activity_ nor a fragment_ layout.
      // It is bound the same way as the others.
      case R.layout.news_item_one:
        return NewsItemOneBinding.bind(view, component);
    }
    // Reached only when layoutId matches no case above, for example 0, which is what getLayoutId
    // returns for an unknown tag. Returning null here, and not throwing, leaves the caller to
    // decide what a missing binding means.
    return null;
  }

  /**
   * The form that takes an array of views returns null for every component, array and layoutId, so
   * none of the layouts listed here can be bound through it.
   */
  ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    return null;
  }

  /**
   * Maps a tag string to a layout id. Every tag tested below has the form layout/<name>_0, where
   * <name> is the layout constant returned. Anything else, including the right name with another
   * suffix such as layout/activity_main_1, either misses every case or fails its equals check, so
   * the method returns 0.
   */
  int getLayoutId(String tag) {
    // Without this guard, the hashCode call below would throw NullPointerException on a null tag.
    // A null tag is treated like an unknown one and gives 0.
    if (tag == null) {
      return 0;
    }
    // String.hashCode depends only on the characters of the string, so equal tags always give the
    // same code. Different tags can share a code, though, which is why each case below also checks
    // the full string.
    final int code = tag.hashCode();
    // Switching on the int hash narrows the search to at most one case in a single step, instead
    // of comparing the tag against all 102 strings in turn. Java forbids duplicate case labels, so
    // every hash constant below must be distinct. A new layout whose tag has the same hash as an
    // existing one cannot get a case of its own.
    switch(code) {
      // Every case has the same shape: the hash picks the case, equals confirms the exact tag, and
      // only then is the layout id returned. For layout/activity_add_address_0 the switch lands
      // here, equals succeeds, and R.layout.activity_add_address comes back.
      case -1977069604: {
        if(tag.equals("layout/activity_add_address_0")) {
          return R.layout.activity_add_address;
        }
        // A tag can land on a case only because its hash matches while its text differs. The break
        // then leaves the switch and the method falls to return 0, so a hash match alone never
        // yields a layout id.
        break;
      }
      case -1946179942: {
        if(tag.equals("layout/activty_fuwujuan_order_list_0")) {
          return R.layout.activty_fuwujuan_order_list;
        }
        break;
      }
      case -1935312602: {
        if(tag.equals("layout/activity_stop_server_0")) {
          return R.layout.activity_stop_server;
        }
        break;
      }
      case -1897234371: {
        if(tag.equals("layout/activity_louyu_sure_list_0")) {
          return R.layout.activity_louyu_sure_list;
        }
        break;
      }
      case -1884255023: {
        if(tag.equals("layout/activity_tiwen_0")) {
          return R.layout.activity_tiwen;
        }
        break;
      }
      case -1867897300: {
        if(tag.equals("layout/activity_preshenhe_order_list_0")) {
          return R.layout.activity_preshenhe_order_list;
        }
        break;
      }
      case -1827917079: {
        if(tag.equals("layout/fragment_service_intro_0")) {
          return R.layout.fragment_service_intro;
        }
        break;
      }
      case -1732003432: {
        if(tag.equals("layout/activity_gonggao_detail_0")) {
          return R.layout.activity_gonggao_detail;
        }
        break;
      }
      // The tag checked is layout/fragment_ic_0. It only shares a prefix with other fragment tags,
      // and equals compares whole strings, so a longer tag that starts with this text is not
      // accepted here.
      case -1677119307: {
        if(tag.equals("layout/fragment_ic_0")) {
          return R.layout.fragment_ic;
        }
        break;
      }
      case -1650842915: {
        if(tag.equals("layout/fragment_cash_order_0")) {
          return R.layout.fragment_cash_order;
        }
        break;
      }
      case -1629718683: {
        if(tag.equals("layout/activity_innovationoredersure_0")) {
          return R.layout.activity_innovationoredersure;
        }
        break;
      }
      case -1617276214: {
        if(tag.equals("layout/activity_myorder_detail_0")) {
          return R.layout.activity_myorder_detail;
        }
        break;
      }
      case -1526118807: {
        if(tag.equals("layout/fragment_coop_case_0")) {
          return R.layout.fragment_coop_case;
        }
        break;
      }
      case -1519811443: {
        if(tag.equals("layout/activty_buy_service_0")) {
          return R.layout.activty_buy_service;
        }
        break;
      }
      case -1508642536: {
        if(tag.equals("layout/activity_type_app_0")) {
          return R.layout.activity_type_app;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1375520418: {
        if(tag.equals("layout/fragment_common_server_0")) {
          return R.layout.fragment_common_server;
        }
        break;
      }
      // The cases are listed in ascending numeric order of their hash constants. Order has no
      // effect on which case a switch takes, so a new entry works anywhere in the list as long as
      // its constant is not already used.
      case -1338541045: {
        if(tag.equals("layout/activity_iana_detail_0")) {
          return R.layout.activity_iana_detail;
        }
        break;
      }
      case -1338529651: {
        if(tag.equals("layout/activity_xieshang_0")) {
          return R.layout.activity_xieshang;
        }
        break;
      }
      case -1334356883: {
        if(tag.equals("layout/fragment_server_order_0")) {
          return R.layout.fragment_server_order;
        }
        break;
      }
      case -1308562804: {
        if(tag.equals("layout/fragment_company_message_0")) {
          return R.layout.fragment_company_message;
        }
        break;
      }
      case -1180354520: {
        if(tag.equals("layout/fragment_need_submit_0")) {
          return R.layout.fragment_need_submit;
        }
        break;
      }
      case -1162439434: {
        if(tag.equals("layout/activity_buchong_0")) {
          return R.layout.activity_buchong;
        }
        break;
      }
      case -1150686843: {
        if(tag.equals("layout/activity_message_detail_0")) {
          return R.layout.activity_message_detail;
        }
        break;
      }
      case -1138156455: {
        if(tag.equals("layout/activity_yuangong_list_0")) {
          return R.layout.activity_yuangong_list;
        }
        break;
      }
      case -1136894824: {
        if(tag.equals("layout/fragment_zixun_order_0")) {
          return R.layout.fragment_zixun_order;
        }
        break;
      }
      case -1100268122: {
        if(tag.equals("layout/fragment_iana_0")) {
          return R.layout.fragment_iana;
        }
        break;
      }
      case -1071695208: {
        if(tag.equals("layout/activity_shenbao_0")) {
          return R.layout.activity_shenbao;
        }
        break;
      }
      case -1024718038: {
        if(tag.equals("layout/activity_zixun_detail_0")) {
          return R.layout.activity_zixun_detail;
        }
        break;
      }
      case -1009536363: {
        if(tag.equals("layout/activity_tiwen_success_0")) {
          return R.layout.activity_tiwen_success;
        }
        break;
      }
      case -978359506: {
        if(tag.equals("layout/fragment_mine_0")) {
          return R.layout.fragment_mine;
        }
        break;
      }
      case -953142866: {
        if(tag.equals("layout/fragment_news_0")) {
          return R.layout.fragment_news;
        }
        break;
      }
      case -952116095: {
        if(tag.equals("layout/activity_company_step_data_0")) {
          return R.layout.activity_company_step_data;
        }
        break;
      }
      case -913498291: {
        if(tag.equals("layout/activity_myfuwujuan_0")) {
          return R.layout.activity_myfuwujuan;
        }
        break;
      }
      case -874854284: {
        if(tag.equals("layout/activity_otherlist_0")) {
          return R.layout.activity_otherlist;
        }
        break;
      }
      case -836742063: {
        if(tag.equals("layout/activity_service_jinrong_detail_0")) {
          return R.layout.activity_service_jinrong_detail;
        }
        break;
      }
      case -826176454: {
        if(tag.equals("layout/activity_preshenqing_detail_0")) {
          return R.layout.activity_preshenqing_detail;
        }
        break;
      }
      // news_item_one follows the same layout/<name>_0 tag form as the activity and fragment
      // layouts, so it needs no special handling here.
      case -722290574: {
        if(tag.equals("layout/news_item_one_0")) {
          return R.layout.news_item_one;
        }
        break;
      }
      case -663042409: {
        if(tag.equals("layout/activity_service_detail_0")) {
          return R.layout.activity_service_detail;
        }
        break;
      }
      case -582307839: {
        if(tag.equals("layout/fragment_service_eval_0")) {
          return R.layout.fragment_service_eval;
        }
        break;
      }
      case -552183587: {
        if(tag.equals("layout/activity_policy_apply_0")) {
          return R.layout.activity_policy_apply;
        }
        break;
      }
      case -450732572: {
        if(tag.equals("layout/activity_modify_account_0")) {
          return R.layout.activity_modify_account;
        }
        break;
      }
      case -401716558: {
        if(tag.equals("layout/fragment_pre_shenhe_0")) {
          return R.layout.fragment_pre_shenhe;
        }
        break;
      }
      case -399987960: {
        if(tag.equals("layout/fragment_manage_message_0")) {
          return R.layout.fragment_manage_message;
        }
        break;
      }
      case -396572088: {
        if(tag.equals("layout/activity_service_jigoulist_0")) {
          return R.layout.activity_service_jigoulist;
        }
        break;
      }
      case -388780123: {
        if(tag.equals("layout/fragment_team_intro_0")) {
          return R.layout.fragment_team_intro;
        }
        break;
      }
      case -344510236: {
        if(tag.equals("layout/activity_service_list_0")) {
          return R.layout.activity_service_list;
        }
        break;
      }
      case -325158230: {
        if(tag.equals("layout/activity_policy_pipei_0")) {
          return R.layout.activity_policy_pipei;
        }
        break;
      }
      case -316365563: {
        if(tag.equals("layout/activity_edit_yuangong_0")) {
          return R.layout.activity_edit_yuangong;
        }
        break;
      }
      case -304679177: {
        if(tag.equals("layout/fragment_jigou_common_0")) {
          return R.layout.fragment_jigou_common;
        }
        break;
      }
      case -240737557: {
        if(tag.equals("layout/activity_messagelist_0")) {
          return R.layout.activity_messagelist;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -209002757: {
        if(tag.equals("layout/activity_zixun_order_detail_0")) {
          return R.layout.activity_zixun_order_detail;
        }
        break;
      }
      case -122249297: {
        if(tag.equals("layout/activity_fuhuaqi_detail_0")) {
          return R.layout.activity_fuhuaqi_detail;
        }
        break;
      }
      case -73068988: {
        if(tag.equals("layout/activity_policy_detail_0")) {
          return R.layout.activity_policy_detail;
        }
        break;
      }
      case -37942617: {
        if(tag.equals("layout/activity_yushenqing_0")) {
          return R.layout.activity_yushenqing;
        }
        break;
      }
      case -32186383: {
        if(tag.equals("layout/activity_policy_zixun_0")) {
          return R.layout.activity_policy_zixun;
        }
        break;
      }
      // This is the first case with a positive hash constant. hashCode can return any int,
      // negative or positive, and the switch handles both signs the same way.
      case 31131784: {
        if(tag.equals("layout/activity_fankui_0")) {
          return R.layout.activity_fankui;
        }
        break;
      }
      case 42260298: {
        if(tag.equals("layout/activity_service_intro_detail_0")) {
          return R.layout.activity_service_intro_detail;
        }
        break;
      }
      case 88553306: {
        if(tag.equals("layout/activity_next_forgetpassword_0")) {
          return R.layout.activity_next_forgetpassword;
        }
        break;
      }
      case 95487719: {
        if(tag.equals("layout/activity_policy_check_result_0")) {
          return R.layout.activity_policy_check_result;
        }
        break;
      }
      case 99426136: {
        if(tag.equals("layout/activity_more_service_list_0")) {
          return R.layout.activity_more_service_list;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 121860836: {
        if(tag.equals("layout/fragment_giveout_0")) {
          return R.layout.fragment_giveout;
        }
        break;
      }
      case 193390322: {
        if(tag.equals("layout/fragment_fengcai_common_0")) {
          return R.layout.fragment_fengcai_common;
        }
        break;
      }
      case 196743752: {
        if(tag.equals("layout/activity_zixun_order_list_0")) {
          return R.layout.activity_zixun_order_list;
        }
        break;
      }
      case 315196409: {
        if(tag.equals("layout/activity_xianjin_order_list_0")) {
          return R.layout.activity_xianjin_order_list;
        }
        break;
      }
      case 331941167: {
        if(tag.equals("layout/activity_morelist_0")) {
          return R.layout.activity_morelist;
        }
        break;
      }
      case 333148680: {
        if(tag.equals("layout/fragment_index_head_0")) {
          return R.layout.fragment_index_head;
        }
        break;
      }
      case 393002850: {
        if(tag.equals("layout/fragment_service_apt_0")) {
          return R.layout.fragment_service_apt;
        }
        break;
      }
      case 414498291: {
        if(tag.equals("layout/activity_forget_password_0")) {
          return R.layout.activity_forget_password;
        }
        break;
      }
      case 423753077: {
        // For example, getLayoutId("layout/activity_main_0") lands here, passes equals and returns
        // R.layout.activity_main. That value reaches the matching case in getDataBinder, so the
        // two methods together turn a tag into a binding.
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 433093757: {
        if(tag.equals("layout/activity_xinchengfengcai_0")) {
          return R.layout.activity_xinchengfengcai;
        }
        break;
      }
      case 483769235: {
        // The tag text must match the layout name exactly, including actitity_ here, because
        // equals compares every character.
        if(tag.equals("layout/actitity_policy_list_0")) {
          return R.layout.actitity_policy_list;
        }
        break;
      }
      case 614515033: {
        if(tag.equals("layout/fragment_index_0")) {
          return R.layout.fragment_index;
        }
        break;
      }
      case 619385946: {
        if(tag.equals("layout/activity_shenbao_detail_0")) {
          return R.layout.activity_shenbao_detail;
        }
        break;
      }
      case 741588919: {
        if(tag.equals("layout/activity_companytypemodify_0")) {
          return R.layout.activity_companytypemodify;
        }
        break;
      }
      case 934494870: {
        if(tag.equals("layout/fragment_policy_check_0")) {
          return R.layout.fragment_policy_check;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return R.layout.activity_welcome;
        }
        break;
      }
      case 991034467: {
        if(tag.equals("layout/activity_yuangong_search_0")) {
          return R.layout.activity_yuangong_search;
        }
        break;
      }
      case 1007736070: {
        if(tag.equals("layout/activity_modify_password_0")) {
          return R.layout.activity_modify_password;
        }
        break;
      }
      case 1017864788: {
        if(tag.equals("layout/activity_select_city_0")) {
          return R.layout.activity_select_city;
        }
        break;
      }
      case 1059356967: {
        if(tag.equals("layout/activity_select_louyu_0")) {
          return R.layout.activity_select_louyu;
        }
        break;
      }
      case 1074683114: {
        if(tag.equals("layout/activity_add_rencai_0")) {
          return R.layout.activity_add_rencai;
        }
        break;
      }
      case 1147689512: {
        if(tag.equals("layout/activity_myorder_0")) {
          return R.layout.activity_myorder;
        }
        break;
      }
      case 1191826984: {
        if(tag.equals("layout/activity_company_data_0")) {
          return R.layout.activity_company_data;
        }
        break;
      }
      case 1223038783: {
        if(tag.equals("layout/activity_webview_0")) {
          return R.layout.activity_webview;
        }
        break;
      }
      case 1338419486: {
        if(tag.equals("layout/activity_server_eval_0")) {
          return R.layout.activity_server_eval;
        }
        break;
      }
      case 1452682692: {
        if(tag.equals("layout/activity_select_room_0")) {
          return R.layout.activity_select_room;
        }
        break;
      }
      case 1545631993: {
        if(tag.equals("layout/activity_fengcai_detail_0")) {
          return R.layout.activity_fengcai_detail;
        }
        break;
      }
      case 1586762801: {
        if(tag.equals("layout/activity_fuhuaqi_company_detail_0")) {
          return R.layout.activity_fuhuaqi_company_detail;
        }
        break;
      }
      case 1637169474: {
        if(tag.equals("layout/fragment_comsume_0")) {
          return R.layout.fragment_comsume;
        }
        break;
      }
      case 1661512466: {
        if(tag.equals("layout/fragment_tiwen_0")) {
          return R.layout.fragment_tiwen;
        }
        break;
      }
      case 1810163960: {
        if(tag.equals("layout/activity_common_list_0")) {
          return R.layout.activity_common_list;
        }
        break;
      }
      case 1825413220: {
        if(tag.equals("layout/activity_server_order_detail_0")) {
          return R.layout.activity_server_order_detail;
        }
        break;
      }
      case 1906964948: {
        if(tag.equals("layout/activity_more_zixun_0")) {
          return R.layout.activity_more_zixun;
        }
        break;
      }
      case 1916953412: {
        if(tag.equals("layout/activity_add_yuangong_0")) {
          return R.layout.activity_add_yuangong;
        }
        break;
      }
      case 2013163103: {
        if(tag.equals("layout/activity_register_0")) {
          return R.layout.activity_register;
        }
        break;
      }
      case 2044647037: {
        if(tag.equals("layout/fragment_basic_message_0")) {
          return R.layout.fragment_basic_message;
        }
        break;
      }
      case 2087251853: {
        if(tag.equals("layout/fragment_common_policy_0")) {
          return R.layout.fragment_common_policy;
        }
        break;
      }
      case 2136856242: {
        if(tag.equals("layout/fragment_server_order_list_0")) {
          return R.layout.fragment_server_order_list;
        }
        break;
      }
      // This is the last case and the largest hash constant in the ascending order. The switch has
      // 102 cases in all, the same number as in getDataBinder.
      case 2139836879: {
        if(tag.equals("layout/activity_company_detail_0")) {
          return R.layout.activity_company_detail;
        }
        break;
      }
    }
    // Reached when no case matched, or when a case matched but its equals check failed. A result
    // of 0 is how this method says the tag is unknown. Callers that pass it on to getDataBinder
    // get null there, because no case in that switch handles 0.
    return 0;
  }

  /**
   * Turns a small int index into the name stored at that position in InnerBrLookup.sKeys. With the
   * current table, 0 gives "_all", 1 gives "news", and any other value gives null.
   */
  String convertBrIdToString(int localId) {
    // The bounds check runs before the array is indexed, so out-of-range input returns null and
    // never throws ArrayIndexOutOfBoundsException. For example, -1 fails the first test and 2
    // fails the second, since the length is 2.
    if (localId < 0 || localId >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The index is known to be in range here, so this read always succeeds. It returns the shared
    // array's element, and no copy is made.
    return InnerBrLookup.sKeys[localId];
  }

  /**
   * Holding the table in a nested static class means the array is created when InnerBrLookup is
   * first used, which is the first call to convertBrIdToString, and not when DataBinderMapper
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * The position of each name is its id, so reordering or inserting entries changes what every
     * later index returns. The field is static and not final, so any code in this class can
     * replace or change the array, and every later lookup sees that change.
     */
    static String[] sKeys = new String[]{
        "_all",
        "news"};
  }
}
