// Stand-in for PRDownloader's com.downloader.OnCancelListener (library not served by Maven Central).
package com.downloader;

public interface OnCancelListener {

    void onCancel();
}
