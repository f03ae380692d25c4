/*
 * Holds an organization's id and name and can be flattened into an Android Parcel and rebuilt from
 * it. getId and getName read the organizationId and organizationName fields. The public
 * constructor makes an empty bean for the setters, while the protected one rebuilds a bean from a
 * parcel.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import android.os.Parcel;
import android.os.Parcelable;

public class CollegeBean implements Parcelable {
    private  String organizationId ;
    private  String organizationName ;

    public CollegeBean() {
    }

    public  String getId (){
        return organizationId ;
    }
    public  String getName (){
        return organizationName ;
    }
    public  void  setId (String  id){
        organizationId =id ;
    }
    public  void  setName (String  name){
        organizationName =name ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in the Parcel constructor: id first, then
        // name. Changing only one side would silently swap the two values.
        dest.writeString(organizationId);
        dest.writeString(organizationName);
    }

    protected CollegeBean(Parcel in) {
        this.organizationId = in.readString();
        this.organizationName = in.readString();
    }

    public static final Parcelable.Creator<CollegeBean> CREATOR = new Parcelable.Creator<CollegeBean>() {
        @Override
        public CollegeBean createFromParcel(Parcel source) {
            return new CollegeBean(source);
        }

        @Override
        public CollegeBean[] newArray(int size) {
            return new CollegeBean[size];
        }
    };
}
