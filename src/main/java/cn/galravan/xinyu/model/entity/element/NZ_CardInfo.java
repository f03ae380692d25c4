/*
 * Carries one card's account details (names, numbers, balances, display switches and status
 * strings) and makes them Android Parcelable so they can travel between components. writeToParcel
 * flattens the fields in a fixed order, and the protected Parcel constructor reads them back in
 * exactly that order, reached through CREATOR. The getters and setters work on the fields
 * directly. Adding, removing or reordering a field means changing both writeToParcel and the
 * constructor at the same position; otherwise every later value is read from the wrong slot.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class NZ_CardInfo implements Parcelable {

    private String name;
    private String sno;
    private String cardno;
    private String bankno;
    /**
     * The only numeric balance: it is written with writeInt, while cardbalance, tmpbalance and
     * pretmpbalance travel as Strings, so no arithmetic is done on those here.
     */
    private int bankbalance;
    private String cardbalance;
    private String tmpbalance;
    private String pretmpbalance;
    /**
     * The four show flags are parcelled as single bytes, see writeToParcel and the Parcel
     * constructor.
     */
    private boolean showbankbalance;
    private boolean showbankno;
    private boolean showcardno;
    private boolean showusertype;
    private String standingname;
    private String deptname;
    private String state;
    /**
     * card^这张卡的状态(否则返回正常)
     * 挂失,冻结
     * 0^77
     */
    private String cardstatus;
    private String frozen;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getCardno() {
        return cardno;
    }

    public void setCardno(String cardno) {
        this.cardno = cardno;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public int getBankbalance() {
        return bankbalance;
    }

    public void setBankbalance(int bankbalance) {
        this.bankbalance = bankbalance;
    }

    public String getCardbalance() {
        return cardbalance;
    }

    public void setCardbalance(String cardbalance) {
        this.cardbalance = cardbalance;
    }

    public String getTmpbalance() {
        return tmpbalance;
    }

    public void setTmpbalance(String tmpbalance) {
        this.tmpbalance = tmpbalance;
    }

    public String getPretmpbalance() {
        return pretmpbalance;
    }

    public void setPretmpbalance(String pretmpbalance) {
        this.pretmpbalance = pretmpbalance;
    }

    public boolean isShowbankbalance() {
        return showbankbalance;
    }

    public void setShowbankbalance(boolean showbankbalance) {
        this.showbankbalance = showbankbalance;
    }

    public boolean isShowbankno() {
        return showbankno;
    }

    public void setShowbankno(boolean showbankno) {
        this.showbankno = showbankno;
    }

    public boolean isShowcardno() {
        return showcardno;
    }

    public void setShowcardno(boolean showcardno) {
        this.showcardno = showcardno;
    }

    public boolean isShowusertype() {
        return showusertype;
    }

    public void setShowusertype(boolean showusertype) {
        this.showusertype = showusertype;
    }

    public String getStandingname() {
        return standingname;
    }

    public void setStandingname(String standingname) {
        this.standingname = standingname;
    }

    public String getDeptname() {
        return deptname;
    }

    public void setDeptname(String deptname) {
        this.deptname = deptname;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getCardstatus() {
        return cardstatus;
    }

    public void setCardstatus(String cardstatus) {
        this.cardstatus = cardstatus;
    }

    public String getFrozen() {
        return frozen;
    }

    public void setFrozen(String frozen) {
        this.frozen = frozen;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, so the parcel carries no special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here is the contract with NZ_CardInfo(Parcel): name, sno, cardno,
        // bankno, the int balance, three string balances, four flag bytes, then standingname,
        // deptname, state, cardstatus, frozen. Null Strings are written as null and read back as
        // null.
        dest.writeString(this.name);
        dest.writeString(this.sno);
        dest.writeString(this.cardno);
        dest.writeString(this.bankno);
        dest.writeInt(this.bankbalance);
        dest.writeString(this.cardbalance);
        dest.writeString(this.tmpbalance);
        dest.writeString(this.pretmpbalance);
        // Each boolean becomes one byte, 1 for true and 0 for false; for example showbankbalance =
        // true writes 1.
        dest.writeByte(this.showbankbalance ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showbankno ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showcardno ? (byte) 1 : (byte) 0);
        dest.writeByte(this.showusertype ? (byte) 1 : (byte) 0);
        dest.writeString(this.standingname);
        dest.writeString(this.deptname);
        dest.writeString(this.state);
        dest.writeString(this.cardstatus);
        dest.writeString(this.frozen);
    }

    /**
     * The no-argument constructor leaves every String null, bankbalance 0 and every flag false
     * until setters are called.
     */
    public NZ_CardInfo() {
    }

    /**
     * Rebuilds an instance by reading values in the same order writeToParcel wrote them; a
     * mismatch in order or type would shift every following field.
     */
    protected NZ_CardInfo(Parcel in) {
        this.name = in.readString();
        this.sno = in.readString();
        this.cardno = in.readString();
        this.bankno = in.readString();
        this.bankbalance = in.readInt();
        this.cardbalance = in.readString();
        this.tmpbalance = in.readString();
        this.pretmpbalance = in.readString();
        // Any nonzero byte reads as true, so the 1 written for true restores true and the 0 for
        // false restores false.
        this.showbankbalance = in.readByte() != 0;
        this.showbankno = in.readByte() != 0;
        this.showcardno = in.readByte() != 0;
        this.showusertype = in.readByte() != 0;
        this.standingname = in.readString();
        this.deptname = in.readString();
        this.state = in.readString();
        this.cardstatus = in.readString();
        this.frozen = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild NZ_CardInfo objects and arrays from a
     * parcel; it must stay public, static and named CREATOR.
     */
    public static final Parcelable.Creator<NZ_CardInfo> CREATOR = new Parcelable
            .Creator<NZ_CardInfo>() {
        @Override
        public NZ_CardInfo createFromParcel(Parcel source) {
            return new NZ_CardInfo(source);
        }

        @Override
        public NZ_CardInfo[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // it afterwards.
            return new NZ_CardInfo[size];
        }
    };
}
