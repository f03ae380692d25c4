package cn.galravan.xinyu.ui.helper;

import android.support.annotation.DrawableRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.galravan.xinyu.R;

/**
 * One action card of the subs and schoolhouse headers (subsheader_layout): the icon iv_icon and
 * texts {tip, title, content} in tv_tip (shown only when not empty), tv_title and tv_content; a
 * tap runs the listener.
 */
public class ActionCardBinder {

    /**
     * texts needs at least three entries (tip, title, content), or indexing throws. A card missing
     * one of the four ids fails with a NullPointerException.
     */
    public static void bindCard(View card, @DrawableRes int icon, String[] texts, View.OnClickListener listener) {
        ((ImageView) card.findViewById(R.id.iv_icon)).setImageResource(icon);
        TextView tip = (TextView) card.findViewById(R.id.tv_tip);
        tip.setText(texts[0]);
        // A null or empty tip is hidden with GONE, so it takes no space.
        tip.setVisibility(TextUtils.isEmpty(texts[0]) ? View.GONE : View.VISIBLE);
        ((TextView) card.findViewById(R.id.tv_title)).setText(texts[1]);
        ((TextView) card.findViewById(R.id.tv_content)).setText(texts[2]);
        card.setOnClickListener(listener);
    }

    /**
     * Same as bindCard.
     */
    public static void bindAction(View card, @DrawableRes int icon, String[] texts, View.OnClickListener listener) {
        bindCard(card, icon, texts, listener);
    }
}
