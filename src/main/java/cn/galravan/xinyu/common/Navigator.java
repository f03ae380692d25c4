/*
 * Collects the app's screen-to-screen navigation in one place. Each method gets an Intent from a
 * static factory on the target page class, passing its own arguments straight through, and then
 * starts that page. Three start styles recur. Pages that return nothing go through
 * Context.startActivity. Pages that answer go through Activity.startActivityForResult, with a
 * request code from the caller or a fixed one. When a fragment should get the answer,
 * Fragment.startActivityForResult is used, often falling back to the Activity when the fragment is
 * null. Picture viewing configures a PhotoBrowser builder and calls show() instead. The class
 * keeps no fields, so calls are independent and need no particular order.
 */
package cn.galravan.xinyu.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import cn.melvavio.support.base.element.SearchResult;
import cn.melvavio.support.iv.fresco.photoview.PhotoBrowser;
import cn.melvavio.support.syllabus.entity.ClassCourse;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.base.BaseActivity;
import cn.galravan.xinyu.model.entity.element.Album;
import cn.galravan.xinyu.model.entity.element.Article;
import cn.galravan.xinyu.model.entity.element.AtlasList;
import cn.galravan.xinyu.model.entity.element.Attas;
import cn.galravan.xinyu.model.entity.element.AudioAlbum;
import cn.galravan.xinyu.model.entity.element.Course;
import cn.galravan.xinyu.model.entity.element.EduLesson;
import cn.galravan.xinyu.model.entity.element.Job;
import cn.galravan.xinyu.model.entity.element.LiveHistory;
import cn.galravan.xinyu.model.entity.element.LostTopic;
import cn.galravan.xinyu.model.entity.element.NZ_CardInfo;
import cn.galravan.xinyu.model.entity.element.News;
import cn.galravan.xinyu.model.entity.element.PlayTopic;
import cn.galravan.xinyu.model.entity.element.SaleTopic;
import cn.galravan.xinyu.model.entity.element.Situation;
import cn.galravan.xinyu.model.entity.element.SkillAction;
import cn.galravan.xinyu.model.entity.element.SkillVideo;
import cn.galravan.xinyu.model.entity.element.Topic;
import cn.galravan.xinyu.model.entity.element.UnCard;
import cn.galravan.xinyu.model.entity.element.UnionBill;
import cn.galravan.xinyu.model.entity.element.Univs;
import cn.galravan.xinyu.model.entity.element.User;
import cn.galravan.xinyu.model.entity.element.course.ExamResult;
import cn.galravan.xinyu.model.entity.element.dj.Conversation;
import cn.galravan.xinyu.model.entity.element.dj.Executor;
import cn.galravan.xinyu.model.entity.element.dj.Meeting;
import cn.galravan.xinyu.model.entity.element.dj.Organ;
import cn.galravan.xinyu.model.entity.element.dj.OrganMember;
import cn.galravan.xinyu.model.entity.element.dj.Task;
import cn.galravan.xinyu.model.entity.element.dj.ThinkReportDetail;
import cn.galravan.xinyu.model.entity.element.dj.ZzshType;
import cn.galravan.xinyu.model.entity.element.dj.data.ApplyDetail;
import cn.galravan.xinyu.model.entity.element.dj.data.DJApproveMemberData;
import cn.galravan.xinyu.model.entity.element.dj.data.RecordData;
import cn.galravan.xinyu.model.entity.element.mztj.Notice;
import cn.galravan.xinyu.model.entity.element.mztj.Photo;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.model.entity.element.mztj.Tanqin;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJDetail;
import cn.galravan.xinyu.model.entity.element.qxj.QXJQJTeacher;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu;
import cn.galravan.xinyu.model.entity.element.qxj.QXJStu2;
import cn.galravan.xinyu.model.entity.element.schoolhouse.AreaData;
import cn.galravan.xinyu.model.entity.element.schoolhouse.DormSimple;
import cn.galravan.xinyu.model.entity.element.schoolhouse.HouseStuInfo;
import cn.galravan.xinyu.model.entity.element.schoolhouse.OrderDetail;
import cn.galravan.xinyu.model.entity.element.schoolhouse.ProcessStudent;
import cn.galravan.xinyu.model.entity.element.schoolhouse.RecordTalk;
import cn.galravan.xinyu.model.entity.element.three21.StuFamily;
import cn.galravan.xinyu.model.entity.element.three21.Term;
import cn.galravan.xinyu.model.entity.element.three21.UserConnect;
import cn.galravan.xinyu.model.entity.element.three21.data.StuInfoData;
import cn.galravan.xinyu.model.entity.element.topnews.TopNews;
import cn.galravan.xinyu.model.entity.element.yx.TecUserInfo;
import cn.galravan.xinyu.model.entity.element.yx.ViewBean;
import cn.galravan.xinyu.model.entity.element2list.DiscussData;
import cn.galravan.xinyu.model.entity.element2list.ExpressingData;
import cn.galravan.xinyu.model.entity.wrap.FuKuanResultWarp;
import cn.galravan.xinyu.ui.view.crouse.CommonCourseDetailPage;
import cn.galravan.xinyu.ui.view.dj.common.OrganMemberSingleChoicePage;
import cn.galravan.xinyu.ui.view.dj.dyfz.ApplySwearPage;
import cn.galravan.xinyu.ui.view.dj.dyfz.ApplyVoluntaryPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.SHMainPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.BuildingPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.check.HousePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SHHistoryListPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SHPicUploadPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.common.SearchNewPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.AppraisePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.OrderDetailPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.RepairFlowPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.RepairsMainPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.ModOrderPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.OrderWorkerPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.repair.worker.WorkDetailPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.statistics.SHstaticsListPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.CreateViolatePage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.QuestionListPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.ViolateDetailPage;
import cn.galravan.xinyu.ui.view.schoolhousemanager.violate.ViolateMainPage;
import cn.galravan.xinyu.ui.view.cas.CASLoginPage;
import cn.galravan.xinyu.ui.view.cas.CasBindPhonePage;
import cn.galravan.xinyu.ui.view.cas.CasFindPwdPage;
import cn.galravan.xinyu.ui.view.cas.CasModPwdPage;
import cn.galravan.xinyu.ui.view.thesecondclazz.SecondClazzPage;
import cn.galravan.xinyu.ui.view.three21.common.LocationPage;
import cn.galravan.xinyu.ui.view.three21.common.SearchPage;
import cn.galravan.xinyu.ui.view.three21.create.LeaderCreateLocationPage;
import cn.galravan.xinyu.ui.view.three21.create.NewLeaderCreate321Page;
import cn.galravan.xinyu.ui.view.topic.act.ActiveDetailPage;
import cn.galravan.xinyu.ui.view.topic.act.ActiveMainPage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioAlbumPage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioDownloadPage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioFavoritePage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioMainPage;
import cn.galravan.xinyu.ui.view.topic.audio.AudioSearchPage;
import cn.galravan.xinyu.ui.view.topic.classmanage.AnswerPage;
import cn.galravan.xinyu.ui.view.topic.classmanage.ApprovePage;
import cn.galravan.xinyu.ui.view.topic.classmanage.ClazzContactPage;
import cn.galravan.xinyu.ui.view.topic.classmanage.MyClazzsPage;
import cn.galravan.xinyu.ui.view.topic.classmanage.SearchResultPage;
import cn.galravan.xinyu.ui.view.topic.common.AccusePage;
import cn.galravan.xinyu.ui.view.topic.common.AvatarBrowserPage;
import cn.galravan.xinyu.ui.view.topic.common.CommonVideoPlayPage;
import cn.galravan.xinyu.ui.view.topic.common.Html5Page;
import cn.galravan.xinyu.ui.view.topic.common.LiveWebViewPage;
import cn.galravan.xinyu.ui.view.topic.common.MainPage;
import cn.galravan.xinyu.ui.view.topic.common.NeoWebViewPage;
import cn.galravan.xinyu.ui.view.topic.common.NewCommonPlayerPage;
import cn.galravan.xinyu.ui.view.topic.common.QRScanPage;
import cn.galravan.xinyu.ui.view.topic.common.WebViewPage;
import cn.galravan.xinyu.ui.view.topic.dj.Apply4OrganPage;
import cn.galravan.xinyu.ui.view.topic.dj.DjMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.common.ExecutorListPage;
import cn.galravan.xinyu.ui.view.topic.dj.common.OrganListPage;
import cn.galravan.xinyu.ui.view.topic.dj.common.OrganMember2Page;
import cn.galravan.xinyu.ui.view.topic.dj.common.OrganMemberPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.Apply4OrganDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ApplyDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ApplyFormalPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckActivistPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckApplyFormalPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckSwearPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CheckVoluntaryPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ConversationDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.ConversationListPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.CreateConversationPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.DyfzMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.EnsureDevPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.MyCreatedApplyPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.MyFinishApplyPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.OrganRecodePage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordApplyFormalDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordApplyFormalListPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordApplyPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordSwearDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.RecordSwearListPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.UpdateVoluntaryPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.UploadSwearPage;
import cn.galravan.xinyu.ui.view.topic.dj.dyfz.WaitFinishPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.CreatePage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.DFJNDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.DKXXDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.MyCreatePage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.MyFinishPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.MyWaitPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.TaskMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.YDYWDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.manager.ZZSHDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.AttendListPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.CreateMeetingPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingHistoryPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingListPage;
import cn.galravan.xinyu.ui.view.topic.dj.meeting.MeetingMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.CreateThinkingPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.MyThinkingListPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingReportDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.thinking.ThinkingTypeListPage;
import cn.galravan.xinyu.ui.view.topic.dj.xxzx.CourseMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ReportListPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshDetailPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshMainPage;
import cn.galravan.xinyu.ui.view.topic.dj.zzsh.ZzshTypePage;
import cn.galravan.xinyu.ui.view.topic.edu.EduScoreVerifyPage;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduMainPage;
import cn.galravan.xinyu.ui.view.topic.edu.SZEduVideoPage;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduAnswerPage;
import cn.galravan.xinyu.ui.view.topic.edu.detail.SZEduCourseDetailPage;
import cn.galravan.xinyu.ui.view.topic.edu.secure.SecureEduMainPage;
import cn.galravan.xinyu.ui.view.topic.job.JobNewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.job.JobsDetailPage;
import cn.galravan.xinyu.ui.view.topic.job.JobsPage;
import cn.galravan.xinyu.ui.view.topic.life.CommonLivePage;
import cn.galravan.xinyu.ui.view.topic.life.ExpressingDetailPage;
import cn.galravan.xinyu.ui.view.topic.life.ExpressingPage;
import cn.galravan.xinyu.ui.view.topic.life.LostDetailPage;
import cn.galravan.xinyu.ui.view.topic.life.PlayDetailPage;
import cn.galravan.xinyu.ui.view.topic.life.PublishLostPage;
import cn.galravan.xinyu.ui.view.topic.life.PublishPlayPage;
import cn.galravan.xinyu.ui.view.topic.life.PublishSalePage;
import cn.galravan.xinyu.ui.view.topic.life.SaleDetailPage;
import cn.galravan.xinyu.ui.view.topic.live.LiveHistoryPage;
import cn.galravan.xinyu.ui.view.topic.live.MoreContentPage;
import cn.galravan.xinyu.ui.view.topic.live.NewLiveArticleDetailPage;
import cn.galravan.xinyu.ui.view.topic.live.NewLiveHistoryDetailPage;
import cn.galravan.xinyu.ui.view.topic.live.NewLiveMainPage;
import cn.galravan.xinyu.ui.view.topic.me.InfoEditPage;
import cn.galravan.xinyu.ui.view.topic.me.MyIdentifyEditPage;
import cn.galravan.xinyu.ui.view.topic.me.MyIdentifyPage;
import cn.galravan.xinyu.ui.view.topic.me.MyQRCodePage;
import cn.galravan.xinyu.ui.view.topic.me.MyRealVerifyPage;
import cn.galravan.xinyu.ui.view.topic.me.PersonalInfoPage;
import cn.galravan.xinyu.ui.view.topic.me.ScanQRCodePage;
import cn.galravan.xinyu.ui.view.topic.me.attention.AttentionPage;
import cn.galravan.xinyu.ui.view.topic.me.scorecard.ScoreCardPage;
import cn.galravan.xinyu.ui.view.topic.me.verify.BindCardPage4NYZY;
import cn.galravan.xinyu.ui.view.topic.me.verify.BindCardPage4XJ;
import cn.galravan.xinyu.ui.view.topic.me.verify.IdentifyInfoPage;
import cn.galravan.xinyu.ui.view.topic.me.verify.StudentPicPage;
import cn.galravan.xinyu.ui.view.topic.msg.SituationCommentPage;
import cn.galravan.xinyu.ui.view.topic.msg.SystemMsgPage;
import cn.galravan.xinyu.ui.view.topic.msg.VotedMainPage;
import cn.galravan.xinyu.ui.view.topic.mztj.MztjMainPage;
import cn.galravan.xinyu.ui.view.topic.mztj.experience.CreateExperiencePage;
import cn.galravan.xinyu.ui.view.topic.mztj.experience.ExperienceDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.experience.ExperienceListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.CreateJournalPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.JournalPicsPage;
import cn.galravan.xinyu.ui.view.topic.mztj.journal.PublishPicsPage;
import cn.galravan.xinyu.ui.view.topic.mztj.plan.CreatePlanPage;
import cn.galravan.xinyu.ui.view.topic.mztj.plan.PlanDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.plan.PlanListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.relative.CreateRelativePage;
import cn.galravan.xinyu.ui.view.topic.mztj.relative.RelativeDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.relative.RelativeListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.CreateTQPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQList4CadrePage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQList4CommissionerPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQList4LiaisonPage;
import cn.galravan.xinyu.ui.view.topic.mztj.tanqin.TQSignPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.MyMessagePage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.MyPlanListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.NoticeDetailPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.NoticeListPage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.PublishNoticePage;
import cn.galravan.xinyu.ui.view.topic.mztj.user.UserInfoPage;
import cn.galravan.xinyu.ui.view.topic.news.NewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.news.NewsMainPage;
import cn.galravan.xinyu.ui.view.topic.news.SubjectListPage;
import cn.galravan.xinyu.ui.view.topic.original.ArticleDetailPage;
import cn.galravan.xinyu.ui.view.topic.original.AtlasDetailPage;
import cn.galravan.xinyu.ui.view.topic.original.NewCommentsPage;
import cn.galravan.xinyu.ui.view.topic.original.SchoolOriginalPage;
import cn.galravan.xinyu.ui.view.topic.qxj.QXJMainPage;
import cn.galravan.xinyu.ui.view.topic.qxj.check.CheckDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.check.CheckListPage;
import cn.galravan.xinyu.ui.view.topic.qxj.common.QJDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.common.StudentSelect2Page;
import cn.galravan.xinyu.ui.view.topic.qxj.common.StudentSelectPage;
import cn.galravan.xinyu.ui.view.topic.qxj.statistics.CheckStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.CheckRecordPage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.QJCreatePage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.QJHistoryPage;
import cn.galravan.xinyu.ui.view.topic.qxj.stu.QJStuDetailPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.CheckClassPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.CheckRoomPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.QJTecListPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.SelectNextPage;
import cn.galravan.xinyu.ui.view.topic.qxj.teacher.history.TecMyHistoryPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.BindPhonePage;
import cn.galravan.xinyu.ui.view.topic.reglogin.FindPwdPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.LoginPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.ModPwdPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.ReBindPhonePage;
import cn.galravan.xinyu.ui.view.topic.reglogin.RegSchoolPage;
import cn.galravan.xinyu.ui.view.topic.reglogin.RegisterPage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.HistoryResultPage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.SCardInfoPage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.SCardLostPage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.SCardMainPage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.SCardModPwdPage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.SCardRechargePage;
import cn.galravan.xinyu.ui.view.topic.schoolcard.SCardRecordMainPage;
import cn.galravan.xinyu.ui.view.topic.schools.PublishCommentPage;
import cn.galravan.xinyu.ui.view.topic.schools.PublishSchoolsPage;
import cn.galravan.xinyu.ui.view.topic.schools.PublishShortVideo;
import cn.galravan.xinyu.ui.view.topic.schools.SituationDetailPage;
import cn.galravan.xinyu.ui.view.topic.schools.SituationHotCommentPage;
import cn.galravan.xinyu.ui.view.topic.settings.AboutPage;
import cn.galravan.xinyu.ui.view.topic.settings.SettingsFeedInputPage;
import cn.galravan.xinyu.ui.view.topic.settings.SettingsPage;
import cn.galravan.xinyu.ui.view.topic.setup.GuidePage;
import cn.galravan.xinyu.ui.view.topic.sjd.RMDBPage;
import cn.galravan.xinyu.ui.view.topic.skillup.NewSkillUpDetailPage;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpAboutPage;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpDetailPage;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpMainPage;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpSearchResultPage;
import cn.galravan.xinyu.ui.view.topic.skillup.SkillUpTwoPage;
import cn.galravan.xinyu.ui.view.topic.syllabus.SyllabusCourseDetailPage;
import cn.galravan.xinyu.ui.view.topic.syllabus.SyllabusCourseListPage;
import cn.galravan.xinyu.ui.view.topic.syllabus.SyllabusEditCoursePage;
import cn.galravan.xinyu.ui.view.topic.syllabus.SyllabusPage;
import cn.galravan.xinyu.ui.view.topic.syllabus.SyllabusSelectPage;
import cn.galravan.xinyu.ui.view.topic.test.TestPage;
import cn.galravan.xinyu.ui.view.topic.three21.common.CommonPublishCommentPage;
import cn.galravan.xinyu.ui.view.topic.three21.common.InputObjectPage;
import cn.galravan.xinyu.ui.view.topic.three21.create.LeaderCreate321Page;
import cn.galravan.xinyu.ui.view.topic.three21.create.StuSubmit321Page;
import cn.galravan.xinyu.ui.view.topic.three21.main.Three21MainPage;
import cn.galravan.xinyu.ui.view.topic.three21.main.TouristNewsPage;
import cn.galravan.xinyu.ui.view.topic.three21.mystatistics.MyStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.MyTecInfoPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.MyTecListPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuInfoModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuParentInfoModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuScoreModPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.StuSearchPage;
import cn.galravan.xinyu.ui.view.topic.three21.personinfo.TecRecordPage;
import cn.galravan.xinyu.ui.view.topic.three21.process.WaitApproveDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.process.WaitApprovePage;
import cn.galravan.xinyu.ui.view.topic.three21.rank.RankMainPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityConnPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityDetailPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.ActivityModPage;
import cn.galravan.xinyu.ui.view.topic.three21.record.RecordPage;
import cn.galravan.xinyu.ui.view.topic.three21.schoolstatistics.SchoolStatisticsPage;
import cn.galravan.xinyu.ui.view.topic.topnews.TopNewsDetailPage;
import cn.galravan.xinyu.ui.view.topic.topnews.TopNewsMainPage;
import cn.galravan.xinyu.ui.view.topic.tupic.TopicDiscussDetailPage;
import cn.galravan.xinyu.ui.view.topic.tupic.TopicDiscussListPage;
import cn.galravan.xinyu.ui.view.topic.tupic.TopicMainPage;
import cn.galravan.xinyu.ui.view.topic.user.HisProfilePage;
import cn.galravan.xinyu.ui.view.topic.user.HisSituationPage;
import cn.galravan.xinyu.ui.view.topic.user.UserCoursePage;
import cn.galravan.xinyu.ui.view.topic.video.CourseDetailPage;
import cn.galravan.xinyu.ui.view.topic.video.NewVideoPlayerPage;
import cn.galravan.xinyu.ui.view.topic.video.TranscriptsPage;
import cn.galravan.xinyu.ui.view.topic.video.exam.LearnQuestionnairePage;
import cn.galravan.xinyu.ui.view.topic.wallet.AddBankCardPage;
import cn.galravan.xinyu.ui.view.topic.wallet.BindUnionPayH5Page;
import cn.galravan.xinyu.ui.view.topic.wallet.C2BPayPage;
import cn.galravan.xinyu.ui.view.topic.wallet.DelCardPage;
import cn.galravan.xinyu.ui.view.topic.wallet.ForgetPayPwdPage;
import cn.galravan.xinyu.ui.view.topic.wallet.FukuanResultPage;
import cn.galravan.xinyu.ui.view.topic.wallet.PatternPwdPage;
import cn.galravan.xinyu.ui.view.topic.wallet.PayPasswordPage;
import cn.galravan.xinyu.ui.view.topic.wallet.WalletBillDetailPage;
import cn.galravan.xinyu.ui.view.topic.wallet.WalletBillListPage;
import cn.galravan.xinyu.ui.view.topic.wallet.WalletMainPage;
import cn.galravan.xinyu.model.entity.element.xljk.Jkzs;
import cn.galravan.xinyu.model.entity.element.xljk.LyRecord;
import cn.galravan.xinyu.model.entity.element.xljk.Tec;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion;
import cn.galravan.xinyu.model.entity.element.xljk.TestQuestion2;
import cn.galravan.xinyu.model.entity.element.zhcp.ActRecordBean;
import cn.galravan.xinyu.model.entity.element.zhcp.StuBean;
import cn.galravan.xinyu.model.entity.element.zhcp.TermBean;
import cn.galravan.xinyu.ui.view.xljk.XljkMainPage;
import cn.galravan.xinyu.ui.view.xljk.common.JkzsDetailPage;
import cn.galravan.xinyu.ui.view.xljk.common.JkzsListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.LyRecordListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.YyRecordListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.ly.CreateLyPage;
import cn.galravan.xinyu.ui.view.xljk.stu.ly.LyDetail4StuPage;
import cn.galravan.xinyu.ui.view.xljk.stu.question.QuestionDetailPage;
import cn.galravan.xinyu.ui.view.xljk.stu.test.TestListPage;
import cn.galravan.xinyu.ui.view.xljk.stu.test.TestResultPage;
import cn.galravan.xinyu.ui.view.xljk.stu.zixun.CreateYyPage;
import cn.galravan.xinyu.ui.view.xljk.stu.zixun.XlzxMainPage;
import cn.galravan.xinyu.ui.view.xljk.tec.PublishArticlePage;
import cn.galravan.xinyu.ui.view.xljk.tec.TecUserInfoPage;
import cn.galravan.xinyu.ui.view.xljk.tec.dangan.DangAnMainPage;
import cn.galravan.xinyu.ui.view.xljk.tec.dangan.StuMainPage;
import cn.galravan.xinyu.ui.view.xljk.tec.yuyue.YyMainPage;
import cn.galravan.xinyu.ui.view.yx.activity.ActMainPage;
import cn.galravan.xinyu.ui.view.yx.find.ClassmateListPage;
import cn.galravan.xinyu.ui.view.yx.green.ApplyGreenChannelPage;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelDetailPage;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelList4StuPage;
import cn.galravan.xinyu.ui.view.yx.green.GreenChannelMainPage;
import cn.galravan.xinyu.ui.view.yx.me.TecProfileListPage;
import cn.galravan.xinyu.ui.view.yx.me.TecProfilePage;
import cn.galravan.xinyu.ui.view.yx.me.UserProfilePage;
import cn.galravan.xinyu.ui.view.yx.school.JiaoFeiPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolIntroPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolLiveGuidePage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolMapPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolViewDetailPage;
import cn.galravan.xinyu.ui.view.yx.school.SchoolViewPage;
import cn.galravan.xinyu.ui.view.yx.statistics.StatisticsListPage;
import cn.galravan.xinyu.ui.view.yx.statistics.StatisticsMainPage;
import cn.galravan.xinyu.ui.view.yx.zhinan.ZhiNanMainPage;
import cn.galravan.xinyu.ui.view.yx.zixun.ZiXunMainPage;
import cn.galravan.xinyu.ui.view.zhcp.ChenJiDetailPage;
import cn.galravan.xinyu.ui.view.zhcp.ZhcpMainPage;
import cn.galravan.xinyu.ui.view.zhcp.stu.ApplyActPage;
import cn.galravan.xinyu.ui.view.zhcp.stu.ApplyRecordPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ActDetailPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ApproveRecordPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ChenJiMainPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.ShenHeActPage;
import cn.galravan.xinyu.ui.view.zhcp.tec.StuChenJiDetailPage;

import cn.galravan.xinyu.model.entity.element.subs.apply.CommonBean;
import cn.galravan.xinyu.ui.view.subs.common.FlowDetail2Page;
import cn.galravan.xinyu.ui.view.subs.detail.BcdcDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.GlbzDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.JmxfDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.JxjDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.PksDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.QgzxDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.XjgrDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.XjjtDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.ZxdkDetailPage;
import cn.galravan.xinyu.ui.view.subs.detail.ZxjDetailPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.JXJMainPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.JXJPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.PKSPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.XJGRPage;
import cn.galravan.xinyu.ui.view.subs.scholarship.XJJTPage;
import cn.galravan.xinyu.ui.view.subs.scholarship2.CommonSSPage;
import cn.galravan.xinyu.ui.view.subs.teacher.ApproveListPage;
import cn.galravan.xinyu.ui.view.subs.teacher.TeacherMainPage;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields and no constructor, so the default constructor applies and one instance can
 * be shared by any number of screens. Every method returns void. Whether a page can report back
 * depends only on which start call its launcher uses.
 */
public class Navigator {
    /**
     * 测试页面
     */
    public void toTest(@NonNull Context context) {
        // Plain startActivity. Under the platform's rules, a non-Activity context must start pages
        // with FLAG_ACTIVITY_NEW_TASK set on the Intent, and this method adds no flags itself.
        context.startActivity(TestPage.newIntent(context));
    }


    /**
     * 项目引导页
     */
    public void toGuidePage(@NonNull Context context) {
        // GuidePage builds its Intent through createIntent rather than newIntent. Factory names
        // vary from page to page, so a new launcher has to use whichever name the target class
        // declares.
        context.startActivity(GuidePage.createIntent(context));
    }


    /**
     * 注册-手机号输入页
     */
    public void toRegisterPage(@NonNull Context context, Univs univs) {
        // univs goes to RegisterPage.createIntent unchanged. The chosen school reaches the page
        // only through the Intent, not through any state kept here.
        context.startActivity(RegisterPage.createIntent(context, univs));
    }

    /**
     * 登录页
     */
    public void toLoginPage(@NonNull Context context) {
        // No-argument form. The overload below opens the same LoginPage through a different
        // factory, newIntentWithType, which also receives root.
        context.startActivity(LoginPage.newIntent(context));
    }

    /**
     * root is the only extra input. Leaving it out by calling the one-argument form uses
     * LoginPage.newIntent instead.
     */
    public void toLoginPage(@NonNull Context context, String root) {
        context.startActivity(LoginPage.newIntentWithType(context, root));
    }

    /**
     * 首页
     */
    public void toMainPage(@NonNull Context context) {
        // Builds the Intent into a local and then starts it, which behaves exactly like the
        // one-line form used by most launchers here.
        Intent intent = MainPage.newIntent(context);
        context.startActivity(intent);
    }

    /**
     * 消息
     */
    public void navigateToMsgListPage(@NonNull Context context) {
        // The message list is reached through VotedMainPage.getStartIntent. When tracing who opens
        // that page, search for the page class rather than for this method's name.
        context.startActivity(VotedMainPage.getStartIntent(context));
    }

    /**
     * Argument order is (title, url), the reverse of toNeoWebPage's (url, extra, title). Both are
     * Strings, so swapped arguments still compile and the page simply shows the wrong values.
     */
    public void navigateToWebView(@NonNull Context context, String title, String url) {
        context.startActivity(WebViewPage.newIntent(context, title, url));
    }


    /**
     * Four values follow the context in the order NeoWebViewPage.newIntent takes them: url, extra,
     * title, then the needTool flag.
     */
    public void toNeoWebPage(@NonNull Context context, String url, String extra, String title,
            boolean needTool) {
        context.startActivity(NeoWebViewPage.newIntent(context, url, extra, title, needTool));
    }


    /**
     * 网页
     */
    public void navigateToWebViewHtml5(@NonNull Activity context, String url, String title,
            String content, boolean shareEnabled) {
        // Declared to take an Activity although only startActivity is called, so callers holding
        // an Application or Service context cannot use it. url comes before title here.
        context.startActivity(Html5Page.newIntent(context, url, title, content, shareEnabled));
    }

    /**
     * 扫描二维码
     */
    public void toQRScanPage(@NonNull Activity context, int requestCode) {
        // The result goes to the Activity's onActivityResult under the caller's requestCode. The
        // extra key holding the scanned text is defined by QRScanPage, not here.
        context.startActivityForResult(QRScanPage.newIntent(context), requestCode);
    }


    /**
     * 注册前选择学校
     */
    public void toSelectSchoolPage(@NonNull Context context) {
        // Started without a result, so the caller hears nothing back when a school is picked.
        context.startActivity(RegSchoolPage.createIntent(context));
    }

    /**
     * 忘记密码
     */
    public void toFindPwdPage(@NonNull Context context) {
        // Carries no extras; FindPwdPage.newIntent gets only the context.
        context.startActivity(FindPwdPage.newIntent(context));
    }

    /**
     * 修改绑定的手机号
     * 第一步:验证短信
     */
    public void toRebindPhonePage(@NonNull Activity context, int requestCode) {
        // First step of rebinding the phone number. Because it is started for a result, the caller
        // can act on its end in onActivityResult under requestCode.
        context.startActivityForResult(ReBindPhonePage.createIntent(context), requestCode);
    }

    /**
     * Opens the same ReBindPhonePage, but through createIntentWithType and without a result. A
     * caller using this overload gets no callback when the page closes.
     */
    public void toRebindPhonePage(@NonNull Context context, String type) {
        context.startActivity(ReBindPhonePage.createIntentWithType(context, type));
    }

    /**
     * 修改绑定的手机号
     * 第二步:绑定手机号
     */
    public void toBindPhonePage(@NonNull Context context) {
        // Takes no arguments, so nothing from the first step reaches BindPhonePage through this
        // call.
        context.startActivity(BindPhonePage.createIntent(context));
    }

    /**
     * 设置页的 修改密码
     */
    public void toModPwdPage(@NonNull Context context) {
        // No extras are passed; ModPwdPage.newIntent receives only the context.
        context.startActivity(ModPwdPage.newIntent(context));
    }

    /**
     * 绑定校园卡
     */
    public void toBindNZSchoolCard(@NonNull Context context) {
        // Opens BindCardPage4NYZY. toBindCardPage4XJ further down opens a different bind page, so
        // the two launchers are not interchangeable.
        context.startActivity(BindCardPage4NYZY.newIntent(context));
    }

    /**
     * 测评主页
     */
    public void toSZEduMainPage(@NonNull Context context) {
        // Plain start of the evaluation home with no extras.
        context.startActivity(SZEduMainPage.newIntent(context));
    }

    /**
     * 测评 答题
     */
    public void toSZAnswerPage(@NonNull Context context, Fragment fragment, EduLesson exam,
            int requestCode) {
        // The fragment performs the start, so the answer arrives in that fragment's
        // onActivityResult. The fragment must be non-null and attached to an activity, since
        // nothing here falls back. The support library rejects request codes that use more than
        // the lower 16 bits when a fragment starts the page.
        fragment.startActivityForResult(SZEduAnswerPage.newIntent(context, exam), requestCode);
    }

    /**
     * 视频播放页
     */
    public void toSZEduVideoPage(@NonNull Activity context, Fragment fragment, EduLesson exam,
            int requestCode) {
        // context is used only to build the Intent through SZEduVideoPage.buildIntent. The
        // fragment starts the page and receives the result, so it must not be null.
        fragment.startActivityForResult(SZEduVideoPage.buildIntent(context, exam), requestCode);
    }

    /**
     * 课程详情
     */
    public void toSZCourseDetailPage(@NonNull Context context, Course course) {
        // The whole Course object goes to the factory; SZEduCourseDetailPage.newIntent decides how
        // much of it reaches the page.
        Intent inte = SZEduCourseDetailPage.newIntent(context, course);
        context.startActivity(inte);
    }

    /**
     * 成绩 验证页
     */
    public void toEduScoreVerifyPage(@NonNull Context context, String cardId) {
        // cardId is the only input. The verification outcome does not come back to this caller,
        // because startActivity is used.
        context.startActivity(EduScoreVerifyPage.newIntent(context, cardId));
    }


    /**
     * 动态详情
     */
    public void navigateToSituationDetails(@NonNull Context context, String sid, int type,
            Situation situation, String tag, List<Attas> list) {
        // After the context, five values go positionally into SituationDetailPage.newIntent: sid,
        // type, situation, tag and list. Both the id and the Situation object are sent, and list
        // carries the attachments as a List of Attas.
        context.startActivity(
                SituationDetailPage.newIntent(context, sid, type, situation, tag, list));
    }


    public void navigateToExpressing(@NonNull Context context) {
        // No extras; ExpressingPage.newIntent gets only the context.
        context.startActivity(ExpressingPage.newIntent(context));
    }

    /**
     * 学校课程表
     */
    public void navigateToSyllabus(@NonNull Context context) {
        // Opens the timetable itself. The next three launchers open the selection, course-list and
        // edit pages that belong with it.
        context.startActivity(SyllabusPage.newIntent(context));
    }

    public void navigateToSyllabusListPage(@NonNull Context context) {
        // Opens SyllabusSelectPage despite the ListPage in the method name.
        context.startActivity(SyllabusSelectPage.newIntent(context));
    }

    public void navigateToCourseListPage(@NonNull Context context, String gradeAndSpecialty) {
        // The grade and specialty travel as one combined String, gradeAndSpecialty, not as two
        // fields.
        context.startActivity(SyllabusCourseListPage.newIntent(context, gradeAndSpecialty));
    }

    public void navigateToSyllabusEditPage(@NonNull Context context, ClassCourse courseArr) {
        // Adding and updating share SyllabusEditCoursePage. This form calls the two-argument
        // factory; navigateToSyllabusEditPage4Update adds the position of the row to change.
        context.startActivity(SyllabusEditCoursePage.newIntent(context, courseArr));
    }


    public void navigateToSyllabusEditPage4Update(@NonNull Context context, ClassCourse courseArr,
            int position) {
        // Same page as navigateToSyllabusEditPage, with position passed as a third factory
        // argument. Nothing returns to the caller, so the list has to refresh itself some other
        // way after an edit.
        context.startActivity(
                SyllabusEditCoursePage.newIntent(context, courseArr, position));
    }

    public void navigateToSyllabusCourseDetail(@NonNull Context context, ClassCourse course2) {
        // Calls the two-argument SyllabusCourseDetailPage.newIntent. The dayOfWeek overload below
        // reaches the same page through a three-argument factory.
        context.startActivity(
                SyllabusCourseDetailPage.newIntent(context, course2));
    }

    /**
     * 只用来查看 不能修改
     */
    public void navigateToSyllabusCourseDetail4Look(@NonNull Context context, ClassCourse course,
            int dayOfWeek) {
        // Only the factory overload differs from navigateToSyllabusCourseDetail: dayOfWeek travels
        // with the course.
        context.startActivity(
                SyllabusCourseDetailPage.newIntent(context, course, dayOfWeek));
    }


    /**
     * 兼职信息
     */
    public void navigateToPlayDetails(@NonNull Context context, String bbsId, int type,
            PlayTopic info) {
        // Follows the (id, type, loaded object) pattern shared with the sale and lost-item
        // launchers below, each bound to its own topic class, here PlayTopic.
        context.startActivity(PlayDetailPage.newIntent(context, bbsId, type, info));
    }

    /**
     * 二手市场
     */
    public void navigateToSaleDetails(@NonNull Context context, String bbsId, int type,
            SaleTopic tag) {
        // The SaleTopic parameter is named tag, but it is the topic object passed as the factory's
        // fourth argument.
        context.startActivity(SaleDetailPage.newIntent(context, bbsId, type, tag));
    }

    /**
     * 失物招领
     */
    public void navigateToLostDetails(@NonNull Context context, String Id, int type,
            LostTopic info) {
        // Same three-value pattern with a LostTopic. The parameter Id is capitalised, but it is an
        // ordinary local name.
        context.startActivity(LostDetailPage.newIntent(context, Id, type, info));
    }


    /**
     * 就业信息
     */
    public void navigateToWorkDetail(@NonNull Context context, Job info) {
        // Sends only the Job object; JobsDetailPage.newIntent takes no separate id.
        context.startActivity(JobsDetailPage.newIntent(context, info));
    }


    /**
     * 表白详情
     */
    public void navigateToTopicDetails4Expressing(@NonNull Context context, String id, int type,
            ExpressingData data) {
        // Like the topic detail launchers above, it takes id, type and an ExpressingData object.
        context.startActivity(ExpressingDetailPage.newIntent(context, id, type, data));
    }

    /**
     * 更多评论
     */
    public void navigateToMoreComments(@NonNull Activity context, String cadID, String catType) {
        // The request code is the String "1004" parsed by Integer.valueOf and auto-unboxed to the
        // int 1004. No constant names it, so the caller's onActivityResult has to test for 1004
        // literally.
        context.startActivityForResult(
                SituationHotCommentPage.newIntent(context, cadID, catType),
                Integer.valueOf("1004"));
    }


    /**
     * 举报
     */
    public void navigateToJubao(@NonNull Context context, String targetId, String targetType) {
        // targetId and targetType identify what is being reported; both are forwarded as given.
        context.startActivity(
                AccusePage.createIntent(context, targetId, targetType));
    }

    /**
     * 发布评论
     */
    public void navigateToPublishComment(@NonNull Activity context, String alias, String cadID,
            String userID, String title) {
        // Request code 1005 is produced the same way as 1004 above: parsed from a String and
        // unboxed.
        context.startActivityForResult(
                PublishCommentPage.createIntent(context, alias, cadID, userID, title),
                Integer.valueOf("1005"));
        // overridePendingTransition has to follow the start call directly, so that the alpha_in
        // and alpha_out animations replace the default transition for this launch.
        context.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * 发布说说
     */
    public void navigateToPublish(@NonNull Context context, String catCode, String cadID,
            String userID) {
        // Forwards catCode, cadID and userID in that order. Unlike navigateToPublishComment, no
        // result is requested.
        context.startActivity(PublishSchoolsPage.createIntent(context, catCode, cadID, userID));
    }

    /**
     * 校园买卖发布
     */
    public void navigateToSell(@NonNull Context context) {
        // Builds the Intent into a local before starting it; no extras are involved.
        Intent intent = PublishSalePage.createIntent(context);
        context.startActivity(intent);
    }

    /**
     * Opens PublishPlayPage. Match this launcher to its page by its body, since its name does not
     * mention the page.
     */
    public void navigateToHigh(@NonNull Context context) {
        context.startActivity(PublishPlayPage.createIntent(context));
    }

    /**
     * Opens PublishLostPage. As with navigateToHigh, the method name does not mention the page.
     */
    public void navigateToHost(@NonNull Context context) {
        context.startActivity(PublishLostPage.createIntent(context));
    }


    /**
     * 设置
     */
    public void navigateToSettings(@NonNull Context context) {
        // No-extra form. The overload below sends a type String through a two-argument
        // SettingsPage.newIntent.
        context.startActivity(SettingsPage.newIntent(context));
    }

    /**
     * Same SettingsPage, with type passed on to the factory.
     */
    public void navigateToSettings(@NonNull Context context, String type) {
        context.startActivity(SettingsPage.newIntent(context, type));
    }


    /**
     * 更新个人信息
     */
    public void toMyInfoEditPage4Result(@NonNull Activity context, String curType, String content,
            int requestCode) {
        // curType and content go to InfoEditPage. The edited value comes back to the Activity
        // under requestCode.
        context.startActivityForResult(InfoEditPage.newIntent(context, curType, content),
                requestCode);
    }


    /**
     * 个人认证信息
     */
    public void navigateUserIdentify(@NonNull Context context, String ceID,
            String depID, String schoolID, String techNo4ID, String studNo4ID, String idCardNo) {
        // Six identifiers go through in this fixed order: ceID, depID, schoolID, techNo4ID,
        // studNo4ID and idCardNo. All are Strings, so a transposed pair compiles and the page
        // shows wrong data.
        context.startActivity(
                MyIdentifyPage.newIntent(context, ceID, depID, schoolID, techNo4ID, studNo4ID,
                        idCardNo));
    }


    /**
     * 拍照页面
     */
    public void toStudentPicPage(@NonNull Activity context, int fromForWhat) {
        // The parameter fromForWhat serves as the request code. Callers can pass distinct values
        // and tell their requests apart in onActivityResult.
        context.startActivityForResult(
                StudentPicPage.newIntent(context),
                fromForWhat);
    }

    /**
     * 关于页面
     */
    public void navigateAbout(@NonNull Context context) {
        // Plain start, no extras.
        context.startActivity(AboutPage.newIntent(context));
    }

    /**
     * 设置反馈
     */
    public void navigateFeedBackInput(@NonNull Context context) {
        // Opens the feedback input page with no extras; nothing comes back to the caller.
        context.startActivity(SettingsFeedInputPage.newIntent(context));
    }


    /**
     * 显示图片
     */
    public void navigateToPhotoView(@NonNull Context context, int index,
            ArrayList<String> attachPics, LinearLayoutManager layoutManager) {
        // Delegates to the five-argument overload with isGif set to false, which is passed on to
        // setPlaceholderDraw.
        navigateToPhotoView(context, index, attachPics, layoutManager, false);
    }


    /**
     * 图片浏览
     */
    public void navigateToPhotoView(@NonNull Context context, int index,
            ArrayList<String> attachPics, LinearLayoutManager layoutManager, boolean isGif) {
        // Configures one PhotoBrowser and ends with show(), which runs after every setting above
        // is in place. index goes to setCurrentIndex and should fall within attachPics.
        PhotoBrowser
                .with(context)
                .setLayoutManager(layoutManager)
                .setUrls(attachPics)
                .setCurrentIndex(index)
                .setTransitionEnabled(true)
                .setPlaceholderDraw(isGif)
                .show();
    }

    public void navigateToPic(@NonNull Context context, int index,
            ArrayList<String> attachPics, boolean isGif) {
        // Differs from the five-argument navigateToPhotoView in skipping setLayoutManager and
        // passing false to setTransitionEnabled.
        PhotoBrowser
                .with(context)
                .setUrls(attachPics)
                .setCurrentIndex(index)
                .setTransitionEnabled(false)
                .setPlaceholderDraw(isGif)
                .show();
    }
    /**
     * 图片浏览
     */

    public void navigateToPhotoView(@NonNull Context context, String urlStr, View imageView) {
        // Delegates with isPlaceholderDraw set to true, the reverse of the list form's default of
        // false.
        navigateToPhotoView(context, urlStr, imageView, true);
    }

    public void navigateToPhotoView(@NonNull Context context, String urlStr, View imageView,
            boolean isPlaceholderDraw) {
        // Single-picture form: setSourceView and setUrl take the place of setLayoutManager,
        // setUrls and setCurrentIndex. Here the transition is switched on regardless of the
        // caller.
        PhotoBrowser
                .with(context)
                .setSourceView(imageView)
                .setUrl(urlStr)
                .setTransitionEnabled(true)
                .setPlaceholderDraw(isPlaceholderDraw)
                .show();
    }

    /**
     * 个人信息修改界面
     */
    public void toIdentifyEditPage(@NonNull Context context, String ceID, String skID) {
        // ceID and skID are forwarded to MyIdentifyEditPage; the page is started without a result.
        context.startActivity(MyIdentifyEditPage.newIntent(context, ceID, skID));
    }


    /**
     * 个人信息主界面
     */
    public void navigateToMyInfo(@NonNull Context context, Fragment fragment, User info,
            int requestCode) {
        // The fragment starts the page and receives the result, so it must be attached. context
        // serves only to build the Intent with the User passed in.
        fragment.startActivityForResult(PersonalInfoPage.createIntent(context, info), requestCode);
    }

    /**
     * 个人信息-输入班级信息
     */
    public void toIdentifyInfoPage(@NonNull Context context) {
        // No extras; IdentifyInfoPage.newIntent gets only the context.
        context.startActivity(IdentifyInfoPage.newIntent(context));
    }

    /**
     * 实名认证
     */
    public void toIdentifyVerifyPage(@NonNull Context context) {
        // Opens the real-name check with no extras and no result.
        context.startActivity(MyRealVerifyPage.newIntent(context));
    }

    /**
     * Needs an Activity although only startActivity is called. url and bitmap both go to
     * AvatarBrowserPage.createIntent.
     */
    public void toSinglePhotoBrowsePage(@NonNull Activity context, String url,
            Bitmap bitmap) {
        context.startActivity(AvatarBrowserPage.createIntent(context, url, bitmap));
    }

    /**
     * 点击用户头像进来的用户信息界面
     */
    public void navigateToUserProfile(@NonNull Context context, String userID) {
        // Opens another user's profile from the userID alone, with no preloaded data.
        context.startActivity(HisProfilePage.newIntent(context, userID));
    }

    /**
     * 校园卡充值
     */
    public void navigateToReCharge4SchoolCard(@NonNull Context context) {
        // Opens the recharge page without a card id. Any card details the page needs are not
        // supplied by this call.
        context.startActivity(SCardRechargePage.newIntent(context));
    }

    /**
     * 校园卡主页
     */
    public void navigateToSchoolCardMainPage(@NonNull Context context) {
        // Entry point of the campus card screens. The launchers below need a student number or
        // card data.
        context.startActivity(SCardMainPage.newIntent(context));
    }

    public void toSCardModPwdPage(@NonNull Context context, String studentNo) {
        // studentNo is the only input to the password change page.
        context.startActivity(SCardModPwdPage.newIntent(context, studentNo));
    }

    public void toSCardLostPage(@NonNull Context context, String studentNo) {
        // Reporting a lost card also takes just studentNo.
        context.startActivity(SCardLostPage.newIntent(context, studentNo));
    }


    /**
     * 评论消息
     */
    public void navigateToMessageMainPage(@NonNull Context context) {
        // Opens SituationCommentPage; despite the method name, the page class is the comment page.
        context.startActivity(SituationCommentPage.createIntent(context));
    }

    /**
     * 系统消息
     */
    public void navigateToSystemMsgPage(@NonNull Context context) {
        // Uses getStartIntent, the same factory name as VotedMainPage above.
        context.startActivity(SystemMsgPage.getStartIntent(context));
    }

    /**
     * 我的直播
     */
    public void navigateToMyLive(@NonNull Context context, String catType, String studNo4ID) {
        // catType and studNo4ID go to CommonLivePage. navigateToAttention passes the same pair to
        // a different page.
        context.startActivity(CommonLivePage.newIntent(context, catType, studNo4ID));
    }

    /**
     * 我的关注
     */
    public void navigateToAttention(@NonNull Context context, String catType, String studNo4ID) {
        // Same (catType, studNo4ID) pair as navigateToMyLive, sent to AttentionPage.
        context.startActivity(AttentionPage.newIntent(context, catType, studNo4ID));
    }


    /**
     * 交流广场
     */
    public void navigateToTopicDiscuList(@NonNull Context context, Topic item) {
        // The Topic object selects which discussion list opens.
        context.startActivity(TopicDiscussListPage.newIntent(context, item));
    }


    public void navigateToTopicDiscuDetail4Result(@NonNull Activity context, DiscussData item,
            int pos) {
        // The request code is the literal 1, so the caller's onActivityResult must check for 1.
        // pos travels with item into the Intent.
        context.startActivityForResult(TopicDiscussDetailPage.newIntent(context, item, pos), 1);
    }


    /**
     * 学习中心
     */
    public void toSkillUpPage(@NonNull Context context) {
        // Builds the Intent into a local and starts it; no extras.
        Intent intent = SkillUpMainPage.newIntent(context);
        context.startActivity(intent);
    }

    public void toSkillUpTwoPage(@NonNull Context context, SkillAction data) {
        // The SkillAction chosen on the main page is passed on to SkillUpTwoPage.
        Intent intent = SkillUpTwoPage.newIntent(context, data);
        context.startActivity(intent);
    }

    public void toSkillDetailPage(@NonNull Context context, SkillVideo data, int pos) {
        // One of two detail pages for a SkillVideo. toSkillDetailPageNew opens
        // NewSkillUpDetailPage with the same pair of arguments.
        context.startActivity(SkillUpDetailPage.newIntent(context, data, pos));
    }

    public void toSkillDetailPageNew(@NonNull Context context, SkillVideo data, int position) {
        // Same inputs as toSkillDetailPage, but a different page class.
        context.startActivity(NewSkillUpDetailPage.newIntent(context, data, position));
    }

    public void toSkillDetailAboutPage(@NonNull Context context, List<SkillVideo> data) {
        // Sends a whole List of SkillVideo rather than a single item.
        context.startActivity(SkillUpAboutPage.newIntent(context, data));
    }

    public void toSkillDetail4SearchPage(@NonNull Context context, SearchResult result, int pos) {
        // The SearchResult and the tapped position go together, so the page can tell which hit was
        // chosen.
        context.startActivity(SkillUpSearchResultPage.newIntent(context, result, pos));
    }


    /**
     * 就业指导
     */
    public void navigateToJobsPage(@NonNull Context context, String fid) {
        // fid is the only extra JobsPage.newIntent receives.
        Intent intent = JobsPage.newIntent(context, fid);
        context.startActivity(intent);
    }


    /**
     * 首页新闻
     */
    public void toNewsMainPage(@NonNull Context context, int index) {
        // index goes to NewsMainPage.newIntent. The no-argument toNewsMainPage further down opens
        // a different NewsMainPage, one in another package.
        Intent intent = NewsMainPage.newIntent(context, index);
        context.startActivity(intent);
    }

    public void navigateToActivePage(@NonNull Context context) {
        // Plain start of the activities list.
        context.startActivity(ActiveMainPage.newIntent(context));
    }


    /**
     * 活动详情
     */
    public void navigateToActiveDetailPage(@NonNull Context context, String id, String newsId) {
        // Both id and newsId are passed, in that order.
        context.startActivity(ActiveDetailPage.newIntent(context, id, newsId));
    }


    /**
     * 话题主页
     */
    public void navigateToTupicPage(@NonNull Context context) {
        // Plain start of the topic home; the method name spells it Tupic.
        context.startActivity(TopicMainPage.newIntent(context));
    }


    /**
     * Takes a News object and opens the general NewsDetailPage. The String overload below opens a
     * different class with the same simple name.
     */
    public void toNewsDetail(@NonNull Context context, News item) {
        context.startActivity(NewsDetailPage.newIntent(context, item));
    }

    /**
     * 党建新闻详情
     */
    public void toNewsDetail(@NonNull Context context, String id) {
        // The fully qualified name is needed because the imported NewsDetailPage is the one from
        // topic.news. This body matches toDJNewsDetail exactly.
        context.startActivity(
                cn.galravan.xinyu.ui.view.topic.dj.news.NewsDetailPage.newIntent(context, id));
    }

    /**
     * 党建新闻详情
     */
    public void toDJNewsDetail(@NonNull Context context, String id) {
        // Same call as toNewsDetail(Context, String); either method reaches the same page.
        context.startActivity(
                cn.galravan.xinyu.ui.view.topic.dj.news.NewsDetailPage.newIntent(context, id));
    }



    /**
     * 就业资讯
     */

    public void navigateToJobDetailPage(@NonNull Context context, String id) {
        // id is the only input to JobNewsDetailPage.
        context.startActivity(JobNewsDetailPage.newIntent(context, id));
    }


    /**
     * 主题列表
     */
    public void toSubjectListPage(@NonNull Context context, String id, String title, String type) {
        // id, title and type are all Strings and go positionally.
        context.startActivity(SubjectListPage.newIntent(context, id, title, type));
    }


    /**
     * Opens LiveWebViewPage from a url alone. navigateToWebView sends a title as well, to
     * WebViewPage.
     */
    public void navigateToWebViews(@NonNull Context context, String url) {
        context.startActivity(LiveWebViewPage.newIntent(context, url));
    }


    /**
     * 文章详情
     */
    public void toArticleDetail(@NonNull Context context, Article poster) {
        // The method name says article detail, but the page started is NewLiveArticleDetailPage,
        // given the whole Article.
        context.startActivity(NewLiveArticleDetailPage.newIntent(context, poster));
    }


    /**
     * 校园卡信息
     */
    public void navigateToSchoolCardInfo(@NonNull Context context, NZ_CardInfo data) {
        // NZ_CardInfo goes whole to SCardInfoPage.createIntent.
        context.startActivity(SCardInfoPage.createIntent(context, data));
    }

    /**
     * 校园卡记录
     */
    public void navigateToSchoolCardRecord(@NonNull Context context, String cardID) {
        // cardID alone selects the records shown.
        context.startActivity(SCardRecordMainPage.newIntent(context, cardID));
    }


    /**
     * 校园卡记录
     */
    public void navigateToSchoolHistoryResultPage(@NonNull Context context, String type,
            String name, String no, int index) {
        // type, name and no are Strings and index an int; all four go positionally to
        // HistoryResultPage.
        context.startActivity(HistoryResultPage.createIntent(context, type, name, no, index));
    }


    /**
     * 评论列表
     */
    public void navigateToNewCommentsPage(@NonNull Context context, String targetId,
            String targetType) {
        // Pairs a target id with its type, as navigateToJubao does, to choose the comments shown.
        context.startActivity(NewCommentsPage.createIntent(context, targetId, targetType));
    }


    /**
     * Parameter order is (type, title, id). A caller holding only an id still has to supply type
     * and title before it.
     */
    public void navigateToArticleDetailPage(@NonNull Context context, String type, String title, String id) {
        Intent intent = ArticleDetailPage.newIntent(context, type, title, id);
        context.startActivity(intent);
    }


    /**
     * Takes the nested type AtlasList.Atlas, not an AtlasList.
     */
    public void navigateToAtlasDetailPage(@NonNull Context context, AtlasList.Atlas atlas) {
        context.startActivity(AtlasDetailPage.createIntent(context, atlas));
    }


    /**
     * 母校原创
     */
    public void navigateToSchoolOriginalPage(@NonNull Context context) {
        // Uses getStartIntent with no extras.
        context.startActivity(SchoolOriginalPage.getStartIntent(context));
    }


    /**
     * Plain start of RMDBPage, no extras.
     */
    public void toRMDBPage(@NonNull Context context) {
        context.startActivity(RMDBPage.newIntent(context));
    }


    /**
     * 直播
     */
    public void toLivePage(@NonNull Context context) {
        // Opens NewLiveMainPage through createIntent; no extras.
        context.startActivity(NewLiveMainPage.createIntent(context));
    }


    /**
     * 我的QRCode
     */
    public void navigateToMyQRCode(@NonNull Context context, User info) {
        // The User object goes to MyQRCodePage, so the page need not look the user up again.
        context.startActivity(MyQRCodePage.newIntent(context, info));
    }


    /**
     * 发布短视频
     */
    public void navigateToPublishVideo(@NonNull Context context, String paths) {
        // paths is a single String; how several paths would be packed into it is up to
        // PublishShortVideo.newIntent.
        context.startActivity(PublishShortVideo.newIntent(context, paths));
    }


    /**
     * 班级联系
     */
    public void toMyClazzPage(@NonNull Context context, String mode, String major, String title) {
        // mode, major and title go positionally to MyClazzsPage.
        context.startActivity(MyClazzsPage.newIntent(context, mode, major, title));
    }

    /**
     * The order here is clazz, grade, major, unlike MyClazzsPage's mode, major, title. Both use
     * bare Strings.
     */
    public void toClazzContactPage(@NonNull Context context, String clazz, String grade, String major) {
        context.startActivity(ClazzContactPage.newIntent(context, clazz, grade, major));
    }


    /**
     * userId and userName go together, so the page can show a name without looking the user up.
     */
    public void navigateToUserSituationPage(@NonNull Context context, String userId, String userName) {
        context.startActivity(HisSituationPage.newIntent(context, userId, userName));
    }


    /**
     * No extras; ScoreCardPage.newIntent gets only the context.
     */
    public void navigateToScoreCard(@NonNull Context context) {
        context.startActivity(ScoreCardPage.newIntent(context));
    }


    /**
     * content and type go to SearchResultPage.createIntent; nothing comes back.
     */
    public void navigateToSearchResult(@NonNull Context context, String content, String type) {
        context.startActivity(SearchResultPage.createIntent(context, content, type));
    }


    /**
     * id and name are forwarded to AnswerPage.
     */
    public void navigateToAnswer(@NonNull Context context, String id, String name) {
        context.startActivity(AnswerPage.newIntent(context, id, name));
    }


    /**
     * paperId is the only input to ApprovePage.
     */
    public void navigateToApprove(@NonNull Context context, String paperId) {
        context.startActivity(ApprovePage.newIntent(context, paperId));
    }


    /**
     * type comes before userId, matching UserCoursePage.newIntent.
     */
    public void navigateToUserClazzPage(@NonNull Context context, String type, String userId) {
        context.startActivity(UserCoursePage.newIntent(context, type, userId));
    }


    /**
     * CommonVideoPlayPage takes (videoPath, title). toNewCommonPlayerPage passes the same kind of
     * pair to a different player.
     */
    public void toVideoPlayer(@NonNull Context context, String videoPath, String title) {
        context.startActivity(CommonVideoPlayPage.createIntent(context, videoPath, title));
    }


    /**
     * 直播历史
     */
    public void toLiveHistory(@NonNull Context context, LiveHistory item) {
        // The LiveHistory item is handed over whole.
        context.startActivity(LiveHistoryPage.newIntent(context, item));
    }


    /**
     * Takes an Album, not a LiveHistory, and opens NewLiveHistoryDetailPage.
     */
    public void toNewLiveHistoryDetail(@NonNull Context context, Album album) {
        context.startActivity(NewLiveHistoryDetailPage.createIntent(context, album));
    }

    /**
     * 电台主页
     */
    public void toAudioMainPage(@NonNull Context context) {
        // Entry to the audio section; the four launchers after it reach its sub-pages.
        context.startActivity(AudioMainPage.createIntent(context));
    }

    public void toAudioFavoritePage(@NonNull Context context) {
        // No extras; AudioFavoritePage.createIntent gets only the context.
        context.startActivity(AudioFavoritePage.createIntent(context));
    }

    public void toAudioDownloadPage(@NonNull Context context) {
        // Downloads page; uses newIntent where the favourites page uses createIntent.
        context.startActivity(AudioDownloadPage.newIntent(context));
    }

    /**
     * dishCode is the only input to MoreContentPage.
     */
    public void toMoreContentPage(@NonNull Context context, String dishCode) {
        context.startActivity(MoreContentPage.newIntent(context, dishCode));
    }


    /**
     * The keyword is handed to AudioSearchPage.newIntent as given.
     */
    public void toAudioSearchPage(@NonNull Context context, String keyword) {
        context.startActivity(AudioSearchPage.newIntent(context, keyword));
    }


    /**
     * The AudioAlbum goes whole to AudioAlbumPage.
     */
    public void toAudioAlbumDetail(@NonNull Context context, AudioAlbum item) {
        context.startActivity(AudioAlbumPage.newIntent(context, item));
    }

    /**
     * 扫描二维码
     */
    public void toScanQRCodePage(@NonNull Activity context, String type, int requestCode) {
        // type goes into the Intent, and the scan result returns to the Activity under
        // requestCode.
        context.startActivityForResult(ScanQRCodePage.createIntent(context, type), requestCode);
    }

    /**
     * The card list goes in as an ArrayList of UnCard, and the payment outcome returns under
     * requestCode.
     */
    public void toC2BPage(@NonNull Activity context, ArrayList<UnCard> cards,
            int requestCode) {
        context.startActivityForResult(C2BPayPage.newIntent(context, cards), requestCode);
    }


    /**
     * 钱包主页
     */
    public void toWalletMainPage(@NonNull Context context, String type) {
        // type is passed on to the two-argument WalletMainPage.newIntent; the overload below omits
        // it.
        context.startActivity(WalletMainPage.newIntent(context, type));
    }

    /**
     * No type; uses the one-argument factory.
     */
    public void toWalletMainPage(@NonNull Context context) {
        context.startActivity(WalletMainPage.newIntent(context));
    }

    /**
     * The FuKuanResultWarp holds what the result page shows, and the caller gets the page's answer
     * under requestCode.
     */
    public void toFukuanResult(@NonNull Activity context, FuKuanResultWarp warp,
            int requestCode) {
        context.startActivityForResult(FukuanResultPage.newIntent(context, warp), requestCode);
    }

    /**
     * 添加银行卡
     */
    public void toAddBankCardPagePage(@NonNull Context context) {
        // The only launcher here that builds its Intent with new Intent(context,
        // AddBankCardPage.class), so no extras reach the page.
        context.startActivity(new Intent(context, AddBankCardPage.class));
    }

    /**
     * The request code is fixed at 10, so the caller's onActivityResult must test for 10 to read
     * the password page's answer.
     */
    public void toPayPwdPage(@NonNull Activity context, String title) {
        context.startActivityForResult(PayPasswordPage.newIntent(context, title), 10);
    }

    /**
     * 删除银行卡
     */
    public void toDelBankCardPage(@NonNull Activity context, UnCard card) {
        // The request code is fixed at 2, so a caller has to avoid using 2 for anything else it
        // starts from the same Activity.
        context.startActivityForResult(DelCardPage.getStartIntent(context, card), 2);
    }

    /**
     * 忘记支付密码
     */
    public void toForgerPwd(@NonNull Context context) {
        // No extras; ForgetPayPwdPage.getStartIntent gets only the context.
        context.startActivity(ForgetPayPwdPage.getStartIntent(context));
    }

    /**
     * 绑定银联
     */
    public void toBindUnionPayH5(@NonNull Activity context, String url, String title,
            boolean needTitle) {
        // needTitle travels with url and title. Because startActivity is used, the binding outcome
        // is not delivered to this caller.
        context.startActivity(BindUnionPayH5Page.getCallingIntent(context, url, title, needTitle));
    }


    /**
     * 钱包记录
     */
    public void toWalletBillListPage(Context context) {
        // Unlike most launchers, context carries no @NonNull, but a null context still throws a
        // NullPointerException at startActivity.
        context.startActivity(WalletBillListPage.newIntent(context));
    }

    public void toWalletBillDetailPage(Context context, UnionBill bill) {
        context.startActivity(WalletBillDetailPage.newIntent(context, bill));
    }


    /**
     * 手势密码
     */
    public void toPatternPwdPage(@NonNull Context context, String qrResult) {
        // One of three PatternPwdPage launchers, told apart by their arguments. This one hands
        // over a scanned QR result through newIntentWithScanResult.
        context.startActivity(PatternPwdPage.newIntentWithScanResult(context, qrResult));
    }

    /**
     * No-extra form through PatternPwdPage.newIntent.
     */
    public void toPatternPwdPage(@NonNull Context context) {
        context.startActivity(PatternPwdPage.newIntent(context));
    }

    /**
     * pos goes through newIntentWithType. Since the overloads differ only by parameter type, an
     * int selects this one and a String selects the scan-result one.
     */
    public void toPatternPwdPage(@NonNull Context context, int pos) {
        context.startActivity(PatternPwdPage.newIntentWithType(context, pos));
    }


    /**
     * 绑定校园卡
     */
    public void toBindCardPage4XJ(@NonNull Context context) {
        // Opens BindCardPage4XJ, a different class from the page toBindNZSchoolCard opens.
        context.startActivity(BindCardPage4XJ.newIntent(context));
    }


    /**
     * requestCode goes into the Intent as well as into startActivityForResult, so the page itself
     * knows which code it was started with.
     */
    public void toInputObjectPage(@NonNull Activity context, String title, String hint,
            int requestCode) {
        context.startActivityForResult(InputObjectPage.newIntent(context, title, hint, requestCode),
                requestCode);
    }

    /**
     * Plain start of the 321 home. toThree21MainPage further down opens the same page with an id
     * extra added.
     */
    public void toNewThree21MainPage(@NonNull Context context) {
        context.startActivity(Three21MainPage.newIntent(context));
    }


    /**
     * 视频播放
     */
    public void toNewVideoPlayerPage(@NonNull Activity context, Fragment fragment,
            EduLesson video, int requestCode, String courseID) {
        fragment.startActivityForResult(NewVideoPlayerPage.createIntent(context, video, courseID),
                requestCode);
    }

    /**
     * Activity form of the courseID launcher: the Activity receives the result under requestCode.
     */
    public void toNewVideoPlayerPage(@NonNull Activity context, EduLesson video,
            int requestCode, String courseID) {
        context.startActivityForResult(NewVideoPlayerPage.createIntent(context, video, courseID),
                requestCode);
    }


    /**
     * 闯关考试
     * @param title => 用户题目
     */
    public void toLearnK2kQuestionnaire(@NonNull Context context, Fragment fragment,
            int requestCode, String uuid, String title) {
        // uuid and title go to LearnQuestionnairePage.getStartIntent. The fragment performs the
        // start and receives the result, so it must be attached.
        fragment
                .startActivityForResult(LearnQuestionnairePage.getStartIntent(context, uuid, title),
                        requestCode);
    }


    /**
     * 成绩页面
     */
    public void toTranscriptsPage(@NonNull Context context, ExamResult data) {
        // The whole ExamResult goes to TranscriptsPage.
        context.startActivity(TranscriptsPage.createIntent(context, data));
    }

    /**
     * 课程详情
     */
    public void toCourseDetailPage(@NonNull Context context, String courseId) {
        // courseId alone selects the course; compare toSZCourseDetailPage, which sends a Course
        // object.
        context.startActivity(CourseDetailPage.createIntent(context, courseId));
    }

    /**
     * 媒体播放器
     */
    public void toNewCommonPlayerPage(@NonNull Context context, String videoPath,
            String videoTitle) {
        // videoPath comes before videoTitle, as in toVideoPlayer, but the page is
        // NewCommonPlayerPage.
        context.startActivity(
                NewCommonPlayerPage.newIntent(context, videoPath, videoTitle));
    }

    /**
     * 安全教育主页
     */
    public void toSecureEduMainPage(@NonNull Context context) {
        // Plain start, no extras.
        context.startActivity(
                SecureEduMainPage.newIntent(context));
    }


    /**
     * 请假系统的主页
     */
    public void toQxjMainPage(@NonNull Context context) {
        // Entry page of the leave system, started through getStartIntent.
        context.startActivity(QXJMainPage.getStartIntent(context));
    }

    /**
     * 请假系统
     * => 创建 请假(空白页面)
     */
    public void toQJCreatePage(@NonNull Context context) {
        // The blank form uses the one-argument QJCreatePage.newIntent. The overload below passes
        // existing leave data and a request code instead.
        context.startActivity(QJCreatePage.newIntent(context));
    }

    /**
     * 请假系统
     * 学生请假详情 用来 更新请假条
     */
    public void toQJCreatePage(@NonNull Activity context, QXJQJDetail data,
            int requestCode) {
        // Editing an existing leave note: data and requestCode both go into the Intent, and the
        // same requestCode is used for the result.
        context.startActivityForResult(QJCreatePage.newIntent(context, data, requestCode),
                requestCode);
    }

    /**
     * 请假系统 => 历史
     */
    public void toQJHistoryPage(@NonNull Context context) {
        // No extras; QJHistoryPage.createIntent gets only the context.
        context.startActivity(QJHistoryPage.createIntent(context));
    }

    /**
     * 请假系统
     * 学生端我的请假
     */
    public void toQJStuDetailPage(@NonNull Context context) {
        // Opens QJStuDetailPage with no id, so the page has to load the current student's leave
        // itself.
        context.startActivity(QJStuDetailPage.createIntent(context));
    }


    /**
     * 请假系统
     * 教师请假条
     */
    public void toQJTecDetailPage(@NonNull Context context) {
        // The method name says detail, but the page opened is QJTecListPage.
        context.startActivity(QJTecListPage.createIntent(context));
    }


    /**
     * 请假系统
     * 考勤记录
     */
    public void toStuMyHistoryPage(@NonNull Context context) {
        // Method name says StuMyHistory while the page is CheckRecordPage.
        context.startActivity(CheckRecordPage.createIntent(context));
    }


    /**
     * 请假系统
     * 我的请假记录 => 老师端
     */
    public void toTecMyHistoryPage(@NonNull Context context) {
        // Teacher-side history; TecMyHistoryPage.newIntent gets only the context.
        context.startActivity(TecMyHistoryPage.newIntent(context));
    }


    /**
     * 教师端
     * 请假条 详情
     */
    public void toTecQJDetailPage(@NonNull Context context, String id) {
        // id alone picks the leave note shown by QJDetailPage.
        context.startActivity(QJDetailPage.newIntent(context, id));
    }


    /**
     * Plain start of CheckClassPage, no extras.
     */
    public void toCheckClassPage(@NonNull Context context) {
        context.startActivity(CheckClassPage.newIntent(context));
    }


    /**
     * 请假系统
     * 老师下寝
     */
    public void toCheckRoomPage(@NonNull Context context) {
        // CheckRoomPage is reached through getStartIntent with no extras.
        context.startActivity(CheckRoomPage.getStartIntent(context));
    }

    /**
     * Plain start of CheckListPage.
     */
    public void toCheckListPage(@NonNull Context context) {
        context.startActivity(CheckListPage.createIntent(context));
    }


    /**
     * 考勤详情
     */
    public void toCheckDetailPage(@NonNull Context context, String id) {
        // id selects which check record CheckDetailPage shows.
        context.startActivity(CheckDetailPage.createIntent(context, id));
    }


    /**
     * 请假系统
     * 辅导员
     * 下寝学生选择
     */
    public void toStudentSelectPage(@NonNull Activity context,
            ArrayList<QXJStu> selectedStudent,
            ArrayList<QXJStu> preSelectedStudent, ArrayList<QXJStu> resStudent,
            int requestCode) {
        // Three student lists and requestCode go into the Intent: selectedStudent,
        // preSelectedStudent and resStudent. requestCode is reused as the result code, so the page
        // can tell which request it serves.
        context.startActivityForResult(
                StudentSelectPage
                        .createIntent(context, selectedStudent, preSelectedStudent, resStudent,
                                requestCode),
                requestCode);
    }


    /**
     * 请假系统
     * 下寝选人界面2
     */
    public void toStudentSelectPage2(@NonNull Activity context, String roomNo,
            ArrayList<QXJStu2> selectedStudent, ArrayList<QXJStu2> resStudent,
            int requestCode) {
        // roomNo comes first, then two QXJStu2 lists; the code travels in the Intent as well as in
        // the start call.
        context.startActivityForResult(StudentSelect2Page
                .createIntent(context, roomNo, selectedStudent, resStudent, requestCode), requestCode);
    }


    /**
     * 请假系统
     * 考勤
     * 统计
     */
    public void toStatisticsPage(@NonNull Context context) {
        // Opens CheckStatisticsPage, no extras.
        context.startActivity(CheckStatisticsPage.createIntent(context));
    }

    /**
     * 请假系统
     * 选择老师
     */
    public void toSelectNextPage(@NonNull Activity context, Fragment fragment,
            ArrayList<QXJQJTeacher> data, int requestCode) {
        // One Intent serves both branches, so the page sees the same extras whether the fragment
        // or the Activity starts it.
        Intent intent = SelectNextPage.createIntent(context, data);
        // A null fragment falls back to the Activity, whose onActivityResult then gets the answer
        // under requestCode. Otherwise the fragment's onActivityResult does.
        if (fragment == null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }


    /**
     * 民族团结
     * 主页
     */
    public void toMztjMainPage(@NonNull Context context) {
        // No-index form through createIntent.
        context.startActivity(MztjMainPage.createIntent(context));
    }

    /**
     * index goes through createIntentWithId, which the no-index overload does not use.
     */
    public void toMztjMainPage(@NonNull Context context, int index) {
        context.startActivity(MztjMainPage.createIntentWithId(context, index));
    }

    /**
     * The UserData object is handed over whole.
     */
    public void toUserInfoPage(@NonNull Context context, UserData data) {
        context.startActivity(UserInfoPage.getStartIntent(context, data));
    }

    /**
     * 公告列表
     */
    public void toNoticeListPage(@NonNull Context context) {
        // No extras; NoticeListPage.createIntent gets only the context.
        context.startActivity(NoticeListPage.createIntent(context));
    }

    /**
     * 干部的探亲名单
     */
    public void toTQList4CadrePage(@NonNull Context context) {
        // The three visit-list launchers differ only in the page class: TQList4CadrePage here.
        context.startActivity(TQList4CadrePage.createIntent(context));
    }

    /**
     * 专员的探亲名单
     */
    public void toTQList4CommissionerPage(@NonNull Context context) {
        // Second of the visit lists, TQList4CommissionerPage.
        context.startActivity(TQList4CommissionerPage.createIntent(context));
    }

    /**
     * 探亲名单
     */
    public void toTQList4LiaisonPage(@NonNull Context context) {
        // Third visit list; its factory is named newIntent instead of createIntent.
        context.startActivity(TQList4LiaisonPage.newIntent(context));
    }


    /**
     * The whole Tanqin item is passed to the detail page.
     */
    public void toTQDetailPage(@NonNull Context context, Tanqin item) {
        context.startActivity(TQDetailPage.newIntent(context, item));
    }


    /**
     * Creating a visit: started for a result, with no existing record.
     */
    public void toCreateTQPage(@NonNull Activity context, int requestCode) {
        context.startActivityForResult(CreateTQPage.newIntent(context), requestCode);
    }

    /**
     * Passes an existing Tanqin through the two-argument factory, without requesting a result.
     */
    public void toCreateTQPage(@NonNull Context context, Tanqin tanqin) {
        context.startActivity(CreateTQPage.newIntent(context, tanqin));
    }

    /**
     * 发布公告
     */
    public void toPublishNoticePage(@NonNull Context context) {
        // Plain start through getStartIntent.
        context.startActivity(PublishNoticePage.getStartIntent(context));
    }

    /**
     * 探亲签到
     */
    public void toTQSignPage(@NonNull Context context, String orderId) {
        // orderId alone selects the visit to sign in for.
        context.startActivity(TQSignPage.newIntent(context, orderId));
    }

    /**
     * 计划列表
     */
    public void toPlanListPage(@NonNull Context context, boolean canAdd) {
        // canAdd goes through newIntentWithAdd and no result is requested.
        context.startActivity(PlanListPage.newIntentWithAdd(context, canAdd));
    }

    /**
     * The action String goes through newIntentForAction, and the pick returns under requestCode.
     * The boolean and String overloads use different factories.
     */
    public void toPlanListPage(@NonNull Activity context, int requestCode, String action) {
        context.startActivityForResult(PlanListPage.newIntentForAction(context, action),
                requestCode);
    }

    /**
     * Started for a result, so the caller can refresh when a plan is created.
     */
    public void toCreatePlanPage(@NonNull Activity context, int requestCode) {
        context.startActivityForResult(CreatePlanPage.newIntent(context), requestCode);
    }

    /**
     * 创建/编辑 亲属
     */
    public void toCreateRelativePage(@NonNull Activity context, RelativeDetail data,
            int requestCode) {
        // One page serves both creating and editing, with the RelativeDetail data passed as is.
        context.startActivityForResult(
                CreateRelativePage.createIntent(context, data), requestCode);
    }

    /**
     * 我的亲属
     */
    public void toMyRelativePage(@NonNull Context context, UserData info) {
        // UserData selects whose relatives are listed.
        context.startActivity(RelativeListPage.getStartIntent(context, info));
    }


    /**
     * 亲属的详情
     */
    public void toRelativeDetailPage(@NonNull Activity context, String id, int requestCode) {
        // id picks the relative. The result comes back under requestCode, for example after an
        // edit on the detail page.
        context.startActivityForResult(RelativeDetailPage.newIntent(context, id), requestCode);
    }

    /**
     * id alone picks the plan; no result.
     */
    public void toPlanDetailPage(@NonNull Context context, String id) {
        context.startActivity(PlanDetailPage.newIntent(context, id));
    }

    /**
     * 我的计划列表
     */
    public void toMyPlanListPage(@NonNull Activity context, int requestCode, String id) {
        // id goes to MyPlanListPage.createIntent, and the result returns under requestCode.
        context.startActivityForResult(MyPlanListPage.createIntent(context, id), requestCode);
    }

    /**
     * 笔记-详情
     */
    public void toJournalDetailPage(@NonNull Activity context, String id, boolean canEdit,
            int requestCode) {
        // canEdit travels with id, and the answer comes back under requestCode.
        context.startActivityForResult(JournalDetailPage.createIntent(context, id, canEdit),
                requestCode);
    }

    /**
     * Two-argument factory without canEdit, and no result requested.
     */
    public void toJournalDetailPage(@NonNull Context context, String id) {
        context.startActivity(JournalDetailPage.createIntent(context, id));
    }

    /**
     * 笔记-创建/编辑
     */
    public void toCreateJournalPage(@NonNull Activity context,
            RecordDetail item, int requestCode) {
        // item is the RecordDetail being edited, and the outcome returns under requestCode.
        context.startActivityForResult(CreateJournalPage.newIntent(context, item), requestCode);
    }

    /**
     * 笔记-列表
     */
    public void toJournalListPage(@NonNull Activity context, int requestCode) {
        // Started for a result, so a pick or change in the list can reach the caller.
        context.startActivityForResult(JournalListPage.createIntent(context), requestCode);
    }

    /**
     * 笔记-图片
     * 纯浏览
     */
    public void toJournalPicsPage(@NonNull Context context) {
        // Browse-only form: one-argument newIntent, started without a result.
        context.startActivity(JournalPicsPage.newIntent(context));
    }

    /**
     * 笔记-图片
     * 创建
     */
    public void toJournalPicsPage(@NonNull Activity context, int requestCode, int pos,
            ArrayList<Photo> urls) {
        // pos and the Photo list go in, and the edited pictures come back under requestCode.
        context.startActivityForResult(JournalPicsPage.newIntent(context, pos, urls), requestCode);
    }

    /**
     * 我的消息
     */
    public void toMyMessagePage(@NonNull Context context) {
        // No extras; MyMessagePage.createIntent gets only the context.
        context.startActivity(MyMessagePage.createIntent(context));
    }

    /**
     * 笔记-图片
     * 只能创建
     */
    public void toPublishPicsPage(@NonNull Activity context, int requestCode) {
        // Started for a result, so the published pictures can reach the caller.
        context.startActivityForResult(PublishPicsPage.newIntent(context), requestCode);
    }

    /**
     * 经历-详情
     */
    public void toExperienceDetailPage(@NonNull Context context, String id) {
        // id selects the experience shown.
        context.startActivity(ExperienceDetailPage.newIntent(context, id));
    }

    /**
     * 经历-列表
     */
    public void toExperienceListPage(@NonNull Context context) {
        // Plain start, no extras.
        context.startActivity(ExperienceListPage.newIntent(context));
    }

    /**
     * 创建 工作经历
     */
    public void toCreateExperiencePage(@NonNull Context context) {
        // Plain start with no result. Unlike CreatePlanPage, the caller is not told when an
        // experience is saved.
        context.startActivity(CreateExperiencePage.newIntent(context));
    }

    /**
     * 公告-详情
     */
    public void toNoticeDetailPage(@NonNull Context context, Notice item) {
        // The Notice object goes whole to NoticeDetailPage.createIntent.
        context.startActivity(NoticeDetailPage.createIntent(context, item));
    }

    /**
     * 境外舆情 => 主界面
     */
    public void toTopNewsMainPage(@NonNull Context context, String catType) {
        // catType goes to TopNewsMainPage. toTouristNewsPage reaches another page with a type
        // string.
        context.startActivity(TopNewsMainPage.newIntent(context, catType));
    }

    /**
     * The TopNews item goes whole to the detail page.
     */
    public void toTopNewsDetailPage(@NonNull Context context, TopNews item) {
        context.startActivity(TopNewsDetailPage.newIntent(context, item));
    }


    public void toCommonPublishCommentPage(@NonNull Activity context, String id,
            int requestCode) {
        // id picks what is commented on, and the outcome returns under requestCode.
        context.startActivityForResult(CommonPublishCommentPage.newIntent(context, id),
                requestCode);
        // As in navigateToPublishComment, the fade animations are set right after the start so
        // they apply to this launch.
        context.overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
    }

    /**
     * 活动详情
     */
    public void toActivityDetailPage(@NonNull Context context, String id, boolean canEdit) {
        // The body matches toActivityDetailPageNew exactly, so either name opens
        // ActivityDetailPage the same way.
        context.startActivity(ActivityDetailPage.getCallingIntent(context, id, canEdit));
    }

    /**
     * 境外舆情 => 主界面
     * 游客可看
     */
    public void toTouristNewsPage(@NonNull Context context, String type) {
        // type goes to TouristNewsPage.createIntent.
        context.startActivity(TouristNewsPage.createIntent(context, type));
    }


    /**
     * 教师端
     * 我的信息
     */
    public void toMyTecInfoPage(@NonNull Context context) {
        // No extras; MyTecInfoPage.createIntent gets only the context.
        context.startActivity(MyTecInfoPage.createIntent(context));
    }

    /**
     * 党建主页
     */
    public void toDjMainPage(@NonNull Context context) {
        // Party-building home, through getStartIntent.
        context.startActivity(DjMainPage.getStartIntent(context));
    }

    /**
     * 会议管理
     */
    public void toMeetingMainPage(@NonNull Context context) {
        // Plain start of the meetings home.
        context.startActivity(MeetingMainPage.newIntent(context));
    }


    /**
     * Plain start of MeetingListPage.
     */
    public void toMeetingListPage(@NonNull Context context) {
        context.startActivity(MeetingListPage.newIntent(context));
    }

    /**
     * Plain start of MeetingHistoryPage.
     */
    public void toMeetingHistoryPage(@NonNull Context context) {
        context.startActivity(MeetingHistoryPage.newIntent(context));
    }

    /**
     * Both id and attendId are passed, in that order.
     */
    public void toMeetingDetailPage(@NonNull Context context, String id, String attendId) {
        context.startActivity(MeetingDetailPage.newIntent(context, id, attendId));
    }


    /**
     * 工作管理
     */
    public void toConferenceMainPage(@NonNull Context context) {
        // The method name says Conference while the page is TaskMainPage.
        context.startActivity(TaskMainPage.newIntent(context));
    }

    /**
     * Plain start of ZzshMainPage.
     */
    public void toZzshMainPage(@NonNull Context context) {
        context.startActivity(ZzshMainPage.createIntent(context));
    }



    /**
     * 创建任务
     */
    public void toCreatePage(@NonNull Context context) {
        // No extras; CreatePage.newIntent gets only the context.
        context.startActivity(CreatePage.newIntent(context));
    }

    /**
     * Plain start of MyCreatePage.
     */
    public void toMyCreatePage(@NonNull Context context) {
        context.startActivity(MyCreatePage.createIntent(context));
    }


    /**
     * 已完成
     */
    public void toMyFinishPage(@NonNull Context context) {
        context.startActivity(MyFinishPage.createIntent(context));
    }

    /**
     * 待完成
     */
    public void toMyWaitPage(@NonNull Context context) {
        context.startActivity(MyWaitPage.newIntent(context));
    }


    /**
     * 执行人列表
     */
    public void toExcutorListPage(@NonNull Activity context, Fragment fragment,
            int requestCode, ArrayList<Executor> executors) {
        // The Executor list passed in goes into the Intent before the start call.
        Intent intent = ExecutorListPage.newIntent(context, executors);
        // Null fragment falls back to the Activity. Either way the same requestCode carries the
        // chosen executors back.
        if (fragment == null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }

    }

    /**
     * 创建会议
     */
    public void toCreateMeetingPage(@NonNull Context context) {
        // No meeting passed, so CreateMeetingPage opens empty through newIntent.
        context.startActivity(CreateMeetingPage.newIntent(context));
    }

    /**
     * 编辑会议
     */
    public void toCreateMeetingPage(@NonNull Context context, Meeting meeting) {
        // Editing uses the separate newEditIntent factory with the Meeting to change.
        context.startActivity(CreateMeetingPage.newEditIntent(context, meeting));
    }


    /**
     * 党建新闻
     */
    public void toNewsMainPage(@NonNull Context context) {
        // The fully qualified dj.news.NewsMainPage is required because the simple name
        // NewsMainPage is already imported from topic.news.
        context.startActivity(
                cn.galravan.xinyu.ui.view.topic.dj.news.NewsMainPage.createIntent(context));
    }

    /**
     * type goes through createIntentWithType, and the start call is then chosen by whether a
     * fragment is given.
     */
    public void toNewsMainPage(@NonNull Activity context, Fragment fragment, int type,
            int requestCode) {
        Intent intent = cn.galravan.xinyu.ui.view.topic.dj.news.NewsMainPage
                .createIntentWithType(context, type);
        // A null fragment hands the result to the Activity; otherwise the fragment gets it under
        // the same requestCode.
        if (fragment == null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 学习中心主页
     */
    public void toCourseMainPage(@NonNull Activity context, Fragment fragment, int type,
            int requestCode) {
        // Same fragment-or-Activity dispatch as the party news launcher above, here for
        // CourseMainPage with its type.
        Intent intent = CourseMainPage.newIntentWithType(context, type);
        if (fragment == null) {
            context.startActivityForResult(intent, requestCode);
        } else {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 我的思想实践
     */
    public void toThinkingMainPagePage(@NonNull Context context) {
        // Plain start of ThinkingMainPage.
        context.startActivity(ThinkingMainPage.createIntent(context));
    }

    /**
     * 任务详情
     */
    public void toDFJNDetailPage(@NonNull Context context, Task task) {
        // One of four task detail launchers taking a Task. Each opens its own page class.
        context.startActivity(DFJNDetailPage.newIntent(context, task));
    }

    /**
     * 任务详情
     */
    public void toDKXXDetailPage(@NonNull Context context, Task task) {
        // Task goes to DKXXDetailPage.createIntent.
        context.startActivity(DKXXDetailPage.createIntent(context, task));
    }

    /**
     * 任务详情
     */
    public void toYDYWDetailPage(@NonNull Context context, Task task) {
        // Task goes to YDYWDetailPage.newIntent.
        context.startActivity(YDYWDetailPage.newIntent(context, task));
    }

    /**
     * ZZSHDetailPage here is a different class from ZzshDetailPage, which toReportDetailPage
     * opens.
     */
    public void toZZSHDetailPage(@NonNull Context context, Task task) {
        context.startActivity(ZZSHDetailPage.newIntent(context, task));
    }

    /**
     * Plain start of MyThinkingListPage.
     */
    public void toMyThinkingListPage(@NonNull Context context) {
        context.startActivity(MyThinkingListPage.createIntent(context));
    }

    /**
     * 思想实践 => 编辑
     */
    public void toCreateThinkPage(@NonNull Context context, ThinkReportDetail item) {
        // Editing goes through createEditIntent with the ThinkReportDetail.
        context.startActivity(CreateThinkingPage.createEditIntent(context, item));
    }

    /**
     * Blank form through createIntent.
     */
    public void toCreateThinkPage(@NonNull Context context) {
        context.startActivity(CreateThinkingPage.createIntent(context));
    }


    /**
     * Third CreateThinkingPage factory, createTaskIntent, with taskName, topicId and topicType.
     */
    public void toCreateThinkPage(@NonNull Context context, String taskName, String topicId,
            String topicType) {
        context
                .startActivity(CreateThinkingPage.createTaskIntent(context, taskName, topicId,
                        topicType));
    }


    /**
     * ZzshType goes whole to ZzshTypePage.
     */
    public void toZzshTypePage(@NonNull Context context, ZzshType type) {
        context.startActivity(ZzshTypePage.newIntent(context, type));
    }

    /**
     * reportId goes to ZzshDetailPage, which differs from ZZSHDetailPage only by the case of its
     * name.
     */
    public void toReportDetailPage(@NonNull Context context, String reportId) {
        context.startActivity(ZzshDetailPage.createIntent(context, reportId));
    }

    /**
     * 学习中心主页
     */
    public void toCourseMainPage(@NonNull Context context) {
        context.startActivity(CourseMainPage.newIntent(context));
    }

    /**
     * Both the organs and the current members travel in, and the selection returns under
     * requestCode. The method name spells it Oran.
     */
    public void toOranListPage(@NonNull Activity context, int requestCode,
            ArrayList<Organ> organs, ArrayList<OrganMember> members) {
        context.startActivityForResult(OrganListPage.newIntent(context, organs, members),
                requestCode);
    }

    /**
     * orgId picks the organisation, and members carries the current choice into OrganMemberPage.
     */
    public void toOrganMemberPage(@NonNull Activity context, int requestCode, String orgId,
            ArrayList<OrganMember> members) {
        context
                .startActivityForResult(OrganMemberPage.newIntent(context, orgId, members),
                        requestCode);
    }

    /**
     * Opens OrganMember2Page with (requestCode, meetingId, member). The overload further down with
     * requestCode last opens OrganMemberSingleChoicePage instead.
     */
    public void toOrganMember2Page(@NonNull Activity context, int requestCode, String meetingId,
            OrganMember member) {
        context
                .startActivityForResult(OrganMember2Page.newIntent(context, meetingId, member),
                        requestCode);
    }


    /**
     * The Meeting object selects whose attendance is listed.
     */
    public void toAttendListPage(@NonNull Context context, Meeting meeting) {
        context.startActivity(AttendListPage.newIntent(context, meeting));
    }


    /**
     * catid and showShare go to ThinkingReportDetailPage.
     */
    public void toThinkingReportDetailPage(@NonNull Context context, String catid,
            boolean showShare) {
        context.startActivity(ThinkingReportDetailPage.createIntent(context, catid, showShare));
    }

    /**
     * Opens Apply4OrganDetailPage without a result. toApply4OrganPage opens the same page for a
     * result.
     */
    public void toApply4OrganDetailPage(@NonNull Context context, String id) {
        context.startActivity(Apply4OrganDetailPage.createIntent(context, id));
    }


    /**
     * 思想报告类型
     */
    public void toThinkingTypeListPage(@NonNull Activity context, int requestCode) {
        context.startActivityForResult(ThinkingTypeListPage.createIntent(context), requestCode);
    }

    /**
     * 党员发展主页
     */
    public void toDyfzMainPage(@NonNull Context context) {
        context.startActivity(DyfzMainPage.newIntent(context));
    }

    /**
     * Builds the Intent into a local; the page is Apply4OrganPage, despite the method name.
     */
    public void toApplyForDangPage(@NonNull Context context) {
        Intent intent = Apply4OrganPage.getStartIntent(context);
        context.startActivity(intent);
    }


    /**
     * Plain start of WaitFinishPage.
     */
    public void toWaitFinishPage(@NonNull Context context) {
        context.startActivity(WaitFinishPage.newIntent(context));
    }

    /**
     * id selects the list shown by ReportListPage.
     */
    public void toReportListPage(@NonNull Context context, String id) {
        context.startActivity(ReportListPage.createIntent(context, id));
    }


    /**
     * Plain start of ConversationListPage.
     */
    public void toConversationListPage(@NonNull Context context) {
        context.startActivity(ConversationListPage.createIntent(context));
    }

    /**
     * The Conversation object is passed whole.
     */
    public void toConversationDetailPage(@NonNull Context context, Conversation data) {
        context.startActivity(ConversationDetailPage.createIntent(context, data));
    }

    /**
     * Opens UploadSwearPage with no result. The Activity overload with requestCode opens
     * ApplySwearPage instead.
     */
    public void toUploadSwearPage(@NonNull Context context, ApplyDetail data) {
        context.startActivity(UploadSwearPage.createIntent(context, data));
    }

    /**
     * 组织记录
     */
    public void toOrganRecodePage(@NonNull Context context) {
        context.startActivity(OrganRecodePage.newIntent(context));
    }

    /**
     * 已完成的申请列表
     */
    public void toMyFinishApplyActivity(@NonNull Context context) {
        context.startActivity(MyFinishApplyPage.newIntent(context));
    }

    /**
     * 我发起的申请列表
     */
    public void toMyCreatedApplyPage(@NonNull Context context) {
        context.startActivity(MyCreatedApplyPage.newIntent(context));
    }


    /**
     * The BaseBean nested in DJApproveMemberData is passed, and the decision returns under
     * requestCode.
     */
    public void toEnsureDevPage(@NonNull Activity context, DJApproveMemberData.BaseBean item,
            int requestCode) {
        context.startActivityForResult(EnsureDevPage.newIntent(context, item), requestCode);
    }

    /**
     * Plain start of CreateConversationPage.
     */
    public void toCreateConversationPage(@NonNull Context context) {
        context.startActivity(CreateConversationPage.newIntent(context));
    }


    /**
     * The method name says ApplyRecord while the page is RecordApplyPage.
     */
    public void toApplyRecordPage(@NonNull Context context) {
        context.startActivity(RecordApplyPage.newIntent(context));
    }

    /**
     * Plain start of RecordApplyFormalListPage.
     */
    public void toRecordApplyFormalListPage(@NonNull Context context) {
        context.startActivity(RecordApplyFormalListPage.newIntent(context));
    }

    /**
     * 支部记录-递交转正申请
     */
    public void toApplyFormalPage(@NonNull Context context) {
        context.startActivity(ApplyFormalPage.createIntent(context));
    }


    /**
     * 发展记录-志愿书
     */
    public void toUpdateVoluntaryPage(@NonNull Context context, ApplyDetail data) {
        context.startActivity(UpdateVoluntaryPage.createIntent(context, data));
    }

    /**
     * Plain start of RecordSwearListPage.
     */
    public void toRecordSwearListPage(@NonNull Context context) {
        context.startActivity(RecordSwearListPage.createIntent(context));
    }


    /**
     * 支部审批-志愿书
     */
    public void toCheckVoluntaryPage(@NonNull Context context, ApplyDetail data) {
        context.startActivity(CheckVoluntaryPage.createIntent(context, data));
    }


    /**
     * 审批页
     * 入党宣誓
     */
    public void toCheckSwearPage(@NonNull Context context, ApplyDetail data) {
        context.startActivity(CheckSwearPage.createIntent(context, data));
    }


    /**
     * ApplyDetail goes to CheckActivistPage without a result. A requestCode selects the overload
     * further down.
     */
    public void toCheckActivistPage(@NonNull Context context, ApplyDetail data) {
        context.startActivity(CheckActivistPage.createIntent(context, data));
    }


    /**
     * Context form, no result. With a requestCode the Activity overload below is chosen.
     */
    public void toCheckApplyFormalPage(@NonNull Context context, ApplyDetail data) {
        context.startActivity(CheckApplyFormalPage.createIntent(context, data));
    }


    /**
     * id selects the application shown.
     */
    public void toApplyDetailPage(@NonNull Context context, String id) {
        context.startActivity(ApplyDetailPage.newIntent(context, id));
    }


    /**
     * RecordData goes to RecordApplyFormalDetailPage.
     */
    public void toRecordApplyFormalDetailPage(@NonNull Context context, RecordData data) {
        context.startActivity(RecordApplyFormalDetailPage.newIntent(context, data));
    }

    /**
     * RecordData goes to RecordSwearDetailPage.
     */
    public void toRecordSwearDetailPage(@NonNull Context context, RecordData data) {
        context.startActivity(RecordSwearDetailPage.newIntent(context, data));
    }


    /**
     * 学生详情
     */
    public void toStuDetailPagePage(@NonNull Context context, String studentId) {
        context.startActivity(StuDetailPage.createIntent(context, studentId));
    }


    /**
     * The nested StuInfoData.UserInfoBean is edited, and the result returns under requestCode.
     */
    public void toStuInfoModPage(@NonNull Activity context, StuInfoData.UserInfoBean data,
            int requestCode) {
        context.startActivityForResult(StuInfoModPage.createIntent(context, data), requestCode);
    }

    /**
     * studentId and the family list go in, and the outcome returns under requestCode.
     */
    public void toStuParentInfoModPage(@NonNull Activity context, String studentId,
            ArrayList<StuFamily> data, int requestCode) {
        context
                .startActivityForResult(StuParentInfoModPage.newIntent(context, studentId, data),
                        requestCode);
    }

    /**
     * stuId and the Term are sent, and the edited scores return under requestCode.
     */
    public void toStuScoreModPage(@NonNull Activity context, String stuId, Term term,
            int requestCode) {
        context.startActivityForResult(StuScoreModPage.newIntent(context, stuId, term),
                requestCode);
    }


    /**
     * 学校 信息统计
     */
    public void toSchoolStatisticsPage(@NonNull Context context) {
        context.startActivity(SchoolStatisticsPage.newIntent(context));
    }

    /**
     * 我的 信息统计
     */
    public void toMyStatisticsPage(@NonNull Context context) {
        context.startActivity(MyStatisticsPage.createIntent(context));
    }

    /**
     * 等待审核页
     */
    public void toWaitApprovePage(@NonNull Context context) {
        context.startActivity(WaitApprovePage.newIntent(context));
    }

    /**
     * id selects the item awaiting approval.
     */
    public void toWaitApproveDetailPage(@NonNull Context context, String id) {
        context.startActivity(WaitApproveDetailPage.newIntent(context, id));
    }

    /**
     * 创建与修改 通用
     */
    public void toActivityModPage(@NonNull Context context, Fragment fragment,
            String id, int requestCode) {
        // The fragment performs the start, so it must be attached. id goes to
        // ActivityModPage.getStartIntent.
        fragment.startActivityForResult(ActivityModPage.getStartIntent(context, id), requestCode);
    }


    /**
     * 排行信息
     */
    public void toRankMainPage(@NonNull Context context) {
        context.startActivity(RankMainPage.newIntent(context));
    }

    /**
     * 我的活动
     */
    public void toRecordPage(@NonNull Context context) {
        context.startActivity(RecordPage.newIntent(context));
    }

    /**
     * 我的 321 activity
     */
    public void toStuCreate321Page(@NonNull Context context) {
        context.startActivity(StuSubmit321Page.getStartIntent(context));
    }

    /**
     * Opens LeaderCreate321Page. toLeaderCreate321Page opens NewLeaderCreate321Page instead.
     */
    public void toTecCreate321Page(@NonNull Context context) {
        context.startActivity(LeaderCreate321Page.newIntent(context));
    }

    /**
     * 321 记录页
     */

    public void toTecRecordPage(@NonNull Context context, String id) {
        // id selects the record TecRecordPage shows.
        context.startActivity(TecRecordPage.newIntent(context, id));
    }

    /**
     * 教师端 -> 我的学生
     */
    public void toMyTecListPage(@NonNull Context context, String type) {
        context.startActivity(MyTecListPage.createIntent(context, type));
    }


    /**
     * 课程单独页面显示
     */
    public void toXLJKCoursePage(@NonNull Context context, String type) {
        // Fully qualified because CourseMainPage is imported from the dj.xxzx package; this one is
        // from topic.courses.
        context.startActivity(cn.galravan.xinyu.ui.view.topic.courses.CourseMainPage
                .createIntent(context, type));
    }

    /**
     * 学生端相关类型的修改
     */
    public void toStuModPage(@NonNull Context context, ArrayList<UserConnect> data,
            String type) {
        context.startActivity(StuModPage.createIntent(context, data, type));
    }

    /**
     * 辅导员搜索学生
     */
    public void toStuSearchPage(@NonNull Activity context, String type, int requestCode) {
        context.startActivityForResult(StuSearchPage.newIntent(context, type), requestCode);
    }

    /**
     * Plain start through getStartIntent.
     */
    public void toActivityConnPage(@NonNull Context context) {
        context.startActivity(ActivityConnPage.getStartIntent(context));
    }

    // ---- 宿舍管理 (schoolhousemanager)

    /**
     * 宿管首页
     */
    public void toSHMainPage(@NonNull Context context) {
        context.startActivity(SHMainPage.newIntent(context));
    }

    /**
     * 宿管首页，extraId 为 SHMainPage.SPECIAL_ID 时打开统计页
     */
    public void toSHMainPage(@NonNull Context context, int extraId) {
        // extraId is forwarded to SHMainPage.newIntent as given.
        context.startActivity(SHMainPage.newIntent(context, extraId));
    }

    /**
     * 宿管搜索（宿舍、人员）
     */
    public void toSearchNewPage(@NonNull Context context) {
        // Plain start of SearchNewPage.
        context.startActivity(SearchNewPage.newIntent(context));
    }

    /**
     * 楼栋页面
     */
    public void toBuildingPage(@NonNull Context context, AreaData.UnitsBean unit) {
        // The nested AreaData.UnitsBean selects the building.
        context.startActivity(BuildingPage.newIntent(context, unit));
    }

    /**
     * 查寝页面; the result goes to the fragment when one is given, else to the Activity
     */
    public void toHousePage(@NonNull Activity context, Fragment fragment, DormSimple dormSimple,
            int requestCode) {
        // A non-null fragment performs the start and gets the answer. Otherwise the Activity does;
        // both branches build the same HousePage Intent.
        if (fragment != null) {
            fragment.startActivityForResult(HousePage.newIntent(context, dormSimple), requestCode);
        } else {
            context.startActivityForResult(HousePage.newIntent(context, dormSimple), requestCode);
        }
    }

    /**
     * Passes null as the fragment, so the Activity branch above handles the start and the result.
     */
    public void toHousePage(@NonNull Activity context, DormSimple dormSimple, int requestCode) {
        toHousePage(context, null, dormSimple, requestCode);
    }

    /**
     * 常用宿舍列表 (type 1: buildings, 2: dorms of the building historyId)
     */
    public void toSHHistoryListPage(@NonNull Activity context, Fragment fragment, int type,
            String historyId, int requestCode) {
        // type and historyId go into one Intent before the branch, so both start paths send the
        // same extras.
        Intent intent = SHHistoryListPage.createIntent(context, type, historyId);
        // The fragment gets the result when given; otherwise the Activity does, under the same
        // requestCode.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 查寝图片上传; the picture comes back with the row's position
     */
    public void toSHPicUploadPage(@NonNull Activity context, Fragment fragment,
            HouseStuInfo stuInfo, int position, int requestCode) {
        // stuInfo and position go into the Intent, so the returned picture can be matched to its
        // row.
        Intent intent = SHPicUploadPage.newIntent(context, stuInfo, position);
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * Delegates with a null fragment, so the Activity receives the result.
     */
    public void toSHPicUploadPage(@NonNull Activity context, HouseStuInfo stuInfo, int position,
            int requestCode) {
        toSHPicUploadPage(context, null, stuInfo, position, requestCode);
    }

    /**
     * 统计列表 (pageType: SHstaticsListPage.PageType)
     */
    public void toSHstaticsListPage(@NonNull Context context, String type, int pageType, int id) {
        // type, pageType and id go to the general newIntent factory. The String-only overload
        // below uses newStudentIntent.
        context.startActivity(SHstaticsListPage.newIntent(context, type, pageType, id));
    }

    /**
     * 一次查寝的学生
     */
    public void toSHstaticsListPage(@NonNull Context context, String id, String recordId) {
        // Two Strings, id and recordId, select the newStudentIntent factory.
        context.startActivity(SHstaticsListPage.newStudentIntent(context, id, recordId));
    }

    /**
     * 违纪谈话
     */
    public void toViolateMainPage(@NonNull Context context) {
        // Plain start of ViolateMainPage.
        context.startActivity(ViolateMainPage.createIntent(context));
    }

    /**
     * 创建谈话; the result goes to the fragment
     */
    public void toCreateViolatePage(@NonNull Context context, Fragment fragment,
            ProcessStudent student, int requestCode) {
        // The fragment performs the start and receives the created talk. There is no Activity
        // fallback, so fragment must not be null.
        fragment.startActivityForResult(CreateViolatePage.createIntent(context, student),
                requestCode);
    }

    /**
     * 谈话的问题列表: the chosen questions come back under "data"
     */
    public void toStuMainPage(@NonNull Activity context, int requestCode) {
        // This toStuMainPage opens QuestionListPage. The overload taking a TestQuestion further
        // down opens StuMainPage, so the argument types decide which page appears.
        context.startActivityForResult(QuestionListPage.createIntent(context), requestCode);
    }

    /**
     * 谈话详情
     */
    public void toViolateDetailPage(@NonNull Context context, RecordTalk talk) {
        // The RecordTalk object is handed to the detail page.
        context.startActivity(ViolateDetailPage.createIntent(context, talk));
    }

    /**
     * 报修 (area name, area id and university of the dorm it is made for)
     */
    public void toRepairsMainPage(@NonNull Context context, String area, String areaId,
            String univId) {
        // area, areaId and univId are forwarded in that order.
        context.startActivity(RepairsMainPage.createIntent(context, area, areaId, univId));
    }

    /**
     * No-argument form through createLaunchIntent, a different factory from the three-String one
     * above.
     */
    public void toRepairsMainPage(@NonNull Context context) {
        context.startActivity(RepairsMainPage.createLaunchIntent(context));
    }

    /**
     * 维修工的工单
     */
    public void toOrderWorkerPage(@NonNull Activity context, int requestCode) {
        // Started for a result, so the Activity hears when the worker's order list closes.
        context.startActivityForResult(OrderWorkerPage.createIntent(context), requestCode);
    }

    /**
     * 工单详情
     */
    public void toOrderDetailPage(@NonNull Context context, String orderId) {
        // orderId alone selects the order.
        context.startActivity(OrderDetailPage.createIntent(context, orderId));
    }

    /**
     * 工单处理详情 (type 2: the order may be handled there)
     */
    public void toWorkDetailPage(@NonNull Context context, String orderId, int type) {
        // orderId and type go to WorkDetailPage.newIntent.
        context.startActivity(WorkDetailPage.newIntent(context, orderId, type));
    }

    /**
     * 修改工单; request code 888 is hard-coded, the code WorkDetailPage reloads the order on
     */
    public void toModOrderPage(@NonNull Activity context, OrderDetail orderDetail) {
        // The request code is fixed at 888, which is also used by several launchers below. The
        // caller has to rely on which page it opened, not on the code alone.
        context.startActivityForResult(ModOrderPage.createIntent(context, orderDetail), 888);
    }

    /**
     * 维修进度
     */
    public void toStepPage(@NonNull Context context, String orderId) {
        // Despite the method name toStepPage, the page opened is RepairFlowPage.
        context.startActivity(RepairFlowPage.createIntent(context, orderId));
    }

    /**
     * 评价 (readOnly: the evaluation given is shown)
     */
    public void toAppraisePage(@NonNull Context context, String orderId, boolean readOnly) {
        // orderId and readOnly go to AppraisePage.createIntent.
        context.startActivity(AppraisePage.createIntent(context, orderId, readOnly));
    }

    // The other version's course pages: the calls they make, in their own forms.

    /**
     * 课程详情 (课时, 考试, 积分卡)
     */
    public void toCommonCourseDetailPage(@NonNull Context context, Course course) {
        // Uses newCourseDetailIntent with the Course object.
        context.startActivity(CommonCourseDetailPage.newCourseDetailIntent(context, course));
    }

    /**
     * 视频播放, with the resource host of the config; the result goes to the fragment when one is
     * given, else to the Activity
     */
    public void toNewVideoPlayerPage(@NonNull Activity context, Fragment fragment, EduLesson video,
            int requestCode) {
        // The resource host comes from App.getInstance().getConfig().rmsEndPoint() at call time,
        // not from the caller. This is the four-argument overload without courseID.
        Intent intent = NewVideoPlayerPage.createIntent(context, video,
                App.getInstance().getConfig().rmsEndPoint());
        // A given fragment performs the start and gets the result. A null one leaves it to the
        // Activity.
        if (fragment != null) {
            fragment.startActivityForResult(intent, requestCode);
        } else {
            context.startActivityForResult(intent, requestCode);
        }
    }

    // The other version's party-building (dj) pages: the calls they make, in their own forms.

    /**
     * 待我处理 -> 审核转正申请, its end handed back under requestCode
     */
    public void toCheckApplyFormalPage(@NonNull Activity context, ApplyDetail data, int requestCode) {
        // With an Activity and a requestCode this overload wins over the Context form. The page's
        // answer returns under requestCode.
        context.startActivityForResult(CheckApplyFormalPage.createIntent(context, data), requestCode);
    }

    /**
     * Same page as the Context form, but started for a result.
     */
    public void toCheckSwearPage(@NonNull Activity context, ApplyDetail data, int requestCode) {
        context.startActivityForResult(CheckSwearPage.createIntent(context, data), requestCode);
    }

    /**
     * Result-returning counterpart of the two-argument voluntary check launcher.
     */
    public void toCheckVoluntaryPage(@NonNull Activity context, ApplyDetail data, int requestCode) {
        context.startActivityForResult(CheckVoluntaryPage.createIntent(context, data), requestCode);
    }

    /**
     * Result-returning counterpart of the two-argument activist check launcher.
     */
    public void toCheckActivistPage(@NonNull Activity context, ApplyDetail data, int requestCode) {
        context.startActivityForResult(CheckActivistPage.createIntent(context, data), requestCode);
    }

    /**
     * 上传入党宣誓视频 (the other version's page, ApplySwearPage)
     */
    public void toUploadSwearPage(@NonNull Activity context, ApplyDetail data, int requestCode) {
        // Same method name as the UploadSwearPage launcher above, but this overload opens
        // ApplySwearPage.newIntent and asks for a result.
        context.startActivityForResult(ApplySwearPage.newIntent(context, data), requestCode);
    }

    /**
     * 提交入党志愿书 (the other version's page, ApplyVoluntaryPage)
     */
    public void toUpdateVoluntaryPage(@NonNull Activity context, ApplyDetail data, int requestCode) {
        // Adding requestCode switches the page: this overload opens ApplyVoluntaryPage, not
        // UpdateVoluntaryPage.
        context.startActivityForResult(ApplyVoluntaryPage.newIntent(context, data), requestCode);
    }

    /**
     * 入党申请的详情 (指定谈话人, 谈话记录)
     */
    public void toApply4OrganPage(@NonNull Activity context, String id, int requestCode) {
        // Uses Apply4OrganDetailPage.createIntent, as toApply4OrganDetailPage does, but started
        // for a result under requestCode.
        context.startActivityForResult(Apply4OrganDetailPage.createIntent(context, id), requestCode);
    }

    /**
     * 选择组织成员 (one of them), the chosen member handed back under requestCode
     */
    public void toOrganMember2Page(@NonNull Activity context, String organId, OrganMember member,
            int requestCode) {
        // With requestCode last, this overload opens OrganMemberSingleChoicePage. The overload
        // with requestCode second opens OrganMember2Page, so the argument order decides the page.
        context.startActivityForResult(OrganMemberSingleChoicePage.createIntent(context, organId, member),
                requestCode);
    }

    // The other version's 321 pages: the calls they make, in their own forms.

    /**
     * 位置选择, the place picked handed back under requestCode
     */
    public void toLocationPage(@NonNull Activity context, int requestCode) {
        // Started for a result; the picked place returns to the Activity.
        context.startActivityForResult(LocationPage.newIntent(context), requestCode);
    }

    /**
     * 搜索宿舍 (type 1) 或班级 (type 2), the one picked handed back under requestCode
     */
    public void toThree21SearchPage(@NonNull Activity context, int type, int requestCode) {
        // type goes to SearchPage.newIntent, and the pick returns under requestCode.
        context.startActivityForResult(SearchPage.newIntent(context, type), requestCode);
    }

    /**
     * 通知详情
     */
    public void toNoticeDetailPage4321(@NonNull Context context,
            cn.galravan.xinyu.model.entity.element.three21.Notice notice) {
        context.startActivity(cn.galravan.xinyu.ui.view.three21.notice.NoticeDetailPage
                .newIntentWithNotice(context, notice));
    }

    /**
     * 活动签到签退, for the activity of the type given
     */
    public void toLeaderCreateLocationPage(@NonNull Activity context, String type, int requestCode) {
        // type goes through newIntentWithType, and the result returns under requestCode.
        context.startActivityForResult(LeaderCreateLocationPage.newIntentWithType(context, type), requestCode);
    }

    /**
     * 活动信息上传, for the activity of the type given
     */
    public void toLeaderCreate321Page(@NonNull Activity context, String type, int requestCode) {
        // Opens NewLeaderCreate321Page.newIntent with type, unlike toTecCreate321Page.
        context.startActivityForResult(NewLeaderCreate321Page.newIntent(context, type), requestCode);
    }

    /**
     * 学生的活动上传 (the page in the build takes no activity)
     */
    public void toStuCreate321Page(@NonNull Activity context, String type, int requestCode) {
        // Builds the same Intent as toStuCreate321Page(Context), but starts it for a result under
        // requestCode.
        context.startActivityForResult(StuSubmit321Page.getStartIntent(context), requestCode);
    }

    /**
     * 活动详情
     */
    public void toActivityDetailPageNew(@NonNull Context context, String id, boolean canEdit) {
        // Same body as toActivityDetailPage, so both names open ActivityDetailPage with id and
        // canEdit.
        context.startActivity(ActivityDetailPage.getCallingIntent(context, id, canEdit));
    }

    /**
     * 辅导员搜索学生, with the other version's choice flags, which the search in the build (by type)
     * does without
     */
    public void toStuSearchPage(@NonNull Activity context, String type, int requestCode, boolean flag) {
        // Delegates to the three-argument toStuSearchPage, so the Intent and the result path match
        // that form.
        toStuSearchPage(context, type, requestCode);
    }

    public void toStuSearchPage(@NonNull Activity context, String type, int requestCode, boolean flag,
            boolean flag2) {
        // Also delegates to the three-argument form, with the same Intent and result handling.
        toStuSearchPage(context, type, requestCode);
    }

    /**
     * 统一身份认证 -> 找回密码
     */
    public void toCasFindPwdPage(@NonNull Context context) {
        // Plain start of CasFindPwdPage.
        context.startActivity(CasFindPwdPage.newIntent(context));
    }

    /**
     * 统一身份认证 -> 绑定手机
     */
    public void toCasBindPhonePage(@NonNull Context context) {
        // Plain start of CasBindPhonePage.
        context.startActivity(CasBindPhonePage.newIntent(context));
    }

    // ===================================== 心理健康 (xljk) ===================================== //

    /**
     * 心理健康管理
     */
    public void toXljkMainPage(@NonNull Context context) {
        // Plain start of XljkMainPage.
        context.startActivity(XljkMainPage.newIntent(context));
    }

    /**
     * 心理健康知识列表、详情
     */
    public void toJkzsListPage(@NonNull Context context) {
        // Plain start of the knowledge list.
        context.startActivity(JkzsListPage.newIntent(context));
    }

    /**
     * The Jkzs item goes whole to the detail page.
     */
    public void toJkzsDetailPage(@NonNull Context context, Jkzs jkzs) {
        context.startActivity(JkzsDetailPage.newIntent(context, jkzs));
    }

    /**
     * 学生个人记录
     */
    public void toUserInfoPage(@NonNull Context context) {
        // Fully qualified because UserInfoPage is already imported from the mztj.user package.
        context.startActivity(
                cn.galravan.xinyu.ui.view.xljk.stu.UserInfoPage.createIntent(context));
    }

    /**
     * 预约记录、留言记录
     */
    public void toYyRecordListPage(@NonNull Context context) {
        // Plain start of YyRecordListPage.
        context.startActivity(YyRecordListPage.createIntent(context));
    }

    /**
     * Plain start of LyRecordListPage.
     */
    public void toLyRecordListPage(@NonNull Context context) {
        context.startActivity(LyRecordListPage.createIntent(context));
    }

    /**
     * 留言详情: the list reloads when it comes back with RESULT_OK under 888 (the message deleted).
     */
    public void toLyDetail4StuPage(@NonNull Activity context, Fragment fragment, LyRecord record) {
        // One Intent built before the branch serves both start paths.
        Intent intent = LyDetail4StuPage.getStartIntent(context, record);
        // Request code 888 either way. A null fragment sends the result to the Activity, otherwise
        // to the fragment.
        if (fragment == null) {
            context.startActivityForResult(intent, 888);
        } else {
            fragment.startActivityForResult(intent, 888);
        }
    }

    /**
     * 心理评测: type 1 the questionnaires to answer, 2 those answered (their results)
     */
    public void toTestMainPage(@NonNull Context context, int type) {
        // type is forwarded to TestListPage.createIntent as an int.
        context.startActivity(TestListPage.createIntent(context, type));
    }

    /**
     * TestQuestion2 goes to QuestionDetailPage.
     */
    public void toQuestionDetailPage(@NonNull Context context, TestQuestion2 question) {
        context.startActivity(QuestionDetailPage.getStartIntent(context, question));
    }

    /**
     * Same question type, opened through createIntentForQuestion.
     */
    public void toTestResultPage(@NonNull Context context, TestQuestion2 question) {
        context.startActivity(TestResultPage.createIntentForQuestion(context, question));
    }

    /**
     * 心理咨询：咨询师、预约、留言
     */
    public void toXlzxMainPage(@NonNull Context context) {
        // Plain start of XlzxMainPage.
        context.startActivity(XlzxMainPage.newIntent(context));
    }

    /**
     * The method name says detail, but the page is CreateYyPage, given the Tec chosen.
     */
    public void toYyDetailPage(@NonNull Context context, Tec tec) {
        context.startActivity(CreateYyPage.newIntent(context, tec));
    }

    /**
     * Plain start through getStartIntent.
     */
    public void toCreateLyPage(@NonNull Context context) {
        context.startActivity(CreateLyPage.getStartIntent(context));
    }

    /**
     * 咨询师：预约、留言管理；个人信息；发布文章；学生档案
     */
    public void toYyMainPage(@NonNull Context context) {
        // Plain start of YyMainPage.
        context.startActivity(YyMainPage.createIntent(context));
    }

    /**
     * Plain start of TecUserInfoPage.
     */
    public void toTecUserInfoPage(@NonNull Context context) {
        context.startActivity(TecUserInfoPage.newIntent(context));
    }

    /**
     * Plain start of PublishArticlePage.
     */
    public void toPublishArticlePage(@NonNull Context context) {
        context.startActivity(PublishArticlePage.newIntent(context));
    }

    /**
     * Plain start of DangAnMainPage.
     */
    public void toDangAnMainPage(@NonNull Context context) {
        context.startActivity(DangAnMainPage.newIntent(context));
    }

    /**
     * Opens StuMainPage with a TestQuestion. Calls with an Activity and an int resolve to the
     * QuestionListPage overload instead.
     */
    public void toStuMainPage(@NonNull Context context, TestQuestion question) {
        context.startActivity(StuMainPage.newIntent(context, question));
    }

    // ===================================== 综合测评 (zhcp) ===================================== //

    /**
     * 学生综合素质测评
     */
    public void toZhcpMainPage(@NonNull Context context) {
        // Plain start of ZhcpMainPage.
        context.startActivity(ZhcpMainPage.newIntent(context));
    }

    /**
     * type and the TermBean go to ChenJiDetailPage.
     */
    public void toChenJiDetailPage(@NonNull Context context, int type, TermBean term) {
        context.startActivity(ChenJiDetailPage.newIntent(context, type, term));
    }

    /**
     * 活动申请、修改（RESULT_OK under 888 reloads the records）, 申请记录
     */
    public void toZhcpApplyActPage(@NonNull Context context) {
        // New application through createIntent, with no result requested.
        context.startActivity(ApplyActPage.createIntent(context));
    }

    /**
     * Editing uses createEditIntent and starts from the fragment under 888, so the fragment must
     * be attached.
     */
    public void toZhcpApplyActPage(@NonNull Context context, Fragment fragment, ActRecordBean record) {
        fragment.startActivityForResult(ApplyActPage.createEditIntent(context, record), 888);
    }

    /**
     * Plain start of ApplyRecordPage.
     */
    public void toZhcpApplyRecord4StuPage(@NonNull Context context) {
        context.startActivity(ApplyRecordPage.createIntent(context));
    }

    /**
     * id selects the activity ActDetailPage shows.
     */
    public void toZhcpActDetailPage(@NonNull Context context, String id) {
        context.startActivity(ActDetailPage.createIntent(context, id));
    }

    /**
     * 老师：审核、审核记录、审核（RESULT_OK under 888 reloads the list）, 学生成绩
     */
    public void toZhcpApprovePage(@NonNull Context context) {
        // Fully qualified because ApprovePage is already imported from topic.classmanage.
        context.startActivity(
                cn.galravan.xinyu.ui.view.zhcp.tec.ApprovePage.createIntent(context));
    }

    /**
     * Plain start of ApproveRecordPage.
     */
    public void toZhcpApproveRecordPage(@NonNull Context context) {
        context.startActivity(ApproveRecordPage.newIntent(context));
    }

    /**
     * The fragment starts the page under 888, so it must not be null. The Activity parameter only
     * builds the Intent.
     */
    public void toShenHeActPage(@NonNull Activity context, Fragment fragment, String id) {
        fragment.startActivityForResult(ShenHeActPage.getStartIntent(context, id), 888);
    }

    /**
     * Plain start of ChenJiMainPage.
     */
    public void toChenJiMainPage(@NonNull Context context) {
        context.startActivity(ChenJiMainPage.newIntent(context));
    }

    /**
     * The StuBean and TermBean go together to StuChenJiDetailPage.
     */
    public void toZhcpStuDetailPage(@NonNull Context context, StuBean student, TermBean term) {
        context.startActivity(StuChenJiDetailPage.getStartIntent(context, student, term));
    }

    /**
     * 统一身份认证登录 (the campus login, CAS)
     */
    public void toCASLoginPage(@NonNull Context context, @CASLoginPage.LoginType String type) {
        // type carries the CASLoginPage.LoginType annotation, so pass one of the values that
        // annotation defines.
        context.startActivity(CASLoginPage.newIntent(context, type));
    }

    /**
     * 统一身份认证登录, for a result (the account signed in)
     */
    public void toCASLoginPage(@NonNull Activity context, @CASLoginPage.LoginType String type,
            int requestCode) {
        // Same Intent as the Context form, started for a result under requestCode.
        context.startActivityForResult(CASLoginPage.newIntent(context, type), requestCode);
    }

    /**
     * 统一身份认证 -> 修改密码
     */
    public void toCasModPwdPage(@NonNull Context context) {
        // Plain start of CasModPwdPage.
        context.startActivity(CasModPwdPage.createIntent(context));
    }

    /**
     * 资助管理：贫困生认定 (request code 888, on which SubsMainPage reloads its flows)
     */
    public void toIdentifyPage(@NonNull Activity context) {
        // Fixed request code 888; the method name toIdentifyPage opens PKSPage.
        context.startActivityForResult(PKSPage.newIntent(context), 888);
    }

    /**
     * 先进个人申请 (request code 888)
     */
    public void toXJGRPage(@NonNull Activity context) {
        // 888 again, so only the caller's own knowledge of what it opened separates this result
        // from the others using 888.
        context.startActivityForResult(XJGRPage.createIntent(context), 888);
    }

    /**
     * 先进集体申请 (request code 888)
     */
    public void toXJJTPage(@NonNull Activity context) {
        // Same fixed 888 as the other application launchers.
        context.startActivityForResult(XJJTPage.createIntent(context), 888);
    }

    /**
     * 奖学金申请 (request code 888)
     */
    public void toJXJMainPage(@NonNull Activity context) {
        // Started under 888 like the other application pages.
        context.startActivityForResult(JXJMainPage.createIntent(context), 888);
    }

    /**
     * 国家奖学金 (5)、国家励志奖学金 (6)、其他奖学金 (7) (request code 888, on which JXJMainPage closes)
     */
    public void toNormalScholarshipPage(@NonNull Activity context, int type) {
        // type goes to JXJPage.createIntent, and the page starts under 888.
        context.startActivityForResult(JXJPage.createIntent(context, type), 888);
    }

    /**
     * 助学金、勤工助学、助学贷款、减免学费、各类补助、补偿代偿的申请 (SubsPageType; request code 888)
     */
    public void toCommonSSPage(@NonNull Activity context, int pageType) {
        // pageType chooses the form CommonSSPage.createIntent builds, and the page starts under
        // 888.
        context.startActivityForResult(CommonSSPage.createIntent(context, pageType), 888);
    }

    /**
     * 资助管理的申请记录
     */
    public void toRecordPage4Subs(@NonNull Context context) {
        // Fully qualified because RecordPage is already imported from the three21 record package.
        context.startActivity(cn.galravan.xinyu.ui.view.subs.student.RecordPage.newIntent(context));
    }

    /**
     * 资助管理审批 (老师)
     */
    public void toTeacherMainPage(@NonNull Context context) {
        // Plain start of TeacherMainPage.
        context.startActivity(TeacherMainPage.newIntent(context));
    }

    /**
     * 一类申请的审批列表 (id: the kind, status: 2 待审核, 1 已审核)
     */
    public void toCommonApprovePage(@NonNull Context context, int id, int status) {
        // id and status go to ApproveListPage.newIntent.
        context.startActivity(ApproveListPage.newIntent(context, id, status));
    }

    /**
     * 审核进度
     */
    public void toFlowDetail2Page(@NonNull Context context, CommonBean bean) {
        // CommonBean goes to FlowDetail2Page.
        context.startActivity(FlowDetail2Page.createIntent(context, bean));
    }

    /**
     * 贫困生认定详情 (pageType: 2 审批, 3 撤销, 1 and 4 详情). The detail pages are started for request
     * code 888, by the fragment when one is given (its list reloads on the result), else by the
     * activity.
     */
    public void toPksDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // Delegates the start to startSubsDetail, so the page opens under 888 from the fragment
        // when given, or else from the Activity.
        startSubsDetail(context, fragment, PksDetailPage.newIntent(context, bean, pageType));
    }

    /**
     * 先进集体详情
     */
    public void toXjjtDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // Same startSubsDetail path as the other detail launchers here.
        startSubsDetail(context, fragment, XjjtDetailPage.newIntent(context, bean, pageType));
    }

    /**
     * 先进个人详情
     */
    public void toXjgrDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // Built with XjgrDetailPage.newIntent and started by startSubsDetail.
        startSubsDetail(context, fragment, XjgrDetailPage.newIntent(context, bean, pageType));
    }

    /**
     * 奖学金详情
     */
    public void toJxjDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // Uses createIntent where some sibling pages use newIntent, and is then dispatched by
        // startSubsDetail.
        startSubsDetail(context, fragment, JxjDetailPage.createIntent(context, bean, pageType));
    }

    /**
     * 助学金详情
     */
    public void toZxjDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // ZxjDetailPage.createIntent, then startSubsDetail.
        startSubsDetail(context, fragment, ZxjDetailPage.createIntent(context, bean, pageType));
    }

    /**
     * 助学贷款详情
     */
    public void toZxdkDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // ZxdkDetailPage.newIntent, then startSubsDetail.
        startSubsDetail(context, fragment, ZxdkDetailPage.newIntent(context, bean, pageType));
    }

    /**
     * 减免学费详情
     */
    public void toJmxfDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // JmxfDetailPage.newIntent, then startSubsDetail.
        startSubsDetail(context, fragment, JmxfDetailPage.newIntent(context, bean, pageType));
    }

    /**
     * 各类补助详情
     */
    public void toGlbzDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // GlbzDetailPage.newIntent, then startSubsDetail.
        startSubsDetail(context, fragment, GlbzDetailPage.newIntent(context, bean, pageType));
    }

    /**
     * 补偿代偿详情
     */
    public void toBcdcDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // BcdcDetailPage.createIntent, then startSubsDetail.
        startSubsDetail(context, fragment, BcdcDetailPage.createIntent(context, bean, pageType));
    }

    /**
     * 勤工助学详情
     */
    public void toQgzxDetailPage(@NonNull Activity context, Fragment fragment, CommonBean bean, int pageType) {
        // QgzxDetailPage.createIntent, then startSubsDetail.
        startSubsDetail(context, fragment, QgzxDetailPage.createIntent(context, bean, pageType));
    }

    /**
     * Shared by the ten detail launchers above so their dispatch stays in one place. It takes an
     * Intent already built, which keeps each page's factory call with its own launcher.
     */
    private void startSubsDetail(Activity context, Fragment fragment, Intent intent) {
        // A non-null fragment starts the page and gets its onActivityResult under 888. Otherwise
        // the Activity does, with the same code.
        if (fragment != null) {
            fragment.startActivityForResult(intent, 888);
        } else {
            context.startActivityForResult(intent, 888);
        }
    }

    /**
     * 第二课堂
     */
    public void toSecondClazzPage(@NonNull Context context, String url) {
        // url goes to SecondClazzPage.newIntent.
        context.startActivity(SecondClazzPage.newIntent(context, url));
    }

    /**
     * 迎新 -> 入学指南
     */
    public void toZhiNanMainPage(@NonNull Context context) {
        // Plain start of ZhiNanMainPage.
        context.startActivity(ZhiNanMainPage.newIntent(context));
    }

    /**
     * 迎新 -> 校园风采
     */
    public void toSchoolViewPage(@NonNull Context context) {
        // Plain start through getStartIntent.
        context.startActivity(SchoolViewPage.getStartIntent(context));
    }

    /**
     * 迎新 -> 校园风采详情
     */
    public void toSchoolViewDetailPage(@NonNull Context context, ViewBean viewBean) {
        // The ViewBean goes whole to SchoolViewDetailPage.
        context.startActivity(SchoolViewDetailPage.createIntent(context, viewBean));
    }

    /**
     * 迎新 -> 问题咨询
     */
    public void toZiXunMainPage(@NonNull Context context) {
        // Plain start of the ZiXunMainPage imported from the yx package. toJyZiXunMainPage opens
        // another class with that name.
        context.startActivity(ZiXunMainPage.newIntent(context));
    }

    /**
     * 迎新 -> 找同学
     */
    public void toClassmateListPage(@NonNull Context context) {
        // Plain start of ClassmateListPage.
        context.startActivity(ClassmateListPage.createIntent(context));
    }

    /**
     * 迎新 -> 学校简介
     */
    public void toSchoolIntroPage(@NonNull Context context) {
        // Plain start of SchoolIntroPage.
        context.startActivity(SchoolIntroPage.createIntent(context));
    }

    /**
     * 迎新 -> 校园地图
     */
    public void toSchoolMapPage(@NonNull Context context) {
        // Plain start of SchoolMapPage.
        context.startActivity(SchoolMapPage.createIntent(context));
    }

    /**
     * 迎新 -> 生活向导
     */
    public void toSchoolLiveGuidePage(@NonNull Context context) {
        // Plain start of SchoolLiveGuidePage.
        context.startActivity(SchoolLiveGuidePage.createIntent(context));
    }

    /**
     * 迎新 -> 社团活动
     */
    public void toActMainpage(@NonNull Context context) {
        // The method name's lower-case page, in toActMainpage, still opens ActMainPage.
        context.startActivity(ActMainPage.createIntent(context));
    }

    /**
     * 迎新 -> 查看辅导员
     */
    public void toTecProfileListPage(@NonNull Context context) {
        // Plain start of TecProfileListPage.
        context.startActivity(TecProfileListPage.newIntent(context));
    }

    /**
     * 迎新 -> 辅导员信息
     */
    public void toTecProfilePage(@NonNull Context context, TecUserInfo tecUserInfo) {
        // TecUserInfo goes whole to TecProfilePage.
        context.startActivity(TecProfilePage.newIntent(context, tecUserInfo));
    }

    /**
     * 迎新 -> 通知公告、政策制度 (listType 1 通知, 2 政策, 3 其它)
     */
    public void toYxNoticeListPage(@NonNull Context context, int listType) {
        // Fully qualified because NoticeListPage is imported from mztj.user. listType is forwarded
        // as an int.
        context.startActivity(cn.galravan.xinyu.ui.view.yx.notice.NoticeListPage.createIntent(context, listType));
    }

    /**
     * 迎新 -> 通知公告详情
     */
    public void toYxNoticeDetailPage(@NonNull Context context, String noticeId, int noticeType) {
        // noticeId and noticeType go to the yx NoticeDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.yx.notice.NoticeDetailPage.createIntent(context, noticeId, noticeType));
    }

    /**
     * 迎新 -> 个人信息
     */
    public void toUserProfilePage(@NonNull Context context) {
        // Plain start of UserProfilePage.
        context.startActivity(UserProfilePage.createIntent(context));
    }

    /**
     * 迎新 -> 缴费详情
     */
    public void toJiaoFeiPage(@NonNull Context context) {
        // Plain start of JiaoFeiPage.
        context.startActivity(JiaoFeiPage.createIntent(context));
    }

    /**
     * 迎新 -> 绿色通道申请
     */
    public void toApplyGreenChannelPage(@NonNull Context context) {
        // Plain start of ApplyGreenChannelPage.
        context.startActivity(ApplyGreenChannelPage.createIntent(context));
    }

    /**
     * 迎新 -> 绿色通道申请记录 (学生)
     */
    public void toGreenChannelList4StuPage(@NonNull Context context) {
        // Plain start of GreenChannelList4StuPage.
        context.startActivity(GreenChannelList4StuPage.createIntent(context));
    }

    /**
     * 迎新 -> 绿色通道审批 (老师)
     */
    public void toGreenChannelMainPage(@NonNull Context context) {
        // Plain start of GreenChannelMainPage.
        context.startActivity(GreenChannelMainPage.newIntent(context));
    }

    /**
     * 迎新 -> 绿色通道详情; from a fragment its answer (888) comes back to that fragment
     */
    public void toGreenDetailPage(@NonNull Activity activity, Fragment fragment, String recordId, int type) {
        // recordId and type go into one Intent used by both branches.
        Intent intent = GreenChannelDetailPage.createIntent(activity, recordId, type);
        // Unlike the other fragment-aware launchers here, a null fragment does not fall back to
        // startActivityForResult. The Activity starts the page plainly and receives no result.
        if (fragment != null) {
            fragment.startActivityForResult(intent, 888);
        } else {
            activity.startActivity(intent);
        }
    }

    /**
     * 迎新 -> 迎新统计分析 (老师)
     */
    public void toStatisticsMainPage(@NonNull Context context) {
        // Plain start of StatisticsMainPage.
        context.startActivity(StatisticsMainPage.newIntent(context));
    }

    /**
     * 迎新 -> 统计列表
     */
    public void toStatisticsListPage(@NonNull Context context, String listId) {
        // listId selects which statistics list opens.
        context.startActivity(StatisticsListPage.newIntent(context, listId));
    }

    // ---- the other version's employment (jy), alumni (xy) and leaving-school (lx) pages; their
    // class names repeat other areas', hence the full names

    /**
     * 就业: 招聘信息
     */
    public void toJyJobMainPage(@NonNull Context context) {
        // Fully qualified like the rest of this block.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zhaopin.JobMainPage.newIntent(context));
    }

    /**
     * 就业: 招聘岗位详情
     */
    public void toJyJobDetailPage(@NonNull Context context, int id) {
        // id is an int here, while most detail launchers take a String id.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zhaopin.JobDetailPage.newIntent(context, id));
    }

    /**
     * 就业: 专场招聘会
     */
    public void toJyZhaoPinListPage(@NonNull Context context) {
        // Plain start of ZhaoPinListPage.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zhaopin.ZhaoPinListPage.createIntent(context));
    }

    /**
     * 就业: 专场招聘会详情
     */
    public void toZhaoPinDetailPage(@NonNull Context context, String id) {
        // id goes to ZhaoPinDetailPage as a String.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zhaopin.ZhaoPinDetailPage.newIntent(context, id));
    }

    /**
     * 就业: 一个栏目的资讯 (listType: 栏目)
     */
    public void toZiXunListPage(@NonNull Context context, int listType) {
        // listType is forwarded as an int.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zixun.ZiXunListPage.createIntent(context, listType));
    }

    /**
     * 就业: 热点资讯 (各栏目)
     */
    public void toJyZiXunMainPage(@NonNull Context context) {
        // Differs from toZiXunMainPage only by package: this is the jy.zixun page.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zixun.ZiXunMainPage.newIntent(context));
    }

    /**
     * 就业: 资讯详情
     */
    public void toJyZiXunDetailPage(@NonNull Context context, String id) {
        // id goes to the jy ZiXunDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.zixun.ZiXunDetailPage.createIntent(context, id));
    }

    /**
     * 就业: 人事考试
     */
    public void toJyRenShiListPage(@NonNull Context context) {
        // Plain start of RenShiListPage.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.renshi.RenShiListPage.newIntent(context));
    }

    /**
     * 就业: 人事考试详情
     */
    public void toJyRenShiDetailPage(@NonNull Context context, String id) {
        // id goes to RenShiDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.renshi.RenShiDetailPage.newIntent(context, id));
    }

    /**
     * 就业: 就业统计 (教师)
     */
    public void toJiuYeTecPage(@NonNull Context context) {
        // Plain start of JiuYeTecPage.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.statistics.JiuYeTecPage.newIntent(context));
    }

    /**
     * 校友: 公告·新闻
     */
    public void toNewsListPage(@NonNull Context context) {
        // Plain start of the xy NewsListPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.zixun.NewsListPage.newIntent(context));
    }

    /**
     * 校友: 公告·新闻详情
     */
    public void toXyNewsDetailPage(@NonNull Context context, String id) {
        // id goes to the xy NewsDetailPage, the third NewsDetailPage class this class opens.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.zixun.NewsDetailPage.newIntent(context, id));
    }

    /**
     * 校友: 校友捐赠
     */
    public void toJuanZengPage(@NonNull Context context) {
        // Plain start of JuanZengPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.juanzeng.JuanZengPage.newIntent(context));
    }

    /**
     * 校友: 捐赠详情
     */
    public void toJuanZengDetailPage(@NonNull Context context, String id) {
        // id goes to JuanZengDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.juanzeng.JuanZengDetailPage.newIntent(context, id));
    }

    /**
     * 校友: 校友刊物
     */
    public void toKanWuPage(@NonNull Context context) {
        // Plain start of KanWuPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.kanwu.KanWuPage.newIntent(context));
    }

    /**
     * 校友: 刊物详情
     */
    public void toKanWuDetailPage(@NonNull Context context,
            cn.galravan.xinyu.model.entity.element.xy.KanWuBean bean) {
        context.startActivity(cn.galravan.xinyu.ui.view.xy.kanwu.KanWuDetailPage.newIntent(context, bean));
    }

    /**
     * 校友: 校友会
     */
    public void toXiaoYouHuiPage(@NonNull Context context) {
        // Plain start of XiaoYouHuiPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.xiaoyouhui.XiaoYouHuiPage.createIntent(context));
    }

    /**
     * 校友: 校友会文章详情
     */
    public void toXiaoYouDetailPage(@NonNull Context context, String id) {
        // id goes to XiaoYouDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.xiaoyouhui.XiaoYouDetailPage.createIntent(context, id));
    }

    /**
     * 校友: 校友活动
     */
    public void toHuoDongPage(@NonNull Context context) {
        // Plain start of HuoDongPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong.HuoDongPage.createIntent(context));
    }

    /**
     * 校友: 活动详情
     */
    public void toHuoDongDetailPage(@NonNull Context context, String id) {
        // id goes to HuoDongDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong.HuoDongDetailPage.createIntent(context, id));
    }

    /**
     * 校友: 创建活动
     */
    public void toCreateHuoDongPage(@NonNull Context context) {
        // Plain start of CreateHuoDongPage; no result, so the activity list does not hear of a new
        // entry through this call.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.xiaoyouhuodong.CreateHuoDongPage.createIntent(context));
    }

    /**
     * 校友: 校友认证
     */
    public void toVerifyPage(@NonNull Context context) {
        // Plain start of the xy VerifyPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.VerifyPage.createIntent(context));
    }

    /**
     * 离校: 离校办理 (学生)
     */
    public void toLiXiaoOptPage(@NonNull Context context) {
        // Plain start of LiXiaoOptPage.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.stu.LiXiaoOptPage.newIntent(context));
    }

    /**
     * 离校: 一个离校环节的办理进度
     */
    public void toProcessListPage(@NonNull Context context, String id) {
        // id selects the step whose progress is listed.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.stu.ProcessListPage.newIntent(context, id));
    }

    /**
     * 离校: 常见问题
     */
    public void toLxQuestionListPage(@NonNull Context context) {
        // Differs from the QuestionListPage in toStuMainPage by package; this is lx.stu.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.stu.QuestionListPage.createIntent(context));
    }

    /**
     * 离校: 问题详答
     */
    public void toQuestionDetailPage(@NonNull Context context, String id) {
        // A String id selects this overload. The TestQuestion2 overload opens the xljk
        // QuestionDetailPage instead.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.stu.QuestionDetailPage.createIntent(context, id));
    }

    /**
     * 离校: 通知公告
     */
    public void toLxNoticeListPage(@NonNull Context context) {
        // Plain start of the lx NoticeListPage.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.notice.NoticeListPage.newIntent(context));
    }

    /**
     * 离校: 通知详情
     */
    public void toLxNoticeDetailPage(@NonNull Context context, String id) {
        // id goes to the lx NoticeDetailPage.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.notice.NoticeDetailPage.newIntent(context, id));
    }

    /**
     * 离校: 辅导员的离校统计
     */
    public void toTecMainPage(@NonNull Context context,
            cn.galravan.xinyu.model.entity.element.lx.LxUserInfo userInfo) {
        context.startActivity(cn.galravan.xinyu.ui.view.lx.tec.TecMainPage.newIntent(context, userInfo));
    }

    /**
     * 离校: 离校毕业生列表 (按学历)
     */
    public void toLiXiaoStuListPage(@NonNull Context context, String educationId) {
        // educationId selects the graduates listed.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.tec.LiXiaoStuListPage.createIntent(context, educationId));
    }

    /**
     * 离校: 未离校毕业生列表 (按学历)
     */
    public void toNoLiXiaoStuListPage(@NonNull Context context, String educationId) {
        // Same educationId input as the graduates list, sent to NoLiXiaoStuListPage.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.tec.NoLiXiaoStuListPage.newIntent(context, educationId));
    }

    /**
     * 离校: 一个环节未完成的学生 (按学历)
     */
    public void toNoLixaoStatisticsListPage(@NonNull Context context, String educationId,
            String processId) {
        // educationId comes before processId, and both are Strings.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.tec.NoLixaoStatisticsListPage.newIntent(context, educationId,
                processId));
    }

    /**
     * 321 (the other version's form: the message tab and the home hand it an activity id, -1 for
     * none)
     */
    public void toThree21MainPage(@NonNull Context context, int activityId) {
        // Intent.putExtra returns the same Intent, so the chained call adds activityId under
        // BaseActivity.INTENT_EXTRA_ID before the start. A value the factory stored under that key
        // would be replaced.
        context.startActivity(Three21MainPage.newIntent(context)
                .putExtra(BaseActivity.INTENT_EXTRA_ID, activityId));
    }

    /**
     * 迎新 (the other version's home)
     */
    public void toYxMainPage(@NonNull Context context) {
        // Plain start of YxMainPage.
        context.startActivity(cn.galravan.xinyu.ui.view.yx.YxMainPage.newIntent(context));
    }

    /**
     * 321 的通知
     */
    public void toNoticeListPage4321(@NonNull Context context) {
        // Plain start of the three21 NoticeListPage, the fourth class of that name opened here.
        context.startActivity(cn.galravan.xinyu.ui.view.three21.notice.NoticeListPage.newIntent(context));
    }

    /**
     * 资助
     */
    public void toSubsMainPage(@NonNull Context context) {
        // Plain start of SubsMainPage.
        context.startActivity(cn.galravan.xinyu.ui.view.subs.SubsMainPage.newIntent(context));
    }

    /**
     * 离校
     */
    public void toLixiaoMainPage(@NonNull Context context) {
        // Plain start of LiXiaoMainPage; the method name spells it Lixiao.
        context.startActivity(cn.galravan.xinyu.ui.view.lx.LiXiaoMainPage.newIntent(context));
    }

    /**
     * 就业
     */
    public void toJiuYeMainPage(@NonNull Context context) {
        // Uses getStartIntent with no extras.
        context.startActivity(cn.galravan.xinyu.ui.view.jy.JiuYeMainPage.getStartIntent(context));
    }

    /**
     * 校友
     */
    public void toXiaoYouMainPage(@NonNull Context context) {
        // Plain start of XiaoYouMainPage.
        context.startActivity(cn.galravan.xinyu.ui.view.xy.XiaoYouMainPage.newIntent(context));
    }
}
