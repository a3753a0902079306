/*
 * Extends the IsoTech device status with four passage and door flags at indices 0x1a, 0x1c, 0x1e
 * and 0x1f, leaving 0x1b and 0x1d unused here. Their entries are appended to the parent's table,
 * their tokens to the parent's status text, and three of them, with out of order, raise the
 * summary alarm. OPEN is the only flag written through setLockedBit, and no flag here has a
 * no-argument setter.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * IsoTech класса "устройство"<br>
 * Базовый класс для контроллеров и дочерних устройств.
 */
public class IsoClassDeviceStatus extends IsoTechDeviceStatus {

    static final long serialVersionUID = 1641295224194876001L;

    // Аномалия прохода
    public final static byte TRANSIT_ANOMALY = 0x1a;
    
    // Открыт
    public final static byte OPEN = 0x1c;
    
    // Принудительно открыт
    public final static byte FORCED = 0x1e;
    
    // Не закрыт
    public final static byte NOT_CLOSED = 0x1f;

    /**
     * Sets the type after the super constructor, replacing the IsoTech device type that the parent
     * constructor assigns.
     */
    public IsoClassDeviceStatus() {
        setType(BeanConstants.TYPE_ISOCLASS_DEVICE);
    }
    
    public IsoClassDeviceStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_ISOCLASS_DEVICE);
    }
    
    public IsoClassDeviceStatus(ByteStore byteStore) {
        super(byteStore);
        setType(BeanConstants.TYPE_ISOCLASS_DEVICE);
    }
    /**
     * Parent entries come first. OPEN names only a set method, while FORCED and NOT_CLOSED name
     * both set and reset methods.
     */
    protected static final StatusInfo[] isoClassDeviceInfo = StatusInfo.merge(isoTechDeviceInfo, new StatusInfo[]{
        new StatusInfo(TRANSIT_ANOMALY, "Status.transitAnomaly"),
        new StatusInfo(OPEN, "Status.open", "setOpen"),
        new StatusInfo(FORCED, "Status.forced", "setForced", "resetForced"),
        new StatusInfo(NOT_CLOSED, "Status.notClosed", "setNotClosed", "resetNotClosed")        
    });

    @Override
    public StatusInfo[] getInfo() {
        return isoClassDeviceInfo;
    }
    
    @Override
    protected String getString() {
        String tmpStr = super.getString();
        if (isTransitAnomaly()) {
            tmpStr += "TRANSIT-ANOMALY ";
        }
        if (isOpen()) {
            tmpStr += "OPEN ";
        }
        if (isForced()) {
            tmpStr += "FORCED ";
        }
        if (isNotClosed()) {
            tmpStr += "NOT_CLOSED ";
        }
        return tmpStr;
    }

    public boolean isTransitAnomaly() {
        return getBit(TRANSIT_ANOMALY);
    }
    
    public void setTransitAnomaly(boolean value) {
        setBit(value, TRANSIT_ANOMALY);
    }
    
    public boolean isOpen() {
        return getBit(OPEN);
    }

    /**
     * The index list handed to setLockedBit; it holds only OPEN itself.
     */
    static final private int[] lockIndexes = new int[]{OPEN};

    /**
     * Unlike the other setters, this one goes through the inherited setLockedBit.
     */
    public void setOpen(boolean value) {
        setLockedBit(value, OPEN, lockIndexes);
    }
    
    public boolean isForced() {
        return getBit(FORCED);
    }

    public void setForced(boolean value) {
        setBit(value, FORCED);
    }

    public boolean isNotClosed() {
        return getBit(NOT_CLOSED);
    }
    
    public void setNotClosed(boolean value) {
        setBit(value, NOT_CLOSED);
    }
    
    /**
     * OPEN alone does not raise the alarm; a transit anomaly, out of order, not closed or forced
     * does. The alarm is only ever set to true here, never cleared.
     */
    @Override
    public SummaryStatus summarize() {
        SummaryStatus ss = super.summarize();

        if (isTransitAnomaly() || isOutOfOrder() || isNotClosed() || isForced()) {
            ss.setAlarm(true);
        } 

        return ss;
    }
    
}
