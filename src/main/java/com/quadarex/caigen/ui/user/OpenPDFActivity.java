/*
 * Downloads a PDF from the URL in the Intent and shows every page as a bitmap stacked in a
 * vertical layout. onCreate starts a background thread that saves the file into the cache dir,
 * then posts back to the UI thread, where showPdf renders each page at screen width. tvState
 * carries the error messages and is hidden once every page is added. The renderer and its file
 * descriptor stay open as fields until onDestroy closes them.
 */
package com.quadarex.caigen.ui.user;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quadarex.caigen.R;
import com.quadarex.caigen.base.OnClickEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows the PDF at extra "pdfUrl" page by page. It is downloaded to the cache dir first; extra
 * "fromWhere" 10 means a policy's original file.
 */
public class OpenPDFActivity extends FragmentActivity {
    private TextView tvState;
    private LinearLayout llPages;
    private PdfRenderer renderer;
    private ParcelFileDescriptor fileDescriptor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_pdf);
        tvState = (TextView) findViewById(R.id.tv_state);
        llPages = (LinearLayout) findViewById(R.id.ll_pages);
        findViewById(R.id.iv_back).setOnClickListener(new OnClickEvent() {
            @Override
            public void singleClick(View v) {
                finish();
            }
        });
        // Only 10 changes the title; any other value keeps the layout's title.
        if (getIntent().getIntExtra("fromWhere", 0) == 10) {
            ((TextView) findViewById(R.id.tv_title)).setText("政策原文");
        }
        final String pdfUrl = getIntent().getStringExtra("pdfUrl");
        // A null or empty URL stops here with a message, and no download is started.
        if (pdfUrl == null || pdfUrl.equals("")) {
            tvState.setText("文件不存在");
            return;
        }
        // The network work runs off the main thread, since Android forbids blocking network calls
        // there. Only the resulting file is handed to runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File file = download(pdfUrl);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The user may have left during the download; in that case the views are
                        // not touched.
                        if (isFinishing()) {
                            return;
                        }
                        if (file == null) {
                            tvState.setText("文件下载失败");
                        } else {
                            showPdf(file);
                        }
                    }
                });
            }
        }).start();
    }

    private File download(String url) {
        // The file name comes from the URL's hash in hex, so the same URL always writes the same
        // cache file; e.g. a hash of 255 gives pdf_ff.pdf. A new download overwrites that file.
        File file = new File(getCacheDir(), "pdf_" + Integer.toHexString(url.hashCode()) + ".pdf");
        try {
            // A synchronous call, so it must stay on the background thread. Any exception,
            // including an I/O error during the copy, returns null, which the caller shows as a
            // failed download.
            Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
            try {
                // A status outside 200–299 or a missing body also counts as a failed download.
                if (!response.isSuccessful() || response.body() == null) {
                    return null;
                }
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(file);
                try {
                    // Copies in 8 KB chunks until read returns -1 at the end of the stream.
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    // out is closed even if the copy throws. The outer finally closes the
                    // response, which also releases the body stream.
                    out.close();
                }
            } finally {
                response.close();
            }
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    private void showPdf(File file) {
        try {
            // The descriptor and renderer are kept in fields because PdfRenderer needs the
            // descriptor open while it renders; both are closed in onDestroy.
            fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(fileDescriptor);
            // Every page is drawn at the full screen width in pixels.
            int width = getResources().getDisplayMetrics().widthPixels;
            for (int i = 0; i < renderer.getPageCount(); i++) {
                PdfRenderer.Page page = renderer.openPage(i);
                // Keeps the page's aspect ratio with integer math: a 595 by 842 page at width 1080
                // gives 1080*842/595 = 1528. The two Math.max guards avoid a zero divisor and a
                // zero-height bitmap.
                int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // A new ARGB_8888 bitmap starts transparent, so it is filled white before
                // rendering to give the page a solid background.
                bitmap.eraseColor(Color.WHITE);
                page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                // PdfRenderer allows only one open page at a time, so each page is closed before
                // the next openPage.
                page.close();
                ImageView imageView = new ImageView(this);
                imageView.setAdjustViewBounds(true);
                imageView.setImageBitmap(bitmap);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // The gap between pages is 8 pixels, not dp.
                params.bottomMargin = 8;
                llPages.addView(imageView, params);
            }
            tvState.setVisibility(View.GONE);
        } catch (Exception e) {
            // Any failure, such as a corrupt file, replaces the state text; pages added before the
            // failure stay on screen.
            tvState.setText("文件无法打开");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The renderer is closed before its descriptor. Close errors are ignored because the
        // activity is already being destroyed.
        try {
            if (renderer != null) {
                renderer.close();
            }
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (Exception ignored) {
        }
    }
}
