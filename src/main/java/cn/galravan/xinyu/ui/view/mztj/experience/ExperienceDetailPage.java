/*
 * Shows one experience's title, creation time and content, loaded by id through MztjPresenter.
 * Callers build the intent with createIntent, which stores the id under idExtraKey, and
 * getIntentData reads it back into experienceId. onLoadingTask then asks the presenter for that
 * experience, and the reply arrives in onInvalidateUI to fill the three text views.
 */
package cn.galravan.xinyu.ui.view.mztj.experience;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.logic.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class ExperienceDetailPage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Tanqin>,
		XCallBack2Paging<Mztj_DataPattern> {

	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_time)
	TextView tvTime;
	@BindView(R.id.tv_content)
	TextView tvContent;

	/**
	 * The key is the class's simple name plus ".Id", giving "ExperienceDetailPage.Id".
	 * createIntent and getIntentData both use this key, so the writer and the reader always agree.
	 */
	public static final String idExtraKey = ExperienceDetailPage.class.getSimpleName() + ".Id";
	String experienceId;

	@Override
	protected void getIntentData() {
		// getStringExtra yields null when the extra is absent, and loadDetail then passes that
		// null to the presenter.
		experienceId = getIntent().getStringExtra(idExtraKey);
	}

	private void loadDetail() {
		getPresenter().loadExperience(experienceId);
	}

	@Override
	protected void onLoadingTask() {
		loadDetail();
	}

	public static Intent createIntent(Context context, String id) {
		Intent intent = new Intent(context, ExperienceDetailPage.class);
		intent.putExtra(idExtraKey, id);

		return intent;
	}

	@Override
	protected CharSequence getTitleName() {
		return "详情";
	}

	private void showExperience(Experience experience) {
		// Values are shown as the entity returns them; the time is not formatted.
		tvTitle.setText(experience.getReviewTitle());
		tvTime.setText(experience.getCreateTime());
		tvContent.setText(experience.getReviewContent());
	}

	@Override
	public void onInvalidateView(Object newModel, Object extra) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern newModel, String extra) {
		// The reply's data is cast to Experience, so a payload of any other type would throw
		// ClassCastException here.
		showExperience((Experience) newModel.getData());
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern oldModel,
	                                    String extra, int currentPage) {

	}

	@Override
	public void onError(Throwable e, int source) {

	}

	/**
	 * 获取布局Id
	 *
	 * @return 布局文件资源ID
	 */
	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_plan_detail;
	}

	/**
	 * 列表项点击监听器
	 *
	 * @param viewId   被点击的view id
	 * @param data     该项数据
	 * @param position 所在位置
	 * @param view     触发事件的view
	 */
	@Override
	public void onItemClick(int viewId, Tanqin data, int position, View view) {

	}

}
