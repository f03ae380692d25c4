/*
 * Carries one record's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel flattens the nine fields in a fixed sequence, and the protected Parcel constructor
 * reads them back in that same sequence. CREATOR wires that constructor into the platform's
 * unparceling. The no-argument constructor leaves every field at its default for callers that fill
 * it through setters.
 */
package cn.galravan.xinyu.model.entity.element.zhcp;

import android.os.Parcel;
import android.os.Parcelable;

public class ActRecordBean implements Parcelable {
	private String actTitle;
	private String activityContent;
	private int auditStatus;
	private String createTime;
	private String id;
	private String auditStatusDesc;
	private String auditStatusStr;
	private String bcContent;
	private int _type;

	public ActRecordBean() {

	}

	public String getActTitle() {
		return actTitle;
	}

	public String getActivityContent() {
		return activityContent;
	}

	public int getAuditStatus() {
		return auditStatus;
	}

	public String getAuditStatusDesc() {
		return auditStatusDesc;
	}

	public String getAuditStatusStr() {
		return auditStatusStr;
	}

	public String getBcContent() {
		return bcContent;
	}

	public String getCreateTime() {
		return createTime;
	}

	public String getId() {
		return id;
	}

	public int get_type() {
		return _type;
	}

	public void setActTitle(String actTitle) {
		this.actTitle = actTitle;
	}

	public void setActivityContent(String activityContent) {
		this.activityContent = activityContent;
	}

	public void setAuditStatus(int auditStatus) {
		this.auditStatus = auditStatus;
	}

	public void setAuditStatusDesc(String auditStatusDesc) {
		this.auditStatusDesc = auditStatusDesc;
	}

	public void setAuditStatusStr(String auditStatusStr) {
		this.auditStatusStr = auditStatusStr;
	}

	public void setBcContent(String bcContent) {
		this.bcContent = bcContent;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void set_type(int _type) {
		this._type = _type;
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the content flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here must match the read order in the Parcel constructor field for
		// field. Adding, removing or reordering a field on only one side shifts every later read;
		// for example, an extra string written before auditStatus would make readInt consume
		// string data.
		dest.writeString(this.actTitle);
		dest.writeString(this.activityContent);
		dest.writeInt(this.auditStatus);
		dest.writeString(this.createTime);
		dest.writeString(this.id);
		dest.writeString(this.auditStatusDesc);
		dest.writeString(this.auditStatusStr);
		dest.writeString(this.bcContent);
		dest.writeInt(this._type);
	}

	/**
	 * Protected, so code outside the package and its subclasses gets instances from a Parcel
	 * through CREATOR rather than by calling this directly.
	 */
	protected ActRecordBean(Parcel in) {
		this.actTitle = in.readString();
		this.activityContent = in.readString();
		this.auditStatus = in.readInt();
		this.createTime = in.readString();
		this.id = in.readString();
		this.auditStatusDesc = in.readString();
		this.auditStatusStr = in.readString();
		this.bcContent = in.readString();
		this._type = in.readInt();
	}

	public static final Parcelable.Creator<ActRecordBean> CREATOR = new Parcelable.Creator<ActRecordBean>() {
		@Override
		public ActRecordBean createFromParcel(Parcel source) {
			return new ActRecordBean(source);
		}

		@Override
		public ActRecordBean[] newArray(int size) {
			return new ActRecordBean[size];
		}
	};
}
