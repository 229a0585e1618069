// Stand-in for PRDownloader's com.downloader.request.DownloadRequest (library not served by Maven Central).
// HTTP GET on a background thread into a temp file that is renamed to dirPath/fileName on success;
// every callback is posted to the main thread.
package com.downloader;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Downloads with one plain GET on a new thread per request, writing a fresh temp file and renaming
 * it onto dirPath/fileName, with every callback posted to the main thread; unlike PRDownloader,
 * this stub has no pause or resume and keeps no partial file to resume from.
 */
public class DownloadRequest {

    private final String url;
    private final String dirPath;
    private final String fileName;
    private OnCancelListener onCancelListener;
    private OnProgressListener onProgressListener;
    private OnDownloadListener onDownloadListener;
    /** Set once by whichever comes first: cancel, completion or failure. */
    private final AtomicBoolean finished = new AtomicBoolean();
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public DownloadRequest setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadRequest setOnProgressListener(OnProgressListener onProgressListener) {
        this.onProgressListener = onProgressListener;
        return this;
    }

    /**
     * Returns nothing in this stub, while PRDownloader's start returns an int download id.
     */
    public void start(OnDownloadListener onDownloadListener) {
        this.onDownloadListener = onDownloadListener;
        synchronized (PRDownloader.RUNNING) {
            PRDownloader.RUNNING.add(this);
        }
        new Thread(this::run).start();
    }

    void cancel() {
        if (!finished.compareAndSet(false, true)) return;
        cancelled = true;
        HttpURLConnection conn = connection;
        if (conn != null) conn.disconnect();
        remove();
        PRDownloader.MAIN.post(() -> {
            if (onCancelListener != null) onCancelListener.onCancel();
        });
    }

    private void run() {
        File target = new File(dirPath, fileName);
        File temp = null;
        try {
            File dir = target.getParentFile();
            dir.mkdirs();
            temp = File.createTempFile("download", ".tmp", dir);
            HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
            connection = conn;
            if (cancelled) throw new IOException("cancelled");
            try {
                int status = conn.getResponseCode();
                if (status >= 400) throw new IOException("HTTP " + status);
                long total = conn.getContentLengthLong();
                long current = 0;
                byte[] buffer = new byte[8192];
                try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                    int n;
                    while (!cancelled && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        current += n;
                        Progress progress = new Progress(current, total);
                        PRDownloader.MAIN.post(() -> {
                            if (!cancelled && onProgressListener != null) onProgressListener.onProgress(progress);
                        });
                    }
                }
            } finally {
                conn.disconnect();
            }
            if (!finished.compareAndSet(false, true)) {
                temp.delete();
                return;
            }
            remove();
            if (!temp.renameTo(target)) {
                temp.delete();
                PRDownloader.MAIN.post(() -> onDownloadListener.onError(new Error()));
                return;
            }
            PRDownloader.MAIN.post(onDownloadListener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            if (temp != null) temp.delete();
            if (!finished.compareAndSet(false, true)) return;
            remove();
            PRDownloader.MAIN.post(() -> onDownloadListener.onError(new Error()));
        }
    }

    private void remove() {
        synchronized (PRDownloader.RUNNING) {
            PRDownloader.RUNNING.remove(this);
        }
    }
}
