/*
 * Vertical row that shows an Academic item's name in the one text view of me_change_item, and
 * reports clicks as action 1001. GradeIV and MajorIV inflate the same layout.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Academic;

public class ChangeItemView extends BaseAdapterItemView4LL<Academic> {
    @BindView(R.id.appCompatTextView)
    TextView appCompatTextView;

    Context context;

    public ChangeItemView(Context context) {
        super( context );
        this.context = context;
        setBackgroundResource( R.drawable.sel_item_white );
    }

    @Override
    public int getLayoutId() {
        return R.layout.me_change_item;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(Academic ds) {
        appCompatTextView.setText( ds.getName() );
        // Each bind installs a new anonymous listener, which replaces the one from the row's
        // previous item.
        setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        } );
    }
}
