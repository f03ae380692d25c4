/*
 * Backs a RecyclerView list of EduLesson rows, each showing a lesson name and a status button
 * whose text and colors follow the lesson's status. The adapter owns the lesson list, and
 * replaceItems, addItems, clear and removeItem each change it and send the matching change
 * notification so the list redraws. Rows are inflated from edu_lesson_iv, and the holder finds
 * their views with ButterKnife. Taps on a row go to the listener set with setOnItemClickListener,
 * which must be set before any row is tapped.
 */
package cn.galravan.xinyu.ui.adapter.dj;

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
import cn.galravan.xinyu.model.entity.element.dj.EduLesson;

import com.aspsine.irecyclerview.IViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoAdapter extends RecyclerView.Adapter<IViewHolder> {
	/**
	 * The list of rows is never null and starts empty, and both binding and click handling look
	 * rows up in it.
	 */
	private List<EduLesson> lessons = new ArrayList<>();
	private Context context;
	private OnItemClickListener<EduLesson> listener;

	public VideoAdapter(Context context) {
		// The context is kept to resolve colors while binding.
		this.context = context;
	}

	@Override
	public int getItemCount() {
		return lessons.size();
	}

	public void setOnItemClickListener(OnItemClickListener<EduLesson> listener) {
		this.listener = listener;
	}

	/**
	 * Clearing first makes addItems see a previous size of 0, so it falls back to a full
	 * notifyDataSetChanged rather than a range insert.
	 */
	public void replaceItems(List<EduLesson> items) {
		lessons.clear();
		addItems(items);
	}

	public void clear() {
		lessons.clear();
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(parent.getContext())
				.inflate(R.layout.edu_lesson_iv, parent, false);
		return new ViewHolder(layout);
	}

	public void addItems(List<EduLesson> items) {
		// A range insert is sent only when rows already existed and new ones arrive: with 4 rows
		// and 3 added, positions 4 to 6 are announced as inserted. An empty list before, or an
		// empty batch, leads to a full refresh instead.
		final int prevSize = lessons.size();
		final int itemCount = items.size();
		lessons.addAll(items);
		if (prevSize > 0 && itemCount > 0) {
			notifyItemRangeInserted(prevSize, itemCount);
		} else {
			notifyDataSetChanged();
		}
	}

	public void removeItem(int pos) {
		// pos must be a valid index, otherwise List.remove throws before any notification is sent.
		lessons.remove(pos);
		notifyItemRemoved(pos);
	}

	@Override
	public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
		// Every holder comes from onCreateViewHolder, so the cast to the inner ViewHolder holds.
		ViewHolder holder1 = (ViewHolder) holder;
		final EduLesson state = lessons.get(position);
		holder1.tvContent.setText(state.getName());

		// The status is compared as text, so only a status whose string form is 0, 1 or 2 selects
		// a style: 0 means start learning in black on yellow, 1 means continue learning in white
		// on red, and 2 means completed in faded black on white.
		switch (String.valueOf(state.getStatus())) {
			case "0":
				holder1.btnSure.setText("开始学习");
				holder1.btnSure.setTextColor(ContextCompat.getColor(context, android.R.color.black));
				holder1.btnSure.setBackgroundResource(R.drawable.btn_yellow);
				break;
			case "1":
				holder1.btnSure.setText("继续学习");
				holder1.btnSure.setTextColor(ContextCompat.getColor(context, android.R.color.white));
				holder1.btnSure.setBackgroundResource(R.drawable.btn_red);
				break;
			case "2":
				holder1.btnSure.setText("已完成");
				holder1.btnSure.setTextColor(ContextCompat.getColor(context, R.color.black_opacity_38));
				holder1.btnSure.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
				break;
		}
		// The listener receives a copy of the list, so changes it makes do not reach the adapter's
		// own list. The position is looked up at click time, so it stays right after removeItem.
		holder1.root.setOnClickListener(v -> {
			int current = lessons.indexOf(state);
			if (current >= 0) {
				listener.onItemClick(holder1.root, new ArrayList<>(lessons), current);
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

		public ViewHolder(View itemView) {
			super(itemView);
			// Binding in the constructor means the three fields are ready before onBindViewHolder
			// first uses them.
			ButterKnife.bind(this, itemView);
		}
	}
}
