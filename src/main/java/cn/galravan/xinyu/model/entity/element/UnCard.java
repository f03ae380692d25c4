/*
 * Holds one account card's details: card number, holder name, phone, account attribute and class,
 * ID document number and type, issuer code, logo, name and colour, a token, and a selected flag.
 * The object is filled through setters or rebuilt from an Android Parcel. writeToParcel and the
 * Parcel constructor must stay in step so that every field, including the selected flag, survives
 * the trip. The CREATOR lets cards be passed between components.
 */
package cn.galravan.xinyu.model.entity.element;

import android.os.Parcel;
import android.os.Parcelable;

public class UnCard implements Parcelable {
    /**
     * Android uses createFromParcel to rebuild a card from the data writeToParcel wrote. newArray
     * returns an array of the requested size with every slot null.
     */
    public static final Parcelable.Creator<UnCard> CREATOR = new Parcelable.Creator<UnCard>() {
        @Override
        public UnCard createFromParcel(Parcel source) {
            return new UnCard(source);
        }

        @Override
        public UnCard[] newArray(int size) {
            return new UnCard[size];
        }
    };
    private String accNo;   //账户卡号
    private String name;//姓名
    private String mobile;//电话
    private String cardAttr;   //账户属性
    private String acctClass;   //账户级别
    private String certifId;   //证件号码
    private String certifTp;   //证件类型
    private String issInsCode;   //卡发行来源
    private String issInsLogo;   //卡logo
    private String issInsName;
    private String issInsColor;   //卡颜色
    private String token;   //秘钥
    /**
     * This flag records whether the card is currently chosen. It is false on a new card and is
     * carried across the parcel as a single byte.
     */
    private boolean _isSelected;   //判断是否选中改卡

    public String getAccNo() {
        return accNo;
    }

    public void setAccNo(String accNo) {
        this.accNo = accNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCardAttr() {
        return cardAttr;
    }

    public void setCardAttr(String cardAttr) {
        this.cardAttr = cardAttr;
    }

    public String getAcctClass() {
        return acctClass;
    }

    public void setAcctClass(String acctClass) {
        this.acctClass = acctClass;
    }

    public String getCertifId() {
        return certifId;
    }

    public void setCertifId(String certifId) {
        this.certifId = certifId;
    }

    public String getCertifTp() {
        return certifTp;
    }

    public void setCertifTp(String certifTp) {
        this.certifTp = certifTp;
    }

    public String getIssInsCode() {
        return issInsCode;
    }

    public void setIssInsCode(String issInsCode) {
        this.issInsCode = issInsCode;
    }

    public String getIssInsLogo() {
        return issInsLogo;
    }

    public void setIssInsLogo(String issInsLogo) {
        this.issInsLogo = issInsLogo;
    }

    public String getIssInsName() {
        return issInsName;
    }

    public void setIssInsName(String issInsName) {
        this.issInsName = issInsName;
    }

    public String getIssInsColor() {
        return issInsColor;
    }

    public void setIssInsColor(String issInsColor) {
        this.issInsColor = issInsColor;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }


    /**
     * Zero tells Android the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes twelve strings in declaration order, from accNo through token, then the selected flag
     * as one byte: 1 for true and 0 for false. A field added here needs a matching read at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.accNo);
        dest.writeString(this.name);
        dest.writeString(this.mobile);
        dest.writeString(this.cardAttr);
        dest.writeString(this.acctClass);
        dest.writeString(this.certifId);
        dest.writeString(this.certifTp);
        dest.writeString(this.issInsCode);
        dest.writeString(this.issInsLogo);
        dest.writeString(this.issInsName);
        dest.writeString(this.issInsColor);
        dest.writeString(this.token);
        dest.writeByte(this._isSelected ? (byte) 1 : (byte) 0);
    }

    /**
     * Gives a card whose strings are all null and whose selected flag is false.
     */
    public UnCard() {
    }

    /**
     * Reads the twelve strings in the same order writeToParcel wrote them, then turns the final
     * byte back into the flag. Any nonzero byte counts as selected, so 1 gives true and 0 gives
     * false.
     */
    protected UnCard(Parcel in) {
        this.accNo = in.readString();
        this.name = in.readString();
        this.mobile = in.readString();
        this.cardAttr = in.readString();
        this.acctClass = in.readString();
        this.certifId = in.readString();
        this.certifTp = in.readString();
        this.issInsCode = in.readString();
        this.issInsLogo = in.readString();
        this.issInsName = in.readString();
        this.issInsColor = in.readString();
        this.token = in.readString();
        this._isSelected = in.readByte() != 0;
    }

    public boolean is_isSelected() {
        return _isSelected;
    }

    public void set_isSelected(boolean _isSelected) {
        this._isSelected = _isSelected;
    }
}
