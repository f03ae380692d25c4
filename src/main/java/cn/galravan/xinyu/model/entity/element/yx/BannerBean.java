/*
 * Pairs a picture address with its caption for one banner. Both strings are stored exactly as
 * passed to the setters and stay null until set.
 */
package cn.galravan.xinyu.model.entity.element.yx;

public class BannerBean {
    private String pictureAddress;
    private String pictureCaption;

    public String getPictureAddress() {
        return pictureAddress;
    }

    public String getPictureCaption() {
        return pictureCaption;
    }

    public void setPictureAddress(String pictureAddress) {
        this.pictureAddress = pictureAddress;
    }

    public void setPictureCaption(String pictureCaption) {
        this.pictureCaption = pictureCaption;
    }
}
