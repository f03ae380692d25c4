/*
 * Static helpers that size image previews against the screen, turn relative paths into full URLs,
 * fill a four-part info row and load avatar images into Fresco views. Each URL builder reads its
 * base endpoint from the app's Prefser preferences at call time and passes it with the path to
 * RmsUrlBuilder, so a changed endpoint applies on the next call. The avatar loaders prefer a
 * remote path, passed through UriUtils.addHostPrefix, and otherwise use a local JPEG whose path
 * comes from Config.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.utils.ScreenUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Attas;

import com.facebook.drawee.view.SimpleDraweeView;
import com.github.pwittchen.prefser.library.rx2.Prefser;

import java.util.ArrayList;
import java.util.List;

/**
 * describe 大多数的View方面的帮助类
 */
public class AppViewUtils {
    /**
     * @return 返回一个size数组
     */
    public static int[] calculateScaledSize(Context context, int width, int height) {
        // The cap is two thirds of the screen width and applies to both dimensions. For example,
        // on a 1080 px wide screen it is 723.6, which is truncated to 723 when stored.
        float maxWidth = 0.67F * ScreenUtils.getScreenWidth(context);
        int[] size = new int[2];
        // An unknown size (either side zero) falls back to a square at the cap, which also avoids
        // dividing by a zero height below.
        if (width == 0 || height == 0) {
            size[0] = (int) maxWidth;
            size[1] = (int) maxWidth;
        } else {
            float ratios = width / (float) height;
            // Images already inside the cap keep their own size; only oversize ones are scaled,
            // keeping the aspect ratio. With a cap of 723.6: 1600x900 (ratio 1.78) gives 723x407,
            // 900x1600 (ratio 0.5625) gives 407x723, and 400x300 stays 400x300.
            if (width > maxWidth || height > maxWidth) {
                if (width > height) {
                    size[0] = (int) maxWidth;
                    size[1] = (int) (maxWidth / ratios);
                } else if (width < height) {
                    size[0] = (int) (ratios * maxWidth);
                    size[1] = (int) (maxWidth);
                } else if (width == height) { // 宽高相等
                    // Here the ratio is 1, so a square image becomes a square at the cap.
                    size[0] = (int) (ratios * maxWidth);
                    size[1] = (int) (ratios * maxWidth);
                }
            } else {
                size[0] = width;
                size[1] = height;
            }
        }
        return size;
    }

    /**
     * 生成全路径App URL
     */
    public static String buildAppUrl(String relativeUrl) {
        Prefser prefser = App.getInstance().getPrefser();
        // An unset endpoint falls back to an empty base, which is still passed to RmsUrlBuilder.
        String baseUrl = prefser.get("app_endpoint", String.class, "");
        return RmsUrlBuilder.build(baseUrl, relativeUrl);
    }

    /**
     * 生成全路径App URL
     */
    public static String buildAppEndpointUrl(String resourceUrl) {
        Prefser prefser = App.getInstance().getPrefser();
        String baseUrl = prefser.get("app_endpoint", String.class, "");
        return RmsUrlBuilder.build(baseUrl, resourceUrl);
    }

    /**
     * 生成全路径资源地址
     */
    public static String buildResourceUrl(String resourceUrl) {
        Prefser prefser = App.getInstance().getPrefser();
        String baseUrl = prefser.get("resource_endpoint", String.class, "");
        return RmsUrlBuilder.build(baseUrl, resourceUrl);
    }

    /**
     * Returns one full URL per attachment, in the same order as the input; an empty list gives an
     * empty result. The endpoint preference is read again on each iteration.
     */
    public static ArrayList<String> buildAppUrls(List<Attas> attasCollection) {
        Prefser prefser = App.getInstance().getPrefser();
        ArrayList<String> endpoints = new ArrayList<>();
        for (int i = 0; i < attasCollection.size(); i++) {
            endpoints.add(
                    RmsUrlBuilder.build(prefser.get("app_endpoint", String.class, ""), attasCollection.get(i).getUrl()));
        }
        return endpoints;
    }

    /**
     * Expects body to hold name, value, arrow flag and divider flag at indexes 0 to 3. A flag
     * equal to "0" hides its view and any other value shows it. The arrow and divider are optional
     * in the layout, and their flags are read only when the view exists.
     */
    public static void bindInfoRow(View itemView, String[] body) {
        /*
          含有一个标题，标题对应的值，箭头以及分割线的信息。
         */
        TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
        TextView tv_value = (TextView) itemView.findViewById(R.id.tv_value);
        ImageView iv_arrow = (ImageView) itemView.findViewById(R.id.iv_arrow);
        View v_divider = itemView.findViewById(R.id.v_divider);

        // Empty values are normalised to "" before being shown.
        tv_name.setText(StringUtils.isEmpty(body[0]) ? "" : body[0]);
        tv_value.setText(StringUtils.isEmpty(body[1]) ? "" : body[1]);

        if (iv_arrow != null) {
            iv_arrow.setVisibility(StringUtils.isEquals(body[2], "0") ? View.GONE : View.VISIBLE);
        }
        if (v_divider != null) {
            v_divider.setVisibility(StringUtils.isEquals(body[3], "0") ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * A non-empty avatarPath wins. Otherwise the local JPEG is loaded only when timestamp is
     * non-empty and the file exists; if neither holds, nothing is loaded and the view keeps
     * whatever it showed before.
     */
    public static void loadAvatar(SimpleDraweeView draweeView, Config config, String avatarPath, String timestamp) {
        if (!StringUtils.isEmpty(avatarPath)) {
            String url = UriUtils.addHostPrefix(avatarPath);
            FrescoLoader.with(draweeView).load(url);
        } else {
            if (!StringUtils.isEmpty(timestamp)) {
                if (FileUtils.isExist(config.AVATAR_JPEG_PATH())) {
                    FrescoLoader.with(draweeView).load(config.AVATAR_JPEG_PATH());
                }
            }
        }
    }

    /**
     * Unlike loadAvatar, the two checks are independent. When both a remote path and a timestamp
     * with an existing local file are present, both loads are issued and the local file is
     * requested last.
     */
    public static void loadPassportAvatar(SimpleDraweeView draweeView, Config config, String passportPath, String timestamp) {

        if (!StringUtils.isEmpty(passportPath)) {
            String url = UriUtils.addHostPrefix(passportPath);
            FrescoLoader.with(draweeView).load(url);
        }
        if (!StringUtils.isEmpty(timestamp)) {
            if (FileUtils.isExist(config.PASSPORT_JPEG_Path())) {
                FrescoLoader.with(draweeView).load(config.PASSPORT_JPEG_Path());
            }
        }
    }
}
