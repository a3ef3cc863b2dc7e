package com.draletia.yiquantong;

import android.media.MediaRecorder;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.sound.sampled.AudioFileFormat;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;

/**
 * Robolectric's recorder with the device's microphone, for the tests and the start command
 * (robolectric.properties names it): Robolectric's writes no file, so where a recording leaves none
 * at the path that the app set, the microphone's silence stands there, as long as the recording ran
 * by the device's clock, as a WAV sound, which the device's player (DeviceMediaPlayer) reads.
 */
@Implements(MediaRecorder.class)
public class DeviceMediaRecorder extends ShadowMediaRecorder {
    private long startedAt;

    @Implementation
    @Override
    protected void start() {
        super.start();
        startedAt = SystemClock.elapsedRealtime();
    }

    @Implementation
    @Override
    protected void stop() {
        super.stop();
        File file = getOutputPath() == null ? null : new File(getOutputPath());
        if (file == null || file.exists()) {
            return;
        }
        // 8 kHz, 8-bit mono: silence is the middle value.
        AudioFormat format = new AudioFormat(8000, 8, 1, false, false);
        byte[] silence = new byte[(int) ((SystemClock.elapsedRealtime() - startedAt) * 8)];
        Arrays.fill(silence, (byte) 0x80);
        try {
            AudioSystem.write(new AudioInputStream(new ByteArrayInputStream(silence), format, silence.length), AudioFileFormat.Type.WAVE, file);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
