/*
 * Renders one search result as a contact row with an avatar and a name. Only the call_phone area
 * responds to taps, reporting action 1001; the row itself gets no click listener. The bottom
 * divider is bound but not changed by bindData.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.SearchResult;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

public class SearchStudentIV extends BaseAdapterItemView4LL<SearchResult> {

    @BindView(R.id.iv_icon)
    SimpleDraweeView mIvIcon;
    @BindView(R.id.contact_name)
    TextView mContactName;
    @BindView(R.id.divider_bottom)
    View mDividerBottom;
    @BindView(R.id.call_phone)
    LinearLayout mCallPhone;
    /**
     * This is the constructor's Context, which is passed to AsyncTaskUtil when a base64 avatar is
     * loaded.
     */
    Context context;

    public SearchStudentIV(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }

    @Override
    public int getLayoutId() {
        return R.layout.search_result_item;
    }

    @Override
    public void bindData(SearchResult data) {
        // A base64 icon takes priority and is passed with the user's phone. Otherwise the
        // user-info icon becomes a URL through AppViewUtils.buildAppUrl and is loaded by Fresco.
        if (data.getbIcon() != null) {
            AsyncTaskUtil.loadBase64Cover(context, mIvIcon, data.getbIcon(), data.getUserPhone());
        } else {
            FrescoLoader.with(mIvIcon).load(AppViewUtils.buildAppUrl(data.getUserInfoIicon()));
        }
        mContactName.setText(data.getName());
        // Only the call area gets a listener, so a tap elsewhere on the row sends no action.
        mCallPhone.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
