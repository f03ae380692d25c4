/*
 * Builds a styled Snackbar through a fluent builder. Callers set a view or activity, text, action,
 * colours, sizes and gravity, then finish with success(), info(), warning() or error(), each of
 * which picks a preset and builds. build() resolves string and drawable resources, then
 * buildSnackbar applies the options and fills unset background, text colour, action colour and
 * icon from the preset. Explicit settings always win over preset values. Resolved defaults are
 * written back into the builder, so a builder reused for a second snack keeps the first preset's
 * background, colours and icon.
 */
package cn.melvavio.support.snacky;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.design.R;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class Snacky {

    private final SnackyBuilder builder;

    /**
     * 构造方法私有化，使用{@link #newBuilder()}构建Snacky
     */
    private Snacky(SnackyBuilder builder) {
        this.builder = builder;
    }

    /**
     * Build the Snackbar from the settings of the builder.
     *
     * @return the build from this {@link SnackyBuilder}
     */
    private Snackbar buildSnackbar() {
        // Snackbar.make looks for a suitable parent starting from builder.view and shows the text
        // for builder.duration.
        Snackbar snackbar = Snackbar.make(builder.view,
            builder.text,
            builder.duration);

        // actionText starts as "", so this branch runs unless setActionText(null) was called.
        if (builder.actionListener != null || builder.actionText != null) {
            // Snackbar hides its action button when the listener is null. The no-op listener keeps
            // a button that has only text visible, and tapping it still dismisses the snack.
            if (builder.actionListener == null) {
                builder.actionListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //do nothing
                    }
                };
            }
            snackbar.setAction(builder.actionText, builder.actionListener);

            // The preset's icon tint becomes the action colour. DEFAULT has no tint, so the
            // theme's action colour stays.
            if (builder.defaultActionTextColor == null) {
                builder.defaultActionTextColor = builder.type.getIconTint();
            }

            //If actionTextColor was set by user then use it; otherwise, defaultActionTextColor
            if (builder.actionTextColor != null) {
                // An explicit ColorStateList from the caller takes priority over the preset
                // colour.
                snackbar.setActionTextColor(builder.actionTextColor);
            } else if (builder.defaultActionTextColor != null) {
                snackbar.setActionTextColor(builder.defaultActionTextColor);
            }
        }

        // Applying user or default UI options
        Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) snackbar.getView();

        // An unset background takes the preset's colour. With DEFAULT both are null, and the
        // Snackbar keeps its own background.
        if (builder.backgroundColor == null) {
            builder.backgroundColor = builder.type.getBackgroundColor();
        }
        if (builder.backgroundColor != null) {
            snackbarLayout.setBackgroundColor(builder.backgroundColor);
        }

        // Applying action text size and style
        TextView tv = (TextView) snackbarLayout.findViewById(R.id.snackbar_action);

        // Before this check, tv was looked up by the design library's snackbar_action id, so these
        // size and style settings apply to the action button. With no unit, setTextSize(float)
        // treats the value as sp.
        if (builder.actionTextSize != null) {
            if (builder.actionTextSizeUnit != null) {
                tv.setTextSize(builder.actionTextSizeUnit, builder.actionTextSize);
            } else {
                tv.setTextSize(builder.actionTextSize);
            }
        }
        if (builder.actionTextStyle != null) {
            // setTypeface with a style such as Typeface.BOLD keeps the current font family and
            // only changes the style.
            tv.setTypeface(tv.getTypeface(), builder.actionTextStyle);
        }
        // -1 leaves the Snackbar where it normally sits. Any other value builds fresh FrameLayout
        // params that copy only width and height, so margins and other fields of the old params
        // are not carried over. For example, Gravity.TOP moves the bar to the top.
        if(builder.gravity != -1){
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(snackbar.getView().getLayoutParams().width, snackbar.getView().getLayoutParams().height);
            params.gravity = builder.gravity;
            snackbar.getView().setLayoutParams(params);
        }
        // Applying text size and style
        tv = (TextView) snackbarLayout.findViewById(R.id.snackbar_text);

        // Before this check, tv was switched to the snackbar_text view, so the remaining steps
        // style the message text.
        if (builder.textSize != null) {
            if (builder.textSizeUnit != null) {
                tv.setTextSize(builder.textSizeUnit, builder.textSize);
            } else {
                tv.setTextSize(builder.textSize);
            }
        }
        if (builder.textStyle != null) {
            tv.setTypeface(tv.getTypeface(), builder.textStyle);
        }


        // Setting default text color used by icon or auto text color

        if (builder.defaultTextColor == null) {
            // White for SUCCESS, ERROR and INFO, black for WARNING, and null for DEFAULT.
            builder.defaultTextColor = builder.type.getIconTint();
        }

        // Only one colour is applied, checked in order: the caller's textColor, then the preset
        // default. If both are null the theme colour stays.
        if (builder.textColor != null) {
            tv.setTextColor(builder.textColor);
        } else if (builder.defaultTextColor != null) {
            tv.setTextColor(builder.defaultTextColor);
        }


        // The default of Integer.MAX_VALUE means no line limit.
        tv.setMaxLines(builder.maxLines);
        tv.setGravity(builder.centered ? Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL : Gravity.CENTER_VERTICAL);

        // setTextAlignment exists only from API 17, hence the check for SDK greater than 16.
        // Gravity alone centres the text on older releases.
        if (builder.centered && Build.VERSION.SDK_INT > 16) {
            tv.setTextAlignment(TextView.TEXT_ALIGNMENT_CENTER);
        }

        // Applying the icon
        if (builder.icon == null) {
            // The icon comes from the preset, tinted with its colour. DEFAULT yields null, so no
            // icon is shown.
            builder.icon = builder.type.getIcon(builder.view.getContext());
        }

        if (builder.icon != null) {
            Drawable spaceDrawable = null;
            // When the text is centred and there is no action text, a transparent drawable the
            // size of the icon goes on the right. It balances the left icon so the text stays
            // visually centred; for example, a 24px icon gets a 24px blank on the other side.
            if (builder.centered && TextUtils.isEmpty(builder.actionText)) {
                spaceDrawable = DrawableUtils.createBlankDrawable(builder.view.getContext(),
                    builder.icon.getIntrinsicWidth(),
                    builder.icon.getIntrinsicHeight());
            }

            tv.setCompoundDrawablesWithIntrinsicBounds(builder.icon, null, spaceDrawable, null);
            tv.setCompoundDrawablePadding(tv.getResources().getDimensionPixelOffset(cn.melvavio.support.R.dimen.support_snacky_icon_padding));
        }


        return snackbar;
    }

    /**
     * Create a new Builder.
     *
     * @return a new {@link SnackyBuilder} to create a {@link Snacky}
     */
    public static SnackyBuilder newBuilder() {
        return new SnackyBuilder();
    }

    /**
     * 主要负责根据不同类型的构建不同色调的默认样式的Snack
     * 成功，信息，警告（提醒），错误
     */
    private enum SnackyType {
        /**
         * DEFAULT keeps every value null, so each fallback in buildSnackbar finds nothing and
         * leaves the Snackbar's own look.
         */
        DEFAULT(null, null, null),
        SUCCESS(Color.parseColor("#C85AC875"), cn.melvavio.support.R.drawable.support_ic_check_black_24dp, Color.WHITE),
        ERROR(Color.parseColor("#D2FC6D70"), cn.melvavio.support.R.drawable.support_ic_clear_black_24dp, Color.WHITE),
        INFO(Color.parseColor("#C890CAF9"), cn.melvavio.support.R.drawable.support_ic_info_outline_black_24dp, Color.WHITE),
        WARNING(Color.parseColor("#C8FFD102"), cn.melvavio.support.R.drawable.support_ic_error_outline_black_24dp, Color.BLACK);

        private @ColorInt Integer backgroundColor;
        private @DrawableRes Integer iconRes;
        private @ColorInt Integer iconTint;

        SnackyType(@ColorInt Integer backgroundColor, @DrawableRes Integer iconRes, @ColorInt Integer iconTint) {
            this.backgroundColor = backgroundColor;
            this.iconRes = iconRes;
            this.iconTint = iconTint;
        }

        public Integer getBackgroundColor() {
            return backgroundColor;
        }

        public Drawable getIcon(Context context) {
            // Loads the preset icon and tints it with iconTint. A preset without an icon returns
            // null.
            return iconRes == null ? null : DrawableUtils.tint(ContextCompat.getDrawable(context, iconRes), iconTint);
        }

        public Integer getIconTint() {
            return iconTint;
        }
    }


    /**
     * 构建Snacky
     */
    public static class SnackyBuilder {

        /**
         * Must be set before a finishing method, or build() throws.
         */
        private View view = null;
        /**
         * Stays DEFAULT until success(), info(), warning() or error() replaces it. The choice
         * persists on the builder.
         */
        private SnackyType type = SnackyType.DEFAULT;
        private int duration = Snackbar.LENGTH_SHORT;

        //文本提示内容
        private CharSequence text = "";
        // string resID of the message text
        private int textRes = 0;

        private Integer defaultTextColor = null;
        private ColorStateList textColor = null;
        private Integer textSizeUnit = null;
        private Float textSize = null;
        private Integer textStyle = null;
        private Integer actionTextSizeUnit = null;
        private Float actionTextSize = null;

        //操作按钮显示的文本
        private CharSequence actionText = "";
        // determines the string resID of the action button text
        private int actionTextRes = 0;
        private Integer actionTextStyle = null;
        // OnClickListener for the action button
        private View.OnClickListener actionListener = null;
        private Integer defaultActionTextColor = null;
        private ColorStateList actionTextColor = null;
        private int maxLines = Integer.MAX_VALUE;
        private boolean centered = false;

        //icons resourceID 提示类别
        private Drawable icon = null;
        /**
         * When non-zero, build() loads this drawable and replaces icon with it. That icon is not
         * tinted, because the preset tint only applies when icon is null.
         */
        private int iconRes = 0;

        //最底部的背景颜色整体
        private Integer backgroundColor = null;

        //-1 表示保持默认位置（最底部）
        private int gravity = -1;

        private SnackyBuilder() {

        }

        /**
         * 以Activity为参照设置SnackBar的参照view，by findViewid android.R.content
         * <p>
         * 将该Activity的contentLayout内的第一层View为准
         *
         * @param activity 参照{@link #setView(View)}，基本
         * @return {@link SnackyBuilder}
         */
        public SnackyBuilder setView(Activity activity) {
            // Uses the first child of the activity's android.R.id.content. If content has no
            // children the view is null, and build() then throws.
            return setView(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
        }

        /**
         * 参照view
         *
         * @param view root view {@link SnackyBuilder}
         * @return {@link SnackyBuilder}
         */
        public SnackyBuilder setView(View view) {
            this.view = view;
            return this;
        }

        public SnackyBuilder setGravity(int gravity){
            this.gravity = gravity;
            return this;
        }

        /**
         * 使用定义的string values文本
         *
         * @param text 参照{@link #setText(CharSequence)}
         */
        public SnackyBuilder setTextRes(@StringRes int text) {
            // setTextRes doesn't clear text, but a non-zero textRes overwrites text in build(), so
            // the resource wins.
            this.textRes = text;
            return this;
        }

        /**
         * 使用定义的文本
         *
         * @param text 文本提示内容
         */
        public SnackyBuilder setText(CharSequence text) {
            this.textRes = 0;
            this.text = text;
            return this;
        }

        /**
         * 修改操作按钮显示的文本
         *
         * @param actionText 操作按钮显示的文本
         */
        public SnackyBuilder setActionText(CharSequence actionText) {
            this.actionTextRes = 0;
            this.actionText = actionText;
            return this;
        }

        /**
         * 操作按钮的点击事件监听器
         *
         * @param listener {@link View.OnClickListener}
         */
        public SnackyBuilder setActionListener(View.OnClickListener listener) {
            // A null listener together with action text still gives a visible button, because
            // buildSnackbar supplies a no-op listener.
            this.actionListener = listener;
            return this;
        }

        /**
         * 消失时间
         *
         * @param duration {@link Snackbar#LENGTH_INDEFINITE},{@link Snackbar#LENGTH_LONG} or {@link Snackbar#LENGTH_SHORT}
         * @return {@link SnackyBuilder}
         * @see Snackbar#LENGTH_INDEFINITE
         * @see Snackbar#LENGTH_LONG
         * @see Snackbar#LENGTH_SHORT
         */
        public SnackyBuilder setDuration(int duration) {
            this.duration = duration;
            return this;
        }


        /**
         * 设置icon，间隔，及色调，定为为：成功
         * <p>
         * 主要是以GREEN为主色调
         */
        public Snackbar success() {
            // Each finishing method sets the preset and builds immediately. The builder keeps the
            // preset afterwards.
            this.type = SnackyType.SUCCESS;
            return build();
        }

        public Snackbar info() {
            this.type = SnackyType.INFO;
            return build();
        }

        public Snackbar warning() {
            this.type = SnackyType.WARNING;
            return build();
        }

        public Snackbar error() {
            this.type = SnackyType.ERROR;
            return build();
        }

        /**
         * 告诉调用者，必须设置View
         * <p>
         * build a {@link Snackbar} of the chosen type
         *
         * @return the built {@link Snackbar}
         */
        private Snackbar build() {
            if (view == null) {
                throw new IllegalStateException("Snacky Error: you must set Activity or view before make a snack");
            }

            // Resources are resolved against the target view's resources at build time, not when
            // the setters are called.
            if (this.textRes != 0) {
                this.text = view.getResources().getText(this.textRes);
            }

            if (this.actionTextRes != 0) {
                this.actionText = view.getResources().getText(this.actionTextRes);
            }

            if (this.iconRes != 0) {
                this.icon = ContextCompat.getDrawable(view.getContext(), iconRes);
            }

            // Each build makes a new Snacky. Its buildSnackbar writes resolved defaults back into
            // this builder.
            return new Snacky(this).buildSnackbar();
        }
    }
}
