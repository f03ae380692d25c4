/*
 * Displays one ReviewEntity with its identity name, major, lesson, class and an avatar. It shows a
 * checkbox only while the hosting ReviewPage reports that editing is on. The base class is
 * untyped, so bind receives an Object and casts it before delegating to bindReview. Taps report
 * 1001 and long presses report 1007 through notifyItemAction.
 */
package cn.galravan.xinyu.ui.view.adapter.teacher.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.classmanage.ReviewPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class ReviewIV extends BaseAdapterItemView4CL {

    @BindView(R.id.cb_check)
    CheckBox checkBox;
    @BindView(R.id.iv_icon)
    SimpleDraweeView mIvIcon;
    @BindView(R.id.user_name)
    TextView mUserName;
    @BindView(R.id.course_name)
    TextView mCourseName;
    @BindView(R.id.major_name)
    TextView mMajorName;
    @BindView(R.id.clazz_name)
    TextView mClazzName;

    public ReviewIV(Context context) {
        super(context);
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.review_layout_item;
    }

    public void bindReview(ReviewEntity data) {
        // The Context must be a ReviewPage. The editing flag is read again on every bind, so
        // rebinding after the page toggles editing updates the checkbox.
        if (((ReviewPage) getContext()).isEditing()) {
            checkBox.setVisibility(VISIBLE);
        } else {
            checkBox.setVisibility(GONE);
        }

        // The box is set both ways so that a recycled view never keeps the previous entry's tick.
        if (data.isChecked()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        mUserName.setText(data.getIdentifyName());
        mMajorName.setText(data.getIdentifyMajorName());
        mCourseName.setText(data.getLessonName());
        mClazzName.setText(data.getIdentifyClazz());
        // A base64 icon takes priority and is passed to AsyncTaskUtil together with the entry id.
        // Otherwise a URL built from the user-info icon is loaded through Fresco.
        if (data.getbIcon() != null) {
            AsyncTaskUtil.loadBase64Cover(getContext(), mIvIcon, data.getbIcon(), data.getId());
        } else {
            FrescoLoader.with(mIvIcon).load(AppViewUtils.buildAppUrl(data.getFuserInfoIicon()));
        }

        setOnClickListener(view -> notifyItemAction(1001));
        // Action 1007 means a long press. Returning true consumes the long click.
        setOnLongClickListener(view -> {
            notifyItemAction(1007);
            return true;
        });
    }

    @Override
    public void bind(Object item) {
        // An item that is not a ReviewEntity throws ClassCastException here.
        bindReview((ReviewEntity) item);
    }
}
