/*
 * Wraps the Umeng social share SDK. shareScreenshot stacks bitmaps into a temp JPEG and passes its
 * path to ScreenShotsUtils.shareIntent. Each topic method builds a title, a description and a
 * target URL from Config, then goes through shareWebLink, which opens the SDK share board.
 * shareInvite goes through shareWebPage, which shares straight to one platform picked by a label.
 * Both paths build the same UMWeb card with the app's share logo as its thumbnail. Config comes
 * either from the activity cast to BaseActivity or from the App singleton.
 */
package cn.galravan.xinyu.ui.helper;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.Toast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.common.util.ScreenShotsUtils;
import cn.galravan.xinyu.model.entity.element.Share;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SLog;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class ShareHelper {

    /**
     * Set by ShareHelperMembersInjector from a Config provider.
     */
    Config config;

    /**
     * 截屏分享
     *
     * @param headBitmap 顶部图片
     * @param bodyBitmap 内容
     */
    public static void shareScreenshot(Context context, Bitmap headBitmap, Bitmap bodyBitmap) {
        // The wait dialog is built before subscribing and shown later from inside subscribe. Every
        // terminal path (next, error, complete) dismisses it.
        ProgressDialog dialog = DialogUtils.getWaitDialog(context,
                context.getString(R.string.share_prepare));
        // Emits one path or one error. The chain goes through AndroidSchedulerTransformer before
        // it is subscribed to.
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) {
                // The merge receives head, body and a bottom image decoded from ic_base_pic, in
                // that order. The result is written to Config's temp JPEG path. saveSnapBitmap
                // returning false turns into an error, not an empty stream.
                String snapPath = new Config(context).tempJPEGPath();
                Bitmap bottomBitmap = BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.ic_base_pic);
                if (ScreenShotsUtils.saveSnapBitmap(context, ImageUtils
                                .mergeBitmap4Vertical(headBitmap, bodyBitmap, bottomBitmap),
                        snapPath)) {
                    e.onNext(snapPath);
                } else {
                    // The error consumer dismisses the dialog and toasts this Throwable's message.
                    e.onError(new Throwable("截图失败"));
                }

                // Cancelling the wait dialog calls e.onComplete() on the emitter; the listener and show()
                // are set only after the save has finished.
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        e.onComplete();
                    }
                });
                dialog.show();
            }
        }).compose(new AndroidSchedulerTransformer()).subscribe(new Consumer<String>() {
            // On success, the saved file path is handed to ScreenShotsUtils.shareIntent before the
            // dialog is closed.
            @Override public void accept(String s) {
                ScreenShotsUtils.shareIntent(context, s);
                dialog.dismiss();
            }
        }, new Consumer<Throwable>() {
            @Override public void accept(Throwable throwable) {
                dialog.dismiss();
                Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }, new Action() {
            // Runs when the stream completes, which here comes from cancelling the dialog, and
            // only closes the dialog.
            @Override public void run() {
                dialog.dismiss();
            }
        });
    }

    /**
     * Passes a null head, so mergeBitmap4Vertical must accept a missing top image; only the body
     * and the bottom image are stacked.
     */
    public static void shareBitmap(Context context, Bitmap bitmap) {
        ShareHelper.shareScreenshot(context, null, bitmap);
    }

    /**
     * 分享校园圈
     *
     * @param activity 分享上下文
     * @param title    分享标题
     * @param author   分享作者
     * @param id       分享ID
     */
    public static void shareCampusCircle(Activity activity, String title,
                                         String author, String id) {
        // The URL is SHARE_SITUATION + id + "&" + the current millis, so each share of the same
        // post gives a different link. For example, id "42" at millis 123 gives "…42&123".
        long timeLong = System.currentTimeMillis();

        // The cast requires activity to be a BaseActivity, or it throws ClassCastException. This
        // applies to every method here that reads ((BaseActivity) activity).config.
        ShareHelper.shareWebLink(activity, title,
                "来自 " + author + " 的校园圈动态",
                ((BaseActivity) activity).config.SHARE_SITUATION() + id + "&" + timeLong,
                null);
    }

    /**
     * 分享新闻
     *
     * @param activity    分享上下文
     * @param title       分享标题
     * @param description 分享描述
     * @param raw_id      分享ID
     */
    public static void shareNews(Activity activity, String title, String description, String raw_id) {
        ShareHelper.shareWebLink(activity, title, description,
                ((BaseActivity) activity).config.SHARE_NEWS() + raw_id, null);
    }

    /**
     * 分享要闻
     *
     * @param activity    分享上下文
     * @param title       分享标题
     * @param description 分享描述
     * @param raw_id      分享ID
     */
    public static void shareTopNews(Activity activity, String title, String description, String raw_id) {
        // Appends an appId query parameter after raw_id; news shares in shareNews get no such
        // parameter.
        ShareHelper.shareWebLink(activity, title, description,
                ((BaseActivity) activity).config.SHARE_TOPNEWS() + raw_id
                        + "&appId="
                        + "YOUR_APP_ID", null);
    }

    /**
     * 分享十九大
     *
     * @param activity 分享上下文
     * @param title    分享标题
     * @param author   分享作者
     * @param id       分享ID
     */
    public static void shareAudio(Activity activity, String title, String author, String id) {
        long timeLong = System.currentTimeMillis();

        // Unlike the campus-circle link, this URL is just SHARE_AUDIO + id, with no timestamp.
        ShareHelper.shareWebLink(activity, title,
                "来自 " + author + " 的十九大分享",
                ((BaseActivity) activity).config.SHARE_AUDIO() + id,
                null);
    }

    public static void shareJob(Activity activity, String title, String id) {
        long timeLong = System.currentTimeMillis();

        // The description is fixed text, since no author is passed in.
        ShareHelper.shareWebLink(activity, title,
                "来自 " + "丝路新语" + " 的分享",
                ((BaseActivity) activity).config.SHARE_JOB() + id,
                null);
    }

    /**
     * 分享活动
     *
     * @param activity 分享上下文
     * @param title    分享标题
     * @param author   分享作者
     * @param id       分享地址
     */
    public static void shareActivity(Activity activity, String title,
                                     String author, String id) {
        long timeLong = System.currentTimeMillis();
        // id is used as the whole target URL, unchanged and with no Config prefix, so callers must
        // pass a full address.
        ShareHelper.shareWebLink(activity, title,
                "来自 " + author + " 的活动分享",
                id,
                null);
    }

    /**
     * 分享视频
     *
     * @param activity 分享上下文
     * @param title    分享标题
     * @param author   分享作者
     * @param id       分享ID
     */
    public static void shareVideo(Activity activity, String title,
                                  String author, String id) {
        long timeLong = System.currentTimeMillis();
        // Reads Config from the App singleton, so this method, like shareArticle, works with any
        // Activity and does not need BaseActivity.
        Config config = App.getInstance().getConfig();
        ShareHelper.shareWebLink(activity, title,
                "来自 " + author + " 的分享",
                config.SHARE_VIDEO() + id,
                null);
    }

    /**
     * 分享文章
     *
     * @param activity 分享上下文
     * @param title    分享标题
     * @param author   分享作者
     * @param id       分享ID
     */
    public static void shareArticle(Activity activity, String title,
                                    String author, String id) {
        long timeLong = System.currentTimeMillis();
        Config config = App.getInstance().getConfig();
        ShareHelper.shareWebLink(activity, title,
                "来自 " + author + " 的分享",
                config.SHARE_ARTICLE() + id,
                null);
    }

    /**
     * 分享图集
     *
     * @param activity 分享上下文
     * @param title    分享标题
     * @param author   分享作者
     * @param id       分享ID
     */
    public static void shareAlbum(Activity activity, String title,
                                  String author, String id) {
        long timeLong = System.currentTimeMillis();

        ShareHelper.shareWebLink(activity, title,
                "来自 " + author + " 的分享",
                ((BaseActivity) activity).config.SHARE_ALBUM() + id,
                null);
    }

    /**
     * 分享交友
     *
     * @param activity  分享上下文
     * @param shareType 分享类型
     * @param title     分享标题
     * @param author    分享作者
     * @param url       分享网址
     */
    public static void shareInvite(Activity activity, String shareType,
                                   String title, String author, String url) {
        // Shares straight to the one platform named by shareType, with no share board. shareType
        // must be one of the labels handled in shareToPlatform.
        ShareHelper.shareWebPage(activity, shareType, title,
                "来自 " + author + " 的三进两联一交友分享",
                url);
    }

    /**
     * 分享app啊
     *
     * @param activity 活动上下文
     */
    public static void shareApp(Activity activity) {
        // Shares the app's download page with a fixed title and description.
        ShareHelper.shareWebLink(activity, "丝路新语",
                "一个大学生生活，学习,自己的APP",
                ((BaseActivity) activity).config.APP_DOWNLOAD_PAGE(),
                null);
    }

    /**
     * 分享app (the other version's name, on its profile tab)
     */
    public static void share(Activity activity) {
        shareApp(activity);
    }


    /**
     * 分享
     *
     * @param activity      上下文
     * @param title         标题
     * @param content       内容
     * @param url           网址
     * @param umShareListen 监听接口
     */
    public static void shareWebLink(Activity activity,
                                    String title,
                                    String content,
                                    String url,
                                    UMShareListener umShareListen) {
        // The Share carries only content, title and URL. A null umShareListen means no callback is
        // registered.
        Share share = new Share.Builder()
                .setShareContent(content)
                .setTitle(title)
                .setTargetUrl(url).build();
        SLog.debug("分享地址：" + url);
        shareToAllPlatforms(activity, share, umShareListen);
    }

    /**
     * 分享
     *
     * @param context   上下文
     * @param shareType 分享类型
     * @param title     标题
     * @param content   内容
     * @param url       网址
     */
    public static void shareWebPage(Activity context,
                                    String shareType,
                                    String title,
                                    String content,
                                    String url) {
        Share share = new Share.Builder()
                .setShareContent(content)
                .setTitle(title)
                .setTargetUrl(url).build();
        SLog.debug("分享地址：" + url);
        // shareType is passed through as the platform label.
        shareToPlatform(context, share, shareType);
    }

    public static void shareToPlatform(Activity activity,
                                       Share share,
                                       String shareMedia) {

        // Both share paths build this same web card: the logo mipmap as thumbnail, the share
        // title, and shareContent as the description.
        UMImage image = new UMImage(activity, R.mipmap.ic_share_logo);
        UMWeb web = new UMWeb(share.getTargetUrl());
        web.setTitle(share.getTitle());
        web.setThumb(image);
        web.setDescription(share.getShareContent());

        ShareAction shareAction = new ShareAction(activity);
        // Labels must match exactly. Any other label leaves the action with no platform set. A
        // null label throws NullPointerException, because Java's switch on String calls hashCode.
        switch (shareMedia) {
            case "QQ":
                shareAction.setPlatform(SHARE_MEDIA.QQ);
                break;
            case "QQ空间":
                shareAction.setPlatform(SHARE_MEDIA.QZONE);
                break;
            case "微信":
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                break;
            case "微信朋友圈":
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
        }
        // Always attaches the toast listener from createShareListener.
        shareAction.setCallback(createShareListener(activity));
        shareAction.withText(share.getShareContent());
        shareAction.withMedia(web);
        // share() sends straight to the chosen platform, whereas shareToAllPlatforms calls open()
        // to show a picker.
        shareAction.share();
    }

    private static void shareToAllPlatforms(Activity context,
                                            Share share, UMShareListener umShareListen) {

        UMImage image = new UMImage(context, R.mipmap.ic_share_logo);
        UMWeb web = new UMWeb(share.getTargetUrl());
        web.setTitle(share.getTitle());
        web.setThumb(image);
        web.setDescription(share.getShareContent());

        ShareAction shareAction = new ShareAction(context);
        shareAction.withText(share.getShareContent());
        shareAction.withMedia(web);
        // The share board lists these four platforms in this order: Moments, WeChat, QQ, Qzone.
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.QQ,
                SHARE_MEDIA.QZONE
        );
        // No listener is set when none is given, so no result toasts appear on this path unless
        // the caller supplies one.
        if (umShareListen != null) {
            shareAction.setCallback(umShareListen);
        }
        shareAction.open();
    }


    /**
     * Gives the user a toast with the platform name for success, failure and cancel. The error's
     * message is also logged when a Throwable is present, and onStart does nothing.
     */
    public static UMShareListener createShareListener(final Context context) {
        return new UMShareListener() {
            @Override public void onStart(SHARE_MEDIA share_media) {
            }

            @Override public void onResult(SHARE_MEDIA platform) {
                Log.d("plat", "platform" + platform);

                Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            }

            @Override public void onError(SHARE_MEDIA platform, Throwable t) {
                Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }

            @Override public void onCancel(SHARE_MEDIA platform) {
                Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            }
        };
    }
}
