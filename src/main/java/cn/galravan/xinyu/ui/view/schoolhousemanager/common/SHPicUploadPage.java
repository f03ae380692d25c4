/*
 * Shows a student's details from the launching intent and lets the user pick up to four photos,
 * shown in a four-column grid. On submit the photo paths go to the presenter as request 3. The
 * resulting Pic is handed back to the caller together with the list position it was launched with.
 * initView reads stuInfo, so getIntentData must have filled it first. initPicList creates the
 * adapter that every later picture method reads.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.adapter.listener.ItemClickListener;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBackPlus;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.ui.helper.ToolbarHelper;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.model.entity.base.ShDataPattern;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.Pic;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;

import com.facebook.drawee.view.SimpleDraweeView;
import me.iwf.photopicker.PhotoPicker;

import java.util.ArrayList;

import nucleus5.factory.RequiresPresenter;

@RequiresPresenter(RepairPresenter.class)
public class SHPicUploadPage extends BaseActivity<RepairPresenter> implements ItemClickListener,
        XCallBackPlus<ShDataPattern> {

    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_academy)
    TextView tvAcademy;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.ivb_add)
    AppCompatImageButton ivbAdd;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    RecyclerMultiAdapter adapter;

    /**
     * Set from the intent in getIntentData; initView dereferences it without a null check.
     */
    HouseStuInfo stuInfo;
    /**
     * Opaque to this screen: it is read from the intent and returned unchanged in the result so
     * the caller can tell which item was updated, and it is -1 when the extra is absent.
     */
    int position;

    /**
     * Packs the student under INTENT_EXTRA_OBJECT and the position under INTENT_EXTRA_OBJECT_2,
     * the same keys getIntentData reads back.
     */
    public static Intent newIntent(Context context, HouseStuInfo stuInfo, int position) {
        Intent intent = new Intent(context, SHPicUploadPage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT, stuInfo);
        intent.putExtra(INTENT_EXTRA_OBJECT_2, position);
        return intent;
    }

    // The add button is hidden once four pictures are in the list
    private void updateAddButton() {
        // Four matches the picker's photo count, so the button comes back as soon as one picture
        // is removed.
        if (adapter.getItemCount() == 4) {
            ivbAdd.setVisibility(View.GONE);
        } else {
            ivbAdd.setVisibility(View.VISIBLE);
        }
    }

    private boolean validatePics() {
        // Blocks a submit with no pictures and shows a short toast instead of calling the
        // presenter.
        if (ListUtils.isEmpty(adapter.getData())) {
            Toast.makeText(this, "请选择要上传的图片", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    private void submitPics() {
        showWaitDialog();
        // The presenter reads its pics field when started, so it must be assigned before start(3);
        // it receives the adapter's own list, not a copy.
        getPresenter().pics = adapter.getData();
        getPresenter().start(3);
    }

    private void initPicList() {
        ivbAdd.setOnClickListener(v -> openPhotoPicker());

        // One computed size is used for both height and width, so the add button is square.
        int imageWidth = SizeUtils.getItemSize(this, 40, 4);
        ivbAdd.getLayoutParams().height = imageWidth;
        ivbAdd.getLayoutParams().width = imageWidth;

        rvPics.setLayoutManager(new GridLayoutManager(SHPicUploadPage.this, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(SHPicUploadPage.this, 4, 8));
        // Only String items, the local photo paths, are bound to ImageIV; clicks on them come back
        // to onItemClick.
        adapter = AdapterBuilder.create()
                .bind(String.class, ImageIV.class)
                .setClickListener(this)
                .into(rvPics);
    }

    private void openPhotoPicker() {
        PhotoPicker.builder()
                .setSelected(new ArrayList<>(adapter.getData()))
                .setShowCamera(true)
                .setPhotoCount(4)
                .setPreviewEnabled(false)
                .start(SHPicUploadPage.this, PhotoPicker.REQUEST_CODE);
    }

    @Override
    protected void getIntentData() {
        stuInfo = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
        // Falls back to -1 when no position extra was supplied.
        position = getIntent().getIntExtra(INTENT_EXTRA_OBJECT_2, -1);
    }

    @Override
    protected void initView() {
        ToolbarHelper.setTitle(mFakeToolbar, "图片上传");
        ToolbarHelper.setNavigationListener(mFakeToolbar, null);

        // The avatar is loaded only when an image address is present; otherwise the view keeps its
        // default.
        if (!StringUtils.isEmpty(stuInfo.getImage())) {
            FrescoLoader.load(sdvAvatar).load(stuInfo.getImage());
        }
        tvName.setText(getString(R.string.sh_house_name_tip, stuInfo.getName()));
        tvAcademy.setText(getString(R.string.sh_house_academy_tip, stuInfo.getDepartment()));
        tvMajor.setText(getString(R.string.sh_house_major_tip, stuInfo.getProfession()));
        tvClazz.setText(getString(R.string.sh_house_clazz_tip, stuInfo.getClasses()));


        initPicList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // pictures returned from the photo picker
        if (requestCode == PhotoPicker.REQUEST_CODE && resultCode == RESULT_OK) {
            ArrayList<String> photos =
                    data.getStringArrayListExtra("SELECTED_PHOTOS");
            // Makes the grid visible once there are picked photos to show.
            rvPics.setVisibility(View.VISIBLE);
            adapter.setData(photos);
            updateAddButton();
        }
    }

    @Override
    public void onError(Throwable throwable, int what) {
        resultErrorHelper.handler(this, null, null, what, throwable);
    }

    @Override
    public void onInvalidateUI(ShDataPattern shDataPattern, int what) {

    }

    @Override
    public void onInvalidateListAndMore(ShDataPattern shDataPattern, int what, int actionType) {

    }

    @Override
    public void onInvalidateView(Object shDataPattern, Object errorType) {
        hideWaitDialog();
        // Assumes the submit response carries a Pic as its payload; any other type fails this
        // cast.
        Pic pic = (Pic) ((ShDataPattern) shDataPattern).getData();

        // The result intent sends back the uploaded Pic under "data" and the original position
        // under "position", then closes the screen.
        Intent data = new Intent();
        data.putExtra("data", pic);
        data.putExtra("position", position);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void setUpListener() {
        btnSubmit.setOnClickListener(v -> {
            // Validation runs first, so the wait dialog and upload start only when at least one
            // picture is chosen.
            if (validatePics()) {
                submitPics();
            }
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sh_upload_pics;
    }

    // 1006 removes a picture, 1005 opens the preview
    @Override
    public void onItemClick(int type, Object data, int position, View v) {
        switch (type) {
            case 1006:
                // Removes by the path object itself, then re-evaluates whether the add button
                // should reappear.
                adapter.removeItem(data);
                updateAddButton();
                break;
            case 1005:
                // The preview gets a copy of the paths, the tapped index and the grid's layout
                // manager.
                navigator.navigateToPhotoView(this, position, new ArrayList<>(adapter.getData()),
                        (GridLayoutManager) rvPics.getLayoutManager(),true);
                break;
        }
    }
}
