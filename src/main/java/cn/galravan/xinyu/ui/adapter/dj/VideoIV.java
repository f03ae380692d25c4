/*
 * Renders one CourseVideo as a full-width row whose height follows its content. The row shows the
 * video name, an optional finished label and an action button styled by the video's finish state.
 * Only the button, not the whole row, reports taps to the adapter, using action code 1001.
 */
package cn.galravan.xinyu.ui.adapter.dj;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.course.CourseVideo;

public class VideoIV extends BaseAdapterItemView4RL<CourseVideo> {

    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_score)
    TextView mTvScore;
    /**
     * The context given at construction is stored here, while bind takes its resources from
     * getContext.
     */
    Context context;

    public VideoIV(Context context) {
        super(context);
        this.context = context;
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bind(CourseVideo item) {
        tvContent.setText(item.getName());
        // A score above zero shows the finished label; zero or a negative score hides it with
        // GONE, so it takes no space.
        if (item.getAllScore() > 0) {
            mTvScore.setVisibility(View.VISIBLE);
            mTvScore.setText("已学完");
        } else {
            mTvScore.setVisibility(View.GONE);
        }

        // Finish states 0 and 1 share the default background and white text and differ only in the
        // label, start learning versus continue learning. State 2 shows a relearn label in the
        // accent color on a red background.
        switch (item.getFinish()) {
            case 0:
                btnSure.setText("开始学习");
                btnSure.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_default));
                btnSure.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 1:
                btnSure.setText("继续学习");
                btnSure.setBackgroundResource(R.drawable.bg_default);
                btnSure.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 2:
                btnSure.setText("重新学习");
                btnSure.setBackgroundResource(R.drawable.btn_red);
                btnSure.setTextColor(ContextCompat.getColor(getContext(), R.color.style_color_accent));
                break;
        }

        // The listener is attached again on each bind and replaces the one from any earlier item
        // this recycled view showed.
        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoIV.this.notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_lesson_iv;
    }
}
