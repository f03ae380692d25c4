/*
 * Builds styled text for the exam result screen. One method gives a large white score followed by
 * "分". The other gives a question count placed between a prefix and a trailing "题", with the count
 * in colour.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import cn.galravan.xinyu.R;

public class TextSpanUtils {

    public static SpannableString buildScoreSpannable(Context context, String score) {
        String text = score + "分";
        SpannableString ss = new SpannableString(text);
        // For score "85" the text is "85分", length 3. The colour covers indexes 0 to 2, the digits
        // only, and the size span covers the same range at four times normal size.
        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), 0, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new RelativeSizeSpan(4f), 0, score.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }


    public static SpannableString buildQuestionCountSpannable(Context context, String prefix, String count, int colorResID) {
        String text = prefix + count + "题";
        SpannableString spannableString = new SpannableString(text);
        // colour starts after the three-character prefix and stops before the trailing "题"
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, colorResID)),
                3, text.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1f), 0, count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }
}
