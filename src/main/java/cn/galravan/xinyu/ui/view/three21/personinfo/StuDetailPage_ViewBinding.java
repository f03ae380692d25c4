/*
 * Binds the views of a StuDetailPage activity. The constructor looks up each required view by id
 * and stores it, cast, in the activity's fields. It also routes clicks on three views to the
 * activity's onClickEvent through debouncing listeners. unbind reverses this: it nulls the fields,
 * detaches the listeners and then hands over to the base binding. The one-argument constructor
 * searches the window's decor view. unbind may run only once per binding, because a second call
 * throws.
 */
package cn.galravan.xinyu.ui.view.three21.personinfo;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class StuDetailPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Holds the bound activity until unbind; null afterwards marks the bindings as cleared.
     */
    private StuDetailPage target;

    /**
     * The clickable views are kept only so that unbind can remove their listeners later.
     */
    private View viewMyInfoMod;
    private View viewParentMod;
    private View viewTeachersConnect;

    @UiThread
    public StuDetailPage_ViewBinding(StuDetailPage target) {
        // The decor view is the root of the whole window, so ids anywhere in the activity's layout
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        StuDetailPage target = this.target;
        // Guards against a second unbind, which would otherwise null fields on an activity that
        // may already be rebound.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so a repeated call fails at the guard above.
        this.target = null;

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

        // Each listener captures the activity, so removing it drops the reference from the view
        // back to the activity before the view reference itself is dropped.
        viewMyInfoMod.setOnClickListener(null);
        viewMyInfoMod = null;
        viewParentMod.setOnClickListener(null);
        viewParentMod = null;
        viewTeachersConnect.setOnClickListener(null);
        viewTeachersConnect = null;

        // The base binding clears its own fields last, after this subclass has released everything
        // it bound.
        super.unbind();
    }

    @UiThread
    public StuDetailPage_ViewBinding(final StuDetailPage target, View source) {
        // The base binding binds the fields it owns before this subclass binds its own.
        super(target, source);

        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name appears only in that error message.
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

        // Views bound only for a click handler are looked up without a cast, since only
        // setOnClickListener is needed.
        view = Utils.findRequiredView(source, R.id.tv_myinfo_mod, "method 'onClickEvent'");
        viewMyInfoMod = view;
        // DebouncingOnClickListener drops a click that arrives while a previous click from any
        // debounced view is still being handled, so a double tap fires onClickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three views call the same onClickEvent, so the activity must tell them apart
                // by the passed view, for example by its id.
                target.onClickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_parent_mod, "method 'onClickEvent'");
        viewParentMod = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_teachers_connect, "method 'onClickEvent'");
        viewTeachersConnect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEvent(p0);
            }
        });
    }
}
