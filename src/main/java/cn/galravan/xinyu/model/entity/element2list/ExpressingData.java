/*
 * Carries one entry with an id, text and image strings, a comment count and two lists, and passes
 * it between Android components as a Parcelable. writeToParcel and the Parcel constructor must
 * handle fields in the same order: seven strings, then the int, then the string list, then the
 * typed list, because a Parcel is read back by position. CREATOR rebuilds objects through that
 * constructor.
 */
package cn.galravan.xinyu.model.entity.element2list;

import android.os.Parcel;
import android.os.Parcelable;

import cn.galravan.xinyu.model.entity.element.LookPerson4Expr;

import java.util.List;

public class ExpressingData implements Parcelable {


  private String id;
  private String content;
  private String icon;
  private String cover;
  private String toUser;
  private String nick;
  private String inTime;
  /**
   * Declared as Object and not written to the parcel, so an instance rebuilt through CREATOR
   * always has it null.
   */
  private Object iconByte;
  /**
   * Sent with writeInt; a count that was never set travels as 0.
   */
  private int comments;
  private List<String> attas;
  private List<LookPerson4Expr> wlist;

  
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getIcon() {
    return icon;
  }

  public void setIcon(String icon) {
    this.icon = icon;
  }

  public String getCover() {
    return cover;
  }

  public void setCover(String cover) {
    this.cover = cover;
  }

  public String getToUser() {
    return toUser;
  }

  public void setToUser(String toUser) {
    this.toUser = toUser;
  }

  public String getNick() {
    return nick;
  }

  public void setNick(String nick) {
    this.nick = nick;
  }

  public String getInTime() {
    return inTime;
  }

  public void setInTime(String inTime) {
    this.inTime = inTime;
  }

  public Object getIconByte() {
    return iconByte;
  }

  public void setIconByte(Object iconByte) {
    this.iconByte = iconByte;
  }

  public int getComments() {
    return comments;
  }

  public void setComments(int comments) {
    this.comments = comments;
  }

  public List<String> getAttas() {
    return attas;
  }

  public void setAttas(List<String> attas) {
    this.attas = attas;
  }

  public List<LookPerson4Expr> getWlist() {
    return wlist;
  }

  public void setWlist(List<LookPerson4Expr> wlist) {
    this.wlist = wlist;
  }

  @Override
  public int describeContents() {
    // Returning 0 states that the parcel holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel( Parcel dest, int flags ) {
    dest.writeString( this.id );
    dest.writeString( this.content );
    dest.writeString( this.icon );
    dest.writeString( this.cover );
    dest.writeString( this.toUser );
    dest.writeString( this.nick );
    dest.writeString( this.inTime );
    dest.writeInt( this.comments );
    dest.writeStringList( this.attas );
    // writeTypedList needs LookPerson4Expr to be Parcelable; the constructor below reads the list
    // back with LookPerson4Expr.CREATOR.
    dest.writeTypedList( this.wlist );
  }

  /**
   * Needed alongside the Parcel constructor so that instances can be built empty and then filled
   * through the setters.
   */
  public ExpressingData() {
  }

  protected ExpressingData( Parcel in ) {
    this.id = in.readString();
    this.content = in.readString();
    this.icon = in.readString();
    this.cover = in.readString();
    this.toUser = in.readString();
    this.nick = in.readString();
    this.inTime = in.readString();
    // Must come after the seven strings and before the lists, matching writeToParcel; moving a
    // call here without moving its partner shifts every later read.
    this.comments = in.readInt();
    this.attas = in.createStringArrayList();
    this.wlist = in.createTypedArrayList( LookPerson4Expr.CREATOR );
  }

  public static final Parcelable.Creator<ExpressingData> CREATOR = new Parcelable.Creator<ExpressingData>() {
    @Override
    public ExpressingData createFromParcel( Parcel source ) {
      return new ExpressingData( source );
    }

    @Override
    public ExpressingData[] newArray( int size ) {
      // Returns an array of nulls of the given size, as the Creator contract asks.
      return new ExpressingData[size];
    }
  };
}
