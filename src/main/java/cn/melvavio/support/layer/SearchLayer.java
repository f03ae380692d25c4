/*
 * Shows search results in a scrollable, initially hidden panel. It inflates a layout holding a
 * RecyclerView, binds it with ButterKnife and gives it a multi-type adapter that picks the item
 * view by item class: SearchResult items and plain String rows each have their own view. show and
 * hide both clear the old results before changing visibility. setSearchResult and showEmptyState
 * replace the whole list, the empty state being one string row. Row events go to the listener
 * passed to setOnItemClickListener.
 */
package cn.melvavio.support.layer;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melvavio.support.R;
import cn.melvavio.support.base.decoration.SpacesItemDecoration;
import cn.melvavio.support.base.element.SearchResult;
import cn.melvavio.support.base.iv.SearchResultIV;
import cn.melvavio.support.base.iv.SingleTvIV;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索布局
 */
public class SearchLayer extends NestedScrollView {

    /**
     * Filled by ButterKnife.bind in initView, and null before that call.
     */
    @BindView(R.id.rv_search_result)
    RecyclerView mRvResult;

    private RecyclerMultiAdapter adapter;

    /**
     * This constructor runs initView, like the attribute constructor, so the layer is ready for
     * use when created in code.
     */
    public SearchLayer(Context context) {
        super(context);
        initView();
    }

    public SearchLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext())
                .inflate(R.layout.support_common_search_layout, this, true);
        // With attachToRoot true, inflate returns this layer itself, so bind fills this object's
        // annotated field; it must run before setupRecycler uses mRvResult.
        ButterKnife.bind(view);
        setupRecycler();
        setVisibility(View.GONE);
    }

    private void setupRecycler() {
        mRvResult.setLayoutManager(new LinearLayoutManager(getContext()));
        mRvResult.addItemDecoration(new SpacesItemDecoration(getContext(), 1.0F));
        // Each item's class selects its item view, so one list can hold both result rows and the
        // empty-state string.
        adapter = SmartAdapter.empty()
                .map(SearchResult.class, SearchResultIV.class)
                .map(String.class, SingleTvIV.class)
                .into(mRvResult);
    }

    public void setSearchResult(List<SearchResult> searchResults) {
        // Replaces every current item, including an empty-state row left by showEmptyState.
        adapter.setItems(searchResults);
    }

    public void show() {
        clearResults();
        setVisibility(View.VISIBLE);
    }

    public void hide() {
        clearResults();
        setVisibility(View.GONE);
    }

    public void showEmptyState() {
        // A one-item list holding the message string, drawn by the String item view mapped in
        // setupRecycler.
        adapter.setItems(new ArrayList<String>() {{
            add("没有你搜索的信息！");
        }});
    }

    public void clearResults() {
        adapter.clear();
    }

    public void setOnItemClickListener(ViewEventListener listener) {
        adapter.setItemEventListener(listener);
    }
}
