/*
 * Shows a dialog anchored to the bottom of the screen in which the first number picker chooses one
 * SearchValue from a list held in the fragment arguments, each entry labelled by its name, with
 * the title shown on the first radio button. The fragment lifecycle drives it. onCreateView
 * inflates the layout and binds the views, onViewCreated fills the picker from the arguments, and
 * onActivityCreated sizes and places the window. The submit click passes the value at the picker's
 * index to the listener given through setListener, then dismisses. The values list filled in
 * initView is the state the submit handler indexes into.
 */
package cn.galravan.xinyu.ui.view.schoolhousemanager.common;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.NumberPicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.melvavio.support.util.DimenUtil;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.schoolhouse.SearchValue;

import java.util.ArrayList;
import java.util.List;

public class SelectDateDialog extends DialogFragment {
    @BindView(R.id.radio_group)
    RadioGroup                       radioGroup;
    @BindView(R.id.radio_one)
    RadioButton                      radioButtonOne;
    @BindView(R.id.radio_two)
    RadioButton                      radioButtonTwo;
    @BindView(R.id.number_picker_1)
    NumberPicker                     numberPicker1;
    @BindView(R.id.number_picker_2)
    NumberPicker                     numberPicker2;
    @BindView(R.id.btn_submit)
    TextView                         btnSubmit;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder             binder;
    /**
     * Filled from the arguments in initView and read by onViewClicked, so it stays null until the
     * view has been created.
     */
    ArrayList<SearchValue> values;

    /**
     * Needs arguments holding a "values" list and a "title" string; without arguments or without
     * the list, this method throws. For three values named A, B and C, displayData becomes {A, B,
     * C} and the picker spans 0 to 2.
     */
    private void initView() {
        values = getArguments().getParcelableArrayList("values");
        radioButtonOne.setText(getArguments().getString("title"));
        String[] displayData = new String[values.size()];
        for (int i = 0, len = values.size(); i < len; i++) {
            displayData[i] = values.get(i).getName();
        }
        // The displayed values are set before the max value so the label array is at least as long
        // as the range; an empty list leaves the picker unset, since its max would be -1.
        if (values.isEmpty()) {
            return;
        }
        numberPicker1.setDisplayedValues(displayData);
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(values.size() - 1);
        numberPicker1.setVisibility(View.VISIBLE);

    }

    /**
     * Puts title and values into a Bundle under the keys "title" and "values" and returns a new
     * SelectThingDialog4Repair that carries them as its arguments.
     */
    public static SelectThingDialog4Repair newInstance(String title, ArrayList<SearchValue> values) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelableArrayList("values", values);
        SelectThingDialog4Repair fragment = new SelectThingDialog4Repair();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Parcelable pair of a title and a list of SearchValue items; the parcel holds the title
     * first, then the list.
     */
    public static class ValueObjects implements Parcelable {

        private String           title;
        private List<SearchValue> items;

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.title);
            dest.writeList(this.items);
        }

        public String getTitle() {
            return title;
        }

        public List<SearchValue> getItems() {
            return items;
        }

        public ValueObjects() {
        }

        /**
         * Reads the fields in the same order writeToParcel wrote them, since a different order
         * would misread the parcel; SearchValue's class loader is used to rebuild each list
         * element.
         */
        protected ValueObjects(Parcel in) {
            this.title = in.readString();
            this.items = new ArrayList<SearchValue>();
            in.readList(this.items, SearchValue.class.getClassLoader());
        }

        /**
         * Used by the Parcelable machinery to rebuild single instances and arrays of them from a
         * parcel.
         */
        public static final Creator<ValueObjects> CREATOR = new Creator<ValueObjects>() {
            @Override
            public ValueObjects createFromParcel(Parcel source) {
                return new ValueObjects(source);
            }

            @Override
            public ValueObjects[] newArray(int size) {
                return new ValueObjects[size];
            }
        };

        public void setTitle(String title) {
            this.title = title;
        }

        public void setItems(List<SearchValue> items) {
            this.items = items;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // requestFeature has to come before super, because the super call sets the dialog's
        // content view and the window rejects feature requests once content has been added.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // After super, the window is placed at the bottom, given a ColorDrawable background,
        // stretched to full width with a height of 300 dp converted to pixels, and animated with
        // the DialogAnimation style.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(getContext(), 300f));
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the window do not close it, but the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.repair_select_date, container);
        // Uses SelectDateDialog_ViewBinding to fill the annotated fields and to wire the submit
        // click.
        binder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null after the view is gone; the binding throws if
        // unbind runs a second time.
        binder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // listener is set through setListener; it is not kept when the fragment is
                // recreated (e.g. on rotation), and then the dialog only closes.
                if (listener == null) {
                    dismiss();
                    return;
                }
                // The picker value is an index into values, in the range 0 to size - 1.
                if (!values.isEmpty()) {
                    listener.onValueSelected(values.get(numberPicker1.getValue()));
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Runs after onCreateView has bound the pickers, so initView can fill them.
        initView();
    }


    public interface ValueSelectListener {
        void onValueSelected(SearchValue value);
    }

    ValueSelectListener listener;

    public List<ValueObjects> getValueObjects() {
        return new ArrayList<>();
    }

    /**
     * Kept only in this field, so it has to be set again after the fragment is recreated.
     */
    public void setListener(ValueSelectListener listener) {
        this.listener = listener;
    }
}
