package cn.galravan.neopay;

public final class R {
    public R() {
    }

    public static final class string {
        public static final int app_name = 2131689525;

        public string() {
        }
    }
}
