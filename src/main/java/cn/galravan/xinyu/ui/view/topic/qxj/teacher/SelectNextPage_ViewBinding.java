/*
 * Finds the fake toolbar and the recycler list in SelectNextPage's root view and assigns them to
 * its fields; unbind clears both after the base binding unbinds. A missing or wrongly typed view
 * makes the lookup fail.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

public class SelectNextPage_ViewBinding<T extends SelectNextPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public SelectNextPage_ViewBinding( T target , View source ) {
		super( target , source );
		target.mFakeToolbar = Utils.findRequiredViewAsType( source , R.id.toolbar_fake , "field 'mFakeToolbar'" ,
				ConstraintLayout.class );
		target.mRvContent = Utils.findRequiredViewAsType( source , R.id.recycler_view , "field 'mRvContent'" ,
				RecyclerView.class );
	}

	@Override
	public void unbind() {
		T target = this.target;
		super.unbind();

		target.mFakeToolbar = null;
		target.mRvContent = null;
	}
}
