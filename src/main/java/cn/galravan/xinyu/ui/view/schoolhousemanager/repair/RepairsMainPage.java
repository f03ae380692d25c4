/*
 * Runs the repair screen. It picks which account to load, asks the presenter for that account's
 * role under request flag 55, and then builds a pager whose tabs depend on that role.
 * onLoadingTask chooses the account id and passes it to startLoading, which starts the request;
 * the result arrives in onInvalidateUI, and failures arrive in onError. A non-empty object extra
 * makes the screen use the stored repair account and always show both tabs. Without it, the role
 * decides between an external worker page, two tabs, or a single order tab.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.repair;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.common.util.DialogUtils;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Role;

import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

import nucleus5.factory.RequiresPresenter;

/**
 * 流程:
 *      1.获取当前用户的角色
 *      2.根据角色来设置UI的类型
 */
@RequiresPresenter(RepairPresenter.class)
public class RepairsMainPage extends BaseActivity<RepairPresenter>
		implements XCallBackPlus<ShDataPattern> {


	// Fragment 类型:
	// 1: RepairFt
	// 2: OrderFt
	public static final String EXTRA_TYPE = RepairsMainPage.class.getSimpleName() + ".Type";

	@BindView(R.id.viewpager)
	ViewPager mViewPager;
	@BindView(R.id.btn_back)
	ImageButton btnBack;
	@BindView(R.id.rg_type)
	RadioGroup rgType;
	@BindView(R.id.tv_title)
	TextView tvTitle;

	/**
	 * Replaced each time a pager is built, either by setupViewPager or by the single-tab branch in
	 * onInvalidateUI.
	 */
	FragmentPagerItemAdapter pagerAdapter;
	String extraId;
	String extraObject;
	String extraObject2;
	/**
	 * Holds the id most recently passed to startLoading; for roles 1, 4, 5 and 6 it is saved as
	 * the repair_unique property.
	 */
	String accountId;


	/**
	 * Used only when opening the worker page; any result coming back with this code closes this
	 * screen, whatever the result code.
	 */
	private static final int REQUEST_CODE_ORDER = 0x29d;

	/**
	 * adminSystemKey is stored under INTENT_EXTRA_OBJECT_2 and read back as extraObject2. A
	 * non-empty object makes onLoadingTask load the stored repair account instead of the current
	 * one.
	 */
	public static Intent createIntent(Context context,
	                                  String id,
	                                  String object,
	                                  String adminSystemKey) {
		Intent intent = new Intent(context, RepairsMainPage.class);
		intent.putExtra(INTENT_EXTRA_ID, id);
		intent.putExtra(INTENT_EXTRA_OBJECT, object);
		intent.putExtra(INTENT_EXTRA_OBJECT_2, adminSystemKey);
		return intent;
	}


	/**
	 * Tab 0 is RepairFt with type 1 and tab 1 is OrderFt with type 2; the radio ids in both
	 * listeners below rely on these positions.
	 */
	private void setupViewPager() {
		FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
		creator.add(R.string.repair_repair,
				RepairFt.class,
				createFragmentArgs(1));
		creator.add(R.string.repair_order,
				OrderFt.class,
				createFragmentArgs(2));

		FragmentPagerItems pages = creator.create();
		pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

		// The limit equals the page count, so with two pages neither fragment is destroyed when
		// the user switches tabs.
		mViewPager.setOffscreenPageLimit(pages.size());
		mViewPager.setAdapter(pagerAdapter);

		// view & viewpager 双向绑定

		rgType.setOnCheckedChangeListener((group, checkedId) -> {
			switch (checkedId) {
			case R.id.rb_order:
				mViewPager.setCurrentItem(1);
				break;
			case R.id.rb_repair:
				mViewPager.setCurrentItem(0);
				break;
			default:
				break;
			}
		});

		// Pager to radio, so swiping keeps the checked button in step with the visible page.
		mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				switch (position) {
				case 0:
					rgType.check(R.id.rb_repair);
					break;
				case 1:
					rgType.check(R.id.rb_order);
					break;
				default:
					break;
				}
			}
		});
	}


	/**
	 * The id is set on the presenter before start(55) so the flag 55 request can use it. The local
	 * copy is kept for persisting later in onInvalidateUI.
	 */
	private void startLoading(String id) {
		getPresenter().accountId = id;
		accountId = id;
		getPresenter().start(55);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.repair;
	}


	@Override
	protected void getIntentData() {
		extraId = getIntent().getStringExtra(INTENT_EXTRA_ID);
		extraObject = getIntent().getStringExtra(INTENT_EXTRA_OBJECT);
		extraObject2 = getIntent().getStringExtra(INTENT_EXTRA_OBJECT_2);
	}

	@Override
	protected void initView() {
		setTaskFlag(2);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The worker page is the only activity started for a result here, so returning from it
		// ends this screen.
		if (requestCode == REQUEST_CODE_ORDER) {
			finish();
		}

	}

	AlertDialog selectorDialog;

	@Override
	protected void onLoadingTask() {
		String uniqueId = accountDataManager.getAccountID();

		// A non-empty object extra bypasses the current account and reloads the account previously
		// saved as repair_unique.
		if (!TextUtils.isEmpty(extraObject)) {
			startLoading(userDataProvider.getUserPropertyRepair("repair_unique"));
		} else {
			// The two listed account ids open a chooser; every other account loads its own id
			// straight away.
			switch (uniqueId) {
			case "20180707":
			case "111":

				String[] acc = {
						"老师  2000001",
						"学生  2000000002",
						"手动输入",
						"本账号"
				};

				selectorDialog = new AlertDialog
						.Builder(this)
						.setTitle("测试入口对话框")
						.setItems(acc, (dialog, which) -> {
							// Options 0 and 1 load fixed ids, option 2 asks for an id by hand, and
							// option 3 loads the signed-in account.
							switch (which) {
							case 0:
								startLoading("2000001");
								break;
							case 1:
								startLoading("2000000002");
								break;
							case 2:

								LinearLayout layout1 = new LinearLayout(this);
								layout1.setOrientation(LinearLayout.VERTICAL);

								EditText editText = new EditText(this);
								editText.setInputType(InputType.TYPE_CLASS_PHONE);
								layout1.addView(editText, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
										ViewGroup.LayoutParams.WRAP_CONTENT));

								AlertDialog.Builder builder = new AlertDialog.Builder(this);
								builder.setTitle("手动输入");
								builder.setView(layout1);
								builder.setMessage("输入你要测试的账号");
								builder.setPositiveButton("确定", (dialog1, which1) -> {
									startLoading(editText.getText().toString().trim());
								}).setOnKeyListener((dialog1, keyCode, event) -> {
									if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
										finish();
									}
									return false;
								});

								builder.setNegativeButton("取消", (dialog1, which1) -> {
									finish();
								});
								Dialog dialog1 = builder.create();
								dialog1.setCanceledOnTouchOutside(false);
								dialog1.show();

								break;
							case 3:
								startLoading(uniqueId);
								break;
							default:

								break;
							}

							// Runs after every choice, including option 2, whose request only
							// starts once the confirm button of the input dialog is pressed.
							showWaitDialog();
						})
						.setOnKeyListener((dialog, keyCode, event) -> {
							// Back on the chooser closes the whole screen. Together with the
							// disabled outside touch, this means the chooser cannot be dismissed
							// without choosing an account.
							if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
								finish();
							}
							return false;
						})
						.create();
				selectorDialog.setCanceledOnTouchOutside(false);
				selectorDialog.show();

				break;
			default:
				startLoading(uniqueId);
				break;
			}
		}
	}

	@Override
	public void onError(Throwable e, int flag) {
		hideWaitDialog();
		int err = ExceptionHandler.handleException(e).getErrCode();

		// Error codes 100 and 404 are reported as the repair feature not being enabled; all other
		// errors go to the shared handler.
		if (err == 100 || err == 404) {
			DialogUtils.showExceptionMsgDialog(this, "你还没有开通报修功能！");
		} else {
			resultErrorHelper.handler(this, null, null, flag, e);
		}


	}

	@Override
	protected void setUpListener() {
		btnBack.setOnClickListener(v -> {
			onBackPressed();
		});
	}


	public static Intent createLaunchIntent(Context context) {
		return new Intent(context, RepairsMainPage.class);
	}


	@Override
	public void onInvalidateView(Object o, Object o1) {

	}

	@Override
	public void onInvalidateListAndMore(ShDataPattern object, int flag, int startIndex) {

	}

	@Override
	public void onInvalidateUI(ShDataPattern object, int flag) {
		hideWaitDialog();

		switch (flag) {
		case 55:
			// The cast assumes the payload for flag 55 is always a Role.
			Role role = (Role) object.getData();

			// An empty role is saved as "7", matching the branch below that treats an empty role
			// and "7" the same way.
			if (TextUtils.isEmpty(role.getRoleType())) {
				userDataProvider.persistentRepairProperty("repair_role", "7");
			} else {
				userDataProvider.persistentRepairProperty("repair_role", role.getRoleType());
			}

			// With the object extra set, both tabs are shown whatever the role is.
			if (!TextUtils.isEmpty(extraObject)) {
				setupViewPager();
			} else {

				// Role "3" hands off to the worker page; other role values that none of these
				// branches test leave the pager without an adapter.
				if (TextUtils.equals(role.getRoleType(), "3")) {
					navigator.toOrderWorkerPage(this, REQUEST_CODE_ORDER);
				} else if (TextUtils.equals(role.getRoleType(), "1")
						|| TextUtils.equals(role.getRoleType(), "4")
						|| TextUtils.equals(role.getRoleType(), "5")
						|| TextUtils.equals(role.getRoleType(), "6")) {
					userDataProvider.persistentRepairProperty("repair_unique", accountId);
					setupViewPager();
				} else if (TextUtils.isEmpty(role.getRoleType())
						|| TextUtils.equals(role.getRoleType(), "7")) {
					// Replaces the tab switcher with a fixed title and builds a pager with only
					// the order tab, so the radio-to-pager links are never installed.
					rgType.setVisibility(View.GONE);
					tvTitle.setVisibility(View.VISIBLE);
					tvTitle.setText("报修管理");

					FragmentPagerItems.Creator creator = FragmentPagerItems.with(this);
					creator.add(R.string.repair_order,
							OrderFt.class,
							createFragmentArgs(2));

					FragmentPagerItems pages = creator.create();
					pagerAdapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), pages);

					mViewPager.setOffscreenPageLimit(pages.size());
					mViewPager.setAdapter(pagerAdapter);

				}
			}

			break;
		}
	}

	/**
	 * Every fragment receives the same three intent extras. Only the type differs: 1 for RepairFt
	 * and 2 for OrderFt.
	 */
	private Bundle createFragmentArgs(int type) {
		Bundle args = new Bundle();
		args.putInt(EXTRA_TYPE, type);
		args.putString(RepairFt.AREA_KEY, extraId);
		args.putString(RepairFt.AREA_ID_KEY, extraObject);
		args.putString(RepairFt.UNIV_ID_KEY, extraObject2);
		return args;
	}
}
