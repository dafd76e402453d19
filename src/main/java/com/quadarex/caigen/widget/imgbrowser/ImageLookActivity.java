/*
 * A full-screen pager over image URLs read from the launching intent, with a page counter and,
 * when from is 1, a delete action. The adapter reads urls directly. Deleting removes the current
 * URL from that list and broadcasts it, then refreshes the adapter, the page and the counter in
 * that order. showIndex runs at start, on each page change and after each delete, and shows the
 * position plus one over the list size.
 */
package com.quadarex.caigen.widget.imgbrowser;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;

import java.util.ArrayList;

/**
 * Pages through the images in extra "image_urls", starting at "image_index". With "from" 1 the
 * shown image can be deleted: it is removed here and its URL is broadcast as "deleteTiwenImage"
 * with extra "tiWenImageUrl" to the form that owns it.
 */
public class ImageLookActivity extends FragmentActivity {
    private ArrayList<String> urls;
    private ViewPager viewPager;
    private TextView tvIndex;
    private ImagePagerAdapter adapter;
    private RequestManager requestManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_look);
        // A missing extra becomes an empty list, so the adapter and counter work with zero pages.
        urls = getIntent().getStringArrayListExtra("image_urls");
        if (urls == null) {
            urls = new ArrayList<>();
        }
        // An out-of-range index is ignored below and the pager stays on page 0.
        int index = getIntent().getIntExtra("image_index", 0);
        int from = getIntent().getIntExtra("from", 0);
        requestManager = Glide.with(this);
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tvIndex = (TextView) findViewById(R.id.tv_index);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        TextView tvDelete = (TextView) findViewById(R.id.tv_delete);
        // Any other value leaves the delete view with its layout visibility and no listener.
        if (from == 1) {
            tvDelete.setVisibility(View.VISIBLE);
            tvDelete.setOnClickListener(new OnClickEvent() {
                @Override
                public void singleClick(View v) {
                    deleteCurrent();
                }
            });
        }
        adapter = new ImagePagerAdapter();
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex();
            }
        });
        // Jumps without animation; e.g. index 2 with 5 URLs opens the third image and showIndex
        // then shows "3/5".
        if (index >= 0 && index < urls.size()) {
            viewPager.setCurrentItem(index, false);
        }
        // Called directly because staying on page 0 raises no page change.
        showIndex();
    }

    private void showIndex() {
        if (urls.size() > 0) {
            tvIndex.setText((viewPager.getCurrentItem() + 1) + "/" + urls.size());
        } else {
            tvIndex.setText("");
        }
    }

    private void deleteCurrent() {
        if (urls.size() == 0) {
            return;
        }
        int position = viewPager.getCurrentItem();
        // ArrayList.remove(int) returns the removed URL, which is what the broadcast carries.
        String url = urls.remove(position);
        sendBroadcast(new Intent("deleteTiwenImage").putExtra("tiWenImageUrl", url));
        // Deleting the last remaining image closes the viewer instead of leaving a pager with no
        // pages.
        if (urls.size() == 0) {
            finish();
            return;
        }
        // Must follow the remove so getCount matches urls before the pager is moved.
        adapter.notifyDataSetChanged();
        // Clamps to the new last page when the last image was deleted; e.g. deleting page 4 of 4
        // leaves 3 URLs, min(3, 2) moves to index 2, and the counter shows "3/3".
        viewPager.setCurrentItem(Math.min(position, urls.size() - 1), false);
        showIndex();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its ImageView itself, as instantiateItem returns it.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(ImageLookActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // The load goes through the RequestManager bound to this activity, so it follows the
            // activity's lifecycle.
            requestManager.load(urls.get(position)).into(imageView);
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a delete so each shows the URL now at its position.
            return POSITION_NONE;
        }
    }
}
