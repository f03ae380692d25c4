/*
 * Holds four groups of integer counters, each group a separate static nested holder reached
 * through one field of the outer object. Nothing here computes, validates or combines the counts:
 * callers fill the holders through setters and read them back through getters. The nested holders
 * are null until set, and every counter starts at 0, so a count never assigned reads the same as a
 * real zero. Unlike several of its neighbours in this package, the outer class is not Parcelable.
 */
package cn.galravan.xinyu.model.entity.element.schoolhouse;

public class PageHeader {
    /**
     * Each of the four fields is null on a fresh instance, and the getters return it as is, so
     * callers must check for null before reading any counter from it.
     */
    private CDormBeforeBean cDormBefore;
    private CDormLaterBean cDormLater;
    private DormBean dorm;
    private StudentBean student;

    /**
     * Returns the stored holder itself, so setting a counter on the returned object changes what
     * later callers of this getter see.
     */
    public CDormBeforeBean getCDormBefore() {
        return cDormBefore;
    }

    public CDormLaterBean getCDormLater() {
        return cDormLater;
    }

    public DormBean getDorm() {
        return dorm;
    }

    public StudentBean getStudent() {
        return student;
    }

    /**
     * Replaces the whole holder in one step; passing null clears it, and counters already stored
     * are not merged in.
     */
    public void setCDormBefore(CDormBeforeBean cDormBefore) {
        this.cDormBefore = cDormBefore;
    }

    public void setCDormLater(CDormLaterBean cDormLater) {
        this.cDormLater = cDormLater;
    }

    public void setDorm(DormBean dorm) {
        this.dorm = dorm;
    }

    public void setStudent(StudentBean student) {
        this.student = student;
    }

    /**
     * Ten int counters with plain accessors. Seven of them (Jhs, Lhpy, Qj, Qxx, Sx, Wj, Xx) appear
     * in all four holders, and Qt, Yz and Zx appear here and in CDormLaterBean only.
     */
    public static class CDormBeforeBean {
        /**
         * Field names start with a capital letter and each setter's parameter has the same name,
         * so every setter must write through this. to reach the field instead of assigning the
         * parameter to itself.
         */
        private int Jhs;
        private int Lhpy;
        private int Qj;
        private int Qt;
        private int Qxx;
        private int Sx;
        private int Wj;
        private int Xx;
        private int Yz;
        private int Zx;

        public int getJhs() {
            return Jhs;
        }

        public int getLhpy() {
            return Lhpy;
        }

        public int getQj() {
            return Qj;
        }

        public int getQt() {
            return Qt;
        }

        public int getQxx() {
            return Qxx;
        }

        public int getSx() {
            return Sx;
        }

        public int getWj() {
            return Wj;
        }

        public int getXx() {
            return Xx;
        }

        public int getYz() {
            return Yz;
        }

        public int getZx() {
            return Zx;
        }

        /**
         * No range check: a negative number or any other int is stored unchanged.
         */
        public void setJhs(int Jhs) {
            this.Jhs = Jhs;
        }

        public void setLhpy(int Lhpy) {
            this.Lhpy = Lhpy;
        }

        public void setQj(int Qj) {
            this.Qj = Qj;
        }

        public void setQt(int Qt) {
            this.Qt = Qt;
        }

        public void setQxx(int Qxx) {
            this.Qxx = Qxx;
        }

        public void setSx(int Sx) {
            this.Sx = Sx;
        }

        public void setWj(int Wj) {
            this.Wj = Wj;
        }

        public void setXx(int Xx) {
            this.Xx = Xx;
        }

        public void setYz(int Yz) {
            this.Yz = Yz;
        }

        public void setZx(int Zx) {
            this.Zx = Zx;
        }
    }

    /**
     * Same counters as CDormBeforeBean plus Ks, eleven in all. The two classes are unrelated
     * types, so moving values between them means copying field by field.
     */
    public static class CDormLaterBean {
        private int Jhs;
        private int Ks;
        private int Lhpy;
        private int Qj;
        private int Qt;
        private int Qxx;
        private int Sx;
        private int Wj;
        private int Xx;
        private int Yz;
        private int Zx;

        public int getJhs() {
            return Jhs;
        }

        public int getKs() {
            return Ks;
        }

        public int getLhpy() {
            return Lhpy;
        }

        public int getQj() {
            return Qj;
        }

        public int getQt() {
            return Qt;
        }

        public int getQxx() {
            return Qxx;
        }

        public int getSx() {
            return Sx;
        }

        public int getWj() {
            return Wj;
        }

        public int getXx() {
            return Xx;
        }

        public int getYz() {
            return Yz;
        }

        public int getZx() {
            return Zx;
        }

        public void setJhs(int Jhs) {
            this.Jhs = Jhs;
        }

        public void setKs(int Ks) {
            this.Ks = Ks;
        }

        public void setLhpy(int Lhpy) {
            this.Lhpy = Lhpy;
        }

        public void setQj(int Qj) {
            this.Qj = Qj;
        }

        public void setQt(int Qt) {
            this.Qt = Qt;
        }

        public void setQxx(int Qxx) {
            this.Qxx = Qxx;
        }

        public void setSx(int Sx) {
            this.Sx = Sx;
        }

        public void setWj(int Wj) {
            this.Wj = Wj;
        }

        public void setXx(int Xx) {
            this.Xx = Xx;
        }

        public void setYz(int Yz) {
            this.Yz = Yz;
        }

        public void setZx(int Zx) {
            this.Zx = Zx;
        }
    }

    /**
     * Ten counters: it keeps Ks and adds Cq and Qq, but has no Qt, Yz or Zx, so code reading those
     * three from the other holders has no counterpart here.
     */
    public static class DormBean {
        private int Cq;
        private int Jhs;
        private int Ks;
        private int Lhpy;
        private int Qj;
        private int Qq;
        private int Qxx;
        private int Sx;
        private int Wj;
        private int Xx;

        public int getCq() {
            return Cq;
        }

        public int getJhs() {
            return Jhs;
        }

        public int getKs() {
            return Ks;
        }

        public int getLhpy() {
            return Lhpy;
        }

        public int getQj() {
            return Qj;
        }

        public int getQq() {
            return Qq;
        }

        public int getQxx() {
            return Qxx;
        }

        public int getSx() {
            return Sx;
        }

        public int getWj() {
            return Wj;
        }

        public int getXx() {
            return Xx;
        }

        public void setCq(int Cq) {
            this.Cq = Cq;
        }

        public void setJhs(int Jhs) {
            this.Jhs = Jhs;
        }

        public void setKs(int Ks) {
            this.Ks = Ks;
        }

        public void setLhpy(int Lhpy) {
            this.Lhpy = Lhpy;
        }

        public void setQj(int Qj) {
            this.Qj = Qj;
        }

        public void setQq(int Qq) {
            this.Qq = Qq;
        }

        public void setQxx(int Qxx) {
            this.Qxx = Qxx;
        }

        public void setSx(int Sx) {
            this.Sx = Sx;
        }

        public void setWj(int Wj) {
            this.Wj = Wj;
        }

        public void setXx(int Xx) {
            this.Xx = Xx;
        }
    }

    /**
     * Ten counters matching DormBean except that Zq takes the place of Qq, so the two types cannot
     * be treated as interchangeable even though most getters line up.
     */
    public static class StudentBean {
        private int Cq;
        private int Jhs;
        private int Ks;
        private int Lhpy;
        private int Qj;
        private int Qxx;
        private int Sx;
        private int Wj;
        private int Xx;
        private int Zq;

        public int getCq() {
            return Cq;
        }

        public int getJhs() {
            return Jhs;
        }

        public int getKs() {
            return Ks;
        }

        public int getLhpy() {
            return Lhpy;
        }

        public int getQj() {
            return Qj;
        }

        public int getQxx() {
            return Qxx;
        }

        public int getSx() {
            return Sx;
        }

        public int getWj() {
            return Wj;
        }

        public int getXx() {
            return Xx;
        }

        public int getZq() {
            return Zq;
        }

        public void setCq(int Cq) {
            this.Cq = Cq;
        }

        public void setJhs(int Jhs) {
            this.Jhs = Jhs;
        }

        public void setKs(int Ks) {
            this.Ks = Ks;
        }

        public void setLhpy(int Lhpy) {
            this.Lhpy = Lhpy;
        }

        public void setQj(int Qj) {
            this.Qj = Qj;
        }

        public void setQxx(int Qxx) {
            this.Qxx = Qxx;
        }

        public void setSx(int Sx) {
            this.Sx = Sx;
        }

        public void setWj(int Wj) {
            this.Wj = Wj;
        }

        public void setXx(int Xx) {
            this.Xx = Xx;
        }

        /**
         * Like every setter in these holders, this stores one value without touching the other
         * counters, so no sum or total is kept in step.
         */
        public void setZq(int Zq) {
            this.Zq = Zq;
        }
    }
}
