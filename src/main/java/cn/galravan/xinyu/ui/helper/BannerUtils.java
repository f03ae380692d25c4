/*
 * Binds three kinds of views: a picture carousel, an entry bar and a section header. For the
 * carousel, each item is reduced to one picture address by pictureOf, handed to the Banner with a
 * FrescoBannerLoader, and the carousel is then started. Entry bars and headers are filled from
 * their child views by id, and the bar or header itself takes the click. Most public methods are
 * alternate names that forward to setup, setUpItem, showBadge or show, and the Context parameters
 * of the carousel variants are never read.
 */
package cn.galravan.xinyu.ui.helper;

import android.content.Context;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.yx.BannerBean;

import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

/**
 * The other version's name for its banners and entry bars:
 * the picture carousel (com.youth.banner.Banner, through {@link FrescoBannerLoader});
 * an entry bar (icon iv_icon, name tv_name, unread count tv_count, click);
 * a section header (colour strip v_color, title tv_title, more tv_more, arrow iv_arrow, divider
 * v_divider; info is {title, more text, arrow flag, divider flag}, "0" hiding that part).
 */
public class BannerUtils {

    // ---- the picture carousel

    /** Shows each item's picture and starts the carousel; a click on a picture tells the listener. */
    public static void setup(List<?> items, Banner banner, OnBannerListener listener) {
        // One address per item, in the items' order, so the carousel's position i shows
        // items.get(i).
        List<String> pictures = new ArrayList<>();
        for (Object item : items) {
            pictures.add(pictureOf(item));
        }
        // The loader and the images are set before start(), which builds the pages from them.
        banner.setImageLoader(new FrescoBannerLoader());
        banner.setImages(pictures);
        // A null listener sets nothing, so a listener set on this Banner earlier stays in place.
        if (listener != null) {
            banner.setOnBannerListener(listener);
        }
        banner.start();
    }

    public static void setBanners(List<?> items, Banner banner) {
        setup(items, banner, null);
    }

    public static void setupBanner(List<?> items, Banner banner) {
        setup(items, banner, null);
    }

    /**
     * The context is not used; this does the same as setBanners(items, banner).
     */
    public static void setBanners(Context context, List<?> items, Banner banner) {
        setup(items, banner, null);
    }

    public static void setBanner(Context context, List<?> items, Banner banner) {
        setup(items, banner, null);
    }

    public static void setUpBanner(Context context, List<?> items, Banner banner) {
        setup(items, banner, null);
    }

    /**
     * Tries four known types in order; any other item is turned into text with String.valueOf, so
     * a String is its own address and a null item becomes "null".
     */
    private static String pictureOf(Object item) {
        if (item instanceof ADIndex) {
            return ((ADIndex) item).getImage();
        }
        if (item instanceof BannerBean) {
            return ((BannerBean) item).getPictureAddress();
        }
        // Fully qualified because the simple name Banner already refers to the carousel view.
        if (item instanceof cn.galravan.xinyu.model.entity.element.lx.Banner) {
            return ((cn.galravan.xinyu.model.entity.element.lx.Banner) item).getImgPath();
        }
        if (item instanceof cn.galravan.xinyu.model.entity.element.xljk.Jkzs) {
            return ((cn.galravan.xinyu.model.entity.element.xljk.Jkzs) item).getImg_path();
        }
        return String.valueOf(item);
    }

    // ---- an entry bar

    public static void setUpItem(View bar, @DrawableRes int icon, @StringRes int name, View.OnClickListener listener) {
        // bindIconItem takes the name before the icon, the reverse of this method's parameters.
        ItemViewHelper.bindIconItem(bar.getContext(), bar, name, icon);
        bar.setOnClickListener(listener);
    }

    /** The same, with the arrow shown or hidden. */
    public static void setUpItem(View bar, @DrawableRes int icon, @StringRes int name, boolean showArrow,
                                 View.OnClickListener listener) {
        // The arrow is set after the plain binding, so this call decides its visibility.
        setUpItem(bar, icon, name, listener);
        bar.findViewById(R.id.iv_arrow).setVisibility(showArrow ? View.VISIBLE : View.GONE);
    }

    public static void setBanner(View bar, @DrawableRes int icon, @StringRes int name, View.OnClickListener listener) {
        setUpItem(bar, icon, name, listener);
    }

    public static void setEntry(View bar, @DrawableRes int icon, @StringRes int name, View.OnClickListener listener) {
        setUpItem(bar, icon, name, listener);
    }

    public static void setUpNotice(View bar, @DrawableRes int icon, @StringRes int name, View.OnClickListener listener) {
        setUpItem(bar, icon, name, listener);
    }

    /**
     * Takes the name as a plain String and sets the icon and name views directly, without
     * ItemViewHelper.
     */
    public static void initMsgBar(View bar, @DrawableRes int icon, String name, View.OnClickListener listener) {
        ((ImageView) bar.findViewById(R.id.iv_icon)).setImageResource(icon);
        ((TextView) bar.findViewById(R.id.tv_name)).setText(name);
        bar.setOnClickListener(listener);
    }

    /** Shows the unread count; a count of 0 or less hides it. */
    public static void showBadge(View bar, int count) {
        // The text is set even when the badge is hidden: a count of 5 shows "5", while a count of
        // 0 sets "0" and hides it.
        TextView badge = (TextView) bar.findViewById(R.id.tv_count);
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    public static void hideBadge(View bar) {
        showBadge(bar, 0);
    }

    /**
     * The Integer is unboxed to an int when passed on.
     */
    public static void setBadge(View bar, Integer count) {
        showBadge(bar, count);
    }

    public static void updateNotice(View bar, Integer count) {
        showBadge(bar, count);
    }

    public static void setMsgCount(View bar, int count) {
        showBadge(bar, count);
    }

    // ---- a section header

    public static void show(View header, @ColorRes int color, String[] info, View.OnClickListener listener) {
        // info needs at least four entries; {"News","更多","1","0"} shows the title News, the more
        // text 更多 and the arrow, and hides the divider. Only the exact text "0" hides a part, so
        // "00" or null leaves it shown.
        header.findViewById(R.id.v_color).setBackgroundColor(ContextCompat.getColor(header.getContext(), color));
        ((TextView) header.findViewById(R.id.tv_title)).setText(info[0]);
        TextView more = (TextView) header.findViewById(R.id.tv_more);
        more.setText(info[1]);
        more.setVisibility("0".equals(info[1]) ? View.GONE : View.VISIBLE);
        header.findViewById(R.id.iv_arrow).setVisibility("0".equals(info[2]) ? View.GONE : View.VISIBLE);
        header.findViewById(R.id.v_divider).setVisibility("0".equals(info[3]) ? View.GONE : View.VISIBLE);
        header.setOnClickListener(listener);
    }

    public static void setUpTitle(View header, @ColorRes int color, String[] info, View.OnClickListener listener) {
        show(header, color, info, listener);
    }

    public static void setupHeader(View header, @ColorRes int color, String[] info, View.OnClickListener listener) {
        show(header, color, info, listener);
    }

    public static void setupTips(View header, @ColorRes int color, String[] info, View.OnClickListener listener) {
        show(header, color, info, listener);
    }
}
