package cn.melvavio.support.core;

import android.content.Context;
import android.os.Environment;

import cn.melvavio.support.core.qualifier.ConfigType;
import cn.melvavio.support.utils.FileUtils;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.io.File;

/**
 * <b>
 * This class used for setting sharedPreference.
 * </b>
 */
public class BaseConfig {

    private Context application;
    /**
     * Holds the SharedPreferences wrapper that every get and put here goes through; keys come from
     * ConfigType.
     */
    private Prefser mPrefser;

    public BaseConfig(Context context) {
        application = context;
        mPrefser = new Prefser(context);
    }

    /**
     * set the volume
     *
     * @param volume volume
     */
    public void setSystemVolume(int volume) {
        mPrefser.put(ConfigType.VOLUME, volume);
    }

    public int getSystemVolume() {
        // Returns 0 until a volume has been stored.
        return mPrefser.get(ConfigType.VOLUME, Integer.class, 0);
    }

    // The first of application use determined.
    public boolean isGuided() {
        // Stays false until setGuided has run once; there is no way here to clear the flag.
        return mPrefser.get(ConfigType.IS_GUIDED, Boolean.class, false);
    }

    public void setGuided() {
        mPrefser.put(ConfigType.IS_GUIDED, true);
    }

    public String _1x1JPEGPath() {
        return getCachePath() + ConfigType.CACHE_1X1BIG;
    }

    public String _4x3JPEGPath() {
        return getCachePath() + ConfigType.CACHE_4X3BIG;
    }

    public String _CropJPEGPath() {
        return getCachePath() + ConfigType.CACHE_CROP;
    }

    public String tempJPEGPath() {
        return getCachePath() + ConfigType.CACHE_TEMP;
    }

    public String tempShareJPEGPATH() {
        return getCachePath() + ConfigType.CACHE_TEMP_SHARE;
    }

    public String PASSPORT_JPEG_Path() {
        return getFilesPath(Environment.DIRECTORY_PICTURES) + ConfigType.PROPERTY_PASSPORT;
    }

    public String AVATAR_JPEG_PATH() {
        return getFilesPath(Environment.DIRECTORY_PICTURES) + ConfigType.PROPERTY_AVATAR;
    }

    public String EDU_AUDIO_PATH() {
        return getFilesPath(Environment.DIRECTORY_ALARMS);
    }

    public String LITTER_VIDEO_1FRAME_JPEG_PATH() {
        // Returns only the cache directory with its trailing separator, so the caller must append
        // the frame file name.
        return getCachePath();
    }

    public String webCachePath() {
        return getCachePath() + ConfigType.CACHE_WEB;
    }

    public String APP_DOWNLOAD_PATH(String fileName) {
        return getFilesPath(Environment.DIRECTORY_DOWNLOADS) + fileName;
    }

    public String PUBLIC_DOWNLOAD_PATH() {
        return getPublicPath(Environment.DIRECTORY_DOWNLOADS);
    }

    /**
     * get the cache path before put the file into.
     *
     * @return value
     */
    protected String getCachePath() {

        // Every path helper here builds on this one, and the result always ends with a separator,
        // so callers append a bare file name such as "cache_temp.jpg" without adding one. When
        // FileUtils reports an SD card, the external cache directory is used, otherwise the
        // internal one.
        return FileUtils.isHaveSDCard() ? application.getExternalCacheDir().getAbsolutePath() + File.separator : application.getCacheDir().getAbsolutePath() + File.separator;
    }

    /**
     * get the app files path before put the file into.
     *
     * @param type directory
     * @return value
     */
    protected String getFilesPath(String type) {

        // The type argument only selects a subdirectory on external storage; on the internal
        // fallback every type lands in the same files directory, so the same file name under two
        // types can collide there.
        return FileUtils.isHaveSDCard() ? application.getExternalFilesDir(type).getAbsolutePath() + File.separator : application.getFilesDir().getAbsolutePath() + File.separator;
    }

    /**
     * get the external public directory path before put the file into.
     *
     * @param type directory
     * @return value
     */
    protected String getPublicPath(String type) {
        // Unlike the helpers above, this has no internal fallback and always points at shared
        // external storage.
        return Environment.getExternalStoragePublicDirectory(type).getAbsolutePath() + File.separator;
    }
}
