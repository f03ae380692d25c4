/*
 * Feeds a RecyclerView with AudioAlbum rows, each inflated from audio_topic_item and filled in by
 * onBindViewHolder. The adapter owns the album list, and callers change it through replaceAlbums,
 * appendAlbums, clearAlbums, removeAlbumAt and replaceAlbumAt. Each of those issues a notify call,
 * except that replaceAlbums relies on appendAlbums for it. The hosting Context decides how the
 * like label behaves. A tap on a row or on its label is passed to the OnItemClickListener together
 * with a copy of the list and the album's index.
 */
package cn.galravan.xinyu.ui.adapter.audio;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.interfxxx.OnItemClickListener;
import cn.galravan.xinyu.helper.util.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.ui.view.audio.AudioDownloadPage;
import cn.galravan.xinyu.ui.view.audio.AudioMainPage;

import com.aspsine.irecyclerview.IViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<IViewHolder> {
    /**
     * Starts empty and is only changed in place, never replaced, so it is never null.
     */
    private List<AudioAlbum>         albums = new ArrayList<>();
    private OnItemClickListener<AudioAlbum> itemClickListener;

    /**
     * Fixed for the adapter's lifetime. It chooses the like-label branch for every row and formats
     * the play-count string.
     */
    private Context context;

    public AlbumAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return albums.size();
    }

    public void setOnItemClickListener(OnItemClickListener<AudioAlbum> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void replaceAlbums(List<AudioAlbum> audioAlbums) {
        // The list is cleared without a notify call. appendAlbums then sees positionStart 0 and
        // falls back to notifyDataSetChanged, so the old rows are redrawn as well.
        albums.clear();
        appendAlbums(audioAlbums);
    }

    public void clearAlbums() {
        albums.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public IViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The cast requires the layout root to be a ConstraintLayout. attachToRoot is false
        // because RecyclerView adds the item view itself.
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(parent.getContext())
                .inflate(R.layout.audio_topic_item, parent, false);

        return new ViewHolder(layout);
    }

    public void appendAlbums(List<AudioAlbum> audioAlbums) {
        int positionStart = albums.size();
        // audioAlbums must not be null, because its size is read before addAll.
        int itemCount     = audioAlbums.size();
        albums.addAll(audioAlbums);
        // A ranged insert is used only when rows already existed and something was added.
        // Otherwise the whole list is redrawn. For example, 5 existing albums plus 3 new gives
        // notifyItemRangeInserted(5, 3), while 0 plus 3, or 5 plus 0, gives notifyDataSetChanged.
        if (positionStart > 0 && itemCount > 0) {
            notifyItemRangeInserted(positionStart, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void removeAlbumAt(int position) {
        // position must lie in 0..size-1, or ArrayList.remove throws IndexOutOfBoundsException
        // before any notify call.
        albums.remove(position);
        notifyItemRemoved(position);
    }

    public void replaceAlbumAt(int position, AudioAlbum target) {
        // Removing and then adding at the same index leaves every other row in place, so
        // notifyItemChanged rebinds only this one row.
        albums.remove(position);
        albums.add(position, target);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(@NonNull IViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        AudioAlbum  album      = albums.get(position);

        // AudioMainPage shows 收藏 or 已收藏 depending on album.isCollect(), AudioDownloadPage always
        // shows 已收藏, and any other host hides the label. Because context is fixed per adapter,
        // every row takes the same branch.
        if (context instanceof AudioMainPage) {
            if (!album.isCollect()) {
                viewHolder.mTvAudioTopicLike.setText("收藏");
            } else {
                viewHolder.mTvAudioTopicLike.setText("已收藏");
            }
        } else if (context instanceof AudioDownloadPage) {
            viewHolder.mTvAudioTopicLike.setText("已收藏");
        } else {
            viewHolder.mTvAudioTopicLike.setVisibility(View.GONE);
        }

        // The cover value is turned into a full URL before Fresco loads it into the cover view.
        FrescoLoader.with(viewHolder.mSvAudioCover)
                .load(ImageUrlUtils.toFullUrl(album.getCover()));
        viewHolder.mTvAudioTopicTitle.setText(album.getTitle());
        viewHolder.mTvAudioTopicSummary.setText(album.getSummary());
        // listener_num is a format string, and it is filled with the click count converted to
        // text.
        viewHolder.mTvAudioTopicPlayNum.setText(context.getString(R.string.listener_num,
                                                                  String.valueOf(album.getClicks())));
        // Each click passes a fresh copy of the list and the album's current position, so the listener
        // cannot change the adapter's list. itemClickListener must be set before any click, or the
        // lambda throws.
        viewHolder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(viewHolder.itemView,
                                                                                  new ArrayList<>(albums),
                                                                                  albums.indexOf(album)));
        // This sends the same payload as a row tap but passes the label view as the source, so the
        // listener can tell the two taps apart by the view it receives.
        viewHolder.mTvAudioTopicLike.setOnClickListener(
                v -> itemClickListener.onItemClick(viewHolder.mTvAudioTopicLike,
                                                   new ArrayList<>(albums),
                                                   albums.indexOf(album)));
    }

    /**
     * The fields are package-private so that the binding class in the same package can assign
     * them. ButterKnife.bind fills them in during construction.
     */
    static class ViewHolder extends IViewHolder {
        @BindView(R.id.sv_audio_cover)
        SimpleDraweeView mSvAudioCover;
        @BindView(R.id.tv_audio_topic_title)
        TextView         mTvAudioTopicTitle;
        @BindView(R.id.tv_audio_topic_summary)
        TextView         mTvAudioTopicSummary;
        @BindView(R.id.tv_audio_topic_play_num)
        TextView         mTvAudioTopicPlayNum;
        @BindView(R.id.tv_audio_topic_like)
        TextView         mTvAudioTopicLike;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
