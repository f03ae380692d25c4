/*
 * Hosts two tabs, one built from WaitFt and one from FinishFt, each given an int type argument,
 * and handles the call-phone permission that list rows request. A fragment first stores a number
 * with setPhoneNumber, then asks for permission with request code 7; when permission is granted, a
 * menu offers that number to dial or cancel. When it is denied a toast shows, and if the denial is
 * permanent, a dialog closes this screen.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageButton;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.AlertUtils;
import cn.galravan.xinyu.ui.helper.SafetyHelper;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import java.util.List;

import nucleus5.factory.RequiresPresenter;

import pub.devrel.easypermissions.EasyPermissions;

@RequiresPresenter(QxjLeavePresenter.class)
public class QJTecListPage extends BaseActivity<QxjLeavePresenter> {

	/**
	 * Bundle key for the tab type: 0 for the wait tab, 1 for the finish tab.
	 */
	public static final String EXTRA_TYPE = QJTecListPage.class.getSimpleName() + ".Type";

	@BindView(R.id.tab_layout) SmartTabLayout mTabLayout;
	@BindView(R.id.viewpager) ViewPager mViewPager;
	@BindView(R.id.btn_back) ImageButton btnBack;

	/**
	 * Set by a list fragment just before it asks for the call permission; read when the grant
	 * arrives.
	 */
	String phoneNumber;
	FragmentPagerItemAdapter pagerAdapter;

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_qj_tec_main;
	}

	public static Intent createIntent( Context context ) {
		return new Intent( context , QJTecListPage.class );
	}

	@Override
	protected void setUpListener() {
		btnBack.setOnClickListener( view -> finish() );
	}

	@Override
	protected void setUpTabs() {
		FragmentPagerItems.Creator creator = FragmentPagerItems.with( this );
		FragmentPagerItems pages = creator.add( R.string.qxj_qj_wait , WaitFt.class , createTypeArgs(
				0 ) )
				.add( R.string.qxj_qj_finish , FinishFt.class , createTypeArgs( 1 ) )
				.create();
		pagerAdapter = new FragmentPagerItemAdapter( getSupportFragmentManager() , pages );
		// Keeps every tab's fragment alive while switching, here both pages.
		mViewPager.setOffscreenPageLimit( pages.size() );
		mViewPager.setAdapter( pagerAdapter );
		mTabLayout.setViewPager( mViewPager );
	}

	private Bundle createTypeArgs( int type ) {
		Bundle bundle = new Bundle();
		bundle.putInt( EXTRA_TYPE , type );
		return bundle;
	}

	@Override
	public void onPermissionsGranted( int requestCode , List<String> perms ) {
		switch (requestCode) {
			case 7:
				// Menu entry 0 is the stored number and entry 1 is cancel; choosing entry 0 dials
				// the number.
				final String[] options = new String[]{ phoneNumber , "取消" };
				DialogUtils.getMenuDialog( this , options ,
						( dialog , which ) -> {
							switch (which) {
								case 0:
									SafetyHelper.dialPhone( this , options[which] );
									break;
								case 1:
									if (options.length == 3)
										SafetyHelper.dialPhone( this ,
												options[which] );
									break;
							}
							dialog.dismiss();
						} ).show();
				break;
		}
		StringBuilder sb = new StringBuilder();
		for (String perm : perms) {
			sb.append( perm ).append( "\n" );
		}
		sb.replace( sb.length() - 2 , sb.length() , "" );
		Toast.makeText( this , "已获取打电话权限" , Toast.LENGTH_SHORT ).show();
	}

	@Override
	public void onPermissionsDenied( int requestCode , List<String> perms ) {
		StringBuilder sb = new StringBuilder();
		for (String perm : perms) {
			sb.append( perm ).append( "\n" );
		}
		sb.replace( sb.length() - 2 , sb.length() , "" );
		Toast.makeText( this , "已拒绝打电话权限权限" , Toast.LENGTH_SHORT ).show();
		// Only a permanent denial blocks the screen: confirming the dialog finishes the activity.
		if (EasyPermissions.somePermissionPermanentlyDenied( this , perms )) {
			AlertUtils.showDialog( this , "已拒绝权限打电话权限并不再询问" ,
					( dialog , which ) -> {
						finish();
					} );
		}
	}

	/**
	 * Must be called before the permission request so the dial menu shows the right number.
	 */
	public void setPhoneNumber( String phoneNumber ) {
		this.phoneNumber = phoneNumber;
	}
}
