/*
 * Fills one reusable card with a student's avatar, five labelled text fields, check-box grids
 * built from the item's CheckData, and a thumbnail grid of uploaded photos. The constructor sets
 * up the photo grid and a per-box width once. After that, bind redraws everything for the current
 * HouseStuInfo and discards the check boxes built for the previous item. Taps never change data
 * directly: each one stores the chosen entry's id as a tag on this view, under R.id.id or
 * R.id.id2, and raises an action code through notifyItemAction for the adapter's listener to read.
 */
package cn.galravan.xinyu.ui.adapter.schoolhouse;

import android.content.Context;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.adapter.AdapterBuilder;
import cn.melvavio.support.util.DimenUtil;
import cn.melvavio.support.util.text.StringUtils;
import cn.melvavio.support.iv.fresco.FrescoLoader;
import cn.melvavio.support.iv.fresco.util.SizeUtils;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4CL;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.Navigator;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.element.schoolhouse.CheckData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV2;

import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HousePersonInfoIV2 extends BaseAdapterItemView4CL<HouseStuInfo> {
    @BindView(R.id.sdv_avatar)
    SimpleDraweeView sdvAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_stu_number)
    TextView tvStuNumber;
    @BindView(R.id.tv_academy)
    TextView tvAcademy;
    @BindView(R.id.tv_major)
    TextView tvMajor;
    @BindView(R.id.tv_clazz)
    TextView tvClazz;
    @BindView(R.id.ll_check_root)
    LinearLayout llCheckRoot;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.btn_del)
    Button btnDel;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Rebuilt on every bind that has photos, replacing whatever adapter the previous item attached
     * to rvPics.
     */
    RecyclerMultiAdapter picsAdapter;
    Navigator navigator = new Navigator();

    /**
     * Width given to each check box so that three fit in a row of the three-column grids; computed
     * once in the constructor.
     */
    int itemWidth;

    public HousePersonInfoIV2(Context context) {
        super(context);

        setLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // Thumbnails sit four per row, and the decoration receives the same column count.
        rvPics.setLayoutManager(new GridLayoutManager(context, 4));
        rvPics.addItemDecoration(new PicsItemDecoration(context, 4, 8));
        itemWidth = SizeUtils.calcItemWidth(this, 32, 3);
    }

    @Override
    public void bind(HouseStuInfo item) {

        // 跳转显示大图
        if (!StringUtils.isEmpty(item.getImage())) {
            // The avatar shows the compressed URL, while a tap opens the viewer on getImage
            // instead.
            FrescoLoader.with(sdvAvatar)
                    .loadUrl(item.getCompress());
            // Clickability is set explicitly in both branches because a recycled card may still
            // carry the previous item's state.
            sdvAvatar.setClickable(true);

            sdvAvatar.setOnClickListener(v -> {
                navigator.navigateToPhotoView(getContext(), item.getImage(), sdvAvatar);
            });
        } else {
            FrescoLoader.with(sdvAvatar)
                    .loadRes(R.mipmap.ic_sh_placeholder_avatar);

            sdvAvatar.setClickable(false);
        }

        tvName.setText(getContext().getString(R.string.sh_house_name_tip, item.getName()));
        tvStuNumber.setText(getContext().getString(R.string.sh_house_stu_number_tip, item.getStuid()));
        tvAcademy.setText(getContext().getString(R.string.sh_house_academy_tip, item.getDepartment()));
        tvMajor.setText(getContext().getString(R.string.sh_house_major_tip, item.getProfession()));
        tvClazz.setText(getContext().getString(R.string.sh_house_clazz_tip, item.getClasses()));

        // Grids from the previous bind are dropped before rebuilding; otherwise check boxes would
        // pile up on every rebind.
        llCheckRoot.removeAllViews();

        // Clearing both tags stops an id left by an earlier item from being read after this card
        // is rebound.
        setTag(R.id.id, "");
        setTag(R.id.id2, "");

        CheckData cd = item.get_checkData();
        // Each no-child entry becomes one check box in a single three-column grid; seven entries
        // give rows of 3, 3 and 1.
        List<CheckData.CheckItem> noChildList = cd.getNoChild();

        GridLayout gl = new GridLayout(getContext());
        gl.setColumnCount(3);

        for (int i = 0, len = noChildList.size(); i < len; i++) {
            CheckBox cbNoChild = new CheckBox(getContext());
            cbNoChild.setText(noChildList.get(i).getTypeName());
            cbNoChild.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            cbNoChild.setTag(R.id.id, noChildList.get(i).getId());
            // The listener is attached after setChecked, so restoring the saved selection fires no
            // action; only user toggles do.
            cbNoChild.setChecked(noChildList.get(i).is_isSelected());
            cbNoChild.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The box's own id tag is copied onto the card so the handler for this action code
                // can tell which entry changed.
                setTag(R.id.id, buttonView.getTag(R.id.id));
                notifyItemAction(0x7dc);
            });
            gl.addView(cbNoChild);
        }
        llCheckRoot.addView(gl, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        List<CheckData.HasChildBean> hasChildList = cd.getHasChild();
        for (int i = 0, len = hasChildList.size(); i < len; i++) {
            CheckData.HasChildBean bean = hasChildList.get(i);
            List<CheckData.CheckItem> checkItems = bean.getChilds();
            // A blank placeholder takes index 0 so the loop's first slot holds the group's title
            // label instead of a check box; with two children the loop runs three times: title,
            // then both boxes.
            checkItems.add(0, new CheckData.CheckItem());

            GridLayout l = new GridLayout(getContext());
            l.setColumnCount(3);
            l.setBackgroundResource(R.drawable.bg_gray_corner_all_2);
            for (int j = 0, length2 = checkItems.size(); j < length2; j++) {
                if (j == 0) {
                    TextView tv = new TextView(getContext());
                    tv.setPadding(DimenUtil.dp2px(getContext(), 8), 0, DimenUtil.dp2px(getContext(), 8), 0);
                    tv.setText(bean.getTypeName() + "(可多选)");
                    tv.setTextSize(12);
                    tv.setGravity(Gravity.CENTER);

                    l.addView(tv);
                    continue;
                }

                CheckBox cbHasChild = new CheckBox(getContext());
                cbHasChild.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
                cbHasChild.setText(checkItems.get(j).getTypeName());
                cbHasChild.setTag(R.id.id2, checkItems.get(j).getId());
                cbHasChild.setChecked(checkItems.get(j).is_isSelected());
                cbHasChild.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    setTag(R.id.id2, buttonView.getTag(R.id.id2));
                    notifyItemAction(0x7dd);
                });

                l.addView(cbHasChild);
            }

            // Removing the placeholder puts the item's child list back to its original contents,
            // so binding the same item again inserts only one placeholder at a time.
            checkItems.remove(0);

            llCheckRoot.addView(l, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }


        // Photo state depends on compressUrl alone: empty hides the grid and the delete button and
        // labels submit for a first upload; otherwise submit reads as re-upload.
        if (TextUtils.isEmpty(item.getCompressUrl())) {
            rvPics.setVisibility(View.GONE);
            btnSubmit.setText("上传照片");
            btnDel.setVisibility(View.GONE);
        } else {
            rvPics.setVisibility(View.VISIBLE);

            String compressUrl = item.getCompressUrl();
            String picUrl = item.getPicUrl();
            // Both strings are comma-separated lists; thumbnail i comes from compressUrl, and a
            // tap opens the viewer at position i of picUrl's list, so "a,b" shows two thumbnails
            // and tapping the second opens the second picUrl entry.
            String[] urlSrc = compressUrl.split(",");
            String[] urlScr = picUrl.split(",");

            picsAdapter = AdapterBuilder.items(Arrays.asList(urlSrc))
                    .map(String.class, ImageIV2.class)
                    .listener((view, data, position, extender) -> {
                        navigator.navigateToPhotoView(getContext(), position, new ArrayList<>(Arrays.asList(urlScr)), (GridLayoutManager) rvPics.getLayoutManager(), true);
                    })
                    .into(rvPics);

            btnSubmit.setText("重新上传");
            btnDel.setVisibility(View.VISIBLE);
        }

        // Listeners are reassigned on every bind so they always belong to the card's current item;
        // delete and submit raise two distinct action codes.
        btnDel.setOnClickListener(v -> {
            notifyItemAction(0x3f4);
        });
        btnSubmit.setOnClickListener(v -> {
            notifyItemAction(0x3f3);
        });

    }

    /**
     * The base item view inflates this layout, which must contain every id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.sh_house_person_iv2;
    }
}
