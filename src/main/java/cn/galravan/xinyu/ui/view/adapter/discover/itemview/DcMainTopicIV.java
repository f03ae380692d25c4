/*
 * Fills a fixed-height discovery row of four LinearLayout sections with up to three topics,
 * followed by one trailing entry that has a local icon and a fixed label and opens the topic page.
 * The size of the wrap's list selects a branch, and that branch decides which section holds the
 * trailing entry and which later sections are shown or hidden. Each section's icon and title are
 * found through the android.R.id.icon and android.R.id.text1 children. A topic section stores its
 * Topic as the view tag and routes clicks to this class's own onClick, which reads that tag back.
 * The navigator is taken from the App component in the constructor, so the application context
 * must be an App.
 */
package cn.galravan.xinyu.ui.view.adapter.discover.itemview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.XFresco;
import cn.melvavio.support.iv.fresco.utils.DensityUtil;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.App;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.util.DeviceUtils;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.wrap.DiscTopicWrap;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class DcMainTopicIV
        extends BaseAdapterItemView4RL<DiscTopicWrap>
        implements View.OnClickListener {
    @BindView(R.id.ll_section_1)
    LinearLayout llSection1;
    @BindView(R.id.ll_section_2)
    LinearLayout llSection2;
    @BindView(R.id.ll_section_3)
    LinearLayout llSection3;
    @BindView(R.id.ll_section_4)
    LinearLayout llSection4;
    Navigator navigator;

    /**
     * The row is 74dp tall and full width, with a 12dp top margin and a white background. For
     * example, 74dp on a density of 2.0 gives 148px.
     */
    public DcMainTopicIV(Context context) {
        super(context);

        RelativeLayout.LayoutParams params
                = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DeviceUtils.dp2px_2(context, 74));
        params.setMargins(0, DeviceUtils.dp2px_2(context, 12), 0, 0);

        setBackgroundResource(R.color.white);
        setLayoutParams(params);

        navigator = ((App) context.getApplicationContext())
                .getAppComponent().navigator();
    }

    @Override
    public int getLayoutId() {
        return R.layout.disc_main_news;
    }

    @Override
    public void bind(DiscTopicWrap model) {
        List<Topic> list = model.getData();
        // With no topics, section 1 becomes the trailing entry and gets its own navigating
        // listener instead of this class.
        if (ListUtils.isEmpty(list)) {
            SimpleDraweeView icon3 = (SimpleDraweeView) llSection1.findViewById(android.R.id.icon);
            TextView value3 = (TextView) llSection1.findViewById(android.R.id.text1);
            icon3.setImageResource(R.mipmap.disc_topic);
            value3.setText("更多话题");
            llSection1.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigator.navigateToTupicPage(getContext());
                }
            });
        } else if (list.size() == 1) {
            SimpleDraweeView icon = (SimpleDraweeView) llSection1.findViewById(android.R.id.icon);
            TextView value = (TextView) llSection1.findViewById(android.R.id.text1);

            // The logo is requested at 18x18dp, and its URL is a fixed base joined to the topic's
            // logo path.
            XFresco.with(icon)
                    .setHeight(DensityUtil.dipToPixels(getContext(), 18))
                    .setWidth(DensityUtil.dipToPixels(getContext(), 18))
                    .load("http://app.example/" + list.get(0).getLogo());
            value.setText(list.get(0).getTitle());
            // onClick reads this tag back, so every section that gets this as its listener must
            // have a Topic tag set first.
            llSection1.setTag(list.get(0));

            SimpleDraweeView icon3 = (SimpleDraweeView) llSection2.findViewById(android.R.id.icon);
            TextView value3 = (TextView) llSection2.findViewById(android.R.id.text1);
            icon3.setImageResource(R.mipmap.disc_topic);
            value3.setText("更多话题");
            llSection1.setOnClickListener(this);
            llSection2.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigator.navigateToTupicPage(getContext());
                }
            });
            // Hiding happens on every bind because item views can be reused, so a view that was
            // shown for a longer list must be reset.
            llSection3.setVisibility(View.GONE);
        } else if (list.size() == 2) {
            SimpleDraweeView icon0 = (SimpleDraweeView) llSection1.findViewById(android.R.id.icon);
            TextView value0 = (TextView) llSection1.findViewById(android.R.id.text1);

            XFresco.with(icon0)
                    .setHeight(DensityUtil.dipToPixels(getContext(), 18))
                    .setWidth(DensityUtil.dipToPixels(getContext(), 18))
                    .load("http://app.example/" + list.get(0).getLogo());
            value0.setText(list.get(0).getTitle());
            llSection1.setTag(list.get(0));

            SimpleDraweeView icon = (SimpleDraweeView) llSection2.findViewById(android.R.id.icon);
            TextView value = (TextView) llSection2.findViewById(android.R.id.text1);

            XFresco.with(icon)
                    .setHeight(DensityUtil.dipToPixels(getContext(), 18))
                    .setWidth(DensityUtil.dipToPixels(getContext(), 18))
                    .load("http://app.example/" + list.get(1).getLogo());
            value.setText(list.get(1).getTitle());
            llSection2.setTag(list.get(1));

            SimpleDraweeView icon3 = (SimpleDraweeView) llSection3.findViewById(android.R.id.icon);
            TextView value3 = (TextView) llSection3.findViewById(android.R.id.text1);
            icon3.setImageResource(R.mipmap.disc_topic);
            value3.setText("更多话题");
            llSection1.setOnClickListener(this);
            llSection2.setOnClickListener(this);

            // Section 3 is made visible again, since an earlier one-topic bind on this reused view
            // may have hidden it.
            llSection3.setVisibility(View.VISIBLE);
            llSection3.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigator.navigateToTupicPage(getContext());
                }
            });
            llSection4.setVisibility(View.GONE);
        } else if (list.size() == 3) {
            SimpleDraweeView icon0 = (SimpleDraweeView) llSection1.findViewById(android.R.id.icon);
            TextView value0 = (TextView) llSection1.findViewById(android.R.id.text1);

            XFresco.with(icon0)
                    .setHeight(DensityUtil.dipToPixels(getContext(), 18))
                    .setWidth(DensityUtil.dipToPixels(getContext(), 18))
                    .load("http://app.example/" + list.get(0).getLogo());
            value0.setText(list.get(0).getTitle());
            llSection1.setTag(list.get(0));

            SimpleDraweeView icon = (SimpleDraweeView) llSection2.findViewById(android.R.id.icon);
            TextView value = (TextView) llSection2.findViewById(android.R.id.text1);

            XFresco.with(icon)
                    .setHeight(DensityUtil.dipToPixels(getContext(), 18))
                    .setWidth(DensityUtil.dipToPixels(getContext(), 18))
                    .load("http://app.example/" + list.get(1).getLogo());
            value.setText(list.get(1).getTitle());
            llSection2.setTag(list.get(1));

            SimpleDraweeView icon1 = (SimpleDraweeView) llSection3.findViewById(android.R.id.icon);
            TextView value1 = (TextView) llSection3.findViewById(android.R.id.text1);

            XFresco.with(icon1)
                    .setHeight(DensityUtil.dipToPixels(getContext(), 18))
                    .setWidth(DensityUtil.dipToPixels(getContext(), 18))
                    .load("http://app.example/" + list.get(2).getLogo());
            value1.setText(list.get(2).getTitle());
            llSection3.setTag(list.get(2));

            SimpleDraweeView icon3 = (SimpleDraweeView) llSection4.findViewById(android.R.id.icon);
            TextView value3 = (TextView) llSection4.findViewById(android.R.id.text1);
            icon3.setImageResource(R.mipmap.disc_topic);
            value3.setText("更多话题");
            llSection1.setOnClickListener(this);
            llSection2.setOnClickListener(this);
            llSection3.setOnClickListener(this);
            // Sections 3 and 4 are explicitly made visible because an earlier bind with fewer
            // topics may have set either one to GONE.
            llSection3.setVisibility(View.VISIBLE);

            llSection4.setVisibility(View.VISIBLE);
            llSection4.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    navigator.navigateToTupicPage(getContext());
                }
            });
        }

    }

    @Override
    public void onClick(View view) {
        // The cast relies on onClick being attached only to sections whose tag was set to a Topic
        // in bind.
        Topic topic = (Topic) view.getTag();
        if (TextUtils.isEmpty(topic.getId())) {

        }
    }
}
