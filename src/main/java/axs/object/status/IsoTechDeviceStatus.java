/*
 * Extends the legacy device status with passage and power flags at indices 0x15 to 0x19, while
 * 0x14 is held as FREE_20 and left unused. The table builds on LegacyAcStatus.legacyDeviceInfo,
 * and IsoClassDeviceStatus in turn builds its own table on this one. getString appends these flags
 * after the parent's text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 * IsoTech класса "устройство"<br>
 * Базовый класс для контроллеров и дочерних устройств.
 */
public class IsoTechDeviceStatus extends LegacyDeviceStatus {

    static final long serialVersionUID = 6018983117814443281L;

    /**
     * Not listed in the table and has no accessors.
     */
    public final static byte FREE_20 = 0x14;

    public final static byte PREVENTED_READING = 0x15;
    
    // Проход разрешен
    public final static byte TRANSIT_GRANTED = 0x16;
    
    // Проход запрещен
    public final static byte TRANSIT_DENIED = 0x17;

    // Аккумуляторное питание
    public final static byte BATTERY_POWER = 0x18;
    
    // Занят
    public final static byte BUSY = 0x19;

    /**
     * Subclass constructors call setType again afterwards, so for those instances this type is
     * replaced.
     */
    public IsoTechDeviceStatus() {
        setType(BeanConstants.TYPE_ISOTECH_DEVICE);
    }

    public IsoTechDeviceStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_ISOTECH_DEVICE);
    }

    public IsoTechDeviceStatus(ByteStore byteStore) {
        super(byteStore);
        setType(BeanConstants.TYPE_ISOTECH_DEVICE);
    }
    /**
     * IsoClassDeviceStatus merges this array into its own table. Java initializes this class
     * before its subclass, so the array is already built when the subclass reads it.
     */
    protected static final StatusInfo[] isoTechDeviceInfo = StatusInfo.merge(LegacyAcStatus.legacyDeviceInfo, new StatusInfo[]{
        new StatusInfo(PREVENTED_READING, "Status.preventedReading", "setPreventedReading"),
        new StatusInfo(TRANSIT_GRANTED, "Status.transitGranted"),
        new StatusInfo(TRANSIT_DENIED, "Status.transitDenied"),
        new StatusInfo(BATTERY_POWER, "Status.batteryPower"),
        new StatusInfo(BUSY, "Status.busy")
    });

    @Override
    public StatusInfo[] getInfo() {
        return isoTechDeviceInfo;
    }

    /**
     * TRANSIT_DENIED is printed before TRANSIT_GRANTED, the reverse of their order in the table.
     */
    @Override
    protected String getString() {
        String tmpStr = super.getString();
        if (isPreventedReading()) {
            tmpStr += "PREVENTED_READING ";
        }
        if (isTransitDenied()) {
            tmpStr += "TRANSIT_DENIED ";
        }
        if (isTransitGranted()) {
            tmpStr += "TRANSIT_GRANTED ";
        }
        if (isBatteryPower()) {
            tmpStr += "BATTERY_POWER ";
        }
        if (isBusy()) {
            tmpStr += "BUSY ";
        }
        return tmpStr;
    }

    /**
     * These two accessors are final, so subclasses cannot change how PREVENTED_READING is read or
     * written. The table entry names setPreventedReading.
     */
    final public void setPreventedReading(boolean value) {
        setBit(value, PREVENTED_READING);
    }

    final public boolean isPreventedReading() {
        return getBit(PREVENTED_READING);
    }

    public boolean isTransitDenied() {
        return getBit(TRANSIT_DENIED);
    }

    public boolean isTransitGranted() {
        return getBit(TRANSIT_GRANTED);
    }

    public void setTransitDenied(boolean value) {
        setBit(value, TRANSIT_DENIED);
    }

    public void setTransitGranted(boolean value) {
        setBit(value, TRANSIT_GRANTED);
    }

    public void setBatteryPower(boolean value) {
        setBit(value, BATTERY_POWER);
    }

    public boolean isBatteryPower() {
        return getBit(BATTERY_POWER);
    }

    public boolean isBusy() {
        return getBit(BUSY);
    }

    public void setBusy(boolean value) {
        setBit(value, BUSY);
    }

}
