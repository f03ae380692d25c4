/*
 * A full-width list row, 48dp tall, that shows a search result's text vertically centred with a
 * small left inset over a selector background. Tapping the row calls notifyItemAction with a fixed
 * code.
 */
package cn.melvavio.support.base.iv;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.R;
import cn.melvavio.support.base.element.SearchResult;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4TV;
import cn.melvavio.support.util.KeyboardUtils;

public class SearchResultIV extends BaseAdapterItemView4TV<SearchResult> {
    public SearchResultIV(Context context) {
        super(context);
    }

    @Override public void initView() {
        // The 48dp height is converted to pixels for this screen.
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, KeyboardUtils.dpToPx(getContext(), 48));
        setGravity(Gravity.CENTER_VERTICAL);
        // Only the left side gets padding: 12dp, converted to pixels. Top, right and bottom stay
        // at 0, so the text sits against the row's vertical centre.
        setPadding(KeyboardUtils.dpToPx(getContext(),12),0,0,0);
        setBackgroundResource(R.drawable.sel_item_white_gray);
    }

    @Override public void bind(final SearchResult element) {
        setText(element.getText());
        // Each bind installs a new listener that replaces the previous one. The listener doesn't
        // capture the element, so every click reports the same code whichever result is shown.
        setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                // 点击时通知条目事件
                notifyItemAction(1014);
            }
        });
    }
}
