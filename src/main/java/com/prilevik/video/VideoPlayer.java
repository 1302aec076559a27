/*
 * Holds one public MediaPlayer reference for other code to set and use.
 */
package com.prilevik.video;

import android.media.MediaPlayer;

public class VideoPlayer {

    public MediaPlayer mediaPlayer;

}
