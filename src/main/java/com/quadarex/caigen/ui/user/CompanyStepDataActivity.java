/*
 * An Android screen for editing a company's base profile: it fills its fields from a saved draft
 * or from the server detail, then lets the user either submit the profile or save it as a draft.
 * At startup the presenter is asked for a draft, and companyDraftDetail either offers to load that
 * draft or falls back to the server detail. Both paths hand the loaded record to the presenter,
 * which loads the option lists and reports back through companyListSuccess, companyIndustrySuccess
 * and fuhuaqiListSuccess. Picker dialogs write the user's choices into entry fields. The two
 * buttons copy those fields and the form text into the shared infoResponse and pass it to
 * updateCompanyBase or saveDraft.
 */
package com.quadarex.caigen.ui.user;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.google.gson.Gson;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityCompanyStepDataBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.presenter.user.CompanyStepDataPresenter;
import com.quadarex.caigen.ui.index.LouyuSureListActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.CompanyStepDataView;
import com.quadarex.caigen.widget.dialog.CommonDialog;
import com.quadarex.caigen.widget.dialog.CompanyIndustryDialog;
import com.quadarex.caigen.widget.dialog.CompanySelectDialog;
import com.quadarex.caigen.widget.dialog.FuhuaqiDialog;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the activity and the view the presenter calls back into. It keeps every loaded list
 * and every current selection in its own fields, so callbacks and click listeners always see the
 * latest state.
 */
public class CompanyStepDataActivity extends BaseActivity<CompanyStepDataView, CompanyStepDataPresenter> implements CompanyStepDataView {


    /**
     * Set in initBinding. Every view on the screen is reached through this binding.
     */
    private ActivityCompanyStepDataBinding mBinding;
    /**
     * Kept here as well as being returned to the base class, so listeners and callbacks can start
     * presenter requests directly.
     */
    private CompanyStepDataPresenter mPresenter;
    /**
     * The one record that both buttons fill and send. companyDetail and the draft loader replace
     * it with a whole new object. The anonymous listeners read the field each time they run, so
     * they always act on the record that is current.
     */
    public  CompanyInfoResponse infoResponse = new CompanyInfoResponse();
    /**
     * Taken from the intent extra "companyType". Only the value "2" changes behaviour: it makes
     * the incubator required on submit and shows the incubator row.
     */
    private String companyType;
    /**
     * Taken from the intent extra "companyId", or 0 when the extra is absent. Both buttons write
     * it into infoResponse as the record id.
     */
    private Long companyId;
    /**
     * Option lists filled by the presenter callbacks with addAll. Nothing here clears them, so if
     * a callback runs twice its entries are appended a second time. jiedaoList feeds the street
     * dialog, hangyeList the industry dialog, yuanquList the park dialog and fuhuaqiList the
     * incubator dialog.
     */
    private List<CompanySelectEntry> jiedaoList = new ArrayList<>();
    private List<HyqSystemParamVO> hangyeList = new ArrayList<>();
    private List<CompanySelectEntry> zijinList = new ArrayList<>();
    private List<CompanySelectEntry> yuanquList = new ArrayList<>();
    private List<CompanySelectEntry> rongzijieduanList = new ArrayList<>();
    private List<FuhuaqiEntry> fuhuaqiList = new ArrayList<>();

    /**
     * Current industry choice at each of three cascading levels. A dialog pick sets them, and so
     * does a rebuild from the loaded record's "id,name" pair strings. Picking a higher level
     * always clears the lower ones.
     */
    private HyqSystemParamVO industryOne;
    private HyqSystemParamVO industryTwo;
    private HyqSystemParamVO industryThree;
    /**
     * Held in fields so that each dialog's own item listener can dismiss it. Each click on an
     * industry row creates a new dialog here.
     */
    private CompanyIndustryDialog industyDialog;
    private CompanyIndustryDialog industyTwoDialog;
    private CompanyIndustryDialog industyThreeDialog;

    /**
     * Each picker dialog is paired with the entry it last produced. Submit reads only getId and
     * getParamValue, or getCompanyName for the incubator, from these entries. A null entry means
     * the matching infoResponse fields are left as they were loaded.
     */
    private CompanySelectDialog streetDialog;
    private CompanySelectEntry streetEntry;
    private CompanySelectDialog zijinDialog;
    private CompanySelectEntry ZijinEntry;
    private CompanySelectDialog yuanquDialog;
    private CompanySelectEntry YuanquEntry;
    private CompanySelectDialog guimoDialog;
    private CompanySelectEntry GuimoEntry;
    private FuhuaqiDialog fuhuaqiDialog;
    private FuhuaqiEntry FuhuaqiEntry;
    /**
     * Set when the chosen level-one or level-two item has children. Both buttons use these flags
     * to require that deeper level before they build the industry fields.
     */
    private boolean isHasTwo;
    private boolean isHasThree;
    /**
     * Holds the prompt that asks whether to load the saved draft.
     */
    private CommonDialog dialog;


    /**
     * Layout that the base class inflates and binds before it calls initBinding.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_company_step_data;
    }

    /**
     * Creates the presenter with this activity as its view, and keeps a typed reference so callers
     * don't need a cast.
     */
    @Override
    protected CompanyStepDataPresenter initPresenter() {
        mPresenter = new CompanyStepDataPresenter(this, this);
        return mPresenter;
    }

    /**
     * Casts the base class's generic binding to the generated type for this layout.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityCompanyStepDataBinding) binding;
    }

    /**
     * Reads the intent extras, wires every control, and starts the draft lookup that leads to all
     * later data loading.
     */
    @Override
    protected void initView() {
        // Must be read before either button can be used, because both copy it into infoResponse.
        companyType = getIntent().getStringExtra("companyType");
        companyId = getIntent().getLongExtra("companyId",0);
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Uses the company id from the stored user info, not the companyId extra. The answer comes
        // back asynchronously in companyDraftDetail.
        mPresenter.getComapnyDraftDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());

        // Installs the pickers before any list has arrived. Until hangyeList and the other lists
        // are filled, the dialogs show empty lists.
        initClick();
        // Submit. The required fields are checked in order and only the first failure is shown.
        // Nothing is written to infoResponse until all four checks pass.
        mBinding.btNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Company name, contact person and contact phone are checked after trimming, so
                // text made only of spaces counts as empty.
                if (TextUtils.isEmpty(mBinding.etCompamyName.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "企业信息不能为空");
                } else if (TextUtils.isEmpty(mBinding.etLianxiren.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "联系人不能为空");
                } else if (TextUtils.isEmpty(mBinding.etLianxirendianhua.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "联系人电话不能为空");
                }else if (companyType.equals("2")&&FuhuaqiEntry==null){
                    ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "请选择所属孵化器");
                } else {
                    // Id, source 3 and type are written on every submit, before the industry
                    // check. An industry failure after this point therefore leaves these values
                    // already written.
                    infoResponse.setId(companyId);
                    infoResponse.setCompanySource(3);
                    infoResponse.setCompanyType(companyType);
                    infoResponse.setCompanyName(mBinding.etCompamyName.getText().toString().trim());
                    // Stores the deepest level that is required. For example, if the level-one
                    // item has children and its chosen level-two item also has children,
                    // isHasThree is true and industryThree must be set. Otherwise a toast is shown
                    // and the method returns. If level one has no children, the level-one item
                    // itself is stored.
                    if (industryOne!=null){
                        if (isHasThree){
                            if (industryThree==null){
                                ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "您所选择的所属行业有三级分类，请选择三级分类");
                                return;
                            }else {
                                infoResponse.setIndustry(industryThree.getId());
                                infoResponse.setIndustryName(industryThree.getParamValue());
                            }
                        }else if (isHasTwo){
                            if (industryTwo==null){
                                ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "您所选择的所属行业有二级分类，请选择二级分类");
                                return;
                            }else {
                                infoResponse.setIndustry(industryTwo.getId());
                                infoResponse.setIndustryName(industryTwo.getParamValue());
                            }
                        }else {
                            infoResponse.setIndustry(industryOne.getId());
                            infoResponse.setIndustryName(industryOne.getParamValue());
                        }
                    }else {
                        // With no level one chosen, only the industry id is cleared. industryName
                        // keeps whatever it held before.
                        infoResponse.setIndustry(null);
                    }
                    // The capital type is sent as the decimal string of the entry id, with its
                    // display value next to it.
                    if (ZijinEntry!=null){
                        infoResponse.setRegisterCapitalType(""+ZijinEntry.getId());
                        infoResponse.setRegisterCapitalTypeName(ZijinEntry.getParamValue());
                    }
                    // Only ids 1 and 0 map to true and false. Any other id leaves companyScale as
                    // it was loaded.
                    if (GuimoEntry != null) {
                        if (GuimoEntry.getId() == 1) {
                            infoResponse.setCompanyScale(true);
                        } else if (GuimoEntry.getId() == 0) {
                            infoResponse.setCompanyScale(false);
                        }
                        // The date text is stored whenever it is non-empty, with " 00:00:00"
                        // appended to the picker's year-month-day text. This happens whichever
                        // scale is chosen, so a date left over from an earlier choice of id 1 is
                        // still sent.
                        if (!TextUtils.isEmpty(mBinding.tvSelectRuguiTime.getText().toString().trim())) {
                            infoResponse.setCompanyScaleDate(mBinding.tvSelectRuguiTime.getText().toString().trim()+" 00:00:00");
                        }else {
                            infoResponse.setCompanyScaleDate(null);
                        }
                        // The check for a missing scale date comes after the scale fields are
                        // written. A failure here therefore still leaves companyScale and a null
                        // date in infoResponse.
                        if (GuimoEntry.getId() == 1 && TextUtils.isEmpty(mBinding.tvSelectRuguiTime.getText().toString().trim())) {
                            ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "请选择入规时间");
                            return;
                        }
                    }
                    // The join date is overwritten only when the field has text. An empty field
                    // keeps the value that was loaded.
                    if (!TextUtils.isEmpty(mBinding.tvRuzhuTime.getText().toString().trim())) {
                        infoResponse.setJoinDate(mBinding.tvRuzhuTime.getText().toString().trim()+" 00:00:00");
                    }
                    // Park and street ids are sent as strings, just as the capital type is.
                    if (YuanquEntry!=null){
                        infoResponse.setOwnPark(""+YuanquEntry.getId());
                        infoResponse.setOwnParkName(YuanquEntry.getParamValue());
                    }
                    if (streetEntry!=null){
                        infoResponse.setOwnStree(""+streetEntry.getId());
                        infoResponse.setOwnStreeName(streetEntry.getParamValue());
                    }
                    // The incubator id and name are copied only when an incubator was picked or
                    // matched against the loaded list.
                    if (FuhuaqiEntry!=null){
                        infoResponse.setIncubatorId(FuhuaqiEntry.getId());
                        infoResponse.setIncubatorName(FuhuaqiEntry.getCompanyName());
                    }
                    // Parsed with new BigDecimal. The text watcher below limits the format, but
                    // the text is not otherwise validated before parsing. An empty field sends
                    // null.
                    if (!TextUtils.isEmpty(mBinding.etBangongmianji.getText().toString().trim())) {
                        infoResponse.setOfficeSpace(new BigDecimal(mBinding.etBangongmianji.getText().toString().trim()));
                    }else {
                        infoResponse.setOfficeSpace(null);
                    }
                    // The manager and contact fields are always overwritten, with empty strings
                    // when left blank.
                    infoResponse.setLeadingCadre(mBinding.etFuzeren.getText().toString().trim());
                    infoResponse.setLeadingPhone(mBinding.etFuzerendianhua.getText().toString().trim());
                    infoResponse.setContacts(mBinding.etLianxiren.getText().toString().trim());
                    infoResponse.setContactsPhone(mBinding.etLianxirendianhua.getText().toString().trim());
                    // Sends the completed record. Success and failure come back through the view
                    // callbacks.
                    mPresenter.updateCompanyBase(infoResponse);
                }
            }
        });
        // Draft save. It builds the same record but checks no required fields, and stores dates
        // without the time suffix. It also writes the three industry pair strings, which the draft
        // loader and companyIndustrySuccess parse back.
        mBinding.btCaogao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same header fields as submit, so a draft and a submitted record can be told
                // apart only by the path that sent them.
                infoResponse.setId(companyId);
                infoResponse.setCompanySource(3);
                infoResponse.setCompanyType(companyType);
                infoResponse.setCompanyName(mBinding.etCompamyName.getText().toString().trim());
                // Uses the same deeper-level requirement as submit. Even a draft cannot be saved
                // while a required lower industry level is unchosen.
                if (industryOne!=null){
                    if (isHasThree){
                        if (industryThree==null){
                            ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "您所选择的所属行业有三级分类，请选择三级分类");
                            return;
                        }else {
                            infoResponse.setIndustry(industryThree.getId());
                            infoResponse.setIndustryName(industryThree.getParamValue());
                        }
                    }else if (isHasTwo){
                        if (industryTwo==null){
                            ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "您所选择的所属行业有二级分类，请选择二级分类");
                            return;
                        }else {
                            infoResponse.setIndustry(industryTwo.getId());
                            infoResponse.setIndustryName(industryTwo.getParamValue());
                        }
                    }else {
                        infoResponse.setIndustry(industryOne.getId());
                        infoResponse.setIndustryName(industryOne.getParamValue());
                    }
                }else {
                    // With no level one, the level-one pair string is cleared here. The line below
                    // can set it again if industryName still holds a value.
                    infoResponse.setIndustryOne(null);
                }
                // Each pair is written as "id,name". For example, id 12 with value "Retail"
                // becomes "12,Retail". The readers take the first element as the id and the second
                // as the name.
                if (industryTwo!=null){
                    infoResponse.setIndustryTwo(industryTwo.getId()+","+industryTwo.getParamValue());
                }else {
                    infoResponse.setIndustryTwo(null);
                }
                if (industryThree!=null){
                    infoResponse.setIndustryThree(industryThree.getId()+","+industryThree.getParamValue());
                }else {
                    infoResponse.setIndustryThree(null);
                }
                // Built from the industry and name already written above, so it carries whichever
                // level was resolved there rather than always level one.
                if (!TextUtils.isEmpty(infoResponse.getIndustryName())){
                    infoResponse.setIndustryOne(infoResponse.getIndustry()+","+infoResponse.getIndustryName());
                }


                // Runs the level resolution a second time, after the pair strings exist, so that
                // industry and industryName end up on the deepest chosen level. When level one has
                // no children this pass changes nothing.
                if (industryOne!=null){
                    if (isHasThree){
                        if (industryThree==null){
                            infoResponse.setIndustry(null);
                            infoResponse.setIndustryName(null);
                        }else {
                            infoResponse.setIndustry(industryThree.getId());
                            infoResponse.setIndustryName(industryThree.getParamValue());
                        }
                    }else if (isHasTwo){
                        if (industryTwo==null){
                            infoResponse.setIndustry(null);
                            infoResponse.setIndustryName(null);
                        }else {
                            infoResponse.setIndustry(industryTwo.getId());
                            infoResponse.setIndustryName(industryTwo.getParamValue());
                        }
                    }
                }else {
                    infoResponse.setIndustry(null);
                    infoResponse.setIndustryName(null);
                }
                // From here on the code mirrors submit for capital, scale, incubator, join date,
                // park, street and office space.
                if (ZijinEntry != null) {
                    infoResponse.setRegisterCapitalType("" + ZijinEntry.getId());
                    infoResponse.setRegisterCapitalTypeName(ZijinEntry.getParamValue());
                }
                if (GuimoEntry != null) {
                    if (GuimoEntry.getId() == 1) {
                        infoResponse.setCompanyScale(true);
                    } else if (GuimoEntry.getId() == 0) {
                        infoResponse.setCompanyScale(false);
                    }
                    // Stored as the raw picker text, without " 00:00:00". Unlike submit, no scale
                    // date is demanded for id 1.
                    if (!TextUtils.isEmpty(mBinding.tvSelectRuguiTime.getText().toString().trim())) {
                        infoResponse.setCompanyScaleDate(mBinding.tvSelectRuguiTime.getText().toString().trim());
                    } else {
                        infoResponse.setCompanyScaleDate(null);
                    }
                }
                if (FuhuaqiEntry != null) {
                    infoResponse.setIncubatorId(FuhuaqiEntry.getId());
                    infoResponse.setIncubatorName(FuhuaqiEntry.getCompanyName());
                }
                // The join date is likewise stored without the time suffix.
                if (!TextUtils.isEmpty(mBinding.tvRuzhuTime.getText().toString().trim())) {
                    infoResponse.setJoinDate(mBinding.tvRuzhuTime.getText().toString().trim());
                }
                if (YuanquEntry != null) {
                    infoResponse.setOwnPark("" + YuanquEntry.getId());
                    infoResponse.setOwnParkName(YuanquEntry.getParamValue());
                }
                if (streetEntry != null) {
                    infoResponse.setOwnStree("" + streetEntry.getId());
                    infoResponse.setOwnStreeName(streetEntry.getParamValue());
                }
                // Parsed in the same way as on submit, and an empty field clears the value.
                if (!TextUtils.isEmpty(mBinding.etBangongmianji.getText().toString().trim())) {
                    infoResponse.setOfficeSpace(new BigDecimal(mBinding.etBangongmianji.getText().toString().trim()));
                } else {
                    infoResponse.setOfficeSpace(null);
                }
                infoResponse.setLeadingCadre(mBinding.etFuzeren.getText().toString().trim());
                infoResponse.setLeadingPhone(mBinding.etFuzerendianhua.getText().toString().trim());
                infoResponse.setContacts(mBinding.etLianxiren.getText().toString().trim());
                infoResponse.setContactsPhone(mBinding.etLianxirendianhua.getText().toString().trim());
                // Sends the record to the draft endpoint. On success the screen stays open.
                mPresenter.saveDraft(infoResponse);
            }
        });

        // Keeps the office-area text in a simple decimal form while the user types. Each setText
        // call below fires this watcher again with the new text.
        mBinding.etBangongmianji.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A leading zero followed by anything other than a dot is cut back to "0". For
                // example, "05" becomes "0" with the cursor after it. The nested call sees length
                // 1 and stops.
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1
                        && !s.toString().substring(1, 2).equals(".")) {
                    mBinding.etBangongmianji.setText(s.subSequence(0, 1));
                    mBinding.etBangongmianji.setSelection(1);
                } else if (s.toString().startsWith(".")) {
                    mBinding.etBangongmianji.setText("0.");
                    mBinding.etBangongmianji.setSelection(2);
                } else if (s.toString().contains(".")) {
                    // keep at most three decimal places
                    if (s.length() - 1 - s.toString().indexOf(".") > 3) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3 + 1);
                        mBinding.etBangongmianji.setText(s);
                        // Puts the cursor at the end after the shortened text replaces the old
                        // text.
                        mBinding.etBangongmianji.setSelection(s.length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Wires the picker rows. Every click creates a fresh dialog and reads the list fields at that
     * moment, so lists that arrive later show up on the next click.
     */
    private void initClick() {
        // Industry cascade. Picking level one shows the level-two row only if the item has
        // children. The level-two row then offers that item's children, and a level-two pick does
        // the same for level three.
        mBinding.llIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A level-one pick resets both lower levels, their labels and the industry fields
                // in infoResponse, so a stale deeper choice cannot be sent.
                industyDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(HyqSystemParamVO item) {
                        industryOne = item;
                        industryTwo = null;
                        industryThree = null;
                        infoResponse.setIndustry(null);
                        infoResponse.setIndustryName(null);
                        mBinding.tvIndustry.setText(item.getParamValue());
                        mBinding.tvIndustryTwo.setText("");
                        mBinding.tvIndustryThree.setText("");
                        industyDialog.dismiss();
                        // Both flags are reset before the children are checked, so choosing a leaf
                        // item leaves no deeper level required.
                        isHasTwo =  false;
                        isHasThree = false;

                        // The level-two listener is replaced on every level-one pick and captures
                        // that item's children. A later click on level two always shows the
                        // current parent's children.
                        if (item.getChildren() != null && item.getChildren().size() > 0) {
                            isHasTwo =  true;
                            mBinding.llIndustryTwo.setVisibility(View.VISIBLE);
                            mBinding.llIndustryTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // A level-two pick clears only level three. Level one and its
                                    // flag stay as they are.
                                    industyTwoDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                        @Override
                                        public void onItemClick(HyqSystemParamVO item) {
                                            industryTwo = item;
                                            industryThree = null;
                                            mBinding.tvIndustryTwo.setText(item.getParamValue());
                                            mBinding.tvIndustryThree.setText("");
                                            industyTwoDialog.dismiss();

                                            // isHasThree follows the level-two item just picked. A
                                            // leaf pick hides the level-three row and drops the
                                            // requirement.
                                            if (item.getChildren() != null && item.getChildren().size() > 0) {
                                                isHasThree = true;
                                                mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                                mBinding.llIndustryThree.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        industyThreeDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                                            @Override
                                                            public void onItemClick(HyqSystemParamVO item) {
                                                                // The leaf pick only stores the item and its label.
                                                                // No further rows depend on it.
                                                                industryThree = item;
                                                                mBinding.tvIndustryThree.setText(item.getParamValue());
                                                                industyThreeDialog.dismiss();
                                                            }
                                                        });
                                                        industyThreeDialog.show();
                                                        industyThreeDialog.setTitle("所属行业");
                                                        industyThreeDialog.setListData(item.getChildren());
                                                    }
                                                });
                                            } else {
                                                mBinding.llIndustryThree.setVisibility(View.GONE);
                                                isHasThree = false;
                                            }
                                        }
                                    });
                                    industyTwoDialog.show();
                                    industyTwoDialog.setTitle("所属行业");
                                    industyTwoDialog.setListData(item.getChildren());
                                }
                            });
                        } else {
                            // With no children, the level-two row is hidden. isHasTwo has already
                            // been set false above.
                            mBinding.llIndustryTwo.setVisibility(View.GONE);
                        }
                    }
                });
                industyDialog.show();
                industyDialog.setTitle("所属行业");
                // hangyeList stays empty until companyIndustrySuccess adds the industry tree.
                industyDialog.setListData(hangyeList);

            }
        });
        // Street picker, filled from jiedaoList.
        mBinding.llSelectStreet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                streetDialog = new CompanySelectDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        streetEntry = item;
                        mBinding.tvSelectStreet.setText(item.getParamValue());

                        //改了所属街道，所属楼宇清空
                        mBinding.tvShuoshulouyu.setText("");
                        // Buildings belong to a street, so changing the street empties the
                        // building label and sets an empty rooms list. The building picker then
                        // opens with nothing preselected.
                        infoResponse.setCompanyRooms(new ArrayList<BuildingSelectEntry>());

                        streetDialog.dismiss();
                    }
                });
                streetDialog.show();
                streetDialog.setTitle("所属街道");
                streetDialog.setListData(jiedaoList);

            }
        });
        // The building picker needs a street first, because it is started with that street's id.
        // It also receives the current rooms so it can show them as chosen. The result returns to
        // onActivityResult with request code 8888.
        mBinding.llShuoshulouyu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (streetEntry != null) {
                    startActivityForResult(new Intent(CompanyStepDataActivity.this, LouyuSureListActivity.class)
                            .putExtra("streetId", streetEntry.getId())
                            .putExtra("selectData", (Serializable) infoResponse.getCompanyRooms()), 8888);
                } else {
                    ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "请先选择街道");
                }

            }
        });

        // Park picker. The entry stored here is what submit and draft copy into ownPark.
        mBinding.llSelectYuanqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuanquDialog = new CompanySelectDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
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
        // Incubator picker, filled from fuhuaqiList. Its row is visible only for type "2".
        mBinding.llSelectFuhuaqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fuhuaqiDialog = new FuhuaqiDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new FuhuaqiDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(com.quadarex.caigen.model.news.FuhuaqiEntry item) {
                        FuhuaqiEntry = item;
                        mBinding.tvSelectFuhuaqi.setText(item.getCompanyName());
                        fuhuaqiDialog.dismiss();
                    }
                });
                fuhuaqiDialog.show();
                fuhuaqiDialog.setTitle("所属孵化器");
                fuhuaqiDialog.setListData(fuhuaqiList);

            }
        });
        // Company scale offers two fixed options, rebuilt on every click: id 1 for above the
        // threshold and id 0 for below it. Submit maps them to true and false.
        mBinding.tvSelectGuimo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<CompanySelectEntry> guimoList = new ArrayList<>();
                CompanySelectEntry selectEntry1 = new CompanySelectEntry();
                selectEntry1.setId(1L);
                selectEntry1.setParamKey("企业规模");
                selectEntry1.setParamValue("规模以上");
                guimoList.add(selectEntry1);
                CompanySelectEntry selectEntry2 = new CompanySelectEntry();
                selectEntry2.setId(0L);
                selectEntry2.setParamKey("企业规模");
                selectEntry2.setParamValue("规模以下");
                guimoList.add(selectEntry2);

                guimoDialog = new CompanySelectDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        // Only id 1 shows the row for the date the company entered the scale.
                        // Choosing id 0 hides the row but leaves its text in place.
                        GuimoEntry = item;
                        mBinding.tvSelectGuimo.setText(item.getParamValue());
                        guimoDialog.dismiss();
                        if (item.getId() == 1L) {
                            mBinding.llSelectRuguiTime.setVisibility(View.VISIBLE);
                        } else {
                            mBinding.llSelectRuguiTime.setVisibility(View.GONE);
                        }

                    }
                });
                guimoDialog.show();
                guimoDialog.setTitle("企业规模");
                guimoDialog.setListData(guimoList);

            }
        });
        // The picker for the scale-entry date writes year, month and day joined by "-". Submit and
        // draft read this text back as the date value.
        mBinding.llSelectRuguiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker ruguiTimeDialog = new DatePicker(CompanyStepDataActivity.this);
                // The range end and the preselected day are fixed constants and are not taken from
                // the current date.
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvSelectRuguiTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        // The join-date picker works the same way as the scale-date picker and writes to the
        // join-date label.
        mBinding.llRuzhuTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePicker ruzhuTimeDialog = new DatePicker(CompanyStepDataActivity.this);
                ruzhuTimeDialog.setRangeEnd(2030, 12, 31);
                ruzhuTimeDialog.setSelectedItem(2019, 10, 16);
                ruzhuTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvRuzhuTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruzhuTimeDialog.show();
            }
        });

    }

    /**
     * Any presenter failure is shown as a short toast, and the screen state stays unchanged.
     */
    @Override
    public void fail(String msg) {
        ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, msg);
    }

    /**
     * After a successful submit, result code 5555 is returned to the caller and the screen closes.
     */
    @Override
    public void saveSuccess(CommonResponse data) {
        setResult(5555);
        finish();
    }

    /**
     * Receives one option list at a time, and s says which one. The parameter infoResponse here is
     * the record passed when the request was made, and it hides the field of the same name.
     */
    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String s, CompanyInfoResponse infoResponse) {
        // For streets, the saved ownStree is parsed as a long and matched against each id. The
        // match rebuilds streetEntry with that id and name, which replaces the draft loader's
        // empty placeholder. ownStree must be numeric text, or Long.parseLong throws.
        if (s.equals(ParamsEnum.JIEDAO.getParams())) {
            jiedaoList.addAll(data);
            if (!TextUtils.isEmpty(infoResponse.getOwnStree())) {
                for (CompanySelectEntry selectEntry : jiedaoList) {
                    if (selectEntry.getId() == Long.parseLong(infoResponse.getOwnStree())) {
                        mBinding.tvSelectStreet.setText(selectEntry.getParamValue());
                        streetEntry = new CompanySelectEntry();
                        streetEntry.setId(Long.parseLong(infoResponse.getOwnStree()));
                        streetEntry.setParamValue(selectEntry.getParamValue());
                    }
                }
            }
        } else if (s.equals(ParamsEnum.ZIJIN.getParams())) {
            // These lists are only stored. Their labels are not set from the loaded record here.
            zijinList.addAll(data);
        } else if (s.equals(ParamsEnum.YUANQU.getParams())) {
            yuanquList.addAll(data);
        } else if (s.equals(ParamsEnum.RONGZIJIEDUAN.getParams())) {
            rongzijieduanList.addAll(data);
        }
    }

    /**
     * Handles only the industry tree. It stores the tree, installs a new level-one listener, then
     * rebuilds the saved levels from the loaded record's pair strings, so the cascade rows match
     * what was saved.
     */
    @Override
    public void companyIndustrySuccess(List<HyqSystemParamVO> data, String s, CompanyInfoResponse infoResponse) {
        if (s.equals(ParamsEnum.HANGYE.getParams())) {
            hangyeList.addAll(data);
            if (infoResponse!=null&&infoResponse.getIndustry()!=null&&infoResponse.getIndustry()!=0){
                industryOne = new HyqSystemParamVO();
                industryOne.setId(infoResponse.getIndustry());
                industryOne.setParamValue(infoResponse.getIndustryName());
            }
            // Replaces the listener from initClick with one that behaves the same. Inside it the
            // field must be written as CompanyStepDataActivity.this.infoResponse, because the
            // method parameter with the same name would otherwise be used.
            mBinding.llIndustry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    industyDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                        @Override
                        public void onItemClick(HyqSystemParamVO item) {
                            industryOne = item;
                            industryTwo = null;
                            industryThree = null;
                            CompanyStepDataActivity.this.infoResponse.setIndustry(null);
                            CompanyStepDataActivity.this.infoResponse.setIndustryName(null);
                            mBinding.tvIndustry.setText(item.getParamValue());
                            mBinding.tvIndustryTwo.setText("");
                            mBinding.tvIndustryThree.setText("");
                            industyDialog.dismiss();
                            // The same reset-then-inspect order as in initClick, so a leaf pick
                            // clears both requirements.
                            isHasTwo =  false;
                            isHasThree = false;

                            if (item.getChildren() != null && item.getChildren().size() > 0) {
                                isHasTwo =  true;
                                mBinding.llIndustryTwo.setVisibility(View.VISIBLE);
                                mBinding.llIndustryTwo.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        industyTwoDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                            @Override
                                            public void onItemClick(HyqSystemParamVO item) {
                                                industryTwo = item;
                                                industryThree = null;
                                                mBinding.tvIndustryTwo.setText(item.getParamValue());
                                                mBinding.tvIndustryThree.setText("");
                                                industyTwoDialog.dismiss();

                                                if (item.getChildren() != null && item.getChildren().size() > 0) {
                                                    isHasThree = true;
                                                    mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                                    mBinding.llIndustryThree.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View view) {
                                                            industyThreeDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                                                @Override
                                                                public void onItemClick(HyqSystemParamVO item) {
                                                                    industryThree = item;
                                                                    mBinding.tvIndustryThree.setText(item.getParamValue());
                                                                    industyThreeDialog.dismiss();
                                                                }
                                                            });
                                                            industyThreeDialog.show();
                                                            industyThreeDialog.setTitle("所属行业");
                                                            industyThreeDialog.setListData(item.getChildren());
                                                        }
                                                    });
                                                } else {
                                                    mBinding.llIndustryThree.setVisibility(View.GONE);
                                                    isHasThree = false;
                                                }
                                            }
                                        });
                                        industyTwoDialog.show();
                                        industyTwoDialog.setTitle("所属行业");
                                        industyTwoDialog.setListData(item.getChildren());
                                    }
                                });
                            } else {
                                mBinding.llIndustryTwo.setVisibility(View.GONE);
                            }
                        }
                    });
                    industyDialog.show();
                    industyDialog.setTitle("所属行业");
                    industyDialog.setListData(hangyeList);

                }
            });
            // The level-one pair is parsed with its first element as the id and its second as the
            // name. The id is also copied into code, which the level-two lookup below matches
            // against.
            if (!TextUtils.isEmpty(infoResponse.getIndustryOne())) {
                List<String> strings = CommonUtils.string2List(infoResponse.getIndustryOne());
                industryOne = new HyqSystemParamVO();
                industryOne.setId(Long.parseLong(strings.get(0)));
                industryOne.setCode(strings.get(0));
                industryOne.setParamValue(strings.get(1));
                // Finds the saved level-one id in the tree. If that entry has children, the
                // level-two row is shown and wired to them, and isHasTwo is set so submit will ask
                // for level two.
                for (HyqSystemParamVO entry : hangyeList) {
                    if (entry.getId()==Long.parseLong(strings.get(0))) {
                        if (entry.getChildren() != null && entry.getChildren().size() > 0) {

                            isHasTwo =  true;
                            mBinding.llIndustryTwo.setVisibility(View.VISIBLE);
                            mBinding.llIndustryTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    industyTwoDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                        @Override
                                        public void onItemClick(HyqSystemParamVO item) {
                                            industryTwo = item;
                                            industryThree = null;
                                            mBinding.tvIndustryTwo.setText(item.getParamValue());
                                            mBinding.tvIndustryThree.setText("");
                                            industyTwoDialog.dismiss();

                                            if (item.getChildren() != null && item.getChildren().size() > 0) {
                                                isHasThree = true;
                                                mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                                mBinding.llIndustryThree.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        industyThreeDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                                            @Override
                                                            public void onItemClick(HyqSystemParamVO item) {
                                                                industryThree = item;
                                                                mBinding.tvIndustryThree.setText(item.getParamValue());
                                                                industyThreeDialog.dismiss();
                                                            }
                                                        });
                                                        industyThreeDialog.show();
                                                        industyThreeDialog.setTitle("所属行业");
                                                        industyThreeDialog.setListData(item.getChildren());
                                                    }
                                                });
                                            } else {
                                                mBinding.llIndustryThree.setVisibility(View.GONE);
                                                isHasThree = false;
                                            }
                                        }
                                    });
                                    industyTwoDialog.show();
                                    industyTwoDialog.setTitle("所属行业");
                                    industyTwoDialog.setListData(entry.getChildren());
                                }
                            });
                        } else {
                            mBinding.llIndustryTwo.setVisibility(View.GONE);
                        }
                    }
                }
            }
            // Rebuilds level two from its pair string, then finds its place in the tree. The
            // parent is found by checking whether the entry's code ends with the level-one id
            // text, and the child is found by exact id. A level-two entry that has children turns
            // on the level-three row and requirement.
            if (!TextUtils.isEmpty(infoResponse.getIndustryTwo())) {
                List<String> strings = CommonUtils.string2List(infoResponse.getIndustryTwo());
                industryTwo = new HyqSystemParamVO();
                industryTwo.setId(Long.parseLong(strings.get(0)));
                industryTwo.setParamValue(strings.get(1));
                for (HyqSystemParamVO entry : hangyeList) {
                    if (entry.getCode().endsWith(CommonUtils.string2List(infoResponse.getIndustryOne()).get(0))) {
                        // Walks the chosen parent's children. Level three is offered only when the
                        // saved level-two id matches one of them.
                        for (HyqSystemParamVO entrytwo : entry.getChildren()) {
                            if (entrytwo.getId()==Long.parseLong(CommonUtils.string2List(infoResponse.getIndustryTwo()).get(0))) {
                                if (entrytwo.getChildren() != null && entrytwo.getChildren().size() > 0) {
                                    isHasThree = true;
                                    mBinding.llIndustryThree.setVisibility(View.VISIBLE);

                                    isHasThree = true;
                                    mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                    mBinding.llIndustryThree.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            industyThreeDialog = new CompanyIndustryDialog(CompanyStepDataActivity.this, R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                                @Override
                                                public void onItemClick(HyqSystemParamVO item) {
                                                    industryThree = item;
                                                    mBinding.tvIndustryThree.setText(item.getParamValue());
                                                    industyThreeDialog.dismiss();
                                                }
                                            });
                                            industyThreeDialog.show();
                                            industyThreeDialog.setTitle("所属行业");
                                            industyThreeDialog.setListData(entrytwo.getChildren());
                                        }
                                    });
                                } else {
                                    mBinding.llIndustryThree.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                }
            }
            // Level three is rebuilt as an object only. Its row and listener depend on the
            // level-two handling above.
            if (!TextUtils.isEmpty(infoResponse.getIndustryThree())) {
                List<String> strings = CommonUtils.string2List(infoResponse.getIndustryThree());
                industryThree = new HyqSystemParamVO();
                industryThree.setId(Long.parseLong(strings.get(0)));
                industryThree.setParamValue(strings.get(1));

            }
        }

    }

    /**
     * Stores the incubators. For type "2" it shows the row and picks the one whose id equals the
     * saved incubatorId, comparing with equals. This match is what fills the label once the list
     * arrives, since companyDetail may run before the list exists.
     */
    @Override
    public void fuhuaqiListSuccess(List<FuhuaqiEntry> data, CompanyInfoResponse infoResponse) {
        fuhuaqiList.addAll(data);
        // The incubator row is hidden for any other company type, so no incubator can be picked
        // for it.
        if (infoResponse.getCompanyType().equals("2")){
            mBinding.llSelectFuhuaqi.setVisibility(View.VISIBLE);
            if (infoResponse.getCompanyType().equals("2")) {
                for (FuhuaqiEntry fuhuaqiEntry:fuhuaqiList){
                    if (fuhuaqiEntry.getId().equals(infoResponse.getIncubatorId())){
                        mBinding.tvSelectFuhuaqi.setText(fuhuaqiEntry.getCompanyName());
                        FuhuaqiEntry = fuhuaqiEntry;
                    }
                }
            }
        }else {
            mBinding.llSelectFuhuaqi.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the form from the server detail. It starts the three option-list loads with this
     * record and replaces infoResponse with it.
     */
    @Override
    public void companyDetail(CompanyInfoResponse data) {
        // Adds the time part only when missing, so the value is never doubled. A plain date text
        // gets " 00:00:00" appended, and text that already contains "00:00:00" is left unchanged.
        if (!TextUtils.isEmpty(data.getRegsiterDate()) && !data.getRegsiterDate().contains("00:00:00")) {
            data.setRegsiterDate(data.getRegsiterDate()+" 00:00:00");
        }
        // Each of these loads finishes later, in companyListSuccess, companyIndustrySuccess or
        // fuhuaqiListSuccess, and receives this record as its parameter.
        mPresenter.getCompanySelect(data);
        mPresenter.getHangyeList(data);
        mPresenter.getSelectCompanyName(data);
        // This loop searches fuhuaqiList, which may still be empty at this point. In that case
        // fuhuaqiListSuccess makes the match when the list arrives.
        if (data.getCompanyType().equals("2")){
            mBinding.llSelectFuhuaqi.setVisibility(View.VISIBLE);
            if (data.getCompanyType().equals("2")) {
                for (FuhuaqiEntry fuhuaqiEntry:fuhuaqiList){
                    if (fuhuaqiEntry.getId().equals(data.getIncubatorId())){
                        mBinding.tvSelectFuhuaqi.setText(fuhuaqiEntry.getCompanyName());
                        FuhuaqiEntry = fuhuaqiEntry;
                    }
                }
            }
        }else {
            mBinding.llSelectFuhuaqi.setVisibility(View.GONE);
        }
        // Replaces the record before the fields are filled. From now on, edits from the buttons go
        // into the loaded object, keeping any field the form does not show.
        infoResponse = data;
        mBinding.etCompamyName.setText(data.getCompanyName());
        mBinding.tvRuzhuTime.setText(data.getJoinDate());
        // Shows the area without trailing zeros or exponent notation. For example, 120.500 shows
        // as "120.5", and 120.00 (which stripTrailingZeros turns into 1.2E+2) shows as "120".
        if (data.getOfficeSpace() != null) {
            mBinding.etBangongmianji.setText(String.valueOf((data.getOfficeSpace().stripTrailingZeros().toPlainString())));
        }
        mBinding.etFuzeren.setText(data.getLeadingCadre());
        mBinding.etFuzerendianhua.setText(data.getLeadingPhone());
        mBinding.etLianxiren.setText(data.getContacts());
        mBinding.etLianxirendianhua.setText(data.getContactsPhone());
        if (!TextUtils.isEmpty(data.getIndustryName())) {
            mBinding.tvIndustry.setText(data.getIndustryName());
        }
        // Scale has three states. Null leaves GuimoEntry unset and hides the date row. True
        // restores id 1 with its date. False restores id 0. The entries carry only an id, which is
        // all the buttons read.
        if (data.getCompanyScale() == null) {
            mBinding.llSelectRuguiTime.setVisibility(View.GONE);
        } else if (data.getCompanyScale()) {
            mBinding.llSelectRuguiTime.setVisibility(View.VISIBLE);
            mBinding.tvSelectRuguiTime.setText(data.getCompanyScaleDate());
            mBinding.tvSelectGuimo.setText("规模以上");
            GuimoEntry = new CompanySelectEntry();
            GuimoEntry.setId(1L);
        } else if (!data.getCompanyScale()) {
            mBinding.tvSelectGuimo.setText("规模以下");
            mBinding.llSelectRuguiTime.setVisibility(View.GONE);
            GuimoEntry = new CompanySelectEntry();
            GuimoEntry.setId(0L);
        }
        // Only the park name is shown. YuanquEntry stays null, so the buttons keep the loaded
        // ownPark unless the user picks again.
        if (!TextUtils.isEmpty(data.getOwnParkName())) {
            mBinding.tvSelectYuanqu.setText(data.getOwnParkName());
        }
        // A missing rooms list shows nothing instead of being passed to list2String.
        String louyu = data.getCompanyRooms() == null ? "" : list2String(data.getCompanyRooms());
        if (!TextUtils.isEmpty(louyu)) {
            mBinding.tvShuoshulouyu.setText(louyu);
        }
    }

    /**
     * A successful draft save only shows a toast, and the user stays on the form.
     */
    @Override
    public void saveCaogaoSuccess(CommonResponse data) {
        ToastTextUtil.ToastTextShort(CompanyStepDataActivity.this, "保存成功");
    }

    /**
     * The loading and empty-state hooks from the view interface do nothing on this screen.
     */
    @Override
    public void showNoView(int type, String msg) {

    }

    @Override
    public void showLoadingProgressBar(boolean result, String msg) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    /**
     * A null draft goes straight to the server detail. Any non-null string, even an empty one,
     * opens the prompt to load the saved draft.
     */
    @Override
    public void companyDraftDetail(String draftData) {
        if (draftData == null) {
            mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        } else {
            // Confirming loads the draft into the form. Declining loads the server detail instead,
            // so the form is filled from exactly one of the two.
            dialog = new CommonDialog(this, R.style.Theme_Light_NoTitle_Dialog, "是否读取上次编辑保存的信息？",
                    new CommonDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                // The draft is JSON in the shape of CompanyInfoResponse. Gson
                                // throws if the text cannot be parsed.
                                CompanyInfoResponse companyInfoResponse = new Gson().fromJson(draftData, CompanyInfoResponse.class);
                                // The same register-date normalisation as in companyDetail, so
                                // both paths produce the same value.
                                if (!TextUtils.isEmpty(companyInfoResponse.getRegsiterDate()) && !companyInfoResponse.getRegsiterDate().contains("00:00:00")) {
                                    companyInfoResponse.setRegsiterDate(companyInfoResponse.getRegsiterDate()+" 00:00:00");
                                }
                                infoResponse = companyInfoResponse;
                                // When the draft has a street, this is a placeholder so the street
                                // check on the building row passes before the street list arrives.
                                // companyListSuccess replaces it with the saved street once the id
                                // matches.
                                if (!TextUtils.isEmpty(companyInfoResponse.getOwnStree())) {
                                    streetEntry = new CompanySelectEntry();
                                }

                                // Starts the same three list loads as companyDetail, with the
                                // draft as the record they match against.
                                mPresenter.getCompanySelect(companyInfoResponse);
                                mPresenter.getHangyeList(companyInfoResponse);
                                mPresenter.getSelectCompanyName(companyInfoResponse);
                                // Unlike companyDetail, each text field is set only when the draft
                                // holds a value, so absent fields keep whatever the form already
                                // shows.
                                if (companyInfoResponse.getCompanyName() != null) {
                                    mBinding.etCompamyName.setText(companyInfoResponse.getCompanyName());
                                }
                                if (companyInfoResponse.getJoinDate() != null) {
                                    mBinding.tvRuzhuTime.setText(companyInfoResponse.getJoinDate());
                                }
                                if (companyInfoResponse.getOfficeSpace() != null) {
                                    mBinding.etBangongmianji.setText(String.valueOf((companyInfoResponse.getOfficeSpace().stripTrailingZeros().toPlainString())));
                                }
                                if (companyInfoResponse.getLeadingCadre() != null) {
                                    mBinding.etFuzeren.setText(companyInfoResponse.getLeadingCadre());
                                }
                                if (companyInfoResponse.getLeadingPhone() != null) {
                                    mBinding.etFuzerendianhua.setText(companyInfoResponse.getLeadingPhone());
                                }
                                if (companyInfoResponse.getContacts() != null) {
                                    mBinding.etLianxiren.setText(companyInfoResponse.getContacts());
                                }
                                if (companyInfoResponse.getContactsPhone() != null) {
                                    mBinding.etLianxirendianhua.setText(companyInfoResponse.getContactsPhone());
                                }

                                // Draft levels are rebuilt from the "id,name" pair strings. The
                                // first element goes into code here (level one gets its id when
                                // the industry list arrives), and the labels and level rows are
                                // shown directly, without waiting for the industry list.
                                if (!TextUtils.isEmpty(companyInfoResponse.getIndustryOne())) {
                                    industryOne = new HyqSystemParamVO();
                                    industryOne.setCode(CommonUtils.string2List(companyInfoResponse.getIndustryOne()).get(0));
                                    industryOne.setParamValue(CommonUtils.string2List(companyInfoResponse.getIndustryOne()).get(1));
                                    mBinding.tvIndustry.setText(CommonUtils.string2List(companyInfoResponse.getIndustryOne()).get(1));
                                }
                                if (!TextUtils.isEmpty(companyInfoResponse.getIndustryTwo())) {
                                    industryTwo = new HyqSystemParamVO();
                                    industryTwo.setCode(CommonUtils.string2List(companyInfoResponse.getIndustryTwo()).get(0));
                                    industryTwo.setParamValue(CommonUtils.string2List(companyInfoResponse.getIndustryTwo()).get(1));
                                    mBinding.llIndustryTwo.setVisibility(View.VISIBLE);
                                    mBinding.tvIndustryTwo.setText(CommonUtils.string2List(companyInfoResponse.getIndustryTwo()).get(1));
                                }
                                if (!TextUtils.isEmpty(companyInfoResponse.getIndustryThree())) {
                                    industryThree = new HyqSystemParamVO();
                                    industryThree.setCode(CommonUtils.string2List(companyInfoResponse.getIndustryThree()).get(0));
                                    industryThree.setParamValue(CommonUtils.string2List(companyInfoResponse.getIndustryThree()).get(1));
                                    mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                    mBinding.tvIndustryThree.setText(CommonUtils.string2List(companyInfoResponse.getIndustryThree()).get(1));
                                }
                                // Scale is restored in the same three-state way as companyDetail.
                                if (companyInfoResponse.getCompanyScale() == null) {
                                    mBinding.llSelectRuguiTime.setVisibility(View.GONE);
                                } else if (companyInfoResponse.getCompanyScale()) {
                                    mBinding.llSelectRuguiTime.setVisibility(View.VISIBLE);
                                    mBinding.tvSelectRuguiTime.setText(companyInfoResponse.getCompanyScaleDate());
                                    mBinding.tvSelectGuimo.setText("规模以上");
                                    GuimoEntry = new CompanySelectEntry();
                                    GuimoEntry.setId(1L);
                                } else if (!companyInfoResponse.getCompanyScale()) {
                                    mBinding.tvSelectGuimo.setText("规模以下");
                                    mBinding.llSelectRuguiTime.setVisibility(View.GONE);
                                    GuimoEntry = new CompanySelectEntry();
                                    GuimoEntry.setId(0L);
                                }
                                // As in companyDetail, only the park name is shown and YuanquEntry
                                // is not set.
                                if (!TextUtils.isEmpty(companyInfoResponse.getOwnParkName())) {
                                    mBinding.tvSelectYuanqu.setText(companyInfoResponse.getOwnParkName());
                                }
                                if (companyInfoResponse.getCompanyRooms() != null) {
                                    String louyu = list2String(companyInfoResponse.getCompanyRooms());
                                    if (!TextUtils.isEmpty(louyu)) {
                                        mBinding.tvShuoshulouyu.setText(louyu);
                                    }
                                }
                                // Closes the prompt through the dialog passed to the listener,
                                // after the form is filled.
                                dialog.dismiss();

                            } else {
                                mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
                            }
                        }
                    }).setPositiveButton("读取").setNegativeButton("不读取");
            // Shown on top of the empty form. No data is loaded until the user answers.
            dialog.show();
        }
    }

    /**
     * Accepts the building picker's result only when both the request code and the result code are
     * 8888. The returned list replaces the rooms in infoResponse and the label is rebuilt from it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 8888 && requestCode == 8888) {
            // Expects a serializable "buildData" list in the result intent.
            List<BuildingSelectEntry> buildData = (List<BuildingSelectEntry>) data.getSerializableExtra("buildData");
            infoResponse.setCompanyRooms(buildData);

            String louyu = list2String(buildData);
            mBinding.tvShuoshulouyu.setText(louyu);
        }
    }

    /**
     * Builds the building label. Each entry becomes building-floor-room with empty parts skipped,
     * and entries are separated by ",". For example, entries (A, 2F, 201) and (B, empty, empty)
     * give "A-2F-201,B". An empty list returns "".
     */
    private String list2String(List<BuildingSelectEntry> list) {
        StringBuffer stringBuffer = new StringBuffer();
        // A single entry gives the same result the loop would give. A "-" goes before the floor or
        // room even when the building is empty, so an entry with only a floor "2F" gives "-2F".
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
                // The last entry gets no trailing comma. Every earlier entry is followed by ",".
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

        // Returned as built. The callers only test it for emptiness before showing it.
        return stringBuffer.toString();
    }


}
