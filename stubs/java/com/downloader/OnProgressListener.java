// Stand-in for PRDownloader's com.downloader.OnProgressListener (library not served by Maven Central).
package com.downloader;

public interface OnProgressListener {

    void onProgress(Progress progress);
}
