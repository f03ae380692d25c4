/*
 * Supplies pages to a ViewPager that seems to loop endlessly over a list of items. With more than
 * one item the page count is Integer.MAX_VALUE, and every page position is reduced modulo the item
 * count to pick an item. Subclasses build each page through createView. Pages removed by
 * destroyItem are parked in a soft-reference cache keyed by item index, and instantiateItem reuses
 * them. release drops the data and listener, recycles bitmaps of cached views and empties the
 * cache.
 */
package cn.melvavio.support.loopview.internal;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import cn.melvavio.support.loopview.util.BitmapRecycler;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.Map;

public abstract class BaseLoopAdapter extends PagerAdapter {
    protected int position;
    protected Context context;
    protected LoopData data;
    protected ViewPager viewPager;

    // 点击监听器
    protected OnItemClickListener clickListener;

    public interface OnItemClickListener {
        void onItemClick(PagerAdapter adapter, View view, int realPosition, int itemPosition);
    }

    // view 缓存
    Map<Integer, SoftReference<View>> viewCache = new HashMap<>();

    /**
     * onInit runs last, after context, data and pager are set, but before any subclass field
     * initializers have run.
     */
    public BaseLoopAdapter(Context context, LoopData data, ViewPager pager) {
        this.context = context;
        this.data = data;
        this.viewPager = pager;
        onInit();
    }

    // 初始化
    protected void onInit() {
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // Example: with 3 items, page 7 shows item 1.
        final int realPosition = position % data.items.size();

        //-- view取得
        String url = data.items.get(realPosition).url;
        View view;
        if (viewCache.containsKey(realPosition)) {
            // The entry is removed so one view is never handed to two pages. If the collector has
            // cleared the soft reference, a fresh view is built instead.
            SoftReference<View> ref = viewCache.remove(realPosition);
            if (ref == null || ref.get() == null) {
                view = createView(url, realPosition);
            } else {
                view = ref.get();
            }
        } else {
            view = createView(url, realPosition);
        }

        // 构建点击事件
        if (clickListener != null) {
            final View itemView = view;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.onItemClick(BaseLoopAdapter.this, itemView, realPosition, position);
                }
            });
        }

        container.addView(view, 0);
        return view;
    }

    /**
     * 释放数据
     */
    public void release() {
        data = null;
        clickListener = null;

        // 循环recycle所有View
        BitmapRecycler recycler = new BitmapRecycler(true);
        // Only cached views whose soft references still hold are recycled; views attached to the
        // pager are not in the cache and are left alone.
        for (Map.Entry<Integer, SoftReference<View>> entry : viewCache.entrySet()) {
            View view = entry.getValue().get();
            if (view != null)
                recycler.recycle(view);
        }

        // 清空cache
        viewCache.clear();
    }

    /**
     * Zero or one item gives the plain count, so a single image does not scroll. More items give
     * Integer.MAX_VALUE pages for endless swiping.
     */
    @Override public int getCount() { return data.items.size() <= 1 ? data.items.size() : Integer.MAX_VALUE;}
    @Override public boolean isViewFromObject(View view, Object object) { return view == object; }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        View v = (View) object;
        container.removeView(v);

        // The cache is keyed by item index, so when two pages of the same item are destroyed, the
        // later view replaces the earlier one.
        int realPosition = position % data.items.size();
        SoftReference<View> reference = new SoftReference<View>(v);
        viewCache.put(realPosition, reference);
    }
    public abstract View createView(String url, int position);
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

}
