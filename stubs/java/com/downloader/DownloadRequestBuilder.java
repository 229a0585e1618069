// Stand-in for PRDownloader's com.downloader.request.DownloadRequestBuilder (library not served by Maven Central).
package com.downloader;

public class DownloadRequestBuilder {

    private final String url;
    private final String dirPath;
    private final String fileName;

    DownloadRequestBuilder(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** The app never cancels by tag, so the tag is not kept. */
    public DownloadRequestBuilder setTag(Object tag) {
        return this;
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
