/*
 * Carries one application record and its stage data between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor move the scalar strings, five nested Parcelable beans,
 * two lists and a status number in one fixed order, and CREATOR calls that constructor when the
 * system rebuilds the object. statusId and introducer have getters but no setters, so in the shown
 * code they are assigned only when reading from a parcel.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galravan.xinyu.model.entity.element.dj.DevBean;
import cn.galravan.xinyu.model.entity.element.dj.ExamineBean;
import cn.galravan.xinyu.model.entity.element.dj.FormalBean;
import cn.galravan.xinyu.model.entity.element.dj.ProbationBean;
import cn.galravan.xinyu.model.entity.element.dj.TalkerRecordBean;

import java.util.ArrayList;
import java.util.List;

public class ApplyDetail implements Parcelable {

    private String executor;
    private String id;
    private String initiator;
    private String initiatorId;
    private String launch_time;
    private String status;
    private String type;
    /**
     * Primitive, so it reads 0 on an object made with the no-arg constructor and never read from a
     * parcel.
     */
    private int statusId;
    private String introducer;
    private ExamineBean examine;
    private ExecutorDetailsBean executorDetails;
    private RequisitionBean requisition;
    private TalkerRecordBean talkerRecord;
    private FormalBean formal;
    private List<DevBean> development;
    private List<ProbationBean> probation;

    public String getExecutor() {
        return executor;
    }

    public void setExecutor(String executor) {
        this.executor = executor;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInitiator() {
        return initiator;
    }

    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }

    public String getInitiatorId() {
        return initiatorId;
    }

    public void setInitiatorId(String initiatorId) {
        this.initiatorId = initiatorId;
    }

    public String getLaunch_time() {
        return launch_time;
    }

    public void setLaunch_time(String launch_time) {
        this.launch_time = launch_time;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The stage's state as a number (5: to review, 6: talker to pick, 7: talk to record), beside
     * its name in status.
     */
    public int getStatusId() {
        return statusId;
    }

    public String getIntroducer() {
        return introducer;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public ExamineBean getExamine() {
        return examine;
    }

    public void setExamine(ExamineBean examine) {
        this.examine = examine;
    }

    public ExecutorDetailsBean getExecutorDetails() {
        return executorDetails;
    }

    public void setExecutorDetails(ExecutorDetailsBean executorDetails) {
        this.executorDetails = executorDetails;
    }

    public RequisitionBean getRequisition() {
        return requisition;
    }

    public void setRequisition(RequisitionBean requisition) {
        this.requisition = requisition;
    }

    public TalkerRecordBean getTalkerRecord() {
        return talkerRecord;
    }

    public void setTalkerRecord(TalkerRecordBean talkerRecord) {
        this.talkerRecord = talkerRecord;
    }

    public FormalBean getFormal() {
        return formal;
    }

    public void setFormal(FormalBean formal) {
        this.formal = formal;
    }

    public List<DevBean> getDevelopment() {
        return development;
    }

    public void setDevelopment(List<DevBean> development) {
        this.development = development;
    }

    public List<ProbationBean> getProbation() {
        return probation;
    }

    public void setProbation(List<ProbationBean> probation) {
        this.probation = probation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the wire format, and the Parcel constructor must read the
        // same fields in the same order. A new field has to go in at the same position in both
        // methods.
        dest.writeString(this.executor);
        dest.writeString(this.id);
        dest.writeString(this.initiator);
        dest.writeString(this.initiatorId);
        dest.writeString(this.launch_time);
        dest.writeString(this.status);
        dest.writeString(this.type);
        // writeParcelable records each bean's class name before its contents and accepts null,
        // which reads back as null.
        dest.writeParcelable(this.examine, flags);
        dest.writeParcelable(this.executorDetails, flags);
        dest.writeParcelable(this.requisition, flags);
        dest.writeParcelable(this.talkerRecord, flags);
        dest.writeParcelable(this.formal, flags);
        // writeList stores a count and then each element tagged with its type. A null list is
        // written as count -1.
        dest.writeList(this.development);
        dest.writeList(this.probation);
        // statusId and introducer come last, after the lists, rather than in declaration order,
        // and the constructor also reads them last.
        dest.writeInt(this.statusId);
        dest.writeString(this.introducer);
    }

    public ApplyDetail() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. If one read is out of place,
     * every later read is shifted and returns wrong values or fails.
     */
    protected ApplyDetail(Parcel in) {
        this.executor = in.readString();
        this.id = in.readString();
        this.initiator = in.readString();
        this.initiatorId = in.readString();
        this.launch_time = in.readString();
        this.status = in.readString();
        this.type = in.readString();
        // Each bean's class loader is passed so that the class name written by writeParcelable can
        // be resolved to that bean's CREATOR.
        this.examine = in.readParcelable(ExamineBean.class.getClassLoader());
        this.executorDetails = in.readParcelable(ExecutorDetailsBean.class.getClassLoader());
        this.requisition = in.readParcelable(RequisitionBean.class.getClassLoader());
        this.talkerRecord = in.readParcelable(TalkerRecordBean.class.getClassLoader());
        this.formal = in.readParcelable(FormalBean.class.getClassLoader());
        // readList appends into an existing list, so the list is created first. If a null list was
        // written (count -1), nothing is added and the field becomes an empty list rather than
        // null. Two written DevBean items give a list of size 2.
        this.development = new ArrayList<DevBean>();
        in.readList(this.development, DevBean.class.getClassLoader());
        this.probation = new ArrayList<ProbationBean>();
        in.readList(this.probation, ProbationBean.class.getClassLoader());
        this.statusId = in.readInt();
        this.introducer = in.readString();
    }

    /**
     * The framework looks up this public static CREATOR field by name to rebuild ApplyDetail
     * objects, and uses newArray when it needs arrays of them.
     */
    public static final Creator<ApplyDetail> CREATOR = new Creator<ApplyDetail>() {
        @Override
        public ApplyDetail createFromParcel(Parcel source) {
            return new ApplyDetail(source);
        }

        @Override
        public ApplyDetail[] newArray(int size) {
            return new ApplyDetail[size];
        }
    };
}
