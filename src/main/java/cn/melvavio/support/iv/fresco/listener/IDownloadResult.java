package cn.melvavio.support.iv.fresco.listener;

import android.content.Context;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.utils.FileUtil;

/**
 * 图片下载结果监听
 * <p>
 * A {@link FrescoLoader} download callback: the image is written to the file path and then passed
 * to {@link #onResult(String)}.
 */

public abstract class IDownloadResult extends FrescoLoader.DownloadCallback implements IResult<String> {

    public IDownloadResult(String filePath) {
        super(filePath);
    }

    public IDownloadResult(Context context) {
        // Uses FileUtil's default image download location when no path is given.
        super(FileUtil.getImageDownloadPath(context));
    }

    public String getFilePath() {
        return getSavePath();
    }

    @Override
    public void onDownloaded(String path) {
        onResult(path);
    }

    @Override
    public abstract void onResult(String uri);
}
