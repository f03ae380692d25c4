/*
 * Shows one experience record: an id arrives as an intent extra, is sent to the presenter's
 * loadExperienceDetail, and the reply is written into three text views. newIntent stores the id
 * under EXTRA_ID, getIntentData reads it back into experienceId, and onLoadingTask starts the
 * request with that value. The reply comes through onInvalidateUI, which casts it and hands it to
 * onPatternLoaded, where its data is cast to Experience and bound. Errors are ignored, so after a
 * failure the text views keep their layout contents.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.experience;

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
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class ExperienceDetailPage extends BaseActivity<MztjPresenter> implements
								   ItemEventListener, XCallBack2Paging {

	/**
	 * Built from the simple class name, so the key is "ExperienceDetailPage.Id"; newIntent and
	 * getIntentData must both use this constant.
	 */
	public static final String EXTRA_ID = ExperienceDetailPage.class.getSimpleName() + ".Id";
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_content)
	TextView tvContent;

	/**
	 * Null when the extra was never put, since getStringExtra returns null for a missing key; that
	 * null is then passed on to the presenter.
	 */
	String experienceId;

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	@Override
	protected int getLayoutResId() {
		// Reuses the plan-detail layout, which must provide tv_title, tv_time and tv_content.
		return R.layout.mztj_plan_detail;
	}

	public static Intent newIntent(Context context, String experienceId) {
		Intent intent = new Intent(context, ExperienceDetailPage.class);
		intent.putExtra(EXTRA_ID, experienceId);
		return intent;
	}

	@Override
	protected void getIntentData() {
		experienceId = getIntent().getStringExtra(EXTRA_ID);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	/**
	 * Copies title, creation time and content straight from the record; the time string is shown
	 * without formatting.
	 */
	private void bindExperience(Experience experience) {
		tvTitle.setText(experience.getReviewTitle());
		tvTime.setText(experience.getCreateTime());
		tvContent.setText(experience.getReviewContent());
	}

	private void loadDetail() {
		getPresenter().loadExperienceDetail(experienceId);
	}

	public void handleViewEvent(int vId, Tanqin item, int position, View view) {

	}

	@Override
	public void onInvalidateView(Object it, Object info) {

	}

	public void onPatternListLoaded(Mztj_DataPattern pattern, String msg, int types) {

	}

	/**
	 * pattern.getData() must hold an Experience; any other type throws ClassCastException.
	 */
	public void onPatternLoaded(Mztj_DataPattern pattern, String msg) {
		bindExperience((Experience) pattern.getData());
	}

	@Override
	public void onError(Throwable e, int types) {

	}

	@Override
	public void onInvalidateListAndMore(Object object, String msg, int types) {
		onPatternListLoaded((Mztj_DataPattern) object, msg, types);
	}

	@Override
	public void onInvalidateUI(Object object, String msg) {
		onPatternLoaded((Mztj_DataPattern) object, msg);
	}

	@Override
	public void onViewEvent(int vId, Object item, int position, View view) {
		// Item events are cast to Tanqin and forwarded to the empty handleViewEvent.
		handleViewEvent(vId, (Tanqin) item, position, view);
	}
}
