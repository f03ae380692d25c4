/*
 * Shows one notice's details in three text views. The Notice arrives as a parcelable intent extra
 * built by createIntent and is read in getIntentData. initView then fills the title and time views
 * from it. onLoadingTask makes no request. If the presenter does deliver data through
 * onInvalidateUI, it is cast to an Experience and its review title, creation time and content
 * replace the text.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import nucleus5.factory.RequiresPresenter;

/************************************************
 * 功能: 通知详情
 ************************************************/
@RequiresPresenter(MztjPresenter.class)
public class NoticeDetailPage extends BaseActivity< MztjPresenter >
		implements ItemEventListener, XCallBack2Paging {

	/**
	 * Key under which createIntent stores the Notice and getIntentData reads it back; it is public
	 * so other code can build the same extra.
	 */
	public static final String EXTRA_NOTICE = NoticeDetailPage.class.getSimpleName() + ".Id";


	@BindView(R.id.tv_title  ) TextView tvTitle;
	@BindView(R.id.tv_time   ) TextView tvTime;
	@BindView(R.id.tv_content) TextView tvContent;

	Notice notice;

	@Override
	public void onInvalidateListAndMore( Object oData, String tags, int pageNo ) {
		handleListData( ( Mztj_DataPattern ) oData , tags , pageNo );
	}

	@Override
	public void onInvalidateUI( Object oData, String tags ) {
		onDetailData( ( Mztj_DataPattern ) oData , tags );
	}

	@Override
	public void onViewEvent( int viewType, Object data, int position, View view ) {
		onItemEvent( viewType , ( Tanqin ) data , position , view );
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_plan_detail;
	}

	public static Intent createIntent( Context context , Notice data ) {
		Intent intent = new Intent( context , NoticeDetailPage.class );
		intent.putExtra( EXTRA_NOTICE , data );
		return intent;
	}

	@Override
	protected void getIntentData() {
		// initView reads this field directly, so it has to be set before the views are filled.
		notice = getIntent().getParcelableExtra( EXTRA_NOTICE );
	}

	@Override
	protected void initView() {
		// The title view gets the notice content and the time view its notice time.
		tvTitle.setText( notice.getContent() );
		tvTime.setText( notice.getNoticeTime() );
		tvTitle.setText( notice.getContent() );
	}

	@Override
	protected void onLoadingTask() {
	}

	private void showExperience( Experience data ) {
		tvTitle.setText( data.getReviewTitle() );
		tvTime.setText( data.getCreateTime() );
		tvContent.setText( data.getReviewContent() );
	}


	public void onItemEvent( int viewType, Tanqin data, int position, View view ) {
	}

	@Override
	public void onInvalidateView( Object oData, Object tags ) {

	}

	public void handleListData( Mztj_DataPattern oData, String tags, int pageNo ) {

	}

	public void onDetailData( Mztj_DataPattern oData, String tags ) {
		// The cast expects the payload to be an Experience; any other type throws
		// ClassCastException here.
		Experience experience = ( Experience ) oData.getData();
		showExperience( experience );
	}

	@Override
	public void onError( Throwable e, int pageNo ) {

	}
}
