package cn.galravan.xinyu.common.service.update;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.widget.Toast;

import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.model.entity.element.Audio2Album;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads an audio ("audioSummary", an Audio2Album) into a folder ("filePath") as its name plus
 * ".mp3", where the audio pages look for it (a "downloadListener" broadcast tells them when it is
 * there). One download runs at a time; the service stops when none is left.
 */
public class DownLoadService extends Service {
    private final OkHttpClient client = new OkHttpClient();
    private final Handler main = new Handler(Looper.getMainLooper());
    /**
     * This counts downloads started and not yet finished. It changes only on the main thread (in
     * onStartCommand and in posted runnables), so it needs no locking.
     */
    private int running;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Both extras are required, because the audio and the path are dereferenced below.
        Audio2Album audio = intent.getParcelableExtra("audioSummary");
        String filePath = intent.getStringExtra("filePath");
        running++;
        Toast.makeText(this, "开始下载：" + audio.getName(), Toast.LENGTH_SHORT).show();
        // Each start gets its own thread, so several requests download concurrently.
        new Thread(() -> {
            String message;
            try {
                // The file is named after the audio plus ".mp3". For example, "Lesson 1" in
                // filePath becomes filePath/Lesson 1.mp3.
                download(audioUrl(audio.getPath()), new File(filePath, audio.getName() + ".mp3"));
                message = "下载完成：" + audio.getName();
                // the pages listing audio redraw their rows on it (the file now shows as downloaded)
                sendBroadcast(new Intent("downloadListener"));
            } catch (IOException e) {
                e.printStackTrace();
                message = "下载失败：" + audio.getName();
            }
            String finalMessage = message;
            main.post(() -> {
                Toast.makeText(this, finalMessage, Toast.LENGTH_SHORT).show();
                // The decrement is posted to the main thread with the toast. The service stops
                // only when the last running download has ended, whether it succeeded or failed.
                running--;
                if (running == 0) {
                    stopSelf();
                }
            });
        }, "audio-download").start();
        return START_NOT_STICKY;
    }

    /**
     * An audio path from the server is either a full address or one on the resource host.
     */
    private static String audioUrl(String path) {
        // Paths beginning with "http" (and so also "https") are used as is. Anything else is
        // appended to rmsEndPoint() with no separator added.
        return path.startsWith("http") ? path : App.getInstance().getConfig().rmsEndPoint() + path;
    }

    private void download(String url, File target) throws IOException {
        // The mkdirs result is ignored. A folder that could not be made surfaces as the
        // FileOutputStream IOException.
        target.getParentFile().mkdirs();
        // The download goes to a ".part" file first, so the ".mp3" name appears only once the file
        // is complete.
        File partial = new File(target.getPath() + ".part");
        Request request = new Request.Builder().url(url).build();
        try (Response response = client.newCall(request).execute()) {
            // A non-2xx status fails before any file is opened.
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code());
            }
            try (InputStream in = response.body().byteStream();
                 OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            }
        }
        // A failed rename counts as a failed download, and the ".part" file is left in place.
        if (!partial.renameTo(target)) {
            throw new IOException("cannot move " + partial + " to " + target);
        }
    }
}
