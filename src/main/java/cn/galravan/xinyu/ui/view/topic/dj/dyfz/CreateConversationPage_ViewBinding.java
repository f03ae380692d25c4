/*
 * Butter Knife binding that looks up each @BindView field of CreateConversationPage in the source
 * view when constructed and sets those fields back to null on unbind.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CreateConversationPage_ViewBinding<T extends CreateConversationPage> extends BaseActivity_ViewBinding<T> {
  @UiThread
  public CreateConversationPage_ViewBinding(T target, View source) {
    // The base binding wires its own views first, and this class then adds the page's six fields.
    super(target, source);

    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or its view has another type.
    target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
    target.clTalkerEd = Utils.findRequiredViewAsType(source, R.id.cl_talker_ed, "field 'clTalkerEd'", ConstraintLayout.class);
    target.tvTalkered = Utils.findRequiredViewAsType(source, R.id.tv_talker_ed, "field 'tvTalkered'", TextView.class);
    target.clTime = Utils.findRequiredViewAsType(source, R.id.cl_time, "field 'clTime'", ConstraintLayout.class);
    target.clPlace = Utils.findRequiredViewAsType(source, R.id.cl_place, "field 'clPlace'", ConstraintLayout.class);
    target.clContent = Utils.findRequiredViewAsType(source, R.id.cl_content, "field 'clContent'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before super.unbind() so the page's fields can still be
    // cleared through it afterwards.
    T target = this.target;
    super.unbind();

    // Clearing the fields drops the view references once the binding ends.
    target.mFakeToolbar = null;
    target.clTalkerEd = null;
    target.tvTalkered = null;
    target.clTime = null;
    target.clPlace = null;
    target.clContent = null;
  }
}
