/*
 * Lets the user enter a visit subject and its content, then submit them as a new experience
 * through MztjPresenter. The toolbar's submit menu runs validateInput, and only if both fields are
 * filled does it run submitExperience. submitExperience reads the two rows set up in initView and
 * hands the text to the presenter. A successful reply arrives in onInvalidateUI, which shows the
 * returned message and closes the page; a failure arrives in onError.
 */
package cn.galravan.xinyu.ui.view.mztj.experience;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.logic.helper.ToolbarHelper;
import cn.galravan.xinyu.logic.helper.InfoRowHelper;
import cn.galravan.xinyu.logic.presenter.MztjPresenter;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.ui.view.mztj.common.SelectThingDialog;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(MztjPresenter.class)
public class CreateExperiencePage extends BaseActivity<MztjPresenter> implements
		ItemClickListener<Tanqin>,
		XCallBack2Paging<Mztj_DataPattern> {

	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;

	@BindView(R.id.cl_title_root)
	ConstraintLayout clTitleRoot;
	@BindView(R.id.cl_content_root)
	ConstraintLayout clContentRoot;

	SelectThingDialog selectThingDialog;


	/**
	 * 检查输入
	 *
	 * @return 是否合格
	 */
	private boolean validateInput() {
		// The title is checked before the content, so with both empty only the title toast
		// appears. TextUtils.isEmpty treats null and "" alike.
		String title = InfoRowHelper.getRowText(clTitleRoot);
		if (!TextUtils.isEmpty(title)) {
			if (!TextUtils.isEmpty(InfoRowHelper.getRowText(clContentRoot))) {
				return true;
			} else {
				Toast.makeText(this, "请输入走访内容", Toast.LENGTH_SHORT).show();
			}
		} else {
			Toast.makeText(this, "请输入走访对象", Toast.LENGTH_SHORT).show();
		}

		// Reached after either toast, and the caller then skips submitting.
		return false;
	}

	String pendingTitle;
	String pendingContent;

	private void submitExperience() {

		// Reads the text again instead of reusing what validateInput saw, so both reads come from
		// the same row roots configured in initView.
		String title = InfoRowHelper.getRowText(clTitleRoot);
		String content = InfoRowHelper.getRowText(clContentRoot);

		getPresenter().createExperience(title, content);
	}

	/**
	 * 初始化布局页面
	 */
	@Override
	protected void initView() {
		ToolbarHelper.setTitle(mFakeToolbar, "添加探亲心得");
		ToolbarHelper.setNavigation(mFakeToolbar, null);
		// The click handler submits only after validation passes; an invalid form produces a toast
		// and leaves the page unchanged.
		ToolbarHelper.setMenu(mFakeToolbar, "提交", v -> {
			if (validateInput()) {
				submitExperience();
			}
		}).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
		// Both rows are configured through InfoRowHelper with a string array, and getRowText later
		// reads the entered text back from these same roots; the content row is given four entries
		// instead of two.
		InfoRowHelper.setRows(this, clTitleRoot, new String[]{
				"",
				"请输入走访对象"});
		InfoRowHelper.setRows(this, clContentRoot, new String[]{
				"",
				"请输入走访内容",
				"0",
				"0"});
	}

	public static Intent createIntent(Context context) {
		Intent intent = new Intent(context, CreateExperiencePage.class);

		return intent;
	}

	@Override
	public void onInvalidateView(Object newModel, Object extra) {

	}

	@Override
	public void onInvalidateUI(Mztj_DataPattern newModel, String extra) {
		Toast.makeText(this, newModel.getMessage(), Toast.LENGTH_SHORT).show();
		// The page closes right after showing the reply's message, so each successful submit also
		// ends the page.
		finish();
	}

	@Override
	public void onInvalidateListAndMore(Mztj_DataPattern oldModel,
	                                    String extra, int currentPage) {

	}

	/**
	 * On a failed submit the page stays open and a toast tells the user it was not saved.
	 */
	@Override
	public void onError(Throwable e, int source) {
		Toast.makeText(this, "提交失败，请重试", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 获取布局Id
	 *
	 * @return 布局文件资源ID
	 */
	@Override
	protected int getLayoutResId() {
		return R.layout.mztj_experience_create;
	}

	@Override
	protected void onLoadingTask() {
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
