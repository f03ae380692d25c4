/*
 * Shows the message tab: four banners for system, mztj, sh and three21 messages, each with an
 * unread badge. initView wires each banner so that a tap hides its badge, opens that message list,
 * calls the matching MessageManager clear method and posts a NotificationChangeEvent. updateBadges
 * reads the four counts from MessageManager. It runs from lazyLoad once the fragment is prepared
 * and visible. It also runs on each NotificationChangeEvent received while the fragment is
 * registered on the bus, between onViewCreated and onDestroyView.
 */
package cn.galravan.xinyu.ui.view.msg;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.event.bean.NotificationChangeEvent;
import cn.galravan.xinyu.common.provider.BusProvider;
import cn.galravan.xinyu.common.util.MessageManager;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.BannerUtils;
import cn.galravan.xinyu.ui.presenter.ActivePresenter;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(ActivePresenter.class)
public class MessageFragment extends LazyFragment<ActivePresenter> {

    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.cl_mztj_root)
    ConstraintLayout clMztjRoot;
    @BindView(R.id.cl_sys_root)
    ConstraintLayout clSysRoot;
    @BindView(R.id.cl_sg_root)
    ConstraintLayout clSHRoot;
    @BindView(R.id.cl_321_root)
    ConstraintLayout clThree21Root;

    /**
     * Written into the saved state by onSaveInstanceState when true.
     */
    boolean isConflict;

    @Override
    protected int getLayoutResId() {
        return R.layout.message;
    }

    @Override
    protected void initView() {
        ToolbarHelper.hideBack(mFakeToolbar);
        ToolbarHelper.setTitle(mFakeToolbar, R.string.message);

        BannerUtils.setBanner(clSysRoot, R.mipmap.ic_system_msg, R.string.message_system, view -> {
            BannerUtils.hideBadge(clSysRoot);

            navigator.navigateToSystemMsgPage(getActivity());
            MessageManager.clear4System(getContext());
            // Posted after the count is cleared, so updateBadges and any other subscriber read the
            // lowered count.
            BusProvider.getInstance().post(new NotificationChangeEvent(null));
        });

        BannerUtils.setBanner(clMztjRoot, R.mipmap.ic_mztj_msg, R.string.mztj, view -> {
            BannerUtils.hideBadge(clMztjRoot);

            // The mztj, sh and three21 banners all pass the same request code 0x35C to their
            // navigator call.
            navigator.toMztjMainPage(getActivity(), 0x35C);
            MessageManager.clear4Mztj(getContext());
            BusProvider.getInstance().post(new NotificationChangeEvent(null));
        });

        BannerUtils.setBanner(clSHRoot, R.mipmap.ic_sh_message, R.string.sh, view -> {
            BannerUtils.hideBadge(clSHRoot);

            navigator.toSHMainPage(getActivity(), 0x35C);
            MessageManager.clear4SH(getContext());
            BusProvider.getInstance().post(new NotificationChangeEvent(null));
        });

        BannerUtils.setBanner(clThree21Root, R.mipmap.ic_action_321, R.string.three21, view -> {
            BannerUtils.hideBadge(clThree21Root);

            navigator.toThree21MainPage(getActivity(), 0x35C);
            MessageManager.clear4Three21(getContext());
            BusProvider.getInstance().post(new NotificationChangeEvent(null));
        });
    }

    @Override
    protected void lazyLoad() {
        // Returns early unless the fragment is both prepared and visible, so counts are read only
        // when the tab is shown.
        if (!isPrepared || !isVisible) return;

        updateBadges();
    }

    @Subscribe
    public void onChangeMe4Notification(NotificationChangeEvent ev) {
        updateBadges();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in onViewCreated, so events stop calling updateBadges once the
        // view is destroyed.
        RxBus.get().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (isConflict)
            outState.putBoolean("isConflict", true);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registered only after the view exists, because onChangeMe4Notification touches the
        // banner views.
        BusProvider.getInstance().register(this);
    }

    /**
     * Badges are only shown here, never hidden: a count of 0 leaves a banner as it was. The mztj,
     * sh and three21 banners are also made visible when their count is nonzero, while the system
     * banner's visibility is left unchanged. Example: counts 3, 0, 0, 1 show badges on the system
     * and three21 banners only.
     */
    public void updateBadges() {
        int msgSys = MessageManager.getSum4System(getContext());
        if (msgSys != 0)
            BannerUtils.showBadge(clSysRoot, msgSys);

        int msgMztj = MessageManager.getSum4Mztj(getContext());
        if (msgMztj != 0) {
            clMztjRoot.setVisibility(View.VISIBLE);
            BannerUtils.showBadge(clMztjRoot, msgMztj);
        }

        int msgSH = MessageManager.getSum4SH(getContext());
        if (msgSH != 0) {
            clSHRoot.setVisibility(View.VISIBLE);
            BannerUtils.showBadge(clSHRoot, msgSH);
        }

        int msg321 = MessageManager.getSum4Three21(getContext());
        if (msg321 != 0) {
            clThree21Root.setVisibility(View.VISIBLE);
            BannerUtils.showBadge(clThree21Root, msg321);
        }
    }
}
