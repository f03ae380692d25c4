/*
 * Lists comments for an article or an atlas, opens a publish page for a new comment or a reply,
 * and reloads after a publish. The type and id intent extras decide, in each switch, which
 * presenter calls load the first and further pages and which target the publish page is given.
 * List pages return through onInvalidateListAndMore and replace or append adapter items by
 * loadType. When a launched page returns RESULT_OK, a wait dialog is shown and the first page is
 * reloaded after a delay. For articles, a ValueChangeEven carrying a running count is also posted
 * on the bus.
 */
package cn.galravan.xinyu.ui.view.topic.original;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;
import cn.melvavio.support.recyclerview.material.MaterialRefreshListener;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.ValueChangeEven;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Comments;
import cn.galravan.xinyu.model.entity.element2list.CommentsData;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;
import cn.galravan.xinyu.ui.view.adapter.question.itemview.AnswerCommentItemView;

import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(FeedPresenter2.class)
public class NewCommentsPage extends BaseActivity<FeedPresenter2> implements
		ItemEventListener, XCallBack2Paging<Object> {

	@BindView(R.id.multiStateView)
	MultiStateView multiStateView;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.refresh)
	MaterialRefreshLayout refresh;
	@BindView(R.id.input_layer_in)
	AppCompatEditText inputLayerIn;
	@BindView(R.id.input_layer_send)
	AppCompatImageButton inputLayerSend;

	RecyclerMultiAdapter adapter;
	/**
	 * Both are set from the intent. Type selects the presenter calls and publish targets in every
	 * switch below; id is the article or atlas the comments belong to.
	 */
	String type, id;

	@Override
	public void onViewEvent(int EventType, Object data, int position, View view) {
		handleCommentEvent(EventType, (Comments) data, position, view);
	}

	/**
	 * Uses the same keys getIntentData reads. Only "article" and "atlas" drive loading;
	 * "answer_comment" affects only the title.
	 */
	public static Intent createIntent(Context context, String type, String id) {
		Intent intent = new Intent(context, NewCommentsPage.class);
		intent.putExtra("type", type);
		intent.putExtra("id", id);
		return intent;
	}

	@Override
	protected void getIntentData() {
		type = getIntent().getStringExtra("type");
		id = getIntent().getStringExtra("id");
	}

	@Override
	protected CharSequence getTitleName() {
		String title = "";
		// A switch on a String throws NullPointerException when type is null, so the launching
		// intent must carry it.
		switch (type) {
			case "article":
				title = "文章评论";
				break;
			case "atlas":
				title = "图集评论";
				break;
			case "answer_comment":
				title = "评论";
				break;

		}
		return title;
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.qa_answer_edit_comment;
	}

	@Override
	protected void initView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		adapter = SmartAdapter.builder()
				.map(Comments.class, AnswerCommentItemView.class)
				.listener(this)
				.into(recyclerView);
		// Starts in the loading state. For a type other than "article" or "atlas" no request is
		// ever made, so the page stays in this state.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);

	}

	@Override
	protected void onLoadingTask() {
		switch (type) {
			case "article":
				getPresenter().refreshComments(id);
				break;
			case "atlas":
				getPresenter().refreshReplies(id);
				break;
			default:
				break;
		}
	}

	@Override
	protected void setUpListener() {
		refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
			@Override
			public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
				switch (type) {
					case "article":
						getPresenter().refreshComments(id);
						break;
					case "atlas":
						getPresenter().refreshReplies(id);
						break;
					default:
						break;
				}
			}

			@Override
			public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
				// Load-more mirrors refresh: comment pages for articles, reply pages for atlases.
				switch (type) {
					case "article":
						getPresenter().loadMoreComments(id);
						break;
					case "atlas":
						getPresenter().loadMoreReplies(id);
						break;
					default:
						break;
				}
			}
		});


		// Tapping the input opens the publish page instead of typing here. It passes code "1002"
		// and this page's id, while replies to a single comment pass "1003" and that comment's id.
		inputLayerIn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				switch (type) {
					case "article":
						navigator.navigateToPublishComment(NewCommentsPage.this,
								"original_article", "1002", id,
								getString(R.string.msg_input_hint_2_comment2));
						break;
					case "atlas":
						navigator.navigateToPublishComment(NewCommentsPage.this,
								"original_atlas", "1002", id,
								getString(R.string.msg_input_hint_2_comment2));
						break;
					default:
						break;
				}
			}
		});

		multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).setOnClickListener(view -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			onLoadingTask();
		});
	}

	public void handleCommentEvent(int EventType, Comments data, int position, View view) {
		switch (EventType) {
			case 1001:
				switch (type) {
					case "article":
						// The hint names the comment's author through the msg_reply format string.
						navigator.navigateToPublishComment(NewCommentsPage.this,
								"original_article", "1003",
								data.getId(),
								getString(R.string.msg_reply, data.getFormNick())
						);
						break;
					case "atlas":
						navigator.navigateToPublishComment(NewCommentsPage.this,
								"original_atlas", "1003",
								data.getId(),
								getString(R.string.msg_reply, data.getFormNick())
						);
						break;
					default:
						break;
				}

				break;
		}
	}

	@Override
	public void onInvalidateView(Object data, Object tag) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String tag, int loadType) {
		//noinspection unchecked
		DataPattern<CommentsData> dataPattern = (DataPattern<CommentsData>) data;

		// Dismisses the wait dialog that onActivityResult shows before it reloads.
		hideWaitDialog();
		// 1 means a refresh, anything else appends a further page
		if (loadType == 1) {
			adapter.setData(dataPattern.getData().getList());
			refresh.finishRefresh();
		} else {
			adapter.addData(dataPattern.getData().getList());
			refresh.finishLoadMore();
		}
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
	}

	@Override
	public void onInvalidateUI(Object data, String tag) {

	}

	@Override
	public void onError(Throwable error, int errorFrom) {
		resultErrorHelper.handler(this, multiStateView, refresh,
				errorFrom, error);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only resultCode is checked, so RESULT_OK from any page started from here triggers a
		// reload.
		switch (resultCode) {
			case Activity.RESULT_OK:
				showWaitDialog();
				// The reload runs 1500 ms after the launched page returns, on the thread whose
				// looper backs handler.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						onLoadingTask();
						switch (type) {
							case "article":
								// commentCount is pre-incremented, so the first successful publish
								// posts 1 and the second posts 2; atlas publishes post nothing.
								BusProvider.getInstance().
										post(new ValueChangeEven(++commentCount,
												0,
												"article"));
								break;
							case "atlas":

								break;
							default:
								break;
						}
					}
				}, 1500);

				break;
			default:
				break;
		}
	}

	/**
	 * Counts successful article publishes for this page instance only; it starts at 0 each time
	 * the page is created.
	 */
	int commentCount = 0;


	/**
	 * Created by the no-argument constructor during field initialization, so it is tied to the
	 * looper of the thread that builds the activity.
	 */
	Handler handler = new Handler();
}
