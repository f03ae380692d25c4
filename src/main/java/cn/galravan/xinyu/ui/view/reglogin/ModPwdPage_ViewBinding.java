/*
 * Connects the password-change screen's fields and buttons to views in its layout. It also clears
 * those connections again. The constructor looks up each required view by id, stores it on the
 * screen's fields, and routes clicks on the next and submit buttons to the screen's onViewClicked.
 * unbind reverses this: it nulls the fields, detaches the click listeners, and then lets the base
 * binding clear its own fields.
 */
package cn.galravan.xinyu.ui.view.reglogin;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

/**
 * Holds the screen and the two clickable views so unbind can later undo exactly what the
 * constructor set up.
 */
public class ModPwdPage_ViewBinding extends BaseActivity_ViewBinding {
    private ModPwdPage target;

    private View btnNextView;
    private View btnSubmitView;

    @UiThread
    public ModPwdPage_ViewBinding(ModPwdPage target) {
        // Uses the window's decor view as the search root, so every id in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModPwdPage_ViewBinding(final ModPwdPage target, View source) {
        // The base binding runs first and binds the base activity's fields before this screen's
        // own fields are filled in.
        super(target, source);

        this.target = target;

        View view;
        // The required lookups throw if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.mLlKeyBoardRoot = Utils.findRequiredViewAsType(source, R.id.ll_keyborad_root, "field 'mLlKeyBoardRoot'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.sv_root, "field 'scrollView'", ScrollView.class);
        target.mLlStepOne = Utils.findRequiredViewAsType(source, R.id.ll_step_1_root, "field 'mLlStepOne'", LinearLayout.class);
        target.mLlStepTwo = Utils.findRequiredViewAsType(source, R.id.ll_step_2_root, "field 'mLlStepTwo'", LinearLayout.class);
        target.mEtOldPassword = Utils.findRequiredViewAsType(source, R.id.et_old_password, "field 'mEtOldPassword'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
        target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
        // The raw view is kept only so unbind can remove its click listener.
        btnNextView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not trigger a
        // second submit.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mEtPassword'", EditText.class);
        target.mEtPassword2 = Utils.findRequiredViewAsType(source, R.id.et_password2, "field 'mEtPassword2'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit' and method 'onViewClicked'");
        target.mBtnSubmit = Utils.castView(view, R.id.btn_submit, "field 'mBtnSubmit'", Button.class);
        btnSubmitView = view;
        // Both buttons share one handler, and the screen's onViewClicked tells them apart by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ModPwdPage target = this.target;
        // A second unbind on the same binding throws here, because target was already set to null
        // by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLlKeyBoardRoot = null;
        target.scrollView = null;
        target.mLlStepOne = null;
        target.mLlStepTwo = null;
        target.mEtOldPassword = null;
        target.mBtnNext = null;
        target.mEtPassword = null;
        target.mEtPassword2 = null;
        target.mBtnSubmit = null;

        // Removing the listeners drops the anonymous classes, which still reference the screen.
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;

        // The base class is cleared last, after this class has released everything it set up.
        super.unbind();
    }
}
