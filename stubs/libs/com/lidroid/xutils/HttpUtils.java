// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils), written from the app's calls: downloads
// a URL to a file with OkHttp on a background thread and reports start, progress and outcome on
// the main thread.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Unlike xUtils 2, whose download returns an HttpHandler that can cancel the transfer, this stub
 * returns nothing, so a started download runs until it finishes or fails.
 */
public class HttpUtils {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"?([^\";]+)\"?");

    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * autoResume: an existing file is continued with a Range request; autoRename: the file takes
     * the name the server gives in Content-Disposition.
     */
    public void download(final String url, final String target, final boolean autoResume, final boolean autoRename,
                         final RequestCallBack<File> callBack) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                callBack.onStart();
            }
        });
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File file = fetch(url, new File(target), autoResume, autoRename, callBack);
                    final ResponseInfo<File> info = new ResponseInfo<>(file);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onSuccess(info);
                        }
                    });
                } catch (final HttpException e) {
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            callBack.onFailure(e, e.getMessage());
                        }
                    });
                }
            }
        }, "HttpUtils-download").start();
    }

    private File fetch(String url, File file, boolean autoResume, boolean autoRename, final RequestCallBack<File> callBack)
            throws HttpException {
        long existing = autoResume && file.exists() ? file.length() : 0;
        Request.Builder request = new Request.Builder().url(url);
        if (existing > 0) {
            request.header("Range", "bytes=" + existing + "-");
        }
        try (Response response = CLIENT.newCall(request.build()).execute()) {
            if (!response.isSuccessful()) {
                throw new HttpException(response.code(), response.message());
            }
            if (response.code() != 206) {
                existing = 0;
            }
            long length = response.body().contentLength();
            final long total = length < 0 ? -1 : existing + length;
            File parent = file.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(file, existing > 0)) {
                byte[] buffer = new byte[8192];
                long current = existing;
                long lastReport = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    current += n;
                    long now = System.currentTimeMillis();
                    if (total > 0 && (now - lastReport >= 100 || current == total)) {
                        lastReport = now;
                        final long done = current;
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                callBack.onLoading(total, done, false);
                            }
                        });
                    }
                }
            }
            String disposition = response.header("Content-Disposition");
            if (autoRename && disposition != null) {
                Matcher m = FILE_NAME.matcher(disposition);
                if (m.find()) {
                    File renamed = new File(file.getParentFile(), new File(m.group(1)).getName());
                    if (file.renameTo(renamed)) {
                        return renamed;
                    }
                }
            }
            return file;
        } catch (IOException | RuntimeException e) {
            throw new HttpException(e);
        }
    }
}
