/*
 * Form for creating a conversation record. onLoadingTask shows a wait dialog and asks the
 * presenter for the user's organ. That reply sets up the talker row, whose click opens a member
 * picker for REQUEST_TALKER. The picker result sets talker. The time row opens a date-time dialog,
 * and place and content are text inputs. The publish button validates, disables itself and
 * submits. The "dj_post_talker_conversation" reply sets RESULT_OK and finishes, while onError
 * re-enables publishing.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.core.helper.InfoRowHelper;
import cn.galravan.xinyu.core.helper.ToolbarHelper;
import cn.galravan.xinyu.core.presenter.DjApplyPresenter;
import cn.galravan.xinyu.model.entity.base.SlxyDataPattern;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.ui.view.dj.common.SelectDateYMDHMDialog;

import nucleus5.factory.RequiresPresenter;

/**
 * 创建谈话记录页
 */
@RequiresPresenter(DjApplyPresenter.class)
public class CreateConversationPage extends BaseActivity<DjApplyPresenter>
        implements ItemClickListener<Conversation>, XCallBack2Paging<SlxyDataPattern> {
    /**
     * Request code for the member picker; onActivityResult only reads a talker for this code with
     * RESULT_OK.
     */
    private static final int REQUEST_TALKER = 0x8c;

    @BindView(R.id.cl_talker_ed)
    ConstraintLayout clTalkerEd;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_place)
    ConstraintLayout clPlace;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;

    SelectDateYMDHMDialog timeDialog;
    TextView publishButton;
    /**
     * Null until a member is picked. validateInput rejects submission while it is null, and submit
     * reads its id.
     */
    OrganMember talker;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_conversation_create;
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "创建谈话记录");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);

        publishButton = ToolbarHelper.addRightText(mFakeToolbar, "发布", v -> {
            if (validateInput()) {
                // Disabling the button blocks repeat submissions while the request is in flight;
                // onError turns it back on.
                v.setEnabled(false);
                showWaitDialog();
                submit();
            }
        });
        publishButton.setTextColor(ContextCompat.getColor(this, R.color.dj_bg_1));
        InfoRowHelper.initInfoRow(this, clTime,
                new String[]{"谈话时间", "", "1", "1"}, v -> {
                    timeDialog = SelectDateYMDHMDialog.newInstance("请选择谈话时间");
                    timeDialog.setListener(date -> {
                        InfoRowHelper.setRowValue(clTime, date);
                        timeDialog.dismiss();
                    });
                    timeDialog.show(getSupportFragmentManager(), "time");
                });
        InfoRowHelper.initInputRow(this, clPlace,
                new String[]{"谈话地点", "请输入谈话地点", "0", "1"});
        InfoRowHelper.initInputRow(this, clContent,
                new String[]{"谈话内容", "请填写谈话内容", "0", "1"});
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TALKER && resultCode == RESULT_OK) {
            // Read only on RESULT_OK, so the picker must return an OrganMember under the "data"
            // key or talker.getName fails.
            talker = data.getParcelableExtra("data");
            InfoRowHelper.setRowValue(clTalkerEd, talker.getName());
        }
    }

    @Override
    protected void onLoadingTask() {
        showWaitDialog();
        requestMyOrgan();
    }

    public static Intent newIntent(Context context) {
        Intent intent = new Intent(context, CreateConversationPage.class);

        return intent;
    }

    /**
     * Checks time, place, content, then talker, stopping at the first empty one with a toast. The
     * talker check comes last but still guarantees submit has a non-null talker.
     */
    private boolean validateInput() {

        if (TextUtils.isEmpty(InfoRowHelper.getRowText(clTime))) {
            Toast.makeText(this, "请选择时间", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(InfoRowHelper.getInputText(clPlace))) {
            Toast.makeText(this, "请选择谈话地点", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (TextUtils.isEmpty(InfoRowHelper.getInputText(clContent))) {
            Toast.makeText(this, "请输入谈话内容", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (talker == null) {
            Toast.makeText(this, "请选择被谈话人", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {
    }

    @Override
    public void onItemClick(int type, Conversation conversation, int position, View v) {
    }

    private void requestMyOrgan() {
        getPresenter().getMyOrgan();
    }

    private void requestData() {
        getPresenter().loadData();
    }

    @Override
    public void onInvalidateUI(SlxyDataPattern value, String reqId) {
        // Hidden for every reply, whether it is the organ load or the post.
        hideWaitDialog();
        switch (reqId) {
            case "dj_post_talker_conversation":
                Toast.makeText(this, "发布成功", Toast.LENGTH_SHORT).show();
                // RESULT_OK is what makes the list page refresh after this page closes.
                setResult(RESULT_OK);
                finish();

                break;
            case "dj_get_my_organ":
                Organ myOrgan = (Organ) value.getData();
                // The talker row gets its label and click handler only once this reply arrives,
                // and each click passes the current talker to the picker.
                InfoRowHelper.initInfoRow(this, clTalkerEd,
                        new String[]{"被谈话人", "", "1", "1"}, view -> {
                            navigator.toNoFormalMembersPage(this, talker, REQUEST_TALKER);
                        });
                break;
            default:
                break;
        }
    }

    private void submit() {

        // The room field is always sent empty.
        String room = "";
        String did = talker.getId();
        String place = InfoRowHelper.getInputText(clPlace);
        String voice = InfoRowHelper.getInputText(clContent);
        // The date text is whatever the time dialog wrote into the row, so its format comes from
        // that dialog.
        String dodate = InfoRowHelper.getRowText(clTime);

        getPresenter().postConversation(room, did, place, voice, dodate);
    }

    @Override
    public void onInvalidateListAndMore(SlxyDataPattern result, String reqId, int flag) {
    }

    @Override
    public void onError(Throwable e, int flag) {
        // Re-enables publishing so the user can retry after a failed post.
        publishButton.setEnabled(true);
        resultErrorHelper.handler(this, null, null, flag, e);
    }
}
