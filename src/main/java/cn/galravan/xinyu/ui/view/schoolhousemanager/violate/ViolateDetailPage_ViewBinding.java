/*
 * Binds ViolateDetailPage's avatar, text fields, arrow, tip container and question-and-answer
 * container to the views with matching ids, and clears them on unbind. The one-argument
 * constructor roots the lookup at the window's decor view. The two-argument constructor lets the
 * base binding run first and then fills the ten subclass fields, and unbind clears the same ten
 * before calling the base.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.violate;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class ViolateDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    private ViolateDetailPage target;

    @UiThread
    public ViolateDetailPage_ViewBinding(ViolateDetailPage target) {
        // The decor view is the root, so the lookups cover the activity's entire content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ViolateDetailPage_ViewBinding(ViolateDetailPage target, View source) {
        super(target, source);
        this.target = target;

        // An absent id or a view of the wrong type fails here with the quoted field name in the
        // message, so a renamed layout id must also be renamed in this list.
        target.sdvAvatar = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdvAvatar'", SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvHouse = Utils.findRequiredViewAsType(source, R.id.tv_house, "field 'tvHouse'", TextView.class);
        target.tvStuNo = Utils.findRequiredViewAsType(source, R.id.tv_stu_no, "field 'tvStuNo'", TextView.class);
        target.tvMajor = Utils.findRequiredViewAsType(source, R.id.tv_major, "field 'tvMajor'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvWj = Utils.findRequiredViewAsType(source, R.id.tv_wj, "field 'tvWj'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.clTipRoot = Utils.findRequiredViewAsType(source, R.id.cl_tip, "field 'clTipRoot'", ConstraintLayout.class);
        target.llQuestionAnswerRoot = Utils.findRequiredViewAsType(source, R.id.ll_question_answer_root, "field 'llQuestionAnswerRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ViolateDetailPage target = this.target;
        // Unbinding twice throws, because the first call sets the target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Clearing the fields drops the activity's references to its views before the base binding
        // releases its own.
        target.sdvAvatar = null;
        target.tvName = null;
        target.tvHouse = null;
        target.tvStuNo = null;
        target.tvMajor = null;
        target.tvTime = null;
        target.tvWj = null;
        target.ivArrow = null;
        target.clTipRoot = null;
        target.llQuestionAnswerRoot = null;

        super.unbind();
    }
}
