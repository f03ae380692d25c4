/*
 * Hosts SearchResultFragment for a card-history query. createIntent packs type, begin, end and sk
 * into extras, getIntentData reads them back, and initView copies them into the fragment's
 * arguments.
 */
package cn.galravan.xinyu.ui.view.topic.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

@SuppressWarnings({"NullableProblems", "ConstantConditions"})
public class HistoryResultPage extends BaseActivity {
	private static final String TYPE_KEY = HistoryResultPage.class.getSimpleName() + ".Type";
	private static final String BEGIN_KEY = HistoryResultPage.class.getSimpleName() + ".Begin";
	private static final String END_KEY = HistoryResultPage.class.getSimpleName() + ".End";
	private static final String SK_KEY = HistoryResultPage.class.getSimpleName() + ".SK";

	int type;
	String begin, end, sk;

	@Override
	protected CharSequence getTitleName() {
		return "查询结果";
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.school_card_history_result;
	}

	public static Intent createIntent(Context context, String begin, String end, String sk, int type) {
		Intent intent = new Intent(context, HistoryResultPage.class);
		intent.putExtra(TYPE_KEY, type);
		intent.putExtra(BEGIN_KEY, begin);
		intent.putExtra(END_KEY, end);
		intent.putExtra(SK_KEY, sk);
		return intent;
	}

	@Override
	protected void getIntentData() {
		// A missing type extra gives -1, and missing strings give null.
		this.type = getIntent().getIntExtra(TYPE_KEY, -1);
		this.begin = getIntent().getStringExtra(BEGIN_KEY);
		this.end = getIntent().getStringExtra(END_KEY);
		this.sk = getIntent().getStringExtra(SK_KEY);
	}

	@Override
	protected void initView() {
		if (getSupportFragmentManager().findFragmentById(R.id.content) != null) {
			return;
		}
		FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
		SearchResultFragment fragment = new SearchResultFragment();
		// The arguments are set before the fragment is added, so they are there from its first
		// lifecycle call.
		fragment.setArguments(buildArguments());
		beginTransaction.add(R.id.content, fragment);
		// The fragment is added only when the container is empty, so a recreated activity keeps
		// the restored one.
		beginTransaction.commit();
	}


	// The argument keys differ from the intent keys (".Type", ".Begin", ".End", ".Sk", with ".Sk"
	// rather than ".SK"), so changing one here needs the same change wherever the fragment reads
	// it.
	private Bundle buildArguments() {
		Bundle bundle = new Bundle();
		bundle.putInt(".Type", type);
		bundle.putString(".Begin", begin);
		bundle.putString(".End", end);
		bundle.putString(".Sk", sk);
		return bundle;
	}
}
