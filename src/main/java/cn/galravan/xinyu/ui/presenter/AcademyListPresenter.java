/*
 * Runs thirteen repository requests for a paging view. onCreate registers each request under a
 * numeric id, together with its success and error callbacks. Each public load method stores any
 * arguments in shared fields and then starts the matching id. The request factories read those
 * fields only when they are invoked, so the fields must be written before start. A later call that
 * writes the same field replaces the earlier value.
 */
package cn.galravan.xinyu.ui.presenter;

import android.os.Bundle;

import cn.galravan.xinyu.common.base.BaseRxPresenter;
import cn.galravan.xinyu.common.interfxxx.XCallBack;
import cn.galravan.xinyu.common.interfxxx.XCallBack2Paging;
import cn.galravan.xinyu.common.rx.transformer.AndroidSchedulerTransformer;
import cn.galravan.xinyu.common.rx.transformer.ExceptionTransformer;
import cn.galravan.xinyu.model.CampusModel;

public class AcademyListPresenter extends BaseRxPresenter<XCallBack2Paging> {
  /**
   * Assigned directly by PresenterMembersInjector, which is why it is package-private. It must be
   * set before any start call, because every request factory dereferences it.
   */
  CampusModel repository;

  private String category;
  /**
   * Read by ids 4, 10, 11, 12 and 13. Several load methods store differently named ids here, such
   * as a teacher, course or time id.
   */
  private String clazzId;
  /**
   * Read by ids 2, 6, 7, 9, 10 and 11, so each of their load methods overwrites whatever the
   * previous one stored.
   */
  private String query;
  private String keyword;
  private String region;
  /**
   * Stays 0 until loadPage runs. Besides paging id 8, the error callbacks of ids 3, 5, 6, 7, 9,
   * 10, 12 and 13 also pass this value.
   */
  int offset;
  private String orderField;

  @Override protected void onCreate(Bundle savedState) {
    super.onCreate(savedState);
    // Each restartable id is started by the matching load method below.
    restartableFirst(1,
        () -> repository.fetchAcademies()
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateUI(data, "ACADEMY_LIST"),
        (paging, throwable) -> paging.onError(throwable, 11)
    );

    // Reads query as set by loadAcademyDetail.
    restartableFirst(2,
        () -> repository.fetchClazz(query)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateView(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, 11)
    );

    // Reads the three fields that loadTeachers sets together before starting id 3.
    restartableFirst(3,
        () -> repository.fetchStudents(keyword, category, region)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateUI(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    restartableFirst(4,
        () -> repository.fetchEvaluation(clazzId)
            .compose(new AndroidSchedulerTransformer())
            .compose(new ExceptionTransformer()),
        (paging, data) -> paging.onInvalidateListAndMore(data, XCallBack._IGNORE, -1),
        (paging, throwable) -> paging.onError(throwable, 11)
    );

    restartableFirst(5,
        () -> repository.fetchTeacherClazzes()
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateListAndMore(data, "teacher_clazz", -1),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    restartableFirst(6,
        () -> repository.searchByKeyword(query)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateView(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    restartableFirst(7,
        () -> repository.searchByName(query)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateView(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    // For example, loadPage(2, "x") runs fetchReviews(2, "x") and passes 2 to
    // onInvalidateListAndMore, so a result and an error both report the requested offset.
    restartableFirst(8,
        () -> repository.fetchReviews(offset, orderField)
            .compose(new AndroidSchedulerTransformer())
            .compose(new ExceptionTransformer()),
        (paging, data) -> paging.onInvalidateListAndMore(data, XCallBack._IGNORE, offset),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    restartableFirst(9,
        () -> repository.fetchAnswers(query)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateUI(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    // Ids 10 and 11 both read query and clazzId, which are filled by loadClazzDetail and
    // loadSchedule respectively.
    restartableFirst(10,
        () -> repository.updateSummary(query, clazzId)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, data) -> paging.onInvalidateUI(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    restartableFirst(11,
        () -> repository.submitSummary(query, clazzId)
            .compose(new AndroidSchedulerTransformer())
            .compose(new ExceptionTransformer()),
        (paging, data) -> paging.onInvalidateUI(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, 11)
    );

    restartableFirst(12,
        () -> repository.fetchDetails(clazzId)
            .compose(new ExceptionTransformer())
            .compose(new AndroidSchedulerTransformer()),
        (paging, pager) -> paging.onInvalidateUI(pager, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );

    restartableFirst(13,
        () -> repository.postParams(clazzId)
            .compose(new AndroidSchedulerTransformer())
            .compose(new ExceptionTransformer()),
        (paging, data) -> paging.onInvalidateUI(data, XCallBack._IGNORE),
        (paging, throwable) -> paging.onError(throwable, offset)
    );
  }

  public void loadAcademies() {
    start(1);
  }

  public void loadAcademyDetail(String id) {
    query = id;
    start(2);
  }

  public void loadTeacherClazzes() {
    start(5);
  }

  public void loadTeachers(String keyword, String category, String region) {
    this.region = region;
    this.category = category;
    this.keyword = keyword;
    start(3);
  }

  public void loadStudentsByClazz(String clazzId) {
    this.clazzId = clazzId;
    start(4);
  }

  public void loadMajors(String keyword) {
    query = keyword;
    start(6);
  }

  public void loadCourses(String keyword) {
    query = keyword;
    start(7);
  }

  /**
   * paging becomes the offset and type the order field, both read when id 8 runs.
   */
  public void loadPage(int paging, String type) {
    offset = paging;
    orderField = type;
    start(8);
  }

  public void loadGrades(String keyword) {
    query = keyword;
    start(9);
  }

  /**
   * teacherId is stored in clazzId, so it reaches updateSummary as its second argument.
   */
  public void loadClazzDetail(String id, String teacherId) {
    query = id;
    clazzId = teacherId;
    start(10);
  }

  public void loadSchedule(String id, String courseId) {
    query = id;
    clazzId = courseId;
    start(11);
  }

  public void loadSubjects(String timeId) {
    clazzId = timeId;
    start(12);
  }

  public void loadStudents(String courseId) {
    clazzId = courseId;
    start(13);
  }
}
