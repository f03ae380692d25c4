/*
 * Connects a NewIndexFragment to the views of its inflated layout and later disconnects them. The
 * constructor runs the base binding first, then looks up each view by id into a field of the
 * fragment and loads a string array from resources. unbind undoes this in reverse order, nulling
 * the fragment's view fields before calling the base unbind, and it can succeed only once per
 * binding.
 */
package cn.galravan.xinyu.ui.view.index;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.melvavio.support.tv.MarqueTextView;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseFragment_ViewBinding;

import com.kennyc.view.MultiStateView;
import com.youth.banner.Banner;

public class NewIndexFragment_ViewBinding extends BaseFragment_ViewBinding {
	/**
	 * Holds the bound fragment until unbind; a null value marks the binding as already cleared.
	 */
	private NewIndexFragment fragment;

	@UiThread
	public NewIndexFragment_ViewBinding(NewIndexFragment target, View source) {
		super(target, source);

		this.fragment = target;

		// Each lookup fails with an exception if the id is absent from the layout or the view is
		// not of the requested class; the quoted text names the field in that error message.
		target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
		target.mFakeToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_fake, "field 'mFakeToolbar'", ConstraintLayout.class);
		target.mNoticeLayout = Utils.findRequiredViewAsType(source, R.id.cl_notice, "field 'mNoticeLayout'", ConstraintLayout.class);
		target.marqueTextView = Utils.findRequiredViewAsType(source, R.id.tv_notice_title, "field 'marqueTextView'", MarqueTextView.class);
		target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);

		target.tvStuTitle = Utils.findRequiredViewAsType(source, R.id.tv_stu_bis_title, "field 'tvStuTitle'", TextView.class);
		target.tvStuBisToggle = Utils.findRequiredViewAsType(source, R.id.tv_stu_bis_more, "field 'tvStuBisToggle'", TextView.class);
		target.tvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_bis_title, "field 'tvOtherTitle'", TextView.class);
		target.tvOtherBisToggle = Utils.findRequiredViewAsType(source, R.id.tv_other_bis_more, "field 'tvOtherBisToggle'", TextView.class);
		target.tvEduTitle = Utils.findRequiredViewAsType(source, R.id.tv_edu_bis_title, "field 'tvEduTitle'", TextView.class);
		target.tvEduBisToggle = Utils.findRequiredViewAsType(source, R.id.tv_edu_bis_more, "field 'tvEduBisToggle'", TextView.class);

		target.rvActionStu = Utils.findRequiredViewAsType(source, R.id.rv_action_stu, "field 'rvActionStu'", RecyclerView.class);
		target.rvActionOther = Utils.findRequiredViewAsType(source, R.id.rv_action_other, "field 'rvActionOther'", RecyclerView.class);
		target.rvActionEdu = Utils.findRequiredViewAsType(source, R.id.rv_action_edu, "field 'rvActionEdu'", RecyclerView.class);

		// The string array is read through the context of the source view, so the array comes from
		// that view's resources.
		Context context = source.getContext();
		Resources res = context.getResources();
		// Unlike the view fields, this array is not reset by unbind.
		target.CACHE_Permissions = res.getStringArray(R.array.permissions);
	}

	@Override
	public void unbind() {
		NewIndexFragment target = this.fragment;
		// A second call to unbind throws here instead of nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.fragment = null;

		target.mMultiStateView = null;
		target.mFakeToolbar = null;
		target.mNoticeLayout = null;
		target.marqueTextView = null;
		target.tvMore = null;
		target.banner = null;
		target.tvStuTitle = null;
		target.tvStuBisToggle = null;
		target.tvOtherTitle = null;
		target.tvOtherBisToggle = null;
		target.tvEduTitle = null;
		target.tvEduBisToggle = null;
		target.rvActionStu = null;
		target.rvActionOther = null;
		target.rvActionEdu = null;
		// The base class is unbound last, mirroring the constructor, where it was bound first.
		super.unbind();
	}
}
