/*
 * Checks and requests five runtime permissions for an Activity: external storage write, camera,
 * coarse location, accounts and audio recording. Each check method returns 1 when the permission
 * is granted and 0 when a rationale should be shown. It returns 2 otherwise, the case in which the
 * caller calls the matching apply method. Each apply method requests one permission under its own
 * request code, and the answer arrives in that activity's onRequestPermissionsResult.
 */
package cn.galravan.xinyu.common.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

public class PermissionUtil {


    /**
     * 检测是否有写的权限
     */
    public static int checkWritePermission(Activity activity) {

        // Before Android 6.0, manifest permissions are granted at install, so this returns 1
        // there.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //没有权限＿请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                return 0;//需要提供权限申请理由
                //shouldShowRequestPermissionRationale    在权限被拒绝并且请求权限的对话框出现之前 返回true    在用户未拒绝权限申请，请求权限的对话框不会出现，返回false
            } else {//第一次申请权限/禁止不在询问会走else
                return 2;// 申请权限
            }
        } else {
            // 有权限
            return 1;
        }
    }

    /**
     * 检测是否有拍照的权限
     */
    public static int checkCameraPermission(Activity activity) {

        // Gives the same three results for CAMERA.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {//如果这个函数返回PERMISSION_GRANTED，说明已经有权限了，否则没有权限
            //没有权限＿请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.CAMERA)) {
                // 需要提供权限申请理由
                return 0;
            } else {
                // 申请权限
                return 2;
            }
        } else {
            // 有权限
            return 1;
        }
    }

    /**
     * 检测是否有获取地理的权限
     */
    public static int checkLocationPermission(Activity activity) {

        // Only ACCESS_COARSE_LOCATION is checked; fine location is not.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            //没有权限＿请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                return 0;//需要提供权限申请理由
                //shouldShowRequestPermissionRationale    在权限被拒绝并且请求权限的对话框出现之前 返回true    在用户未拒绝权限申请，请求权限的对话框不会出现，返回false
            } else {//第一次申请权限/禁止不在询问会走else
                return 2;// 申请权限
            }
        } else {
            // 有权限
            return 1;
        }
    }

    /**
     * 检测是否有获取账户的权限
     */
    public static int checkAccountsPermission(Activity activity) {

        // Gives the same three results for GET_ACCOUNTS.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.GET_ACCOUNTS) != PackageManager.PERMISSION_GRANTED) {
            //没有权限＿请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.GET_ACCOUNTS)) {
                return 0;//需要提供权限申请理由
                //shouldShowRequestPermissionRationale    在权限被拒绝并且请求权限的对话框出现之前 返回true    在用户未拒绝权限申请，请求权限的对话框不会出现，返回false
            } else {//第一次申请权限/禁止不在询问会走else
                return 2;// 申请权限
            }
        } else {
            // 有权限
            return 1;
        }
    }

    /**
     * 检测是否有获取声音的权限
     */
    public static int checkRecordingPermission(Activity activity) {

        // Gives the same three results for RECORD_AUDIO.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            //没有权限＿请求权限
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.RECORD_AUDIO)) {
                return 0;//需要提供权限申请理由
                //shouldShowRequestPermissionRationale    在权限被拒绝并且请求权限的对话框出现之前 返回true    在用户未拒绝权限申请，请求权限的对话框不会出现，返回false
            } else {//第一次申请权限/禁止不在询问会走else
                return 2;// 申请权限
            }
        } else {
            // 有权限
            return 1;
        }
    }


    /**
     * 需要确保有回调接口
     */
    public static void applyWritePermission(Activity activity) {
        // The five apply methods use codes 3, 1, 6, 4 and 5, which is how
        // onRequestPermissionsResult tells them apart, so a new request needs an unused code.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 3);
    }

    /**
     * 需要确保有回调接口
     */
    public static void applyCameraPermission(Activity activity) {
        // Uses code 1 for the camera.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 1);
    }

    /**
     * 需要确保有回调接口
     */
    public static void applyLocationPermission(Activity activity) {
        // Uses code 6 for coarse location.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 6);
    }

    /**
     * 需要确保有回调接口
     */
    public static void applyAccountsPermission(Activity activity) {
        // Uses code 4 for accounts.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.GET_ACCOUNTS}, 4);
    }

    /**
     * 需要确保有回调接口
     */
    public static void applyRecordingPermission(Activity activity) {
        // Uses code 5 for audio recording.
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.RECORD_AUDIO}, 5);
    }





}
