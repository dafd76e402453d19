/*
 * Edits the company record whose id comes from the stored user info, and sends it back either as a
 * final update or as a draft. Start-up asks the presenter for a draft, and companyDraftDetail
 * either offers to restore that JSON draft or requests the record, which companyDetail writes into
 * the form. Both load paths pass the record to getCompanySelect, whose option lists return through
 * companyListSuccess and feed four CompanySelectDialog pickers. The shared infoResponse holds the
 * loaded record plus picker and building choices. The two buttons copy the form into it before
 * calling updateCompanyBase or saveDraft.
 */
package com.quadarex.caigen.ui.news;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.databinding.ActivityFuhuaqiDetailBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.presenter.news.FuhuaqiDataPresenter;
import com.quadarex.caigen.ui.index.LouyuSureListActivity;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.news.FuhuaqiDataView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.CompanySelectDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity passes itself to the presenter as the view, and the FuhuaqiDataView methods below
 * are its callbacks.
 */
public class FuhuaqiDataActivity extends BaseActivity<FuhuaqiDataView, FuhuaqiDataPresenter> implements FuhuaqiDataView {
    private ActivityFuhuaqiDetailBinding mBinding;
    private FuhuaqiDataPresenter mPresenter;
    /**
     * Starts as an empty object and is replaced by the loaded record, either the server detail or
     * the parsed draft. Both buttons then overwrite fields on that same object. Any field the form
     * does not touch, such as an unchanged picker choice, is therefore sent back with its loaded
     * value.
     */
    public CompanyInfoResponse infoResponse = new CompanyInfoResponse();
    /**
     * Each dialog is kept in a field so that its own item callback can reach it and dismiss it. A
     * new dialog is built on every click.
     */
    private CompanySelectDialog streetDialog;
    private CompanySelectDialog fuhuaqileibieDialog;
    private CompanySelectDialog zijinDialog;
    private CompanySelectDialog yuanquDialog;
    /**
     * Option lists for the four pickers, filled only by companyListSuccess. A picker opened before
     * its list arrives is given an empty list.
     */
    private List<CompanySelectEntry> jiedaoList = new ArrayList<>();
    private List<CompanySelectEntry> fuhuaqileibieList = new ArrayList<>();
    private List<CompanySelectEntry> zijinList = new ArrayList<>();
    private List<CompanySelectEntry> yuanquList = new ArrayList<>();

    /**
     * The user's current choice for each picker. Null means nothing was picked in this session,
     * and the buttons then leave the matching infoResponse fields as loaded. streetEntry is also
     * seeded from the loaded record, because the building picker needs a street id.
     */
    private CompanySelectEntry streetEntry;
    private CompanySelectEntry fuhuaqiEntry;
    private CompanySelectEntry ZijinEntry;
    private CompanySelectEntry YuanquEntry;
    /**
     * Holds the prompt that asks whether to restore a saved draft.
     */
    private CommonDialog dialog;

    @Override
    protected int getLayoutId() {
        // With data binding, this layout produces the ActivityFuhuaqiDetailBinding that
        // initBinding casts to.
        return R.layout.activity_fuhuaqi_detail;
    }

    @Override
    protected FuhuaqiDataPresenter initPresenter() {
        // The same presenter object is kept in a typed field, so the click handlers and callbacks
        // can call its specific methods.
        mPresenter = new FuhuaqiDataPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // The cast holds only because getLayoutId returns the layout that generates this binding
        // class.
        this.mBinding = (ActivityFuhuaqiDetailBinding) viewDataBinding;
    }

    @Override
    protected void initView() {

        // Listeners are wired before the draft request, so the form is interactive while the load
        // is pending.
        initClick();
        // Draft first. companyDraftDetail falls back to the server record when there is no draft
        // or the user declines it.
        mPresenter.getComapnyDraftDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        mBinding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only company name, contact person and contact phone are required. The first
                // empty one in that order shows a toast, and nothing is submitted.
                if (TextUtils.isEmpty(mBinding.etCompamyName.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(FuhuaqiDataActivity.this, "企业信息不能为空");
                } else if (TextUtils.isEmpty(mBinding.etLianxiren.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(FuhuaqiDataActivity.this, "联系人不能为空");
                } else if (TextUtils.isEmpty(mBinding.etLianxirendianhua.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(FuhuaqiDataActivity.this, "联系人电话不能为空");
                } else {
                    // Id, source and type are always overwritten with fixed values, whatever the
                    // loaded record held.
                    infoResponse.setId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                    infoResponse.setCompanySource(3);
                    infoResponse.setCompanyType("3");
                    infoResponse.setCompanyName(mBinding.etCompamyName.getText().toString().trim());
                    // Picker values are written only when the user picked something in this
                    // session. Otherwise the ids and names loaded into infoResponse are kept.
                    if (ZijinEntry != null) {
                        infoResponse.setRegisterCapitalType(ZijinEntry.getId() + "");
                        infoResponse.setRegisterCapitalTypeName(ZijinEntry.getParamValue());
                    }
                    // With empty text, registerCapital keeps its earlier value. Non-empty text is
                    // parsed by BigDecimal, which throws on text that is not a decimal number.
                    if (!TextUtils.isEmpty(mBinding.etZuceZijin.getText().toString().trim())) {
                        infoResponse.setRegisterCapital(new BigDecimal(mBinding.etZuceZijin.getText().toString().trim()));
                    }
                    // The final update sends dates with a time suffix: a picked year-month-day
                    // becomes year-month-day 00:00:00. An empty field sends null.
                    if (!TextUtils.isEmpty(mBinding.tvYunyingTime.getText().toString().trim())) {
                        infoResponse.setJoinDate(mBinding.tvYunyingTime.getText().toString().trim() + " 00:00:00");
                    } else {
                        infoResponse.setJoinDate(null);
                    }
                    if (YuanquEntry != null) {
                        infoResponse.setOwnPark(YuanquEntry.getId() + "");
                        infoResponse.setOwnParkName(YuanquEntry.getParamValue());
                    }
                    if (streetEntry != null) {
                        infoResponse.setOwnStree(streetEntry.getId() + "");
                        infoResponse.setOwnStreeName(streetEntry.getParamValue());
                    }
                    if (fuhuaqiEntry != null) {
                        infoResponse.setIncubatorType(fuhuaqiEntry.getId() + "");
                        infoResponse.setIncubatorTypeName(fuhuaqiEntry.getParamValue());
                    }
                    // Optional free-text fields are sent as null rather than as an empty string
                    // when left blank.
                    if (!TextUtils.isEmpty(mBinding.etChanyedingwei.getText().toString())) {
                        infoResponse.setPositioning(mBinding.etChanyedingwei.getText().toString());
                    } else {
                        infoResponse.setPositioning(null);
                    }
                    if (!TextUtils.isEmpty(mBinding.etLianxidizhi.getText().toString())) {
                        infoResponse.setContactAddress(mBinding.etLianxidizhi.getText().toString());
                    } else {
                        infoResponse.setContactAddress(null);
                    }
                    if (!TextUtils.isEmpty(mBinding.etYunyingdanwei.getText().toString())) {
                        infoResponse.setOperationUnit(mBinding.etYunyingdanwei.getText().toString());
                    } else {
                        infoResponse.setOperationUnit(null);
                    }
                    if (!TextUtils.isEmpty(mBinding.tvYunyingTime.getText().toString())) {
                        infoResponse.setJoinDate(mBinding.tvYunyingTime.getText().toString() + " 00:00:00");
                    } else {
                        infoResponse.setJoinDate(null);
                    }
                    // These fields are sent as trimmed text even when empty, so a blank field
                    // sends an empty string, not null.
                    infoResponse.setIncubatorName(mBinding.etFuhuaqiMingcheng.getText().toString().trim());
                    if (!TextUtils.isEmpty(mBinding.tvZhuceTime.getText().toString().trim())) {
                        infoResponse.setRegsiterDate(mBinding.tvZhuceTime.getText().toString().trim() + " 00:00:00");
                    } else {
                        infoResponse.setRegsiterDate(null);
                    }
                    infoResponse.setLeadingCadre(mBinding.etFuzeren.getText().toString().trim());
                    infoResponse.setLeadingPhone(mBinding.etFuzerendianhua.getText().toString().trim());
                    infoResponse.setContacts(mBinding.etLianxiren.getText().toString().trim());
                    infoResponse.setContactsPhone(mBinding.etLianxirendianhua.getText().toString().trim());
                    // On success the presenter path ends in saveSuccess, which closes the screen.
                    mPresenter.updateCompanyBase(infoResponse);
                }
            }
        });
        // Saving a draft skips the required-field checks, so a half-filled form can be stored.
        mBinding.btCaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                infoResponse.setId(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                infoResponse.setCompanySource(3);
                infoResponse.setCompanyType("3");
                infoResponse.setCompanyName(mBinding.etCompamyName.getText().toString().trim());
                if (ZijinEntry != null) {
                    infoResponse.setRegisterCapitalType(ZijinEntry.getId() + "");
                    infoResponse.setRegisterCapitalTypeName(ZijinEntry.getParamValue());
                }
                if (!TextUtils.isEmpty(mBinding.etZuceZijin.getText().toString().trim())) {
                    // Unlike the final update, an empty capital field clears the stored value
                    // here.
                    infoResponse.setRegisterCapital(new BigDecimal(mBinding.etZuceZijin.getText().toString().trim()));
                } else {
                    infoResponse.setRegisterCapital(null);
                }
                if (!TextUtils.isEmpty(mBinding.tvYunyingTime.getText().toString().trim())) {
                    // Draft dates are stored exactly as shown, without the time suffix the final
                    // update appends.
                    infoResponse.setJoinDate(mBinding.tvYunyingTime.getText().toString().trim());
                } else {
                    infoResponse.setJoinDate(null);
                }
                if (YuanquEntry != null) {
                    infoResponse.setOwnPark(YuanquEntry.getId() + "");
                    infoResponse.setOwnParkName(YuanquEntry.getParamValue());
                }
                if (streetEntry != null) {
                    infoResponse.setOwnStree(streetEntry.getId() + "");
                    infoResponse.setOwnStreeName(streetEntry.getParamValue());
                }
                if (!TextUtils.isEmpty(mBinding.etChanyedingwei.getText().toString())) {
                    infoResponse.setPositioning(mBinding.etChanyedingwei.getText().toString());
                } else {
                    infoResponse.setPositioning(null);
                }
                if (!TextUtils.isEmpty(mBinding.etLianxidizhi.getText().toString())) {
                    infoResponse.setContactAddress(mBinding.etLianxidizhi.getText().toString());
                } else {
                    infoResponse.setContactAddress(null);
                }
                if (!TextUtils.isEmpty(mBinding.etYunyingdanwei.getText().toString())) {
                    infoResponse.setOperationUnit(mBinding.etYunyingdanwei.getText().toString());
                } else {
                    infoResponse.setOperationUnit(null);
                }
                if (!TextUtils.isEmpty(mBinding.tvYunyingTime.getText().toString())) {
                    infoResponse.setJoinDate(mBinding.tvYunyingTime.getText().toString().trim());
                } else {
                    infoResponse.setJoinDate(null);
                }
                if (fuhuaqiEntry != null) {
                    infoResponse.setIncubatorType(fuhuaqiEntry.getId() + "");
                    infoResponse.setIncubatorTypeName(fuhuaqiEntry.getParamValue());
                }
                infoResponse.setIncubatorName(mBinding.etFuhuaqiMingcheng.getText().toString().trim());
                if (!TextUtils.isEmpty(mBinding.tvZhuceTime.getText().toString().trim())) {
                    infoResponse.setRegsiterDate(mBinding.tvZhuceTime.getText().toString().trim());
                } else {
                    infoResponse.setRegsiterDate(null);
                }
                infoResponse.setLeadingCadre(mBinding.etFuzeren.getText().toString().trim());
                infoResponse.setLeadingPhone(mBinding.etFuzerendianhua.getText().toString().trim());
                infoResponse.setContacts(mBinding.etLianxiren.getText().toString().trim());
                infoResponse.setContactsPhone(mBinding.etLianxirendianhua.getText().toString().trim());
                // On success saveCaogaoSuccess only shows a toast, and the screen stays open.
                mPresenter.saveDraft(infoResponse);
            }
        });
        // Every rewrite below calls setText and so triggers onTextChanged again. Each rewritten
        // text passes all three checks unchanged, so this stops after one extra pass.
        mBinding.etZuceZijin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No leading zeros, a leading "." becomes "0.", at most four decimal places
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    // Example: typing 07 gives a 0 followed by a non-dot, so the text becomes 0
                    // and the cursor goes after it. Text like 0.5 is kept.
                    mBinding.etZuceZijin.setText(s.subSequence(0, 1));
                    mBinding.etZuceZijin.setSelection(1);
                } else if (s.toString().startsWith(".")) {
                    // Example: a lone dot becomes 0. with the cursor after the dot.
                    mBinding.etZuceZijin.setText("0.");
                    mBinding.etZuceZijin.setSelection(2);
                } else if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 4) {
                    // Example: for 12.34567 the dot is at index 2 and 8 - 1 - 2 = 5 decimals
                    // exceed 4. The text is cut to index 2 + 4 + 1 = 7, giving 12.3456.
                    CharSequence sequence = s.toString().subSequence(0, s.toString().indexOf(".") + 4 + 1);
                    mBinding.etZuceZijin.setText(sequence);
                    mBinding.etZuceZijin.setSelection(sequence.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
    public void fail(String message) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key returns result code 9999 to the caller. The toolbar back arrow
            // finishes without setting a result.
            setResult(9999);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void initClick() {
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBinding.tvSelectZijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item callback stores the choice, shows its text in the row, and dismisses
                // the dialog through the field set here.
                zijinDialog = new CompanySelectDialog(FuhuaqiDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        ZijinEntry = item;
                        mBinding.tvSelectZijin.setText(item.getParamValue());
                        zijinDialog.dismiss();
                    }
                });
                zijinDialog.show();
                zijinDialog.setTitle("资金");
                zijinDialog.setListData(zijinList);
            }
        });
        mBinding.llSelectStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                streetDialog = new CompanySelectDialog(FuhuaqiDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        streetEntry = item;
                        mBinding.tvSelectStreet.setText(item.getParamValue());
                        // Changing the street empties the chosen rooms and their label, so
                        // buildings picked under the previous street are not kept.
                        infoResponse.setCompanyRooms(new ArrayList<>());
                        mBinding.tvShuoshulouyu.setText("");
                        streetDialog.dismiss();
                    }
                });
                streetDialog.show();
                streetDialog.setTitle("所属街道");
                streetDialog.setListData(jiedaoList);
            }
        });
        mBinding.llShuoshulouyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (streetEntry != null) {
                    // Opens the building picker with the current street id and the rooms already
                    // chosen. The result comes back to onActivityResult under request code 8888.
                    // Without a street, including one seeded from the loaded record, only a toast
                    // is shown.
                    startActivityForResult(new Intent(FuhuaqiDataActivity.this, LouyuSureListActivity.class).putExtra("streetId", streetEntry.getId()).putExtra("selectData", (Serializable) infoResponse.getCompanyRooms()), 8888);
                } else {
                    ToastTextUtil.ToastTextShort(FuhuaqiDataActivity.this, "请先选择街道");
                }
            }
        });
        mBinding.llSelectYuanqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yuanquDialog = new CompanySelectDialog(FuhuaqiDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        YuanquEntry = item;
                        mBinding.tvSelectYuanqu.setText(item.getParamValue());
                        yuanquDialog.dismiss();
                    }
                });
                yuanquDialog.show();
                yuanquDialog.setTitle("所属园区/小镇");
                yuanquDialog.setListData(yuanquList);
            }
        });
        mBinding.llZhuceTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registration and operation dates use the same picker setup. The result is
                // written as year, month and day joined by hyphens, in the form the picker passes
                // them.
                DatePicker ruzhuTimeDialog = new DatePicker(FuhuaqiDataActivity.this);
                ruzhuTimeDialog.setRangeEnd(2030, 12, 31);
                ruzhuTimeDialog.setSelectedItem(2019, 10, 16);
                ruzhuTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvZhuceTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruzhuTimeDialog.show();
            }
        });
        mBinding.llYunyingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruzhuTimeDialog = new DatePicker(FuhuaqiDataActivity.this);
                ruzhuTimeDialog.setRangeEnd(2030, 12, 31);
                ruzhuTimeDialog.setSelectedItem(2019, 10, 16);
                ruzhuTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvYunyingTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruzhuTimeDialog.show();
            }
        });
        mBinding.llSelectFuhuaqileibie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fuhuaqileibieDialog = new CompanySelectDialog(FuhuaqiDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        fuhuaqiEntry = item;
                        mBinding.tvSelectFuhuaqileibie.setText(item.getParamValue());
                        fuhuaqileibieDialog.dismiss();
                    }
                });
                fuhuaqileibieDialog.show();
                fuhuaqileibieDialog.setTitle("孵化器类别");
                fuhuaqileibieDialog.setListData(fuhuaqileibieList);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply to the building picker that also carries result code 8888 is handled. Other
        // results, such as the picker being closed with back, are ignored.
        if (resultCode == 8888 && requestCode == 8888) {
            List<BuildingSelectEntry> buildData = (List<BuildingSelectEntry>) data.getSerializableExtra("buildData");
            // The returned rooms replace the stored ones. The label changes only when the joined
            // text is non-empty, so an empty result keeps the previous label.
            infoResponse.setCompanyRooms(buildData);
            String louyu = list2String(buildData);
            if (!TextUtils.isEmpty(louyu)) {
                mBinding.tvShuoshulouyu.setText(louyu);
            }

        }
    }

    /**
     * Dispatches on which option type this response is for. Each call appends to its list rather
     * than replacing it.
     */
    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String typeString, CompanyInfoResponse companyInfo) {
        if (typeString.equals(ParamsEnum.JIEDAO.getParams())) {
            jiedaoList.addAll(data);
            // When the record names a street, the matching list entry supplies the display name.
            // streetEntry is rebuilt with the record's id and that name. Long.parseLong throws if
            // the stored street is not a number.
            if (!TextUtils.isEmpty(companyInfo.getOwnStree())) {
                for (CompanySelectEntry selectEntry : jiedaoList) {
                    if (selectEntry.getId() == Long.parseLong(companyInfo.getOwnStree())) {
                        streetEntry = new CompanySelectEntry();
                        streetEntry.setId(Long.parseLong(companyInfo.getOwnStree()));
                        streetEntry.setParamValue(selectEntry.getParamValue());
                        mBinding.tvSelectStreet.setText(selectEntry.getParamValue());
                    }
                }
            }
        } else if (typeString.equals(ParamsEnum.FUHUAQILEIBIE.getParams())) {
            // The other three lists are only stored. Their labels come from the names saved in the
            // record, not from these lists.
            fuhuaqileibieList.addAll(data);
        } else if (typeString.equals(ParamsEnum.ZIJIN.getParams())) {
            zijinList.addAll(data);
        } else if (typeString.equals(ParamsEnum.YUANQU.getParams())) {
            yuanquList.addAll(data);
        }
    }

    @Override
    public void companyDetail(CompanyInfoResponse data) {
        // A non-empty scale date without a time part gets 00:00:00 appended, so yyyy-MM-dd becomes
        // yyyy-MM-dd 00:00:00. A value already containing it is left alone.
        if (!TextUtils.isEmpty(data.getCompanyScaleDate()) && !data.getCompanyScaleDate().contains("00:00:00")) {
            data.setCompanyScaleDate(data.getCompanyScaleDate() + " 00:00:00");
        }
        // Option lists are requested with this record so that companyListSuccess can match the
        // stored street.
        mPresenter.getCompanySelect(data);
        // When the record has a street, streetEntry holds only its id until the street list
        // arrives. That is still enough to open the building picker.
        if (!TextUtils.isEmpty(data.getOwnStree())) {
            streetEntry = new CompanySelectEntry();
            streetEntry.setId(Long.parseLong(data.getOwnStree()));
        }
        // From here on the buttons edit this loaded object, so its fields not shown on the form
        // are kept on save.
        infoResponse = data;
        // Each field is written only when the record has a non-empty value. Otherwise the view
        // keeps whatever it already shows.
        if (!TextUtils.isEmpty(data.getCompanyName())) {
            mBinding.etCompamyName.setText(data.getCompanyName());
        }
        if (!TextUtils.isEmpty(data.getLeadingCadre())) {
            mBinding.etFuzeren.setText(data.getLeadingCadre());
        }
        if (!TextUtils.isEmpty(data.getLeadingPhone())) {
            mBinding.etFuzerendianhua.setText(data.getLeadingPhone());
        }
        if (!TextUtils.isEmpty(data.getIncubatorName())) {
            mBinding.etFuhuaqiMingcheng.setText(data.getIncubatorName());
        }
        if (!TextUtils.isEmpty(data.getRegsiterDate())) {
            mBinding.tvZhuceTime.setText(data.getRegsiterDate());
        }
        if (!TextUtils.isEmpty(data.getContacts())) {
            mBinding.etLianxiren.setText(data.getContacts());
        }
        if (!TextUtils.isEmpty(data.getContactsPhone())) {
            mBinding.etLianxirendianhua.setText(data.getContactsPhone());
        }
        if (!TextUtils.isEmpty(data.getIncubatorTypeName())) {
            mBinding.tvSelectFuhuaqileibie.setText(data.getIncubatorTypeName());
        }
        if (!TextUtils.isEmpty(data.getContactAddress())) {
            mBinding.etLianxidizhi.setText(data.getContactAddress());
        }
        if (!TextUtils.isEmpty(data.getPositioning())) {
            mBinding.etChanyedingwei.setText(data.getPositioning());
        }
        if (!TextUtils.isEmpty(data.getOperationUnit())) {
            mBinding.etYunyingdanwei.setText(data.getOperationUnit());
        }
        if (!TextUtils.isEmpty(data.getJoinDate())) {
            mBinding.tvYunyingTime.setText(data.getJoinDate());
        }
        if (!TextUtils.isEmpty(data.getRegisterCapitalTypeName())) {
            mBinding.tvSelectZijin.setText(data.getRegisterCapitalTypeName());
        }
        if (data.getRegisterCapital() != null) {
            // stripTrailingZeros then toPlainString gives the shortest plain form: 100.00 becomes
            // 100 rather than 1E+2, and 12.5000 becomes 12.5.
            mBinding.etZuceZijin.setText(String.valueOf(data.getRegisterCapital().stripTrailingZeros().toPlainString()));
        }
        if (data.getOwnParkName() != null) {
            mBinding.tvSelectYuanqu.setText(data.getOwnParkName());
        }
        // A missing room list is treated as no rooms, and the building label is left unchanged.
        String louyu = data.getCompanyRooms() == null ? "" : list2String(data.getCompanyRooms());
        if (!TextUtils.isEmpty(louyu)) {
            mBinding.tvShuoshulouyu.setText(louyu);
        }
    }

    @Override
    public void saveSuccess(CommonResponse data) {
        // Returns result code 5555 to the caller, then closes.
        setResult(5555);
        finish();
    }

    @Override
    public void saveCaogaoSuccess(CommonResponse data) {
        ToastTextUtil.ToastTextShort(FuhuaqiDataActivity.this, "保存草稿成功");
    }

    @Override
    public void companyDraftDetail(String data) {
        // With no draft, the server record is loaded straight away, without a prompt.
        if (data == null) {
            mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        } else {
            dialog = new CommonDialog(this, R.style.Theme_Light_NoTitle_Dialog, "是否读取上次编辑保存的信息？", new CommonDialog.OnCloseListener() {
                @Override
                public void onClick(Dialog dialog, boolean confirm) {
                    if (confirm) {
                        // The draft is JSON for a CompanyInfoResponse. It becomes the shared
                        // record before the form is filled, as in companyDetail.
                        CompanyInfoResponse companyInfoResponse = new Gson().fromJson(data, CompanyInfoResponse.class);
                        infoResponse = companyInfoResponse;
                        if (!TextUtils.isEmpty(companyInfoResponse.getCompanyScaleDate()) && !companyInfoResponse.getCompanyScaleDate().contains("00:00:00")) {
                            companyInfoResponse.setCompanyScaleDate(companyInfoResponse.getCompanyScaleDate() + " 00:00:00");
                        }
                        // Unlike companyDetail, this path does not seed streetEntry itself. It is
                        // set when companyListSuccess matches the draft's street, or when the user
                        // picks a street.
                        mPresenter.getCompanySelect(companyInfoResponse);
                        if (!TextUtils.isEmpty(companyInfoResponse.getCompanyName())) {
                            mBinding.etCompamyName.setText(companyInfoResponse.getCompanyName());
                        }
                        if (!TextUtils.isEmpty(companyInfoResponse.getLeadingCadre())) {
                            mBinding.etFuzeren.setText(companyInfoResponse.getLeadingCadre());
                        }
                        if (!TextUtils.isEmpty(companyInfoResponse.getLeadingPhone())) {
                            mBinding.etFuzerendianhua.setText(companyInfoResponse.getLeadingPhone());
                        }
                        if (!TextUtils.isEmpty(companyInfoResponse.getIncubatorTypeName())) {
                            mBinding.tvSelectFuhuaqileibie.setText(companyInfoResponse.getIncubatorTypeName());
                        }
                        // Several fields here are written whenever they are non-null. A draft
                        // holding an empty string therefore empties that field, where
                        // companyDetail would leave it.
                        if (companyInfoResponse.getIncubatorName() != null) {
                            mBinding.etFuhuaqiMingcheng.setText(companyInfoResponse.getIncubatorName());
                        }
                        if (companyInfoResponse.getRegsiterDate() != null) {
                            mBinding.tvZhuceTime.setText(companyInfoResponse.getRegsiterDate());
                        }
                        if (companyInfoResponse.getContacts() != null) {
                            mBinding.etLianxiren.setText(companyInfoResponse.getContacts());
                        }
                        if (companyInfoResponse.getContactsPhone() != null) {
                            mBinding.etLianxirendianhua.setText(companyInfoResponse.getContactsPhone());
                        }
                        if (companyInfoResponse.getContactAddress() != null) {
                            mBinding.etLianxidizhi.setText(companyInfoResponse.getContactAddress());
                        }
                        if (companyInfoResponse.getPositioning() != null) {
                            mBinding.etChanyedingwei.setText(companyInfoResponse.getPositioning());
                        }
                        if (companyInfoResponse.getOperationUnit() != null) {
                            mBinding.etYunyingdanwei.setText(companyInfoResponse.getOperationUnit());
                        }
                        if (companyInfoResponse.getJoinDate() != null) {
                            mBinding.tvYunyingTime.setText(companyInfoResponse.getJoinDate());
                        }
                        if (!TextUtils.isEmpty(companyInfoResponse.getRegisterCapitalTypeName())) {
                            mBinding.tvSelectZijin.setText(companyInfoResponse.getRegisterCapitalTypeName());
                        }
                        if (companyInfoResponse.getRegisterCapital() != null) {
                            mBinding.etZuceZijin.setText(String.valueOf(companyInfoResponse.getRegisterCapital().stripTrailingZeros().toPlainString()));
                        }
                        if (!TextUtils.isEmpty(companyInfoResponse.getOwnParkName())) {
                            mBinding.tvSelectYuanqu.setText(companyInfoResponse.getOwnParkName());
                        }
                        if (companyInfoResponse.getCompanyRooms() != null) {
                            String louyu = list2String(companyInfoResponse.getCompanyRooms());
                            if (!TextUtils.isEmpty(louyu)) {
                                mBinding.tvShuoshulouyu.setText(louyu);
                            }
                        }
                        dialog.dismiss();
                    } else {
                        // Declining the draft loads the server record instead, and the draft is
                        // not applied.
                        mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                    }
                }
            }).setPositiveButton("读取").setNegativeButton("不读取");
            dialog.show();
        }

    }

    /**
     * Joins each room as building-floor-room, skipping empty parts, and separates rooms with
     * commas. Example: A/3/301 and B/5 with no room give A-3-301,B-5. An empty list gives an empty
     * string. A room with no building name but floor 2 gives -2.
     */
    private String list2String(List<BuildingSelectEntry> list) {
        StringBuffer stringBuffer = new StringBuffer();
        // A single room is formatted like the last room of a longer list, with no trailing comma.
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
                    // The comma is added after every room except the last, so the text never ends
                    // with a separator.
                    stringBuffer.append(",");
                }
            }
        }

        return stringBuffer.toString();
    }
}
