/*
 * Each instance carries one request. Hierarchy options act on the view at once, while the uri,
 * decode size and listeners wait in fields until a load call turns its argument into a Uri and
 * submit builds a pipeline controller from them. download reads the same uri and size but fetches
 * the encoded bytes and copies them to a file on a pipeline thread, then reports back through the
 * main looper. The static cache helpers keep no state and go straight to Fresco's image pipeline,
 * which must already be initialized.
 */
package cn.melvavio.support.iv.fresco;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.DrawableRes;
import android.text.TextUtils;

import com.facebook.binaryresource.BinaryResource;
import com.facebook.binaryresource.FileBinaryResource;
import com.facebook.cache.common.CacheKey;
import com.facebook.common.executors.CallerThreadExecutor;
import com.facebook.common.memory.PooledByteBuffer;
import com.facebook.common.memory.PooledByteBufferInputStream;
import com.facebook.common.references.CloseableReference;
import com.facebook.common.util.UriUtil;
import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.cache.DefaultCacheKeyFactory;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Loads images through Fresco. {@link #with(SimpleDraweeView)} (also {@link #load(SimpleDraweeView)},
 * {@link #display(SimpleDraweeView)}) starts a request for a drawee view: the placeholder, failure
 * image and rounding take effect at once, the size and controller listener apply to the next load,
 * and {@link #load(String)} (or one of its other names) loads a URL or a local file path into the
 * view. {@link #getInstance()} starts a request with no view, to {@link #download()} an image to a
 * file. The static helpers look at and clear Fresco's caches.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class FrescoLoader {

    // Null for a getInstance request; then submit does nothing and only download uses the stored
    // uri.
    private final SimpleDraweeView view;
    // The last source given; null after an empty url, which submit and download both treat as
    // nothing to load.
    private Uri uri;
    // Decode size in pixels; 0 means unset, and it takes effect only when both width and height
    // are positive.
    private int width;
    private int height;
    // Stored rather than applied at once, so it reaches the view only through the controller that
    // the next submit builds.
    private ControllerListener listener;
    // Read only by download, which copies it into a local when it starts.
    private DownloadCallback callback;

    protected FrescoLoader(SimpleDraweeView view) {
        this.view = view;
    }

    // ---- start ------------------------------------------------------------------------------

    public static FrescoLoader with(SimpleDraweeView view) {
        return new FrescoLoader(view);
    }

    public static FrescoLoader load(SimpleDraweeView view) {
        return with(view);
    }

    public static FrescoLoader display(SimpleDraweeView view) {
        return with(view);
    }

    /** A request with no view, for {@link #download()}. */
    public static FrescoLoader getInstance() {
        return new FrescoLoader(null);
    }

    // ---- options ----------------------------------------------------------------------------

    public FrescoLoader placeholder(@DrawableRes int resId) {
        view.getHierarchy().setPlaceholderImage(resId);
        return this;
    }

    public FrescoLoader setPlaceholder(@DrawableRes int resId) {
        return placeholder(resId);
    }

    /** The image shown when loading fails. */
    public FrescoLoader error(@DrawableRes int resId) {
        view.getHierarchy().setFailureImage(resId);
        return this;
    }

    /** Shows the image as a circle, or with no rounding. */
    public FrescoLoader setRounded(boolean rounded) {
        // Passing null removes rounding set earlier, since the hierarchy stays with the view
        // across loads.
        view.getHierarchy().setRoundingParams(rounded ? RoundingParams.asCircle() : null);
        return this;
    }

    /** Decodes the image at this width (pixels); with {@link #height(int)}. */
    public FrescoLoader width(int width) {
        this.width = width;
        return this;
    }

    public FrescoLoader height(int height) {
        this.height = height;
        return this;
    }

    public FrescoLoader setWidth(int width) {
        return width(width);
    }

    public FrescoLoader setHeight(int height) {
        return height(height);
    }

    /** Told when the image is set, e.g. to size the view to it. */
    public FrescoLoader listener(ControllerListener listener) {
        this.listener = listener;
        return this;
    }

    public FrescoLoader callback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public FrescoLoader setResult(DownloadCallback callback) {
        return callback(callback);
    }

    // ---- load -------------------------------------------------------------------------------

    /**
     * Loads url (http(s), file, res... or a local file path) into the view; with no view, keeps it
     * for {@link #download()}. An empty url leaves the placeholder.
     */
    public FrescoLoader load(String url) {
        uri = toUri(url);
        // An empty url yields a null uri; the old controller is dropped here so the view falls
        // back to its placeholder instead of keeping the previous image.
        if (uri == null && view != null) {
            view.setController(null);
        }
        // With a view this starts the load; without one submit returns and the uri waits for
        // download.
        submit();
        return this;
    }

    public FrescoLoader url(String url) {
        return load(url);
    }

    public FrescoLoader setUrl(String url) {
        return load(url);
    }

    public FrescoLoader loadUrl(String url) {
        return load(url);
    }

    public FrescoLoader setUri(String url) {
        return load(url);
    }

    public FrescoLoader loadUri(String url) {
        return load(url);
    }

    public FrescoLoader into(String url) {
        return load(url);
    }

    /** Loads a local file. */
    public FrescoLoader setPath(String path) {
        return load(path);
    }

    public FrescoLoader show(String path) {
        return load(path);
    }

    /** Loads a drawable resource. */
    public FrescoLoader loadResource(@DrawableRes int resId) {
        // Resource ids become res: uris, so they go through the same pipeline, caches and resize
        // options as a url.
        uri = UriUtil.getUriForResourceId(resId);
        submit();
        return this;
    }

    public FrescoLoader resource(@DrawableRes int resId) {
        return loadResource(resId);
    }

    public FrescoLoader loadRes(@DrawableRes int resId) {
        return loadResource(resId);
    }

    /** (Re)loads what was given before; with nothing given, the view keeps what it shows. */
    public FrescoLoader load() {
        // Useful after changing width, height or listener: submit rebuilds the controller from the
        // stored uri.
        submit();
        return this;
    }

    public FrescoLoader show() {
        return load();
    }

    private static Uri toUri(String url) {
        // Null and empty both give null, which load and submit treat as no image.
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        if (url.startsWith("/")) {
            return Uri.fromFile(new File(url));
        }
        return Uri.parse(url);
    }

    private ImageRequest buildRequest() {
        ImageRequestBuilder builder = ImageRequestBuilder.newBuilderWithSource(uri);
        // Resizing needs both sides: width(200) with no height keeps the image at its full decoded
        // size, and a negative value is ignored the same way.
        if (width > 0 && height > 0) {
            builder.setResizeOptions(new ResizeOptions(width, height));
        }
        return builder.build();
    }

    private void submit() {
        // Nothing to show the image in; download reads uri on its own.
        if (view == null) {
            return;
        }
        if (uri == null) {
            // With no uri and nothing configured, the view is left as it is; once a listener or
            // size was set, it gets a null controller, clearing what it showed.
            if (listener == null && width == 0 && height == 0) {
                return;
            }
            view.setController(null);
            return;
        }
        // Passing the view's current controller lets Fresco reuse it where it can instead of
        // building a new one for every load.
        PipelineDraweeControllerBuilder builder = Fresco.newDraweeControllerBuilder()
                .setImageRequest(buildRequest())
                .setOldController(view.getController());
        if (listener != null) {
            builder.setControllerListener(listener);
        }
        view.setController(builder.build());
    }

    // ---- download ---------------------------------------------------------------------------

    /**
     * Fetches the image given to {@link #load(String)} and writes it to the callback's path; the
     * callback hears of the written file on the main thread.
     */
    public void download() {
        // Without both a source and a callback there is nowhere to write, so nothing is fetched.
        if (uri == null || callback == null) {
            return;
        }
        // Captured now, so a later callback() call on this loader does not change where this
        // download is written.
        final DownloadCallback downloadCallback = callback;
        // fetchEncodedImage yields the stored file bytes rather than a decoded bitmap, so what is
        // written keeps its original format.
        DataSource<CloseableReference<PooledByteBuffer>> source =
                Fresco.getImagePipeline().fetchEncodedImage(buildRequest(), null);
        // CallerThreadExecutor runs these callbacks on whichever pipeline thread delivers the
        // result, so the file is written off the main thread and the callback is posted back to
        // it.
        source.subscribe(new BaseDataSubscriber<CloseableReference<PooledByteBuffer>>() {
            @Override
            protected void onNewResultImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
                // Only the final result is written; intermediate results are ignored.
                if (!dataSource.isFinished()) {
                    return;
                }
                CloseableReference<PooledByteBuffer> ref = dataSource.getResult();
                // A finished source with no result writes nothing, and the callback is not told.
                if (ref == null) {
                    return;
                }
                // The path is read when the bytes arrive, from the callback captured at start.
                final String path = downloadCallback.getSavePath();
                boolean written = false;
                try {
                    written = write(new PooledByteBufferInputStream(ref.get()), new File(path));
                } finally {
                    // The pooled buffer goes back to the pool even when write throws.
                    CloseableReference.closeSafely(ref);
                }
                // The callback runs only after a complete write; a failed write, or a failed fetch
                // (onFailureImpl does nothing), leaves it uncalled.
                if (written) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            downloadCallback.onDownloaded(path);
                        }
                    });
                }
            }

            @Override
            protected void onFailureImpl(DataSource<CloseableReference<PooledByteBuffer>> dataSource) {
            }
        }, CallerThreadExecutor.getInstance());
    }

    private static boolean write(InputStream in, File file) {
        // Missing parent directories are created first; if that fails, the FileOutputStream
        // constructor throws and write returns false.
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // Copies in 8 KB chunks until read returns -1, so the file ends up holding exactly the
            // stream's bytes.
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // True only when every byte was copied; any IOException on open, read or write gives
            // false and may leave a partial file behind.
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            try {
                in.close();
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
                // nothing left to do
            }
        }
    }

    // ---- caches -----------------------------------------------------------------------------

    /** Whether the image at uri is in Fresco's disk cache. */
    public static boolean isCached(Uri uri) {
        // Blocks the calling thread while the disk cache is checked.
        return Fresco.getImagePipeline().isInDiskCacheSync(uri);
    }

    public static boolean isInDiskCache(Uri uri) {
        return isCached(uri);
    }

    /** The disk cache file of the image at uri, or null when it is not cached. */
    public static File getCachedFile(Uri uri) {
        // Builds the encoded-image key the pipeline uses for a plain request of this uri.
        CacheKey key = DefaultCacheKeyFactory.getInstance()
                .getEncodedCacheKey(ImageRequest.fromUri(uri), null);
        // Looks in the main disk cache first, then the small-image cache; a uri held in neither
        // gives null.
        BinaryResource resource = ImagePipelineFactory.getInstance().getMainFileCache().getResource(key);
        if (resource == null) {
            resource = ImagePipelineFactory.getInstance().getSmallImageFileCache().getResource(key);
        }
        // Only a file-backed resource yields a File; any other kind of resource also gives null.
        return resource instanceof FileBinaryResource ? ((FileBinaryResource) resource).getFile() : null;
    }

    /** Drops the image at uri from the memory and disk caches, e.g. after its file was rewritten. */
    public static void evictFromCache(Uri uri) {
        // Evicts from both the memory and disk caches, so the next load fetches the uri again.
        Fresco.getImagePipeline().evictFromCache(uri);
    }

    public static void clearCache(Uri uri) {
        evictFromCache(uri);
    }

    /** Fetches the image at uri into the disk cache ahead of use. */
    public static void prefetch(Uri uri) {
        // Fills only the disk cache; nothing is decoded or shown, and the returned data source is
        // not kept.
        Fresco.getImagePipeline().prefetchToDiskCache(ImageRequest.fromUri(uri), null);
    }

    /**
     * Where {@link #download()} writes the image, and what to do once it is written; callers use
     * {@link cn.melvavio.support.iv.fresco.download.ImageDownloadCallback} or
     * {@link cn.melvavio.support.iv.fresco.listener.IDownloadResult}.
     */
    public abstract static class DownloadCallback {

        /**
         * Fixed at construction; download reads it only once the bytes arrive.
         */
        private final String savePath;

        protected DownloadCallback(String savePath) {
            this.savePath = savePath;
        }

        public String getSavePath() {
            return savePath;
        }

        /** The image is written to path; called on the main thread. */
        public abstract void onDownloaded(String path);
    }
}
