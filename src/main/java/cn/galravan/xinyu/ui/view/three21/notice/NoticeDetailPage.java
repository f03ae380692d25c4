/*
 * Shows a single notice. A caller puts a Notice into the Intent as a parcelable extra,
 * getIntentData reads it back into the notice field, and initView then fills the title,
 * source/time and body views from that field.
 */
package cn.galravan.xinyu.ui.view.three21.notice;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.element.three21.Notice;

public class NoticeDetailPage extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.tv_content)
    TextView tvContent;

    /**
     * Holds the notice read from the Intent extra; initView reads it, so it must be set before
     * initView runs.
     */
    Notice notice;

    public static Intent newIntent(Context context) {
        return new Intent(context, NoticeDetailPage.class);
    }

    /**
     * Store the notice under the same INTENT_EXTRA_OBJECT key that getIntentData reads back with
     * getParcelableExtra.
     */
    public static Intent newIntentWithNotice(Context context, Notice notice) {
        Intent intent = new Intent(context, NoticeDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, notice);
        return intent;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_notice_detail;
    }

    @Override
    protected void getIntentData() {
        notice = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setBackClickListener(mFakeToolbar, null);


        tvTitle.setText(notice.getName());
        // The university name and the creation time share one view, separated by three spaces.
        tvCreate.setText(notice.getUniversityName() + "   " + notice.getCreateTime());
        tvContent.setText(notice.getDescription());

    }
}
