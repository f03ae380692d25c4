/*
 * Lets the user pick a local video, preview it, upload it and then attach it to an application. A
 * tap on btnUpload opens the system content picker, and the returned Uri is stored and played in
 * an ExoUserPlayer built on the exo_player view. The toolbar button checks that a video was
 * picked, disables itself and, if the file is at most 100 MiB, uploads it through PartyPresenter.
 * onInvalidateView receives the uploaded ids and posts them against the application's id;
 * onInvalidateUI then returns RESULT_OK and closes the page. Once created, the player follows the
 * activity's pause, resume, back and destroy events.
 */
package cn.galravan.xinyu.ui.view.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.video.ExoUserPlayer;
import chuangyuan.ycj.videolibrary.video.VideoPlayerManager;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.util.UriUtils;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class ApplySwearPage extends BaseActivity<PartyPresenter>
        implements XCallBack2Paging<DataPattern> {

    /**
     * Request code that matches the video picker's result in onActivityResult.
     */
    private static final int REQUEST_PICK_VIDEO = 0x392;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;
    @BindView(R.id.btn_upload)
    Button btnUpload;
    @BindView(R.id.exo_player)
    VideoPlayerView videoPlayerView;

    /**
     * Set only by a successful pick. checkVideoSelected relies on it being null before then.
     */
    Uri videoUri;
    /**
     * Null until the first video plays, so every lifecycle method checks it before forwarding a
     * call.
     */
    ExoUserPlayer player;
    TextView submitButton;
    /**
     * Application read from the intent in getIntentData; its id is what the video is posted
     * against.
     */
    ApplyDetail detail;
    /**
     * Ids returned by the upload, joined with ApproveItemFactory.joinIds. It stays null until
     * onInvalidateView runs.
     */
    String uploadedFileId;

    /**
     * The ApplyDetail travels as a Parcelable extra under INTENT_EXTRA_OBJECT, the same key that
     * getIntentData reads.
     */
    public static Intent newIntent(Context context, ApplyDetail detail) {
        Intent intent = new Intent(context, ApplySwearPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, detail);
        return intent;
    }

    private boolean checkVideoSelected() {
        if (videoUri == null) {
            Toast.makeText(this, "请选择视频", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitSwear() {
        // Called only after the upload has finished, so uploadedFileId already holds the joined
        // ids.
        getPresenter().postSwearVideo(detail.getId(), "", uploadedFileId);
    }

    private void uploadVideo() {
        String path = UriUtils.getPath(this, videoUri);
        File file = new File(path);
        // The limit is 1024 * 1024 * 100 = 104,857,600 bytes. A larger file is rejected before any
        // wait dialog or upload, and the button the click handler disabled is re-enabled so
        // another video can be tried.
        if (file.length() > 1024 * 1024 * 100) {
            Toast.makeText(this, "文件大于100M了", Toast.LENGTH_SHORT).show();
            submitButton.setEnabled(true);
            return;
        }
        showWaitDialog();
        // The presenter takes a list of paths; here the list holds only the single picked file.
        getPresenter().uploadVideos(new ArrayList<String>() {{
            add(file.getPath());
        }});
    }

    private void pickVideo() {
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for video content that can be opened as a
        // stream.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("video/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK_VIDEO);
    }

    @Override
    protected void getIntentData() {
        detail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "宣誓视频");
        ToolbarHelper.setBackListener(mFakeToolbar, null);
        submitButton = ToolbarHelper.addRightButton(mFakeToolbar, "提交", v -> {
            if (checkVideoSelected()) {
                v.setEnabled(false);
                uploadVideo();
            }
        });
        submitButton.setTextColor(ContextCompat.getColor(this, R.color.red_700));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_PICK_VIDEO:
                // A cancelled pick keeps any earlier video and its player.
                if (resultCode == RESULT_OK) {
                    videoUri = data.getData();
                    playVideo(videoUri);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // With no player, back works as normal. Otherwise the player decides first, and the page
        // closes only when the player returns true, with the player destroyed after the finish
        // call.
        if (player == null) {
            super.onBackPressed();
        } else if (player.onBackPressed()) {
            ActivityCompat.finishAfterTransition(this);
            player.onDestroy();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before super, so it stops before the activity is torn down.
        if (player != null) player.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onError(Throwable e, int tag) {
        // Re-enables submission after a failed upload or post so the user can retry.
        submitButton.setEnabled(true);
        resultErrorHelper.handler(this, null, null, tag, e);
    }

    // The video upload has finished; submit the application with the uploaded file ids.
    @Override
    public void onInvalidateView(Object list, Object model) {
        uploadedFileId = ApproveItemFactory.joinIds((List) list);
        Toast.makeText(this, "视频上传成功，正在提交申请..", Toast.LENGTH_SHORT).show();
        submitSwear();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (player != null) {
            player.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (player != null) {
            player.onResume();
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_swear;
    }

    @Override
    protected void onLoadingTask() {

    }

    @Override
    public void onInvalidateUI(DataPattern moduleData, String tag) {
        // Reached after the swear post, whatever the tag. RESULT_OK tells the caller that the
        // video was submitted.
        Toast.makeText(this, "上传成功", Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onInvalidateListAndMore(DataPattern moduleData, String tag, int backType) {

    }

    @Override
    protected void setUpListener() {
        // The picker is opened only from this button; the toolbar button handles the upload.
        btnUpload.setOnClickListener(v -> pickVideo());
    }

    /**
     * Each call builds a new player bound to exo_player and starts it right away.
     */
    private void playVideo(Uri uri) {
        videoPlayerView.setVisibility(View.VISIBLE); // hidden in the layout, which UploadSwearPage shares
        player = new VideoPlayerManager.Builder(this, 1,
                R.id.exo_player)
                .setTitle("宣誓视频")
                .setPlayUri(uri)
                .create();
        player.startPlayer();
    }
}
