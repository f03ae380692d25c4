/*
 * Row view for a UserConnect item. It inflates the shared single-value layout, shows the item's
 * teacher name in one text view and makes the whole row clickable.
 */
package cn.galravan.xinyu.ui.adapter.three21.itemview;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;

public class UserConnectIV4 extends BaseAdapterItemView4CL<UserConnect> {

    @BindView(R.id.tv_value)
    TextView tvName;

    public UserConnectIV4(Context context ) {
        super(context );
        // Sets full width and wrapped height, since -1 and -2 are the MATCH_PARENT and
        // WRAP_CONTENT values.
        setLayoutParams(-1,-2);
        setBackgroundResource( R.drawable.item_sel_white_gray );
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_string_value;
    }

    @Override
    public void bind(UserConnect ds) {
        tvName.setText( ds.getTeacherName() );
        // The listener is set on every bind, so a reused row drops its old one. A click reports
        // action code 1001, as the other rows here do.
        setOnClickListener( v -> notifyItemAction( 1001 ) );
    }
}
