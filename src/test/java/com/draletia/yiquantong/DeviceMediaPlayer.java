package com.draletia.yiquantong;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.URL;
import java.util.List;
import java.util.Map;

import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

/**
 * Robolectric's media player as a device's, for the tests and the start command
 * (robolectric.properties names it): a source that can't be read fails with an IOException, as a
 * missing file does on a device; one that can opens with its length, read by the JDK's audio reader
 * (WAV and the like; a format that it doesn't read fails as one that a device can't play); a
 * looping one starts over at its end.
 */
@Implements(MediaPlayer.class)
public class DeviceMediaPlayer extends ShadowMediaPlayer {
    @Implementation
    @Override
    protected void setDataSource(String path) throws IOException {
        open(Uri.parse(path), DataSource.toDataSource(path));
        super.setDataSource(path);
    }

    @Implementation
    @Override
    protected void setDataSource(Context context, Uri uri, Map<String, String> headers, List<HttpCookie> cookies) throws IOException {
        open(uri, DataSource.toDataSource(context, uri, headers, cookies));
        super.setDataSource(context, uri, headers, cookies);
    }

    /**
     * One playback event is pending at a time, as a device plays one round of a looping sound after
     * another: ShadowMediaPlayer's handler schedules the next event after each one, and a looping
     * sound's restart has just scheduled it too, so the pending events doubled at each round and the
     * main looper never came to rest (智慧拜访's timer service loops its sound from the visit's start).
     */
    @Override
    public void postEventDelayed(MediaEvent event, long delay) {
        getHandler().removeMessages(MEDIA_EVENT, event);
        super.postEventDelayed(event, delay);
    }

    private static void open(Uri uri, DataSource source) throws IOException {
        String scheme = uri.getScheme();
        try (InputStream in = scheme == null || scheme.equals("file") ? new FileInputStream(uri.getPath())
                : scheme.startsWith("http") ? new URL(uri.toString()).openStream()
                : RuntimeEnvironment.getApplication().getContentResolver().openInputStream(uri)) {
            AudioInputStream audio = AudioSystem.getAudioInputStream(new BufferedInputStream(in));
            addMediaInfo(source, new MediaInfo((int) (audio.getFrameLength() * 1000 / audio.getFormat().getFrameRate()), 0));
        } catch (UnsupportedAudioFileException e) {
            throw new IOException("not a sound this player reads: " + uri, e);
        }
    }
}
