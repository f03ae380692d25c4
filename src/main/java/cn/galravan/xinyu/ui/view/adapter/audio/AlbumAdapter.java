/*
 * Shows a list of audio albums in a RecyclerView, one audio_topic_item row per album. Callers fill
 * the list with setAlbums or appendAlbums, or replace one entry with updateAlbum, and each of
 * these notifies the RecyclerView. Binding shows the album's cover, title, summary and play count,
 * and sets the label beside them by the type of the constructor's Context. Clicks on the row or on
 * that label go to the single item-click listener, along with a copy of the list and the row
 * position.
 */
package cn.galravan.xinyu.ui.view.adapter.audio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.interfxxx.OnItemClickListener;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.helper.AppViewUtils;
import cn.galravan.xinyu.ui.view.topic.audio.AudioDownloadPage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioMainPage;

import com.aspsine.irecyclerview.IViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

/**
 * 专辑列表对应的适配器。
 */
public class AlbumAdapter extends RecyclerView.Adapter {
	private OnItemClickListener<AudioAlbum> itemClickListener;
	/**
	 * The adapter owns this list: incoming lists are added into it with addAll and are never kept
	 * themselves.
	 */
	private List<AudioAlbum> albums = new ArrayList<>();
	private Context context;

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because createItemViewHolder returns the nested ViewHolder, which extends
		// IViewHolder.
		bindItemViewHolder((IViewHolder) holder, position);
	}

	@Override
	@NonNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return createItemViewHolder(parent, viewType);
	}

	public AlbumAdapter(Context context) {
		this.context = context;
	}

	public void setOnItemClickListener(OnItemClickListener<AudioAlbum> onItemClickListener) {
		itemClickListener = onItemClickListener;
	}

	public void setAlbums(List<AudioAlbum> albums) {
		// Clearing first means appendAlbums sees a previous count of zero, so it calls
		// notifyDataSetChanged and the whole list is redrawn.
		this.albums.clear();
		appendAlbums(albums);
	}

	public void appendAlbums(List<AudioAlbum> albums) {
		int itemCount = this.albums.size();
		int appendSize = albums.size();
		this.albums.addAll(albums);

		// A range insert is reported only when rows existed before and new ones arrived. For
		// example, 10 existing rows plus 5 new ones notify an insert at 10 of 5 items, which is
		// positions 10 to 14. An empty start or an empty append falls back to
		// notifyDataSetChanged.
		if (itemCount > 0 && appendSize > 0) {
			notifyItemRangeInserted(itemCount, appendSize);
		} else {
			notifyDataSetChanged();
		}
	}

	public void updateAlbum(int pos, AudioAlbum newAlbum) {
		albums.remove(pos);
		albums.add(pos, newAlbum);
		notifyItemChanged(pos);
	}

	@NonNull
	public IViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
		// The cast needs the root of audio_topic_item to be a RelativeLayout. Passing false for
		// attachToRoot leaves attaching the row to the RecyclerView.
		RelativeLayout itemView = (RelativeLayout) LayoutInflater.from(parent.getContext()).inflate(
				R.layout.audio_topic_item,
				parent,
				false);

		return new ViewHolder(itemView);
	}

	public void bindItemViewHolder(@NonNull IViewHolder itemViewHolder, int position) {
		ViewHolder viewHolder = (ViewHolder) itemViewHolder;
		AudioAlbum audioTopic = albums.get(position);

		// On an AudioMainPage the label follows the album's collect flag, on an AudioDownloadPage
		// it always shows the collected text, and on any other context it is hidden.
		if (context instanceof AudioMainPage) {
			if (!audioTopic.isCollect())
				viewHolder.mTvAudioTopicLike.setText("收藏");
			else
				viewHolder.mTvAudioTopicLike.setText("已收藏");
		} else if (context instanceof AudioDownloadPage) {
			viewHolder.mTvAudioTopicLike.setText("已收藏");
		} else {
			viewHolder.mTvAudioTopicLike.setVisibility(View.GONE);
		}

		FrescoLoader.with(viewHolder.mSvAudioCover).load(AppViewUtils.buildAppUrl(audioTopic.getCover()));
		viewHolder.mTvAudioTopicTitle.setText(audioTopic.getTitle());
		viewHolder.mTvAudioTopicSummary.setText(audioTopic.getSummary());
		viewHolder.mTvAudioTopicPlayNum.setText(context.getString(R.string.listener_num, String.valueOf(audioTopic.getClicks())));

		viewHolder.itemView.setOnClickListener(v -> {
			// Each click hands over a new ArrayList built from the albums, so later adds or
			// removals in the adapter do not change what the listener received.
			itemClickListener.onItemClick(viewHolder.itemView, new ArrayList<>(albums), position);
		});

		viewHolder.mTvAudioTopicLike.setOnClickListener(v -> {
			itemClickListener.onItemClick(viewHolder.mTvAudioTopicLike, new ArrayList<>(albums), position);
		});
	}

	@Override
	public int getItemCount() {
		return this.albums.size();
	}

	static class ViewHolder extends IViewHolder {

		@BindView(R.id.sv_audio_cover)
		SimpleDraweeView mSvAudioCover;
		@BindView(R.id.tv_audio_topic_title)
		TextView mTvAudioTopicTitle;
		@BindView(R.id.tv_audio_topic_summary)
		TextView mTvAudioTopicSummary;
		@BindView(R.id.tv_audio_topic_play_num)
		TextView mTvAudioTopicPlayNum;
		@BindView(R.id.tv_audio_topic_like)
		TextView mTvAudioTopicLike;

		public ViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
}
