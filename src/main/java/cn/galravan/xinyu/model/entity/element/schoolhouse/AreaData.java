/*
 * Holds one organisation entry with an id, a name and a list of nested UnitsBean records. Only
 * UnitsBean implements Parcelable, so a single unit can be put into a Bundle or Intent extra while
 * the outer AreaData cannot. UnitsBean writes its seven fields to a Parcel in a fixed order and
 * rebuilds them through its Parcel constructor, which Android reaches via CREATOR.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class AreaData {

	private String orgId;
	private String orgName;
	/**
	 * The list is stored and returned as given, so callers share it with this object; it stays
	 * null until setUnits is called.
	 */
	private List<UnitsBean> units;

	public String getOrgId() {
		return orgId;
	}

	public String getOrgName() {
		return orgName;
	}

	public List<UnitsBean> getUnits() {
		return units;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}

	public void setUnits(List<UnitsBean> units) {
		this.units = units;
	}

	public static class UnitsBean implements Parcelable {
		private String address;
		private long   createTime;
		private String id;
		private String name;
		private int    storeyNum;
		private String universityArea;
		private String universityId;

		public String getAddress() {
			return address;
		}

		public long getCreateTime() {
			return createTime;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}

		public int getStoreyNum() {
			return storeyNum;
		}

		public String getUniversityArea() {
			return universityArea;
		}

		public String getUniversityId() {
			return universityId;
		}

		public void setAddress(String address) {
			this.address = address;
		}

		public void setCreateTime(long createTime) {
			this.createTime = createTime;
		}

		public void setId(String id) {
			this.id = id;
		}

		public void setName(String name) {
			this.name = name;
		}

		public void setStoreyNum(int storeyNum) {
			this.storeyNum = storeyNum;
		}

		public void setUniversityArea(String universityArea) {
			this.universityArea = universityArea;
		}

		public void setUniversityId(String universityId) {
			this.universityId = universityId;
		}

		/**
		 * The no-arg constructor sits beside the Parcel one so a unit can also be created empty
		 * and filled through the setters, leaving ints and longs at 0 and strings null.
		 */
		public UnitsBean() {
		}

		@Override
		public int describeContents() {
			// 0 means the parcelled contents include no file descriptors.
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			// Write order must match the read order in UnitsBean(Parcel): address, createTime, id,
			// name, storeyNum, universityArea, universityId.
			dest.writeString(this.address);
			dest.writeLong(this.createTime);
			dest.writeString(this.id);
			dest.writeString(this.name);
			dest.writeInt(this.storeyNum);
			dest.writeString(this.universityArea);
			dest.writeString(this.universityId);
		}

		/**
		 * Reads values back in exactly the sequence writeToParcel wrote them; swapping two
		 * readString calls would silently exchange strings, and moving readLong would consume
		 * bytes belonging to neighbouring values.
		 */
		protected UnitsBean(Parcel in) {
			this.address = in.readString();
			this.createTime = in.readLong();
			this.id = in.readString();
			this.name = in.readString();
			this.storeyNum = in.readInt();
			this.universityArea = in.readString();
			this.universityId = in.readString();
		}

		/**
		 * Android looks up this static field by name when unparcelling; createFromParcel delegates
		 * to the protected Parcel constructor and newArray sizes arrays for typed-array reads.
		 */
		public static final Creator<UnitsBean> CREATOR = new Creator<UnitsBean>() {
			@Override
			public UnitsBean createFromParcel(Parcel source) {
				return new UnitsBean(source);
			}

			@Override
			public UnitsBean[] newArray(int size) {
				return new UnitsBean[size];
			}
		};
	}
}
