/*
 * RecyclerView adapter that lists EduLesson items in rows of edu_lesson_iv. The set, append,
 * remove and clear methods change the adapter's own list and then send the matching change notice.
 * onBindViewHolder fills the name and styles the status label from the lesson's status string. A
 * row click hands the listener a copy of the list and the lesson's current index.
 */
package cn.galravan.xinyu.ui.adapter.course;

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

public class VideoAdapter extends RecyclerView.Adapter<IViewHolder> {

    /**
     * Owned by the adapter: callers' lists are copied in by addAll, never kept.
     */
    private List<EduLesson> lessons = new ArrayList<>();

    private OnItemClickListener<EduLesson> itemClickListener;

    private Context context;

    public VideoAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    public void setOnItemClickListener(OnItemClickListener<EduLesson> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setLessons(List<EduLesson> lessons) {
        this.lessons.clear();

        // The list is empty now, so appendLessons takes its full-refresh branch.
        appendLessons(lessons);
    }

    public void clearLessons() {
        this.lessons.clear();

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The layout's root must be a ConstraintLayout or this cast throws.
        ConstraintLayout itemView = (ConstraintLayout) LayoutInflater.from(parent.getContext()).inflate(R.layout.edu_lesson_iv, parent, false);

        return new ViewHolder(itemView);
    }

    public void appendLessons(List<EduLesson> lessons) {
        int preSize = this.lessons.size();

        int currentSize = lessons.size();

        this.lessons.addAll(lessons);

        // Example: 5 rows shown and 3 appended gives notifyItemRangeInserted(5, 3); an empty list
        // before or an empty batch falls back to a full refresh.
        if (preSize > 0 && currentSize > 0) {
            notifyItemRangeInserted(preSize, currentSize);
        } else {
            notifyDataSetChanged();
        }
    }

    public void removeLesson(int position) {
        // position must be in range or remove throws IndexOutOfBoundsException.
        this.lessons.remove(position);

        notifyItemRemoved(position);
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;

        EduLesson item = this.lessons.get(position);

        viewHolder.tvContent.setText(item.getName());

        // A status other than 0, 1 or 2 leaves the label as an earlier bind of this recycled row
        // styled it.
        switch (item.getStatus()) {
            case "0":
                viewHolder.btnSure.setText("开始学习");

                viewHolder.btnSure.setTextColor(ContextCompat.getColor(context, android.R.color.black));

                viewHolder.btnSure.setBackgroundResource(R.drawable.btn_default_2);
                break;
            case "1":
                viewHolder.btnSure.setText("继续学习");

                viewHolder.btnSure.setTextColor(ContextCompat.getColor(context, android.R.color.white));

                viewHolder.btnSure.setBackgroundResource(R.drawable.btn_red);
                break;
            case "2":
                viewHolder.btnSure.setText("已完成");
                viewHolder.btnSure.setTextColor(ContextCompat.getColor(context, R.color.black_opacity_38));
                viewHolder.btnSure.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));

                break;
            default:
                break;
        }

        // The listener must be set before any click or this throws; the click gets a copy of the
        // list and the lesson's position at click time.
        viewHolder.root.setOnClickListener(v -> {
            // indexOf compares by equals and returns -1 once the lesson is removed, so a click on
            // a stale row does nothing.
            int current = lessons.indexOf(item);

            if (current >= 0) {
                this.itemClickListener.onItemClick(viewHolder.root, new ArrayList<>(lessons), current);
            }
        });
    }

    static class ViewHolder extends IViewHolder {
        @BindView(R.id.root)
        ConstraintLayout root;
        @BindView(R.id.tv_status)
        TextView btnSure;
        @BindView(R.id.tv_content)
        TextView tvContent;

        private ViewHolder(View itemView) {
            super(itemView);

            // Fills the three fields through VideoAdapter$ViewHolder_ViewBinding, throwing if the
            // row lacks any of the IDs.
            ButterKnife.bind(this, itemView);
        }

    }
}
