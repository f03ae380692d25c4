/*
 * Collects the student card photo for values picked earlier and sends everything for review. The
 * values arrive through the intent, a summary of name, number, grade and class is shown, and the
 * submit button stays disabled until a photo comes back from the photo page. Submitting shows a
 * wait dialog that both presenter callbacks hide; success shows a toast and closes the page.
 */
package cn.galravan.xinyu.ui.view.topic.me;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import nucleus5.factory.RequiresPresenter;

/**
 * 个人认证信息: the last step of the student verification. It shows the values picked on
 * MyRealVerifyPage, takes the photo of the student card (StudentPicPage) and submits both.
 */
@RequiresPresenter(UserInfoPresenter.class)
public class MyIdentifyPage extends BaseActivity<UserInfoPresenter> implements XCallBack {

  /**
   * Intent keys built from the class name, one per value newIntent takes.
   */
  private static final String EXTRA_COLLEGE_ID = MyIdentifyPage.class.getSimpleName() + ".collegeId";
  private static final String EXTRA_MAJOR_ID = MyIdentifyPage.class.getSimpleName() + ".majorId";
  private static final String EXTRA_GRADE = MyIdentifyPage.class.getSimpleName() + ".grade";
  private static final String EXTRA_CLAZZ = MyIdentifyPage.class.getSimpleName() + ".clazz";
  private static final String EXTRA_NAME = MyIdentifyPage.class.getSimpleName() + ".name";
  private static final String EXTRA_STUDENT_ID = MyIdentifyPage.class.getSimpleName() + ".studentId";

  /** Request code of the card photo taken on StudentPicPage. */
  private static final int REQUEST_CARD_PHOTO = 1;

  /**
   * The views come from MyIdentifyPage_ViewBinding, which requires all three ids.
   */
  @BindView(R.id.tv_info) TextView mTvInfo;
  @BindView(R.id.iv_card) ImageView mIvCard;
  @BindView(R.id.btn_submit) Button mBtnSubmit;

  /**
   * Held as received; college and major are ids, the others display text.
   */
  String collegeId;
  String majorId;
  String grade;
  String clazz;
  String name;
  String studentId;
  /**
   * Holds at most one path: each new photo clears the list before adding, so a retake replaces the
   * earlier card.
   */
  final List<String> pictures = new ArrayList<>();

  /**
   * The values in the order MyRealVerifyPage collects them: college id, major id, grade, class,
   * real name, student number.
   */
  public static Intent newIntent(Context context, String collegeId, String majorId, String grade,
                                 String clazz, String name, String studentId) {
    // Every value is put even when null, and getIntentData reads each back under the same key.
    Intent intent = new Intent(context, MyIdentifyPage.class);
    intent.putExtra(EXTRA_COLLEGE_ID, collegeId);
    intent.putExtra(EXTRA_MAJOR_ID, majorId);
    intent.putExtra(EXTRA_GRADE, grade);
    intent.putExtra(EXTRA_CLAZZ, clazz);
    intent.putExtra(EXTRA_NAME, name);
    intent.putExtra(EXTRA_STUDENT_ID, studentId);
    return intent;
  }

  @Override protected void getIntentData() {
    collegeId = getIntent().getStringExtra(EXTRA_COLLEGE_ID);
    majorId = getIntent().getStringExtra(EXTRA_MAJOR_ID);
    grade = getIntent().getStringExtra(EXTRA_GRADE);
    clazz = getIntent().getStringExtra(EXTRA_CLAZZ);
    name = getIntent().getStringExtra(EXTRA_NAME);
    studentId = getIntent().getStringExtra(EXTRA_STUDENT_ID);
  }

  @Override protected int getLayoutResId() {
    return R.layout.me_identify;
  }

  @Override protected CharSequence getTitleName() {
    return getString(R.string.my_identify_info);
  }

  @Override protected void initView() {
    // The summary fills its format in the order name, student number, grade, class; the college
    // and major ids are not displayed.
    mTvInfo.setText(getString(R.string.me_identify_summary, name, studentId, grade, clazz));
    // Submitting needs the card photo.
    mBtnSubmit.setEnabled(false);
  }

  @Override protected void setUpListener() {
    // The photo page answers in onActivityResult under REQUEST_CARD_PHOTO.
    mIvCard.setOnClickListener(v -> navigator.toStudentPicPage(this, REQUEST_CARD_PHOTO));
    mBtnSubmit.setOnClickListener(v -> submit());
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled photo page or one without result data leaves the old photo and button state as
    // they were.
    if (requestCode == REQUEST_CARD_PHOTO && resultCode == RESULT_OK && data != null) {
      // The photo page returns a file path under the "uri" extra, turned into a file Uri for
      // display.
      String path = data.getStringExtra("uri");
      pictures.clear();
      pictures.add(path);
      mIvCard.setImageURI(Uri.fromFile(new File(path)));
      // Submission becomes possible only from here.
      mBtnSubmit.setEnabled(true);
    }
  }

  private void submit() {
    // The dialog stays up until onInvalidateUI or onError hides it.
    showWaitDialog();
    // The presenter hands its arguments on by position to UserModel.submitStudentInfo(pictures,
    // college, major, grade, class, student number, real name), so they go in that order.
    getPresenter().submitVerification(pictures, collegeId, majorId, grade, clazz, studentId, name);
  }

  @Override public void onInvalidateUI(Object data, String tag) {
    // Any success answer closes the page; its data and tag are not read.
    hideWaitDialog();
    Toast.makeText(this, "认证信息已提交，请等待审核", Toast.LENGTH_SHORT).show();
    finish();
  }

  @Override public void onError(Throwable e, int code) {
    hideWaitDialog();
    // Neither a state view nor a refresh layout is passed, so the helper gets only the page, code
    // and error.
    resultErrorHelper.handler(this, null, null, code, e);
  }
}
