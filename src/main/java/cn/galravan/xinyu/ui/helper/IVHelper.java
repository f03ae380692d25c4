/*
 * Helpers for images and small rows. One builds full image URLs from attachments. One fills a
 * four-part bar row from a string array. Two load an avatar or passport picture into a Fresco
 * view, either from a remote URL or from a local JPEG path in Config.
 */
package cn.galravan.xinyu.ui.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.melvavio.support.iv.fresco.XFresco;
import cn.melvavio.support.util.text.StringUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.common.util.FileUtils;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.model.entity.element.Attas;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class IVHelper {
    /**
     * Returns a new list in the same order as the attachments, with each url prefixed by a fixed
     * media base address. A null list throws NullPointerException at size().
     */
    public static ArrayList<String> addHostPrefix4HDImage(List<Attas> ImgUrl) {
        ArrayList<String> Urls = new ArrayList<>();
        for (int i = 0; i < ImgUrl.size(); i++) {
            Urls.add("http://media.example/" + ImgUrl.get(i).getUrl());
        }
        return Urls;
    }


    /**
     * data needs at least four entries: name, value, arrow flag and divider flag. For example
     * {"Phone", "123", "0", "1"} shows both texts, hides the arrow and shows the divider. Any flag
     * other than "0", including null, leaves the view visible.
     */
    public static void setUpAccessBarData(LinearLayout root, String[] data) {
        TextView tvName = (TextView) root.findViewById(R.id.tv_name);
        TextView tvValue = (TextView) root.findViewById(R.id.tv_value);
        ImageView ivArrow = (ImageView) root.findViewById(R.id.iv_arrow);
        View vDivider = root.findViewById(R.id.v_divider);
        tvName.setText(StringUtils.isEmpty(data[0]) ? "" : data[0]);
        tvValue.setText(StringUtils.isEmpty(data[1]) ? "" : data[1]);
        ivArrow.setVisibility(StringUtils.isEquals(data[2], "0") ? View.GONE : View.VISIBLE);
        vDivider.setVisibility(StringUtils.isEquals(data[3], "0") ? View.GONE : View.VISIBLE);
    }

    public static void setupAvatar(SimpleDraweeView mSdvAvatar, Config config, String iconUrl, String base64) {
        // A non-empty remote URL takes priority. The local file is tried only when there is no
        // URL.
        if (!StringUtils.isEmpty(iconUrl)) {
            XFresco.with(mSdvAvatar).load(UriUtils.addHostPrefix(iconUrl));
        } else if (!StringUtils.isEmpty(base64) && FileUtils.isExist(config.AVATAR_JPEG_PATH())) {
            XFresco.with(mSdvAvatar).load(config.AVATAR_JPEG_PATH());
        }
    }

    public static void setupPassport(SimpleDraweeView mSdvPassport, Config config, String iconUrl, String base64) {
        if (!StringUtils.isEmpty(iconUrl)) {
            XFresco.with(mSdvPassport).load(UriUtils.addHostPrefix(iconUrl));
        }
        // This check does not depend on the URL branch, so when both conditions hold two loads are
        // issued and the local file is loaded second.
        if (!StringUtils.isEmpty(base64) && FileUtils.isExist(config.PASSPORT_JPEG_Path())) {
            XFresco.with(mSdvPassport).load(config.PASSPORT_JPEG_Path());
        }
    }

}
