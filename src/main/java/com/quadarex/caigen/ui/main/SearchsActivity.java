/*
 * Search screen: the user types a keyword, SearchsPresenter loads matching entries into a
 * pull-to-refresh list, and tapping an entry opens a detail screen chosen by the entry's news
 * type. The activity forwards input to the presenter and draws whatever the presenter calls back
 * with: setDataAdapter for rows, showNoView and showContentView for the multiply state container,
 * and noMoreLoadingView and ResetView for the list. The container is shared state. showNoView
 * switches it to index 1, 2, 4 or 5, and initClick puts a retry listener on the view at each of
 * those same indices, so every error screen can re-run the search.
 */
package com.quadarex.caigen.ui.main;

import android.content.Context;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.news.SearchAdapter;
import com.quadarex.caigen.base.BaseActivity;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.ActivitySearchBinding;
import com.quadarex.caigen.model.news.SearchEntryResponse;
import com.quadarex.caigen.presenter.main.SearchsPresenter;
import com.quadarex.caigen.ui.news.FengcaiDetailActivity;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.main.SearchsView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 搜索列表
 */

public class SearchsActivity extends BaseActivity<SearchsView, SearchsPresenter> implements SearchsView, XRecyclerView.LoadingListener, SearchAdapter.OnItemClickListener {
    private SearchsPresenter mPresenter;
    private ActivitySearchBinding mBindView;
    private SearchAdapter mAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected SearchsPresenter initPresenter() {
        // The presenter is kept in a field as well as returned, because the click and list
        // callbacks below call it directly.
        mPresenter=new SearchsPresenter(this,this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        mBindView= (ActivitySearchBinding) binding;
    }

    @Override
    protected void initView() {
        initClick();
        initEdit();
        // This activity is passed as the loading listener, so a pull-down calls onRefresh and
        // scrolling to the end calls onLoadMore.
        mBindView.recyclerview.setLinearLayoutManager(this,true,true,this);
        mBindView.tvCancle.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                // Only a non-blank trimmed keyword starts a search. Blank input just shows a toast
                // asking for a keyword.
                if (TextUtils.isEmpty(mBindView.etKeyword.getText().toString().trim())) {
                    ToastTextUtil.ToastTextShort(SearchsActivity.this,"请输入搜索关键词");
                } else {
                    mPresenter.getSearchList(mBindView.etKeyword.getText().toString().trim(),true);
                }
            }
        });
        mBindView.ivBack.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void showLoadingProgressBar(boolean flag, String message) {
        // Both arguments are ignored, and any loading request switches the container to state 3.
        mBindView.multiply.setViewState(3);
    }

    /**
     * Must run after initBinding, since it reads views out of the state container. Each retry
     * passes the raw, untrimmed field text and false, while the search button trims the text and
     * passes true.
     */
    private void initClick() {
        mBindView.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.getSearchList(mBindView.etKeyword.getText().toString(), false);
            }
        });
        mBindView.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.getSearchList(mBindView.etKeyword.getText().toString(), false);
            }
        });
        mBindView.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.getSearchList(mBindView.etKeyword.getText().toString(), false);
            }
        });
        mBindView.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false, "");
                mPresenter.getSearchList(mBindView.etKeyword.getText().toString(), false);
            }
        });
    }

    @Override
    public void showNoView(int type, String message) {
        // Maps a presenter error code to a container state. For example, 404 shows index 5, whose
        // ll_404 retry was wired in initClick. Any other code leaves the current state unchanged.
        switch (type) {
            case 300:
                mBindView.multiply.setViewState(2);
                break;
            case 404:
                mBindView.multiply.setViewState(5);
                break;
            case 500:
                mBindView.multiply.setViewState(1);
                break;
            case 700:
                mBindView.multiply.setViewState(4);
                break;
        }
    }

    @Override
    public void showContentView() {
        mBindView.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        mBindView.recyclerview.reset();
    }

    @Override
    public void setDataAdapter( List<SearchEntryResponse> mlists) {
        // The adapter is built once around the first list, and later calls only notify it. New
        // rows therefore appear only if the presenter changes that same list object rather than
        // passing a new one.
        if (mAdapter == null) {
            mAdapter = new SearchAdapter(this, mlists,this);
            mBindView.recyclerview.setAdapter(mAdapter);
        } else {
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.onRrefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoad();
    }

    @Override
    public void noMoreLoadingView() {
        mBindView.recyclerview.setNoMore(true);
    }

    @Override
    public void toDetailView(SearchEntryResponse response) {
        // Types 1 and 2 both open ZixunDetailActivity, and type 2 adds fromWhere so that screen
        // can tell them apart. Types 1, 2 and 4 send the id as a String, while 3 and 5 send the
        // raw getId() value, so each target must read the extra with the matching type. Any other
        // type opens nothing.
        if (response.getNewsType()==1){
            startActivity(new Intent(SearchsActivity.this,ZixunDetailActivity.class).putExtra("id",""+response.getId()));
        }else if (response.getNewsType()==2){
            startActivity(new Intent(SearchsActivity.this,ZixunDetailActivity.class).putExtra("id",""+response.getId()).putExtra("fromWhere","gonggao"));
        }else if (response.getNewsType()==3){
            startActivity(new Intent(SearchsActivity.this,PolicyDetailActivity.class).putExtra("id",response.getId()));
        }else if(response.getNewsType()==4){
            startActivity(new Intent(SearchsActivity.this,ServiceAndJinrongDetailActivity.class).putExtra("id",""+response.getId()));
        }else if (response.getNewsType()==5){
            startActivity(new Intent(SearchsActivity.this,FengcaiDetailActivity.class).putExtra("id",response.getId()));
        }
    }

    private void initEdit() {
        InputFilter inputFilter = new InputFilter() {
            // Matches characters whose UTF-16 form falls in the two listed surrogate ranges, plus
            // the 2600-27FF symbol block.
            Pattern emoji = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A match anywhere in the inserted text rejects the whole insertion, not just the
                // emoji. Returning an empty string drops the change, while returning null keeps it
                // unaltered.
                Matcher emojiMatcher = emoji.matcher(source);
                if (emojiMatcher.find()) {
                    Toast.makeText(SearchsActivity.this, "不支持输入表情", Toast.LENGTH_SHORT).show();
                    return "";
                }
                return null;
            }
        };
        // setFilters replaces the field's filter array, so this is the field's only input filter.
        mBindView.etKeyword.setFilters(new InputFilter[]{inputFilter});
        mBindView.ivDelete.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                mBindView.etKeyword.setText("");
                // Clearing the field at once runs a search with the empty keyword, passing true as
                // the search button does.
                mPresenter.getSearchList(mBindView.etKeyword.getText().toString().trim(),true);
            }
        });
        mBindView.etKeyword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Spaces are stripped by joining the split pieces, so "a b" becomes "ab". setText
                // fires this method again, but the new text has no spaces, so the recursion stops
                // after one level.
                if (s.toString().contains(" ")) {
                    String[] str = s.toString().split(" ");
                    String str1 = "";
                    for (int i = 0; i < str.length; i++) {
                        str1 += str[i];
                    }
                    mBindView.etKeyword.setText(str1);
                    mBindView.etKeyword.setSelection(start);
                }
                // The clear button is shown only while the field has text.
                if (!TextUtils.isEmpty(s.toString())) {
                    mBindView.ivDelete.setVisibility(View.VISIBLE);
                } else {
                    mBindView.ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBindView.etKeyword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                Log.e("多行监听", actionId + "\t" + KeyEvent.KEYCODE_ENTER);
                // Enter key events are consumed here, so the field takes no default action on
                // them. Other editor actions return false and get default handling.
                if (null != event && KeyEvent.KEYCODE_ENTER == event.getKeyCode()) {
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onItemClick(Context context, View itemView, int pos) {
        // Item taps go to the presenter along with this activity as the context.
        mPresenter.onItemClick(this,itemView,pos);
    }
}
