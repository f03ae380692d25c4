/*
 * Wraps each response body so that reading it reports the running byte count to the listener.
 * Progress is counted only as the caller consumes the body, so a body that is never read produces
 * no callbacks.
 */
package cn.galravan.xinyu.common.intercaptor;

import cn.galravan.xinyu.common.service.progress.ProgressListener;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * Reports to a ProgressListener how much of each response body has been read.
 */
public class ProgressInterceptor implements Interceptor {
    private final ProgressListener listener;

    public ProgressInterceptor(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        // The listener is shared by every response passing through this interceptor.
        return response.newBuilder().body(new ProgressResponseBody(response.body(), listener)).build();
    }

    private static class ProgressResponseBody extends ResponseBody {
        private final ResponseBody body;
        private final ProgressListener listener;
        private BufferedSource source;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() {
            return body.contentLength();
        }

        @Override
        public BufferedSource source() {
            if (source == null) {
                // Builds the counting source once, so repeated source() calls share one running
                // total.
                source = Okio.buffer(counting(body.source()));
            }
            return source;
        }

        private Source counting(Source delegate) {
            return new ForwardingSource(delegate) {
                long totalRead;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read = super.read(sink, byteCount);
                    // A read of -1 means end of stream and must not subtract from the total.
                    totalRead += read != -1 ? read : 0;
                    // contentLength can be -1 when the size is unknown. For example, a 100-byte
                    // body read in chunks of 60 and 40 reports (60, 100, false), then (100, 100,
                    // false), then (100, 100, true) on the final -1 read.
                    listener.onProgress(totalRead, body.contentLength(), read == -1);
                    return read;
                }
            };
        }
    }
}
