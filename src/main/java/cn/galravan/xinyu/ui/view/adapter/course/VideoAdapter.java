/*
 * Holds lessons for a RecyclerView and shows each one as a row with its name and a status button
 * whose text and colours follow the lesson's status. Data enters through replaceLessons or
 * appendLessons, which pick how to notify the view. createItemViewHolder and bindItemViewHolder
 * share the lessons list and the constructor's context. A row tap passes the row, a copy of the
 * list and the position to the listener, which must be set first.
 */
package cn.galravan.xinyu.ui.view.adapter.course;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.interfxxx.OnItemClickListener;
import cn.galravan.xinyu.model.entity.element.EduLesson;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends android.support.v7.widget.RecyclerView.Adapter {

    private Context context;
    private OnItemClickListener<EduLesson> listener;

    private List<EduLesson> lessons = new ArrayList();

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((IViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public VideoAdapter(Context context) {
        this.context = context;
    }

    public void setOnItemClickListener(OnItemClickListener<EduLesson> l) {
        listener = l;
    }

    public void replaceLessons(List<EduLesson> ls) {
        // Clearing first makes appendLessons see a start position of 0, so a replace always ends
        // in a full refresh.
        lessons.clear();
        appendLessons(ls);
    }

    public void appendLessons(List<EduLesson> ls) {
        int startPos = lessons.size();
        int len = ls.size();
        lessons.addAll(ls);
        // A ranged insert is sent only when rows already existed and new ones arrived: with 10
        // lessons plus 5 more, rows 10 to 14 are inserted. A first load or an empty append
        // refreshes everything.
        if (startPos > 0 && len > 0) {
            notifyItemRangeInserted(startPos, len);
        } else {
            notifyDataSetChanged();
        }
    }

    @NonNull
    public com.aspsine.irecyclerview.IViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a ConstraintLayout or this cast fails.
        final ConstraintLayout v = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.edu_lesson_iv, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemViewHolder(@NonNull IViewHolder holder, int position) {

        ViewHolder hold = (ViewHolder) holder;
        EduLesson eduLesson = lessons.get(position);
        hold.tvContent.setText(eduLesson.getName());
        // Status values other than "0", "1" and "2" leave the button as the recycled row was last
        // styled.
        switch (eduLesson.getStatus()) {
            case "0":
                hold.btnSure.setText("开始学习");
                hold.btnSure.setTextColor(ContextCompat.getColor(context, android.R.color.black));
                hold.btnSure.setBackgroundResource(R.drawable.btn_default);
                break;
            case "1":
                hold.btnSure.setText("继续学习");
                hold.btnSure.setTextColor(ContextCompat.getColor(context, android.R.color.white));
                hold.btnSure.setBackgroundResource(R.drawable.btn_red);
                break;
            case "2":
                hold.btnSure.setText("已完成");
                hold.btnSure.setTextColor(ContextCompat.getColor(context, R.color.black_opacity_38));
                hold.btnSure.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
                break;
        }

        // The listener gets a fresh copy of lessons, so later changes to the adapter's list do not
        // alter what it received.
        hold.root.setOnClickListener(v -> listener.onItemClick(hold.root, new ArrayList(lessons), position));
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }


    static class ViewHolder extends com.aspsine.irecyclerview.IViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_status)
        TextView btnSure;
        @BindView(R.id.tv_content)
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
