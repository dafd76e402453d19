/*
 * Displays the logged-in user's company record read-only. initView builds three company-type
 * options and requests the detail for the company id stored in the saved user info. companyDetail
 * receives the record, asks the presenter for the select lists (delivered one type at a time to
 * companyListSuccess, which resolves the street name), fills every field with "--" fallbacks and
 * shows a reject or move-out panel. The confirm button opens FuhuaqiDataActivity with request code
 * 5555, and either a matching result or saveSuccess closes this screen.
 */
package com.quadarex.caigen.ui.news;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.databinding.ActivityFuhuaqiCompanyDetailBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanyPropertyEntry;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.presenter.news.FuhuaqiCompanyDetailPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.DateUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.FuhuaqiCompanyDetailView;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class FuhuaqiCompanyDetailActivity extends BaseActivity<FuhuaqiCompanyDetailView, FuhuaqiCompanyDetailPresenter> implements FuhuaqiCompanyDetailView {


    private ActivityFuhuaqiCompanyDetailBinding mBinding;
    private FuhuaqiCompanyDetailPresenter mPresenter;
    private CompanyInfoResponse response;
    /**
     * Holds the three type options built by initSelect, codes 1, 2 and 3 in that order.
     */
    List<CompanyPropertyEntry> companyPropertyEntryList = new ArrayList<>();

    /**
     * Type entry matching the loaded record's company type, rebuilt on each companyDetail call;
     * its type fields stay unset when the type is not "1", "2" or "3".
     */
    private CompanyPropertyEntry tempSelectentry;


    /**
     * Select lists filled by companyListSuccess according to the type string each callback
     * carries.
     */
    private List<CompanySelectEntry> jiedaoList = new ArrayList<>();
    private List<CompanySelectEntry> fuhuaqileibieList = new ArrayList<>();
    private List<CompanySelectEntry> yuanquList = new ArrayList<>();
    private List<CompanySelectEntry> zijinList = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_fuhuaqi_company_detail;
    }

    @Override
    protected FuhuaqiCompanyDetailPresenter initPresenter() {
        mPresenter = new FuhuaqiCompanyDetailPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityFuhuaqiCompanyDetailBinding) binding;
    }




    @Override
    protected void initView() {
        initSelect();
        // The company id is read through a chain of getters on the saved user info, so that info
        // must already be stored when the screen opens.
        mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());

        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    private void initSelect() {
        CompanyPropertyEntry one = new CompanyPropertyEntry();
        one.setCompanyType(1);
        one.setCompanyTypeName("普通企业");

        CompanyPropertyEntry two = new CompanyPropertyEntry();
        two.setCompanyType(2);
        two.setCompanyTypeName("孵化器企业");

        CompanyPropertyEntry three = new CompanyPropertyEntry();
        three.setCompanyType(3);
        three.setCompanyTypeName("孵化平台");
        companyPropertyEntryList.add(one);
        companyPropertyEntryList.add(two);
        companyPropertyEntryList.add(three);
    }


    @Override
    public void showLoadingProgressBar(boolean flag, String loadingText) {

    }

    @Override
    public void showNoView(int form, String errorMsg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void companyDetail(CompanyInfoResponse data) {
        response = data;
        // The record is passed along so that companyListSuccess receives it back and can match its
        // street id against the street list.
        mPresenter.getCompanySelect(response);
        tempSelectentry = new CompanyPropertyEntry();
        // The company type arrives as a string, e.g. "2" sets the label and the entry to code 2;
        // any other value leaves the label as it was and the entry blank.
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



            if (data.getCompanyType().equals("1")) {
                mBinding.tvSelectQiyeshuxing.setText("普通企业");
            } else if (data.getCompanyType().equals("2")) {
                mBinding.tvSelectQiyeshuxing.setText("孵化器企业");
            } else if (data.getCompanyType().equals("3")) {
                mBinding.tvSelectQiyeshuxing.setText("孵化平台");
            }

        mBinding.tvQiyemingcheng.setText(CommonUtils.string2str(data.getCompanyName()));
        mBinding.tvFuzeren.setText(CommonUtils.string2str(data.getLeadingCadre()));
        mBinding.tvFuzerendianhua.setText(CommonUtils.string2str(data.getLeadingPhone()));
        //孵化器
        if (!TextUtils.isEmpty(data.getIncubatorTypeName())) {
            mBinding.tvFuhuaqileibie.setText(data.getIncubatorTypeName());
        } else {
            mBinding.tvFuhuaqileibie.setText("--");
        }

        mBinding.tvFuhuaqimingcheng.setText(CommonUtils.string2str(data.getIncubatorName()));
        mBinding.tvZhuceshijian.setText(CommonUtils.string2str(data.getRegsiterDate()));

        mBinding.tvLianxidizhi.setText(CommonUtils.string2str(data.getContactAddress()));
        mBinding.tvLianxiren.setText(CommonUtils.string2str(data.getContacts()));
        mBinding.tvLianxirendianhua.setText(CommonUtils.string2str(data.getContactsPhone()));

        if (!TextUtils.isEmpty(data.getPositioning())) {
            mBinding.tvChanyedingwei.setText(data.getPositioning());
        } else {
            mBinding.tvChanyedingwei.setText("--");
        }
        if (!TextUtils.isEmpty(data.getOperationUnit())) {
            mBinding.tvYunyingdanwei.setText(data.getOperationUnit());
        } else {
            mBinding.tvYunyingdanwei.setText("--");
        }
        if (!TextUtils.isEmpty(data.getJoinDate())) {
            mBinding.tvYunyingshijian.setText(data.getJoinDate());
        } else {
            mBinding.tvYunyingshijian.setText("--");
        }
        // BigDecimal output drops trailing zeros without exponent notation, e.g. 1000.00 becomes
        // 1E+3 after stripTrailingZeros and prints as "1000", and 12.50 prints as "12.5".
        if (data.getRegisterCapital() != null) {
            mBinding.tvZhucezijin.setText(data.getRegisterCapital().stripTrailingZeros().toPlainString());
        } else {
            mBinding.tvZhucezijin.setText("--");
        }
        // This writes to tvChanyedingwei again, replacing the positioning text set above.
        if (!TextUtils.isEmpty(data.getIncubatorTypeName())) {
            mBinding.tvChanyedingwei.setText(data.getIncubatorTypeName());
        } else {
            mBinding.tvChanyedingwei.setText("--");
        }
        // Replaces the string2str value set earlier with the raw address, or "--" when the address
        // is empty.
        if (!TextUtils.isEmpty(data.getContactAddress())) {
            mBinding.tvLianxidizhi.setText(data.getContactAddress());
        } else {
            mBinding.tvLianxidizhi.setText("--");
        }

        //平台
        if (!TextUtils.isEmpty(data.getPositioning())) {
            mBinding.tvChanyedingwei.setText(data.getPositioning());
        } else {
            mBinding.tvChanyedingwei.setText("--");
        }
        if (!TextUtils.isEmpty(data.getOperationUnit())) {
            mBinding.tvYunyingdanwei.setText(data.getOperationUnit());
        } else {
            mBinding.tvYunyingdanwei.setText("--");
        }
        if (!TextUtils.isEmpty(data.getJoinDate())) {
            mBinding.tvYunyingshijian.setText(data.getJoinDate());
        } else {
            mBinding.tvYunyingshijian.setText("--");
        }




        if (!TextUtils.isEmpty(data.getOwnParkName())) {
            mBinding.tvSuoshuyuanqu.setText(data.getOwnParkName());
        } else {
            mBinding.tvSuoshuyuanqu.setText("--");
        }

        // No room list or an empty one yields "" and shows "--".
        String louyu = data.getCompanyRooms() == null ? "" : list2String(data.getCompanyRooms());
        if (!TextUtils.isEmpty(louyu)) {
            mBinding.tvSuoshulouyu.setText(louyu);
        } else {
            mBinding.tvSuoshulouyu.setText("--");
        }

        mBinding.btSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the type string and company id; onActivityResult matches request code
                // 5555.
                startActivityForResult(new Intent(FuhuaqiCompanyDetailActivity.this, FuhuaqiDataActivity.class).putExtra("companyType", data.getCompanyType()).putExtra("companyId", data.getId()), 5555);
            }
        });

        // The panel shows for applyStatus 3 or a moved-out company. When both hold, the move-out
        // block runs second and its labels, texts and icon replace the reject ones.
        if (data.getApplyStatus() == 3 || data.isMoveOut()) {
            mBinding.flBohui.setVisibility(View.VISIBLE);
            if (data.getApplyStatus() == 3) {
                mBinding.tvBohuishijianKey.setText("驳回时间");
                try {
                    // The last check record in list order supplies the reject time. If parsing
                    // fails, the trace is printed and the time view keeps its previous text.
                    mBinding.tvBohuishijian.setText(DateUtils.DateTFormatSecond(data.getCompanyCheckRecords().get(data.getCompanyCheckRecords().size() - 1).getCreateTime()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                mBinding.tvBohuiyuanyinKey.setText("驳回原因");
                mBinding.tvBohuiyuanyin.setText(data.getCompanyCheckRecords().get(data.getCompanyCheckRecords().size() - 1).getRemark());
                mBinding.ivState.setImageResource(R.mipmap.icon_yibohui);
            }
            if (data.isMoveOut()) {
                mBinding.tvBohuishijianKey.setText("迁出时间");
                // The move-out time is shown as received, unlike the reject time, which is
                // reformatted.
                mBinding.tvBohuishijian.setText(data.getCompanyMoveRecordVOS().get(data.getCompanyMoveRecordVOS().size() - 1).getCreateTime());
                mBinding.tvBohuiyuanyinKey.setText("迁出原因");
                mBinding.tvBohuiyuanyin.setText(data.getCompanyMoveRecordVOS().get(data.getCompanyMoveRecordVOS().size() - 1).getRemark());
                mBinding.ivState.setImageResource(R.mipmap.icon_yiqianchu);
                // The confirm button row is hidden only for moved-out companies.
                mBinding.llBtSure.setVisibility(View.GONE);
            }
        } else {
            mBinding.flBohui.setVisibility(View.GONE);
        }
    }

    @Override
    public void fail(String errorMsg) {
        // Any failure from the presenter is shown as a short toast.
        ToastTextUtil.ToastTextShort(this, errorMsg);
    }

    @Override
    public void saveSuccess(CommonResponse data) {
        // A successful save closes the screen.
        finish();
    }




    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String type, CompanyInfoResponse infoResponse) {
        // The type string is compared with each ParamsEnum value and unmatched types are ignored.
        // Lists grow by addAll, so a repeated callback for a type appends its entries again.
        if (type.equals(ParamsEnum.JIEDAO.getParams())) {
            jiedaoList.addAll(data);
            // The record's street value is parsed as a long and compared with each entry id. If
            // several entries match, the last one's name stays. With no match the view shows "--",
            // and an empty street value leaves the view untouched.
            if (!TextUtils.isEmpty(infoResponse.getOwnStree())) {
                boolean isHasjiedao = false;
                for (CompanySelectEntry selectEntry : jiedaoList) {
                    if (selectEntry.getId() == Long.parseLong(infoResponse.getOwnStree())) {
                        mBinding.tvSuoshujiedao.setText(selectEntry.getParamValue());
                        isHasjiedao = true;
                    }
                }
                if (!isHasjiedao) {
                    mBinding.tvSuoshujiedao.setText("--");
                }
            }
        } else if (type.equals(ParamsEnum.FUHUAQILEIBIE.getParams())) {
            fuhuaqileibieList.addAll(data);
        } else if (type.equals(ParamsEnum.ZIJIN.getParams())) {
            zijinList.addAll(data);
        } else if (type.equals(ParamsEnum.YUANQU.getParams())) {
            yuanquList.addAll(data);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The screen closes only when both the request code and the result code are 5555.
        if (requestCode == 5555 && resultCode == 5555) {
            finish();
        }
    }

    /**
     * Joins rooms as building-floor-room, skips empty parts and separates entries with commas,
     * with none after the last. For example, rooms (A, 3, 301) and (B, empty, 12) give
     * "A-3-301,B-12". An empty building name with a floor gives a leading dash such as "-3-301",
     * and an empty list gives "".
     */
    private String list2String(List<BuildingSelectEntry> model) {
        StringBuffer buffer = new StringBuffer();
        // A single entry gets the same text the loop would produce, with no comma.
        if (model.size() == 1) {
            BuildingSelectEntry one = model.get(0);
            if (!TextUtils.isEmpty(one.getBuildingName())) {
                buffer.append(one.getBuildingName());
            }
            if (!TextUtils.isEmpty(one.getFloorName())) {
                buffer.append("-" + one.getFloorName());
            }
            if (!TextUtils.isEmpty(one.getRoomName())) {
                buffer.append("-" + one.getRoomName());
            }

        } else {
            // Every entry except the last is followed by a comma, so n entries produce n-1 commas.
            for (int i = 0; i < model.size(); i++) {
                if (i == model.size() - 1) {
                    BuildingSelectEntry one = model.get(i);
                    if (!TextUtils.isEmpty(one.getBuildingName())) {
                        buffer.append(one.getBuildingName());
                    }
                    if (!TextUtils.isEmpty(one.getFloorName())) {
                        buffer.append("-" + one.getFloorName());
                    }
                    if (!TextUtils.isEmpty(one.getRoomName())) {
                        buffer.append("-" + one.getRoomName());
                    }
                } else {
                    BuildingSelectEntry one = model.get(i);
                    if (!TextUtils.isEmpty(one.getBuildingName())) {
                        buffer.append(one.getBuildingName());
                    }
                    if (!TextUtils.isEmpty(one.getFloorName())) {
                        buffer.append("-" + one.getFloorName());
                    }
                    if (!TextUtils.isEmpty(one.getRoomName())) {
                        buffer.append("-" + one.getRoomName());
                    }
                    buffer.append(",");
                }
            }
        }
        return buffer.toString();
    }
}
