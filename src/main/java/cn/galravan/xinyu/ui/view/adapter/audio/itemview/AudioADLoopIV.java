/*
 * Shows the adverts of an AudioMain as a looping banner. bind copies each advert's image, skip,
 * comp and param into a new ADIndex with needUser set to false, then hands the list to
 * IndexPageHelper to fill the AdLoopView.
 */
package cn.galravan.xinyu.ui.view.adapter.audio.itemview;

import android.content.Context;

import butterknife.BindView;

import cn.melvavio.support.loopview.AdLoopView;
import cn.melvavio.support.smartadapters.adapters.BaseAdapterItemView4RL;
import cn.galravan.xinyu.R;
import cn.galravan.xinyu.model.entity.element.ADIndex;
import cn.galravan.xinyu.model.entity.element.AudioMain;
import cn.galravan.xinyu.ui.helper.IndexPageHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
public class AudioADLoopIV extends BaseAdapterItemView4RL<AudioMain> {
	@BindView(R.id.v_ad_loop)
	AdLoopView mVAdLoop;


	public AudioADLoopIV(Context context) {
		super(context);
	}

	@Override
	public int getLayoutId() {
		return R.layout.audio_adloop_item;
	}

	@Override
	public void bind(AudioMain data) {
		List<ADIndex> adIndexList = new ArrayList<>();
		// Each advert is copied into an ADIndex so the shared banner helper can show it.
		for (int i = 0; i < data.getAdverts().size(); i++) {
			ADIndex adIndex = new ADIndex();
			adIndex.setImage(data.getAdverts().get(i).getImage());
			adIndex.setSkip(data.getAdverts().get(i).getSkip());
			// needUser is false for every entry, whatever the source advert holds.
			adIndex.setNeedUser(false);
			adIndex.setComp(data.getAdverts().get(i).getComp());
			adIndex.setParam(data.getAdverts().get(i).getParam());
			adIndexList.add(adIndex);
		}
		// An empty adverts list still reaches the helper, as an empty list.
		IndexPageHelper.setAdLoopData(mVAdLoop, adIndexList);
	}
}
