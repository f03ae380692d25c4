/*
 * Vertical header block of nine fixed action cards, each set up through ActionCardBinder.bindCard
 * with an icon, a three-string label array and a click handler. The shared Action item records
 * which card was tapped. Each handler stores the card number, 1 to 9, with setPosition and then
 * reports item action 1001. Whoever handles that action reads the position from the same Action to
 * tell the cards apart.
 */
package cn.galravan.xinyu.ui.adapter.subs;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutCompat;
import android.view.ViewGroup;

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
        // Full width; height follows the content.
        setLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
    }

    /**
     * All nine cards get a new listener on every bind. Each lambda captures the Action passed to
     * this call, so a rebound view writes positions into the newly bound item.
     */
    @Override
    public void bind(Action action) {
        // The numbers passed to setPosition follow the field order: clAction1 sets 1 and clAction9
        // sets 9. If cards are reordered or added, the numbers must stay in step with the handler
        // of action 1001.
        ActionCardBinder.bindCard(clAction1, R.mipmap.ic_subs_pks
                , new String[]{"", "贫困生认定", "上传、下载申请表"}
                , v -> {
                    // The position is set before notifying so the handler of 1001 reads this
                    // card's number. Swapping the two lines would make it read the position left
                    // by the previous tap.
                    action.setPosition(1);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction2, R.mipmap.ic_subs_xj
                , new String[]{"", "先进集体/个人", "上传申请表"}
                , v -> {
                    action.setPosition(2);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction3, R.mipmap.ic_subs_jxj
                , new String[]{"", "奖学金", "贫困生申请"}
                , v -> {
                    action.setPosition(3);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction4, R.mipmap.ic_subs_zxj
                , new String[]{"", "助学金", "贫困生申请"}
                , v -> {
                    action.setPosition(4);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction5, R.mipmap.ic_subs_qgzx
                , new String[]{"", "勤工助学", "贫困生申请"}
                , v -> {
                    action.setPosition(5);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction6, R.mipmap.ic_subs_zxdk
                , new String[]{"", "助学贷款", "上传、下载申请表"}
                , v -> {
                    action.setPosition(6);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction7, R.mipmap.ic_subs_jmxf
                , new String[]{"", "减免学费", "上传、下载申请表"}
                , v -> {
                    action.setPosition(7);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction8, R.mipmap.ic_subs_glbz
                , new String[]{"", "各类补助", ""}
                , v -> {
                    action.setPosition(8);
                    notifyItemAction(1001);
                });

        ActionCardBinder.bindCard(clAction9, R.mipmap.ic_subs_bcdc
                , new String[]{"", "补偿代偿", ""}
                , v -> {
                    action.setPosition(9);
                    notifyItemAction(1001);
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.subsheader_layout;
    }

    /**
     * VERTICAL tells the base item view to stack the header's content top to bottom.
     */
    @Override
    public int getOrientation() {
        return LinearLayoutCompat.VERTICAL;
    }
}
