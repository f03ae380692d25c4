/*
 * Shows one course video as a list row with its name, a learned tag, and a start, continue or
 * restart button chosen from the video's finish state. bindItem refills the views attached by
 * VideoIV_ViewBinding each time the row is reused. A tap on the button alone, not the row, raises
 * item action 1001.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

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
        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.edu_lesson_iv;
    }


    @Override
    public void bindItem(CourseVideo data) {
        tvContent.setText(data.getName());
        // Any positive total score shows the tag, and zero or below hides it, so a reused row
        // never keeps a stale tag.
        if (data.getAllScore() > 0) {
            mTvScore.setVisibility(VISIBLE);
            mTvScore.setText("已学完");
        } else {
            mTvScore.setVisibility(GONE);
        }
        // A finish value outside 0 to 2 leaves the text and colours from the previous bind.
        switch (data.getFinish()) {
            case 0:
                btnSure.setText("开始学习");
                btnSure.setBackground(ContextCompat.getDrawable(getContext(),R.drawable.bg_default));
				btnSure.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                break;
            case 1:
                btnSure.setText("继续学习");
                btnSure.setBackgroundResource(R.drawable.bg_default);
				btnSure.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                break;
            case 2:
                btnSure.setText("重新学习");
                btnSure.setBackgroundResource(R.drawable.btn_red);
				btnSure.setTextColor(ContextCompat.getColor(getContext(),R.color.style_color_accent));
                break;
        }

        // A new listener is set on each bind and replaces the old one on the same button.
        btnSure.setOnClickListener(new OnClickListener() {
            @Override public void onClick(View v) {
                notifyItemAction(1001);
            }
        });
    }
}
