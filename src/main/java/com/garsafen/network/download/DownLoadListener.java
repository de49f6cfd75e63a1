/*
 * Declares the download callbacks: start, progress as total and downloaded bytes, completion with
 * the path and file, and failure.
 */
package com.garsafen.network.download;

import java.io.File;

public interface DownLoadListener {
    void onStart();

    void onProgress(long totalLength, long downloadedLength);

    void onComplete(String path, File file);

    void onError(Throwable throwable);
}
