/*
 * Sensor listener that computes the magnitude of each reading's three-axis vector in g and calls
 * the registered ShakeListener when it passes the threshold. Any failure is handed to
 * ExceptionReporter. Once this listener is in the reported set, both callbacks return at once.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

public final class ShakeDetector implements SensorEventListener {
    public ShakeListener shakeListener;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (ExceptionReporter.reportedObjects.contains(this)) {
            return;
        }
        try {
            sensor.getClass();
        } catch (Throwable th) {
            ExceptionReporter.reportFailure(this, th);
        }
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        if (ExceptionReporter.reportedObjects.contains(this)) {
            return;
        }
        try {
            sensorEvent.getClass();
            // Read once into a local, so the null check and the call use the same listener.
            ShakeListener listener = this.shakeListener;
            if (listener != null) {
                float[] fArr = sensorEvent.values;
                float f = fArr[0];
                float f2 = fArr[1];
                float f3 = fArr[2];
                // acceleration in multiples of standard gravity; above 2.3 g counts as a shake
                double d = f / 9.80665f;
                double d2 = f2 / 9.80665f;
                double d3 = f3 / 9.80665f;
                // Example: values (0, 0, 24.5) give 24.5 / 9.80665 ≈ 2.50 g, above 2.3, so onShake
                // fires; (0, 0, 9.81) gives about 1.0 g and does not.
                if (Math.sqrt((d3 * d3) + ((d2 * d2) + (d * d))) > 2.3d) {
                    listener.onShake();
                }
            }
        } catch (Throwable th) {
            ExceptionReporter.reportFailure(this, th);
        }
    }
}
