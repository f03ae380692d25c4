/*
 * Vertical row that writes a Major's name into the me_change_item text view and reports a click as
 * action 1001. It uses the same layout and action code as ChangeItemView.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Major;

public class MajorIV extends BaseAdapterItemView4LL<Major> {
    @BindView(R.id.appCompatTextView)
    TextView appCompatTextView;

    Context context;

    public MajorIV(Context context) {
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
    public void bind(Major ds) {
        appCompatTextView.setText( ds.getName() );
        // A new listener on every bind overwrites the previous one, so a reused row reports clicks
        // for its current item only.
        setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        } );
    }
}
