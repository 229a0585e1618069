// Stand-in for PRDownloader's com.downloader.Error (library not served by Maven Central).
// Passed to OnDownloadListener.onError for an HTTP status >= 400 or an IO failure; the app reads no member of it.
package com.downloader;

public class Error {
}
