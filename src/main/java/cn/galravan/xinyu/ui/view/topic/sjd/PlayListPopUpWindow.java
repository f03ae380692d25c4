/*
 * Shows a full-screen popup window that lists ItemResult entries in a vertical RecyclerView, with
 * each entry drawn by ItemTitleCheckedIV. The constructor inflates the layout, sets up the window,
 * and then builds the adapter. Because of this, the close button, the list and the adapter all
 * exist before any public method runs. Callers attach item and close listeners, and they refresh
 * one row by its position.
 */
package cn.galravan.xinyu.ui.view.topic.sjd;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import butterknife.ButterKnife;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.utils.ViewEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.widget.itemdecoration.SpacesItemDecoration;
import cn.galravan.xinyu.model.entity.element.ItemResult;
import cn.galravan.xinyu.ui.view.adapter.sjd.itemview.ItemTitleCheckedIV;

/**
 *<pre>
 *    desc   : 选集
 *</pre>
 */
public class PlayListPopUpWindow extends PopupWindow {

    private Context context;

    private Button btnClose;

    private RecyclerView rvResult;
    private RecyclerMultiAdapter adapter;

    private Handler UIHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                default:
                    break;
            }

            return false;
        }
    });

    public PlayListPopUpWindow(Context context) {
        // initView runs inside the constructor, so notifyChanged and the listener setters can use
        // the adapter right away.
        super(context);
        this.context = context;
        this.initView();
    }

    private void initView() {
        View v = LayoutInflater.from(context).inflate(
                R.layout.view_custom_audio, null);
        ButterKnife.bind(this, v);
        btnClose = (Button) v.findViewById(R.id.btn_close);
        rvResult = (RecyclerView) v.findViewById(R.id.rv_result);

        // rvResult is looked up before setUpRecyclerView, which dereferences it and would fail if
        // the lookup came later.
        setPopupWindow(v);
        setUpRecyclerView();

    }


    private void setPopupWindow(View v) {
        setContentView(v);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes key input away from the window underneath it.
        setFocusable(true);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.popup_animation); // 动画效果
        // Width and height are MATCH_PARENT, so this translucent colour covers the whole screen
        // behind the content.
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.white_opacity_66));
        setBackgroundDrawable(dw);
    }

    private void setUpRecyclerView() {
        rvResult.setLayoutManager(new LinearLayoutManager(context));
        rvResult.addItemDecoration(new SpacesItemDecoration(context, 1f));
        // The adapter starts with no items, and the mapping sends every ItemResult to an
        // ItemTitleCheckedIV row.
        adapter = SmartAdapter.empty()
                .map(ItemResult.class, ItemTitleCheckedIV.class)
                .builder(new PlayListItemLayoutBuilder())
                .into(rvResult);
    }

    public void notifyChanged(int position) {
        // The position is an adapter index, so only that one row is rebound.
        adapter.notifyItemChanged(position);
    }

    public void next() {

    }

    public void pre() {

    }

    /**
     * 暴露接口 每一项的监听 传出位置值
     */
    public void setOnItemClickListener(ViewEventListener listener) {
        // Events raised by the row views reach this listener, which is how a clicked position gets
        // out.
        adapter.setViewEventListener(listener);
    }

    /**
     * 关闭 PopWindow
     */
    public void setOnCloseClickListener(View.OnClickListener listener) {
        dismiss();
        btnClose.setOnClickListener(listener);
    }
}
