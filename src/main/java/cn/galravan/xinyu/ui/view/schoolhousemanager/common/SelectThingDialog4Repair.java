/*
 * Shows a dialog anchored to the bottom of the screen for choosing one SearchValue, such as a
 * worker or a building, from a list passed through newInstance, each entry labelled by its name on
 * the first number picker. newInstance stores the title and list as arguments. When the view is
 * created, initView reads them back into the values field and sets up the picker. The submit click
 * hands the value at the picker's index to the listener given through setListener, then closes the
 * dialog. The two static helpers build fixed four-entry lists in the shape newInstance expects.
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

public class SelectThingDialog4Repair extends DialogFragment {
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
    Unbinder           binder;
    /**
     * Filled in initView and read by onViewClicked, so it stays null until the view has been
     * created.
     */
    ArrayList<SearchValue> values;

    /**
     * Throws if the fragment has no arguments or no "values" list, so it relies on the fragment
     * being built through newInstance.
     */
    private void initView() {
        values = getArguments().getParcelableArrayList("values");
        radioButtonOne.setText(getArguments().getString("title"));
        String[] displayData = new String[values.size()];
        for (int i = 0, len = values.size(); i < len; i++) {
            displayData[i] = values.get(i).getName();
        }
        // Each picker index i shows the name of values[i], so getValue() can be used directly as
        // the list index on submit. An empty list leaves the picker unset, since its max would
        // be -1.
        if (values.isEmpty()) {
            return;
        }
        numberPicker1.setDisplayedValues(displayData);
        numberPicker1.setMinValue(0);
        numberPicker1.setMaxValue(values.size() - 1);
        numberPicker1.setVisibility(View.VISIBLE);

    }

    /**
     * The keys match those read in initView: "title" supplies the radio button text and "values"
     * supplies the picker list.
     */
    public static SelectThingDialog4Repair newInstance(String title,
                                                       ArrayList<SearchValue> values) {

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putParcelableArrayList("values", values);
        SelectThingDialog4Repair fragment = new SelectThingDialog4Repair();
        fragment.setArguments(args);
        return fragment;
    }

    // Builds a fixed sample list of four entries
    public static ArrayList<SearchValue> getElectricianValues() {
        // Ids come from string concatenation, so they run from "10" to "13"; each name adds the
        // index 0 to 3 after a fixed prefix.
        ArrayList<SearchValue> result = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SearchValue value = new SearchValue();
            value.setId("1" + i);
            value.setName("水电工" + i);
            result.add(value);
        }

        return result;
    }

    // Builds a fixed sample list of four entries
    public static ArrayList<SearchValue> getBuildingValues() {
        // Uses the same ids, "10" to "13", as getElectricianValues; each name puts the index 0 to
        // 3 before a fixed suffix.
        ArrayList<SearchValue> result = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            SearchValue value = new SearchValue();
            value.setId("1" + i);
            value.setName(i + "号楼");
            result.add(value);
        }

        return result;
    }

    /**
     * Parcelable pair of a title and a list of SearchValue items, written title first and then the
     * list.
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
         * Reads in the same order writeToParcel wrote, using SearchValue's class loader to rebuild
         * each list element.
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
        // Must come before super, because the super call sets the dialog's content and the window
        // rejects feature requests after that.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        // The window is placed at the bottom, stretched to full width and 300 dp high converted to
        // pixels, and given a ColorDrawable background and the DialogAnimation style.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0xeeeeeeee));
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, DimenUtil.dp2px
                (getContext(), 300f));
        getDialog().getWindow().setWindowAnimations(R.style.DialogAnimation);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Taps outside the window do not close it; the back key can still cancel the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.repair_select_thing, container);
        // Binds through SelectThingDialog4Repair_ViewBinding, which fills the annotated fields and
        // wires the submit click.
        binder = ButterKnife.bind(this, mView);
        return mView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound view fields back to null after the view is destroyed; a second unbind
        // would throw.
        binder.unbind();
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // The listener is set via setListener and is not restored when the fragment is
                // recreated, so the selection is only delivered when one is present.
                if (listener != null && !values.isEmpty()) {
                    // getValue stays within the 0 to size - 1 range set in initView, so this get
                    // stays in bounds; with four entries and the picker on index 2, the third
                    // SearchValue is passed.
                    listener.onValueSelected(values.get(numberPicker1.getValue()));
                }
                // The dialog closes whether or not a value was delivered, including when the list
                // is empty.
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
