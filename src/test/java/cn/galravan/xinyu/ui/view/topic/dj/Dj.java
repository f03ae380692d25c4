/*
 * Helpers shared by the dj tests for reading and driving the screen by its visible text. texts and
 * withText walk the view tree depth first and skip views that are hidden or off screen, so pages
 * beside the current one in a pager and rows scrolled out never count. tap starts from the matched
 * text and climbs to the nearest view that takes clicks. The Activity overloads draw a frame
 * before each look so pending scrolls settle, and they poll through Screens.waitUntil until the
 * server's data arrives.
 */
package cn.galravan.xinyu.ui.view.topic.dj;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.galravan.xinyu.R;
import cn.galravan.xinyu.testing.Screens;
import cn.galravan.xinyu.testing.ServerRule;

/** What the dj tests do on a screen: read its texts, tap what shows a text, answer a picker. */
public final class Dj {

    public static final String ACCOUNT = "20180001";
    public static final String PASSWORD = "123456";
    /** A tall phone screen, so the lists of the test data show whole. */
    public static final String SCREEN = "w360dp-h1280dp";

    private Dj() {
    }

    /** The texts of the text views on the screen under the view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    public static List<String> texts(Activity page) {
        // Drawing first lets a pager scroll in progress move on before the whole window is read.
        frame(page);
        return texts(page.getWindow().getDecorView());
    }

    /**
     * Draws the page once, as the screen's next frame: a pager's scroll to the tab tapped moves on
     * only as it is drawn (computeScroll).
     */
    static void frame(Activity page) {
        // A 1x1 bitmap is enough, because only the views' draw code has to run, and computeScroll
        // runs inside it; the pixels are thrown away.
        page.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    }

    /** Whether the page shows the text (the whole text of a shown view), waiting for the server. */
    static boolean showsText(Activity page, String text) {
        // Each poll calls texts, which draws again, so a text that arrives later or scrolls into
        // view is found. The result is false once waitUntil gives up.
        return Screens.waitUntil(() -> texts(page).contains(text));
    }

    /** Fails unless the page shows the text (waiting for the server), naming what it shows. */
    public static void assertShows(Activity page, String text) {
        if (!showsText(page, text)) throw new AssertionError("not shown: " + text + " in " + texts(page));
    }

    /** The view on the screen whose text is the text, or null. */
    static View withText(View root, String text) {
        // The match is on the whole text, not on part of it, and only on a visible view. A hidden
        // match is passed over, so an equal text shown elsewhere can still be found.
        if (visible(root) && root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            // Children are searched in index order, so when a text shows twice the first one in
            // layout order wins.
            for (int i = 0; i < g.getChildCount(); i++) {
                View v = withText(g.getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** Taps the shown text as a finger does: the nearest view that takes the tap gets it. */
    public static void tap(View root, String text) {
        View v = withText(root, text);
        assertNotNull("not shown: " + text, v);
        // A label inside a row usually takes no clicks itself. The loop climbs until a parent is
        // clickable or has a listener, and it fails once it reaches the top of the tree without
        // finding one.
        while (!v.isClickable() && !v.hasOnClickListeners()) {
            ViewParent p = v.getParent();
            assertNotNull("nothing takes a tap on " + text, p instanceof View ? p : null);
            v = (View) p;
        }
        v.performClick();
        // Idling after the click runs the work the click posted, such as starting a page or
        // showing a toast.
        Screens.idle();
    }

    public static void tap(Activity page, String text) {
        // The result of the wait is ignored; if the text never shows, the tap below fails with its
        // not-shown message.
        Screens.waitUntil(() -> {
            frame(page);
            return withText(page.getWindow().getDecorView(), text) != null;
        });
        tap(page.getWindow().getDecorView(), text);
    }

    /** The dialog in front, once it shows the text. */
    public static Dialog dialogShowing(String text) {
        Screens.waitUntil(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && withText(d.getWindow().getDecorView(), text) != null;
        });
        Dialog d = ShadowDialog.getLatestDialog();
        // The check is repeated after the wait, so a time-out fails here and names the text
        // instead of failing later on a null dialog.
        assertNotNull("no dialog shows " + text, d == null || !d.isShowing() ? null : withText(d.getWindow().getDecorView(), text));
        return d;
    }

    /** Taps the text in the dialog that shows it. */
    public static void tapInDialog(String text) {
        tap(dialogShowing(text).getWindow().getDecorView(), text);
    }

    /**
     * On an application page to join (either version): picks a member under the second branch,
     * goes back, picks the first branch and its member list, writes the application and submits.
     */
    public static void applyAfterPickingUnderAnotherOrgan(Activity page) {
        assertShows(page, "所在单位：示例学院");
        tap(page, "申请入党");
        tap(page, "第二党支部");
        tap(page, "下一步");
        // After going back, the first branch is picked and its member list shown, but none of its
        // members is tapped. The only member picked is still the one from the second branch.
        tap(page, "张小刚");
        page.onBackPressed();
        tap(page, "第一党支部");
        tap(page, "下一步");
        // Waits for the first branch's list before writing, so the text goes into the page's
        // second step.
        assertShows(page, "李小红");
        ((EditText) page.findViewById(R.id.et_input)).setText("我志愿加入中国共产党");
        tap(page, "提交申请");
    }

    public static String toast() {
        // Returns the text of the latest toast shown in the test, which stays the same until
        // another toast appears.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the result a started page finished with back to the page that started it. */
    public static void returnResult(Activity host, Intent started, Activity picker) {
        // The picker must already be finishing, as it is after it sets its result and finishes.
        // Its code and data are delivered with the original started Intent, so the host's
        // onActivityResult matches the request it made.
        assertNotNull("the page set no result", picker.isFinishing() ? picker : null);
        shadowOf(host).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Screens.idle();
    }

    /** The records of the resource whose field has the value. */
    public static List<JsonObject> stored(ServerRule server, String resource, String field, String value) {
        // Values are compared as strings through getAsString, so callers pass numeric ids as text.
        // Records without the field are skipped.
        return server.server().store().records(resource, r -> r.has(field) && value.equals(r.get(field).getAsString()));
    }

    /** The class name of the next page the app asked to start. */
    public static String nextPage() {
        Intent next = Screens.nextStarted();
        // Returns null when nothing was started since the last Intent was taken.
        return next == null ? null : next.getComponent().getClassName();
    }

    /** Animations end at once: a wait dialog's endless animation would keep the looper busy for ever. */
    public static void noAnimations() {
        // The scale is static, so every ValueAnimator in the process ends on its first frame for
        // the rest of the test.
        ValueAnimator.setDurationScale(0f);
    }

    /** Shown and on the screen (not a page of a pager beside the one in front). */
    private static boolean visible(View v) {
        // getGlobalVisibleRect is false when no part of the view lies on the window. A view beside
        // the pager's front page, or scrolled out, therefore fails even though isShown is true.
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private static void collect(View v, List<String> out) {
        // An invisible group is not descended into, so its children are skipped as well.
        if (!visible(v)) return;
        // A view's own text is added before its children's. Buttons and edit fields are TextViews,
        // so their texts count too.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }
}
