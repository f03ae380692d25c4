/*
 * Banner row that turns the adverts of an AudioMain into ADIndex entries and passes them to
 * AdLoopBinder, which fills the AdLoopView.
 */
package cn.galravan.xinyu.ui.adapter.audio.itemview;

import android.content.Context;

import butterknife.BindView;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.helper.util.AdLoopBinder;
import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.AudioMain;

import java.util.ArrayList;
import java.util.List;

public class AudioADLoopIV extends BaseAdapterItemView4RL<AudioMain> {

    @BindView(R.id.v_ad_loop)
    AdLoopView mVAdLoop;

    public AudioADLoopIV(Context context) {
        super(context);
    }

    @Override
    public void bind(AudioMain audioMain) {
        // Each advert is copied field by field into a new ADIndex: image, skip, comp and param are
        // carried over, and needUser is set to false for every entry.
        List<ADIndex> ADIndices = new ArrayList<>();
        // getAdverts() is called again on each pass and must not be null. An empty advert list
        // gives the binder an empty list.
        for (int i = 0; i < audioMain.getAdverts().size(); i++) {
            ADIndex ad = new ADIndex();
            ad.setImage(audioMain.getAdverts().get(i).getImage());
            ad.setSkip(audioMain.getAdverts().get(i).getSkip());
            ad.setNeedUser(false);
            ad.setComp(audioMain.getAdverts().get(i).getComp());
            ad.setParam(audioMain.getAdverts().get(i).getParam());
            ADIndices.add(ad);
        }
        AdLoopBinder.bind(mVAdLoop, ADIndices);
    }

    @Override
    public int getLayoutId() {
        return R.layout.audio_adloop_item;
    }
}
