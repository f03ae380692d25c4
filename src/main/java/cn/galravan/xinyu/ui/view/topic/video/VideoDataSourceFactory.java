/*
 * Supplies the video player with HTTP data sources. They send the app's package name as user
 * agent, wait 8000 ms to connect and to read, and follow redirects between HTTP and HTTPS.
 */
package cn.galravan.xinyu.ui.view.topic.video;

import android.content.Context;

import chuangyuan.ycj.videolibrary.listener.DataSourceListener;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;

public class VideoDataSourceFactory implements DataSourceListener {

  private Context appContext;

  public VideoDataSourceFactory(Context appContext) {
    this.appContext = appContext;
  }

  @Override
  public DataSource.Factory getDataSourceFactory() {
    return new DefaultHttpDataSourceFactory(appContext.getPackageName(), null, 8000, 8000, true);
  }
}
