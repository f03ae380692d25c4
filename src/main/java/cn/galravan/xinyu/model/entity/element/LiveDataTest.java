/*
 * Wraps one list of LiveHistory items; the setter keeps the caller's list reference, not a copy.
 */
package cn.galravan.xinyu.model.entity.element;

import java.util.List;

public class LiveDataTest {

  public List<LiveHistory> getLiveHistoryDatas() {
    return mLiveHistories;
  }

  public void setLiveHistoryDatas(List<LiveHistory> liveHistorys) {
    mLiveHistories = liveHistorys;
  }

  List<LiveHistory> mLiveHistories;
}
