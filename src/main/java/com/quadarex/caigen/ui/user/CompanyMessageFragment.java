/*
 * Builds one step of a paged company-data form whose host is `CompanyStepDataActivity`, which owns
 * the pager that moves between steps. `initView` reads `infoResponse` from the host activity,
 * reads `companyType` from the fragment arguments and finds the host's `view_pager`. It then wires
 * the previous button and one date picker on each of thirteen date text views. Each picker writes
 * the picked date back into its own text view as "year-month-day". The presenter reports back
 * through `fail`, which shows a toast, and `saveSuccess`, which turns the shared pager to index 3.
 */
package com.quadarex.caigen.ui.user;

import android.databinding.ViewDataBinding;
import android.view.View;

import cn.qqtheme.framework.picker.DatePicker;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.CommonResponse;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentCompanyMessageBinding;
import com.quadarex.caigen.model.news.CompanyInfoResponse;
import com.quadarex.caigen.presenter.user.CompanyMessagePresenter;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.CompanyMessageView;
import com.quadarex.caigen.widget.NoScrollViewPager;

/**
 * The fragment is its own view for the presenter, so presenter callbacks land on the methods
 * below.
 */
public class CompanyMessageFragment extends BaseFragment<CompanyMessageView, CompanyMessagePresenter> implements CompanyMessageView {

    /**
     * Kept here as well as returned to the base class, so later code in this fragment can reach
     * the same presenter instance.
     */
    private CompanyMessagePresenter mPresenter;
    private FragmentCompanyMessageBinding mBinding;
    /**
     * Holds a reference to the host activity's field taken once in `initView`, so a later
     * reassignment of that field in the activity is not seen here.
     */
    private CompanyInfoResponse infoResponse;
    private String companyType;
    /**
     * This pager belongs to the host activity's layout, not to this fragment's binding, so it is
     * only found while the fragment is attached.
     */
    private NoScrollViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_company_message;
    }

    @Override
    protected CompanyMessagePresenter initPresenter() {
        // The presenter gets the host activity as its context and this fragment as the view it
        // reports to.
        mPresenter = new CompanyMessagePresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        // The cast holds only while `getLayoutId` returns `fragment_company_message`, whose
        // generated binding is `FragmentCompanyMessageBinding`.
        mBinding = (FragmentCompanyMessageBinding) binding;
    }

    @Override
    protected void initView(View rootView) {
        // A host of any other class throws `ClassCastException` here, because the cast is
        // unchecked.
        infoResponse = ((CompanyStepDataActivity) getActivity()).infoResponse;
        // Arguments must be set before the fragment is shown; without a bundle this line throws
        // `NullPointerException`, and with a bundle that lacks the key `getString` returns null.
        companyType = getArguments().getString("companyType");
        // The lookup searches the whole activity hierarchy; if the host has no `view_pager`, this
        // is null and the clicks that use it later will throw.
        viewPager = (NoScrollViewPager) getActivity().findViewById(R.id.view_pager);
        initCBClick();
        initDateClick();
        // `OnClickEvent` is used for the pager buttons, while the date fields below use a plain
        // `View.OnClickListener`.
        mBinding.btPre.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Pager positions are zero-based, so this moves to the second page of the host's
                // pager.
                viewPager.setCurrentItem(1);
            }
        });
        mBinding.btNext.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
            }
        });
    }

    private void initDateClick() {
        // Every date field below follows one pattern: a click opens a fresh `DatePicker`, and the
        // picked value is written only into the text view that was clicked.
        mBinding.tvGuojiagaoxinTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new picker is made on every click, so no earlier choice is kept; each open
                // starts at the fixed preset, not at the date already in the text view.
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                // Only the upper bound of the range is set, so the lower bound is whatever the
                // picker library uses by default.
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The three strings are joined with hyphens as given by the picker, so a
                        // pick delivered as Y, M and D shows as "Y-M-D"; any zero padding comes
                        // from the library.
                        mBinding.tvGuojiagaoxinTime.setText(year + "-" + month + "-" + day);
                    }
                });
                // The listener is registered before `show()`, so a pick made in the dialog always
                // reaches the callback.
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvKejixingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The result is written only to `tvKejixingTime`; the other date fields
                        // keep their text.
                        mBinding.tvKejixingTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvChuyingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvChuyingTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvHangzhouGaoxinTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvHangzhouGaoxinTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvQukejiTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvQukejiTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvShengyanfaTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The same per-field pattern applies; a click on `tvShengyanfaTime` never
                        // changes `tvShengyanjiuTime`, even though the two handlers look alike.
                        mBinding.tvShengyanfaTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvShengyanjiuTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvShengyanjiuTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvShenbaoGaoxinTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvShenbaoGaoxinTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvShenbaoXiaoxingTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvShenbaoXiaoxingTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvGuojihezuoYanjiuyanTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvGuojihezuoYanjiuyanTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvGuojihezuoKuangjiaTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // The set of date fields is fixed by these handlers; a new date field in
                        // the layout needs its own block like this one.
                        mBinding.tvGuojihezuoKuangjiaTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvDaxueHezuoTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        mBinding.tvDaxueHezuoTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
        mBinding.tvYanjiuyuanHezuoTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker ruguiTimeDialog = new DatePicker(getActivity());
                ruguiTimeDialog.setRangeEnd(2030, 12, 31);
                ruguiTimeDialog.setSelectedItem(2019, 10, 16);
                ruguiTimeDialog.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
                    @Override
                    public void onDatePicked(String year, String month, String day) {
                        // This is the last date field wired; every handler here is set once per
                        // `initView` call.
                        mBinding.tvYanjiuyuanHezuoTime.setText(year + "-" + month + "-" + day);
                    }
                });
                ruguiTimeDialog.show();
            }
        });
    }

    private void initCBClick() {

    }

    /**
     * The view callbacks below have empty bodies, so loading, empty-state, content and reset
     * signals from the presenter have no visible effect on this step.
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

    @Override
    public void fail(String msg) {
        // Failure messages come from the presenter and are shown as a short toast against the host
        // activity.
        ToastTextUtil.ToastTextShort(getActivity(), msg);
    }

    @Override
    public void saveSuccess(CommonResponse data) {
        // A successful save moves the shared pager to index 3; this needs the pager found in
        // `initView`, so it must come after that.
        viewPager.setCurrentItem(3);
    }
}
