package cn.galravan.xinyu.common.util;

import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.ResponseBody;

/**
 * Local files: existence, deletion, sizes, the downloaded audio of a folder, and writing a
 * download or a Base64 picture to a path.
 */
public class FileUtils {
    // getFileOrFilesSize 的单位
    public static final int SIZETYPE_B = 1;
    /**
     * Any other value counts as bytes.
     */
    public static final int SIZETYPE_KB = 2;
    public static final int SIZETYPE_MB = 3;
    public static final int SIZETYPE_GB = 4;

    private FileUtils() {
    }

    public static boolean isExist(String path) {
        // A null path gives false instead of throwing.
        return path != null && new File(path).exists();
    }

    /**
     * Deletes a file, or a folder with everything in it.
     */
    public static boolean delete(String path) {
        return deleteFile(new File(path));
    }

    private static boolean deleteFile(File file) {
        // Children are deleted first, since a folder must be empty to delete. listFiles is null
        // for a plain file. Only the top deletion decides the result.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }

    /**
     * The audio files (.mp3) in a folder; an empty array when there are none or the folder is
     * missing.
     */
    public static File[] searchFile(String dirPath) {
        File[] files = new File(dirPath).listFiles(
                (dir, name) -> name.toLowerCase().endsWith(".mp3"));
        return files == null ? new File[0] : files;
    }

    /**
     * Size of a file or folder in the given unit (SIZETYPE_*).
     */
    public static double getFileOrFilesSize(String path, int sizeType) {
        return formatSize(sizeOf(new File(path)), sizeType);
    }

    /**
     * Total size of the given files in MB.
     */
    public static double getFilesSize(List<String> paths) {
        long total = 0;
        for (String path : paths) {
            total += sizeOf(new File(path));
        }
        return formatSize(total, SIZETYPE_MB);
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        // A plain file; a missing one has length 0.
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static double formatSize(long bytes, int sizeType) {
        switch (sizeType) {
            case SIZETYPE_KB:
                return bytes / 1024.0;
            case SIZETYPE_MB:
                // Example: 1572864 bytes gives 1.5.
                return bytes / (1024.0 * 1024);
            case SIZETYPE_GB:
                return bytes / (1024.0 * 1024 * 1024);
            default:
                return bytes;
        }
    }

    /**
     * Writes a Base64 text (a picture sent by the server) to a file.
     */
    public static boolean base64ToFile(String base64, String path) {
        if (base64 == null || base64.isEmpty()) {
            return false;
        }
        // Text that is not valid Base64 throws IllegalArgumentException, which is not caught here.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        File file = new File(path);
        // Creates missing folders. The path must contain a folder, since getParentFile is null for
        // a bare name.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes a downloaded body to a file.
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String path) {
        File file = new File(path);
        file.getParentFile().mkdirs();
        // Both streams are closed on every path. A failed download leaves a partial file.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            out.flush();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
