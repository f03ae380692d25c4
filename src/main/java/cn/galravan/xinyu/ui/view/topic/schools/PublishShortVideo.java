/*
 * Screen for posting a recorded short video with a caption. newIntent puts the path into the
 * intent, getIntentData reads it back, and initView plays it on a loop as a preview. Tapping send
 * hands the caption and path to PublishVideoService and closes the screen. Pressing back asks for
 * confirmation first. Both initView and the send listener use videoPath, which only getIntentData
 * fills.
 */
package cn.galravan.xinyu.ui.view.topic.schools;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.service.publish.PublishVideoService;
import cn.galravan.xinyu.widget.customview.MyVideoView;

import java.util.ArrayList;
import java.util.List;

public class PublishShortVideo extends BaseActivity {

    @BindView(R.id.m_et_content)
    AppCompatEditText mEtContent;
    @BindView(R.id.m_play_video)
    MyVideoView mPlayVideo;
    @BindView(R.id.ll_send_video)
    LinearLayout mSendVideo;
    @BindView(R.id.iv_send)
    ImageView mIvSend;


    /**
     * prevViewName is stored as the video path under the same key that getIntentData reads, so the
     * two key strings must match.
     */
    public static Intent newIntent(Context mContext, String prevViewName) {
        Intent intent = new Intent(mContext, PublishShortVideo.class);
        intent.putExtra("video_path", prevViewName);
        return intent;
    }

    String videoPath;


    @Override
    protected CharSequence getTitleName() {
        return "返回";
    }

    @Override
    protected void getIntentData() {
        videoPath = getIntent().getStringExtra("video_path");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.publish_short_video;
    }


    @Override
    protected void initView() {
        // Playback is started from two places so the preview loops either way: the prepared
        // callback, and the check below for a view that already reports isPrepared() when this
        // code runs.
        mPlayVideo.setVideoPath(videoPath);
        mPlayVideo.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mPlayVideo.setLooping(true);
                mPlayVideo.startPlayback();
            }
        });
        if (mPlayVideo.isPrepared()) {
            mPlayVideo.setLooping(true);
            mPlayVideo.startPlayback();
        }
    }

    @Override
    protected void setUpListener() {
        mIvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("视频地址", videoPath);
                String content = mEtContent.getText().toString();
                // The list is created as an ArrayList, so the cast for putStringArrayListExtra
                // holds; the service receives a files list with one element.
                List<String> pathList = new ArrayList();
                pathList.add(videoPath);
                Intent intent = new Intent(PublishShortVideo.this, PublishVideoService.class);
                intent.putExtra("content", content);
                intent.putStringArrayListExtra("files", (ArrayList<String>) pathList);
                startService(intent);
                // The activity finishes right after starting the service, so the upload is left to
                // the service.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is never called, so back alone does not close the screen. Only the
        // negative button finishes it; the positive button just dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle("放弃此次编辑？")
                .setPositiveButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .setNegativeButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                }).show();
    }

}
