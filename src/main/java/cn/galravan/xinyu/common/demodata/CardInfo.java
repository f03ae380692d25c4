/*
 * Holds one card-information result as a plain mutable bean: a success flag and a nested MsgEntity
 * carrying holder and card fields. Nothing is validated or derived, because each setter stores its
 * argument and each getter returns it unchanged, so callers fill the object first and read it
 * afterwards. Until set, msg is null, success is false, every string field is null, every boolean
 * is false and bankbalance is 0.
 */
package cn.galravan.xinyu.common.demodata;

public class CardInfo {
    /**
     * Stays null until setMsg is called, so readers of getMsg must handle a missing entity, for
     * example when only the success flag was filled.
     */
    private MsgEntity msg;
    /**
     * Defaults to false, so an object never given a success value reads as unsuccessful.
     */
    private boolean success;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public MsgEntity getMsg() {
        return msg;
    }

    public void setMsg(MsgEntity msg) {
        this.msg = msg;
    }

    /**
     * Static nested, so it can be created without a CardInfo instance, and it holds no link back
     * to the CardInfo that stores it.
     */
    public static class MsgEntity {
        private String name;
        private String sno;
        private String cardno;
        private String bankno;
        /**
         * Every balance except bankbalance is kept as a string exactly as supplied, so arithmetic
         * or comparison on them needs parsing first, and null means the field was never set.
         */
        private String cardbalance;
        private String tmpbalance;
        private String pretmpbalance;
        /**
         * The four show flags are plain booleans with no logic attached here, and each reads false
         * until its setter runs.
         */
        private boolean showbankbalance;
        private boolean showbankno;
        private boolean showcardno;
        private boolean showusertype;
        private String standingname;
        private String deptname;
        private String state;
        private String cardstatus;
        private String frozen;

        /**
         * The only numeric field: unlike the string balances it cannot be null and reads 0 when
         * unset, so an unset value and a real zero look the same.
         */
        private int bankbalance;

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
    }
}
