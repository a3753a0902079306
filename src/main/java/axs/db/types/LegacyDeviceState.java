package axs.db.types;

import axs.object.status.LegacyDeviceStatus;
import axs.object.status.Status;
import axs.object.status.StatusUtils;

/**
 * Holds a LegacyDeviceStatus; the constructors substitute a new one for a null status.
 */
public class LegacyDeviceState extends ObjectState {
    
    static final long serialVersionUID = 6270587366375247237L;
    
    /**
     * Method LegacyDeviceState.
     */
    public LegacyDeviceState() {
        this(null);
    }
    
    /**
     * Method LegacyDeviceState.
     * @param legacyDeviceStatus Status
     */
    public LegacyDeviceState(final Status legacyDeviceStatus) {
        this(0, System.currentTimeMillis(), legacyDeviceStatus);
    }
    
    /**
     * Method LegacyDeviceState.
     * @param panelId int
     * @param timeStamp long
     * @param statusCode short
     */
    public LegacyDeviceState(final int panelId, final long timeStamp, final short statusCode) {
        // The raw status code is turned into a Status by StatusUtils; the getter's cast fails
        // unless the result is a LegacyDeviceStatus.
        this(panelId, timeStamp, StatusUtils.getStatus(statusCode));
    }
    
    /**
     * Method LegacyDeviceState.
     * @param panelId int
     * @param timeStamp long
     * @param legacyDeviceStatus Status
     */
    public LegacyDeviceState(final int panelId, final long timeStamp, final Status legacyDeviceStatus) {
        // A null status becomes a fresh LegacyDeviceStatus.
        super(panelId, timeStamp, (legacyDeviceStatus == null) ? new LegacyDeviceStatus() : legacyDeviceStatus);
    }
    
    /*
     * Promoted method
     */
    public LegacyDeviceStatus getLegacyDeviceStatus() {
        // Throws ClassCastException if a status of another type was stored.
        return (LegacyDeviceStatus) getObjectStatus();
    }
}
