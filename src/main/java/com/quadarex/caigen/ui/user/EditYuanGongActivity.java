/*
 * Shows one employee entry passed in as the Serializable extra "entry", with name, age, job, phone
 * and a sex label. The edit button opens `AddYuanGongActivity` with the same entry for result code
 * 6000. When that screen returns 6000, this one sets 6000 as its own result and closes, passing
 * the outcome on to its caller. The phone button opens the system dialer with the entry's number.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.net.Uri;
import android.view.View;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityEditYuangongBinding;
import com.quadarex.caigen.presenter.user.EditYuanGongPresenter;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.EditYuanGongView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;

public class EditYuanGongActivity extends BaseActivity<EditYuanGongView, EditYuanGongPresenter> implements EditYuanGongView {
    private ActivityEditYuangongBinding mBinding;
    private EditYuanGongPresenter mPresenter;
    private YuanGongEntry yuanGongEntry;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_yuangong;
    }

    @Override
    protected EditYuanGongPresenter initPresenter() {
        mPresenter = new EditYuanGongPresenter(this, this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBinding = (ActivityEditYuangongBinding) binding;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is absent this is null, and the text views keep their layout defaults.
            yuanGongEntry = (YuanGongEntry) intent.getSerializableExtra("entry");
            if (yuanGongEntry != null) {
                mBinding.tvName.setText(yuanGongEntry.getUserName());
                // The age number is joined to a fixed suffix string before display.
                mBinding.tvAge.setText(yuanGongEntry.getAge() + "岁");
                mBinding.tvJob.setText(yuanGongEntry.getJob());
                mBinding.tvPhone.setText(yuanGongEntry.getContactPhone());
                // Only the value 1 selects the first label; every other value, including 0 and
                // unexpected codes, shows the second.
                if (yuanGongEntry.getSex() == 1) {
                    mBinding.tvSex.setText("男");
                } else {
                    mBinding.tvSex.setText("女");
                }
            }
        }
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        mBinding.tvEdit.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // The entry passed on is the same one read from this screen's intent, and 6000 is
                // the request code checked in `onActivityResult`.
                startActivityForResult(new Intent(EditYuanGongActivity.this, AddYuanGongActivity.class).putExtra("entry", yuanGongEntry), 6000);
            }
        });
        mBinding.ivCallPhone.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                try {
                    //跳转到拨号界面，同时传递电话号码
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    // When no entry was passed, `yuanGongEntry` is null and this throws; the catch
                    // turns that, or a missing dialer app, into a toast showing the exception
                    // text.
                    Uri data = Uri.parse("tel:" + yuanGongEntry.getContactPhone());
                    dialIntent.setData(data);
                    // `ACTION_DIAL` only opens the dialer with the number filled in, so no call is
                    // placed without the user.
                    startActivity(dialIntent);
                } catch (Exception e) {
                    ToastTextUtil.ToastTextShort(EditYuanGongActivity.this, e.toString());
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 6000; a cancelled or different result leaves this screen open with
        // its old, possibly outdated, values.
        if (requestCode == 6000 && resultCode == 6000) {
            setResult(6000);
            finish();
        }
    }

    /**
     * The presenter view callbacks below have empty bodies, so presenter state changes show
     * nothing on this screen.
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
}
