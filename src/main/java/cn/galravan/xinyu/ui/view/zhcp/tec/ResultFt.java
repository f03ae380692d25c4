/*
 * Lazy fragment whose layout id is 0 and whose lazy load does nothing.
 */
package cn.galravan.xinyu.ui.view.zhcp.tec;

import cn.galravan.xinyu.common.base.LazyFragment;

public class ResultFt extends LazyFragment{
	
	@Override
	protected int getLayoutResId() {
		return 0;
	}
	
	@Override
	protected void lazyLoad() {
		
	}
}
