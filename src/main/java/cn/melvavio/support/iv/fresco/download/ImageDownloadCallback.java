package cn.melvavio.support.iv.fresco.download;

import cn.melvavio.support.iv.fresco.FrescoLoader;

/**
 * Where {@link FrescoLoader#download()} writes an image (the path given here), and what to do once
 * it is written ({@link #onDownloaded(String)}, on the main thread).
 */
public abstract class ImageDownloadCallback extends FrescoLoader.DownloadCallback {

    /**
     * savePath is the path the downloaded image is written to and the one onDownloaded receives.
     */
    public ImageDownloadCallback(String savePath) {
        super(savePath);
    }
}
