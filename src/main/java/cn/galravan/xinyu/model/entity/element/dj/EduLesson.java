/*
 * Parcelable record of a lesson with four string fields (id, name, url, createTime) and six int
 * fields, including status. Plain getters and setters hold the values. writeToParcel and the
 * Parcel constructor must keep the same field order, and CREATOR uses that constructor so the
 * platform can rebuild a lesson or an array of them.
 */
package cn.galravan.xinyu.model.entity.element.dj;

import android.os.Parcel;
import android.os.Parcelable;

public class EduLesson implements Parcelable {

	private String id;
	private String name;
	private String url;
	private int finishedTime;
	private int finish;
	private int exerciseCount;
	private int allScore;
	private int duration;
	private String createTime;
	/**
	 * Like the other int fields, it is 0 until a setter or the Parcel constructor gives it a
	 * value.
	 */
	private int status;

	public int getAllScore() {
		return allScore;
	}

	public String getCreateTime() {
		return createTime;
	}

	public int getDuration() {
		return duration;
	}

	public int getExerciseCount() {
		return exerciseCount;
	}

	public int getFinish() {
		return finish;
	}

	public int getFinishedTime() {
		return finishedTime;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getStatus() {
		return status;
	}

	public String getUrl() {
		return url;
	}

	public void setAllScore(int allScore) {
		this.allScore = allScore;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public void setExerciseCount(int exerciseCount) {
		this.exerciseCount = exerciseCount;
	}

	public void setFinish(int finish) {
		this.finish = finish;
	}

	public void setFinishedTime(int finishedTime) {
		this.finishedTime = finishedTime;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public int describeContents() {
		// Nothing here writes file descriptors, so the content flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Writes strings at positions 1 to 3 and 9 and ints at 4 to 8 and 10; the constructor
		// below relies on this exact sequence.
		dest.writeString(this.id);
		dest.writeString(this.name);
		dest.writeString(this.url);
		dest.writeInt(this.finishedTime);
		dest.writeInt(this.finish);
		dest.writeInt(this.exerciseCount);
		dest.writeInt(this.allScore);
		dest.writeInt(this.duration);
		dest.writeString(this.createTime);
		dest.writeInt(this.status);
	}

	public EduLesson() {
	}

	protected EduLesson(Parcel in) {
		// Mirrors writeToParcel one for one. If one read were dropped, every later value would
		// shift: for example, duration would receive the int written for status.
		this.id = in.readString();
		this.name = in.readString();
		this.url = in.readString();
		this.finishedTime = in.readInt();
		this.finish = in.readInt();
		this.exerciseCount = in.readInt();
		this.allScore = in.readInt();
		this.duration = in.readInt();
		this.createTime = in.readString();
		this.status = in.readInt();
	}

	public static final Parcelable.Creator<EduLesson> CREATOR = new Parcelable.Creator<EduLesson>() {
		@Override
		public EduLesson createFromParcel(Parcel source) {
			return new EduLesson(source);
		}

		@Override
		public EduLesson[] newArray(int size) {
			// Returns an array of the given size whose elements are all null.
			return new EduLesson[size];
		}
	};
}
