/*
 * Builds an empty-state footer that fills its container and shows the inherited text as a title
 * and the inherited icon resource. createView must run before bindView, because bindView writes to
 * the title and icon views that createView caches.
 */
package cn.melvavio.support.recyclerview.loadmore;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.melvavio.support.R;

public class EmptyFooter extends FooterBase {
    private TextView title;
    private ImageView icon;

    @Override
    public View createView(ViewGroup container) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.support_rv_with_footer_empty_layout, container, false);
        // Uses the container's measured size, so an unmeasured container gives zero by zero.
        view.setLayoutParams(new ViewGroup.LayoutParams(
                container.getMeasuredWidth(),container.getMeasuredHeight()));
        title = (TextView) view.findViewById(R.id.support_rv_with_footer_empty_title);
        icon = (ImageView) view.findViewById(R.id.support_rv_with_footer_empty_icon);
        return view;
    }

    @Override
    public void bindView(View view) {
        if(TextUtils.isEmpty(text)){
            title.setVisibility(View.GONE);
        }else {
            title.setVisibility(View.VISIBLE);
            title.setText(text);
        }
        // -1 means no icon was set, so the layout's own image stays.
        if(iconRes != -1){
            icon.setImageResource(iconRes);
        }
    }
}
