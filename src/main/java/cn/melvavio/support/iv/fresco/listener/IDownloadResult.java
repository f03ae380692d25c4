package cn.melvavio.support.iv.fresco.listener;

import android.content.Context;

import cn.melvavio.support.iv.fresco.utils.FileUtil;

/**
 * 图片下载结果监听
 */

public abstract class IDownloadResult implements IResult<String> {

    private String mFilePath;

    public IDownloadResult(String filePath) {
        mFilePath = filePath;
    }

    public IDownloadResult(Context context) {
        // Uses FileUtil's default image download location when no path is given.
        mFilePath = FileUtil.getImageDownloadPath(context);
    }

    public String getFilePath() {
        return mFilePath;
    }

    @Override
    public abstract void onResult(String uri);
}
