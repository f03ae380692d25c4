/*
 * Stand-in for ExoPlayer 2 types (com.google.android.exoplayer2, exoplayer-core 2.8), which live
 * on Google Maven, not reachable here. The app names only these types, through yjPlayer; no
 * playback happens.
 */
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements DataSource.Factory {

    private final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener,
                                        int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects) {
        // Ignores listener, timeouts and redirect flag; ExoPlayer uses them.
        this.userAgent = userAgent;
    }

    /** Nothing reads from a data source here: the stand-in player plays nothing. */
    @Override
    public DataSource createDataSource() {
        throw new UnsupportedOperationException("video playback is not available (" + userAgent + ")");
    }
}
