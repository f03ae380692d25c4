/*
 * Looks up the seven views of a SyllabusListIV in source by id and clears them again on unbind.
 * The syllabus_list_item layout must contain each id with a compatible type.
 */
package cn.galravan.xinyu.ui.view.adapter.life.itemview;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.Space;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;

public class SyllabusListIV_ViewBinding<T extends SyllabusListIV> implements Unbinder
{
	/**
	 * Held for unbind. It is null once the bindings are cleared, which is how a second unbind is
	 * detected.
	 */
	protected T target;

	@UiThread
	public SyllabusListIV_ViewBinding(T target, View source)
	{
		this.target = target;

		// Typed lookups throw, naming the field, when the id is missing or the view cannot be cast
		// to the requested class.
		target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivIcon'", ImageView.class);
		target.tvIcon = Utils.findRequiredViewAsType(source, R.id.tv_icon, "field 'tvIcon'", TextView.class);
		target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
		target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
		target.tvDownloadCount = Utils.findRequiredViewAsType(source, R.id.tv_download_count, "field 'tvDownloadCount'", TextView.class);
		target.spaceInterval = Utils.findRequiredViewAsType(source, R.id.space_interval, "field 'spaceInterval'", Space.class);
		// The plain findRequiredView is enough here because vDivider is declared as View, so no
		// cast is needed. It still throws if the id is absent.
		target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
	}

	@Override
	@CallSuper
	public void unbind()
	{
		T target = this.target;
		// Throws on a second unbind, because target was nulled by the first.
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		target.ivIcon = null;
		target.tvIcon = null;
		target.tvUserName = null;
		target.tvTime = null;
		target.tvDownloadCount = null;
		target.spaceInterval = null;
		target.vDivider = null;

		this.target = null;
	}
}
