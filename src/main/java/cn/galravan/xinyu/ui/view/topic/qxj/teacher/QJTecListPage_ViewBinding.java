/*
 * Looks up the tab strip, the view pager and the back button in the activity's root view and
 * assigns them to QJTecListPage's fields; unbind clears the same three fields after the base
 * binding unbinds. Each lookup fails if the id is missing or the view has another type.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class QJTecListPage_ViewBinding<T extends QJTecListPage> extends BaseActivity_ViewBinding<T> {

	@UiThread
	public QJTecListPage_ViewBinding( T target , View source ) {
		super( target , source );
		target.mTabLayout = Utils.findRequiredViewAsType( source , R.id.tab_layout , "field 'mTabLayout'" ,
				SmartTabLayout.class );
		target.mViewPager = Utils.findRequiredViewAsType( source , R.id.viewpager , "field 'mViewPager'" , ViewPager.class );
		target.btnBack = Utils.findRequiredViewAsType( source , R.id.btn_back , "field 'btnBack'" , ImageButton.class );
	}

	@Override
	public void unbind() {
		// Local copy taken before the base unbind, so the three fields can be cleared afterward.
		T target = this.target;
		super.unbind();

		target.mTabLayout = null;
		target.mViewPager = null;
		target.btnBack = null;
	}
}
