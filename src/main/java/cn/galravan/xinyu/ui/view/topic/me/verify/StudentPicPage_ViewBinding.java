/*
 * Binds StudentPicPage's camera view and routes taps on its close and shutter views to the page's
 * onClick. Both click views are kept in fields so unbind can remove their listeners before
 * dropping them. unbind may run only once.
 */
package cn.galravan.xinyu.ui.view.topic.me.verify;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.customview.CameraSurfaceView;

public class StudentPicPage_ViewBinding extends BaseActivity_ViewBinding
{
    private StudentPicPage target;
    private View closeView;
    private View takeBtView;

    @UiThread
    public StudentPicPage_ViewBinding(StudentPicPage target)
    {
        this(target, target.getWindow().getDecorView());
    }

    @Override

    public void unbind()
    {
        StudentPicPage target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.photo_view = null;

        // Removing the listeners stops the views from holding the page through the anonymous
        // listeners.
        closeView.setOnClickListener(null);
        closeView = null;
        takeBtView.setOnClickListener(null);
        takeBtView = null;

        super.unbind();
    }

    @UiThread
    public StudentPicPage_ViewBinding(StudentPicPage target, View source)
    {
        super(target, source);

        this.target = target;

        target.photo_view = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photo_view'", CameraSurfaceView.class);
        closeView=Utils.findRequiredView(source, R.id.close, "method 'onClick'");
        // DebouncingOnClickListener ignores clicks that arrive before its debounce resets, so a
        // quick double tap on the shutter does not call takePhoto twice.
        closeView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {

                // Both listeners call the same onClick, which picks the action from the view's id.
                target.onClick(view);
            }
        });
        takeBtView=Utils.findRequiredView(source, R.id.take_bt, "method 'onClick'");
        takeBtView.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View view)
            {

                target.onClick(view);
            }
        });
    }
}
