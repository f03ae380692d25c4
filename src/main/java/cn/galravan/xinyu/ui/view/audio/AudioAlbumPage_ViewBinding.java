/*
 * Connects AudioAlbumPage's view fields and button clicks to the views of its layout, and later
 * undoes that connection. The constructor finds each view by id and type and assigns it to the
 * page. It also attaches click listeners on play, previous and next that forward to the page's
 * onClick. unbind clears every field and listener, then lets the base binding clear its own, and
 * it can succeed only once per instance.
 */
package cn.galravan.xinyu.ui.view.audio;

import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.percent.PercentRelativeLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity_ViewBinding;
import cn.galravan.xinyu.widget.toolbar.NeoToolbar;

import com.facebook.drawee.view.SimpleDraweeView;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class AudioAlbumPage_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held until unbind and null afterwards, which is how a second unbind is detected.
     */
    private AudioAlbumPage target;

    /**
     * Kept so that unbind can detach the click listeners; prev and next are stored nowhere else.
     */
    private View playClickView;
    private View prevClickView;
    private View nextClickView;

    @UiThread
    public AudioAlbumPage_ViewBinding(AudioAlbumPage target) {
        // With only the activity given, the search runs over the window's decor view, so the
        // content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AudioAlbumPage_ViewBinding(final AudioAlbumPage target, View source) {
        // The base binding assigns the inherited fields first.
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // field name appears in that error message.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'mToolBar'", NeoToolbar.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRlBackDrop = Utils.findRequiredViewAsType(source, R.id.rl_backdrop, "field 'mRlBackDrop'", RelativeLayout.class);
        target.mAudioCover = Utils.findRequiredViewAsType(source, R.id.audio_cover, "field 'mAudioCover'", SimpleDraweeView.class);
        target.mTvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'mTvAlbumTitle'", TextView.class);
        target.mFlPlayInfoRoot = Utils.findRequiredViewAsType(source, R.id.fl_play_info_root, "field 'mFlPlayInfoRoot'", LinearLayout.class);
        target.mLlPlayInfo = Utils.findRequiredViewAsType(source, R.id.ll_play_info_root, "field 'mLlPlayInfo'", LinearLayout.class);
        target.mTvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'mTvStatus'", TextView.class);
        target.mTvAlbumTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_album_title_2, "field 'mTvAlbumTitle2'", TextView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mRlPlayerRoot = Utils.findRequiredViewAsType(source, R.id.rl_player_root, "field 'mRlPlayerRoot'", RelativeLayout.class);
        target.tvCurrentTime = Utils.findRequiredViewAsType(source, R.id.tv_current_time, "field 'tvCurrentTime'", TextView.class);
        target.tvTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_total_time, "field 'tvTotalTime'", TextView.class);
        target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.seek, "field 'mSeekBar'", SeekBar.class);
        View view;
        // One lookup serves both the btnPlay field and the onClick method, so the view is found
        // once and cast separately.
        view = Utils.findRequiredView(source, R.id.play, "field 'btnPlay' and method 'onClick'");
        target.btnPlay = Utils.castView(view, R.id.play, "field 'btnPlay'", ImageButton.class);
        playClickView = view;
        // A debouncing listener drops a click that arrives before an earlier click has been
        // handled, which keeps a double tap from toggling play twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mViewpagerTab = Utils.findRequiredViewAsType(source, R.id.viewpager_tab, "field 'mViewpagerTab'", SmartTabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", ViewPager.class);
        target.mInputFoot = Utils.findRequiredViewAsType(source, R.id.footer, "field 'mInputFoot'", PercentRelativeLayout.class);
        target.mInputSend = Utils.findRequiredViewAsType(source, R.id.input_layer_send, "field 'mInputSend'", AppCompatImageButton.class);
        target.mEtInput = Utils.findRequiredViewAsType(source, R.id.input_layer_in, "field 'mEtInput'", AppCompatEditText.class);
        // Previous and next have no fields on the page and are bound only for onClick.
        view = Utils.findRequiredView(source, R.id.prev, "method 'onClick'");
        prevClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.next, "method 'onClick'");
        nextClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AudioAlbumPage target = this.target;
        // Clearing target first makes any later unbind fail here instead of nulling fields on a
        // released page.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mToolBar = null;
        target.mAppBarLayout = null;
        target.mRlBackDrop = null;
        target.mAudioCover = null;
        target.mTvAlbumTitle = null;
        target.mFlPlayInfoRoot = null;
        target.mLlPlayInfo = null;
        target.mTvStatus = null;
        target.mTvAlbumTitle2 = null;
        target.mTvTitle = null;
        target.mRlPlayerRoot = null;
        target.tvCurrentTime = null;
        target.tvTotalTime = null;
        target.mSeekBar = null;
        target.btnPlay = null;
        target.mViewpagerTab = null;
        target.mViewpager = null;
        target.mInputFoot = null;
        target.mInputSend = null;
        target.mEtInput = null;

        // Removing the listeners stops the views from reaching the page through target.
        playClickView.setOnClickListener(null);
        playClickView = null;
        prevClickView.setOnClickListener(null);
        prevClickView = null;
        nextClickView.setOnClickListener(null);
        nextClickView = null;

        // The base bindings are cleared last, after this class's own fields and listeners.
        super.unbind();
    }
}
