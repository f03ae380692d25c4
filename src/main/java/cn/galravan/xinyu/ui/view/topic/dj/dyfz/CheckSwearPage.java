/*
 * Shows an application's oath video and lets a reviewer pass or reject it. createIntent packs an
 * ApplyDetail under INTENT_EXTRA_OBJECT, and getIntentData reads it back. initView then fills
 * three rows and starts a ManualPlayer, so the detail must already be loaded when initView runs.
 * The radio group writes checkResult. The toolbar's submit button sends checkResult, the apply id
 * and the reason text to PartyPresenter.checkSwear. Any onInvalidateUI callback is treated as
 * success: it shows a toast and closes the page. The player follows the activity through onResume,
 * onPause and onDestroy.
 */
package cn.galravan.xinyu.ui.view.topic.dj.dyfz;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.constraint.ConstraintLayout;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import butterknife.BindView;

import chuangyuan.ycj.videolibrary.listener.LoadModelType;
import chuangyuan.ycj.videolibrary.video.ManualPlayer;
import chuangyuan.ycj.videolibrary.whole.WholeMediaSource;
import chuangyuan.ycj.videolibrary.widget.VideoPlayerView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.video.VideoDataSourceFactory;

import com.google.android.exoplayer2.source.MediaSource;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(PartyPresenter.class)
public class CheckSwearPage extends BaseActivity<PartyPresenter> implements XCallBack2Paging {

    @BindView(R.id.cl_create)
    ConstraintLayout clCreate;
    @BindView(R.id.cl_fzdx)
    ConstraintLayout clFzdx;
    @BindView(R.id.cl_belong_organ)
    ConstraintLayout clBelongOrgan;
    @BindView(R.id.exo_player)
    VideoPlayerView videoPlayerView;
    @BindView(R.id.group)
    RadioGroup group;
    @BindView(R.id.cl_result)
    ConstraintLayout clResult;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.toolbar_fake)
    ConstraintLayout mFakeToolbar;

    /**
     * Set only in getIntentData. initView and submitCheck dereference it without a null check, so
     * the intent must carry a non-null ApplyDetail.
     */
    ApplyDetail applyDetail;
    // 0 when passed, 1 when rejected
    int checkResult;
    /**
     * Created in initVideoPlayer. The lifecycle methods below null-check it because it stays null
     * until initView has run.
     */
    ManualPlayer videoHelper;
    /**
     * Builds the MediaSource from the video URI and is handed to the ManualPlayer, so it must
     * exist before the player is constructed.
     */
    WholeMediaSource wholeVideoHelper;

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_dyfz_apply_check_swear;
    }

    /**
     * Uses the same INTENT_EXTRA_OBJECT key that getIntentData reads, so the two must stay in
     * step.
     */
    public static Intent createIntent(Context context, ApplyDetail applyDetail) {
        Intent intent = new Intent(context, CheckSwearPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, applyDetail);
        return intent;
    }

    @Override
    protected void getIntentData() {
        Intent intent = getIntent();
        applyDetail = intent.getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        TitleBarHelper.setTitle(mFakeToolbar, "审核宣誓");
        TitleBarHelper.setBackButton(mFakeToolbar, null);
        // The submit button is the only caller of submitCheck.
        TitleBarHelper.setCustomRightButton(mFakeToolbar, "提交", view -> submitCheck());

        // Each row gets four strings. Here the initiator is in the second slot, while the next row
        // puts the executor in the third slot and leaves the second empty.
        ItemViewHelper.bindArrowItem(this, clCreate, new String[]
                {
                        "发起人", applyDetail.getInitiator(), "0", "0"
                }, null);
        ItemViewHelper.bindArrowItem(this, clFzdx, new String[]
                {"发展对象", "", applyDetail.getExecutor(), "0"}, null);
        ItemViewHelper.bindArrowItem(this, clBelongOrgan, new String[]
                {"所在组织", "", "0", "0"}, null);
        // The video URL is the first attachment of the first probation record, expanded by
        // ApproveItemFactory.toFullUrl. An empty probation list or attachment list makes get(0)
        // throw IndexOutOfBoundsException here.
        initVideoPlayer(ApproveItemFactory.toFullUrl(applyDetail.getProbation().get(0).getAttas().get(0).getAttaUri()));
    }

    @Override
    protected void setUpListener() {
        // Only the pass and no_pass ids change checkResult. Any other id, such as -1 when the
        // group is cleared, leaves the previous value in place.
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.pass:
                        checkResult = 0;
                        break;
                    case R.id.no_pass:
                        checkResult = 1;
                        break;
                }
            }
        });
    }

    /**
     * Order matters: the data source is built, the MediaSource is created from the URI, the player
     * is bound to the view and configured, the source is attached, and only then is playback
     * started.
     */
    private void initVideoPlayer(String path) {
        wholeVideoHelper = new WholeMediaSource(this, new VideoDataSourceFactory(getApplication()));
        MediaSource source = wholeVideoHelper.initMediaSource(Uri.parse(path));
        videoHelper = new ManualPlayer(this, wholeVideoHelper, videoPlayerView);
        videoPlayerView.setTitle("宣誓视频");
        videoHelper.setSeekBarSeek(true);
        videoHelper.setLoadModel(LoadModelType.PERCENR);
        videoHelper.hideControllerView();
        // The source is attached before startPlayer so the player has media to load when it
        // starts.
        wholeVideoHelper.setMediaSource(source);
        videoHelper.startPlayer();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Guarded because onResume can run before initVideoPlayer has created the player.
        if (videoHelper != null) {
            videoHelper.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoHelper != null) {
            videoHelper.onPause();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the superclass teardown runs.
        if (videoHelper != null) {
            videoHelper.onDestroy();
        }
        super.onDestroy();
    }

    private void submitCheck() {
        // Sends whatever the radio listener last stored. With no selection, checkResult still
        // holds its int default of 0.
        getPresenter().checkSwear(checkResult, applyDetail.getId(), etReason.getText().toString());
    }

    @Override
    public void onInvalidateView(Object tag, Object view) {

    }

    /**
     * Every UI callback counts as a successful check, whatever methodName is. The tag is cast to
     * DataPattern, so any other type throws ClassCastException.
     */
    @Override
    public void onInvalidateUI(Object tag, String methodName) {
        onCheckSuccess(((DataPattern) tag), methodName);
    }

    @Override
    public void onInvalidateListAndMore(Object tag, String methodName, int pageNum) {
        // Forwards to onListLoaded, which has an empty body on this page.
        onListLoaded(((DataPattern) tag), methodName, pageNum);
    }

    public void onListLoaded(DataPattern t, String methodName, int pageNum) {

    }

    public void onCheckSuccess(DataPattern dataPattern, String methodName) {
        // The toast confirms the review, and finish closes the page, returning to the caller.
        Toast.makeText(this, "审核成功", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    public void onError(Throwable e, int methodName) {

    }
}
