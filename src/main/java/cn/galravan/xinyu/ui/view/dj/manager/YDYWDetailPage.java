/*
 * Detail page for one task. It reads a Task and a page type from its intent, asks DjApplyPresenter
 * for the detail using the task's ids, and shows a loading state until the presenter calls
 * onInvalidateUI with the result. bindData then fills the time and requirement rows and passes
 * titles, news and, for page type 3, executor entries to one multi-type RecyclerView adapter.
 * Clicks on news items open a news detail page. The footer button, made visible only for page type
 * 1, opens the news main page.
 */
package cn.galravan.xinyu.ui.view.dj.manager;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesID_1_0;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.list.ListUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.domain.helper.FileIdJoiner;
import cn.galravan.xinyu.domain.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.common.News;
import cn.galravan.xinyu.model.entity.element.dj.News4Task;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.UserReTask;
import cn.galravan.xinyu.model.entity.element.dj.data.YDYWData;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskCourseTitle;
import cn.galravan.xinyu.model.entity.element.dj.wrap.TaskTitle;
import cn.galravan.xinyu.domain.presenter.DjApplyPresenter;
import cn.galravan.xinyu.ui.adapter.dj.TaskTodoIV;
import cn.galravan.xinyu.ui.adapter.dj.TitleIV;
import cn.galravan.xinyu.ui.adapter.dj.TitleIV2;
import cn.galravan.xinyu.ui.adapter.dj.YDYWNewsIV;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(DjApplyPresenter.class)
public class YDYWDetailPage extends BaseActivity<DjApplyPresenter> implements ItemClickListener<Object>,
		XCallBack2Paging<SlxyDataPattern> {

	/**
	 * Prefixing the key with the class's simple name keeps it apart from other extras, such as the
	 * base class's INTENT_EXTRA_TYPE.
	 */
	private static final String EXTRA_OBJECT = YDYWDetailPage.class.getSimpleName() + ".Object";

	@BindView(R.id.cl_time)
	ConstraintLayout clTime;
	@BindView(R.id.cl_request_1)
	ConstraintLayout clRequest1;
	@BindView(R.id.cl_request_2)
	ConstraintLayout clRequest2;
	@BindView(R.id.recycler_view)
	RecyclerView mRvContent;
	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.cl_footer)
	ConstraintLayout clFooter;
	@BindView(R.id.btn_goto)
	Button btnGoto;

	RecyclerMultiAdapter adapter;

	Task task;
	// 1 shows the footer and the reading progress, 3 lists the executors
	int pageType;

	/**
	 * The task is stored as a Parcelable extra, matching the getParcelableExtra read in
	 * getIntentData.
	 */
	public static Intent newIntent(Context context, Task task, int pageType) {
		Intent intent = new Intent(context, YDYWDetailPage.class);
		intent.putExtra(EXTRA_OBJECT, task);
		intent.putExtra(INTENT_EXTRA_TYPE, pageType);
		return intent;
	}

	private void loadData() {
		// Uses the three ids of the task taken from the intent. If that extra was absent, task is
		// null and this call throws.
		getPresenter().loadYdywDetail(task.getTaskId(), task.getTaskTypeId(), task.getUserReTaskId());
	}

	@Override
	protected void getIntentData() {
		task = getIntent().getParcelableExtra(EXTRA_OBJECT);
		// A missing type extra defaults to 0, which neither shows the footer nor lists executors.
		pageType = getIntent().getIntExtra(INTENT_EXTRA_TYPE, 0);
	}

	@Override
	protected void initView() {
		// Only page type 1 changes the footer's visibility. Every other type keeps the visibility
		// set by the layout.
		if (pageType == 1)
			clFooter.setVisibility(View.VISIBLE);
		// Stays in the loading state until onInvalidateUI switches to content. Errors go to
		// resultErrorHelper instead.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
	}

	@Override
	public void onInvalidateView(Object paramODataSource, Object paramEvent) {
	}

	@Override
	public void onError(Throwable e, int errorStatus) {
		resultErrorHelper.handler(this, null, null,
				errorStatus, e);
	}

	@Override
	protected void onLoadingTask() {
		loadData();
	}

	@Override
	protected void setUpAdapter() {
		mRvContent.setLayoutManager(new LinearLayoutManager(this));
		mRvContent.addItemDecoration(new SpacesID_1_0(this, 1f));
		// The adapter picks an item view by the runtime class of each item, so the title, news and
		// executor objects added in bindData must be of these mapped classes.
		adapter = AdapterBuilder.create()
				.map(TaskCourseTitle.class, TitleIV.class)
				.map(News4Task.class, YDYWNewsIV.class)
				.map(UserReTask.class, TaskTodoIV.class)
				.map(TaskTitle.class, TitleIV2.class)
				.listener(this)
				.into(mRvContent);
	}

	@Override
	protected void setUpListener() {
		btnGoto.setOnClickListener(v -> {
			navigator.toNewsMainPage(this);
		});
	}

	private void bindData(YDYWData data) {
		mRvContent.removeAllViews();
		// The time row passes six values: the label, the start time, a tilde separator, the end
		// time and the same two trailing values the other rows pass.
		InfoRowHelper.setRow(this, clTime, new String[]{"学习时间", data.getStartTime(), " ~ ", data.getEndTime(), "0", "0"}, null);
		InfoRowHelper.setRowColor(clTime, R.color.black_opacity_54);
		// A readNumber of 0 hides the first requirement row. For example, a readNumber of 5 shows
		// a row asking for 5 articles, and on page type 1 it also adds a title whose request
		// number is 5, paired with the completion count.
		if (data.getReadNumber() != 0) {
			InfoRowHelper.setRow(this, clRequest1, new String[]{"活动要求1", "需要阅读" + String.valueOf(data.getReadNumber()) + "篇文章", "0", "0"}, null);
			InfoRowHelper.setRowColor(clRequest1, R.color.black_opacity_54);
			if (pageType == 1) {
				TaskCourseTitle title = new TaskCourseTitle();
				title.setListHint("学习文章");
				title.setRequestNumber(data.getReadNumber());
				title.setCompletionNumber(data.getCompletionNumber());
				adapter.ʻ(title);
			}
		} else {
			clRequest1.setVisibility(View.GONE);
		}

		// The second requirement row shows the size of the news list. For example, three news
		// items put 3 into its label.
		if (!ListUtils.isEmpty(data.getNews())) {
			int newsNumber = data.getNews().size();
			InfoRowHelper.setRow(this, clRequest2, new String[]{"活动要求2", "需要阅读以下文章（共" + newsNumber + "篇）", "0", "0"}, null);
			InfoRowHelper.setRowColor(clRequest2, R.color.black_opacity_54);
		} else {
			clRequest2.setVisibility(View.GONE);
		}
		// The news list goes to the adapter whether or not the emptiness check above passed.
		adapter.ʻ(data.getNews());
		// For page type 3, an executor title carrying the average percent is added, then the
		// user-task entries returned by FileIdJoiner.join under this page's task type key.
		if (pageType == 3) {
			TaskTitle title = new TaskTitle();
			title.setListHint("执行人");
			title.setPercent(data.getAveragePercent());
			adapter.ʻ(title);
			adapter.ʻ(FileIdJoiner.join(data.getUserReTaskDTO(), "TASK_TYPE.YDYW"));
		}
	}

	@Override
	public void onItemClick(int type, Object item, int extraPosition, View view) {
		// Only code 1001 is handled. Its item is cast to News, so any other class arriving under
		// that code would throw ClassCastException.
		switch (type) {
			case 1001:
				News news = (News) item;
				navigator.toDjNewsDetail(this, news);
				break;
		}
	}

	@Override
	public void onInvalidateUI(SlxyDataPattern data, String type) {
		// The payload is cast to YDYWData, so the presenter must deliver that type to this
		// callback.
		YDYWData ydywData = (YDYWData) data.getData();
		bindData(ydywData);
		// The content state is set only after bindData has filled every row.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateListAndMore(SlxyDataPattern data, String type, int requestCode) {

	}

	@Override
	protected int getLayoutResId() {
		return R.layout.dj_ydyw_detail;
	}

	@Override
	protected CharSequence getTitleName() {
		return "阅读要闻";
	}
}
