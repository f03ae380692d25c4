/*
 * Wires a YTermDialog to its inflated layout. The constructor looks up four required views by id
 * and stores them in the dialog's fields, routes clicks on the submit button to onViewClicked, and
 * loads the term labels from resources. unbind reverses this by nulling the view fields and
 * detaching the click listener. It may run once; a second call throws.
 */
package cn.galravan.xinyu.ui.view.three21.common;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class YTermDialog_ViewBinding implements Unbinder {
    private YTermDialog target;

    private View viewSubmit;

    @UiThread
    public YTermDialog_ViewBinding(final YTermDialog target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType( source, R.id.tv_title, "field 'tvTitle'", TextView.class );
        target.npYear = Utils.findRequiredViewAsType( source, R.id.np_year, "field 'npYear'", NumberPicker.class );
        target.npTerm = Utils.findRequiredViewAsType( source, R.id.np_month, "field 'npTerm'",
                NumberPicker.class );
        target.tvMonth = Utils.findRequiredViewAsType( source, R.id.tv_month, "field 'tvMonth'", TextView.class );
        view = Utils.findRequiredView( source, R.id.btn_submit, "method 'onViewClicked'" );
        viewSubmit = view;
        // The debouncing listener drops a click that arrives right after another one, so a quick
        // double tap on submit does not call onViewClicked twice in a row.
        view.setOnClickListener( new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked( p0 );
            }
        } );

        Context context = source.getContext();
        target.terms = context.getResources().getStringArray( R.array.three21_term );
    }

    @Override
    @CallSuper
    public void unbind() {
        YTermDialog target = this.target;
        if (target == null) throw new IllegalStateException( "Bindings already cleared." );
        // target is cleared before anything else, so any later unbind fails at the null check
        // above.
        this.target = null;

        target.tvTitle = null;
        target.npYear = null;
        target.npTerm = null;
        target.tvMonth = null;

        // The listener is detached because it captures target, which would otherwise stay
        // reachable from the button.
        viewSubmit.setOnClickListener( null );
        viewSubmit = null;
    }
}
