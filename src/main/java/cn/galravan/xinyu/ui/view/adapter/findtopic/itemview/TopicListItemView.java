/*
 * Shows one topic as a list row: bind fills the cover image, a title wrapped in hash signs, the
 * remark and two counters from a Topic, and reports a tap on the row as item action 1001. bind
 * needs the view fields to be set first, which TopicListItemView_ViewBinding does by id.
 */
package cn.galravan.xinyu.ui.view.adapter.findtopic.itemview;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.ui.helper.AppViewUtils;

import com.facebook.drawee.view.SimpleDraweeView;

/**
 * <p>
 * desc:话题显示列表
 */
public class TopicListItemView extends BaseAdapterItemView4RL<Topic> {

    @BindView(R.id.cover_img)
    SimpleDraweeView coverImg;

    @BindView(R.id.topic_title)
    TextView topicTitle;

    @BindView(R.id.topic_content)
    TextView topicContent;

    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.tv_looks)
    TextView tvLooks;

    Context context;

    public TopicListItemView(Context context) {
        super(context);
        this.context = context;
        // The row gets a selector drawable as its background, fills the parent's width and wraps
        // its height to the content.
        setBackgroundResource(R.drawable.sel_item_white);
        setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.topic_mian_item;
    }

    @Override
    public void bind(Topic topic) {
        // The cover comes from the URL that AppViewUtils.buildAppUrl builds from the topic's logo
        // value.
        FrescoLoader.with(coverImg)
                .load(AppViewUtils.buildAppUrl(topic.getLogo()));

        // A title of "Exams" appears as "#Exams#".
        topicTitle.setText("#" + topic.getTitle() + "#");
        topicContent.setText(topic.getRemark());
        // The participant and read counts are passed as format arguments to the topics_discuss and
        // topics_reads strings.
        tvComments.setText(getContext()
                .getString(R.string.topics_discuss, topic.getPartNum()));
        tvLooks.setText(getContext()
                .getString(R.string.topics_reads, topic.getReadNum()));

        // The listener is set on every bind, so it replaces the one left by an earlier item on a
        // recycled view.
        setOnClickListener(view -> notifyItemAction(1001));
    }
}
