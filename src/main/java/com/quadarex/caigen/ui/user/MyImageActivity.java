/*
 * Plain FragmentActivity, outside the presenter base classes. It loads the picture URL from the
 * Intent into a single ImageView with Glide and closes on the back arrow.
 */
package com.quadarex.caigen.ui.user;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;

/**
 * Shows the image at extra "pdfUrl" (a cooperation case's picture) full width.
 */
public class MyImageActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_image);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        String url = getIntent().getStringExtra("pdfUrl");
        // Glide is tied to this activity, so the load is cancelled when the activity is destroyed.
        // The placeholder shows until the image arrives.
        Glide.with(this).load(url).placeholder(R.mipmap.icon_placeholder).into((ImageView) findViewById(R.id.iv_image));
    }
}
