/*
 * Lets the user pick one teacher from a list passed in through createIntent and returns that
 * teacher to the caller. getIntentData reads the list, and initView shows it under a title bar
 * whose confirm button returns the chosen teacher under the key "data" with RESULT_OK, or shows a
 * toast if none is chosen. Row taps keep at most one item selected by setting the teachers' select
 * flags and tracking the position in selectedIndex.
 */
package cn.galravan.xinyu.ui.view.topic.qxj.teacher;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.view.adapter.qxj.itemview.QXJTeacherIV;

import java.util.ArrayList;

public class SelectNextPage extends BaseActivity implements ViewEventListener<QXJQJTeacher> {

	/**
	 * Private key, so callers must build the intent through createIntent.
	 */
	private static final String EXTRA_OBJECT = SelectNextPage.class.getSimpleName() + ".Object";

	@BindView(R.id.toolbar_fake) ConstraintLayout mFakeToolbar;
	@BindView(R.id.recycler_view) RecyclerView mRvContent;

	RecyclerMultiAdapter adapter;
	ArrayList<QXJQJTeacher> teachers;

	/**
	 * -1 means nothing has been chosen yet; otherwise it holds the position of the selected row.
	 */
	int selectedIndex = -1;

	@Override
	protected int getLayoutResId() {
		return R.layout.qxj_state_list;
	}

	public static Intent createIntent(
			Context context , ArrayList<QXJQJTeacher> teachers ) {
		return new Intent( context , SelectNextPage.class )
				.putParcelableArrayListExtra( EXTRA_OBJECT , teachers );
	}

	@Override
	protected void getIntentData() {
		teachers = getIntent().getParcelableArrayListExtra( EXTRA_OBJECT );
	}


	@Override
	protected void initView() {
		TitleBarHelper.setTitle( mFakeToolbar , "选择审核人" );
		TitleBarHelper.setBackButton( mFakeToolbar , null );
		TitleBarHelper.setCustomRightButton( mFakeToolbar , "确定" ,
				view -> {
					if (selectedIndex == -1) {
						Toast.makeText( SelectNextPage.this , "请选择审核人" ,
								Toast.LENGTH_SHORT ).show();
					} else {
						// Returns the teacher at the selected position; PJFt's onActivityResult
						// reads it back from the same "data" key under request code 262.
						setResult( RESULT_OK , new Intent().putExtra( "data" ,
								teachers.get( selectedIndex ) ) );
						finish();
					}
				} ).setTextColor( getResources().getColorStateList( R.color.text_sel_qxj ) );

		mRvContent.setLayoutManager( new LinearLayoutManager( this ) );
		mRvContent.addItemDecoration( new SpacesID_1_0( this , 1f ) );
		adapter = SmartAdapter.items( teachers )
				.listener( this )
				.map( QXJQJTeacher.class , QXJTeacherIV.class )
				.into( mRvContent );
	}

	@Override
	public void onViewEvent(
			int event , QXJQJTeacher data , int position , View holder ) {
		// Example: with row 2 selected, tapping row 5 marks 5, clears 2 and sets selectedIndex to
		// 5; tapping 5 again only marks it once more.
		data.set_select( true );
		adapter.notifyItemChanged( position );
		// Clear the previous selection unless the same item was tapped again
		if (selectedIndex != -1 && selectedIndex != position) {
			( (QXJQJTeacher)adapter.getItems().get( selectedIndex ) ).set_select( false );
			adapter.notifyItemChanged( selectedIndex );
		}
		selectedIndex = position;
	}
}
