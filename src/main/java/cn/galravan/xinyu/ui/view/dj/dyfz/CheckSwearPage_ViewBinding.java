/*
 * Binds CheckSwearPage's layout views, including the video player view, to its fields and clears
 * them again. Each required id is looked up under the given root and cast to the field's type,
 * failing if a view is absent. unbind nulls the same seven fields before the base class's own
 * unbind runs.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class CheckSwearPage_ViewBinding extends BaseActivity_ViewBinding {
	private CheckSwearPage boundPage;

	@UiThread
	public CheckSwearPage_ViewBinding(CheckSwearPage page) {
		// With no root given, the window's decor view is searched, so the layout must already be
		// set.
		this(page, page.getWindow().getDecorView());
	}

	@UiThread
	public CheckSwearPage_ViewBinding(CheckSwearPage page, View source) {
		super(page, source);
		boundPage = page;
		page.clCreate = Utils
				.findRequiredViewAsType(source, R.id.cl_create, "field 'clCreate'",
						ConstraintLayout.class);
		page.clFzdx = Utils
				.findRequiredViewAsType(source, R.id.cl_fzdx, "field 'clFzdx'",
						ConstraintLayout.class);
		page.clBelongOrgan = Utils
				.findRequiredViewAsType(source, R.id.cl_belong_organ, "field 'clBelongOrgan'",
						ConstraintLayout.class);
		page.videoPlayerView = Utils
				.findRequiredViewAsType(source, R.id.exo_player, "field 'videoPlayerView'",
						VideoPlayerView.class);
		page.group = Utils
				.findRequiredViewAsType(source, R.id.group, "field 'group'", RadioGroup.class);
		page.clResult = Utils
				.findRequiredViewAsType(source, R.id.cl_result, "field 'clResult'",
						ConstraintLayout.class);
		page.etReason = Utils
				.findRequiredViewAsType(source, R.id.et_reason, "field 'etReason'",
						EditText.class);
	}

	@Override
	public void unbind() {
		CheckSwearPage page = boundPage;
		// A null boundPage means unbind has already run, so the second call throws rather than
		// nulling the fields again.
		if (page == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		boundPage = null;
		page.clCreate = null;
		page.clFzdx = null;
		page.clBelongOrgan = null;
		page.videoPlayerView = null;
		page.group = null;
		page.clResult = null;
		page.etReason = null;
		super.unbind();
	}
}
