/*
 * Runs a two-step form that creates or edits a relative record together with that relative's
 * family members. Step one holds the relative's own fields, and three of them are picked from
 * server dictionaries through the presenter and a selection dialog. Step two holds family-member
 * rows that are added at runtime. The toolbar's right button validates the visible step, then
 * either reveals step two or submits through createRelative or updateRelative; back navigation in
 * step two returns to step one. When the launching intent carries a RelativeDetail the page runs
 * in edit mode and prefills both steps, and a successful reply shows the server message, sets
 * RESULT_OK and closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.mztj.relative;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.ResultException;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.service.helper.ExceptionHandler;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;
import cn.galravan.xinyu.model.entity.element.mztj.Relative;
import cn.galravan.xinyu.model.entity.element.mztj.RelativeFamily;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;
import cn.galravan.xinyu.model.entity.wrap.FamilyWrap;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.helper.DictionaryNameUtils;
import cn.galravan.xinyu.ui.helper.TitleBarHelper;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.view.topic.mztj.common.SelectThingDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * Presenter replies arrive through the callback overrides below: list and submit results through
 * the paging interface, dictionary lists through onInvalidateView, and failures through onError.
 */
@RequiresPresenter(MztjPresenter.class)
public class CreateRelativePage extends BaseActivity<MztjPresenter>
        implements XCallBack2Paging {
    /**
     * Each tap appends one blank family-member row to llJtcyInsertRoot.
     */
    @BindView(R.id.tv_add_jtcy)
    TextView tvAddJtcy;
    /**
     * Container of the family-member rows, kept in display order. Validation and collection walk
     * its children and cast each one to ConstraintLayout, so anything added here must have a
     * ConstraintLayout root that carries the row ids.
     */
    @BindView(R.id.ll_jtcy_insert_root)
    LinearLayout llJtcyInsertRoot;
    @BindView(R.id.rg_sex)
    RadioGroup rgSex;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.cl_zb_root)
    ConstraintLayout clZbRoot;
    @BindView(R.id.cl_zzmm_root)
    ConstraintLayout clZzmmRoot;
    @BindView(R.id.cl_jqhlx_root)
    ConstraintLayout clJqhlxRoot;
    @BindView(R.id.cl_sfzh_root)
    ConstraintLayout clSfzhRoot;
    @BindView(R.id.cl_lxfs_root)
    ConstraintLayout clLxfsRoot;
    @BindView(R.id.cl_jtrk_root)
    ConstraintLayout clJtrkRoot;
    @BindView(R.id.cl_jtnsr_root)
    ConstraintLayout clJtnsrRoot;
    @BindView(R.id.cl_zyjjly_root)
    ConstraintLayout clZyjjlyRoot;
    @BindView(R.id.cl_hjszd_root)
    ConstraintLayout clHjszdRoot;
    @BindView(R.id.et_jtzz)
    EditText etJtzz;
    @BindView(R.id.et_jtqk)
    EditText etJtqk;
    /**
     * clStep1 and LlStep2 are shown one at a time; the right button and onBackPressed swap their
     * visibility in step with inStep2.
     */
    @BindView(R.id.cl_step_1)
    ConstraintLayout clStep1;
    @BindView(R.id.ll_step_2)
    LinearLayout LlStep2;
    @BindView(R.id.fake_tool_bar)
    ConstraintLayout mFakeToolbar;
    /**
     * Toolbar's custom text view. onBackPressed resets its label, while the click handler relabels
     * through the clicked view.
     */
    TextView actionText;
    /**
     * False until step one passes validation; it decides whether the right button advances or
     * submits, and whether back steps back or finishes.
     */
    boolean inStep2;
    /**
     * Dictionary content ids stored by the selection dialog in onInvalidateView and sent on
     * submit. Each stays null until the user picks a value for that field.
     */
    String nationId;
    String relationTypeId;
    String politicalStatusId;
    /**
     * Replaced with a new dialog on each dictionary reply; onSelect dismisses it through this
     * field.
     */
    SelectThingDialog selectDialog;

    /**
     * True only when the intent carried a RelativeDetail. It chooses the title, fillForm, and
     * updateRelative over createRelative.
     */
    boolean editMode;
    RelativeDetail relativeDetail;

    /**
     * The result object is cast to Mztj_DataPattern before it is forwarded.
     */
    @Override
    public void onInvalidateListAndMore(Object obj, String url, int page) {
        onLoadMoreSucceed((Mztj_DataPattern) obj, url, page);
    }

    /**
     * Receives the reply to createRelative or updateRelative and hands it to onSubmitSucceed.
     */
    @Override
    public void onInvalidateUI(Object obj, String url) {
        onSubmitSucceed((Mztj_DataPattern) obj, url);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.mztj_relative_create;
    }

    /**
     * Passing null for relativeDetail opens the page in create mode, because getIntentData then
     * reads null.
     */
    public static Intent createIntent(Context context,RelativeDetail relativeDetail) {
        Intent intent = new Intent(context,CreateRelativePage.class);
        intent.putExtra(INTENT_EXTRA_OBJECT,relativeDetail);
        return intent;
    }

    @Override
    protected void getIntentData() {
       // Null when the extra is absent, which is how create mode is detected.
       relativeDetail = getIntent().getParcelableExtra(INTENT_EXTRA_OBJECT);
    }

    @Override
    protected void initView() {
        // editMode is derived here, so onLoadingTask, which checks it, only prefills when it runs
        // after initView.
        if (relativeDetail!=null){
            editMode = true;
        }
        if (!editMode){
            TitleBarHelper.setTitle(mFakeToolbar,"添加亲戚");
        }else {
            TitleBarHelper.setTitle(mFakeToolbar,"编辑亲戚");
        }

        TitleBarHelper.setBackButton(mFakeToolbar,
                v -> onBackPressed()
        );
        actionText = mFakeToolbar.findViewById(R.id.tv_custom);
        // In step one a passing validateStep1 hides step one, shows step two and relabels the
        // button to submit. In step two a passing validateFamilyMembers submits as create or edit.
        // On failure the step stays unchanged and the validator's toast explains why.
        TitleBarHelper.setCustomRightButton(mFakeToolbar,"下一步",
                view -> {
                    if (inStep2) {
                        if (validateFamilyMembers()){
                            if (!editMode){
                                submitCreate();
                            }else {
                                submitEdit();
                            }
                        }
                    } else {
                        if (validateStep1()){
                            TextView tv = (TextView) view;
                            clStep1.setVisibility(View.GONE);
                            LlStep2.setVisibility(View.VISIBLE);
                            tv.setText("提交");
                            inStep2 = true;
                        }
                    }
                }
        ).setTextColor(getResources().getColorStateList(R.color.mztj_bg_1));
        // The string passed to requestDictionary is echoed back as info in onInvalidateView. It must
        // match one of the cases there, or the chosen value is never stored.
        ItemViewHelper.bindArrowItem(this, clZbRoot,
                new String[]{"族别", "", "1", "1"},
                v -> {requestDictionary("002");}
        );
        ItemViewHelper.bindArrowItem(this, clZzmmRoot,
                new String[]{"政治面貌", "", "1", "1"},
                v -> {requestDictionary("004");}
        );
        ItemViewHelper.bindArrowItem(this, clJqhlxRoot,
                new String[]{"结亲户类型", "", "1", "1"},
                v -> {requestDictionary("003");}
        );
        // The ID-card input is limited to 18 characters, and the key listener below accepts only
        // ASCII letters and digits.
        ItemViewHelper.bindHintItem(this, clSfzhRoot,
                new String[]{"", "请输入身份证号"});
        EditText et = clSfzhRoot.findViewById(R.id.et_target);
        et.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(18)
        });
        // getAcceptedChars defines the allowed set; any other typed character is rejected by the
        // listener.
        et.setKeyListener(new DigitsKeyListener() {
            @Override
            public int getInputType() {
                return 128;
            }

            @Override
            protected char[] getAcceptedChars() {
                return "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz1234567890".toCharArray();
            }
        });
        // The contact phone is capped at 11 characters with a phone keypad; validateStep1 requires
        // it to be non-empty.
        ItemViewHelper.bindHintItem(this, clLxfsRoot,
                new String[]{"", "请输入联系方式"});
        EditText et1 = clLxfsRoot.findViewById(R.id.et_target);
        et1.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(11)
        });
        et1.setInputType(InputType.TYPE_CLASS_PHONE);

        // Household size uses a numeric keypad; fillForm shows a stored 0 as blank.
        ItemViewHelper.bindHintItem(this, clJtrkRoot,
                new String[]{"", "请输入家庭人口"});
        EditText et2 = clJtrkRoot.findViewById(R.id.et_target);
        et2.setInputType(InputType.TYPE_CLASS_NUMBER);

        // Annual income, income source and domicile are free text with no filter or validation.
        ItemViewHelper.bindHintItem(this, clJtnsrRoot,
                new String[]{"", "请输入家庭年收入"});
        ItemViewHelper.bindHintItem(this, clZyjjlyRoot,
                new String[]{"", "请输入主要经济来源"});
        ItemViewHelper.bindHintItem(this, clHjszdRoot,
                new String[]{"", "请输入户籍所在地"});
        etJtzz.setHint("请输入家庭住址");
        etJtqk.setHint("请输入家庭情况介绍");
    }

    @Override
    protected void setUpListener() {
        tvAddJtcy.setOnClickListener(v -> {
            addFamilyMember();
        });
    }

    @Override
    protected void onLoadingTask() {
        // Prefilling runs only in edit mode, after initView has bound the items that fillForm
        // writes into.
        if (editMode){
            fillForm();
        }
    }

    /**
     * Copies relativeDetail into both steps. Sex selects man only for the exact value "男" and
     * woman for anything else. Empty strings display as blank. One family row is appended for each
     * RelativeFamily in list order, so getRelativeFamily must not return null.
     */
    private void fillForm() {
        Relative relative = relativeDetail.getRelative();
        List<RelativeFamily> relativeFamilyList = relativeDetail.getRelativeFamily();
        etName.setText(relative.getName());
        if (TextUtils.equals("男",relative.getSexValue()))
            rgSex.check(R.id.rbtn_man);
        else
            rgSex.check(R.id.rbtn_woman);

        ItemViewHelper.setValueText(clZbRoot,TextUtils.isEmpty(relative.getNation())?"":relative.getNation());
        ItemViewHelper.setValueText(clZzmmRoot,TextUtils.isEmpty(relative.getPoliticalStatus())?"":relative.getPoliticalStatus());
        ItemViewHelper.setInputText(clSfzhRoot,TextUtils.isEmpty(relative.getIdCard())?"":relative.getIdCard());
        ItemViewHelper.setValueText(clJqhlxRoot,TextUtils.isEmpty(relative.getType())?"":relative.getType());
        ItemViewHelper.setInputText(clLxfsRoot,TextUtils.isEmpty(relative.getPhone())?"":relative.getPhone());
        // Zero is treated as unset, for example 4 shows "4" and 0 shows an empty field.
        ItemViewHelper.setInputText(clJtrkRoot,relative.getFamilyPeopleNumber() == 0
                                                    ?"":String.valueOf(relative.getFamilyPeopleNumber()));
        ItemViewHelper.setInputText(clJtnsrRoot,TextUtils.isEmpty(relative.getFamilyHouseholdIncome())?
                                                    "":relative.getFamilyHouseholdIncome());
        ItemViewHelper.setInputText( clZyjjlyRoot,TextUtils.isEmpty(relative.getFamilyIncomeFrom())?
                                                    "":relative.getFamilyIncomeFrom());
        ItemViewHelper.setInputText(clHjszdRoot,TextUtils.isEmpty(relative.getDomicile())?
                                                    "":relative.getDomicile());
        etJtzz.setText(TextUtils.isEmpty(relative.getHomeAddress())? "":relative.getHomeAddress());
        etJtqk.setText(TextUtils.isEmpty(relative.getFamilySituation())? "":relative.getFamilySituation());

        // addFamilyMember already runs setupFamilyItem, so hints and listeners are bound before
        // the values below are written into the row.
        for (RelativeFamily relativeFamily:relativeFamilyList) {
            View familyItem = addFamilyMember();
            ConstraintLayout nameItem = familyItem.findViewById(R.id.cl_name_root);
            ConstraintLayout ageItem = familyItem.findViewById(R.id.cl_nl_root);
            EditText et = ageItem.findViewById(R.id.et_target);
            et.setInputType(InputType.TYPE_CLASS_NUMBER);
            ConstraintLayout outerLocationItem = familyItem.findViewById(R.id.cl_wcd_root);
            ConstraintLayout phoneItem = familyItem.findViewById(R.id.cl_lxfs_root);
            EditText et1 = phoneItem.findViewById(R.id.et_target);
            et1.setFilters(new InputFilter[] {
                    new InputFilter.LengthFilter(11)
            });
            et1.setInputType(InputType.TYPE_CLASS_PHONE);
            RadioGroup genderRg = familyItem.findViewById(R.id.rg_sex);
            if (TextUtils.equals("男",relativeFamily.getSexValue()))
                genderRg.check(R.id.rbtn_man);
            else
                genderRg.check(R.id.rbtn_woman);
            // Only "有" or "无" check a button. Any other value leaves the group unchecked, and
            // collectFamilyMembers then sets no manpower code for that row.
            RadioGroup ndlRg = familyItem.findViewById(R.id.rg_ndl);
            if (TextUtils.equals("有",relativeFamily.getManpowerValue()))
                ndlRg.check(R.id.rbtn_have);
            else if (TextUtils.equals("无",relativeFamily.getManpowerValue()))
                ndlRg.check(R.id.rbtn_no_have);
            RadioGroup outGoingRg = familyItem.findViewById(R.id.rg_sfwc);
            // The listener is attached before the check calls below so that they drive visibility;
            // the explicit setVisibility calls set the same state directly.
            outGoingRg.setOnCheckedChangeListener((group,checkedId) -> {
                switch (checkedId) {
                    case R.id.rbtn_no_out:
                        outerLocationItem.setVisibility(View.GONE);
                        break;
                    case R.id.rbtn_out:
                        outerLocationItem.setVisibility(View.VISIBLE);
                        break;
                }
            });
            // Any value other than "外出", including null, is treated as not out, and the
            // out-location item is hidden.
            if (TextUtils.equals("外出",relativeFamily.getOutValue())) {
                outGoingRg.check(R.id.rbtn_out);
                outerLocationItem.setVisibility(View.VISIBLE);
            } else {
                outGoingRg.check(R.id.rbtn_no_out);
                outerLocationItem.setVisibility(View.GONE);
            }
            ItemViewHelper.setInputText(nameItem,TextUtils.isEmpty(relativeFamily.getName())?
                                                    "":relativeFamily.getName());
            ItemViewHelper.setInputText(ageItem,TextUtils.isEmpty(relativeFamily.getAge())?
                                                    "":relativeFamily.getAge());
            ItemViewHelper.setInputText(outerLocationItem,TextUtils.isEmpty(relativeFamily.getOutLocal())?
                                                    "":relativeFamily.getOutLocal());
            ItemViewHelper.setInputText(phoneItem,TextUtils.isEmpty(relativeFamily.getPhone())?
                                                    "":relativeFamily.getPhone());
        }
    }

    /*
        初始化家庭成员属性
     */
    private void setupFamilyItem(View familyItem) {
        // Finds the row's four input items by id. Age gets a numeric keypad, phone gets an
        // 11-character phone input, and the out radio group shows the out-location item only while
        // "out" is checked. Hints are bound last.
        ConstraintLayout nameItem = familyItem.findViewById(R.id.cl_name_root);
        ConstraintLayout ageItem = familyItem.findViewById(R.id.cl_nl_root);
        EditText et = ageItem.findViewById(R.id.et_target);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        ConstraintLayout outerLocationItem = familyItem.findViewById(R.id.cl_wcd_root);
        ConstraintLayout phoneItem = familyItem.findViewById(R.id.cl_lxfs_root);
        EditText et1 = phoneItem.findViewById(R.id.et_target);
        et1.setFilters(new InputFilter[] {
                new InputFilter.LengthFilter(11)
        });
        et1.setInputType(InputType.TYPE_CLASS_PHONE);

        RadioGroup outGoingRg = familyItem.findViewById(R.id.rg_sfwc);
        outGoingRg.setOnCheckedChangeListener((group,checkedId) -> {
            switch (checkedId) {
                case R.id.rbtn_no_out:
                    outerLocationItem.setVisibility(View.GONE);
                    break;
                case R.id.rbtn_out:
                    outerLocationItem.setVisibility(View.VISIBLE);
                    break;
            }
        });
        ItemViewHelper.bindHintItem(this, nameItem,
                new String[]{"", "请输入姓名"});
        ItemViewHelper.bindHintItem(this, ageItem,
                new String[]{"", "请输入年龄"});
        ItemViewHelper.bindHintItem(this, outerLocationItem,
                new String[]{"", "外出地"});
        ItemViewHelper.bindHintItem(this, phoneItem,
                new String[]{"", "联系方式"});
    }

    /*
        添加家庭成员项目
     */
    private View addFamilyMember() {
        // The row is inflated with a null parent, so its root's XML layout params are not applied;
        // the MATCH_PARENT by WRAP_CONTENT params passed to addView supply them. The row is
        // returned so fillForm can write into it.
        View familyItemView = LayoutInflater.from(CreateRelativePage.this)
                .inflate(R.layout.mztj_relative_add_jtcy_layout, null);
        setupFamilyItem(familyItemView);
        llJtcyInsertRoot.addView(familyItemView,
                new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return familyItemView;
    }

    /**
     * Checks in a fixed order: contact phone, name, home address, ethnic group, relation type.
     * Only the first empty one produces a toast, and the result stays false. ID card, political
     * status and the remaining fields are optional.
     */
    private boolean validateStep1() {

        boolean validateResult = false;
        if (!TextUtils.isEmpty(ItemViewHelper.getInputText(clLxfsRoot))) {
            if (!TextUtils.isEmpty(etName.getText().toString())) {
                if (!TextUtils.isEmpty(etJtzz.getText().toString())) {
                    if (!TextUtils.isEmpty(ItemViewHelper.getValueText(clZbRoot))){
                        if (!TextUtils.isEmpty(ItemViewHelper.getValueText(clJqhlxRoot))){
                            validateResult = true;
                        }else {
                            Toast.makeText(this, "结亲户类型不能为空", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        Toast.makeText(this, "族别不能为空", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "家庭住址不能为空", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(this, "联系方式不能为空", Toast.LENGTH_SHORT).show();
        }

        return validateResult;
    }

    /**
     * Walks rows in display order and stops at the first row with no name, or with a visible but
     * empty out-location. The toast uses the 1-based row number, so a failing third row reports
     * "第3成员信息". Zero rows pass, and age and phone are not checked.
     */
    private boolean validateFamilyMembers() {
        boolean validateResult = false;
        int childCount = llJtcyInsertRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            ConstraintLayout root1 = (ConstraintLayout) llJtcyInsertRoot.getChildAt(i);
            ConstraintLayout nameItem = root1.findViewById(R.id.cl_name_root);
            ConstraintLayout ageItem = root1.findViewById(R.id.cl_nl_root);
            ConstraintLayout outerLocationItem = root1.findViewById(R.id.cl_wcd_root);
            ConstraintLayout phoneItem = root1.findViewById(R.id.cl_lxfs_root);
            RadioGroup outGoingRg = root1.findViewById(R.id.rg_sfwc);
            outGoingRg.setOnCheckedChangeListener((group,checkedId) -> {
                switch (checkedId) {
                    case R.id.rbtn_no_out:
                        outerLocationItem.setVisibility(View.GONE);
                        break;
                    case R.id.rbtn_out:
                        outerLocationItem.setVisibility(View.VISIBLE);
                        break;
                }
            });
            if (TextUtils.isEmpty(ItemViewHelper.getInputText(nameItem))) {
                Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "成员信息，姓名没有填写"), Toast.LENGTH_SHORT).show();
                return validateResult;
            } else if (outerLocationItem.getVisibility() == View.VISIBLE &&
                    TextUtils.isEmpty(ItemViewHelper.getInputText(outerLocationItem))) {
                Toast.makeText(this, TextUtils.concat("第", String.valueOf(i + 1), "成员信息，外出地没有填写"), Toast.LENGTH_SHORT).show();
                return validateResult;
            }
        }
        return true;
    }

    /**
     * Builds one FamilyWrap per row in display order and reads the current state of each row's
     * views.
     */
    private List<FamilyWrap> collectFamilyMembers() {
        List<FamilyWrap> familyWraps = new ArrayList<>();
        int childCount = llJtcyInsertRoot.getChildCount();
        for (int i = 0; i < childCount; i++) {
            FamilyWrap wrap = new FamilyWrap();
            ConstraintLayout root1 = (ConstraintLayout) llJtcyInsertRoot.getChildAt(i);

            ConstraintLayout nameItem = root1.findViewById(R.id.cl_name_root);
            RadioGroup sexRg = root1.findViewById(R.id.rg_sex);
            // Sex codes are 1 for man and 2 for woman; when no button is checked the setter is not
            // called.
            switch (sexRg.getCheckedRadioButtonId()){
                case R.id.rbtn_man:
                    wrap.setSex(1);
                    break;
                case R.id.rbtn_woman:
                    wrap.setSex(2);
                    break;
            }

            ConstraintLayout ageItem = root1.findViewById(R.id.cl_nl_root);
            RadioGroup ndlRg = root1.findViewById(R.id.rg_ndl);
            // Manpower codes are 1 for have and 2 for none, left unset when neither is checked, as
            // fillForm can cause.
            switch (ndlRg.getCheckedRadioButtonId()){
                case R.id.rbtn_have:
                    wrap.setManpower(1);
                    break;
                case R.id.rbtn_no_have:
                    wrap.setManpower(2);
                    break;
            }

            ConstraintLayout outerLocationItem = root1.findViewById(R.id.cl_wcd_root);
            RadioGroup outRg = root1.findViewById(R.id.rg_sfwc);
            // The out codes run the other way from case order: out is 1 and not out is 2.
            switch (outRg.getCheckedRadioButtonId()){
                case R.id.rbtn_no_out:
                    wrap.setOut(2);
                    break;
                case R.id.rbtn_out:
                    wrap.setOut(1);
                    break;
            }

            ConstraintLayout phoneItem = root1.findViewById(R.id.cl_lxfs_root);
            wrap.setName(ItemViewHelper.getInputText(nameItem));
            // A null or empty age becomes "", so an empty string is sent rather than null.
            wrap.setAge(TextUtils.isEmpty(ItemViewHelper.getInputText(ageItem)) ? "" : ItemViewHelper.getInputText(ageItem));
            // The out-location text is read whether or not its item is visible.
            wrap.setOutLocal(ItemViewHelper.getInputText(outerLocationItem));
            wrap.setPhone(ItemViewHelper.getInputText(phoneItem));
            familyWraps.add(wrap);
        }

        return familyWraps;
    }

    /**
     * The wait dialog stays up until the presenter replies; onError hides it, and success closes
     * the page. Sex sends 1 only when man is checked and 2 otherwise. Dictionary ids are null for
     * any field never picked in this session.
     */
    private void submitCreate(){
        showWaitDialog();
        getPresenter().createRelative(
            etName.getText().toString(),
            rgSex.getCheckedRadioButtonId() == R.id.rbtn_man ? 1 : 2,
            nationId,
            politicalStatusId,
            relationTypeId,
            ItemViewHelper.getInputText(clSfzhRoot),
            ItemViewHelper.getInputText(clLxfsRoot),
            ItemViewHelper.getInputText(clJtrkRoot),
            ItemViewHelper.getInputText(clJtnsrRoot),
            ItemViewHelper.getInputText(clZyjjlyRoot),
            ItemViewHelper.getInputText(clHjszdRoot),
            etJtzz.getText().toString(),
            etJtqk.getText().toString(),
            collectFamilyMembers()
            );
    }

    /**
     * Sends the same fields as submitCreate, plus the id of the relative being edited, taken from
     * relativeDetail.
     */
    private void submitEdit(){
        showWaitDialog();
        getPresenter().updateRelative(
                relativeDetail.getRelative().getId(),
                etName.getText().toString(),
                rgSex.getCheckedRadioButtonId() == R.id.rbtn_man ? 1 : 2,
                nationId,
                politicalStatusId,
                relationTypeId,
                ItemViewHelper.getInputText(clSfzhRoot),
                ItemViewHelper.getInputText(clLxfsRoot),
                ItemViewHelper.getInputText(clJtrkRoot),
                ItemViewHelper.getInputText(clJtnsrRoot),
                ItemViewHelper.getInputText(clZyjjlyRoot),
                ItemViewHelper.getInputText(clHjszdRoot),
                etJtzz.getText().toString(),
                etJtqk.getText().toString(),
                collectFamilyMembers()
        );
    }



    /**
     * The presenter's reply reaches onInvalidateView with typeId passed back as info, which
     * selects the field the chosen value is written to.
     */
    private void requestDictionary(String typeId){
        getPresenter().loadSignStatus(typeId);
    }

    @Override
    public void onInvalidateView(Object it, Object info) {
        // Unchecked cast: the reply is assumed to wrap a list of Dictionary.
        List<Dictionary> dataList = ((Mztj_DataPattern<List<Dictionary>>) it).getData();
        // onSelect's position indexes dataList, so getNames must return names in dataList's order
        // and length.
        selectDialog = SelectThingDialog.newInstance("选择值", new ArrayList<>(Arrays.asList(DictionaryNameUtils.getNames(dataList))));
        selectDialog.setListener(new SelectThingDialog.onSelectListener() {
            @Override
            public void onSelect(int position,String value) {
                // Any other info code stores nothing, but the dialog is still dismissed.
                switch (info.toString()){
                    case "004":
                        ItemViewHelper.setValueText(clZzmmRoot,value);
                        politicalStatusId = dataList.get(position).getDictionaryContentId();
                        break;
                    case "003":
                        ItemViewHelper.setValueText(clJqhlxRoot,value);
                        relationTypeId = dataList.get(position).getDictionaryContentId();
                        break;
                    case "002":
                        ItemViewHelper.setValueText(clZbRoot,value);
                        nationId = dataList.get(position).getDictionaryContentId();
                        break;
                }
                selectDialog.dismiss();
            }
        });
        selectDialog.show(getSupportFragmentManager(),"");
    }

    public void onLoadMoreSucceed(Mztj_DataPattern dataPattern, String url, final int pageIndex) {

    }

    /**
     * Shows the server's message and returns RESULT_OK to the launching activity before closing.
     */
    public void onSubmitSucceed(Mztj_DataPattern dataPattern, String url) {
        Toast.makeText(this,dataPattern.getMessage(),Toast.LENGTH_SHORT).show();
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onError(Throwable obj, int errCode) {
        // The wait dialog is hidden before the converted error message is shown. The page stays on
        // its current step, so the user can submit again.
        hideWaitDialog();
        ResultException ex = ExceptionHandler.handleException(obj);
        int statusCode = ex.getErrCode();
        showError4Long(ex.getMessage());
    }

    @Override
    public void onBackPressed() {
        // Toolbar back and system back both land here. Step two returns to step one and restores
        // the button label. Entered values survive because the views are only hidden, not cleared.
        if (inStep2){
            actionText.setText("下一步");
            clStep1.setVisibility(View.VISIBLE);
            LlStep2.setVisibility(View.GONE);
            inStep2 = false;
        }else {
            finish();
        }
    }
}
