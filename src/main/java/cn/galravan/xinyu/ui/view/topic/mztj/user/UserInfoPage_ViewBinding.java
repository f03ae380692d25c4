/*
 * For each field the page marks with @BindView, finds the view by id in the source view, casts it
 * to the field's type and assigns it to the target page. findRequiredViewAsType throws when an id
 * is missing or the view has another type, naming the field in its message. unbind calls the base
 * unbind and then nulls all eleven fields, so the page stops holding the views.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.kennyc.view.MultiStateView;

public class UserInfoPage_ViewBinding<T extends UserInfoPage>
        extends BaseActivity_ViewBinding<T> {
    @UiThread
    public UserInfoPage_ViewBinding(T target, View source) {
        // The base constructor runs first, so the base class's own bindings are in place before
        // these fields are set.
        super(target, source);

        target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake,
                "field 'mFakeToolbar'", ConstraintLayout.class);
        target.clNameRoot = Utils.findRequiredViewAsType(source, R.id.cl_name_root,
                "field 'clNameRoot'", ConstraintLayout.class);
        target.clJobRoot = Utils.findRequiredViewAsType(source, R.id.cl_job_root,
                "field 'clJobRoot'", ConstraintLayout.class);
        target.clXzjbRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzjb_root,
                "field 'clXzjbRoot'", ConstraintLayout.class);
        target.clXzzwRoot = Utils.findRequiredViewAsType(source, R.id.cl_xzzw_root,
                "field 'clXzzwRoot'", ConstraintLayout.class);
        target.clXbRoot = Utils.findRequiredViewAsType(source, R.id.cl_xb_root,
                "field 'clXbRoot'", ConstraintLayout.class);
        target.clZbRoot = Utils.findRequiredViewAsType(source, R.id.cl_zb_root,
                "field 'clZbRoot'", ConstraintLayout.class);
        // tvAddress and multiStateView are the only views bound here that are not ConstraintLayout
        // rows; each is cast to its own type.
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address,
                "field 'tvAddress'", TextView.class);
        target.clContactRoot = Utils.findRequiredViewAsType(source, R.id.cl_contact_root,
                "field 'clContactRoot'", ConstraintLayout.class);
        target.clEmailRoot = Utils.findRequiredViewAsType(source, R.id.cl_email_root,
                "field 'clEmailRoot'", ConstraintLayout.class);
        target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView,
                "field 'multiStateView'", MultiStateView.class);
    }

    @Override
    public void unbind() {
        // Captured before super.unbind() so the fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();

        target.mFakeToolbar = null;
        target.clNameRoot = null;
        target.clJobRoot = null;
        target.clXzjbRoot = null;
        target.clXzzwRoot = null;
        target.clXbRoot = null;
        target.clZbRoot = null;
        target.tvAddress = null;
        target.clContactRoot = null;
        target.clEmailRoot = null;
        target.multiStateView = null;
    }
}
