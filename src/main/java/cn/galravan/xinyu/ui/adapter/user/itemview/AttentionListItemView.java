/*
 * Vertical list row for an Attention record, showing avatar, nickname, school and mood. The tab
 * type is read from AttentionPage once, in the constructor, and bind uses it to choose which side
 * of the record to show. The avatar comes from an inline Base64 icon passed to AsyncTaskUtil. When
 * that icon is null, Fresco loads it from a URL that ImageUrlUtils builds.
 */
package cn.galravan.xinyu.ui.adapter.user.itemview;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melvavio.support.iv.loader.FrescoLoader;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4LL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.common.util.AsyncTaskUtil;
import cn.galravan.xinyu.image.helper.ImageUrlUtils;
import cn.galravan.xinyu.model.entity.element.Attention;
import cn.galravan.xinyu.ui.view.me.attention.AttentionPage;

import com.facebook.drawee.view.SimpleDraweeView;

public class AttentionListItemView extends BaseAdapterItemView4LL<Attention> {
    @BindView(R.id.civ_avatar)
    SimpleDraweeView civAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.tv_school)
    TextView tvSchool;
    @BindView(R.id.tv_mood)
    TextView tvMood;

    Context context;
    String tabType;

    public AttentionListItemView(Context context) {
        super( context );
        this.context = context;
        // Read once here, so a view keeps the tab type that was current when it was created, even
        // if the page's type changes later.
        tabType = AttentionPage.getTypeLook();
    }

    @Override
    public int getLayoutId() {
        return R.layout.attention_list_item;
    }

    @Override
    public int getOrientation() {
        return LinearLayout.VERTICAL;
    }

    @Override
    public void bind(Attention ds) {
        // "focus" shows the followed user, "fans" shows the follower
        switch (tabType) {
            // tabType must be non-null for this String switch. Any value other than the two cases
            // leaves all four views as they were.
            case "focus":
                // A non-null inline icon is used first and loaded asynchronously with the target's
                // id passed along. A null one falls back to a URL built from the other icon field.
                if (ds.getToInfoBicon() != null)
                    AsyncTaskUtil.loadBase64Cover( context, civAvatar, ds
                            .getToInfoBicon(), ds.get_$ToId254() );
                else
                    FrescoLoader.with( civAvatar ).load( ImageUrlUtils
                            .buildUrl( ds.get_$ToInfoIicon184() ) );
                tvNick.setText( ds.get_$ToInfoNick258() );
                tvSchool.setText( ds.get_$ToUnivName196() );
                tvMood.setText( ds.get_$ToInfoMood290() );
                break;
            case "fans":
                // Makes the same icon choice as the first case, but from the sender's fields.
                if (ds.getFromInfoBicon() != null)
                    AsyncTaskUtil.loadBase64Cover( context, civAvatar, ds
                            .getFromInfoBicon(), ds.get_$FromId182() );
                else
                    FrescoLoader.with( civAvatar ).load( ImageUrlUtils
                            .buildUrl( ds.get_$FromInfoIicon92() ) );
                tvNick.setText( ds.get_$FromInfoNick269() );
                tvSchool.setText( ds.get_$FromUnivName174() );
                tvMood.setText( ds.get_$FromInfoMood318() );
                break;

        }
    }
}
