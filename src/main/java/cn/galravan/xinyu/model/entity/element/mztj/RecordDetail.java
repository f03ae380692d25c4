/*
 * Carries one record's data as mutable fields and lets Android pass it between components as a
 * Parcelable. writeToParcel flattens the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in exactly that order, so the two must always be
 * changed together. The donations list is flattened as nested DonationsBean objects, which follow
 * the same write-then-read-in-order scheme. GroupsBean is a plain holder that takes no part in
 * parcelling.
 */
package cn.galravan.xinyu.model.entity.element.mztj;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class RecordDetail implements Parcelable {
    /**
     * Factory that Android calls to rebuild instances from a Parcel and to allocate typed arrays;
     * it must be public static final and named CREATOR for the framework to find it.
     */
    public static final Creator<RecordDetail> CREATOR = new Creator<RecordDetail>() {
        @Override
        public RecordDetail createFromParcel(Parcel in) {
            return new RecordDetail(in);
        }

        @Override
        public RecordDetail[] newArray(int size) {
            return new RecordDetail[size];
        }
    };

    /**
     * The sole int field; it is written and read first, ahead of all the strings.
     */
    private int id;
    private String createTime;
    private String updateTime;
    private String status;
    private String applyId;
    private String teacherId;
    private String visitTime;
    private String visitTarget;
    private String readContent;
    private String activityEffect;
    private String helpRelieve;
    private String problems;
    private String solution;
    private String imageUrl;
    private String donateMoney;
    private String masterName;
    private String phone;
    private String houseNumber;
    private String subsidy;
    /**
     * Parcelled as a list of nested DonationsBean objects rather than as strings.
     */
    private List<DonationsBean> donations;
    /**
     * Kept as one string; it is written after donations, so it is the last value read back.
     */
    private String groups;

    /**
     * Leaves every field at its default: 0 for id, and null for the strings and for donations.
     */
    public RecordDetail() {
    }

    /**
     * Reads id, eighteen strings, the donations list and groups in exactly the order writeToParcel
     * wrote them; any mismatch in order or type shifts every later field.
     */
    protected RecordDetail(Parcel in) {
        id = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        status = in.readString();
        applyId = in.readString();
        teacherId = in.readString();
        visitTime = in.readString();
        visitTarget = in.readString();
        readContent = in.readString();
        activityEffect = in.readString();
        helpRelieve = in.readString();
        problems = in.readString();
        solution = in.readString();
        imageUrl = in.readString();
        donateMoney = in.readString();
        masterName = in.readString();
        phone = in.readString();
        houseNumber = in.readString();
        subsidy = in.readString();
        // A fresh list is created before readList fills it, so after unparcelling donations is a
        // non-null list, possibly empty.
        donations = new ArrayList<>();
        // Passing the class loader of DonationsBean lets the Parcel load that class and rebuild
        // each nested element through its CREATOR.
        in.readList(donations, DonationsBean.class.getClassLoader());
        groups = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getApplyId() {
        return applyId;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getVisitTime() {
        return visitTime;
    }

    public void setVisitTime(String visitTime) {
        this.visitTime = visitTime;
    }

    public String getVisitTarget() {
        return visitTarget;
    }

    public void setVisitTarget(String visitTarget) {
        this.visitTarget = visitTarget;
    }

    public String getReadContent() {
        return readContent;
    }

    public void setReadContent(String readContent) {
        this.readContent = readContent;
    }

    public String getActivityEffect() {
        return activityEffect;
    }

    public void setActivityEffect(String activityEffect) {
        this.activityEffect = activityEffect;
    }

    public String getHelpRelieve() {
        return helpRelieve;
    }

    public void setHelpRelieve(String helpRelieve) {
        this.helpRelieve = helpRelieve;
    }

    public String getProblems() {
        return problems;
    }

    public void setProblems(String problems) {
        this.problems = problems;
    }

    public String getSolution() {
        return solution;
    }

    public void setSolution(String solution) {
        this.solution = solution;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getDonateMoney() {
        return donateMoney;
    }

    public void setDonateMoney(String donateMoney) {
        this.donateMoney = donateMoney;
    }

    public String getMasterName() {
        return masterName;
    }

    public void setMasterName(String masterName) {
        this.masterName = masterName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public String getSubsidy() {
        return subsidy;
    }

    public void setSubsidy(String subsidy) {
        this.subsidy = subsidy;
    }

    /**
     * Returns the held list itself, so a caller's changes to it show up in this record; it is null
     * for an instance made with the no-arg constructor until it is set.
     */
    public List<DonationsBean> getDonations() {
        return donations;
    }

    /**
     * Stores the given reference without copying, so later changes to the caller's list are seen
     * here.
     */
    public void setDonations(List<DonationsBean> donations) {
        this.donations = donations;
    }

    public String getGroups() {
        return groups;
    }

    public void setGroups(String groups) {
        this.groups = groups;
    }

    /**
     * 0 means the flattened form holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor mirrors; flags is not used.
     * Strings may be null, because writeString records nulls.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(status);
        dest.writeString(applyId);
        dest.writeString(teacherId);
        dest.writeString(visitTime);
        dest.writeString(visitTarget);
        dest.writeString(readContent);
        dest.writeString(activityEffect);
        dest.writeString(helpRelieve);
        dest.writeString(problems);
        dest.writeString(solution);
        dest.writeString(imageUrl);
        dest.writeString(donateMoney);
        dest.writeString(masterName);
        dest.writeString(phone);
        dest.writeString(houseNumber);
        dest.writeString(subsidy);
        // Each element goes through Parcel.writeValue, so every entry must be a type it supports,
        // such as the Parcelable DonationsBean.
        dest.writeList(donations);
        dest.writeString(groups);
    }

    /**
     * Nested pair of strings, parcelled as two strings in a fixed order; instances travel inside
     * the donations list.
     */
    public static class DonationsBean implements Parcelable {

        public static final Creator<DonationsBean> CREATOR = new Creator<DonationsBean>() {
            @Override
            public DonationsBean createFromParcel(Parcel in) {
                return new DonationsBean(in);
            }

            @Override
            public DonationsBean[] newArray(int size) {
                return new DonationsBean[size];
            }
        };
        private String donation;
        private String money;

        public DonationsBean() {
        }

        /**
         * Reads donation and then money, matching writeToParcel.
         */
        protected DonationsBean(Parcel in) {
            donation = in.readString();
            money = in.readString();
        }

        public String getDonation() {
            return donation;
        }

        public void setDonation(String donation) {
            this.donation = donation;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order must stay donation, then money, mirroring the Parcel constructor.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(donation);
            dest.writeString(money);
        }
    }

    /**
     * Plain holder of an int id and a string with no Parcelable support; writeToParcel does not
     * include it.
     */
    public static class GroupsBean {

        private int teacherId;
        private String teacherName;

        public int getTeacherId() {
            return teacherId;
        }

        public void setTeacherId(int teacherId) {
            this.teacherId = teacherId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }
    }
}
