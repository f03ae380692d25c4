/*
 * Shows one conversation record read-only. getIntentData takes the Conversation parcelable out of
 * the launching intent, and initView turns its person, time, place and content into four labelled
 * info rows. newIntent builds that intent, storing the entity under the same INTENT_EXTRA_OBJECT
 * key that getIntentData reads. initView uses conversation without a null check, so it relies on
 * getIntentData having run first.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;

/**
 * 谈话记录详情页
 */
public class ConversationDetailPage extends BaseActivity {
    @BindView(R.id.cl_person)
    ConstraintLayout clPerson;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_place)
    ConstraintLayout clPlace;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    /**
     * Filled only by getIntentData; it stays null if the intent carries no parcelable under
     * INTENT_EXTRA_OBJECT.
     */
    Conversation conversation;


    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_conversation_detail;
    }

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }


    @Override
    protected void initView() {
        // Each array is label, value, and two flag strings passed through to InfoRowHelper. The
        // null listener attaches no click action. The content row is the only one whose last flag
        // is "0".
        InfoRowHelper.initInfoRow(this, clPerson,
                new String[]{"被谈话人", conversation.getTotalker(), "0", "1"}, null);
        InfoRowHelper.initInfoRow(this, clTime,
                new String[]{"谈话时间", conversation.getTalk_time(), "0", "1"}, null);
        InfoRowHelper.initInfoRow(this, clPlace,
                new String[]{"谈话地点", conversation.getPlace(), "0", "1"}, null);
        InfoRowHelper.initInfoRow(this, clContent,
                new String[]{"谈话内容", conversation.getTalk_content(), "0", "0"}, null);
    }

    @Override
    protected void getIntentData() {
        this.conversation = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    public static Intent newIntent(Context context, Conversation entity) {
        Intent intent = new Intent(context, ConversationDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, entity);
        return intent;
    }
}
