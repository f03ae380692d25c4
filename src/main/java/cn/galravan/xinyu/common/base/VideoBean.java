package cn.galravan.xinyu.common.base;

/**
 * What a video player page starts its player with: the title shown, the position to start at (in
 * milliseconds) and whether the seek bar may be dragged.
 */
public class VideoBean {

    private final String title;
    private final long positionTime;
    private final boolean seekBarSeek;

    /**
     * Fixed once built. Unset builder values give a null title, a start at 0 ms and a seek bar
     * that can't be dragged.
     */
    private VideoBean(Builder builder) {
        this.title = builder.title;
        this.positionTime = builder.positionTime;
        this.seekBarSeek = builder.seekBarSeek;
    }

    public String getTitle() {
        return title;
    }

    public long getPositionTime() {
        return positionTime;
    }

    public boolean isSeekBarSeek() {
        return seekBarSeek;
    }

    public static class Builder {
        private String title;
        /**
         * Milliseconds from the start of the video.
         */
        private long positionTime;
        private boolean seekBarSeek;

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositionTime(long positionTime) {
            this.positionTime = positionTime;
            return this;
        }

        public Builder setSeekBarSeek(boolean seekBarSeek) {
            this.seekBarSeek = seekBarSeek;
            return this;
        }

        public VideoBean build() {
            return new VideoBean(this);
        }
    }
}
