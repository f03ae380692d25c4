/*
 * Binds a review entry: identity name, major, lesson and class texts, an avatar, and a check box.
 * The box's visibility follows ReviewPage's select mode and its tick follows the entity's checked
 * flag. The avatar comes from a base64 string when one is present, otherwise from an image URL
 * loaded by Fresco. A tap reports 1001 and a long press reports 1007.
 */
package cn.galravan.xinyu.ui.adapter.teacher.itemview;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.utils.view.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.ReviewEntity;
import cn.galravan.xinyu.ui.view.classmanage.ReviewPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class ReviewIV extends BaseAdapterItemView4CL<ReviewEntity> {
    @BindView(R.id.iv_icon) SimpleDraweeView mIvIcon;
    @BindView(R.id.user_name) TextView mUserName;
    @BindView(R.id.major_name) TextView mMajorName;
    @BindView(R.id.course_name) TextView mCourseName;
    @BindView(R.id.clazz_name) TextView mClazzName;
    @BindView(R.id.cb_check) CheckBox checkBox;

    public ReviewIV(Context context) {
        // -1 and -2 are the values of MATCH_PARENT and WRAP_CONTENT.
        super(context);setLayoutParams(-1,-2);
        setBackgroundResource(R.drawable.sel_item_white);
    }

    @Override
    public int getLayoutId() {
        return R.layout.review_layout_item;
    }

    @Override
    public void bind(ReviewEntity reviewEntity) {
        // The cast requires the hosting context to be a ReviewPage. Select mode is read on every
        // bind, so rebinding after the mode changes shows or hides the boxes.
        if (((ReviewPage) getContext()).isSelectMode()) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // Both branches set the tick explicitly, so a recycled row never keeps an earlier item's
        // state.
        if (reviewEntity.isChecked()) {
            //选中状态
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }

        mUserName.setText(reviewEntity.getIdentifyName());
        mMajorName.setText(reviewEntity.getIdentifyMajorName());
        mCourseName.setText(reviewEntity.getLessonName());
        mClazzName.setText(reviewEntity.getIdentifyClazz());
        if (reviewEntity.getbIcon() != null) {
            AsyncTaskUtil.loadBase64Cover(
                    getContext(),
                    mIvIcon,
                    reviewEntity.getbIcon(),
                    reviewEntity.getId()
            );
        } else {
            // Without base64 data, the icon path goes through ImageUrlUtils.getFullUrl before
            // Fresco loads it.
            FrescoLoader.with(mIvIcon).load(ImageUrlUtils.getFullUrl(reviewEntity.getFuserInfoIicon()));
        }

        setOnClickListener(v -> notifyItemAction(1001));

        setOnLongClickListener(v -> {
            notifyItemAction(1007);
            // Action 1007 is a long press. Returning true consumes it, so no click follows.
            return true;
        });
    }
}
