/*
 * Row view for a CourseVideo: bind shows the name, shows a done label when the total score is
 * above zero, and styles the button from the finish code 0, 1 or 2. Only a button tap, not a row
 * tap, is reported, as item action 1001.
 */
package cn.galravan.xinyu.ui.adapter.course;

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

    Context context;

    public VideoIV(Context context) {
        super(context);

        this.context = context;

        setBackgroundColor(ContextCompat.getColor(context, R.color.white));

        // Full width, and height of the content.
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bind(CourseVideo model) {
        tvContent.setText(model.getName());

        // E.g. a score of 0 hides the label, so recycled rows do not keep it.
        if (model.getAllScore() > 0) {
            mTvScore.setVisibility(VISIBLE);
            mTvScore.setText("已学完");
        } else {
            mTvScore.setVisibility(GONE);
        }

        // Other finish codes leave the button as an earlier bind left it.
        switch (model.getFinish()) {
            case 0:
                btnSure.setText("开始学习");

                btnSure.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_default));

                btnSure.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 1:
                btnSure.setText("继续学习");

                // Same background as case 0, set by resource ID instead of a Drawable.
                btnSure.setBackgroundResource(R.drawable.bg_default);

                btnSure.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                break;
            case 2:
                btnSure.setText("重新学习");

                btnSure.setBackgroundResource(R.drawable.btn_red);

                btnSure.setTextColor(ContextCompat.getColor(getContext(), R.color.style_color_accent));

                break;
            default:
                break;
        }

        btnSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }

    @Override
    public int getLayoutId() {
        // This layout must hold btn_sure, tv_content and tv_score, which VideoIV_ViewBinding
        // requires when the row is bound.
        return R.layout.edu_lesson_iv;
    }


}
