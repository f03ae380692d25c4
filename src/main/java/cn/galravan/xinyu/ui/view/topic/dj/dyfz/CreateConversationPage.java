/*
 * A form screen for creating a conversation record, backed by a PartyPresenter that handles the
 * network calls. initView binds the time, place and content rows and adds a right-hand publish
 * button. onLoadingTask then asks for the user's organ. When that result arrives, handleResult
 * makes the executor row open a member picker with request code 140, and onActivityResult stores
 * the chosen member in talker. Publishing runs isInputValid and then submitConversation. The
 * presenter answers through onInvalidateUI, which routes by viewFlag, and a successful post shows
 * a toast and closes the screen.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog;

import nucleus5.factory.RequiresPresenter;

/**
 * Nucleus builds the PartyPresenter named here, and every getPresenter() call below returns it.
 */
@RequiresPresenter(PartyPresenter.class)
public class CreateConversationPage
        extends BaseActivity<PartyPresenter>
		implements ItemEventListener, XCallBack2Paging {
	@BindView(R.id.toolbar_fake)
	ConstraintLayout mFakeToolbar;
	@BindView(R.id.cl_talker_ed)
    ConstraintLayout clTalkerEd;
	@BindView(R.id.tv_talker_ed)
    TextView tvTalkered;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_place)
    ConstraintLayout clPlace;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    /**
     * Stays null until a member comes back with request code 140. isInputValid refuses to publish
     * while it is null, and submitConversation reads its id.
     */
    OrganMember talker;

    /**
     * The cast requires every entity delivered here to be a Conversation before it reaches
     * onItemEvent.
     */
    @Override
    public void onViewEvent(int eventID, Object entity, int position, View view) {
        onItemEvent(eventID, (Conversation) entity, position, view);
    }

    @Override
	protected int getLayoutResId() {
		return R.layout.dj_dyfz_conversation_create;
	}

	public static Intent newIntent(Context context) {
		return new Intent(context, CreateConversationPage.class);
	}

	@Override
	protected void initView() {
		TitleBarHelper.setTitle(mFakeToolbar, "创建谈话记录");
		TitleBarHelper.setBackButton(mFakeToolbar, null);
		// The publish button submits only when every check passes; a failed check shows its own
		// toast and nothing is sent.
		TitleBarHelper.setCustomRightButton(mFakeToolbar, "发布", v -> {
			if (isInputValid()) {
				submitConversation();
			}
		});

		ItemViewHelper.bindArrowItem(this, clTime, new String[] {



				"谈话时间",

				"",

				"1",

				"1"

		}, v -> {
			// A fresh dialog is made on each tap and kept in timeDialog so the listener can
			// dismiss it. The picked date goes into the time row's value text, which isInputValid
			// and submitConversation read later.
			timeDialog = SelectDateDialog.newInstance("请选择谈话时间");
			timeDialog.setListener(date -> {
				ItemViewHelper.setValueText(clTime, date);
				timeDialog.dismiss();
			});
			timeDialog.show(getSupportFragmentManager(), "time");
		});
		ItemViewHelper.bindHintItem(this, clPlace, new String[] {
				"谈话地点",

				"",

				"1",

				"1"
		});
		ItemViewHelper.bindHintItem(this, clContent, new String[] {
				"谈话内容",

				"",

				"1",

				"1"
		});
	}

	@Override
	protected void onLoadingTask() {
        // The executor row stays unbound until the organ fetched here arrives in handleResult.
        loadData();
	}

    SelectDateDialog timeDialog;

    /**
     * Checks run in a fixed order (time, place, content, executor) and stop at the first failure,
     * so only one toast appears. Time is read with getValueText because the dialog sets it; place
     * and content are read with getInputText because the user types them.
     */
    private boolean isInputValid() {
	    if (TextUtils.isEmpty(ItemViewHelper.getValueText(clTime))) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
            return false;
        }

	    if (TextUtils.isEmpty(ItemViewHelper.getInputText(clPlace))) {
            Toast.makeText(this, "请选择谈话地点", Toast.LENGTH_SHORT).show();
            return false;
        }

	    if (TextUtils.isEmpty(ItemViewHelper.getInputText(clContent))) {
            Toast.makeText(this, "请输入谈话内容", Toast.LENGTH_SHORT).show();
            return false;
        }

	    if (talker == null) {
            Toast.makeText(this, "请选择执行人", Toast.LENGTH_SHORT).show();
            return false;
        }
	    return true;
    }

	public void onItemEvent(int eventID, Conversation model, int position, View view) {

	}

    private void loadData() {
	    showWaitDialog();
	    getPresenter().loadMyOrgan();
    }

    private void submitConversation() {
	    // Arguments go in this order: an empty string, the talker id, place, content and time. It
	    // must only run after isInputValid, because a null talker would throw here.
	    getPresenter().postTalkerConversation("", talker.getId(),
                ItemViewHelper.getInputText(clPlace),
                ItemViewHelper.getInputText(clContent),
                ItemViewHelper.getValueText(clTime)
        );
    }

	@Override
	public void onInvalidateView(Object data, Object viewFlag) {

	}

	@Override
	public void onInvalidateUI(Object data, String viewFlag) {		handleResult((DataPattern) data, viewFlag);
	}

	public void onInvalidateListData(DataPattern data, String viewFlag, int dir) {

	}

	@Override
	public void onInvalidateListAndMore(Object data, String viewFlag, int dir) {		onInvalidateListData((DataPattern) data, viewFlag, dir);
	}

    public void handleResult(DataPattern data, String viewFlag) {
        // The wait dialog is hidden for every flag; an unmatched flag does nothing else.
        hideWaitDialog();
        switch (viewFlag) {
            case "dj_get_my_organ":
                Organ organCurrent = (Organ) data.getData();
                // The row is bound only now because its click handler needs organCurrent's id. The
                // current talker is passed to the picker along with that id.
                ItemViewHelper.bindArrowItem(this, clTalkerEd, new String[] {
                        "执行人",

                        "",

                        "1",

                        "0"
                }, v -> {
                    navigator.toOrganMember2Page(this, 140, organCurrent.getId(), talker);
                });
                break;
            case "dj_post_talker_conversation":
                Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                finish();
                break;
        }
    }

    @Override
    public void onError(Throwable error, int url) {
        // Failures go to the shared error helper with no state view; url identifies which request
        // failed.
        resultErrorHelper.handler(this, null, null, url, error);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // 140 matches the request code passed to toOrganMember2Page. Only RESULT_OK replaces
            // talker, using the "data" parcelable extra, so a cancel keeps the earlier choice.
            case 140:
                if (resultCode == RESULT_OK) {
                    talker = data.getParcelableExtra("data");
                    tvTalkered.setText(talker.getName());
                }
                break;
        }
    }
}
