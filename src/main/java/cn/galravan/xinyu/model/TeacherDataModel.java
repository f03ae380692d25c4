/*
 * Wraps MztjApi calls for teacher-side work as RxJava Observables: login, activities and
 * applications, relatives, visit records, plans, notices, messages and experiences. Simple lookups
 * pass an id straight through. List calls build a page and rows map, with a fixed page size for
 * each method. Create and update calls for relatives and visit records write their arguments into
 * a JSON RequestBody by hand. getActivities reads the university id from the UserDataProvider
 * field rather than from an argument. Photo upload is the only multipart request.
 */
package cn.galravan.xinyu.model;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import cn.melvavio.support.util.collection.ListUtils;
import cn.galravan.xinyu.common.Config;
import cn.galravan.xinyu.api.MztjApi;
import cn.galravan.xinyu.common.base.MztjBaseModel;
import cn.galravan.xinyu.common.provider.ParamsProvider;
import cn.galravan.xinyu.common.provider.UserDataProvider;
import cn.galravan.xinyu.common.service.interfxxe.HttpClient;
import cn.galravan.xinyu.common.util.ImageUtils;
import cn.galravan.xinyu.model.entity.base.Mztj_DataPattern;
import cn.galravan.xinyu.model.entity.element.mztj.Dictionary;
import cn.galravan.xinyu.model.entity.element.mztj.Experience;
import cn.galravan.xinyu.model.entity.element.mztj.Leader;
import cn.galravan.xinyu.model.entity.element.mztj.Plan;
import cn.galravan.xinyu.model.entity.element.mztj.Plann;
import cn.galravan.xinyu.model.entity.element.mztj.RecordDetail;
import cn.galravan.xinyu.model.entity.element.mztj.UserData;
import cn.galravan.xinyu.model.entity.element.mztj.data.ActivityData;
import cn.galravan.xinyu.model.entity.element.mztj.data.ExperienceData;
import cn.galravan.xinyu.model.entity.element.mztj.data.MessageData;
import cn.galravan.xinyu.model.entity.element.mztj.data.NoticeData;
import cn.galravan.xinyu.model.entity.element.mztj.data.PhotoData;
import cn.galravan.xinyu.model.entity.element.mztj.data.PlannData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RecordData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeData;
import cn.galravan.xinyu.model.entity.element.mztj.data.RelativeDetail;
import cn.galravan.xinyu.model.entity.element.mztj.data.TanqinData;
import cn.galravan.xinyu.model.entity.wrap.FamilyWrap;
import cn.galravan.xinyu.model.entity.wrap.WwqdWrap;

import com.umeng.message.PushAgent;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeacherDataModel extends MztjBaseModel<MztjApi, TeacherDataModel> {

	/**
	 * Field initializers run after MztjBaseModel's constructor, so prefser must be set by then.
	 * getActivities is the only user of this field in this class.
	 */
	UserDataProvider userDataProvider = new UserDataProvider(prefser);

	/**
	 * The client is typed to Retrofit; provider may be null, and all three arguments go to
	 * MztjBaseModel.
	 */
	public TeacherDataModel(@NonNull Context context,
	                        @NonNull HttpClient<retrofit2.Retrofit> client,
	                        @Nullable ParamsProvider provider) {
		super(context, client, provider);
	}

	@Override
	protected Class<MztjApi> getServiceClass() {
		return MztjApi.class;
	}

	/**
	 * Builds an absolute URL from the host that Config.serverIp returns, port 8080 and the export
	 * path. id is concatenated as is, so it must already be URL-safe. The caller receives the raw
	 * OkHttp ResponseBody and is responsible for reading and closing it.
	 */
	public Observable<ResponseBody> downloadPlanExcel(String id) {
		String url = "http://" + Config.serverIp("203.0.113.10") + ":8080/yjqproject/app/excel/export?planId=" + id;

		return getService().downloadFile(url);
	}

	/**
	 * Logs in with the card as credential, a fixed device_os of "1" and the university. device_no
	 * is whatever registration id the push agent holds for this context at call time.
	 */
	public Observable<Mztj_DataPattern<UserData>> getUserData(String card, String university) {
		Map<String, String> params = new HashMap<>();

		params.put("credential", card);
		params.put("device_os", "1");
		params.put("device_no", PushAgent.getInstance(context).getRegistrationId());
		params.put("university", university);

		return getService().login(params);
	}

	public Observable<Mztj_DataPattern<String>> uploadImages(String teacherId,
	                                                  List<String> list) {
		Map<String, RequestBody> params = new HashMap<>();

		// The part name is the plain teacherId key the server reads.
		params.put("teacherId",
		           RequestBody.create(MediaType.parse("text/plain"),
		                              teacherId));
		// putAll runs after the teacherId part, so a generated part with the same key would
		// replace it.
		params.putAll(ImageUtils.createMultiParts(list));

		return getService().uploadPhoto(params);
	}

	/**
	 * Forwards the teacher id to the service's updatePlan call. The result is an untyped
	 * Mztj_DataPattern, so callers cannot rely on a typed payload.
	 */
	public Observable<Mztj_DataPattern> getTeacherStatus(String teacherId) {
		return getService().updatePlan(teacherId);
	}

	/**
	 * Home visits come 10 rows per page. The caller's id goes out under id and the page number
	 * under page, converted with String.valueOf.
	 */
	public Observable<Mztj_DataPattern<TanqinData>> getHomeVisits(String id, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("id", id);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(10));

		return getService().listTanqin(params);
	}

	/**
	 * Field names are remapped for the server: name becomes title, deadline becomes deadlineTime,
	 * and the teacher id is sent as creator. The three times pass through as strings, so callers
	 * must already format them as the server expects.
	 */
	public Observable<Mztj_DataPattern> createActivity(String name, String beginTime,
	                                            String endTime, String deadline,
	                                            String teacherId) {
		Map<String, String> params = new HashMap<>();

		params.put("title", name);
		params.put("beginTime", beginTime);
		params.put("endTime", endTime);
		params.put("deadlineTime", deadline);
		params.put("creator", teacherId);

		return getService().addPlan(params);
	}

	/**
	 * Sends a leave request through cancelApply. The keys are applyTeacher, planId and reason.
	 */
	public Observable<Mztj_DataPattern> createLeaveApply(String teacherId, String activityId,
	                                              String content) {
		Map<String, String> params = new HashMap<>();

		params.put("applyTeacher", teacherId);
		params.put("planId", activityId);
		params.put("reason", content);

		return getService().cancelApply(params);
	}

	/**
	 * Sends a trip request through addApply. comeTime goes out under the key backTime.
	 */
	public Observable<Mztj_DataPattern> createTripApply(String teacherId,
	                                             String activityId,
	                                             String goTime, String comeTime) {
		Map<String, String> params = new HashMap<>();

		params.put("applyTeacher", teacherId);
		params.put("planId", activityId);
		params.put("goTime", goTime);
		params.put("backTime", comeTime);

		return getService().addApply(params);
	}

	/**
	 * Relatives are listed 4 per page for the given teacher.
	 */
	public Observable<Mztj_DataPattern<RelativeData>> getRelatives(String teacherId,
	                                                        int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(4));

		return getService().getRelativeList(params);
	}

	public Observable<Mztj_DataPattern<RelativeDetail>> getRelativeDetail(String familyId) {
		return getService().getRelativeDetail(familyId);
	}

	/**
	 * Serializes a relative into one JSON body. education, difficultFamily and marriageVillageId
	 * are optional, and so is the relativeFamily array. Each is added only when non-empty, so the
	 * server sees it as absent rather than blank. sex and teacherId go out as JSON numbers; the
	 * other scalars go out as strings.
	 */
	public Observable<Mztj_DataPattern> addRelative(String name,
	                                         int sex,
	                                         String nationality,
	                                         String politicsStatus,
	                                         String cultureLevel,
	                                         String idCard,
	                                         String type,
	                                         String phone,
	                                         String peopleNumber,
	                                         String income,
	                                         String fromIncome,
	                                         String place,
	                                         String homeAddress,
	                                         String faceFrom,
	                                         String stuFamily,
	                                         int teacherId,
	                                         String marriageId,
	                                         List<FamilyWrap> familyList) {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("name", name);
			jsonObject.put("sex", sex);
			jsonObject.put("nation", nationality);
			jsonObject.put("politicalStatus", politicsStatus);
			// TextUtils.isEmpty is true for both null and "", so either one leaves education out.
			if (!TextUtils.isEmpty(cultureLevel)) {
				jsonObject.put("education", cultureLevel);
			}
			jsonObject.put("idCard", idCard);
			jsonObject.put("type", type);
			jsonObject.put("phone", phone);
			jsonObject.put("familyPeopleNumber", peopleNumber);
			jsonObject.put("familyHouseholdIncome", income);
			jsonObject.put("familyIncomeFrom", fromIncome);
			jsonObject.put("domicile", place);
			jsonObject.put("homeAddress", homeAddress);
			jsonObject.put("familySituation", faceFrom);
			if (!TextUtils.isEmpty(stuFamily)) {
				jsonObject.put("difficultFamily", stuFamily);
			}
			jsonObject.put("teacherId", teacherId);
			if (!TextUtils.isEmpty(marriageId)) {
				jsonObject.put("marriageVillageId", marriageId);
			}
			// When ListUtils.isEmpty reports the list empty, no relativeFamily key is sent at all,
			// not even an empty array.
			if (!ListUtils.isEmpty(familyList)) {
				JSONArray jsonArray = new JSONArray();

				// Each FamilyWrap becomes one nested object. outLocal is included only when set,
				// as with the optional top-level fields.
				for (FamilyWrap familyWrap : familyList) {
					JSONObject jsonObject2 = new JSONObject();

					jsonObject2.put("name", familyWrap.getName());
					jsonObject2.put("sex", familyWrap.getSex());
					jsonObject2.put("manpower", familyWrap.getManpower());
					jsonObject2.put("age", familyWrap.getAge());
					jsonObject2.put("out", familyWrap.getOut());
					if (!TextUtils.isEmpty(familyWrap.getOutLocal())) {
						jsonObject2.put("outLocal", familyWrap.getOutLocal());
					}
					jsonObject2.put("phone", familyWrap.getPhone());

					jsonArray.put(jsonObject2);
				}

				// putOpt skips a null value, but this array is never null here, so it acts like
				// put.
				jsonObject.putOpt("relativeFamily", jsonArray);
			}
		} catch (JSONException e) {
			// A JSONException is only printed. Execution continues, and the object built so far is
			// serialized and sent below.
			e.printStackTrace();
		}

		// The JSON string becomes the raw request body with a UTF-8 JSON media type, not form
		// fields.
		RequestBody body =
				RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

		return getService().addRelative(body);
	}


	/**
	 * The record to change is identified by id, which is put first. All other keys and their
	 * conditions mirror addRelative, so a key change in one must be made in the other.
	 */
	public Observable<Mztj_DataPattern> updateRelative(String id,
	                                            String name,
	                                            int sex,
	                                            String nationality,
	                                            String politicsStatus,
	                                            String cultureLevel,
	                                            String idCard,
	                                            String type,
	                                            String phone,
	                                            String peopleNumber,
	                                            String income,
	                                            String fromIncome,
	                                            String place,
	                                            String homeAddress,
	                                            String faceFrom,
	                                            String stuFamily,
	                                            int teacherId,
	                                            String marriageId,
	                                            List<FamilyWrap> familyList) {
		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("id", id);
			jsonObject.put("name", name);
			jsonObject.put("sex", sex);
			jsonObject.put("nation", nationality);
			jsonObject.put("politicalStatus", politicsStatus);
			if (!TextUtils.isEmpty(cultureLevel)) {
				jsonObject.put("education", cultureLevel);
			}
			jsonObject.put("idCard", idCard);
			jsonObject.put("type", type);
			jsonObject.put("phone", phone);
			jsonObject.put("familyPeopleNumber", peopleNumber);
			jsonObject.put("familyHouseholdIncome", income);
			jsonObject.put("familyIncomeFrom", fromIncome);
			jsonObject.put("domicile", place);
			jsonObject.put("homeAddress", homeAddress);
			jsonObject.put("familySituation", faceFrom);
			if (!TextUtils.isEmpty(stuFamily)) {
				jsonObject.put("difficultFamily", stuFamily);
			}
			jsonObject.put("teacherId", teacherId);
			if (!TextUtils.isEmpty(marriageId)) {
				jsonObject.put("marriageVillageId", marriageId);
			}
			if (!ListUtils.isEmpty(familyList)) {
				JSONArray jsonArray = new JSONArray();

				for (FamilyWrap familyWrap : familyList) {
					JSONObject jsonObject2 = new JSONObject();

					jsonObject2.put("name", familyWrap.getName());
					jsonObject2.put("sex", familyWrap.getSex());
					jsonObject2.put("manpower", familyWrap.getManpower());
					jsonObject2.put("age", familyWrap.getAge());
					jsonObject2.put("out", familyWrap.getOut());
					if (!TextUtils.isEmpty(familyWrap.getOutLocal())) {
						jsonObject2.put("outLocal", familyWrap.getOutLocal());
					}
					jsonObject2.put("phone", familyWrap.getPhone());

					jsonArray.put(jsonObject2);
				}

				jsonObject.putOpt("relativeFamily", jsonArray);
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestBody body =
				RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

		return getService().updateRelative(body);
	}

	/**
	 * Deletes a relative by its id alone.
	 */
	public Observable<Mztj_DataPattern> deleteRelative(String id) {
		return getService().deleteRelative(id);
	}

	/**
	 * The university id is read from stored user properties under mztj_user_univ_id, not passed
	 * in. If that property was never stored, the request goes out with whatever the provider
	 * returns for it. Pages are 6 rows.
	 */
	public Observable<Mztj_DataPattern<ActivityData>> getActivities(int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("universityId", userDataProvider.getUserPropertyMztj("mztj_user_univ_id"));
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(6));

		return getService().getRecordListByUniversity(params);
	}

	/**
	 * Visit records are paged 4 rows at a time for the given teacher.
	 */
	public Observable<Mztj_DataPattern<RecordData>> getRecords(String teacherId, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(4));

		return getService().getRecordList(params);
	}

	/**
	 * Photos are paged 30 rows at a time, the largest page size in this class.
	 */
	public Observable<Mztj_DataPattern<PhotoData>> getPhotos(String teacherId, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(30));

		return getService().getPhotoList(params);
	}

	/**
	 * These keys are snake_case (plan_id, teacher_id) unlike the camelCase keys elsewhere, so
	 * match the server when editing.
	 */
	public Observable<Mztj_DataPattern<List<Leader>>> getLeaders(String id,
	                                                      String teacherId,
	                                                      String type) {
		Map<String, String> params = new HashMap<>();

		params.put("plan_id", id);
		params.put("teacher_id", teacherId);
		params.put("type", type);

		return getService().getLeaders(params);
	}


	/**
	 * Removes a visit record through deleteRecord, by id only.
	 */
	public Observable<Mztj_DataPattern> deleteItem(String id) {
		return getService().deleteRecord(id);
	}


	/**
	 * Builds the visit record JSON. imageUrl is the only optional scalar, left out when photoPath
	 * is empty. recommends is iterated without a check, so it must be non-null. An empty list
	 * still sends donations as an empty array.
	 */
	public Observable<Mztj_DataPattern> addVisitRecord(String id,
	                                            String visitTarget,
	                                            String time,
	                                            String helpContent,
	                                            String inspireEffect,
	                                            String helpHarmonize,
	                                            String problems,
	                                            String solution,
	                                            String photoPath,
	                                            String guardian,
	                                            String phone,
	                                            String address,
	                                            String needHelp,
	                                            List<WwqdWrap> recommends,
	                                            String makeFriend) {

		JSONObject jsonObject = new JSONObject();

		try {
			// The caller's id goes out as teacherId. Several fields are renamed on the wire:
			// helpContent to readContent, inspireEffect to activityEffect, helpHarmonize to
			// helpRelieve, guardian to masterName, address to houseNumber, needHelp to subsidy.
			jsonObject.put("teacherId", id);
			jsonObject.put("visitTarget", visitTarget);
			jsonObject.put("visitTime", time);
			jsonObject.put("readContent", helpContent);
			jsonObject.put("activityEffect", inspireEffect);
			jsonObject.put("helpRelieve", helpHarmonize);
			jsonObject.put("problems", problems);
			jsonObject.put("solution", solution);
			if (!TextUtils.isEmpty(photoPath)) {
				jsonObject.put("imageUrl", photoPath);
			}
			jsonObject.put("masterName", guardian);
			jsonObject.put("phone", phone);
			jsonObject.put("houseNumber", address);
			jsonObject.put("subsidy", needHelp);

			JSONArray jsonArray = new JSONArray();
			// Each WwqdWrap adds one object holding donation and money, so two entries make an
			// array of two objects.
			for (WwqdWrap wwqdWrap : recommends) {
				JSONObject jsonObject2 = new JSONObject();

				jsonObject2.put("donation", wwqdWrap.getDonation());
				jsonObject2.put("money", wwqdWrap.getMoney());

				jsonArray.put(jsonObject2);
			}

			jsonObject.putOpt("donations", jsonArray);
			// makeFriend is sent under the key groups, after the donations array.
			jsonObject.put("groups", makeFriend);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestBody body =
				RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

		return getService().addRecord(body);
	}

	/**
	 * Builds the same body as addVisitRecord, with recordId put first under id. The key lists and
	 * the imageUrl condition must stay identical between the two methods.
	 */
	public Observable<Mztj_DataPattern> updateVisitRecord(String recordId,
	                                               String id,
	                                               String visitTarget,
	                                               String time,
	                                               String helpContent,
	                                               String inspireEffect,
	                                               String helpHarmonize,
	                                               String problems,
	                                               String solution,
	                                               String photoPath,
	                                               String guardian,
	                                               String phone,
	                                               String address,
	                                               String needHelp,
	                                               List<WwqdWrap> recommends,
	                                               String makeFriend) {

		JSONObject jsonObject = new JSONObject();

		try {
			jsonObject.put("id", recordId);
			jsonObject.put("teacherId", id);
			jsonObject.put("visitTarget", visitTarget);
			jsonObject.put("visitTime", time);
			jsonObject.put("readContent", helpContent);
			jsonObject.put("activityEffect", inspireEffect);
			jsonObject.put("helpRelieve", helpHarmonize);
			jsonObject.put("problems", problems);
			jsonObject.put("solution", solution);
			if (!TextUtils.isEmpty(photoPath)) {
				jsonObject.put("imageUrl", photoPath);
			}
			jsonObject.put("masterName", guardian);
			jsonObject.put("phone", phone);
			jsonObject.put("houseNumber", address);
			jsonObject.put("subsidy", needHelp);

			JSONArray jsonArray = new JSONArray();
			for (WwqdWrap wwqdWrap : recommends) {
				JSONObject jsonObject2 = new JSONObject();

				jsonObject2.put("donation", wwqdWrap.getDonation());
				jsonObject2.put("money", wwqdWrap.getMoney());

				jsonArray.put(jsonObject2);
			}

			jsonObject.putOpt("donations", jsonArray);
			jsonObject.put("groups", makeFriend);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		RequestBody body =
				RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

		return getService().updateRecord(body);
	}

	/**
	 * Teacher plans are paged 4 rows at a time.
	 */
	public Observable<Mztj_DataPattern<PlannData>> getPlanPage(String id, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", id);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(4));

		return getService().getPlannList(params);
	}

	public Observable<Mztj_DataPattern<Plann>> getPlannDetail(String planId) {
		return getService().getTeacherPlanDetail(planId);
	}

	/**
	 * Plan fields go out with a plan prefix: planTitle, planContent and planType; the id goes out
	 * as teacherId.
	 */
	public Observable<Mztj_DataPattern> createPlan(String id,
	                                        String theme,
	                                        String content,
	                                        String type) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", id);
		params.put("planTitle", theme);
		params.put("planContent", content);
		params.put("planType", type);

		return getService().addTeacherPlan(params);
	}


	/**
	 * Returns an unpaged list of Plan from getApplyPlans for the teacher.
	 */
	public Observable<Mztj_DataPattern<List<Plan>>> getPlanList(String teacherId) {
		return getService().getApplyPlans(teacherId);
	}

	/**
	 * Submits the decision through sign, with applyId as apply_id and exam as type.
	 */
	public Observable<Mztj_DataPattern> auditApply(String applyId,
	                                        String exam,
	                                        String delay) {
		Map<String, String> params = new HashMap<>();

		params.put("apply_id", applyId);
		params.put("type", exam);
		if (!TextUtils.isEmpty(delay)) {
			// The key is added only for a non-empty delay.
			params.put("time", delay);
		}

		return getService().sign(params);
	}

	public Observable<Mztj_DataPattern<RecordDetail>> getRecordDetail(String recordId) {
		return getService().getRecordDetail(recordId);
	}

	/**
	 * type selects which dictionary entries come back; the call goes to getPlanTypes.
	 */
	public Observable<Mztj_DataPattern<List<Dictionary>>> getDictionaries(String type) {
		return getService().getPlanTypes(type);
	}

	/**
	 * planId is optional: when empty, the notice is added without a planId key. teacherId and
	 * content are always put.
	 */
	public Observable<Mztj_DataPattern> addPlanContent(String teacherId, String planId, String content) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		if (!TextUtils.isEmpty(planId)) {
			params.put("planId", planId);
		}
		params.put("content", content);

		return getService().addNotice(params);
	}

	/**
	 * Notices are paged 10 rows at a time for the teacher.
	 */
	public Observable<Mztj_DataPattern<NoticeData>> getNotices(String id, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", id);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(10));

		return getService().getNoticeList(params);
	}

	/**
	 * Cancels a plan by sending its id to notifyNotice.
	 */
	public Observable<Mztj_DataPattern> cancelPlan(String planId) {
		return getService().notifyNotice(planId);
	}

	/**
	 * Messages are paged 8 rows at a time, through getMyNotices.
	 */
	public Observable<Mztj_DataPattern<MessageData>> getMessages(String teacherId, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(8));

		return getService().getMyNotices(params);
	}

	/**
	 * Experiences are also paged 8 rows at a time.
	 */
	public Observable<Mztj_DataPattern<ExperienceData>> getExperiences(String teacherId, int pageNum) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		params.put("page", String.valueOf(pageNum));
		params.put("rows", String.valueOf(8));

		return getService().getExperienceList(params);
	}

	public Observable<Mztj_DataPattern<Experience>> getExperienceDetail(String id) {
		return getService().getExperienceDetail(id);
	}

	/**
	 * title and content go out as reviewTitle and reviewContent to addExperience.
	 */
	public Observable<Mztj_DataPattern> addReview(String teacherId,
	                                       String title,
	                                       String content) {
		Map<String, String> params = new HashMap<>();

		params.put("teacherId", teacherId);
		params.put("reviewTitle", title);
		params.put("reviewContent", content);

		return getService().addExperience(params);
	}

	/**
	 * Only the deadline changes: the plan id goes out as id, next to deadlineTime.
	 */
	public Observable<Mztj_DataPattern> updateDeadline(String planId, String deadline) {
		Map<String, String> params = new HashMap<>();

		params.put("id", planId);
		params.put("deadlineTime", deadline);

		return getService().updatePlanTime(params);
	}

	/**
	 * Both the phone and email keys are always put, and nothing here skips a field the caller did
	 * not change.
	 */
	public Observable<Mztj_DataPattern> updateContact(String id, String phone, String email) {
		Map<String, String> params = new HashMap<>();

		params.put("id", id);
		params.put("phone", phone);
		params.put("email", email);

		return getService().updateBasicInfo(params);
	}
}
