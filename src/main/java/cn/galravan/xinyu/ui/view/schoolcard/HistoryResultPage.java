/*
 * Hosts the school card search results. It receives the date range, school key and type through
 * its intent, and hands them to a SearchResultFragment placed in the content container.
 * createIntent and getIntentData use the same four extra keys.
 */
package cn.galravan.xinyu.ui.view.schoolcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;

public class HistoryResultPage extends BaseActivity {


    /**
     * Each key is built from the class's simple name, for example "HistoryResultPage.Type".
     */
    private static final String EXTRA_TYPE =
            HistoryResultPage.class.getSimpleName() + ".Type";
    private static final String EXTRA_BEGIN =
            HistoryResultPage.class.getSimpleName() + ".Begin";
    private static final String EXTRA_END =
            HistoryResultPage.class.getSimpleName() + ".End";
    private static final String EXTRA_SK =
            HistoryResultPage.class.getSimpleName() + ".SK";

    /**
     * Filled by getIntentData and copied into the fragment arguments by createArguments.
     */
    int type;
    String begin;
    String end;
    String schoolKey;

    public static Intent createIntent(Context context, String fromDate, String toDate, String schoolKey, int type) {
        Intent intent = new Intent(context, HistoryResultPage.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_BEGIN, fromDate);
        intent.putExtra(EXTRA_END, toDate);
        intent.putExtra(EXTRA_SK, schoolKey);
        return intent;
    }


    private Bundle createArguments() {
        Bundle args = new Bundle();
        // The fragment receives these short keys, not the intent extra keys, so it must read the
        // values back under exactly these names.
        args.putInt(".Type", type);
        args.putString(".Begin", begin);
        args.putString(".End", end);
        args.putString(".Sk", schoolKey);
        return args;
    }

    @Override
    protected void getIntentData() {
        // A missing type extra yields -1, and each missing string extra yields null.
        type = getIntent().getIntExtra(EXTRA_TYPE, -1);
        begin = getIntent().getStringExtra(EXTRA_BEGIN);
        end = getIntent().getStringExtra(EXTRA_END);
        schoolKey = getIntent().getStringExtra(EXTRA_SK);
    }

    @Override
    protected void initView() {
        // A recreated activity keeps the restored fragment instead of adding a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.content) != null) {
            return;
        }
        // Reached only when no fragment was restored. The new fragment gets the values loaded from
        // the intent.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        Fragment f = new SearchResultFragment();
        f.setArguments(createArguments());
        ft.add(R.id.content, f);
        ft.commit();
    }

    @Override
    protected CharSequence getTitleName() {
        return "查询结果";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.school_card_history_result;
    }

}
