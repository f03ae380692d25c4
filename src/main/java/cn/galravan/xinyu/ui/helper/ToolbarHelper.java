/*
 * Fills the page's title bar: its title, back and close buttons, two right text slots, a right
 * icon, a scan button and the bar's visibility. Most calls go through TitleBarHelper. hideBack,
 * setRightIcon and apply act on views found by id in this class. Most methods are aliases of one
 * implementation. setText, setRightAction and setMenuAction each have two forms that do different
 * things, chosen by their argument lists.
 */
package cn.galravan.xinyu.ui.helper;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import cn.galravan.xinyu.R;

/**
 * The other version's name for the title bar calls: it works on the page's fake toolbar (the
 * common_title_bar include that BaseActivity binds as mFakeToolbar) through {@link TitleBarHelper}.
 * A null back listener closes the host page, as in TitleBarHelper.
 */
public class ToolbarHelper {

    /**
     * Returns the title view so a caller can style it further. The string-resource form below
     * returns nothing.
     */
    public static TextView setTitle(View toolbar, String title) {
        return TitleBarHelper.setTitle(toolbar, title);
    }

    /**
     * The title is a string resource id, resolved by TitleBarHelper rather than passed as text.
     */
    public static void setTitle(View toolbar, @StringRes int title) {
        TitleBarHelper.setTitleRes(toolbar, title);
    }

    public static TextView setToolbarTitle(View toolbar, String title) {
        return setTitle(toolbar, title);
    }

    /**
     * setText with one String sets the title. The three-argument setText further down sets the
     * right text button instead.
     */
    public static TextView setText(View toolbar, String title) {
        return setTitle(toolbar, title);
    }

    /** Shows the back button; a null listener finishes the page. */
    public static void setBackListener(View toolbar, View.OnClickListener listener) {
        TitleBarHelper.setBackButton(toolbar, listener);
    }

    /**
     * Each method from here through the two-argument setRightAction forwards to setBackListener,
     * so each one sets the back button and its listener. None touches the title, the right slots
     * or a click on the bar itself.
     */
    public static void setBackClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setBackClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setOnBackClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setUpBack(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setNavigationListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setNavigationClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setNavigationClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setNavigationOnClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setNavClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setLeftClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setLeftClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setOnClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setOnClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setTitleClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setTitleClickListener(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setToolbarClick(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    public static void setToolbarView(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    /**
     * This two-argument setRightAction sets the back button. The three-argument setRightAction
     * below sets the right text button.
     */
    public static void setRightAction(View toolbar, View.OnClickListener listener) {
        setBackListener(toolbar, listener);
    }

    /** Shows the close button; a null listener finishes the page. */
    public static void setCloseClickListener(View toolbar, View.OnClickListener listener) {
        TitleBarHelper.setExitButton(toolbar, listener);
    }

    public static void hideBack(View toolbar) {
        // GONE rather than INVISIBLE, so the back button takes no space in the layout.
        toolbar.findViewById(R.id.back).setVisibility(View.GONE);
    }

    public static void hideBackButton(View toolbar) {
        hideBack(toolbar);
    }

    /** Shows the toolbar once it is set up. */
    public static void apply(View toolbar) {
        // Only sets the visibility. init, setupToolbar and setUpHeader forward here.
        toolbar.setVisibility(View.VISIBLE);
    }

    public static void init(View toolbar) {
        apply(toolbar);
    }

    public static void setupToolbar(View toolbar) {
        apply(toolbar);
    }

    public static void setUpHeader(View toolbar) {
        apply(toolbar);
    }

    /** Sets the right text button (the first slot) and returns it. */
    public static TextView setRightText(View toolbar, String text, View.OnClickListener listener) {
        // Always targets the first slot, even when it is already shown, so repeated calls go to
        // the same slot. addRightText is the call that can reach the second slot.
        return TitleBarHelper.setCustomRightButton(toolbar, text, listener);
    }

    public static TextView setRightAction(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    public static TextView setRightButton(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    public static TextView setRightMenu(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    public static TextView setAction(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    public static TextView setMenuAction(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    /**
     * setText with a text and a listener sets the right button, not the title. setTitleAndClick
     * and setToolbarTitleAndClick do the same.
     */
    public static TextView setText(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    public static TextView setTitleAndClick(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    public static TextView setToolbarTitleAndClick(View toolbar, String text, View.OnClickListener listener) {
        return setRightText(toolbar, text, listener);
    }

    /** Adds a right text button: the first slot, or the second one when the first is shown. */
    public static TextView addRightText(View toolbar, String text, View.OnClickListener listener) {
        // The check reads tv_custom's visibility, and only VISIBLE sends the call to the second
        // slot; INVISIBLE or GONE sends it to the first. Example: with tv_custom GONE, the first
        // call goes to the first slot. Once tv_custom is VISIBLE, the next call goes to the second
        // slot, and so does each call after that.
        if (toolbar.findViewById(R.id.tv_custom).getVisibility() == View.VISIBLE) {
            return TitleBarHelper.setCustomSecondButton(toolbar, text, listener);
        }
        return TitleBarHelper.setCustomRightButton(toolbar, text, listener);
    }

    public static TextView addRightButton(View toolbar, String text, View.OnClickListener listener) {
        return addRightText(toolbar, text, listener);
    }

    public static TextView addRightTextButton(View toolbar, String text, View.OnClickListener listener) {
        return addRightText(toolbar, text, listener);
    }

    public static TextView addAction(View toolbar, String text, View.OnClickListener listener) {
        return addRightText(toolbar, text, listener);
    }

    public static TextView addTextAction(View toolbar, String text, View.OnClickListener listener) {
        return addRightText(toolbar, text, listener);
    }

    /** Shows the right image button with the given icon. */
    public static ImageButton setRightIcon(View toolbar, @DrawableRes int icon, View.OnClickListener listener) {
        // The icon button is handled directly: image, listener and visibility are set on the view
        // with id custom, and that view is returned. Each later call replaces its icon and
        // listener.
        ImageButton custom = (ImageButton) toolbar.findViewById(R.id.custom);
        custom.setImageResource(icon);
        custom.setOnClickListener(listener);
        custom.setVisibility(View.VISIBLE);
        return custom;
    }

    /**
     * setMenuAction with a drawable id sets this icon button. The setMenuAction that takes a
     * String sets the right text button instead.
     */
    public static ImageButton setMenuAction(View toolbar, @DrawableRes int icon, View.OnClickListener listener) {
        return setRightIcon(toolbar, icon, listener);
    }

    /** Shows an icon in the second right slot, left of the first. */
    public static TextView setSecondMenuAction(View toolbar, @DrawableRes int icon, View.OnClickListener listener) {
        // An empty text is passed so the second slot shows only the icon. The drawable is then set
        // on the returned view at the left, where 0 means no drawable on the other sides.
        TextView second = TitleBarHelper.setCustomSecondButton(toolbar, "", listener);
        second.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        return second;
    }

    /** The scan button on the right. */
    public static void setRightClickListener(View toolbar, View.OnClickListener listener) {
        // setRightClickListener sets the scan button through TitleBarHelper. setRightIcon sets the
        // icon button with a drawable the caller chooses.
        TitleBarHelper.setScanButton(toolbar, listener);
    }
}
