/*
 * Stand-in for ExoPlayer 2 types (com.google.android.exoplayer2, exoplayer-core 2.8), which live
 * on Google Maven, not reachable here. The app names only these types, through yjPlayer; no
 * playback happens.
 */
package com.google.android.exoplayer2.upstream;

public interface DataSource {

    interface Factory {
        DataSource createDataSource();
    }
}
