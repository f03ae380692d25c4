/*
 * Shows the review details of one RecordData from the launching Intent and, when the record has
 * attachments, plays the first one as a video. initView binds five labeled rows, then builds a
 * WholeMediaSource and a ManualPlayer for the attachment's full URL. onPause, onResume and
 * onDestroy forward to that controller only if it was built. The page reuses the formal
 * application detail layout, so that layout must also contain the video views bound here.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.orhanobut.logger.Logger;
import com.google.android.exoplayer2.source.MediaSource;

public class RecordSwearDetailPage extends BaseActivity {
    @BindView(R.id.cl_checker)
    ConstraintLayout clChecker;
    @BindView(R.id.cl_time)
    ConstraintLayout clTime;
    @BindView(R.id.cl_reason)
    ConstraintLayout clReason;
    @BindView(R.id.cl_result)
    ConstraintLayout clResult;
    @BindView(R.id.cl_content)
    ConstraintLayout clContent;
    @BindView(R.id.videoPlayerView)
    VideoPlayerView videoPlayerView;
    @BindView(R.id.cl_video)
    ConstraintLayout clVideo;

    RecordData record;
    /**
     * player and videoController stay null unless playVideo runs, and the lifecycle methods check
     * for this before forwarding.
     */
    WholeMediaSource player;
    ManualPlayer videoController;

    @Override
    protected CharSequence getTitleName() {
        return "详情";
    }

    @Override
    protected int getLayoutResId() {
        // This is the same layout as RecordApplyFormalDetailPage; this page additionally binds the
        // video views in it.
        return R.layout.dj_dyfz_apply_formal_record;
    }

    public static Intent newIntent(Context context, RecordData record) {
        Intent intent = new Intent(context, RecordSwearDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, record);
        return intent;
    }

    @Override
    protected void getIntentData() {
        // This is null when the extra is absent, and initView then dereferences it, so start this
        // page through newIntent.
        record = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        bindRecord(record);

        // ListUtils.isEmpty guards the get(0) below. Only the first attachment is played, and
        // clVideo is made visible only in that case.
        if (!ListUtils.isEmpty(record.getAttas())) {
            clVideo.setVisibility(View.VISIBLE);
            String videoUrl = ApproveItemFactory.toFullUrl(record.getAttas()
                    .get(0)
                    .getAttaUri());
            playVideo(videoUrl);
        }
    }

    @Override
    protected void onLoadingTask() {

    }

    private void bindRecord(RecordData record) {
        ItemViewHelper.bindArrowItem(this, clChecker, new String[]{
                        "审核人",
                        record.getChecker(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clTime, new String[]{
                        "审核时间",
                        record.getExamine_time(),
                        "0",
                        "0",
                },
                null);

        // Concatenating with an empty string turns the reason into text, so a null reason appears
        // as the word null.
        ItemViewHelper.bindArrowItem(this, clReason, new String[]{
                        "审核理由",
                        record.getReason() + "",
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clResult, new String[]{
                        "审核结果",
                        record.getResult(),
                        "0",
                        "0",
                },
                null);

        ItemViewHelper.bindArrowItem(this, clContent, new String[]{
                        "志愿书内容",
                        record.getContentText(),
                        "0",
                        "0",
                },
                null);
    }

    private void playVideo(String url) {
        // The media source is built with a data source factory that receives the application
        // object rather than the activity.
        player = new WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));
        MediaSource videoSource = player.initMediaSource(Uri.parse(url));
        // The controller ties the media source to videoPlayerView. Its settings below are applied
        // before the source is attached and playback starts.
        videoController = new ManualPlayer(this, player, videoPlayerView);
        videoPlayerView.setTitle("宣誓视频");
        videoController.setSeekBarSeek(true);
        videoController.setLoadModel(LoadModelType.PERCENR);
        videoController.hideControllerView();
        player.setMediaSource(videoSource);
        // Playback starts as soon as the source is attached; the controller view was hidden above.
        videoController.startPlayer();
    }

    @Override
    public void onPause() {
        super.onPause();
        Logger.i("onPause");
        // the player only exists when the record has a video attachment
        if (videoController != null) {
            videoController.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The controller is resumed only if one was built for an attachment.
        if (videoController != null) {
            videoController.onResume();
        }
    }

    @Override
    protected void onDestroy() {
        // The controller is released before super.onDestroy. When no attachment was played, there
        // is nothing to release.
        if (videoController != null) {
            videoController.onDestroy();
        }
        super.onDestroy();
    }
}
