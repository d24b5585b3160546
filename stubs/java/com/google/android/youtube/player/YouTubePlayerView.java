// Stand-in for com.google.android.youtube.player.YouTubePlayerView (YouTube Android Player API), which
// no registry here serves. Written from its callers: the layouts activity_youtube, activity_trailer_player
// and activity_inner_download inflate it, and the players Youtube and TrailerPlayer hand it the video to
// play. It plays nothing: it keeps the video it was given and reports it.
package com.google.android.youtube.player;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class YouTubePlayerView extends FrameLayout {

    private String videoId;

    public YouTubePlayerView(Context context) {
        super(context);
    }

    public YouTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void cueVideo(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoId() {
        return videoId;
    }
}
