/*
 * Binds OrganRecodePage's root layout and attaches click listeners to the three entries. Each
 * listener forwards the clicked view to onClickEvent. unbind detaches the listeners and drops
 * every reference. It throws if it is called a second time.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class OrganRecodePage_ViewBinding extends BaseActivity_ViewBinding {
	private OrganRecodePage target;

	/**
	 * Kept as fields so that unbind can remove the listeners it set.
	 */
	private View cl1View;
	private View cl2View;
	private View cl3View;

	@UiThread
	public OrganRecodePage_ViewBinding(OrganRecodePage target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public OrganRecodePage_ViewBinding(final OrganRecodePage target, View source) {
		super(target, source);

		this.target = target;

		target.clActionRoot = Utils.findRequiredViewAsType(source, R.id.action_root, "field 'clActionRoot'", ConstraintLayout.class);
		// The message text names the method that needs the view; the lookup throws if cl_1 is
		// absent.
		cl1View = Utils.findRequiredView(source, R.id.cl_1, "method 'onClickEvent'");
		// DebouncingOnClickListener drops rapid repeat clicks before they reach doClick.
		cl1View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				// The clicked view is passed on, so onClickEvent can switch on its id.
				target.onClickEvent(clickedView);
			}
		});
		cl2View = Utils.findRequiredView(source, R.id.cl_2, "method 'onClickEvent'");
		cl2View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClickEvent(clickedView);
			}
		});
		cl3View = Utils.findRequiredView(source, R.id.cl_3, "method 'onClickEvent'");
		cl3View.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.onClickEvent(clickedView);
			}
		});
	}

	@Override
	public void unbind() {
		OrganRecodePage target = this.target;
		// Guards against a second unbind after target has been cleared.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.clActionRoot = null;

		// Each listener is removed before its view reference is dropped, so the views no longer
		// call into the activity.
		cl1View.setOnClickListener(null);
		cl1View = null;
		cl2View.setOnClickListener(null);
		cl2View = null;
		cl3View.setOnClickListener(null);
		cl3View = null;

		super.unbind();
	}
}
