/*
 * Bottom-sheet dialog that lists share targets in a four-column grid and hands the tapped one to a
 * listener the caller supplies. newInstance stores the option names in the arguments. Once the
 * view exists, initView turns each name into a ShareBean with a matching icon and passes the list
 * to SmartAdapter, which shows each bean with ShareActionIV. A tap on a cell calls the listener if
 * one is set, then dismisses; the cancel text only dismisses.
 */
package cn.galravan.xinyu.common.widget;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;

import java.util.ArrayList;

public class ShareDialog extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_action)
    RecyclerView rvAction;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    onSelectedListener onSelectedListener;

    /**
     * Options go into the arguments bundle under "data", where initView reads them; the listener
     * set later is a plain field and is not stored there.
     */
    public static ShareDialog newInstance( String[] options) {
        Bundle bundle = new Bundle();
        bundle.putStringArray("data", options);
        ShareDialog shareDialog = new ShareDialog();
        shareDialog.setArguments(bundle);
        return shareDialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.common_custom_share_layout, container);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // This has to run before super.onActivityCreated, which attaches the content view to the
        // dialog; window features can't be requested after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xEEEEEEEE));
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);//获取dialog布局参数(宽高)，对其重新设置
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation3);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Four columns: with six options the grid shows two rows, four and then two.
        rvAction.setLayoutManager(new GridLayoutManager(getContext(), 4));
        initView();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the sheet leave it open.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    private void initView() {
        // getArguments() is non-null only for instances made by newInstance; a dialog built with
        // the bare constructor fails here with a NullPointerException.
        SmartAdapter.items(getShareBeans(getArguments().getStringArray("data")))
                .map(ShareBean.class, ShareActionIV.class)
                .listener((ItemEventListener<ShareBean>) (position, entity, viewType, view) -> {
                    // onSelectedListener is set through setOnSelectedListener; it is not kept
                    // when the fragment is recreated (e.g. on rotation), and then the dialog
                    // only closes.
                    if (onSelectedListener == null) {
                        dismiss();
                        return;
                    }
                    // The listener runs first, and then the dialog closes either way.
                    onSelectedListener.onSelected(entity);
                    dismiss();
                })
                .into(rvAction);
    }

    private ArrayList<ShareBean> getShareBeans(String[] stringArray) {
        ArrayList<ShareBean> shareBeans = new ArrayList<>();
        // Beans keep the order of the input array; an empty array gives an empty grid.
        for (int i = 0, length = stringArray.length; i < length; i++) {
            ShareBean shareBean = new ShareBean();
            shareBean.setName(stringArray[i]);

            // A String switch compares with equals, so only exact ShareType names get an icon; for
            // any other name, setIcon is never called on that bean.
            switch (stringArray[i]) {
                case ShareType.QQ_ZONE:
                    shareBean.setIcon(R.drawable.umeng_socialize_qzone);
                    break;
                case ShareType.QQ:
                    shareBean.setIcon(R.drawable.umeng_socialize_qq);
                    break;
                case ShareType.WECHAT:
                    shareBean.setIcon(R.drawable.umeng_socialize_wechat);
                    break;
                case ShareType.WECHAT_CIRCLE:
                    shareBean.setIcon(R.drawable.umeng_socialize_wxcircle);
                    break;
            }
            shareBeans.add(shareBean);
        }
        return shareBeans;

    }

    /**
     * Returns this so it can be chained after newInstance; it must be set before the user picks an
     * option, or the pick only closes the dialog.
     */
    public ShareDialog setOnSelectedListener(ShareDialog.onSelectedListener onSelectedListener) {
        this.onSelectedListener = onSelectedListener;
        return this;
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView once the view is gone.
        unbinder.unbind();
    }

    public interface onSelectedListener {
        void onSelected(ShareBean shareBean);
    }

    /**
     * Each constant is both the label shown under the icon and the key getShareBeans matches to
     * choose the icon.
     */
    @interface ShareType {
        String QQ_ZONE = "QQ空间";
        String WECHAT_CIRCLE = "微信朋友圈";
        String QQ = "QQ";
        String WECHAT = "微信";
    }
}
