/*
 * Connects StuDetailPage's @BindView fields and @OnClick method to the inflated layout. The
 * constructor looks up each id in source and assigns the field; findRequiredViewAsType throws when
 * a view is missing or has another type, so every id listed must exist in the layout. The three
 * buttons share one handler, onClickEvent. unbind undoes all of this once the page no longer needs
 * its views.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * The type parameter lets subclasses of StuDetailPage reuse this binding.
 */
public class StuDetailPage_ViewBinding<T extends StuDetailPage>
        extends BaseActivity_ViewBinding<T> {
    /**
     * The three button views are kept here so that unbind can remove their listeners.
     */
    private View myInfoModView;
    private View parentModView;
    private View teachersConnectView;

    @UiThread
    public StuDetailPage_ViewBinding(T target, View source) {
        // The base binding runs first and handles the views that BaseActivity declares.
        super(target, source);

        target.clInfoRoot = Utils.findRequiredViewAsType(source, R.id.cl_my_info_root, "field 'clInfoRoot'", ConstraintLayout.class);
        target.clName = Utils.findRequiredViewAsType(source, R.id.cl_title, "field 'clName'", ConstraintLayout.class);
        target.clXb = Utils.findRequiredViewAsType(source, R.id.cl_xb, "field 'clXb'", ConstraintLayout.class);
        target.clZb = Utils.findRequiredViewAsType(source, R.id.cl_zb, "field 'clZb'", ConstraintLayout.class);
        target.clZzmm = Utils.findRequiredViewAsType(source, R.id.cl_zzmm, "field 'clZzmm'", ConstraintLayout.class);
        target.clSzxy = Utils.findRequiredViewAsType(source, R.id.cl_szxy, "field 'clSzxy'", ConstraintLayout.class);
        target.clZy = Utils.findRequiredViewAsType(source, R.id.cl_zy, "field 'clZy'", ConstraintLayout.class);
        target.clXh = Utils.findRequiredViewAsType(source, R.id.cl_xh, "field 'clXh'", ConstraintLayout.class);
        target.clBj = Utils.findRequiredViewAsType(source, R.id.cl_bj, "field 'clBj'", ConstraintLayout.class);
        target.clSs = Utils.findRequiredViewAsType(source, R.id.cl_ss, "field 'clSs'", ConstraintLayout.class);
        target.clQq = Utils.findRequiredViewAsType(source, R.id.cl_qq, "field 'clQq'", ConstraintLayout.class);
        target.clWx = Utils.findRequiredViewAsType(source, R.id.cl_wx, "field 'clWx'", ConstraintLayout.class);
        target.clJtzz = Utils.findRequiredViewAsType(source, R.id.cl_jtzz, "field 'clJtzz'", ConstraintLayout.class);
        target.clMyPhone = Utils.findRequiredViewAsType(source, R.id.cl_my_phone_root, "field 'clMyPhone'", ConstraintLayout.class);

        target.clTecHint = Utils.findRequiredViewAsType(source, R.id.cl_tec_hint, "field 'clTecHint'", ConstraintLayout.class);
        target.llTeacherRoot = Utils.findRequiredViewAsType(source, R.id.ll_teacher_root, "field 'llTeacherRoot'", LinearLayout.class);

        target.llParents = Utils.findRequiredViewAsType(source, R.id.ll_parents_root, "field 'llParents'", LinearLayout.class);

        target.llScoreRoot = Utils.findRequiredViewAsType(source, R.id.ll_score_root, "field 'llScoreRoot'", LinearLayout.class);

        // All three buttons call onClickEvent, which tells them apart by view id;
        // DebouncingOnClickListener drops a repeat click that arrives before the first has been
        // handled.
        myInfoModView = Utils.findRequiredView(source, R.id.tv_myinfo_mod, "method 'onClickEvent'");
        myInfoModView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        parentModView = Utils.findRequiredView(source, R.id.tv_parent_mod, "method 'onClickEvent'");
        parentModView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
        teachersConnectView = Utils.findRequiredView(source, R.id.tv_teachers_connect, "method 'onClickEvent'");
        teachersConnectView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied into a local first, so the fields below can still be cleared
        // through it after super.unbind.
        StuDetailPage target = this.target;
        super.unbind();

        // Once these are nulled, code that touches a bound view after unbind gets a
        // NullPointerException.
        target.clInfoRoot = null;

        target.clName = null;
        target.clXb = null;
        target.clZb = null;
        target.clZzmm = null;
        target.clSzxy = null;
        target.clZy = null;
        target.clXh = null;
        target.clBj = null;
        target.clSs = null;
        target.clQq = null;
        target.clWx = null;
        target.clJtzz = null;
        target.clMyPhone = null;

        target.clTecHint = null;
        target.llTeacherRoot = null;

        target.llParents = null;

        target.llScoreRoot = null;

        // Listeners are removed before the references are dropped so that the views no longer call
        // into the page.
        myInfoModView.setOnClickListener(null);
        myInfoModView = null;
        parentModView.setOnClickListener(null);
        parentModView = null;
        teachersConnectView.setOnClickListener(null);
        teachersConnectView = null;
    }
}
