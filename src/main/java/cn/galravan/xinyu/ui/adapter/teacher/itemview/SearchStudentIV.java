/*
 * Item view for one student search result, showing an avatar, the name and a call-phone button.
 * The avatar comes from base64 data when the result carries it, or otherwise from an image URL
 * built from the result's icon value. A tap on the call-phone area is reported to the adapter as
 * item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.util.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.SearchResult;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchStudentIV extends BaseAdapterItemView4LL<SearchResult> {
    @BindView(R.id.iv_icon)
    SimpleDraweeView mIvIcon;
    @BindView(R.id.contact_name)
    TextView mContactName;
    @BindView(R.id.call_phone)
    LinearLayout mCallPhone;
    @BindView(R.id.divider_bottom)
    View mDividerBottom;
    /**
     * Kept for the base64 avatar loader, which takes a Context.
     */
    Context context;

    public SearchStudentIV(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_item;
    }

    @Override
    public void bind(SearchResult searchResult) {

        // Base64 data wins whenever it is non-null, even if an icon URL also exists, and the
        // user's phone is passed along with it.
        if (searchResult.getbIcon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, mIvIcon, searchResult.getbIcon(), searchResult.getUserPhone());
        } else {
            FrescoLoader.with(mIvIcon)
                    .load(ImageUrlUtils.getImageUrl(searchResult.getUserInfoIicon()));
        }
        mContactName.setText(searchResult.getName());

        // Only the call-phone area is clickable here, not the whole row.
        mCallPhone.setOnClickListener(v -> notifyItemAction(1001));
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }
}
