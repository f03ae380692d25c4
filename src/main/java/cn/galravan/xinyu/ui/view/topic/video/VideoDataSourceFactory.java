package cn.galravan.xinyu.ui.view.topic.video;

import android.content.Context;

import chuangyuan.ycj.videolibrary.b.a_2;

import com.google.android.exoplayer2.g.g_2;
import com.google.android.exoplayer2.g.p;

public class VideoDataSourceFactory implements a_2 {

  private Context appContext;

  public VideoDataSourceFactory(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public g_2.a_2 驶() {
    // The package name is passed as the user-agent; connect and read timeouts are 8000 ms each,
    // and the final flag allows cross-protocol redirects.
    return new p(appContext.getPackageName(), null, 8000, 8000, true);
  }
}
