package cn.galravan.xinyu.common.util;

/**
 * The script LiveWebViewPage runs in its web view once a page has loaded.
 */
public class TagUtils {

    private TagUtils() {
    }

    /**
     * A script that makes the page's full-screen buttons (elements whose class names
     * "fullscreen") call the page's "onClick" bridge, so the screen turns with the player. The
     * same script serves every address.
     */
    public static String getJs(String url) {
        // The page calls window.onClick.fullscreen(), so the web view must expose a JavaScript
        // interface named "onClick" with a fullscreen method.
        return "javascript:(function(){"
                + "var buttons=document.querySelectorAll('[class*=fullscreen]');"
                + "for(var i=0;i<buttons.length;i++){"
                + "buttons[i].addEventListener('click',function(){window.onClick.fullscreen();});"
                + "}})()";
    }
}
