/*
 * Drives a form for creating a task record through PartyPresenter. When the fragment lazily loads,
 * it requests the requirement options and builds one checkbox per option. Arrow rows open date
 * pickers, an activity-type chooser and an executor list page, and their results fill the fields.
 * submit(title) validates the input, uploads any picked pictures first and then posts everything
 * in commit. Presenter results come back through onInvalidateUI and onInvalidateView, failures
 * come through onError, and both success and failure reset the host CreatePage toolbar.
 */
package cn.galravan.xinyu.ui.view.topic.dj.manager.create;

import android.app.Activity;
import android.content.Intent;
import android.content.res.TypedArray;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.melvavio.support.util.DensityUtils;
import cn.melvavio.support.util.collection.ListUtils;
import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.LazyFragment;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.widget.itemdecoration.PicsItemDecoration;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.dj.ActRequire;
import cn.galravan.xinyu.model.entity.element.dj.CommonValue;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.ui.helper.ApproveItemFactory;
import cn.galravan.xinyu.ui.helper.ItemViewHelper;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.view.adapter.three21.itemview.ImageIV;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectDateDialog2;
import cn.galravan.xinyu.ui.view.topic.dj.common.SelectThingDialog;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;
import nucleus5.factory.RequiresPresenter;

/**
 * 创建组织生活
 */
@RequiresPresenter(PartyPresenter.class)
public class ZZSHFt extends LazyFragment<PartyPresenter>
  implements ItemEventListener, XCallBack2Paging {

  @BindView(R.id.cl_act_type_root) ConstraintLayout clActTypeRoot;
  @BindView(R.id.cl_act_title_root) ConstraintLayout clActTitleRoot;
  @BindView(R.id.cl_begin_time_root) ConstraintLayout clBeginTime;
  @BindView(R.id.cl_content) ConstraintLayout clContent;
  @BindView(R.id.et_content) EditText etContent;
  @BindView(R.id.rv_pics) RecyclerView mRvPics;
  @BindView(R.id.ivb_add) AppCompatImageButton ivbAdd;
  @BindView(R.id.ll_require) LinearLayout llRequire;
  @BindView(R.id.cl_end_time_root) ConstraintLayout clFinishTime;
  @BindView(R.id.cl_sign_time_root) ConstraintLayout clSignTime;
  @BindView(R.id.cl_attend) ConstraintLayout clExecutor;
  @BindView(R.id.tv_attends) TextView tvExecutors;

  /**
   * Form values filled by the pickers and dialogs below. Each stays null until its picker returns,
   * and that is how checkInput tells that a field is still missing. picUrls is set only when a
   * picture upload completes.
   */
  String finishTime, beginTime, actTitle, signTime, executorIds, actTypeId, requireIds, picUrls;
  /**
   * Requirements currently ticked, kept in step by requireCheckListener; commit joins them into
   * requireIds.
   */
  ArrayList<ActRequire> requires = new ArrayList<>();
  ArrayList<Executor> executors;
  /**
   * Shared by the three date rows. Each click replaces it with a new dialog, and each listener
   * dismisses through this field, so the field must still point at the dialog being shown.
   */
  SelectDateDialog2 dateDialog;
  RecyclerMultiAdapter picsAdapter;
  SelectThingDialog thingDialog;

  CompoundButton.OnCheckedChangeListener requireCheckListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Each checkbox carries its own ActRequire as its tag (set in onDataLoaded). Ticking adds
      // that object, and unticking removes the first element equal to it.
      ActRequire require = (ActRequire) buttonView.getTag();
      if (isChecked)
        requires.add(require);
      else
        requires.remove(require);
    }
  };

  @Override
  public void onInvalidateListAndMore(Object dataObject,
    String requestTag, int pageIndex) {
    // Paged results go to onListLoaded, which does nothing here; the cast assumes the presenter
    // always hands back a DataPattern.
    onListLoaded((DataPattern) dataObject, requestTag, pageIndex);
  }

  @Override
  public void onInvalidateUI(Object dataObject, String requestTag) {
    // Every single-shot result goes to onDataLoaded, which dispatches on requestTag.
    onDataLoaded((DataPattern) dataObject, requestTag);
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.dj_create_zzsh;
  }

  @Override
  @SuppressWarnings("all")
  protected void initView() {
    initFields();
    // Pictures show four to a row, matching the four-picture limit used by the picker and
    // updateAddButton.
    mRvPics.setLayoutManager(new GridLayoutManager(getContext(), 4));
    mRvPics.addItemDecoration(new PicsItemDecoration(getContext(), 4, 8));
    // Each String item (a picture path) is drawn with ImageIV, and item events from it come back
    // to onViewEvent through this listener.
    picsAdapter = SmartAdapter.empty()
      .map(String.class, ImageIV.class)
      .listener(this)
      .into(mRvPics);
  }

  @OnClick(R.id.ivb_add)
  public void onClickEvent(View view) {
    switch (view.getId()) {
      case R.id.ivb_add:
        pickPhotos();
        break;
    }
  }

  @Override
  protected void lazyLoad() {
    // The first visible load and any reload both fetch the requirement options.
    onLoadingTask();
  }

  @Override
  protected void onLoadingTask() {
    loadData();
  }

  private void initFields() {
    // The activity-type row does not hold the options itself. Clicking it requests them, and the
    // chooser opens only when the result reaches onDataLoaded.
    ItemViewHelper.bindArrowItem(getContext(),
      clActTypeRoot, new String[]{"活动类型：", "", "1", "0"}, v -> loadCreateInfo());
    ItemViewHelper.bindArrowItem(getContext(),
      clBeginTime, new String[]{"开始时间", "", "1", "1"}, v -> {
        dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
        dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
          @Override
          public void onDateTimeSelected(String formatDate) {
            beginTime = formatDate;
            // The chosen string is both stored for submission and shown as the row's value.
            ItemViewHelper.setValueText(clBeginTime, formatDate);
            dateDialog.dismiss();
          }

          @Override
          public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {
          }
        });
        dateDialog.show(getFragmentManager(), "begin_time");
      });
    ItemViewHelper.bindHintItem(getContext(),
      clActTitleRoot, new String[]{"活动标题：", "请输入活动标题"});
    ItemViewHelper.bindArrowItem(getContext(),
      clFinishTime, new String[]{"汇报截止时间", "", "1", "1"}, v -> {
        dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
        dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
          @Override
          public void onDateTimeSelected(String formatDate) {
            finishTime = formatDate;
            ItemViewHelper.setValueText(clFinishTime, formatDate);
            dateDialog.dismiss();
          }

          @Override
          public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {

          }
        });
        dateDialog.show(getFragmentManager(), "end_time");
      });
    // The content row gets no click handler; the text is read from etContent when validating and
    // posting.
    ItemViewHelper.bindArrowItem(getContext(), clContent,
      new String[]{"任务内容：", "", "0", "0"}, null);
    ItemViewHelper.bindArrowItem(getContext(),
      clSignTime, new String[]{"会议签到时间", "", "1", "1"}, v -> {
        dateDialog = SelectDateDialog2.newInstance("请选择开始时间", 0, 0, 0, -1);
        dateDialog.setListener(new SelectDateDialog2.DateSelectListener2() {
          @Override
          public void onDateTimeSelected(String formatDate) {
            signTime = formatDate;
            ItemViewHelper.setValueText(clSignTime, formatDate);
            dateDialog.dismiss();
          }

          @Override
          public void onDateSelected(int year, int monthOfYear, int dayOfMonth) {

          }
        });
        dateDialog.show(getFragmentManager(), "sign_time");
      });
    // 119: request code of the executor list page
    ItemViewHelper.bindArrowItem(getContext(), clExecutor, new String[]{"选择执行人：", "", "1", "0"}, v ->
      navigator.toExcutorListPage(getActivity(), ZZSHFt.this, 119, executors));
  }

  /**
   * Checks the fields in a fixed order: begin time, finish time, activity type, content text,
   * executors. It toasts only the first one missing, so each attempt shows one message.
   * Requirements and pictures may be empty.
   */
  private boolean checkInput() {
    boolean result = false;
    if (!TextUtils.isEmpty(beginTime)) {
      if (!TextUtils.isEmpty(finishTime)) {
        if (!TextUtils.isEmpty(actTypeId)) {
          if (!TextUtils.isEmpty(etContent.getText().toString())) {
            if (!TextUtils.isEmpty(executorIds)) {
              result = true;
            } else {
              Toast.makeText(getContext(), "请选择执行人", Toast.LENGTH_SHORT).show();
            }
          } else {
            Toast.makeText(getContext(), "请输入内容", Toast.LENGTH_SHORT).show();
          }
        } else {
          Toast.makeText(getContext(), "请选择活动类型", Toast.LENGTH_SHORT).show();
        }
      } else {
        Toast.makeText(getContext(), "请选择截止时间", Toast.LENGTH_SHORT).show();
      }
    } else {
      Toast.makeText(getContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
    }
    return result;
  }

  /**
   * The picker starts with the current pictures preselected and allows four in total, including
   * those already shown.
   */
  private void pickPhotos() {
    // 233: request code of the photo picker
    PhotoPicker.builder()
      .setSelected((ArrayList<String>) picsAdapter.getItems())
      .setShowCamera(true)
      .setPhotoCount(4)
      .setPreviewEnabled(false)
      .start(getActivity(), this, 233);
  }

  private void updateAddButton() {
    // Exactly four pictures hide the add button; removing one in onViewEvent brings it back.
    if (picsAdapter.getItemCount() == 4)
      ivbAdd.setVisibility(View.GONE);
    else
      ivbAdd.setVisibility(View.VISIBLE);
  }

  public void loadData() {
    // The wait dialog stays up until onDataLoaded or onError hides it.
    showWaitDialog();
    getPresenter().loadActRequire("TASK_TYPE.ZZSH");
  }

  public void loadCreateInfo() {
    showWaitDialog();
    getPresenter().loadCreateActivityType();
  }

  public void uploadPics() {
    // When the upload finishes, onInvalidateView joins the returned list into picUrls and then
    // commits.
    getPresenter().uploadPictures((ArrayList<String>) picsAdapter.getItems());
  }


  /**
   * Starts submission. With no pictures it posts at once; otherwise posting waits until the upload
   * finishes. If validation fails, the host toolbar is reset, which requires the context to be a
   * CreatePage.
   */
  public void submit(String title) {
    this.actTitle = title;
    if (checkInput()) {
      showWaitDialog();
      if (ListUtils.isEmpty(picsAdapter.getItems())) {
        commit();
      } else {
        uploadPics();
      }
    } else {
      ((CreatePage) getContext()).resetToolbar();
    }

  }

  private void commit() {
    // Requirement ids are joined only at posting time, so ticks changed up to that moment are
    // included. picUrls holds whatever the last upload produced, or null if none has run.
    requireIds = ApproveItemFactory.joinIds(requires);
    getPresenter().postTaskZzlife(actTypeId, etContent.getText().toString(),
      beginTime, finishTime,
      requireIds,
      actTitle, ItemViewHelper.getInputText(clActTitleRoot),
      executorIds, picUrls
    );
  }

  @Override
  public void onViewEvent(int eventType, Object data, int position, View v) {
    switch (eventType) {
      // picture clicked: open the preview
      case 1005:
        navigator.navigateToPhotoView(getContext(), position,
          (ArrayList<String>) picsAdapter.getItems(),
          (GridLayoutManager) mRvPics.getLayoutManager(), true);
        break;
      // picture deleted
      case 1006:
        // The picture is removed by value, then updateAddButton re-shows the add button because
        // fewer than four remain.
        picsAdapter.remove(data);
        updateAddButton();
        break;
    }
  }

  @Override
  public void onInvalidateView(Object attachedData, Object detectedData) {
    // attachedData is taken as the list of uploaded picture references. Once joined into picUrls,
    // these references are what commit posts, not the local paths.
    picUrls = ApproveItemFactory.joinIds((List) attachedData);
    Toast.makeText(getContext(), "图片上传完成，正在提交申请..", Toast.LENGTH_SHORT).show();
    commit();
  }

  public void onListLoaded(DataPattern dataPattern, String requestTag, int pageIndex) {
  }

  public void onDataLoaded(DataPattern dataPattern, String requestTag) {
    hideWaitDialog();
    // Each case matches a request tag; any other tag only hides the wait dialog.
    switch (requestTag) {
      case "dj_get_act_require": {
        List<ActRequire> requireList = (List<ActRequire>) dataPattern.getData();
        // Checkbox ids are taken from the act_require array by position, so the i-th option gets
        // the i-th id.
        TypedArray ids = getContext().getResources().obtainTypedArray(R.array.act_require);
        CheckBox cb;
        for (int i = 0, length = requireList.size(); i < length; i++) {
          cb = new CheckBox(getContext());
          cb.setTag(requireList.get(i));
          cb.setText(requireList.get(i).getShowValue());
          cb.setId(ids.getResourceId(i, 0));
          cb.setOnCheckedChangeListener(requireCheckListener);
          // Twenty dp of right padding keeps space after each box's text.
          cb.setPadding(0, 0, DensityUtils.dipToPx(getContext(), 20.0F), 0);
          llRequire.addView(cb, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
      }
      break;
      case "dj_get_create_activity_type": {
        List<CommonValue> typeList = (List<CommonValue>) dataPattern.getData();
        // The names in the chooser follow typeList order, so the picked position indexes straight
        // back into typeList to get the id.
        thingDialog = SelectThingDialog.newInstance("选择活动类型",
          new ArrayList<>(Arrays.asList(ApproveItemFactory.getNames(typeList))));
        thingDialog.setListener((position, name) -> {
          ItemViewHelper.setValueText(clActTypeRoot, name);
          actTypeId = typeList.get(position).getId();
          thingDialog.dismiss();
        });
        thingDialog.show(getChildFragmentManager(), "act_type");
      }
      break;
      case "dj_post_task_zzlife": {
        Toast.makeText(getContext(), "组织生活成功", Toast.LENGTH_SHORT).show();
        // On success the whole host page is closed; the page must be a CreatePage.
        CreatePage createPage = ((CreatePage) getContext());
        createPage.resetToolbar();
        createPage.finish();
      }
      break;
    }
  }

  @Override
  public void onError(Throwable error, int errorCode) {
    // Any failure, whether loading, uploading or posting, clears the wait dialog and resets the
    // host toolbar before the error handler runs.
    hideWaitDialog();
    ((CreatePage) getContext()).resetToolbar();
    resultErrorHelper.handler(getContext(), null, null, errorCode, error);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    ArrayList<String> photos = null;
    switch (requestCode) {
      case 233:
        if (resultCode == Activity.RESULT_OK) {
          // The picker returns its selection under the SELECTED_PHOTOS extra.
          photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
          mRvPics.setVisibility(View.VISIBLE);
          // The picker was given the pictures already shown as selected, so its result replaces
          // them rather than being appended.
          for (Object item : new ArrayList<>(picsAdapter.getItems()))
            picsAdapter.remove(item);
          picsAdapter.addAll(photos);
          updateAddButton();
        }
        break;
      case 119:
        if (resultCode == Activity.RESULT_OK) {
          // The executor page returns Parcelable executors under the data extra. Their names are
          // shown and their ids are joined into executorIds, which checkInput requires to be
          // non-empty.
          ArrayList<Executor> executors = data.getParcelableArrayListExtra("data");
          tvExecutors.setText(ApproveItemFactory.joinNames(executors));
          executorIds = ApproveItemFactory.joinExecutorIds(executors);
        }
        break;
    }
  }
}
