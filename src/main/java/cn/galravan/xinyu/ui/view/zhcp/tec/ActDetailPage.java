/*
 * Shows the read-only detail of one activity application. createIntent stores the id,
 * getIntentData reads it back, and onLoadingTask sends it to ZhcpPresenter under method code 12.
 * The reply arrives in onInvalidateUI, which casts it to ActDetailBean and fills a title, a
 * content text and up to four labelled info rows through InfoRowHelper.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.InfoRowHelper;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;
import cn.galravan.xinyu.model.entity.base.Zhcp_DataPattern;
import cn.galravan.xinyu.model.entity.element.zhcp.ActDetailBean;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ZhcpPresenter.class)
public class ActDetailPage extends BaseActivity<ZhcpPresenter> implements XCallBackPlus<Zhcp_DataPattern> {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @BindView(R.id.cl_rule)
    ConstraintLayout clRule;
    @BindView(R.id.cl_level)
    ConstraintLayout clLevel;
    @BindView(R.id.cl_score)
    ConstraintLayout clScore;
    @BindView(R.id.cl_msg)
    ConstraintLayout clMsg;

    String actId;

    @Override
    protected int getLayoutResId() {
        return R.layout.zhcp_act_detail;
    }

    @Override
    protected void getIntentData() {
        actId = getIntent().getStringExtra(INTENT_EXTRA_ID);
    }

    /**
     * The id is stored under the inherited INTENT_EXTRA_ID key, the same key getIntentData reads.
     */
    public static Intent createIntent(Context context, String id) {
        Intent intent = new Intent(context, ActDetailPage.class);
        intent.putExtra(INTENT_EXTRA_ID, id);
        return intent;
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "活动申请详情");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    @Override
    protected void onLoadingTask() {
        requestDetail();
    }

    private void requestDetail() {
        // The id is set as a presenter field before start(12), so it is in place when the request
        // runs.
        getPresenter().actId = actId;
        getPresenter().start(12);
    }

    private void showDetail(ActDetailBean bean) {
        tvTitle.setText(bean.getActTitle());
        tvContent.setText(bean.getActivityContent());

        // Each row gets a label, a value and two flag strings that InfoRowHelper interprets. The
        // value text is then set to size 17 and a fixed color.
        InfoRowHelper.bind(this, clRule, new String[]{"加分规则",
                bean.getBcContent(), "0", "1"}, null);
        InfoRowHelper.getValueView(clRule).setTextSize(17);
        InfoRowHelper.setValueColor(clRule, R.color.black_opacity_87);


        // The level row is shown only when the level name is non-empty, and hidden otherwise.
        if (!TextUtils.isEmpty(bean.getJsjbmc())) {
            InfoRowHelper.bind(this, clLevel, new String[]{"活动等级",
                    bean.getJsjbmc(), "0", "1"}, null);
            InfoRowHelper.getValueView(clLevel).setTextSize(17);
            InfoRowHelper.setValueColor(clLevel, R.color.black_opacity_87);
            clLevel.setVisibility(View.VISIBLE);
        } else {
            clLevel.setVisibility(View.GONE);
        }

        // A zero score hides the score row. Otherwise the value reads as the score followed by 分,
        // so 5 becomes "5分".
        if (bean.getScore() != 0) {
            InfoRowHelper.bind(this, clScore, new String[]{"活动分数",
                    bean.getScore() + "分", "0", "1"}, null);
            InfoRowHelper.getValueView(clScore).setTextSize(17);
            InfoRowHelper.setValueColor(clScore, R.color.black_opacity_87);
        } else {
            clScore.setVisibility(View.GONE);
        }

        // The remark row is bound even when the remark is empty. Unlike the other rows, it passes
        // "0" as its last flag.
        InfoRowHelper.bind(this, clMsg, new String[]{"备注",
                bean.getRemark(), "0", "0"}, null);
        InfoRowHelper.getValueView(clMsg).setTextSize(17);
        InfoRowHelper.setValueColor(clMsg, R.color.black_opacity_87);
    }

    @Override
    public void onInvalidateView(Object o, Object o1) {

    }

    @Override
    public void onInvalidateUI(Zhcp_DataPattern response, int method) {
        // Only method 12 is handled, and its data must be an ActDetailBean or the cast throws.
        switch (method) {
            case 12:
                showDetail((ActDetailBean) response.getData());
                break;
        }
    }

    @Override
    public void onInvalidateListAndMore(Zhcp_DataPattern data, int method, int page) {

    }

    @Override
    public void onError(Throwable throwable, int method) {
        // No state view, refresh layout or page takes part here, so nulls and -1 are passed to the
        // shared error helper.
        resultErrorHelper.handler(this, null, null, -1, throwable);
    }
}
