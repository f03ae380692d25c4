/*
 * Shows a bottom-anchored dialog with a titled radio button and a NumberPicker wheel over a list
 * of strings. When submit is pressed it reports the chosen string and its index to a listener.
 * newInstance stores the title and list in the fragment arguments, and initView reads them back
 * once onCreateView has inflated and bound the view. Window styling happens in onActivityCreated,
 * after the dialog exists, and the listener is held only in a field set through setListener.
 */
package cn.galravan.xinyu.ui.view.zhcp.common;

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
import android.widget.NumberPicker;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.util.DimenUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.xljk.MixChild;

import java.util.ArrayList;
import java.util.List;

public class SelectThingDialog extends DialogFragment {
    @BindView(R.id.radio_one)
    RadioButton radioButtonOne;
    @BindView(R.id.number_picker_1)
    NumberPicker numberPicker1;
    /**
     * Holds the binding made in onCreateView; onDestroyView uses it to release the view
     * references.
     */
    Unbinder unbinder;

    ArrayList<String> values;
    OnItemPickedListener listener;

    public static interface OnItemPickedListener {
        void onItemPicked(String val, int index);
    }

    /**
     * Reads the arguments set by newInstance, so the fragment has to be created through it. The
     * wheel spans indexes 0 to size minus one, so three values give 0..2, and a non-empty list is
     * expected.
     */
    private void initView() {
        values = getArguments().getStringArrayList("values");
        radioButtonOne.setText(getArguments().getString("title"));

        numberPicker1.setDisplayedValues(values.toArray(new String[values.size()]));
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(values.size() - 1);

        numberPicker1.setVisibility(View.VISIBLE);
    }

    public static SelectThingDialog newInstance(String title, ArrayList<String> values) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArrayList("values", values);
        SelectThingDialog fragment = new SelectThingDialog();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The title feature must be requested before the dialog gets its content, so this runs
        // ahead of super.onActivityCreated, which is where DialogFragment sets the content view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xEEEEEEEE));
        // Full width and a fixed height of 300 dp converted to pixels for the display density, for
        // example 900 px on a screen with density 3.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.dpToPx(getContext(), 300.0F));
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialogFragment = super.onCreateDialog(savedInstanceState);
        // Taps outside the window do not close the dialog.
        dialogFragment.setCanceledOnTouchOutside(false);
        return dialogFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.xljk_select_thing, container);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view fields bound in onCreateView, so onCreateView must have run first.
        unbinder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        // Matches the only id bound to this handler.
        if (view.getId() == R.id.btn_submit) {
            // listener is set through setListener; it is not kept when the fragment is
            // recreated (e.g. on rotation), and then the dialog only closes.
            if (listener == null) {
                dismiss();
                return;
            }
            // The index given is the wheel position, which is also the list index.
            listener.onItemPicked(values.get(numberPicker1.getValue()), numberPicker1.getValue());
            dismiss();
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // initView runs here because the bound views exist only after onCreateView has returned.
        initView();
    }

    public List<MixChild> getItems() {
        return new ArrayList<>();
    }


    /**
     * A later call replaces the earlier listener; it has to be set before the user presses submit
     * to receive the pick.
     */
    public void setListener(OnItemPickedListener listener) {
        this.listener = listener;
    }
}
