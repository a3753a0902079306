/*
 * Fans alarm-emitter calls out to the status observers held by the StatusNotifier base, so a group
 * of observers acts as a single emitter. Every method works under lock() on the observer array and
 * forwards only to observers of the matching interface. Any observer that throws is logged and
 * skipped so the rest still run. Acknowledge and notifier registration first ask whether any
 * observer has filtering enabled, and return a failure value when none does. Results are combined
 * into summed counts, a merged code array or one success value.
 */
package axs.object;

import axs.db.types.AlarmCode;
import axs.interfaces.remote.AcknowledgeNotifier;
import axs.interfaces.remote.AlarmEmitter;
import axs.interfaces.remote.FiltrableAlarmEmitter;
import axs.object.beans.BaseBean;
import axs.object.beans.BaseBeanPublisher;
import axs.object.status.StatusObserver;
import axs.util.ArrayUtils;
import axs.util.ExtDbType;
import axs.util.logger.Logger;

public class FiltrableAlarmEmitterNotifier 
        extends StatusNotifier implements AlarmEmitter {

    public FiltrableAlarmEmitterNotifier(BaseBeanPublisher b) {
        super(b);
    }

    @Override
    public boolean isFilterEnabled() {
        synchronized (lock()) {
            return isFilterEnabled(statusObservers.array());
        }
    }

    /**
     * True as soon as one AlarmEmitter observer reports filtering. An observer that throws counts
     * as not enabled, and an empty array gives false. Callers pass the array they are about to
     * walk, so the check and the loop see the same observers.
     */
    private boolean isFilterEnabled(Object[] arr) {
        AlarmEmitter a;
        StatusObserver s;
        for (int i = 0; i < arr.length; i++) {
            s = (StatusObserver) arr[i];
            if (s instanceof AlarmEmitter) {
                a = (AlarmEmitter) s;
                try {
                    if (a.isFilterEnabled()) {
                        return true;
                    }
                } catch (Throwable t) {
                    Logger.drop(t);
                }
            }
        }
        return false;
    }

    /**
     * Returns -1 when no observer filters. Otherwise returns the sum of the positive counts from
     * FiltrableAlarmEmitter observers: results 2, -1 and 3 give 5, and 0 means nothing was
     * acknowledged.
     */
    @Override
    public int acknowledge(short code) {
        FiltrableAlarmEmitter a;
        StatusObserver s;
        int cnt = 0, app;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            if (!isFilterEnabled(arr))
                return -1;
            for (int i = 0; i < arr.length; i++) {
                s = (StatusObserver) arr[i];
                if (s instanceof FiltrableAlarmEmitter) {
                    a = (FiltrableAlarmEmitter) s;
                    try {
                        app = a.acknowledge(code);
                        if (app > 0) {
                            cnt += app;
                        }
                    } catch (Throwable t) {
                        Logger.drop(t);
                    }
                }
            }
            return cnt;
        }
    }

    /**
     * Succeeds only if every observer either isn't an AlarmEmitter or hands back the same
     * notifier; then a is returned, else null. With three observers (one plain, one returning a,
     * one returning null) the count is 2 of 3, so the result is null. Observers that accepted the
     * notifier before a failure keep it.
     */
    @Override
    public final AcknowledgeNotifier setAcknowledgeNotifier(AcknowledgeNotifier a) {
        AlarmEmitter ae;
        StatusObserver s;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            boolean ok = false;
            if (isFilterEnabled(arr)) {
                int cnt = 0;
                for (int i = 0; i < arr.length; i++) {
                    s = (StatusObserver) arr[i];
                    if (s instanceof AlarmEmitter) {
                        ae = (AlarmEmitter) s;
                        try {
                            if (ae.setAcknowledgeNotifier(a) == a) {
                                cnt++;
                            }
                        } catch (Throwable t) {
                            Logger.drop(t);
                        }
                    } else {
                        cnt++;
                    }
                }
                ok = cnt == arr.length;
            }
            return ok ? a : null;
        }
    }

    /**
     * Mirror of setAcknowledgeNotifier: success needs each AlarmEmitter to return null and is
     * signalled by returning null. Any failure, or no filtering observer at all, hands a back.
     */
    @Override
    public final AcknowledgeNotifier unsetAcknowledgeNotifier(AcknowledgeNotifier a) {
        AlarmEmitter ae;
        StatusObserver s;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            boolean ok = false;
            if (isFilterEnabled(arr)) {
                int cnt = 0;
                for (int i = 0; i < arr.length; i++) {
                    s = (StatusObserver) arr[i];
                    if (s instanceof AlarmEmitter) {
                        ae = (AlarmEmitter) s;
                        try {
                            if (ae.unsetAcknowledgeNotifier(a) == null) {
                                cnt++;
                            }
                        } catch (Throwable t) {
                            Logger.drop(t);
                        }
                    } else {
                        cnt++;
                    }
                }
                ok = cnt == arr.length;
            }
            return ok ? null : a;
        }
    }

    /**
     * Same counting as acknowledge(short), but it asks every AlarmEmitter observer rather than
     * only FiltrableAlarmEmitter ones.
     */
    @Override
    public int acknowledge() {
        AlarmEmitter a;
        StatusObserver s;
        int cnt = 0, app;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            if (!isFilterEnabled(arr))
                return -1;
            for (int i = 0; i < arr.length; i++) {
                s = (StatusObserver) arr[i];
                if (s instanceof AlarmEmitter) {
                    a = (AlarmEmitter) s;
                    try {
                        app = a.acknowledge();
                        if (app > 0) {
                            cnt += app;
                        }
                    } catch (Throwable t) {
                        Logger.drop(t);
                    }
                }
            }
            return cnt;
        }
    }
    
    /**
     * Starts from an empty array, so the result is never null and stays empty when no
     * FiltrableAlarmEmitter observer exists. Unlike acknowledge, it doesn't require filtering to
     * be enabled.
     */
    @Override
    public AlarmCode[] getAlarmCodes() {
        AlarmCode[] codes = new AlarmCode[0];
        FiltrableAlarmEmitter a;
        StatusObserver s;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            for (int i = 0; i < arr.length; i++) {
                s = (StatusObserver) arr[i];
                if (s instanceof FiltrableAlarmEmitter) {
                    a = (FiltrableAlarmEmitter) s;
                    try {
                        codes = (AlarmCode[]) ArrayUtils.merge(codes, a.getAlarmCodes());
                    } catch (Throwable t) {
                        Logger.drop(t);
                    }
                }
            }
        }
        return codes;
    }

    @Override
    public void ping() {
        // DOES NOTHING
    }

    @Override
    public void saveEvent(BaseBean b, int row, short code, boolean push, Object value,
                          long timestamp, ExtDbType[] inputs) {
        FiltrableAlarmEmitter a;
        StatusObserver s;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            for (int i = 0; i < arr.length; i++) {
                s = (StatusObserver) arr[i];
                if (s instanceof FiltrableAlarmEmitter) {
                    a = (FiltrableAlarmEmitter) s;
                    try {
                        a.saveEvent(b, row, code, push, value, timestamp, inputs);
                    } catch (Throwable t) {
                        Logger.drop(t);
                    }
                }
            }
        }
    }

    @Override
    public final void notifyStatusChange(byte id, boolean push, short code) {
        // Passes a null value, so both overloads reach observers through one path.
        notifyStatusChange(id, push, code, null);
    }

    /**
     * Only FiltrableAlarmEmitter observers receive the change; other status observers are skipped
     * here.
     */
    @Override
    public final void notifyStatusChange(byte status, boolean push,
                                         short code, Object value) {
        FiltrableAlarmEmitter fa;
        StatusObserver s;
        synchronized (lock()) {
            Object[] arr = statusObservers.array();
            for (int i = 0; i < arr.length; i++) {
                s = (StatusObserver) arr[i];
                if (s instanceof FiltrableAlarmEmitter) {
                    fa = (FiltrableAlarmEmitter) s;
                    try {
                        fa.notifyStatusChange(status, push, code, value);
                    } catch (Throwable t) {
                        Logger.drop(t);
                    }
                }
            }
        }
    }
}
