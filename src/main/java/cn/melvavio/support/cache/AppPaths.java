/*
 * Builds absolute paths for cached images, stored pictures, audio, web cache and downloads, and
 * keeps a "guided" flag in preferences through Prefser. Each path getter goes through
 * getCachePath, getFilesPath or getPublicPath, which choose external storage when StorageUtils
 * reports it mounted and internal storage otherwise. Each of them ends in a separator, so a file
 * name can be appended directly. Paths are recomputed on every call, so they follow storage
 * availability at that moment.
 */
package cn.melvavio.support.cache;

import android.content.Context;
import android.os.Environment;

import cn.melvavio.support.util.StorageUtils;

import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.io.File;

public class AppPaths {
    private Context application;

    public AppPaths(Context application) {
        this.application = application;

        // The field is still null here because it has no initializer, so every new instance builds
        // its own Prefser from the given context.
        if(mPrefser == null){
            mPrefser = new Prefser(application);
        }
    }

    protected Prefser mPrefser;

    public boolean isGuided(){
        // Returns false until setGuided has stored true under the same "guided" key.
        return mPrefser.get("guided",Boolean.class,false);
    }
    public void setGuided(){
        mPrefser.put("guided",true);
    }


    /**    default JPEG PATH             */
    public String _1x1JPEGPath(){
        return getCachePath() + "cache_1x1big.jpg";
    }public String _4x3JPEGPath(){
        return getCachePath() + "cache_4x3big.jpg";
    }public String _CropJPEGPath(){
        return getCachePath() + "cache_crop.jpg";
    }public String tempJPEGPath(){
        return getCachePath() + "cache_temp.jpg";
    }public String tempShareJPEGPATH(){
        return getCachePath() + "cache_temp_share.jpg";
    }
    /**    property JPEG PATH             */
    public String PASSPORT_JPEG_Path(){
        return getFilesPath(Environment.DIRECTORY_PICTURES)+"property_passport.jpg";
    }public String AVATAR_JPEG_PATH(){
        return getFilesPath(Environment.DIRECTORY_PICTURES) + "property_avatar.jpg";
    }
    public String EDU_AUDIO_PATH(){
        // Returns only the directory, ending in a separator, so the caller appends the file name.
        return getFilesPath(Environment.DIRECTORY_ALARMS);
    }
    /** property Litter video JPEG PATH */
    public String LITTER_VIDEO_1FRAME_JPEG_PATH(){
        // Only the cache directory is returned; the caller adds the frame's file name.
        return getCachePath();
    }
    /** local Web data path */
    public String webCachePath(){ return  getCachePath()+"cache_webview"; }

    /** 下载文件目标地址 */
    public String APP_DOWNLOAD_PATH(String filename){ return getFilesPath(Environment.DIRECTORY_DOWNLOADS)+filename; }
    /**
     * Unlike the other getters, this skips the mount check and always points at the shared public
     * Downloads folder, not app-specific storage.
     */
    public String PUBLIC_DOWNLOAD_PATH(){ return getPublicPath(Environment.DIRECTORY_DOWNLOADS); }


    protected String getCachePath(){
        return StorageUtils.isExternalStorageMounted() ?
        application.getExternalCacheDir().getAbsolutePath() + File.separator :
        application.getCacheDir().getAbsolutePath() + File.separator;
    }
    protected String getFilesPath(String data){
        // On the internal fallback the type argument is ignored, so PASSPORT and AVATAR files land
        // directly in files/ instead of a Pictures subfolder.
        return StorageUtils.isExternalStorageMounted() ?
        application.getExternalFilesDir(data).getAbsolutePath() + File.separator :
        application.getFilesDir().getAbsolutePath() + File.separator;
    }
    protected String getPublicPath(String data){
        return (Environment.getExternalStoragePublicDirectory(data).getAbsolutePath() + File.separator);
    }

}
