/*
 * Parcelable record of six strings and a list of attachment items given by the nested AttasBean.
 * writeToParcel and the Parcel constructor move the six strings and then the list in one fixed
 * order, and each class's CREATOR lets the framework rebuild it. The list uses the typed-list
 * parcel calls, which need AttasBean to be Parcelable with its own CREATOR.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class RecordData implements Parcelable {

    private String          checker;
    private String          contentText;
    private String          examine_time;
    private String          reason;
    private String          result;
    private String          upload_time;
    /**
     * Null until set. Unlike the lists in ApplyDetail, a null value here comes back as null after
     * a parcel round trip.
     */
    private List<AttasBean> attas;

    public String getChecker() {
        return checker;
    }

    public void setChecker(String checker) {
        this.checker = checker;
    }

    public String getContentText() {
        return contentText;
    }

    public void setContentText(String contentText) {
        this.contentText = contentText;
    }

    public String getExamine_time() {
        return examine_time;
    }

    public void setExamine_time(String examine_time) {
        this.examine_time = examine_time;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public List<AttasBean> getAttas() {
        return attas;
    }

    public void setAttas(List<AttasBean> attas) {
        this.attas = attas;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes is the format the Parcel constructor reads back. Adding a
        // field means adding it at the same place in both methods.
        dest.writeString(this.checker);
        dest.writeString(this.contentText);
        dest.writeString(this.examine_time);
        dest.writeString(this.reason);
        dest.writeString(this.result);
        dest.writeString(this.upload_time);
        // writeTypedList writes a count and then each AttasBean's own writeToParcel output,
        // without class names, so the reader must supply the element type. A null list is written
        // as count -1.
        dest.writeTypedList(this.attas);
    }

    public RecordData() {
    }

    protected RecordData(Parcel in) {
        this.checker = in.readString();
        this.contentText = in.readString();
        this.examine_time = in.readString();
        this.reason = in.readString();
        this.result = in.readString();
        this.upload_time = in.readString();
        // createTypedArrayList builds a new ArrayList, filling it through AttasBean.CREATOR for
        // each element, and returns null when count -1 was written. Two written items give a list
        // of size 2.
        this.attas = in.createTypedArrayList(AttasBean.CREATOR);
    }

    public static final Parcelable.Creator<RecordData> CREATOR = new Parcelable.Creator<RecordData>() {
        @Override
        public RecordData createFromParcel(Parcel source) {
            return new RecordData(source);
        }

        @Override
        public RecordData[] newArray(int size) {
            return new RecordData[size];
        }
    };

    /**
     * Attachment item holding attaUri and attaUrl, flattened in that order. Because it is a static
     * nested class, its instances need no enclosing RecordData.
     */
    public static class AttasBean implements Parcelable {

        private String attaUri;
        private String attaUrl;

        public String getAttaUri() {
            return attaUri;
        }

        public void setAttaUri(String attaUri) {
            this.attaUri = attaUri;
        }

        public String getAttaUrl() {
            return attaUrl;
        }

        public void setAttaUrl(String attaUrl) {
            this.attaUrl = attaUrl;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.attaUri);
            dest.writeString(this.attaUrl);
        }

        public AttasBean() {
        }

        /**
         * Reads attaUri and then attaUrl, mirroring writeToParcel above.
         */
        protected AttasBean(Parcel in) {
            this.attaUri = in.readString();
            this.attaUrl = in.readString();
        }

        public static final Creator<AttasBean> CREATOR = new Creator<AttasBean>() {
            @Override
            public AttasBean createFromParcel(Parcel source) {
                return new AttasBean(source);
            }

            @Override
            public AttasBean[] newArray(int size) {
                return new AttasBean[size];
            }
        };
    }
}
