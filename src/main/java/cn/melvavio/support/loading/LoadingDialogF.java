/*
 * Shows a small centred loading box with a title taken from the "title" argument. onCreateDialog
 * stops touches outside the box from closing it. onActivityCreated removes the title bar and sets
 * the window's position, background, 95 by 95 dp size and animations. Arguments with the title
 * must be set before the fragment is shown, because onViewCreated reads them.
 */
package cn.melvavio.support.loading;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import cn.melvavio.support.R;
import cn.melvavio.support.util.DensityUtils;

public class LoadingDialogF extends DialogFragment {

    TextView titleView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View loadingView = inflater.inflate(R.layout.support_loading_lib,container);
        titleView = loadingView.findViewById(R.id.tv_title);

        return loadingView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The no-title feature must be requested before the dialog gets its content view, which
        // happens inside super.onActivityCreated.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawableResource(R.drawable.support_bg_loading);
        // Both sides are 95 dp converted to pixels for the current screen density, giving a square
        // box.
        getDialog().getWindow().setLayout(DensityUtils.dp2px(getContext(), 95.0F), DensityUtils.dp2px(getContext(), 95.0F));
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        titleView.setText(getArguments().getString("title"));
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Only outside touches are blocked here; cancelability itself is left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
