/*
 * Shows a list of Icon items that arrive through the launching Intent. createIntent packs the list
 * as a parcelable extra, and getIntentData reads it back into icons. setUpAdapter builds a
 * vertical, spaced list whose adapter renders each Icon as an ActionIV2 row and sends row clicks
 * to this activity. onLoadingTask then gives the stored list to that adapter and switches the
 * state view to its content state, so it depends on both earlier steps having run.
 */
package cn.galravan.xinyu.ui.view.index;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.model.entity.element.Icon;
import cn.galravan.xinyu.ui.adapter.main.itemview.ActionIV2;

import com.kennyc.view.MultiStateView;

import java.util.ArrayList;

/**
 * Description:所有应用页面
 */
public class IndexMorePage extends BaseActivity implements ItemClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.multiStateView)
    MultiStateView multiStateView;

    RecyclerMultiAdapter adapter;
    ArrayList<Icon> icons;

    /**
     * Pass this Intent to startActivity; the list travels under INTENT_EXTRA_OBJECT, the same key
     * getIntentData reads, so both sides must keep using that key.
     */
    public static Intent createIntent(Context context, ArrayList<Icon> origins) {
        Intent i = new Intent(context, IndexMorePage.class);
        i.putParcelableArrayListExtra(INTENT_EXTRA_OBJECT, origins);
        return i;
    }

    @Override
    protected void getIntentData() {
        // Reads back the list stored by createIntent; if the activity was started without that
        // extra, icons is left null.
        icons = getIntent().getParcelableArrayListExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void onLoadingTask() {
        // The adapter comes from setUpAdapter, so a null adapter at this point would throw a
        // NullPointerException.
        adapter.setData(icons);
        multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
    }

    @Override
    protected void setUpAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new SpacesItemDecoration(this, 8.0F));
        // Each Icon in the data is bound to an ActionIV2 item view, and this activity is the click
        // listener for those items.
        adapter = AdapterBuilder.create()
                .bind(Icon.class, ActionIV2.class)
                .listener(this)
                .into(recyclerView);
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "所有应用");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
    }

    @Override
    public void onItemClick(int position, Object item, int type, View view) {

    }

    @Override
    protected int getLayoutResId() {
        return R.layout.index_more;
    }

}
