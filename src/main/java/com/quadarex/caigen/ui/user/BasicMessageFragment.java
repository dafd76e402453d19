/*
 * Collects a company's basic details inside a pager hosted by CompanyStepDataActivity and saves
 * them as a draft. The presenter requests option lists, and its callbacks append them to local
 * lists that the selection dialogs show. It also requests the company detail, which pre-fills the
 * display labels in companyDetail. The user picks values through cascading industry dialogs,
 * single-select dialogs, date pickers and SelectLouyuActivity. On Next, the form is validated and
 * copied into the activity's shared infoResponse, then sent to saveDraft, and saveSuccess moves
 * the pager on. Camera, gallery and PDF launch helpers and a bitmap downscaling routine sit
 * alongside, with camera and gallery access gated by PermissionGen on newer Android versions.
 */
package com.quadarex.caigen.ui.user;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.RequiresApi;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.DTApplication;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentBasicMessageBinding;
import com.quadarex.caigen.db.ParamsEnum;
import com.quadarex.caigen.model.news.BuildingSelectEntry;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.model.news.CompanySelectEntry;
import com.quadarex.caigen.model.news.FuhuaqiEntry;
import com.quadarex.caigen.model.news.HyqSystemParamVO;
import com.quadarex.caigen.model.user.CompanyInfo;
import com.quadarex.caigen.presenter.user.BasicMessagePresenter;
import com.quadarex.caigen.ui.news.SelectLouyuActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.BasicMessageView;
import com.quadarex.caigen.widget.NoScrollViewPager;
import com.quadarex.caigen.widget.dialog.BottomMenuDialog;
import com.quadarex.caigen.widget.dialog.CompanyIndustryDialog;
import com.quadarex.caigen.widget.dialog.CompanySelectDialog;
import com.quadarex.caigen.widget.dialog.FuhuaqiDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

/**
 * The presenter returns results by calling the BasicMessageView methods implemented below, so most
 * state here changes inside those callbacks rather than from return values.
 */
public class BasicMessageFragment extends BaseFragment<BasicMessageView, BasicMessagePresenter> implements BasicMessageView {

    /**
     * Assigned in initBinding. initView, every click handler and every presenter callback
     * dereference it, so they depend on initBinding having run first.
     */
    private FragmentBasicMessageBinding mBinding;

    private RequestManager requestManager;

    /**
     * The pager belongs to the host activity. saveSuccess moves it to page index 1 once a draft is
     * saved.
     */
    private NoScrollViewPager viewPager;
    private String companyType;//企业类型
    private BasicMessagePresenter mPresenter;

    private CompanySelectEntry streetEntry;//街道
    /**
     * Option lists handed to the matching dialogs. companyListSuccess, companyIndustrySuccess and
     * fuhuaqiListSuccess append to them and never clear them, so a repeated callback for the same
     * type adds its entries a second time.
     */
    private List<CompanySelectEntry> jiedaoList = new ArrayList<>();
    /**
     * Cascading industry choice, with industry as level one and industryTwo and industryThree as
     * the deeper levels. Picking any level resets the levels below it to null, so a child from an
     * earlier parent never survives a parent change.
     */
    private HyqSystemParamVO industry;
    private HyqSystemParamVO industryTwo;
    private HyqSystemParamVO industryThree;
    private List<HyqSystemParamVO> hangyeList = new ArrayList<>();
    /**
     * Current picks from the single-select dialogs. Each stays null until the user chooses, and
     * btNext writes the matching infoResponse field only when it is non-null, so an unpicked
     * option keeps whatever infoResponse already holds.
     */
    private CompanySelectEntry ZijinEntry;
    private List<CompanySelectEntry> zijinList = new ArrayList<>();
    private CompanySelectEntry YuanquEntry;
    private List<CompanySelectEntry> yuanquList = new ArrayList<>();
    private FuhuaqiEntry FuhuaqiEntry;
    private CompanySelectEntry GuimoEntry;
    private List<CompanySelectEntry> rongzijieduanList = new ArrayList<>();
    private List<FuhuaqiEntry> fuhuaqiList = new ArrayList<>();

    /**
     * The host activity's object, taken by reference in initView rather than copied. Edits made
     * here are visible to the activity and to anything else reading that field, and btNext sends
     * this same object to saveDraft.
     */
    private CompanyInfoResponse infoResponse;
    private Long companyId;//企业ID

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basic_message;
    }

    @Override
    protected BasicMessagePresenter initPresenter() {
        // Kept in mPresenter as well as returned, because initBinding and the click handlers call
        // it directly.
        mPresenter = new BasicMessagePresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (FragmentBasicMessageBinding) binding;
        // These calls return nothing here. The dialogs' lists are filled only by the list
        // callbacks, so a dialog opened before those callbacks run shows whatever has been
        // appended so far, possibly nothing.
        mPresenter.getCompanySelect();
        mPresenter.getSelectCompanyName();
        mPresenter.getHangyeList();
    }

    @Override
    protected void initView(View rootView) {
        // getArguments must be non-null. A missing companyType reads as null, and a missing
        // companyId falls back to 0.
        Bundle bundle = getArguments();
        companyType = bundle.getString("companyType");
        companyId = bundle.getLong("companyId", 0);
        // Looked up through the activity, not rootView, because the pager is part of the host's
        // layout.
        viewPager = (NoScrollViewPager) getActivity().findViewById(R.id.view_pager);

        requestManager = Glide.with(getActivity());
        // The cast requires the host to be CompanyStepDataActivity; any other host throws
        // ClassCastException here.
        infoResponse = ((CompanyStepDataActivity) getActivity()).infoResponse;
        // The detail id comes from stored user info, not from the companyId argument. The returned
        // detail is rendered by companyDetail.
        mPresenter.getComapnyDetail(SharedPreferencesUtils.getUserInfo().getExtra().getCompanyInfo().getId());
        // Registers the picker listeners. It must run after mBinding is set, since every listener
        // is attached to a bound view.
        initClick();

        mBinding.btNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only company name, contact and contact phone are required. Each failure shows a
                // toast and returns before infoResponse is touched, so a rejected tap leaves the
                // shared object unchanged.
                if (TextUtils.isEmpty(mBinding.etCompamyName.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(getActivity(), "企业信息不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etLianxiren.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(getActivity(), "联系人不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mBinding.etLianxirendianhua.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(getActivity(), "联系人电话不能为空");
                    return;
                }
                // Copies the form into the shared object in place. Text fields are trimmed, and
                // the date TextViews are saved exactly as displayed.
                infoResponse.setId(companyId);
                infoResponse.setCompanySource(3);
                infoResponse.setCompanyType(companyType);
                infoResponse.setCompanyName(mBinding.etCompamyName.getText().toString().trim());
                infoResponse.setLegalPersonName(mBinding.etFarenName.getText().toString().trim());
                infoResponse.setUscc(mBinding.etTongyima.getText().toString().trim());
                infoResponse.setBusinessOperation(mBinding.etJingyingyewu.getText().toString().trim());
                infoResponse.setRegsiterDate(mBinding.tvRegisterTime.getText().toString().trim());
                infoResponse.setRegisterAddress(mBinding.etZucedizhi.getText().toString().trim());
                infoResponse.setJoinDate(mBinding.tvRuzhuTime.getText().toString().trim());
                infoResponse.setContactAddress(mBinding.etZucedizhi.getText().toString().trim());
                // The park is stored as id and value joined by a comma; for example, id 5 with
                // value X becomes "5,X". The street is stored as its id alone.
                if (YuanquEntry != null)
                    infoResponse.setOwnPark(YuanquEntry.getId() + "," + YuanquEntry.getParamValue());
                if (streetEntry != null)
                    infoResponse.setOwnStree(streetEntry.getId() + "");
                // The deepest industry level chosen is the one saved.
                HyqSystemParamVO pickedIndustry = industryThree != null ? industryThree : industryTwo != null ? industryTwo : industry;
                // Example: if levels one and two were picked and level three was never shown,
                // industryTwo supplies both the id and the name. If nothing was picked, the
                // industry fields are left as they were.
                if (pickedIndustry != null) {
                    infoResponse.setIndustry(pickedIndustry.getId());
                    infoResponse.setIndustryName(pickedIndustry.getParamValue());
                }
                if (ZijinEntry != null)
                    infoResponse.setRegisterCapitalType(ZijinEntry.getId() + "");
                if (FuhuaqiEntry != null)
                    infoResponse.setIncubatorId(FuhuaqiEntry.getId());
                // Scale id 1 maps to true and sends the date row's text. Id 0 maps to false and
                // sends a null date, even if a date was picked before switching.
                if (GuimoEntry != null) {
                    infoResponse.setCompanyScale(GuimoEntry.getId() == 1);
                    infoResponse.setCompanyScaleDate(GuimoEntry.getId() == 1 ? mBinding.tvSelectRuguiTime.getText().toString().trim() : null);
                }
                infoResponse.setLeadingCadre(mBinding.etFuzeren.getText().toString().trim());
                infoResponse.setLeadingPhone(mBinding.etFuzerendianhua.getText().toString().trim());
                infoResponse.setContacts(mBinding.etLianxiren.getText().toString().trim());
                infoResponse.setContactsPhone(mBinding.etLianxirendianhua.getText().toString().trim());
                // Sending does not move the pager; only saveSuccess does. Any error message the
                // presenter passes to fail is just toasted, and the user stays on this step.
                mPresenter.saveDraft(infoResponse);
            }
        });

    }

    /**
     * Dialogs are kept in fields so the inner item callbacks can dismiss the instance that opened
     * them. Each click builds a fresh dialog and overwrites the field.
     */
    private CompanyIndustryDialog industyDialog;

    private CompanyIndustryDialog industyTwoDialog;
    private CompanyIndustryDialog industyThreeDialog;

    private void initClick() {
        // The level-two and level-three rows get click listeners only after a parent with children
        // is picked. Each such pick replaces the child row's listener, so the row then lists the
        // children of the newly chosen parent.
        mBinding.llIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                industyDialog = new CompanyIndustryDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(HyqSystemParamVO item) {
                        industry = item;
                        industryTwo = null;
                        industryThree = null;
                        mBinding.tvIndustry.setText(item.getParamValue());
                        mBinding.tvIndustryTwo.setText("");
                        mBinding.tvIndustryThree.setText("");
                        industyDialog.dismiss();
                        // When the chosen entry has no children, the level-two row is hidden and
                        // only level one can be saved.
                        if (item.getChildren() != null && item.getChildren().size() > 0) {
                            mBinding.llIndustryTwo.setVisibility(View.VISIBLE);
                            mBinding.llIndustryTwo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    industyTwoDialog = new CompanyIndustryDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                        @Override
                                        public void onItemClick(HyqSystemParamVO item) {
                                            industryTwo = item;
                                            industryThree = null;
                                            mBinding.tvIndustryTwo.setText(item.getParamValue());
                                            mBinding.tvIndustryThree.setText("");
                                            industyTwoDialog.dismiss();
                                            if (item.getChildren() != null && item.getChildren().size() > 0) {
                                                mBinding.llIndustryThree.setVisibility(View.VISIBLE);
                                                mBinding.llIndustryThree.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        industyThreeDialog = new CompanyIndustryDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanyIndustryDialog.OnCloseListener() {
                                                            @Override
                                                            public void onItemClick(HyqSystemParamVO item) {
                                                                industryThree = item;
                                                                mBinding.tvIndustryThree.setText(item.getParamValue());
                                                                industyThreeDialog.dismiss();
                                                            }
                                                        });
                                                        industyThreeDialog.show();
                                                        industyThreeDialog.setTitle("所属行业");
                                                        // Here item is the level-two entry captured by this
                                                        // listener, so its children fill the level-three
                                                        // list.
                                                        industyThreeDialog.setListData(item.getChildren());
                                                    }
                                                });

                                            } else {
                                                mBinding.llIndustryThree.setVisibility(View.GONE);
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
                // hangyeList is still empty if companyIndustrySuccess has not run yet.
                industyDialog.setListData(hangyeList);
            }
        });
        mBinding.tvSelectZijin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking only records the entry and its label. btNext later saves the entry's id
                // as text.
                zijinDialog = new CompanySelectDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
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
            public void onClick(View view) {
                streetDialog = new CompanySelectDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        // A street change empties the chosen rooms and their label. Rooms are
                        // picked per street, since SelectLouyuActivity receives streetId, so rooms
                        // from the old street would not match the new one.
                        streetEntry = item;
                        mBinding.tvSelectStreet.setText(item.getParamValue());
                        mBinding.tvShuoshulouyu.setText("");
                        infoResponse.setCompanyRooms(new ArrayList<>());
                        infoResponse.setCompanyRoomsVOS(new ArrayList<>());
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
            public void onClick(View view) {
                // Rooms need a street first; without one, a toast asks for it and nothing is
                // launched.
                if (streetEntry == null) {
                    ToastTextUtil.ToastTextShort(getActivity(), "请先选择街道");
                    return;
                }
                // Request code 8888 is matched in onActivityResult, which also requires the result
                // code to be 8888.
                startActivityForResult(new Intent(getActivity(), SelectLouyuActivity.class).putExtra("streetId", streetEntry.getId()), 8888);
            }
        });

        mBinding.llSelectYuanqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                yuanquDialog = new CompanySelectDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        // Only this field and the label change. btNext combines the entry's id and
                        // paramValue into the park string.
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
        mBinding.llSelectFuhuaqi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The incubator dialog shows company names, but btNext saves only the chosen
                // entry's id.
                fuhuaqiDialog = new FuhuaqiDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new FuhuaqiDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(FuhuaqiEntry item) {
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
        mBinding.tvSelectGuimo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Scale options are rebuilt on every click with ids 1 and 0. btNext and the date
                // row both test these exact ids, so changing them changes what is saved.
                List<CompanySelectEntry> guimoList = new ArrayList<>();
                CompanySelectEntry selectEntry1 = new CompanySelectEntry();
                selectEntry1.setId(1l);
                selectEntry1.setParamKey("企业规模");
                selectEntry1.setParamValue("规模上(主营业收入2000万元以上)");
                guimoList.add(selectEntry1);
                CompanySelectEntry selectEntry2 = new CompanySelectEntry();
                selectEntry2.setId(0l);
                selectEntry2.setParamKey("企业规模");
                selectEntry2.setParamValue("规模下(主营业收入2000万元以下)");
                guimoList.add(selectEntry2);
                guimoDialog = new CompanySelectDialog(getActivity(), R.style.Theme_Light_NoTitle_Dialog, new CompanySelectDialog.OnCloseListener() {
                    @Override
                    public void onItemClick(CompanySelectEntry item) {
                        GuimoEntry = item;
                        mBinding.tvSelectGuimo.setText(item.getParamValue());
                        guimoDialog.dismiss();
                        // Only id 1 shows the date row and binds its picker. Id 0 hides the row,
                        // and btNext then sends a null date.
                        if (item.getId() == 1l) {//规模上
                            mBinding.llSelectRuguiTime.setVisibility(View.VISIBLE);
                            mBinding.llSelectRuguiTime.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    DatePicker datePicker = new DatePicker(getActivity());
                                    // The picker's end bound and default selection are fixed
                                    // values. The picked parts are joined with dashes exactly as
                                    // the picker supplies them.
                                    datePicker.setRangeEnd(2030, 12, 31);
                                    datePicker.setSelectedItem(2019, 10, 16);
                                    datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                                        @Override
                                        public void onDatePicked(String year, String month, String day) {
                                            mBinding.tvSelectRuguiTime.setText(year + "-" + month + "-" + day);
                                        }
                                    });
                                    datePicker.show();

                                }
                            });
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
        mBinding.tvRegisterTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fixed picker setup as the scale date. The result goes into the TextView
                // that btNext reads as the register date.
                DatePicker datePicker = new DatePicker(getActivity());
                datePicker.setRangeEnd(2030, 12, 31);
                datePicker.setSelectedItem(2019, 10, 16);
                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvRegisterTime.setText(year + "-" + month + "-" + day);
                    }
                });
                datePicker.show();
            }
        });
        mBinding.llRuzhuTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened from the llRuzhuTime row but writes into tvRuzhuTime, which btNext saves
                // as the join date.
                DatePicker datePicker = new DatePicker(getActivity());
                datePicker.setRangeEnd(2030, 12, 31);
                datePicker.setSelectedItem(2019, 10, 16);
                datePicker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvRuzhuTime.setText(year + "-" + month + "-" + day);
                    }
                });
                datePicker.show();
            }
        });
    }


    /**
     * This and the following empty view callbacks have no visible effect when the presenter calls
     * them.
     */
    @Override
    public void showLoadingProgressBar(boolean toggle, String progressMsg) {

    }

    @Override
    public void fail(String mes) {
        // Errors are only toasted; no field, selection or page state changes.
        ToastTextUtil.ToastTextShort(getActivity(), mes);
    }

    @Override
    public void showNoView(int errorType, String errorMessage) {

    }

    @Override
    public void showContentView() {

    }

    @Override
    public void ResetView() {

    }

    @Override
    public void getDetailSuccess(CompanyInfo data) {
    }

    @Override
    public void uploadSuccess(String result, String tag) {

    }

    private CompanySelectDialog guimoDialog;
    private CompanySelectDialog streetDialog;
    private CompanySelectDialog zijinDialog;
    private CompanySelectDialog yuanquDialog;
    /**
     * Single-select dialogs held in fields so their own item callbacks can dismiss them. Each is
     * recreated on every click.
     */
    private FuhuaqiDialog fuhuaqiDialog;


    @Override
    public void saveSuccess(CommonResponse data) {
        // Reached only after the presenter reports a successful saveDraft, so the next page opens
        // with infoResponse already filled.
        viewPager.setCurrentItem(1);

    }

    @Override
    public void companyListSuccess(List<CompanySelectEntry> data, String type) {
        // type chooses which list grows, and an unrecognized type is ignored. type is dereferenced
        // first, so it must be non-null.
        if (type.equals(ParamsEnum.JIEDAO.getParams())) {//街道
            jiedaoList.addAll(data);
        } else if (type.equals(ParamsEnum.ZIJIN.getParams())) {//资金
            zijinList.addAll(data);
        } else if (type.equals(ParamsEnum.YUANQU.getParams())) {//园区
            yuanquList.addAll(data);
        } else if (type.equals(ParamsEnum.RONGZIJIEDUAN.getParams())) {//融资阶段
            rongzijieduanList.addAll(data);
        }
    }

    @Override
    public void companyIndustrySuccess(List<HyqSystemParamVO> data, String type) {
        // Only the HANGYE type is kept; results of any other type are dropped.
        if (type.equals(ParamsEnum.HANGYE.getParams())) {
            hangyeList.addAll(data);
        }
    }

    @Override
    public void fuhuaqiListSuccess(List<FuhuaqiEntry> data) {
        // Appends without clearing, like the other list callbacks.
        fuhuaqiList.addAll(data);
    }

    @Override
    public void companyDetail(CompanyInfoResponse data) {

        // getCompanyScaleDate drives the scale row. Null hides the date row. "1" shows the row
        // with that value as its text and sets the first scale option's label. "0" sets the second
        // label and hides the row. Any other value leaves both as they were.
        if (data.getCompanyScaleDate() == null) {
            mBinding.llSelectRuguiTime.setVisibility(View.GONE);
        } else if (data.getCompanyScaleDate().equals("1")) {
            mBinding.llSelectRuguiTime.setVisibility(View.VISIBLE);
            mBinding.tvSelectRuguiTime.setText(data.getCompanyScaleDate());
            mBinding.tvSelectGuimo.setText("规模上(主营业收入2000万元以上)");
        } else if (data.getCompanyScaleDate().equals("0")) {
            mBinding.tvSelectGuimo.setText("规模下(主营业收入2000万元以下)");
            mBinding.llSelectRuguiTime.setVisibility(View.GONE);

        }
        // Only labels are filled. streetEntry, YuanquEntry and the other pick fields stay null, so
        // btNext leaves those infoResponse fields untouched unless the user picks again.
        mBinding.tvSelectYuanqu.setText(data.getOwnParkName());
        mBinding.tvSelectStreet.setText(data.getOwnStree());
        // Renders each room as building-floor-room, joined by commas; for example, two rooms give
        // "A-3-301,B-2-201". getCompanyRoomsVOS must be non-null, and an empty list gives an empty
        // label.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < data.getCompanyRoomsVOS().size(); i++) {
            if (i == data.getCompanyRoomsVOS().size() - 1) {
                BuildingSelectEntry buildingSelectEntry = data.getCompanyRoomsVOS().get(i);
                stringBuffer.append(buildingSelectEntry.getBuildingName() + "-" + buildingSelectEntry.getFloorName() + "-" + buildingSelectEntry.getRoomName());
            } else {
                BuildingSelectEntry buildingSelectEntry = data.getCompanyRoomsVOS().get(i);
                stringBuffer.append(buildingSelectEntry.getBuildingName() + "-" + buildingSelectEntry.getFloorName() + "-" + buildingSelectEntry.getRoomName());
                stringBuffer.append(",");
            }
        }
        mBinding.tvShuoshulouyu.setText(stringBuffer.toString());
    }

    /**
     * Bottom menu offering camera or gallery. Each menu action dismisses it before continuing.
     */
    private BottomMenuDialog mBottomMenuDialog;

    /**
     * Request codes for the gallery pick started by takePhoto and the capture started by
     * takeCamera.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 0x80;
    private static final int FILE_CAMERA_RESULT_CODE = 0x81;

    /**
     * The file the camera is told to write to. It is assigned only when external storage is
     * present.
     */
    private File avatarFile;

    private void openImageChooserActivity() {
        BottomMenuDialog.Builder builder = new BottomMenuDialog.Builder(getActivity())
                .addMenu("拍照", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomMenuDialog.dismiss();
                        // From Android 6.0, camera and storage are runtime permissions. The
                        // request therefore goes through PermissionGen with code 888 or 999 and
                        // continues in the matching annotated method, while older versions act at
                        // once.
                        if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                            PermissionGen.with(BasicMessageFragment.this)
                                    .addRequestCode(888)
                                    .permissions(
                                            Manifest.permission.CAMERA
                                    )
                                    .request();
                        } else {
                            takeCamera();
                        }

                    }
                })
                .addMenu("从手机相册选择", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBottomMenuDialog.dismiss();
                        if (CommonUtils.getAndroidSDKVersion() >= Build.VERSION_CODES.M) {
                            PermissionGen.with(BasicMessageFragment.this)
                                    .addRequestCode(999)
                                    .permissions(
                                            Manifest.permission.READ_EXTERNAL_STORAGE
                                    )
                                    .request();
                        } else {
                            takePhoto();
                        }

                    }
                });

        mBottomMenuDialog = builder.create();
        builder.setCancelListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mBottomMenuDialog.dismiss();
            }
        });
        mBottomMenuDialog.show();

    }

    private void takePhoto() {
        // Picks any image type from the media store; the result returns under
        // FILE_CHOOSER_RESULT_CODE.
        Intent pickPhoto = new Intent(Intent.ACTION_PICK, null);
        pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(pickPhoto, FILE_CHOOSER_RESULT_CODE);
    }

    private void takeCamera() {
        Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Without external storage, the intent is launched with no EXTRA_OUTPUT, and avatarFile
        // keeps its previous value.
        if (CommonUtils.isHasSdcard()) {
            File tempFile = new File(Environment.getExternalStorageDirectory()
                    + File.separator + DTApplication.IMAGE_FILE_PATH);
            if (!tempFile.exists()) {
                // The directory must exist before the camera app can write the file into it.
                tempFile.mkdirs();
            }
            avatarFile = new File(Environment.getExternalStorageDirectory() + File.separator + DTApplication.IMAGE_FILE_PATH, DTApplication.IMAGE_FILE_NAME);
            // 从文件中创建uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android 7.0, a file Uri passed in an intent throws FileUriExposedException,
                // so a FileProvider content Uri is passed instead. Its authority must match the
                // provider the app declares.
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(getActivity(), "com.quadarex.caigen.fileprovider", avatarFile));
            } else {
                intentFromCapture.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(avatarFile));
            }
        }
        startActivityForResult(intentFromCapture, FILE_CAMERA_RESULT_CODE);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Hands the system result to PermissionGen, which calls the method annotated with the
        // matching request code. Without this forwarding, none of the annotated methods below
        // would run.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * Annotated methods are matched by request code. A grant for 888 continues to takeCamera, a
     * denial of 888 shows a toast, and a grant for 999 continues to takePhoto.
     */
    @PermissionSuccess(requestCode = 888)
    public void doSomething() {
        takeCamera();
    }

    @PermissionFail(requestCode = 888)
    public void doFailSomething() {
        ToastTextUtil.ToastTextShort(getActivity(), "您已拒绝相机权限的开启，请移至安全中心开启权限");
    }

    @PermissionSuccess(requestCode = 999)
    public void doSomethingFile() {
        takePhoto();
    }

    /**
     * Lets the user pick one or more PDFs from any app handling GET_CONTENT. The chooser result
     * returns under request code 400, and if no app can handle it a toast is shown instead.
     */
    private void pickPdf() {
        Intent photoPickerIntent = new Intent();
        photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
        photoPickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
        photoPickerIntent.setType("application/pdf");
        photoPickerIntent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        try {
            startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Your .pdf File"), 400);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getActivity(), "Please Install a File Manager",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onActivityResult(int requestCode, int resultCode, Intent extra) {
        // super runs first so the base class sees every result; only the rooms result is handled
        // here.
        super.onActivityResult(requestCode, resultCode, extra);
        // Both codes must equal 8888, so SelectLouyuActivity has to finish with result code 8888.
        // Any other result leaves the rooms and their label unchanged.
        if (resultCode == 8888 && requestCode == 8888) {
            // Expects a non-null buildData list. It replaces companyRooms and is rendered in the
            // same building-floor-room format as in companyDetail.
            List<BuildingSelectEntry> buildData = (List<BuildingSelectEntry>) extra.getSerializableExtra("buildData");
            infoResponse.setCompanyRooms(buildData);
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < buildData.size(); i++) {
                if (i == buildData.size() - 1) {
                    BuildingSelectEntry buildingSelectEntry = buildData.get(i);
                    stringBuffer.append(buildingSelectEntry.getBuildingName() + "-" + buildingSelectEntry.getFloorName() + "-" + buildingSelectEntry.getRoomName());
                } else {
                    BuildingSelectEntry buildingSelectEntry = buildData.get(i);
                    stringBuffer.append(buildingSelectEntry.getBuildingName() + "-" + buildingSelectEntry.getFloorName() + "-" + buildingSelectEntry.getRoomName());
                    stringBuffer.append(",");
                }
            }
            mBinding.tvShuoshulouyu.setText(stringBuffer.toString());
        }
    }

    /**
     * Decodes in two passes: the first reads only the dimensions into options, and the second
     * decodes at the reduced sample size. The bitmap is then written out as a new JPEG, and the
     * method returns null when that write fails.
     */
    public File compressPhto(File mFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // 只读取图片尺寸，不写入内存
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
        // 恢复为真正解码图片
        options.inJustDecodeBounds = false;
        //动态计算图片缩放比例
        options.inSampleSize = caculateSampleSize(options, 600, 600);
        String absPath = mFile.getAbsolutePath();
        Bitmap bitmap = BitmapFactory.decodeFile(absPath, options);
        File file = saveImageToGallery(bitmap);
        return file;
    }

    /**
     * Doubles the sample size while half the picture still exceeds the target. For 2400x1800
     * against 600x600, the halves are 1200x900; since 1200 is above 600 the size becomes 2, then
     * 600 and 450 are not above 600, so the result is 2 and the image decodes to 1200x900. A
     * 700x500 picture gives 350 at size 1 and stays at full size.
     */
    private int caculateSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int sampleSize = 1;
        final int picWidth = options.outWidth;
        final int picHeight = options.outHeight;
        if (picWidth > reqWidth || picHeight > reqHeight) {
            final int halfPicWidth = picWidth / 2;
            final int halfPicHeight = picHeight / 2;
            //不断加大缩放比例
            while (halfPicWidth / sampleSize > reqWidth || halfPicHeight / sampleSize > reqHeight) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /***
     * 保存图片到手机目录
     */
    public File saveImageToGallery(Bitmap bmp) {
        // 首先保存图片
        String path = Environment.getExternalStorageDirectory()
                + "/DAYU2/Screen";
        // Output goes to a fixed folder under the external storage root, created on first use.
        File fileFolder = new File(path);
        if (!fileFolder.exists()) { // 如果目录不存在，则创建一个目录
            fileFolder.mkdirs();
        }
        // A millisecond timestamp keeps the names distinct between calls.
        String fileName = "Screen_" + System.currentTimeMillis() + ".jpg";
        File file = new File(fileFolder, fileName);

        try {
            FileOutputStream fos = new FileOutputStream(file);
            // Quality 100 keeps full JPEG quality, so the size reduction comes only from the
            // sample size.
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return null;
        } catch (IOException e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
        return file;
    }

}
