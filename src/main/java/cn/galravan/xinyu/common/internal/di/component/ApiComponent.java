/*
 * Lists the objects whose @Inject members can be filled: the app's presenters, one share helper,
 * and the upload and publish services. Java chooses an inject overload from the argument's
 * compile-time type. A caller must therefore hold the object as one of these exact types, or a
 * subtype of one, and a type missing from the list cannot be passed at all.
 */
package cn.galravan.xinyu.common.internal.di.component;

import cn.galravan.xinyu.common.service.publish.PublishSchoolService;
import cn.galravan.xinyu.common.service.publish.PublishService;
import cn.galravan.xinyu.common.service.publish.PublishVideoService;
import cn.galravan.xinyu.common.service.update.UploadStatusService;
import cn.galravan.xinyu.ui.helper.ShareHelper;
import cn.galravan.xinyu.ui.presenter.AccountPresenter;
import cn.galravan.xinyu.ui.presenter.ActivePresenter;
import cn.galravan.xinyu.ui.presenter.ApplyPresenter;
import cn.galravan.xinyu.ui.presenter.AcademyListPresenter;
import cn.galravan.xinyu.ui.presenter.AudioPresenter;
import cn.galravan.xinyu.ui.presenter.BindPhonePresenter;
import cn.galravan.xinyu.ui.presenter.CollegeCoursePresenter;
import cn.galravan.xinyu.ui.presenter.CommentPresenter;
import cn.galravan.xinyu.ui.presenter.CoursePagingPresenter;
import cn.galravan.xinyu.ui.presenter.ExamPresenter;
import cn.galravan.xinyu.ui.presenter.FeedPresenter;
import cn.galravan.xinyu.ui.presenter.FeedPresenter2;
import cn.galravan.xinyu.ui.presenter.IndexPresenter;
import cn.galravan.xinyu.ui.presenter.LifeDetailPresenter;
import cn.galravan.xinyu.ui.presenter.LifePresenter;
import cn.galravan.xinyu.ui.presenter.LivePresenter;
import cn.galravan.xinyu.ui.presenter.MainPresenter;
import cn.galravan.xinyu.ui.presenter.MessagePresenter;
import cn.galravan.xinyu.ui.presenter.MztjPresenter;
import cn.galravan.xinyu.ui.presenter.NZ_SchoolCardPresenter;
import cn.galravan.xinyu.ui.presenter.NewsPresenter;
import cn.galravan.xinyu.ui.presenter.PartyPresenter;
import cn.galravan.xinyu.ui.presenter.PayPresenter;
import cn.galravan.xinyu.ui.presenter.PayPresenter2;
import cn.galravan.xinyu.ui.presenter.PushPresenter;
import cn.galravan.xinyu.ui.presenter.QueryPresenter;
import cn.galravan.xinyu.ui.presenter.QxjLeavePresenter;
import cn.galravan.xinyu.ui.presenter.RepairPresenter;
import cn.galravan.xinyu.ui.presenter.SchoolCardPresenter;
import cn.galravan.xinyu.ui.presenter.ScholarshipPresenter;
import cn.galravan.xinyu.ui.presenter.SchoolsPresenter;
import cn.galravan.xinyu.ui.presenter.SettingsPresenter;
import cn.galravan.xinyu.ui.presenter.SituationDetailPresenter;
import cn.galravan.xinyu.ui.presenter.SituationListPresenter;
import cn.galravan.xinyu.ui.presenter.SkillPresenter;
import cn.galravan.xinyu.ui.presenter.SyllabusPresenter;
import cn.galravan.xinyu.ui.presenter.TopicListPresenter;
import cn.galravan.xinyu.ui.presenter.TopicPresenter;
import cn.galravan.xinyu.ui.presenter.UserDataPresenter;
import cn.galravan.xinyu.ui.presenter.UserInfoPresenter;
import cn.galravan.xinyu.ui.presenter.YxPresenter;
import cn.galravan.xinyu.ui.presenter.XljkPresenter;
import cn.galravan.xinyu.ui.presenter.ZhcpPresenter;

public interface ApiComponent {
    // 将对象中已使用@Inject注解的成员(非static属性和非static方法)注入进去
    void inject(CollegeCoursePresenter object);

    void inject(SchoolCardPresenter object);

    void inject(NZ_SchoolCardPresenter object);

    void inject(TopicPresenter object);

    /**
     * PayPresenter and PayPresenter2 each have their own overload. A further variant would need
     * another line here as well.
     */
    void inject(PayPresenter object);

    void inject(UserInfoPresenter object);

    void inject(FeedPresenter object);

    void inject(PayPresenter2 object);

    void inject(ExamPresenter object);

    void inject(AudioPresenter object);

    void inject(PartyPresenter object);

    void inject(AccountPresenter object);

    void inject(CoursePagingPresenter object);

    void inject(QueryPresenter object);

    void inject(IndexPresenter object);

    void inject(TopicListPresenter object);

    /**
     * The only helper class in the list. It comes from the UI helper package but is injected the
     * same way as the presenters.
     */
    void inject(ShareHelper object);

    void inject(LivePresenter object);

    /**
     * Services from the update and publish packages use the same overload scheme.
     * UploadStatusService, PublishSchoolService, PublishVideoService and PublishService each need
     * their own entry.
     */
    void inject(UploadStatusService object);

    void inject(PublishSchoolService object);

    void inject(MainPresenter object);

    void inject(MessagePresenter object);

    void inject(MztjPresenter object);

    void inject(XljkPresenter object);

    void inject(ZhcpPresenter object);

    void inject(PublishVideoService object);

    void inject(NewsPresenter object);

    /**
     * This is separate from inject(FeedPresenter). A call binds to whichever listed type most
     * specifically matches the argument's declared type.
     */
    void inject(FeedPresenter2 object);

    void inject(CommentPresenter object);

    void inject(PushPresenter object);

    void inject(QxjLeavePresenter object);

    void inject(SituationDetailPresenter object);

    void inject(SituationListPresenter object);

    void inject(SkillPresenter object);

    void inject(SyllabusPresenter object);

    void inject(AcademyListPresenter object);

    void inject(UserDataPresenter object);

    void inject(PublishService object);

    void inject(LifePresenter object);

    void inject(LifeDetailPresenter object);

    void inject(SchoolsPresenter object);

    void inject(BindPhonePresenter object);

    void inject(RepairPresenter object);

    void inject(ApplyPresenter object);

    void inject(ScholarshipPresenter object);

    void inject(YxPresenter object);

    void inject(ActivePresenter object);

    /**
     * A new presenter needs its own overload here. Without one, calling inject on it does not
     * compile.
     */
    void inject(SettingsPresenter object);
}
