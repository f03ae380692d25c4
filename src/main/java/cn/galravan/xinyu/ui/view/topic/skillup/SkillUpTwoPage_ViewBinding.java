package cn.galravan.xinyu.ui.view.topic.skillup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.melvavio.support.recyclerview.material.MaterialRefreshLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.kennyc.view.MultiStateView;

/**
 * Binds the views of SkillUpTwoPage by id and clears them again on unbind.
 */
public class SkillUpTwoPage_ViewBinding<T extends SkillUpTwoPage> extends BaseActivity_ViewBinding<T> {

    @UiThread
    public SkillUpTwoPage_ViewBinding(T target, View source) {
        super(target, source);

        target.mRvSort = Utils.findRequiredViewAsType(source, R.id.rv_sort, "field 'mRvSort'", RecyclerView.class);
        target.mRlMenu = Utils.findRequiredViewAsType(source, R.id.rl_menu, "field 'mRlMenu'", RelativeLayout.class);
        target.mSdvIcon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'mSdvIcon'", SimpleDraweeView.class);
        target.mMultiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'mMultiStateView'", MultiStateView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", MaterialRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
        target.mMenuTitle = Utils.findRequiredViewAsType(source, R.id.tv_menu_title, "field 'mMenuTitle'", TextView.class);
        target.mMenuValue = Utils.findRequiredViewAsType(source, R.id.tv_menu_action, "field 'mMenuValue'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        super.unbind();

        target.mRvSort = null;
        target.mRlMenu = null;
        target.mSdvIcon = null;
        target.mMultiStateView = null;
        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mMenuTitle = null;
        target.mMenuValue = null;
    }
}
