/*
 * Renders a discovery-list row holding a four-column grid of action entries. Each bind builds a
 * new SmartAdapter over the wrap's data and maps every ActionItem4Topic.Entity to an ActionIV
 * cell. A tap on a cell picks a Navigator screen or a Snackbar notice by the entity's type string,
 * then logs an analytics event named after that type. The navigator comes from the application's
 * component, fetched once in the constructor.
 */
package cn.galravan.xinyu.ui.view.adapter.discover.itemview;

import android.content.Context;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.qualifier.topic.ActionItem4Topic;
import cn.galravan.xinyu.model.entity.wrap.DiscActionWrap;
import cn.galravan.xinyu.ui.view.adapter.main.itemview.ActionIV;

import com.umeng.analytics.MobclickAgent;

public class DcMainActionIV extends BaseAdapterItemView4RL<DiscActionWrap> {
    @BindView(R.id.rv_actions)
    RecyclerView mRvAction;
    Navigator navigator;

    /**
     * mRvAction is used right after super(context), so this relies on the superclass constructor
     * having inflated getLayoutId() and bound the annotated field by then.
     */
    public DcMainActionIV(Context context) {
        super(context);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        setLayoutParams(params);

        // Four cells per row; for example, six entries lay out as one full row of four and a
        // second row of two.
        mRvAction.setLayoutManager(new GridLayoutManager(context, 4));
        // The cast requires the application object to be an App, or construction fails with a
        // ClassCastException.
        navigator = ((App) context.getApplicationContext())
                .getAppComponent().navigator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.disc_main_action;
    }

    @Override
    public void bind(DiscActionWrap model) {
        // A fresh adapter is attached on every bind, replacing whatever the RecyclerView showed
        // for the previous model.
        SmartAdapter.items(model.getData())
                .map(ActionItem4Topic.Entity.class, ActionIV.class)
                .listener(new ViewEventListener() {
                    @Override
                    public void onViewEvent(int actionId, Object data, int position, View view) {
                        // The cast holds because ActionItem4Topic.Entity is the only class mapped
                        // into this adapter.
                        ActionItem4Topic.Entity entity = (ActionItem4Topic.Entity) data;
                        switch (entity.getType()) {
                            case "EXPRESSING":
                                navigator.navigateToExpressing(getContext());
                                break;
                            case "SCHOOL_CARD":
                                navigator.navigateToReCharge4SchoolCard(getContext());
                                break;
                            case "SYLLABUS":
                                navigator.navigateToSyllabus(getContext());
                                break;
                            case "LOST":
                            // These three types open the same screen and differ only by the type
                            // string passed along, with an empty third argument.
                            case "SALE":
                            case "REVELRY":
                                navigator.navigateToMyLive(getContext(), entity.getType(), "");
                                break;
                            case "MENTAL_HEALTH":
                                break;
                            case "MOBILE_RECHARGE":
                                Snackbar.make(view, "开发中，敬请期待", Snackbar.LENGTH_SHORT)
                                        .show();
                                break;
                        }
                        // This sits after the switch, so the event is logged for every tap,
                        // including types with no case or an empty one.
                        MobclickAgent.onEvent(getContext(), entity.getType());
                    }
                })
                .into(mRvAction);
    }
}
