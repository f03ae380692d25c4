package cn.melvavio.support.loopview;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;

import cn.melvavio.support.R;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.loopview.internal.BaseLoopAdapter;
import cn.melvavio.support.loopview.internal.LoopData;

import com.facebook.drawee.d.o;
import com.facebook.drawee.view.SimpleDraweeView;

public class AdLoopAdapter extends BaseLoopAdapter{

    public AdLoopAdapter(Context context, LoopData data, ViewPager pager) {
        super(context, data, pager);
    }

    @Override
    public View createView(String uri, int index) {
        SimpleDraweeView simpleDraweeView = new SimpleDraweeView(context);
        com.facebook.drawee.e.a_2 hierarchy = simpleDraweeView.getHierarchy();
        hierarchy.驶(R.mipmap.ic_placeholder_2);
        hierarchy.驶(o.b_2.驶);

        FrescoLoader.with(simpleDraweeView).load(uri);

        return simpleDraweeView;
    }
}
