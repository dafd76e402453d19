/*
 * Searches employees by keyword and lists the matches, switching between an input mode and a
 * results mode on the same screen. In input mode the result list is gone, the cancel text is
 * visible and the back icon is invisible. Pressing the keyboard search action with a non-empty
 * keyword shows the loading state, asks YuanGongSearchPresenter for matches and flips to results
 * mode. The back icon and the hardware back key return from results mode to input mode, while
 * cancel or back in input mode closes the screen. Tapping a result opens the edit screen, and a
 * 6000 result from it closes this screen as well.
 */
package com.quadarex.caigen.ui.user;

import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.user.YuanGongSearchAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivityYuangongSearchBinding;
import com.quadarex.caigen.presenter.user.YuanGongSearchPresenter;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.user.YuanGongSearchView;
import com.quadarex.caigen.wavesidebar.bean.YuanGongEntry;
import com.quadarex.caigen.widget.RecycleViewDivider;

import java.util.List;

public class YuanGongSearchActivity extends BaseActivity<YuanGongSearchView, YuanGongSearchPresenter> implements YuanGongSearchView, XRecyclerView.LoadingListener, YuanGongSearchAdapter.OnItemClickListener {

    private ActivityYuangongSearchBinding mBinding;
    /**
     * Glide request manager tied to this activity's lifecycle and handed to each new adapter.
     */
    private RequestManager requestManager;
    private YuanGongSearchPresenter mPresenter;
    private YuanGongSearchAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yuangong_search;
    }

    @Override
    protected YuanGongSearchPresenter initPresenter() {
        mPresenter = new YuanGongSearchPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        mBinding = (ActivityYuangongSearchBinding)dataBinding;
    }

    @Override
    protected void initView() {
        initClick();
        initEdit();
        // Must exist before setDataAdapter runs, since every adapter receives it.
        requestManager = Glide.with(this);
        mBinding.recyclerview.setLinearLayoutManager(YuanGongSearchActivity.this,true,true,this);
        mBinding.recyclerview.addItemDecoration(new RecycleViewDivider(this,
                LinearLayoutManager.VERTICAL, CommonUtils.dp2px(this,1), Color.parseColor("#E4E4E4")));
        // Pull-to-refresh and load-more are both turned off, so the matching callbacks below stay
        // empty and results arrive only through a search.
        mBinding.recyclerview.setPullRefreshEnabled(false);
        mBinding.recyclerview.setLoadingMoreEnabled(false);
        mBinding.tvCancle.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // In results mode this only hides the list and shows the content state; the
                // keyword text and the icons keep their results-mode visibility. In input mode the
                // screen closes.
                if (mBinding.recyclerview.getVisibility() == View.VISIBLE){
                    mBinding.recyclerview.setVisibility(View.GONE);
                    showContentView();
                }else {
                    finish();
                }
            }
        });
        mBinding.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                if (mBinding.recyclerview.getVisibility() == View.VISIBLE){
                    // Restores input mode: clears the keyword, hides the list and the back icon
                    // and brings back cancel. Does nothing when already in input mode.
                    mBinding.etKeyword.setText("");
                    mBinding.recyclerview.setVisibility(View.GONE);
                    mBinding.ivBack.setVisibility(View.INVISIBLE);
                    mBinding.tvCancle.setVisibility(View.VISIBLE);
                    showContentView();
                }
            }
        });
    }

    private void initClick(){
        // The retry areas of the four error pages show loading state 3 and repeat the search with
        // whatever text the keyword box holds at the moment of the tap.
        mBinding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.getYuanGongList(mBinding.etKeyword.getText().toString());
            }
        });
        mBinding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.getYuanGongList(mBinding.etKeyword.getText().toString());
            }
        });
        mBinding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.getYuanGongList(mBinding.etKeyword.getText().toString());
            }
        });
        mBinding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false, "");
                mPresenter.getYuanGongList(mBinding.etKeyword.getText().toString());
            }
        });
    }

    private void initEdit() {
        mBinding.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for any other action
                // leaves it to the default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = mBinding.etKeyword.getText().toString();
                    // An empty keyword only shows a short toast and sends no request.
                    if (TextUtils.isEmpty(keyword)) {
                        ToastTextUtil.ToastTextShort(YuanGongSearchActivity.this, "关键字不能为空");
                    }else if (!TextUtils.isEmpty(keyword)) {
                        showLoadingProgressBar(false, "");
                        mPresenter.getYuanGongList(keyword);
                        // Switches to results mode the first time; later searches made in results
                        // mode leave the visibility alone.
                        if (mBinding.recyclerview.getVisibility() != View.VISIBLE){
                            mBinding.recyclerview.setVisibility(View.VISIBLE);
                            mBinding.tvCancle.setVisibility(View.GONE);
                            mBinding.ivBack.setVisibility(View.VISIBLE);
                        }
                    }
                    // Consumes the search action even when the keyword was empty.
                    return true;
                }
                return false;
            }
        });
    }


    @Override
    public void showLoadingProgressBar(boolean progress, String msg) {
        // Both arguments are ignored; the container always switches to state 3.
        mBinding.multiply.setViewState(3);
    }

    @Override
    public void showNoView(int errorCode, String msg) {
        // map the error code to the matching multiply view state
        switch (errorCode) {
            // Example: a 700 code selects state 4, whose ll_net_error retry area was wired in
            // initClick; unknown codes keep the current state.
            case 300:
                mBinding.multiply.setViewState(2);
                break;
            case 404:
                mBinding.multiply.setViewState(5);
                break;
            case 500:
                mBinding.multiply.setViewState(1);
                break;
            case 700:
                mBinding.multiply.setViewState(4);
                break;
            default:
                break;
        }
    }

    @Override
    public void showContentView() {
        mBinding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        mBinding.recyclerview.reset();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In results mode the back key resets to input mode just like the back icon, and in input
        // mode it finishes; returning true stops the default back handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.recyclerview.getVisibility() == View.VISIBLE){
                mBinding.etKeyword.setText("");
                mBinding.recyclerview.setVisibility(View.GONE);
                mBinding.ivBack.setVisibility(View.INVISIBLE);
                mBinding.tvCancle.setVisibility(View.VISIBLE);
                showContentView();
            }else {
                finish();
            }
            return true;
        }
        // Every other key keeps the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void setDataAdapter(List<YuanGongEntry> mList) {
        // Each search brings a new list from the presenter, so each gets its own adapter.
        mAdapter = new YuanGongSearchAdapter(YuanGongSearchActivity.this, mList,requestManager,this);
        mBinding.recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void onItemClick(YuanGongEntry entry) {
        // Uses the same extra key and request code 6000 as the list screen.
        startActivityForResult(new Intent(YuanGongSearchActivity.this,EditYuanGongActivity.class).putExtra("entry",entry),6000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful edit closes the search screen instead of rerunning the search.
        if (requestCode == 6000 && resultCode == 6000){
            finish();
        }
    }
}
