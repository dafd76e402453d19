/*
 * Displays the logged-in user's company record and lets the user open an editing flow for it.
 * initView asks the presenter for the detail, using the company id kept in the stored user info.
 * The presenter answers through companyDetail, which fills most fields directly and then starts
 * further presenter requests, passing the same response along. Their answers arrive through
 * companyIndustrySuccess, companyListSuccess and fuhuaqiListSuccess. Those callbacks append to
 * this activity's lists and fill the street and incubator fields, so they need no particular order
 * among themselves. Editing is opened for a result, and a matching result closes this screen.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.databinding.ActivityCompanyDetailBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.model.news.CompanyCheckRecord;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanyPropertyEntry;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.presenter.news.CompanyDetailPresenter;
import com.quadarex.caigen.ui.user.CompanyStepDataActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.view.news.CompanyDetailView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

//企业信息页面
public class CompanyDetailActivity extends BaseActivity<CompanyDetailView, CompanyDetailPresenter> implements CompanyDetailView {
    private ActivityCompanyDetailBinding mBinding;
    private CompanyDetailPresenter mPresenter;
    /**
     * These option lists are filled only by the presenter callbacks, which append and never clear,
     * so each delivery for a key adds its entries to whatever is already there.
     */
    private List<CompanySelectEntry> jiedaoList = new ArrayList<>();
    private List<HyqSystemParamVO> hangyeList = new ArrayList<>();
    private List<CompanySelectEntry> zijinList = new ArrayList<>();
    private List<CompanySelectEntry> yuanquList = new ArrayList<>();
    private List<CompanySelectEntry> rongzijieduanList = new ArrayList<>();
    private List<FuhuaqiEntry> fuhuaqiList = new ArrayList<>();
    /**
     * Built in companyDetail from the type code; for a code other than 1, 2 or 3 it keeps whatever
     * a new CompanyPropertyEntry holds.
     */
    private CompanyPropertyEntry tempSelectentry;

    /**
     * Holds the most recent detail delivered to companyDetail.
     */
    private CompanyInfoResponse response;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_detail;
    }


    @Override
    protected CompanyDetailPresenter initPresenter() {
        mPresenter = new CompanyDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCompanyDetailBinding) binding;
    }

    /**
     * Only starts the load and wires the back button; every data field is filled later, when the
     * presenter calls companyDetail.
     */
    @Override
    protected void initView() {
        //  获取企业详情
        mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Loading, empty, content and reset states are no-ops on this screen, as is fail below, so a
     * failed load leaves the layout as inflated.
     */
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
     * Fills the screen from one detail response. The follow-up presenter requests are started
     * first and given data, so each later callback gets this same response; the text fields below
     * are set without waiting for those answers.
     */
    @Override
    public void companyDetail(final CompanyInfoResponse data) {
        this.response = data;
        mPresenter.getCompanySelect(data);
        mPresenter.getHangyeList(data);
        // Maps the string type code to a number and label: "1" ordinary company, "2" incubator
        // company, "3" incubation platform; any other code leaves the label text untouched.
        tempSelectentry = new CompanyPropertyEntry();
        //企业性质
        if (data.getCompanyType().equals("1")) {
            mBinding.tvSelectQiyeshuxing.setText("普通企业");
            tempSelectentry.setCompanyType(1);
            tempSelectentry.setCompanyTypeName("普通企业");
        } else if (data.getCompanyType().equals("2")) {
            mBinding.tvSelectQiyeshuxing.setText("孵化器企业");
            tempSelectentry.setCompanyType(2);
            tempSelectentry.setCompanyTypeName("孵化器企业");
        } else if (data.getCompanyType().equals("3")) {
            mBinding.tvSelectQiyeshuxing.setText("孵化平台");
            tempSelectentry.setCompanyType(3);
            tempSelectentry.setCompanyTypeName("孵化平台");
        }

        //获取孵化器列表
        mPresenter.getSelectCompanyFuhauqi(data);
        //企业性质
        if (data.getCompanyType().equals("1")) {
            mBinding.tvSelectQiyeshuxing.setText("普通企业");
        } else if (data.getCompanyType().equals("2")) {
            mBinding.tvSelectQiyeshuxing.setText("孵化器企业");
        } else if (data.getCompanyType().equals("3")) {
            mBinding.tvSelectQiyeshuxing.setText("孵化平台");
        }


        //企业信息
        mBinding.tvQiyemingcheng.setText(CommonUtils.string2str(data.getCompanyName()));
        mBinding.tvRuzhushijian.setText(CommonUtils.string2str(data.getJoinDate()));
        // Office area is a decimal shown without trailing zeros in plain notation; for example
        // 100.00 strips to 1E+2, and toPlainString turns that into "100" rather than "1E+2".
        if (data.getOfficeSpace() != null) {
            mBinding.tvBangongmianji.setText(String.valueOf(data.getOfficeSpace().stripTrailingZeros().toPlainString()));
        } else {
            mBinding.tvBangongmianji.setText("--");
        }
        mBinding.tvFuzeren.setText(CommonUtils.string2str(data.getLeadingCadre()));
        mBinding.tvFuzerendianhua.setText(CommonUtils.string2str(data.getLeadingPhone()));
        mBinding.tvLianxiren.setText(CommonUtils.string2str(data.getContacts()));
        mBinding.tvLianxirendianhua.setText(CommonUtils.string2str(data.getContactsPhone()));


        if (!TextUtils.isEmpty(data.getIndustryName())) {
            mBinding.tvQiyeleibie.setText(data.getIndustryName());
        } else {
            mBinding.tvQiyeleibie.setText("--");
        }

        // The scale flag is a nullable Boolean with three outcomes: null shows "--" and hides the
        // date row, true shows above-scale with its date row visible, and false shows below-scale
        // with the row hidden though its text is still set.
        if (data.getCompanyScale() == null) {
            mBinding.llRuguiTime.setVisibility(View.GONE);
            mBinding.tvQiyeguimo.setText("--");
        } else if (data.getCompanyScale()) {
            mBinding.llRuguiTime.setVisibility(View.VISIBLE);
            mBinding.tvRuguiTime.setText(data.getCompanyScaleDate());
            mBinding.tvQiyeguimo.setText("规模以上");
        } else if (!data.getCompanyScale()) {
            mBinding.llRuguiTime.setVisibility(View.GONE);
            mBinding.tvRuguiTime.setText(data.getCompanyScaleDate());
            mBinding.tvQiyeguimo.setText("规模以下");
        }

        if (!TextUtils.isEmpty(data.getOwnParkName())) {
            mBinding.tvSuoshuyuanqu.setText(data.getOwnParkName());
        } else {
            mBinding.tvSuoshuyuanqu.setText("--");
        }
        // No room list or an empty one gives "" and falls through to "--".
        String louyu = data.getCompanyRooms() == null ? "" : list2String(data.getCompanyRooms());
        if (!TextUtils.isEmpty(louyu)) {
            mBinding.tvSuoshulouyu.setText(louyu);
        } else {
            mBinding.tvSuoshulouyu.setText("--");
        }

        //修改企业信息
        mBinding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the type code and company id to the editing activity; request code 5555
                // is the one onActivityResult checks.
                startActivityForResult(new Intent(CompanyDetailActivity.this, CompanyStepDataActivity.class)
                        .putExtra("companyType", data.getCompanyType())
                        .putExtra("companyId", data.getId()), 5555);
            }
        });

        //驳回时间和原因
        if (data.getApplyStatus() == 3 || data.isMoveOut()) {
            // The banner shows for application status 3, which gets the reject labels, or for a
            // moved-out company; when both hold, the move-out branch runs second and its time,
            // reason and icon replace the reject ones.
            mBinding.flBohui.setVisibility(View.VISIBLE);
            if (data.getApplyStatus() == 3) {
                mBinding.tvBohuishijianKey.setText("驳回时间");
                try {
                    // Reads the last entry of the check record list and reformats its create time;
                    // on a ParseException the time text keeps its previous value and the stack
                    // trace is only printed.
                    mBinding.tvBohuishijian.setText(DateUtils.DateTFormatSecond(data.getCompanyCheckRecords().get(data.getCompanyCheckRecords().size() - 1).getCreateTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mBinding.tvBohuiyuanyinKey.setText("驳回原因");
                mBinding.tvBohuiyuanyin.setText(data.getCompanyCheckRecords().get(data.getCompanyCheckRecords().size() - 1).getRemark());
                mBinding.ivState.setImageResource(R.mipmap.icon_yibohui);
            }
            if (data.isMoveOut()) {
                // Move-out details come from the last move record, and its time is shown as
                // received, not reformatted; with no records the banner is hidden again even if
                // status 3 had shown it.
                if (data.getCompanyMoveRecordVOS() != null && data.getCompanyMoveRecordVOS().size() > 0) {
                    mBinding.flBohui.setVisibility(View.VISIBLE);
                    mBinding.tvBohuishijian.setText(data.getCompanyMoveRecordVOS().get(data.getCompanyMoveRecordVOS().size() - 1).getCreateTime());
                    mBinding.tvBohuiyuanyinKey.setText("迁出原因");
                    mBinding.tvBohuiyuanyin.setText(data.getCompanyMoveRecordVOS().get(data.getCompanyMoveRecordVOS().size() - 1).getRemark());
                } else {
                    mBinding.flBohui.setVisibility(View.GONE);
                }
                mBinding.ivState.setImageResource(R.mipmap.icon_yiqianchu);

                //迁出企业禁止修改信息
                mBinding.llBtSure.setVisibility(View.GONE);
            }
        } else {
            mBinding.flBohui.setVisibility(View.GONE);
        }

    }

    /**
     * Closes this screen only when both the request code and the result code are 5555; any other
     * result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 5555 && resultCode == 5555) {
            finish();
        }

    }

    @Override
    public void fail(String msg) {

    }

    @Override
    public void companyIndustrySuccess(List<HyqSystemParamVO> data, String key, CompanyInfoResponse infoResponse) {
        // Only the industry key is kept; lists delivered under any other key are dropped.
        if (key.equals(ParamsEnum.HANGYE.getParams())) {
            this.hangyeList.addAll(data);
        }
    }

    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String key, CompanyInfoResponse infoResponse) {
        // Routes each list by its key. The street list also resolves the company's street: the
        // stored street string is parsed as a long and compared with each entry id, and each match
        // sets the label. If nothing matches, the label is not set here.
        if (key.equals(ParamsEnum.JIEDAO.getParams())) {
            this.jiedaoList.addAll(data);

            if (!TextUtils.isEmpty(infoResponse.getOwnStree())) {
                for (CompanySelectEntry selectEntry : this.jiedaoList) {
                    if (selectEntry.getId() == Long.parseLong(infoResponse.getOwnStree())) {
                        mBinding.tvSuoshujiedao.setText(selectEntry.getParamValue());
                    }
                }
            } else {
                mBinding.tvSuoshujiedao.setText("--");
            }
        } else if (key.equals(ParamsEnum.ZIJIN.getParams())) {
            this.zijinList.addAll(data);
        } else if (key.equals(ParamsEnum.YUANQU.getParams())) {
            this.yuanquList.addAll(data);
        } else if (key.equals(ParamsEnum.RONGZIJIEDUAN.getParams())) {
            this.rongzijieduanList.addAll(data);
        }
    }

    @Override
    public void fuhuaqiListSuccess(List<FuhuaqiEntry> data, CompanyInfoResponse infoResponse) {
        // The incubator row shows only for type code "2" and is hidden otherwise. The flag lets an
        // incubator id that is not in the delivered list display "--" instead of a stale name.
        this.fuhuaqiList.addAll(data);

        //如果是孵化器，展示孵化器名称
        if (infoResponse.getCompanyType().equals("2")) {
            mBinding.llSelectFuhuaqi.setVisibility(View.VISIBLE);
            boolean isHasFuhuaqi = false; //是否含有此孵化器，做了被删除的处理

            for (FuhuaqiEntry fuhuaqiEntry : this.fuhuaqiList) {
                // Ids are compared by value with equals; if several entries match, the last one's
                // name wins.
                if (fuhuaqiEntry.getId().equals(infoResponse.getIncubatorId())) {
                    mBinding.tvSelectFuhuaqi.setText(fuhuaqiEntry.getCompanyName());
                    isHasFuhuaqi = true;
                }
            }
            if (!isHasFuhuaqi) {
                mBinding.tvSelectFuhuaqi.setText("--");
            }


        } else {
            mBinding.llSelectFuhuaqi.setVisibility(View.GONE);
        }
    }

    /**
     * Joins rooms as building-floor-room, separated by commas with none after the last, and skips
     * each blank part together with its dash. For example [A, 3F, 301] and [B, blank, 502] give
     * "A-3F-301,B-502". A blank building leaves a leading dash, as in "-3F". An empty list returns
     * "", which the caller shows as "--".
     */
    private String list2String(List<BuildingSelectEntry> list) {
        StringBuffer stringBuffer = new StringBuffer();
        // The single-entry branch produces the same text the loop would for one entry.
        if (list.size() == 1) {

            BuildingSelectEntry buildingSelectEntry = list.get(0);
            if (!TextUtils.isEmpty(buildingSelectEntry.getBuildingName())) {
                stringBuffer.append(buildingSelectEntry.getBuildingName());
            }
            if (!TextUtils.isEmpty(buildingSelectEntry.getFloorName())) {
                stringBuffer.append("-" + buildingSelectEntry.getFloorName());
            }
            if (!TextUtils.isEmpty(buildingSelectEntry.getRoomName())) {
                stringBuffer.append("-" + buildingSelectEntry.getRoomName());
            }

        } else {
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {
                    BuildingSelectEntry buildingSelectEntry = list.get(i);
                    if (!TextUtils.isEmpty(buildingSelectEntry.getBuildingName())) {
                        stringBuffer.append(buildingSelectEntry.getBuildingName());
                    }
                    if (!TextUtils.isEmpty(buildingSelectEntry.getFloorName())) {
                        stringBuffer.append("-" + buildingSelectEntry.getFloorName());
                    }
                    if (!TextUtils.isEmpty(buildingSelectEntry.getRoomName())) {
                        stringBuffer.append("-" + buildingSelectEntry.getRoomName());
                    }

                } else {
                    BuildingSelectEntry buildingSelectEntry = list.get(i);
                    if (!TextUtils.isEmpty(buildingSelectEntry.getBuildingName())) {
                        stringBuffer.append(buildingSelectEntry.getBuildingName());
                    }
                    if (!TextUtils.isEmpty(buildingSelectEntry.getFloorName())) {
                        stringBuffer.append("-" + buildingSelectEntry.getFloorName());
                    }
                    if (!TextUtils.isEmpty(buildingSelectEntry.getRoomName())) {
                        stringBuffer.append("-" + buildingSelectEntry.getRoomName());
                    }
                    stringBuffer.append(",");
                }
            }
        }
        return stringBuffer.toString();
    }
}
