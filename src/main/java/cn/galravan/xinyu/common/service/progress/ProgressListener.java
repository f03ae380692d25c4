/*
 * Callback for transfer progress: bytes read, total length, completion flag.
 */
package cn.galravan.xinyu.common.service.progress;

/**
 * 进度监听器
 */
public interface ProgressListener {

    void onProgress(long bytesRead, long contentLength, boolean done);
}
