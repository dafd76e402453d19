/*
 * Builds the app's home screen: a pull-to-refresh list whose header, inflated separately, holds a
 * notice strip, a quick-entry grid, a looping ad banner, recent orders, hot news and recommended
 * services. IndexPresenter is created with this fragment as its IndexView and loads the page
 * through getIndex. The IndexView methods below then fill the header, switch the multi-state
 * container between content, loading and error pages, and send taps to detail or list activities.
 * A reload can come from a pull-down, from the error pages' retry areas or from a
 * "refreshIndexFragment" broadcast, and each one refills the same lists and reuses most adapters
 * instead of rebuilding them. The inner LunBoPoints class draws the banner's page dots.
 */
package com.quadarex.caigen.ui.index;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.quadarex.caigen.R;
import com.quadarex.caigen.adapter.BannerAdapter;
import com.quadarex.caigen.adapter.index.AutoPollAdapter;
import com.quadarex.caigen.adapter.index.FuwuAdapter;
import com.quadarex.caigen.adapter.index.IndexGridAdapter;
import com.quadarex.caigen.adapter.index.ListOrderAdapter;
import com.quadarex.caigen.adapter.news.NewsCommonAdapterDataBind;
import com.quadarex.caigen.adapter.news.ShenBaoAdapter;
import com.quadarex.caigen.base.BaseFragment;
import com.quadarex.caigen.base.OnClickEvent;
import com.quadarex.caigen.databinding.FragmentIndexBinding;
import com.quadarex.caigen.databinding.FragmentIndexHeadBinding;
import com.quadarex.caigen.enmu.ServerOrderTypeEnmu;
import com.quadarex.caigen.model.index.BannerEntry;
import com.quadarex.caigen.model.index.IndexBannerAd;
import com.quadarex.caigen.model.index.IndexJigou;
import com.quadarex.caigen.model.index.IndexOrderEntry;
import com.quadarex.caigen.model.index.IndexServiceEntry;
import com.quadarex.caigen.model.news.ShenBaoEntry;
import com.quadarex.caigen.model.user.UserInfo;
import com.quadarex.caigen.presenter.index.IndexPresenter;
import com.quadarex.caigen.resposne.IndexResponse;
import com.quadarex.caigen.ui.main.SearchsActivity;
import com.quadarex.caigen.ui.news.PolicyDetailActivity;
import com.quadarex.caigen.ui.news.PolicyListActivity;
import com.quadarex.caigen.ui.news.PolicyPipeiActivity;
import com.quadarex.caigen.ui.news.ServiceAndJinrongDetailActivity;
import com.quadarex.caigen.ui.news.ServiceDetailActivity;
import com.quadarex.caigen.ui.news.ServiceListActivity;
import com.quadarex.caigen.ui.news.ShenBaoDetailActivity;
import com.quadarex.caigen.ui.news.ShenBaoListActivity;
import com.quadarex.caigen.ui.news.ZixunDetailActivity;
import com.quadarex.caigen.ui.news.ZixunOrderDetailActivity;
import com.quadarex.caigen.ui.user.LoginActivity;
import com.quadarex.caigen.ui.user.MessageListActivity;
import com.quadarex.caigen.ui.user.MyOrderActivity;
import com.quadarex.caigen.ui.user.MyOrderDetailActivity;
import com.quadarex.caigen.ui.user.PreShenqingDetailActivity;
import com.quadarex.caigen.utils.CommonUtils;
import com.quadarex.caigen.utils.LogUtil;
import com.quadarex.caigen.utils.SharedPreferencesUtils;
import com.quadarex.caigen.utils.ToastTextUtil;
import com.quadarex.caigen.view.index.IndexView;
import com.quadarex.caigen.widget.RecyclerViewCornerRadius;
import com.quadarex.caigen.widget.viewpager.LunBoViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as both the MVP view (IndexView) and the XRecyclerView loading listener, so presenter
 * results and list refresh callbacks both arrive in this class.
 */
public class IndexFragment extends BaseFragment<IndexView, IndexPresenter> implements IndexView, XRecyclerView.LoadingListener {
    /**
     * Kept next to the value initPresenter returns so the fragment can call the presenter
     * directly; initView and the click handlers need it to be set first.
     */
    private IndexPresenter mPresenter;
    private BannerAdapter bannerAdapter;
    /**
     * Glide request manager bound to this fragment, created in initView and shared with every
     * adapter that loads images, so image loads follow the fragment's lifecycle.
     */
    private RequestManager requestManger;
    /**
     * Binding of the outer layout, holding the list, the top bar and the multi-state container;
     * initBinding sets it before initView uses it.
     */
    private FragmentIndexBinding index_Binding;
    private NewsCommonAdapterDataBind index_adapter;
    /**
     * Binding of the header view that scrolls with the list; every section filled by
     * showIndexContent and showImage lives here.
     */
    private FragmentIndexHeadBinding mBinding;
    /**
     * Rebuilt on every banner update so the dots match the current ad count.
     */
    private LunBoPoints lunBoPoints;
    private LunBoViewPager.ImagesPageAdapter pageAdapter;
    /**
     * Last banner page index reduced modulo the ad count.
     */
    private int currentImageIndex;
    private IndexGridAdapter zhengceAdapter;
    private FuwuAdapter wufuAdapter;
    private ShenBaoAdapter zixunAdapter;
    /**
     * Running sum of vertical scroll deltas in pixels, used only to choose the top bar's
     * background.
     */
    private int yPosition = 0;
    /**
     * Lists owned by the fragment and handed to the section adapters; each reload clears and
     * refills the same object instead of swapping in a new one, and the click handlers read tapped
     * positions from them.
     */
    List<IndexJigou> fuwuList = new ArrayList<>();
    List<ShenBaoEntry> zixunList = new ArrayList<>();
    List<IndexOrderEntry> orderList = new ArrayList<>();
/**
 * Listens for the refresh broadcast; registered in initView and unregistered in onDestroy.
 */
private BroadcastReceiver receiver;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    protected IndexPresenter initPresenter() {
        // Passing this as the view lets the presenter reach the IndexView methods below.
        mPresenter = new IndexPresenter(getActivity(), this);
        return mPresenter;
    }

    @Override
    protected void initBinding(ViewDataBinding root) {
        // The base class supplies the inflated root; the cast holds because getLayoutId returns
        // fragment_index.
        index_Binding = (FragmentIndexBinding) root;

    }

    /**
     * Wires everything in order: the receiver, the click handlers, the image loader, the list and
     * its header, the header section layouts, and then the first getIndex request. It reads
     * mPresenter and index_Binding, so it depends on initPresenter and initBinding having run
     * first.
     */
    @Override
    protected void initView(View root) {
// Any component can force a reload by sending an intent with action "refreshIndexFragment"; the
// receiver only calls onRefresh, and an exception here becomes a short toast instead of
// propagating.
receiver=new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent.getAction().equals("refreshIndexFragment")){
            onRefresh();}
        }catch (Exception e){
            ToastTextUtil.ToastTextShort(getActivity(),e.toString());}
    }
};
        IntentFilter filter=new IntentFilter();
        filter.addAction("refreshIndexFragment");
// Registered on the host activity, so the unregister in onDestroy has to go through the same
// activity.
getActivity().registerReceiver(receiver,filter);
        initClick();
        // Created before initRecyclerView and the first getIndex, since every image adapter is
        // later built with it.
        requestManger = Glide.with(this);
        index_Binding.indexRecyclerview.setLinearLayoutManager(getActivity(), true, false, this);
        // Inflated with no parent because XRecyclerView takes it as a header view and places it
        // above the items.
        mBinding = (FragmentIndexHeadBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_index_head, null, false);
        index_Binding.indexRecyclerview.addHeaderView(mBinding.getRoot());
        // The main list starts with an empty adapter and nothing in this class adds items to it;
        // the home content is drawn in the header.
        index_adapter = new NewsCommonAdapterDataBind(getActivity(), new ArrayList<>(), 0,null);
        index_Binding.indexRecyclerview.setAdapter(index_adapter);
        initRecyclerView();
        // First page load, issued after the header lists have their layout managers so that
        // showIndexContent can attach adapters to them.
        mPresenter.getIndex();
        try {
            // The park name comes from stored preferences; a failure only logs, so the view still
            // builds.
            String name=SharedPreferencesUtils.getParkName();
            index_Binding.tvTitle.setText(name);
        }catch (Exception e){
            LogUtil.e("ParkName",e.toString());
        }
        index_Binding.indexRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Give the top bar a background once the list is scrolled down far enough
                yPosition = yPosition + dy;
                // dy is positive when scrolling down and negative going up, so the sum tracks the
                // offset. For example, scrolls of 120, 120 and 80 give 320 and the gradient shows;
                // scrolling back by 40 gives 280 and the bar turns transparent again.
                if (yPosition >= 300) {
                    index_Binding.llTop.setBackgroundResource(R.drawable.shape_jianbian);

                } else {
                    // Fully transparent ARGB, letting the header show through the bar.
                    index_Binding.llTop.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });

    }

    /**
     * Sets only layout managers and 4 dp rounded-corner decorations; the adapters are attached
     * later when data arrives. The quick-entry grid has four columns, and the hot news and service
     * lists are vertical.
     */
    private void initRecyclerView() {

        mBinding.gridviewBanner.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        RecyclerViewCornerRadius itemDecoration=new RecyclerViewCornerRadius(mBinding.gridviewBanner);
        itemDecoration.setCornerRadius(CommonUtils.dp2px(getActivity(),4));
        mBinding.gridviewBanner.addItemDecoration(itemDecoration);
        mBinding.redianzixunListview.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewCornerRadius itemDecoration2=new RecyclerViewCornerRadius(mBinding.redianzixunListview);
        itemDecoration2.setCornerRadius(CommonUtils.dp2px(getActivity(),4));
        mBinding.redianzixunListview.addItemDecoration(itemDecoration2);

        mBinding.fuwujigouListview.setLayoutManager(new LinearLayoutManager(getActivity()));
        RecyclerViewCornerRadius itemDecoration3=new RecyclerViewCornerRadius(mBinding.fuwujigouListview);
        itemDecoration3.setCornerRadius(CommonUtils.dp2px(getActivity(),4));
        mBinding.fuwujigouListview.addItemDecoration(itemDecoration3);

    }

    /**
     * Unregisters the broadcast receiver; the null check covers a fragment destroyed before
     * initView created it.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    if (receiver!=null){
        getActivity().unregisterReceiver(receiver);
    }
    }

    /**
     * Runs on every return to the screen: for a logged-in user the user info is requested again,
     * otherwise the hint view is hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        if(CommonUtils.isLogin()){
            mPresenter.getUserInfo();
        }else{
            index_Binding.tvHint.setVisibility(View.GONE);
        }
    }

    /**
     * The multi-state container holds one page per state index, and each error page's retry area
     * shows state 3 and then requests the page again. These indices line up with showNoView: page
     * 4 is reached by code 700, page 5 by 404, page 1 by 500 and page 2 by 300.
     */
    private void initClick() {
        index_Binding.multiply.getView(4).findViewById(R.id.ll_net_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false,"");
                mPresenter.getIndex();
            }
        });
        index_Binding.multiply.getView(5).findViewById(R.id.ll_404).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false,"");
                mPresenter.getIndex();
            }
        });
        index_Binding.multiply.getView(1).findViewById(R.id.ll_server_entry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoadingProgressBar(false,"");
                mPresenter.getIndex();
            }
        });
        index_Binding.multiply.getView(2).findViewById(R.id.ll_content_error).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingProgressBar(false,"");
                mPresenter.getIndex();
            }
        });
        // The message list needs a login, so logged-out users are sent to the login screen
        // instead.
        index_Binding.fmMessage.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(CommonUtils.isLogin()){
                    startActivity(new Intent(getActivity(), MessageListActivity.class));
                }else {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

            }
        });
        index_Binding.ivSearch.setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                startActivity(new Intent(getActivity(),SearchsActivity.class));
            }
        });
    }

    /**
     * Both arguments are ignored; any call only switches the container to state 3, the same state
     * the retry handlers show before requesting again.
     */
    @Override
    public void showLoadingProgressBar(boolean isShow, String msg) {
        index_Binding.multiply.setViewState(3);
    }

    /**
     * Maps a result code to the matching error page; for example 404 selects state 5, whose ll_404
     * area retries on tap. Any code not listed leaves the current state unchanged.
     */
    @Override
    public void showNoView(int code, String msg) {
        switch (code) {
            case 300:
                index_Binding.multiply.setViewState(2);
                break;
            case 404:
                index_Binding.multiply.setViewState(5);
                break;
            case 500:
                index_Binding.multiply.setViewState(1);
                break;
            case 700:
                index_Binding.multiply.setViewState(4);
                break;
        }

    }

    /**
     * State 0 is the page holding the normal content.
     */
    @Override
    public void showContentView() {
        index_Binding.multiply.setViewState(0);
    }

    @Override
    public void ResetView() {
        index_Binding.indexRecyclerview.reset();
    }

    /**
     * Plain factory with no arguments; the fragment receives no bundle.
     */
    public static IndexFragment getInstance() {
        IndexFragment fragment = new IndexFragment();

        return fragment;
    }

    /**
     * Pull-to-refresh and the broadcast both land here, and each simply requests the whole page
     * again.
     */
    @Override
    public void onRefresh() {
        mPresenter.getIndex();

    }

    /**
     * Left empty, so a load-more gesture requests nothing.
     */
    @Override
    public void onLoadMore() {
    }

    /**
     * Empty, so a login-state result from the presenter changes nothing on this screen.
     */
    @Override
    public void loginState(int code, UserInfo userInfo) {

    }

    /**
     * Only the first banner entry is used: its picture loads into ivBanner with a placeholder, and
     * its type decides where a tap goes. A null or empty list leaves the banner image and its
     * listener as they were.
     */
    @Override
    public void showImage(final List<BannerEntry> banner) {
        if (banner == null || banner.size() == 0) {

        } else {
            requestManger.load(banner.get(0).getPicture()).placeholder(R.mipmap.index_head_placeholder).into(mBinding.ivBanner);
            mBinding.ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Type 0 opens the url through ACTION_VIEW and is skipped when the url is
                        // null or empty; types 1, 2, 3 and 4 open PolicyDetailActivity,
                        // ShenBaoDetailActivity, ServiceAndJinrongDetailActivity and
                        // ZixunDetailActivity. Any other type does nothing.
                        if (banner.get(0).getType() == 0) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            if (banner.get(0).getUrl() == null || banner.get(0).getUrl().equals("")) {
                            } else {
                                Uri content_url = Uri.parse(banner.get(0).getUrl());
                                intent.setData(content_url);
                                getActivity().startActivity(intent);

                            }
                        } else if (banner.get(0).getType() == 1) {
                            startActivity(new Intent(getActivity(), PolicyDetailActivity.class).
                                    putExtra("id", banner.get(0).getItemId())
                                    .putExtra("type", banner.get(0).getType()));
                        } else if (banner.get(0).getType() == 3) {
                            // Types 3 and 4 send the id as a String by prefixing "", while types 1
                            // and 2 send getItemId unchanged, so the receiving screens read
                            // different extra types; type 2 also sends no type extra.
                            startActivity(new Intent(getActivity(), ServiceAndJinrongDetailActivity.class).
                                    putExtra("id", "" + banner.get(0).getItemId())
                                    .putExtra("type", banner.get(0).getType()));
                        } else if (banner.get(0).getType() == 4) {
                            startActivity(new Intent(getActivity(), ZixunDetailActivity.class).
                                    putExtra("id", "" + banner.get(0).getItemId())
                                    .putExtra("type", banner.get(0).getType()));
                        } else if (banner.get(0).getType() == 2) {
                            startActivity(new Intent(getActivity(), ShenBaoDetailActivity.class)
                                    .putExtra("id", banner.get(0).getItemId()));
                        }
                    } catch (Exception e) {
                        // Any failure, such as no activity able to handle the url, is shown as a
                        // toast instead of crashing.
                        ToastTextUtil.ToastTextShort(getActivity(), e.toString());
                    }

                }
            });

        }
    }

    /**
     * Fills the header from one response: the notice block is guarded by its own try, then the
     * five section builders run in turn.
     */
    @Override
    public void showIndexContent(IndexResponse indexResponse) {
        try {
            // There are four notice views and at most one is shown, chosen by list size: 1, 2, 3,
            // or 4 and more. For example, six notices show indexNotice4 with all six in its
            // AutoPollAdapter. A null or empty list hides the whole notice block.
            if (indexResponse.getNoticeList() == null || indexResponse.getNoticeList().size() == 0) {
                mBinding.llGonggao.setVisibility(View.GONE);
            } else {
                if (indexResponse.getNoticeList().size() == 1) {
                    mBinding.llGonggao.setVisibility(View.VISIBLE);

                    mBinding.indexNotice1.setVisibility(View.VISIBLE);
                    mBinding.indexNotice2.setVisibility(View.GONE);
                    mBinding.indexNotice3.setVisibility(View.GONE);
                    mBinding.indexNotice4.setVisibility(View.GONE);

                    mBinding.indexNotice1.setAdapter(new AutoPollAdapter(getActivity(), indexResponse.getNoticeList()));
                } else if (indexResponse.getNoticeList().size() == 2) {
                    mBinding.llGonggao.setVisibility(View.VISIBLE);
                    mBinding.indexNotice1.setVisibility(View.GONE);
                    mBinding.indexNotice2.setVisibility(View.VISIBLE);
                    mBinding.indexNotice3.setVisibility(View.GONE);
                    mBinding.indexNotice4.setVisibility(View.GONE);
                    mBinding.indexNotice2.setAdapter(new AutoPollAdapter(getActivity(), indexResponse.getNoticeList()));
                } else if (indexResponse.getNoticeList().size() == 3) {
                    mBinding.llGonggao.setVisibility(View.VISIBLE);
                    mBinding.indexNotice3.setVisibility(View.VISIBLE);
                    mBinding.indexNotice1.setVisibility(View.GONE);
                    mBinding.indexNotice2.setVisibility(View.GONE);
                    mBinding.indexNotice4.setVisibility(View.GONE);
                    mBinding.indexNotice3.setAdapter(new AutoPollAdapter(getActivity(), indexResponse.getNoticeList()));
                } else {
                    mBinding.llGonggao.setVisibility(View.VISIBLE);
                    mBinding.indexNotice3.setVisibility(View.GONE);
                    mBinding.indexNotice1.setVisibility(View.GONE);
                    mBinding.indexNotice2.setVisibility(View.GONE);
                    mBinding.indexNotice4.setVisibility(View.VISIBLE);
                    mBinding.indexNotice4.setAdapter(new AutoPollAdapter(getActivity(), indexResponse.getNoticeList()));
                }
            }
            // This "more" link opens MoreZixunActivity with isGonggao set to true; the hot news
            // "more" link opens the same activity without that extra.
            mBinding.llMoreGonggao.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(getActivity(), MoreZixunActivity.class)
                            .putExtra("isGonggao", true));
                }
            });
        } catch (Exception e) {
            ToastTextUtil.ToastTextLong(getActivity(), e.toString());
        }
        initMenu(indexResponse.getQuickEnterList());
        initLubBoPic(indexResponse.getAdvertisement());
        initOrder(indexResponse.getOrder());

        initHotZixun(indexResponse.getHotNews());
        initFuwuJigou(indexResponse.getRecommend());
    }

    /**
     * Shows the looping ad pager when ads exist and hides it otherwise. The adapters are created
     * once and later calls only swap the data, but the dots are rebuilt every time.
     */
    private void initLubBoPic(final List<IndexBannerAd> advertisement) {
        try {
            if (advertisement != null && advertisement.size() != 0) {
                mBinding.flBanner.setVisibility(View.VISIBLE);
                lunBoPoints = new LunBoPoints(advertisement.size());
                if (bannerAdapter == null) {
                    bannerAdapter = new BannerAdapter(getActivity(), advertisement, requestManger);
                }
                // Also runs on the first call, right after construction, so the adapter always
                // holds this call's list.
                bannerAdapter.setData(advertisement);
                if (pageAdapter == null) {
                    pageAdapter = mBinding.lbvpBanner.new ImagesPageAdapter(bannerAdapter);
                }
                // Old views are cleared before the reused page adapter is attached again and the
                // loop restarts.
                mBinding.lbvpBanner.removeAllViews();
                mBinding.lbvpBanner.setAdapter(pageAdapter);
                mBinding.lbvpBanner.startLoop();


            } else {
                mBinding.flBanner.setVisibility(View.GONE);
                // A zero-size LunBoPoints still clears the old dots, so the setItemSelected(0)
                // below has nothing to mark.
                lunBoPoints = new LunBoPoints(0);
            }

            // The listener captures this call's list, so it wraps page indices by the current ad
            // count; a later call replaces it.
            mBinding.lbvpBanner.setOnScreenChangeListener(new LunBoViewPager.OnScreenChangeListener() {
                @Override
                public void onScreenChange(int currentIndex) {
                    if (advertisement == null || advertisement.size() == 0) {
                        return;
                    }
                    // The pager's index can run past the ad count, hence the modulo: index 7 with
                    // 3 ads selects dot 1.
                    currentImageIndex = currentIndex % advertisement.size();
                    lunBoPoints.setItemSelected(currentImageIndex);

                }
            });
            // Marks the first dot right after the rebuild.
            lunBoPoints.setItemSelected(0);
        } catch (Exception e) {
            ToastTextUtil.ToastTextShort(getActivity(), e.toString());
        }
    }

    /**
     * A null list leaves the service section untouched. Otherwise the section is shown only when
     * the list is non-empty, and the list is refilled. The adapter and its click listener are made
     * on the first non-null call and only notified on later calls.
     */
    private void initFuwuJigou(List<IndexJigou> responeList) {
        if (responeList != null) {
            if (responeList == null || responeList.size() == 0) {
                mBinding.llFuwu.setVisibility(View.GONE);
            }
            if (responeList != null && responeList.size() > 0) {
                mBinding.llFuwu.setVisibility(View.VISIBLE);
            }
            mBinding.llFuwuMore.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    startActivity(new Intent(getActivity(), MoreServiceListActivity.class));
                }
            });
            if (fuwuList != null) {
                fuwuList.clear();
            }
            fuwuList.addAll(responeList);
            if (wufuAdapter == null) {
                wufuAdapter = new FuwuAdapter(getActivity(), fuwuList, requestManger);
                mBinding.fuwujigouListview.setAdapter(wufuAdapter);
                wufuAdapter.setOnItemClickListener(new FuwuAdapter.ItemClickListener() {
                    @Override
                    public void onItemClick(int position, IndexJigou entry) {
                        // The detail screen gets the tapped entry's own id and the isFromIndex
                        // extra set to 1.
                        startActivity(new Intent(getActivity(), ServiceDetailActivity.class).
                                putExtra("id", entry.getId())
                                .putExtra("isFromIndex", 1));
                    }
                });
            } else {
                wufuAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Same refill pattern as the service section, but the hot news block is never hidden here,
     * even for an empty list.
     */
    private void initHotZixun(List<ShenBaoEntry> responeList) {
        if (responeList != null) {
            mBinding.llMoreZixun.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    startActivity(new Intent(getActivity(), MoreZixunActivity.class));
                }
            });
            if (zixunList != null) {
                zixunList.clear();
            }
            zixunList.addAll(responeList);
            if (zixunAdapter == null) {
                zixunAdapter = new ShenBaoAdapter(getActivity(), zixunList, requestManger, null,false);
                mBinding.redianzixunListview.setAdapter(zixunAdapter);
                zixunAdapter.setOnItemClickListener(new ShenBaoAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(Context context, View view, int position) {
                        // The id is read from zixunList at the tapped position and sent as a
                        // String.
                        startActivity(new Intent(getActivity(), ZixunDetailActivity.class)
                                .putExtra("id", "" + zixunList.get(position).getId()));
                    }
                });
            } else {
                zixunAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Unlike the other sections, a new ListOrderAdapter and item listener are set on every call;
     * the order block is shown only when the list is non-empty.
     */
    private void initOrder(List<IndexOrderEntry> responeList) {
        if (responeList != null) {
            mBinding.llMyorderMore.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    // The full order list behind "more" needs a login.
                    if (CommonUtils.isLogin()) {
                        startActivity(new Intent(getActivity(), MyOrderActivity.class));
                    } else {
                        startActivity(new Intent(getActivity(), LoginActivity.class));
                    }

                }
            });
            if (responeList != null && responeList.size() > 0) {
                mBinding.llMyorder.setVisibility(View.VISIBLE);
            } else {
                mBinding.llMyorder.setVisibility(View.GONE);
            }
            if (orderList != null) {
                orderList.clear();
            }
            orderList.addAll(responeList);
            ListOrderAdapter listAdapter = new ListOrderAdapter(getActivity(), orderList, requestManger);
            mBinding.dingdanListview.setAdapter(listAdapter);
            mBinding.dingdanListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The detail screen depends on the order's type id: SHENQING, ZIXUN and YUSHEN
                    // each have their own activity, and any other type opens nothing.
                    if (orderList.get(position).getServerOrderType() == ServerOrderTypeEnmu.SHENQING.getId()) {
                        startActivity(new Intent(getActivity(), MyOrderDetailActivity.class).
                                putExtra("id", orderList.get(position).getId()));
                    } else if (orderList.get(position).getServerOrderType() == ServerOrderTypeEnmu.ZIXUN.getId()) {
                        startActivity(new Intent(getActivity(), ZixunOrderDetailActivity.class).
                                putExtra("id", orderList.get(position).getId()));
                    } else if (orderList.get(position).getServerOrderType() == ServerOrderTypeEnmu.YUSHEN.getId()) {
                        startActivity(new Intent(getActivity(), PreShenqingDetailActivity.class).
                                putExtra("id", orderList.get(position).getId()));
                    }
                }
            });

        }
    }
    /**
     * Backing list for the quick-entry grid, refilled in place on each response.
     */
    private List<IndexServiceEntry> zhengceList=new ArrayList<>();
    /**
     * Refills the grid entries. A null list makes addAll throw after the list has been cleared,
     * and the catch reports that as a long toast before any adapter work.
     */
    private void initMenu(List<IndexServiceEntry> responses) {
 try {
     if (zhengceList != null) {
         zhengceList.clear();
     }
     zhengceList.addAll(responses);
     if (zhengceAdapter == null) {
         zhengceAdapter = new IndexGridAdapter(getActivity(), zhengceList,requestManger);
         zhengceAdapter.setOnItemClickListener(new IndexGridAdapter.ItemClickListener() {
             @Override
             public void onItemClick(int position, final IndexServiceEntry entry) {
                 // The entry type picks the screen: 1 opens the policy list, 2 and 3 open lists
                 // titled with the entry's name, 5 opens PolicyPipeiActivity and 6 opens
                 // XinchengfengcaiActivity. Type 4 and any other type do nothing.
                 if (entry.getType() == 1) {
                     startActivity(new Intent(getActivity(), PolicyListActivity.class));
                 } else if (entry.getType() == 2) {
                     startActivity(new Intent(getActivity(), ShenBaoListActivity.class)
                             .putExtra("title", entry.getName()));
                 } else if (entry.getType() == 3) {
                     startActivity(new Intent(getActivity(), ServiceListActivity.class)
                             .putExtra("title", entry.getName()));
                 } else if (entry.getType() == 5) {
                     startActivity(new Intent(getActivity(), PolicyPipeiActivity.class));
                 } else if (entry.getType() == 6) {
                     startActivity(new Intent(getActivity(), XinchengfengcaiActivity.class));
                 }
             }
         });
         mBinding.gridviewBanner.setAdapter(zhengceAdapter);
     } else {
         zhengceAdapter.notifyDataSetChanged();
     }
 }catch (Exception e){
     ToastTextUtil.ToastTextLong(getActivity(),e.toString());
 }

    }

    /**
     * Fragments switched by show and hide get no onResume, so this repeats onResume's login check
     * whenever the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (!hidden) {
            if(CommonUtils.isLogin()){
                mPresenter.getUserInfo();
            }else{
                index_Binding.tvHint.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Page dots under the ad banner, drawn into main2LlDesc; each banner update creates a new
     * instance.
     */
    class LunBoPoints {
        ArrayList<View> points = null;

        /**
         * Always clears the dot row first. Dots are built only for two or more ads, so a single ad
         * shows none and points stays empty. Each dot is 10 by 6 dp with weight 1, and every dot
         * after the first gets a left margin of 20.
         */
        public LunBoPoints(int size) {
            points = new ArrayList<View>();
            mBinding.main2LlDesc.removeAllViews();
            if (size > 1) {
                points = new ArrayList<View>();
                for (int i = 0; i < size; i++) {
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            CommonUtils.dp2px(getActivity(),10), CommonUtils.dp2px(getActivity(),6));
                    param.weight = 1;
                    ImageView view = new ImageView(getActivity());
                    if (i == 0) {

                    } else {
                        // This margin is in raw pixels, not converted with dp2px like the dot
                        // size.
                        param.setMargins(20, 0, 0, 0);
                    }

                    view.setLayoutParams(param);
                    view.setImageResource(R.drawable.point_bg1);
                    points.add(view);
                    mBinding.main2LlDesc.addView(view);
                }
            }

        }

        /**
         * Enables only the dot at position and disables the rest. A position outside the list
         * enables none, and an empty list makes this a no-op.
         */
        public void setItemSelected(int position) {
            for (int i = 0; i < points.size(); i++) {
                if (i == position) {
                    points.get(i).setEnabled(true);
                } else {
                    points.get(i).setEnabled(false);
                }

            }
        }
    }
}
