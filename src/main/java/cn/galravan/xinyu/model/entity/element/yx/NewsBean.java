/*
 * Pairs a list of title strings with a View.OnClickListener, both stored by reference. Holding a
 * listener ties the bean to Android view code rather than to plain data.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import android.view.View;

import java.util.List;

public class NewsBean {
    private List<String> titles;
    private View.OnClickListener listener;

    public View.OnClickListener getListener() {
        return listener;
    }

    public List<String> getTitles() {
        return titles;
    }

    public void setListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
    }

}
