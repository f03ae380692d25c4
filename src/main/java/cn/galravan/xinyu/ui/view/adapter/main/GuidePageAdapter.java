/*
 * Serves a fixed set of image pages to a ViewPager, one ImageView per resource id. All views are
 * built once in the constructor and kept in pageViews. instantiateItem and destroyItem then add
 * and remove those same instances rather than creating new ones. The page count always equals the
 * number of ids passed in.
 */
package cn.galravan.xinyu.ui.view.adapter.main;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

public class GuidePageAdapter extends PagerAdapter {
    private Context context;
    private int[] resIds;
    /**
     * Indexed by page position. An entry stays here after it is removed from the container.
     */
    private ArrayList<View> pageViews = new ArrayList<View>();

    public GuidePageAdapter(Context context, int[] resourceIds) {
        this.context = context;
        this.resIds = resourceIds;
        initViews();
    }

    private void initViews() {
        // Each id is set as the view's background, not as its image, so the drawable stretches to
        // the view's bounds.
        for (int id : resIds) {
            ViewGroup.LayoutParams mParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);

            ImageView imageView = new ImageView(context);
            imageView.setBackgroundResource(id);
            imageView.setLayoutParams(mParams);
            pageViews.add(imageView);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the cached view. The view is kept for the next time this position is
        // shown.
        container.removeView(pageViews.get(position));
    }

    @Override
    public int getCount() {
        // pageViews is created with the object, so the count is the list size. An empty id array
        // gives 0 pages.
        if (pageViews != null) {
            return pageViews.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Adds the cached view at index 0 and returns that same view as the page key, which
        // isViewFromObject relies on.
        container.addView(pageViews.get(position), 0);
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Compares by identity, which matches because each page key is its view.
        return view == (View) object;
    }
}
