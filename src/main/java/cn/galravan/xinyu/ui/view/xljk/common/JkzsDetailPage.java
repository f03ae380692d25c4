/*
 * Shows one Jkzs item passed in through the launching Intent: its title, its description and, when
 * it has a file path, a tappable file row. Tapping that row opens a two-choice dialog. One choice
 * hands the path and name to the presenter and starts request -666. The other opens the path with
 * ACTION_VIEW in another app. The presenter answers through the XCallBackPlus methods: a -666
 * result shows a toast with the returned value, and errors go to the shared error helper.
 */
package cn.galravan.xinyu.ui.view.xljk.common;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.model.entity.element.xljk.Jkzs;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(XljkPresenter.class)
public class JkzsDetailPage extends BaseActivity<XljkPresenter>
		implements XCallBackPlus<Object> {
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.cl_file_root)
	ConstraintLayout clFileRoot;
	@BindView(R.id.tv_file)
	TextView tvFile;

	Jkzs jkzs;

	/**
	 * Puts jkzs into the extras under INTENT_EXTRA_OBJECT, the same key getIntentData reads back,
	 * so the page should be started through this method.
	 */
	public static Intent newIntent(Context context, Jkzs jkzs) {
		Intent intent = new Intent(context, JkzsDetailPage.class);
		intent.putExtra(INTENT_EXTRA_OBJECT, jkzs);
		return intent;
	}

	@Override
	protected void getIntentData() {
		jkzs = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
	}

	@Override
	protected void initView() {
		// Dereferences jkzs, so getIntentData must already have filled it from the Intent.
		tvTitle.setText(jkzs.getTrend_title());
		tvContent.setText(jkzs.getTrend_desc());
		// The file row is made visible only when the path is non-empty; otherwise it keeps
		// whatever visibility the layout gives it.
		if (!TextUtils.isEmpty(jkzs.getFile_path())) {
			clFileRoot.setVisibility(View.VISIBLE);
			tvFile.setText(jkzs.getFile_name());
		}
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.xljk_zs_detail;
	}

	@Override
	public void onError(Throwable e, int refreshOrLoadMore) {
		// This page has no state view or refresh layout, so nulls are passed in their place.
		resultErrorHelper.handler(this, null, null, refreshOrLoadMore, e);
	}

	@Override
	public void onInvalidateView(Object ep, Object ep2) {

	}

	@Override
	public void onInvalidateUI(Object ep, int refreshOrLoadMore) {
		switch (refreshOrLoadMore) {
			// Matches the code that startDownload passes to start, so this branch handles that
			// request's result.
			case -666:
				Toast.makeText(this, "下载完成：" +
						ep.toString(), Toast.LENGTH_SHORT).show();
				break;
		}
	}

	@Override
	public void onInvalidateListAndMore(Object ep, int pageIndex, int refreshOrLoadMore) {

	}

	@Override
	protected void setUpListener() {
		clFileRoot.setOnClickListener(view -> {
			DialogUtils.getCustomDialog(this, "下载报名表", "可以下载到手机Download，也可以自己去浏览器下载",
					"下载到DownLoad", "去浏览器下载",
					(dialog, which) -> startDownload(
							jkzs.getFile_path(),
							jkzs.getFile_name()
					),
					(dialog, which) -> {
						Uri u = Uri.parse(jkzs.getFile_path());
						startActivity(new Intent(Intent.ACTION_VIEW, u));
					}).show();
		});
	}

	@Override
	protected void setUpToolbarView() {
		ToolbarHelper.setTitle(mFakeToolbar, "详情");
		ToolbarHelper.setNavigationListener(mFakeToolbar, null);
	}

	private void startDownload(String path, String name) {
		getPresenter().filePath = path;
		getPresenter().fileName = name;
		getPresenter().start(-666);
	}
}
