/*
 * Butter Knife binding for TopicListItemView: the constructor looks up each of the five views by
 * id inside source and stores it in the target field of the same name, and unbind clears those
 * fields and then the target. A binding can be unbound only once; a second call throws.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

import com.facebook.drawee.view.SimpleDraweeView;

public class TopicListItemView_ViewBinding<T extends TopicListItemView> implements Unbinder {
    protected T target;

    @UiThread
    public TopicListItemView_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class, and
        // the quoted text is the field name it uses in that message.
        target.coverImg = Utils.findRequiredViewAsType(source, R.id.cover_img, "field 'coverImg'", SimpleDraweeView.class);
        target.topicTitle = Utils.findRequiredViewAsType(source, R.id.topic_title, "field 'topicTitle'", TextView.class);
        target.topicContent = Utils.findRequiredViewAsType(source, R.id.topic_content, "field 'topicContent'", TextView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
        target.tvLooks = Utils.findRequiredViewAsType(source, R.id.tv_looks, "field 'tvLooks'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local before the check, so the fields can be cleared after it.
        T target = this.target;
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");

        target.coverImg = null;
        target.topicTitle = null;
        target.topicContent = null;
        target.tvComments = null;
        target.tvLooks = null;

        // Clearing the target is what makes a later unbind call throw.
        this.target = null;
    }
}
