/*
 * Vertical row for a GradeValue. bind writes the value into the me_change_item text view and
 * attaches a click listener that reports action 1001.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.GradeValue;

public class GradeIV extends BaseAdapterItemView4LL<GradeValue> {
    /**
     * Typed as AppCompatTextView, unlike the TextView fields that ChangeItemView and MajorIV use
     * on the same layout. The binding therefore requires the inflated view to be that class.
     */
    @BindView(R.id.appCompatTextView)
    AppCompatTextView appCompatTextView;

    Context context;

    public GradeIV(Context context) {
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
    public void bind(GradeValue ds) {
        appCompatTextView.setText( ds.getValue() );
        // Replaced on each bind, so the listener always belongs to the current item.
        setOnClickListener( new OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyItemAction(1001);
            }
        } );
    }


}
