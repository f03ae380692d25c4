/*
 * Read-only detail screen for one Conversation, passed in as a Parcelable through createIntent.
 * getIntentData stores it, and initView shows four labelled rows: the person talked to, the time,
 * the place and the content. Unlike the review pages, this one has no presenter. Its title comes
 * from getTitleName rather than from TitleBarHelper.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;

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
     * Must be non-null by initView, which reads four getters from it without checks.
     */
    Conversation conversation;

    @Override
    protected CharSequence getTitleName() {
        // The base activity supplies this title. The page does not set the toolbar itself.
        return "详情";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_conversation_detail;
    }

    /**
     * Uses the INTENT_EXTRA_OBJECT key that getIntentData reads.
     */
    public static Intent createIntent(Context context, Conversation conversation) {
        Intent intent = new Intent(context, ConversationDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, conversation);
        return intent;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        conversation = intent.getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // Every row puts its label first and the conversation's value second. The trailing "0"
        // strings are passed the same way on all four rows.
        ItemViewHelper.bindArrowItem(this, clPerson, new String[]
                {"被谈话人", conversation.getTotalker(), "0", "0"}, null);
        ItemViewHelper.bindArrowItem(this, clTime, new String[]{"谈话时间", conversation.getTalk_time(), "0", "0"},
                null);
        ItemViewHelper.bindArrowItem(this, clPlace, new String[]
                {"谈话地点", conversation.getPlace(), "0", "0"}, null);
        ItemViewHelper.bindArrowItem(this, clContent, new String[]
                {
                        "谈话内容", conversation.getTalk_content(), "0", "0"
                }
                , null);
    }
}
