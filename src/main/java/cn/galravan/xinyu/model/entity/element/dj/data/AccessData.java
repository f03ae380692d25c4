/*
 * Plain holder for two image strings, a role string and a list of function strings. It has no
 * checks or defaults, so each field stays null until its setter runs.
 */
package cn.galravan.xinyu.model.entity.element.dj.data;

import java.util.List;

public class AccessData {

    private String default_img;
    private String role;
    private String home_page_picture;
    private List<String> function;

    public String getDefault_img() {
        return default_img;
    }

    public void setDefault_img(String default_img) {
        this.default_img = default_img;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getHome_page_picture() {
        return home_page_picture;
    }

    public void setHome_page_picture(String home_page_picture) {
        this.home_page_picture = home_page_picture;
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that changes it changes this
     * object.
     */
    public List<String> getFunction() {
        return function;
    }

    public void setFunction(List<String> function) {
        this.function = function;
    }
}
