/*
 * Holds one titled content entry with its icon, audit fields and flags, and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens twelve fields in a fixed order. The
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must always change together. Every other member is a plain getter or setter with no
 * checks.
 */
package cn.galravan.xinyu.model.entity.element.yx;

import android.os.Parcel;
import android.os.Parcelable;

public class ViewBean implements Parcelable {

    private String content;
    private int createOperator;
    private int createTime;
    private int isDel;
    private String universityId;
    private String updateOperator;
    private String updateTime;
    private String createTimeShow;
    private int id;
    private String title;
    private String icon;
    /**
     * Written last and read last in the parcel, right after icon.
     */
    private int _iconResId;
    private int status;
    private int type;
    private int rank;

    public String getContent() {
        return content;
    }

    public int getCreateOperator() {
        return createOperator;
    }

    public int getCreateTime() {
        return createTime;
    }

    public String getCreateTimeShow() {
        return createTimeShow;
    }

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public int getIsDel() {
        return isDel;
    }

    public String getTitle() {
        return title;
    }

    public String getUniversityId() {
        return universityId;
    }

    public String getUpdateOperator() {
        return updateOperator;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int get_iconResId() {
        return _iconResId;
    }

    public void setContent( String content ) {
        this.content = content;
    }

    public void setCreateOperator( int createOperator ) {
        this.createOperator = createOperator;
    }

    public void setCreateTime( int createTime ) {
        this.createTime = createTime;
    }

    public void setCreateTimeShow( String createTimeShow ) {
        this.createTimeShow = createTimeShow;
    }

    public void setIcon( String icon ) {
        this.icon = icon;
    }

    public void setId( int id ) {
        this.id = id;
    }

    public void setIsDel( int isDel ) {
        this.isDel = isDel;
    }

    public void setTitle( String title ) {
        this.title = title;
    }

    public void setUniversityId( String universityId ) {
        this.universityId = universityId;
    }

    public void setUpdateOperator( String updateOperator ) {
        this.updateOperator = updateOperator;
    }

    public void setUpdateTime( String updateTime ) {
        this.updateTime = updateTime;
    }

    public void set_iconResId( int _iconResId ) {
        this._iconResId = _iconResId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel( Parcel dest, int flags ) {
        dest.writeString( this.content );
        dest.writeInt( this.createOperator );
        dest.writeInt( this.createTime );
        dest.writeInt( this.isDel );
        dest.writeString( this.universityId );
        dest.writeString( this.updateOperator );
        dest.writeString( this.updateTime );
        dest.writeString( this.createTimeShow );
        dest.writeInt( this.id );
        dest.writeString( this.title );
        dest.writeString( this.icon );
        dest.writeInt( this._iconResId );
    }

    /**
     * The no-arg constructor leaves strings null and ints 0 until setters run.
     */
    public ViewBean() {
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel. Each read consumes the next
     * value, so this sequence must mirror that method line for line.
     */
    protected ViewBean( Parcel in ) {
        this.content = in.readString();
        this.createOperator = in.readInt();
        this.createTime = in.readInt();
        this.isDel = in.readInt();
        this.universityId = in.readString();
        this.updateOperator = in.readString();
        this.updateTime = in.readString();
        this.createTimeShow = in.readString();
        this.id = in.readInt();
        this.title = in.readString();
        this.icon = in.readString();
        this._iconResId = in.readInt();
    }

    /**
     * Android looks up this static CREATOR field by name to unparcel a ViewBean, so it must stay
     * public static final and keep this name.
     */
    public static final Parcelable.Creator<ViewBean> CREATOR = new Parcelable.Creator<ViewBean>() {
        @Override
        public ViewBean createFromParcel( Parcel source ) {
            return new ViewBean( source );
        }

        @Override
        public ViewBean[] newArray( int size ) {
            return new ViewBean[size];
        }
    };
}
