/*
 * Activity that shows one record by placing a RecordFt in its content frame. The activity gets the
 * record id from the launching intent and passes it to the fragment as an argument. It also sets
 * the toolbar title and a back button.
 */
package cn.galravan.xinyu.ui.view.topic.three21.personinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.view.topic.three21.record.RecordFt;

public class TecRecordPage extends BaseActivity {

    /**
     * Id read from INTENT_EXTRA_ID, which newIntent fills in; it is forwarded to RecordFt under
     * ARG_ID_KEY.
     */
    String recordId;

    @Override
    protected int getLayoutResId() {
        return R.layout.three21_tec_record;
    }

    public static Intent newIntent(Context packageContext, String id) {

        Intent intent = new Intent(packageContext, TecRecordPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void getIntentData() {
        recordId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    @Override
    protected void setUpToolbarView() {
        TitleBarHelper.setTitle(mFakeToolbar, "老师的活动记录");
        TitleBarHelper.setBackButton((View) mFakeToolbar, (View.OnClickListener) null);
    }

    @Override
    protected void initView() {
        Fragment fmt = new RecordFt();
        // The fragment is marked as visible to the user before it is added, since this screen
        // shows it directly rather than inside a pager.
        fmt.setUserVisibleHint(true);
        Bundle arg = new Bundle();
        arg.putString(RecordFt.ARG_ID_KEY, recordId);
        fmt.setArguments(arg);

        // replace swaps out any fragment already in fl_content, so the frame holds a single
        // RecordFt.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, fmt)
                .commit();
    }
}
