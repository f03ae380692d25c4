/*
 * Binds the five views of KanWuDetailPage by id (cover image, name, source and intro text, and the
 * footer) and clears them on unbind. The one-argument constructor searches the activity's decor
 * view, so every id must be in the content layout or construction throws.
 */
package cn.galravan.xinyu.ui.view.xy.kanwu;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;

public class KanWuDetailPage_ViewBinding extends BaseActivity_ViewBinding {

    private KanWuDetailPage target;

    @UiThread
    public KanWuDetailPage_ViewBinding(KanWuDetailPage target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        KanWuDetailPage target = this.target;
        // Throws on a second call, since the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Clearing target first makes any later unbind fail fast.
        this.target = null;

        target.sdvCover = null;
        target.tvName = null;
        target.tvFrom = null;
        target.tvIntro = null;
        target.clFooter = null;

        super.unbind();
    }

    @UiThread
    public KanWuDetailPage_ViewBinding(KanWuDetailPage target, View source) {
        super(target, source);

        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view is not a
        // SimpleDraweeView; the quoted field name appears in that message.
        target.sdvCover = Utils
            .findRequiredViewAsType(source, R.id.sdv_cover, "field 'sdvCover'",
                                    SimpleDraweeView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'",
                                                     TextView.class);
        target.tvFrom = Utils.findRequiredViewAsType(source, R.id.tv_from, "field 'tvFrom'",
                                                     TextView.class);
        target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'",
                                                      TextView.class);
        target.clFooter = Utils
            .findRequiredViewAsType(source, R.id.cl_footer, "field 'clFooter'",
                                    ConstraintLayout.class);
    }
}
