/*
 * Binds NoticeDetailPage's title, time and content text views by id, failing through
 * findRequiredViewAsType if one is missing or is not a TextView. unbind nulls all three after
 * releasing the base binding.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class NoticeDetailPage_ViewBinding<T extends NoticeDetailPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public NoticeDetailPage_ViewBinding( T target, View source ) {
		super( target , source );

		target.tvTitle   = Utils.findRequiredViewAsType(
				source , R.id.tv_title , "field 'tvTitle'" , TextView.class );
		target.tvTime    = Utils.findRequiredViewAsType(
				source , R.id.tv_time , "field 'tvTime'" , TextView.class );
		target.tvContent = Utils.findRequiredViewAsType(
				source , R.id.tv_content , "field 'tvContent'" , TextView.class );
	}

	@Override
	public void unbind() {
		// Captured before super.unbind so the fields below can still be reached through it.
		T target = this.target;

		super.unbind();

		target.tvTitle   = null;
		target.tvTime    = null;
		target.tvContent = null;
	}
}
