/*
 * Builds the fragment that collects the form for a new task: begin and end times from a date
 * dialog, executors and courses picked on other screens, ticked requirement checkboxes and an
 * optional numeric count. On lazy load it asks the presenter for the requirement options. The
 * reply comes in through onInvalidateUI into handlePattern, keyed by request tag, and each option
 * becomes one checkbox. Ticking or unticking a checkbox keeps the requires list in step and shows
 * or hides the course or number row. Picks made on other screens come back through
 * onActivityResult. submitTask turns the collected state into id strings, validates it and posts
 * it through postTaskReadnews.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.util.DensityUtils;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.dj.ActRequire;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog2;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;

import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * The host activity must be a CreatePage, because submitTask, handlePattern and onError cast
 * getContext() to it to reset its toolbar or finish it.
 */
@RequiresPresenter(PartyPresenter.class)
public class YDYWFt extends LazyFragment<PartyPresenter> implements XCallBack2Paging {
    @BindView(R.id.cl_begin_time_2)
    ConstraintLayout clBeginTime;
    @BindView(R.id.cl_finish_time_2)
    ConstraintLayout clFinishTime;

    @BindView(R.id.ll_require)
    LinearLayout llRequire;

    @BindView(R.id.cl_kctype)
    ConstraintLayout clKctype;
    @BindView(R.id.cl_number_root)
    ConstraintLayout clNumberRoot;

    @BindView(R.id.cl_course_root)
    ConstraintLayout clCourseRoot;
    @BindView(R.id.ll_course_root)
    LinearLayout llCourseRoot;

    @BindView(R.id.cl_executor_2)
    ConstraintLayout clExecutor;
    @BindView(R.id.tv_executor_2)
    TextView tvExecutors;


    /**
     * Id string built from the executors returned by the executor screen; while it is empty or
     * null, validateForm rejects the form.
     */
    String executorIds;
    ArrayList<Executor> executors;

    /**
     * Date-time strings delivered by the date dialogs; they stay null until picked, and
     * validateForm rejects a null value.
     */
    String beginTime;
    String endTime;

    /**
     * Both id strings are rebuilt from courses and requires on every submitTask, just before
     * validateForm reads them.
     */
    String courseIds;

    String requireIds;
    ArrayList<News> courses;
    /**
     * Requirement options currently ticked; starts empty and is changed only by checkedListener.
     */
    ArrayList<ActRequire> requires = new ArrayList<>();

    /**
     * Holds the most recently opened date dialog; each row click replaces it, and the listener
     * then dismisses that newest dialog.
     */
    SelectDateDialog2 dateDialog;

    /**
     * Reads the ActRequire that handlePattern stored as the checkbox tag; the checkbox id, taken
     * by position from R.array.act_require, decides which dependent row to toggle. A checkbox
     * whose id matches neither case falls to default and leaves requires unchanged.
     */
    CompoundButton.OnCheckedChangeListener checkedListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    ActRequire temp = (ActRequire) buttonView.getTag();
                    switch (buttonView.getId()) {
                        case R.id.actRequire_wz:
                            if (isChecked) {
                                requires.add(temp);
                                clCourseRoot.setVisibility(View.VISIBLE);
                            } else {
                                // Removes the same tag object that was added, so add and remove
                                // stay paired for one checkbox.
                                requires.remove(temp);
                                clCourseRoot.setVisibility(View.GONE);
                            }
                            break;
                        case R.id.actRequire_wzsl:
                            if (isChecked) {
                                requires.add(temp);
                                clNumberRoot.setVisibility(View.VISIBLE);
                            } else {
                                requires.remove(temp);
                                clNumberRoot.setVisibility(View.GONE);
                            }
                            break;
                        default:
                            break;
                    }
                }
            };


    @Override
    public void onInvalidateListAndMore(Object t, String tag, int page) {
        handleListPattern((DataPattern) t, tag, page);
    }

    @Override
    public void onInvalidateUI(Object response, String tag) {
        // Casts without checking, so the response must be a DataPattern.
        handlePattern((DataPattern) response, tag);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dj_create_ydyw;
    }

    @Override
    protected void initView() {
        initFormRows();

    }

    @Override
    protected void setUpListener() {

    }

    @Override
    protected void lazyLoad() {
        // Lazy load and reload both end in loadData, which starts the requirement request.
        onLoadingTask();
    }

    @Override
    protected void onLoadingTask() {
        loadData();
    }

    private void initFormRows() {
        // Each arrow row opens a fresh date dialog; the chosen date-time string is stored in
        // beginTime and also shown in the row. onDateSelected is empty, so only date-time picks
        // are kept.
        ItemViewHelper.bindArrowItem(getContext(), clBeginTime,
                new String[]{"学习开始时间"
                , "", "1", "1"}, view -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                            beginTime = dateTime;
                            ItemViewHelper.setValueText(clBeginTime, dateTime);
                            dateDialog.dismiss();
                        }

                        @Override
                        public void onDateSelected(int year, int month, int day) {

                        }
                    });
                    dateDialog.show(getFragmentManager(), "begin_time");
                }
        );
        ItemViewHelper.bindArrowItem(getContext(), clFinishTime,
                new String[]{"学习截止时间"
                , "", "1", "1"}, view -> {
                    dateDialog = SelectDateDialog2.newInstance("请选择截止时间", 0, 0, 0, -1);
                    dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
                        @Override
                        public void onDateTimeSelected(String dateTime) {
                            endTime = dateTime;
                            ItemViewHelper.setValueText(clFinishTime, dateTime);
                            dateDialog.dismiss();
                        }

                        @Override
                        public void onDateSelected(int year, int month, int day) {

                        }
                    });
                    dateDialog.show(getFragmentManager(), "end_time");

                }
        );
        // The number row takes a typed count, which validateForm accepts in place of ticked
        // requirements.
        ItemViewHelper.bindHintItem(getContext(), clNumberRoot, new String[]{"课程数量要求：", "请输入文章数量"});
        EditText text_in_numberRoot = (EditText) clNumberRoot.findViewById(R.id.et_target);
        // Limits the keyboard to digits.
        text_in_numberRoot.setInputType(InputType.TYPE_CLASS_NUMBER);

        ItemViewHelper.bindArrowItem(getContext(), clCourseRoot,
                new String[]{"课程要求："
                , "", "1", "0"}, view -> {
                    // The picked courses come back to onActivityResult under request code 626.
                    navigator.toNewsMainPage(getActivity(), this, 999, 626);


                }
        );
        ((ImageView) clCourseRoot.findViewById(R.id.iv_arrow)).setImageResource(R.mipmap.ic_dj_add);
        ItemViewHelper.bindArrowItem(getContext(), clExecutor,
                new String[]{"选择执行人："
                , "", "1", "0"}, view -> {
                    // The pick comes back under request code 119, and the current executors list
                    // is passed along with the request.
                    navigator.toExcutorListPage(getActivity(), this, 119, executors);
                }
        );


    }

    /**
     * 提交发布之前检查表单
     *
     * @return pass or not
     */
    private boolean validateForm() {
        // Checks run in order and stop at the first missing field, so only one toast shows at a
        // time.
        if (TextUtils.isEmpty(beginTime)) {
            Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(endTime)) {
            Toast.makeText(getContext(), "请选择截止时间", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (TextUtils.isEmpty(executorIds)) {
            Toast.makeText(getContext(), "请选择执行人", Toast.LENGTH_SHORT).show();
            return false;
        }
        // Passes if either a requirement is ticked or the number field has text; for example, no
        // ticks and "3" typed passes.
        if (TextUtils.isEmpty(requireIds) && TextUtils.isEmpty(ItemViewHelper.getInputText(clNumberRoot))) {
            Toast.makeText(getContext(), "请选择需求类型", Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Appends one 48dp row per course without clearing existing rows, so a caller must first
     * remove earlier rows, as onActivityResult does.
     */
    private void addCourseViews(ArrayList<News> courses) {
        int size = courses.size();
        for (int i = 0; i < size; i++) {
            ConstraintLayout cl = new ConstraintLayout(getContext());
            cl.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
            cl.setLayoutParams(new ConstraintLayout.LayoutParams(0, DensityUtils.dpToPx(getContext(), 48)));

            // inflate with a non-null root attaches the layout to cl and returns cl itself, so
            // convert is the row.
            View convert = LayoutInflater.from(getContext()).inflate(R.layout.common_form_access_bar_5, cl);
            ItemViewHelper.bindArrowItem(getContext(), convert, new String[]{courses.get(i).getName()
                    , "", "1", "0"}, null);

            ImageView inflate = (ImageView) convert.findViewById(R.id.iv_arrow);
            // These tags tie the close icon to its course and to its row, so the click lambda can
            // remove both, and onActivityResult can recognise these rows later.
            inflate.setTag(R.id.object, courses.get(i));
            inflate.setTag(R.id.view, cl);
            inflate.setImageResource(R.mipmap.ic_close_black_36dp);
            inflate.setOnClickListener(v -> {
                // Removes the entry from the field, which is the same list passed in when
                // onActivityResult calls this method.
                this.courses.remove(v.getTag(R.id.object));
                llCourseRoot.removeView((View)v.getTag(R.id.view));

            });
            llCourseRoot.addView(cl, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT
                    , ViewGroup.LayoutParams.WRAP_CONTENT));

        }


    }

    /*----------------------------发布回调---------------------------*/
    public void loadData() {
        // The wait dialog is hidden again in handlePattern or onError.
        showWaitDialog();
        getPresenter().loadActRequire("TASK_TYPE.YDYW");
    }

    /**
     * draft is handed to the presenter unchanged.
     */
    public void submitTask(String draft) {

        // Ids are recomputed here so that close-icon removals and checkbox changes made since the
        // last submit are included.
        courseIds = ApproveItemFactory.getIds((List) courses);
        requireIds = ApproveItemFactory.getRequireIds(requires);
        if (validateForm()) {
            getPresenter().postTaskReadnews(courseIds, endTime
                    , ItemViewHelper.getInputText(clNumberRoot), beginTime, requireIds, draft, executorIds);
        } else {
            ((CreatePage) getContext()).resetToolbar();
        }

    }


    @Override
    public void onInvalidateView(Object response, Object tag) {

    }

    public void handleListPattern(DataPattern pattern, String requestCode, int page) {

    }

    public void handlePattern(DataPattern pattern, String requestCode) {
        // Hides the wait dialog first, for either request.
        hideWaitDialog();
        switch (requestCode) {
            case "dj_get_act_require":
                // Each option becomes a checkbox whose view id comes from R.array.act_require at
                // the same position. getResourceId returns 0 when the array has no entry at that
                // position, and such a checkbox matches no case in checkedListener.
                List<ActRequire> temp = (List<ActRequire>) pattern.getData();
                TypedArray ids = getContext().getResources().obtainTypedArray(R.array.act_require);
                int s = temp.size();
                for (int i = 0; i < s; i++) {
                    CheckBox cb = new CheckBox(getContext());
                    cb.setTag(temp.get(i));
                    cb.setText(temp.get(i).getShowValue());
                    int id = ids.getResourceId(i, 0);
                    cb.setId(id);
                    cb.setOnCheckedChangeListener(checkedListener);
                    cb.setPadding(0, 0, DensityUtils.dpToPx(getContext(), 20), 0);
                    llRequire.addView(cb, new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT
                            , LinearLayout.LayoutParams.WRAP_CONTENT));
                }

                break;
            case "dj_post_task_readnews":
                // A successful post resets the host toolbar and finishes the host, then shows the
                // message from the response.
                CreatePage context = (CreatePage) getContext();
                context.resetToolbar();
                context.finish();
                Toast.makeText(getContext(), pattern.getRspInfo().getErrMsg(), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;

        }

    }

    @Override
    public void onError(Throwable e, int errCode) {
        // Resets the toolbar so that a failed submit can be tried again.
        hideWaitDialog();
        ((CreatePage) getContext()).resetToolbar();
        resultErrorHelper.handler(getContext(), null, null, errCode, e);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // A returned executor list replaces both the shown names and executorIds.
            case 119:
                if (resultCode == Activity.RESULT_OK) {
                    ArrayList<Executor> temp =
                            data.getParcelableArrayListExtra("data");
                    tvExecutors.setText(ApproveItemFactory.getNames(temp));
                    executorIds = ApproveItemFactory.getIds(temp);

                }
                break;
            case 626:
                if (resultCode == Activity.RESULT_OK) {
                    // Replaces the course list and drops the rows from an earlier pick, since
                    // addCourseViews only adds rows.
                    courses = data.getParcelableArrayListExtra("data");
                    // Walks backwards so that removing a child does not shift indexes still to
                    // visit. It removes only rows whose icon tag points back at the row, so other
                    // children stay.
                    for (int i = llCourseRoot.getChildCount() - 1; i >= 0; i--) {
                        View row = llCourseRoot.getChildAt(i);
                        View arrow = row.findViewById(R.id.iv_arrow);
                        if (arrow != null && arrow.getTag(R.id.view) == row) {
                            llCourseRoot.removeViewAt(i);
                        }
                    }

                    addCourseViews(courses);
                    Toast.makeText(getContext(), "获取新闻成功", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }

    }
}
