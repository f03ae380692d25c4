/*
 * Renders a fixed vertical panel of nine tappable cards over one Action item. The constructor
 * sizes the view to the parent's width and to its content's height. bind passes each card to
 * ActionCardBinder.bindAction with its icon, a three-string label array and a click handler. A tap
 * writes the card's number into the shared Action, then calls notifyAction with the same code for
 * all nine cards, so a listener has to read the Action's position to know which card was hit.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.constraint.ConstraintLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.ui.helper.ActionCardBinder;
import cn.galravan.xinyu.model.entity.element.subs.Action;

public class ActionIV extends BaseAdapterItemView4LL<Action> {

    @BindView(R.id.cl_action_1)
    ConstraintLayout clAction1;
    @BindView(R.id.cl_action_2)
    ConstraintLayout clAction2;
    @BindView(R.id.cl_action_3)
    ConstraintLayout clAction3;
    @BindView(R.id.cl_action_4)
    ConstraintLayout clAction4;
    @BindView(R.id.cl_action_5)
    ConstraintLayout clAction5;
    @BindView(R.id.cl_action_6)
    ConstraintLayout clAction6;
    @BindView(R.id.cl_action_7)
    ConstraintLayout clAction7;
    @BindView(R.id.cl_action_8)
    ConstraintLayout clAction8;
    @BindView(R.id.cl_action_9)
    ConstraintLayout clAction9;

    public ActionIV(Context context) {
        super(context);
        // Width follows the parent and height wraps the content, so the panel spans the row and
        // grows only as tall as its nine cards.
        setItemSize(LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bind(final Action action) {
        // each card stores its 1-based position in the action, then reports the shared click action
        ActionCardBinder.bindAction(clAction1, R.mipmap.ic_subs_pks,
                new String[]{"", "贫困生认定", "上传、下载申请表"}, view -> {
                    // Position is set before notifyAction so the listener reads this card's
                    // number; swapping the two lines would report the previously tapped card
                    // instead.
                    action.setPosition(1);
                    // Every card sends 1001, so this code alone cannot tell the cards apart.
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction2, R.mipmap.ic_subs_xj,
                new String[]{"", "先进集体/个人", "上传申请表"}, view -> {
                    action.setPosition(2);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction3, R.mipmap.ic_subs_jxj,
                new String[]{"", "奖学金", "贫困生申请"}, view -> {
                    action.setPosition(3);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction4, R.mipmap.ic_subs_zxj,
                new String[]{"", "助学金", "贫困生申请"}, view -> {
                    action.setPosition(4);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction5, R.mipmap.ic_subs_qgzx,
                new String[]{"", "勤工助学", "贫困生申请"}, view -> {
                    action.setPosition(5);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction6, R.mipmap.ic_subs_zxdk,
                new String[]{"", "助学贷款", "上传、下载申请表"}, view -> {
                    action.setPosition(6);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction7, R.mipmap.ic_subs_jmxf,
                new String[]{"", "减免学费", "上传、下载申请表"}, view -> {
                    action.setPosition(7);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction8, R.mipmap.ic_subs_glbz,
                new String[]{"", "各类补助", "上传、下载申请表"}, view -> {
                    action.setPosition(8);
                    notifyAction(1001);
                });
        ActionCardBinder.bindAction(clAction9, R.mipmap.ic_subs_bcdc,
                new String[]{"", "补偿代偿", "上传、下载申请表"}, view -> {
                    action.setPosition(9);
                    notifyAction(1001);
                });
    }

    @Override
    public int getLayoutId() {
        // All nine cl_action views must exist in this layout, because the binding class requires
        // each of them.
        return R.layout.subsheader_layout;
    }

    @Override
    public int getOrientation() {
        return VERTICAL;
    }
}
