/*
 * Edits one value of the student record, chosen by the type passed in. For the list types it loads
 * the choices through the presenter, shows them by item class and posts the tapped row; for name
 * and student number it shows a text field and posts the trimmed text. postChange sends a
 * StuInfoChangeEvent carrying the type, an id and a display value, then closes the page, so each
 * opening yields at most one event. The state view goes from loading to content or empty as
 * answers arrive; errors go to the shared helper.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import cn.melvavio.support.smartadapters.SmartAdapter;
import cn.melvavio.support.smartadapters.adapters.RecyclerMultiAdapter;
import cn.melvavio.support.smartadapters.listener.ItemEventListener;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.event.bean.StuInfoChangeEvent;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.model.entity.base.DataPattern;
import cn.galravan.xinyu.model.entity.element.Academic;
import cn.galravan.xinyu.model.entity.element.GradeValue;
import cn.galravan.xinyu.model.entity.element.Major;
import cn.galravan.xinyu.model.entity.element2list.GradeData;
import cn.galravan.xinyu.model.entity.element2list.MajorData;
import cn.galravan.xinyu.model.entity.element2list.UnivData;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;
import cn.galravan.xinyu.ui.view.adapter.user.itemview.ChangeItemView;
import cn.galravan.xinyu.ui.view.adapter.user.itemview.GradeIV;
import cn.galravan.xinyu.ui.view.adapter.user.itemview.MajorIV;

import com.hwangjr.rxbus.RxBus;
import com.kennyc.view.MultiStateView;

import nucleus5.factory.RequiresPresenter;

/**
 * One value of the student verification (MyRealVerifyPage): college, major (of the college whose
 * id comes with it), grade and class are picked from the server's lists, name and student number
 * are typed. The choice goes back as a StuInfoChangeEvent on the bus and the page closes.
 */
@RequiresPresenter(UserInfoPresenter.class)
public class MyIdentifyEditPage extends BaseActivity<UserInfoPresenter>
    implements XCallBack, ItemEventListener<Object> {

  /**
   * Intent keys built from the class name; only newIntent and getIntentData use them.
   */
  private static final String EXTRA_TYPE = MyIdentifyEditPage.class.getSimpleName() + ".type";
  private static final String EXTRA_PARENT_ID = MyIdentifyEditPage.class.getSimpleName() + ".parentId";

  @BindView(R.id.multiStateView) MultiStateView mMultiStateView;
  @BindView(R.id.recycler_view) RecyclerView mRvContent;
  @BindView(R.id.et_input) EditText mEtInput;
  @BindView(R.id.btn_submit) Button mBtnSubmit;

  /**
   * Drives title, layout mode, what is loaded and how the answer is read.
   */
  String type;
  /**
   * Only the "discipline" load reads it; other types ignore it.
   */
  String parentId;
  RecyclerMultiAdapter adapter;

  /**
   * type is one of college, discipline, grade, class, username, studentID; parentId is the
   * college id the majors (discipline) are listed for.
   */
  public static Intent newIntent(Context context, String type, String parentId) {
    Intent intent = new Intent(context, MyIdentifyEditPage.class);
    intent.putExtra(EXTRA_TYPE, type);
    intent.putExtra(EXTRA_PARENT_ID, parentId);
    return intent;
  }

  @Override protected void getIntentData() {
    type = getIntent().getStringExtra(EXTRA_TYPE);
    parentId = getIntent().getStringExtra(EXTRA_PARENT_ID);
  }

  @Override protected int getLayoutResId() {
    return R.layout.me_identify_edit;
  }

  @Override protected CharSequence getTitleName() {
    // Any type not listed, "studentID" included, falls to the default title.
    switch (type) {
      case "college":
        return "选择学院";
      case "discipline":
        return "选择专业";
      case "grade":
        return "选择年级";
      case "class":
        return "选择班级";
      case "username":
        return "真实姓名";
      default:
        return "学号";
    }
  }

  @Override protected void initView() {
    mRvContent.setLayoutManager(new LinearLayoutManager(this));
    // Rows are picked by class: Academic for colleges, Major for majors, GradeValue for both grade
    // and class.
    adapter = SmartAdapter.empty()
        .map(Academic.class, ChangeItemView.class)
        .map(Major.class, MajorIV.class)
        .map(GradeValue.class, GradeIV.class)
        .listener(this)
        .into(mRvContent);
    // Name and student number are typed; every other value is picked from a list.
    if (isTyped()) {
      // Typed values hide the list and its state view entirely, so no loading state is shown.
      mMultiStateView.setVisibility(View.GONE);
      mEtInput.setVisibility(View.VISIBLE);
      mBtnSubmit.setVisibility(View.VISIBLE);
    } else {
      // The list stays in the loading state until onInvalidateUI or onError changes it.
      mMultiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
    }
  }

  @Override protected void setUpListener() {
    mBtnSubmit.setOnClickListener(v -> {
      // Text is trimmed first, so input of spaces only counts as empty.
      String value = mEtInput.getText().toString().trim();
      if (TextUtils.isEmpty(value)) {
        // The hint reuses the title, e.g. "请输入真实姓名" for "username".
        Toast.makeText(this, "请输入" + getTitleName(), Toast.LENGTH_SHORT).show();
        return;
      }
      // Typed values carry an empty id.
      postChange("", value);
    });
  }

  @Override protected void onLoadingTask() {
    // "username" and "studentID" match no case, so nothing is requested for them.
    switch (type) {
      case "college":
        getPresenter().loadUniversities();
        break;
      case "discipline":
        getPresenter().loadMajors(parentId);
        break;
      case "grade":
        getPresenter().loadGrades();
        break;
      case "class":
        getPresenter().loadGradeList();
        break;
    }
  }

  /**
   * A retry from the error state repeats the same request for the current type.
   */
  @Override public void networkRetry() {
    onLoadingTask();
  }

  boolean isTyped() {
    return "username".equals(type) || "studentID".equals(type);
  }

  @Override public void onInvalidateUI(Object data, String tag) {
    // The answer is read by the page's type, not the tag, so the cast must match what the type's
    // load returns.
    switch (type) {
      case "college":
        adapter.setItems(((DataPattern<UnivData>) data).getData().getOrgans());
        break;
      case "discipline":
        adapter.setItems(((DataPattern<MajorData>) data).getData().getOrgans());
        break;
      case "grade":
      case "class":
        // Grade and class answers share GradeData and list its dicts.
        adapter.setItems(((DataPattern<GradeData>) data).getData().getDicts());
        break;
    }
    // Zero rows, e.g. a college with no majors, shows the empty state instead of an empty list.
    mMultiStateView.setViewState(adapter.getItemCount() == 0
        ? MultiStateView.VIEW_STATE_EMPTY : MultiStateView.VIEW_STATE_CONTENT);
  }

  @Override public void onViewEvent(int action, Object item, int position, View view) {
    // 1001 is the row tap of the three picker rows.
    if (action != 1001) {
      return;
    }
    // Colleges and majors post their id and name; a GradeValue has no id and posts its value with
    // an empty id.
    if (item instanceof Academic) {
      postChange(((Academic) item).getId(), ((Academic) item).getName());
    } else if (item instanceof Major) {
      postChange(((Major) item).getId(), ((Major) item).getName());
    } else if (item instanceof GradeValue) {
      postChange("", ((GradeValue) item).getValue());
    }
  }

  private void postChange(String id, String name) {
    // The event carries the page's type so the receiver knows which value changed.
    RxBus.get().post(new StuInfoChangeEvent(type, id, name));
    finish();
  }

  @Override public void onError(Throwable e, int code) {
    // The state view is passed so the helper can show the error on it; there is no refresh layout
    // here.
    resultErrorHelper.handler(this, mMultiStateView, null, code, e);
  }
}
