/*
 * Activity showing one magazine item passed in as a Parcelable, with a footer that opens its PDF.
 * The bean is read in getIntentData and its cover, title, creator and summary are filled in
 * initView; the page itself sends no load request. Tapping the footer opens the file from the
 * public download folder if it exists there, otherwise shows a wait dialog and sends request -666,
 * whose result in onInvalidateUI is a local path that is then opened. Both that result and onError
 * close the wait dialog.
 */
package cn.galravan.xinyu.ui.view.xy.kanwu;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.file.FileHelper;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.model.entity.element.xy.KanWuBean;

import com.facebook.drawee.view.SimpleDraweeView;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(YxPresenter.class)
public class KanWuDetailPage extends BaseActivity<YxPresenter>
        implements XCallBackPlus<Object> {

    @BindView(R.id.sdv_cover)
    SimpleDraweeView sdvCover;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_from)
    TextView tvFrom;
    @BindView(R.id.tv_intro)
    TextView tvIntro;
    @BindView(R.id.cl_footer)
    ConstraintLayout clFooter;

    /**
     * Set only from the intent; initView and the footer handler dereference it, so a missing extra
     * ends in a NullPointerException there.
     */
    KanWuBean bean;

    public static Intent newIntent(Context context, KanWuBean bean) {
        Intent intent = new Intent(context, KanWuDetailPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, bean);
        return intent;
    }

    @Override
    protected void getIntentData() {
        bean = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // The cover image is loaded with Fresco from the bean's face image value.
        FrescoLoader.load(sdvCover).into(bean.getFaceImg());
        tvName.setText(bean.getTitle());
        tvFrom.setText(bean.getCreateBy());
        tvIntro.setText(bean.getSummary());
    }

    @Override
    public void onError(Throwable ex, int what) {
        // Closes the dialog the footer click opened before reporting; null views and -1 mean there
        // is no state view or page to update.
        hideWaitDialog();
        resultErrorHelper.handler(this, null, null, -1, ex);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.xy_kanwu_detail;
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    @Override
    protected void setUpListener() {
        clFooter.setOnClickListener(v -> {
            // TextUtils.isEmpty is true for null and for the empty string; either means nothing to
            // download, so a toast is shown instead.
            if (!TextUtils.isEmpty(bean.getFilePath())) {
                // The local path joins the public download directory and the bean's file name;
                // when that file exists it is opened through the app's file provider authority.
                String localPath = config.PUBLIC_DOWNLOAD_PATH() + bean.getFileName();
                if (FileHelper.exists(localPath)) {
                    FileHelper.openFile(this,
                                        "cn.galravan.xinyu.provider",
                                        localPath);
                } else {
                    // The wait dialog is closed in onInvalidateUI or onError when the download
                    // result arrives.
                    showWaitDialog();
                    // The remote file path is the download source and a path built from the file
                    // name is the destination.
                    startDownload(bean.getFilePath(),
                                  FileHelper.buildPath(bean.getFileName()));
                }

            } else {
                Toast.makeText(this, "没有可以阅读的PDF文件", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void setUpToolbarView() {
        ToolbarHelper.setTitle(mFakeToolbar, "详情");
        ToolbarHelper.setLeftClick(mFakeToolbar, null);
    }

    private void startDownload(String url, String path) {
        // Both fields are set before start(-666) so the request begins with this file's source and
        // destination.
        getPresenter().filePath = url;
        getPresenter().fileName = path;
        // -666: file download request
        getPresenter().start(-666);
    }

    @Override
    public void onInvalidateUI(Object data, int what) {
        hideWaitDialog();
        // Only request -666 is handled; data is expected to be the downloaded file's path as a
        // String, shown in a toast and then opened through the file provider.
        if (what == -666) {
            Toast.makeText(this, "下载完成：" + data.toString(), Toast.LENGTH_SHORT).show();
            FileHelper.openFile(this,
                                "cn.galravan.xinyu.provider",
                                (String) data);
        }
    }

    @Override
    public void onInvalidateListAndMore(Object data, int what, int totalPage) {

    }

    @Override
    public void onInvalidateView(Object data, Object args) {

    }


    /**
     * Empty, so onLoadingTask sends no request; everything shown comes from the bean in the
     * intent.
     */
    private void loadData() {

    }
}
