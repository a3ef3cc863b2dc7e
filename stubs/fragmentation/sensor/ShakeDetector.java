// Stand-in for the Fragmentation library (me.yokeyword:fragmentationx, not served): its debug
// helper that listens for a shake to show the fragment stack (DebugStackDelegate), under the name
// the app's code uses. The stand-in has no stack view, so it never registers for the sensor.
package sensor;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class ShakeDetector implements SensorEventListener {
    /** Set while the listener is registered; null otherwise. */
    public SensorManager sensorManager;

    @Override
    public void onSensorChanged(SensorEvent event) {
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
