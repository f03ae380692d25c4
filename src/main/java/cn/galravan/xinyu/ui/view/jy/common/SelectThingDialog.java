/*
 * Shows a titled dialog pinned to the window's end edge, three quarters of the screen wide and
 * full height, closed by its confirm button or a touch outside. newInstance packs the title and a
 * string list into the arguments. onCreateView inflates and binds the views, onViewCreated fills
 * in the title, and onActivityCreated styles the window once the content exists. The Unbinder made
 * in onCreateView is released in onDestroyView.
 */
package cn.galravan.xinyu.ui.view.jy.common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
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

import cn.melvavio.support.util.DimenUtil;
import cn.galravan.xinyu.R;

import java.util.ArrayList;

public class SelectThingDialog extends DialogFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.nav_header_zhao_pin, container);
        // The returned Unbinder is kept so onDestroyView can clear the bound views; binding throws
        // if tv_title or btn_sure is missing from the layout.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        initView();
    }

    private void initView() {
        // Requires arguments, so the dialog must be made through newInstance; without them
        // getArguments() is null and this line throws.
        tvTitle.setText(getArguments().getString("title"));
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                dismiss();
                break;

            default:
                // nothing
                break;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Must come before super.onActivityCreated, which sets the dialog's content view; a window
        // feature requested after content is added throws.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.END);
        getDialog().getWindow().setBackgroundDrawable(
                new ColorDrawable(0xEEEEEEEE));
        // Width is 75% of screen width, e.g. 1080 px gives 810; the height matches the parent.
        getDialog().getWindow()
                .setLayout((int) (DimenUtil.getScreenWidth(getContext()) * 0.75), ViewGroup.LayoutParams.MATCH_PARENT);
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation2);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    SelectListener listener;

    public void setListener(SelectListener listener) {
        this.listener = listener;
    }

    public interface SelectListener {
        void onSelect(int pos, String item);
    }

    /**
     * The list is stored under "data" beside the title, and both survive recreation because a
     * fragment keeps its arguments.
     */
    public static SelectThingDialog newInstance(String title, ArrayList<String> data) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putStringArrayList("data", data);
        SelectThingDialog dialog = new SelectThingDialog();
        dialog.setArguments(bundle);
        return dialog;
    }

    Unbinder unbinder;
}
