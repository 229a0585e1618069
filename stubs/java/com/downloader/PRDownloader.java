// Stand-in for PRDownloader (com.mindorks.android:prdownloader), which is not served by Maven Central.
// A small HTTP downloader with the calls the app makes: download(..), cancelAll().
package com.downloader;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class PRDownloader {

    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final Set<DownloadRequest> RUNNING = new HashSet<>();

    private PRDownloader() {
    }

    public static DownloadRequestBuilder download(String url, String dirPath, String fileName) {
        return new DownloadRequestBuilder(url, dirPath, fileName);
    }

    public static void cancelAll() {
        ArrayList<DownloadRequest> requests;
        synchronized (RUNNING) {
            requests = new ArrayList<>(RUNNING);
        }
        for (DownloadRequest request : requests) {
            request.cancel();
        }
    }
}
