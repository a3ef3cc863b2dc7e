/*
 * Forwards telephony callbacks into a CellInfoMonitor held as monitor, casting it on each call. On
 * cell info and signal strength changes, a fresh monitor snapshot is saved to CellInfoStore when
 * the monitor's reporter has a listener and a monitor. Cell info and cell location changes refresh
 * the monitor's cell data at most once per 500 ms, and both share lastUpdateTime, so either
 * callback throttles the other. Service state changes refresh or reset the cell data, and the
 * remaining overrides only call the base class.
 */
package app.telemetry;

import android.os.SystemClock;
import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

import java.util.List;

public final class PhoneStateChangeListener extends PhoneStateListener {
    /**
     * Typed as Object, but each callback that uses it casts it to CellInfoMonitor, so it must be
     * one.
     */
    public final Object monitor;

    public PhoneStateChangeListener(Object obj) {
        this.monitor = obj;
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCallStateChanged(int i, String str) {
        // Pass-through to the base class; call state is not used.
        super.onCallStateChanged(i, str);
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCellInfoChanged(List list) {
        try {
            // The snapshot save runs before, and independently of, the 500 ms throttle below, so
            // it happens on every cell info change.
            if (((CellInfoMonitor) this.monitor).reporter != null) {
                CellInfoReporter reporter = ((CellInfoMonitor) this.monitor).reporter;
                try {
                    if (reporter.listener != null) {
                        CellInfoMonitor reporterMonitor = reporter.monitor;
                        if (reporterMonitor != null) {
                            CellInfoStore.save(reporterMonitor.snapshot());
                        }
                    }
                } catch (Throwable th) {
                    ErrorLogger.log(th, "cl", "upc");
                }
            }
            // Throttle cell updates to at most one every 500 ms
            if (SystemClock.elapsedRealtime() - ((CellInfoMonitor) this.monitor).lastUpdateTime >= 500) {
                // The cell location is fetched from the monitor because this callback supplies
                // only the list. Example: with lastUpdateTime at 10000 ms, a change at 10300 is
                // skipped, while one at 10500 refreshes and sets lastUpdateTime to 10500.
                CellLocation cellLocation = ((CellInfoMonitor) this.monitor).getCellLocation();
                ((CellInfoMonitor) this.monitor).updateCellLocation(cellLocation);
                ((CellInfoMonitor) this.monitor).updateCellInfo(list);
                ((CellInfoMonitor) this.monitor).lastUpdateTime = SystemClock.elapsedRealtime();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override // android.telephony.PhoneStateListener
    public final void onCellLocationChanged(CellLocation cellLocation) {
        // Acts only while the monitor's listening flag is set; the cell info list is fetched from
        // the monitor because this callback supplies only the location.
        if (((CellInfoMonitor) this.monitor).listening && SystemClock.elapsedRealtime() - ((CellInfoMonitor) this.monitor).lastUpdateTime >= 500) {
            try {
                ((CellInfoMonitor) this.monitor).updateCellLocation(cellLocation);
                ((CellInfoMonitor) this.monitor).updateCellInfo(((CellInfoMonitor) this.monitor).getAllCellInfo());
                ((CellInfoMonitor) this.monitor).lastUpdateTime = SystemClock.elapsedRealtime();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }

    @Override // android.telephony.PhoneStateListener
    public final void onDataConnectionStateChanged(int i) {
        super.onDataConnectionStateChanged(i);
    }

    @Override // android.telephony.PhoneStateListener
    public final void onServiceStateChanged(ServiceState serviceState) {
        try {
            int iState = serviceState.getState();
            // State 0 is ServiceState.STATE_IN_SERVICE and 1 is STATE_OUT_OF_SERVICE; other
            // states, such as power off, are ignored.
            if (iState == 0) {
                try {
                    ((CellInfoMonitor) this.monitor).refresh(false, false);
                } catch (Throwable unused) {
                }
            } else if (iState == 1) {
                try {
                    ((CellInfoMonitor) this.monitor).resetCellInfo();
                } catch (Throwable unused2) {
                }
            }
        } catch (Throwable unused3) {
        }
    }

    @Override // android.telephony.PhoneStateListener
    public final void onSignalStrengthChanged(int i) {
        super.onSignalStrengthChanged(i);
    }

    @Override // android.telephony.PhoneStateListener
    public final void onSignalStrengthsChanged(SignalStrength signalStrength) {
        // A null strength is ignored, which keeps the last stored value and skips the snapshot
        // save.
        if (signalStrength != null) {
            ((CellInfoMonitor) this.monitor).signalStrength = signalStrength;
            try {
                if (((CellInfoMonitor) this.monitor).reporter != null) {
                    CellInfoReporter reporter = ((CellInfoMonitor) this.monitor).reporter;
                    try {
                        if (reporter.listener != null) {
                            CellInfoMonitor reporterMonitor = reporter.monitor;
                            if (reporterMonitor != null) {
                                CellInfoStore.save(reporterMonitor.snapshot());
                            }
                        }
                    } catch (Throwable th) {
                        ErrorLogger.log(th, "cl", "upc");
                    }
                }
            } catch (Throwable unused) {
            }
        }
    }
}
