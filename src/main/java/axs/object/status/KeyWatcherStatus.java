/*
 * Describes a key cabinet device through flags at indices 0x14 to 0x1d over the legacy device
 * status. Several of these indices mean different things in IsoTechDeviceStatus, so an index is
 * only meaningful together with the class that reads it. getInfo returns the merged table.
 * getInfoDontShow returns a separate array of entries for indices 9 to 19, and getString appends
 * this class's flags after the parent's text.
 */
package axs.object.status;

import axs.object.beans.BeanConstants;
import axs.util.ByteStore;

/**
 *
 * Устройство ключи и ключницы Базовая таблица для всех исполнений ключниц
 *
 */
public class KeyWatcherStatus extends LegacyDeviceStatus {

    private static final long serialVersionUID = 6236732783389436393L;

    // Дверь остаалась открытой. Дверь ключницы оставалась открыта, когда по расписанию ее закрывали на запор.
    public final static byte DOOR_LEFT_OPEN = 0x14;

    // Потеря питания или сигнала контрольной точки
    public final static byte AC_POWER_LOSS = 0x15;

    /**
     * Has a reader and writer pair like the other flags, and appears in the table under
     * Status.slaveCommLost.
     */
    public final static byte SLAVE_COMM_LOST = 0x16;

    // Привлечения попыток автоматического доступа по НЗ ключам
    public final static byte ILLEGAL_ENTRY = 0x17;

    // Попытки свободного доступа к ключам с НР или ручным управлением .
    public final static byte ILLEGAL_ACCESS = 0x18;

    // Ключ не вовремя. Ключ должен был вернутся раньше, а вместо это ключ доступен
    public final static byte RETURN_VIOLATION = 0x19;

    // Неизвестный или не активный ключ возвращен, а так же возврат ключа в ключницу не в соответствии с расписанием.
    public final static byte INVALID_KEY = 0x1a;

    // Ключ замыкается к источнику питания
    public final static byte KEY_SHORTED = 0x1b;

    // Слабый аккумулятор в оперативной памяти
    public final static byte RAM_BATTERY = 0x1c;

    // Слабый аккумулятор slave-контроллеров
    public final static byte SLAVE_BATTERY_LOW = 0x1d;

    // Свободно
    public final static byte FREE_30 = 0x1e;

    /**
     * Sets the key cabinet type after any super constructor, replacing whatever type it assigned.
     */
    public KeyWatcherStatus() {
        setType(BeanConstants.TYPE_KEYWATCHER_DEVICE);
    }

    public KeyWatcherStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_KEYWATCHER_DEVICE);
    }

    public KeyWatcherStatus(ByteStore byteStore) {
        super(byteStore);
        setType(BeanConstants.TYPE_KEYWATCHER_DEVICE);
    }
    /**
     * Legacy entries come first, then the ten key cabinet flags; none of them names a set or reset
     * method.
     */
    protected static final StatusInfo[] kwInfo = StatusInfo.merge(legacyDeviceInfo, new StatusInfo[]{
        new StatusInfo(DOOR_LEFT_OPEN, "Status.doorLeftOpen"),
        new StatusInfo(AC_POWER_LOSS, "Status.acPowerLoss"),
        new StatusInfo(SLAVE_COMM_LOST, "Status.slaveCommLost"),
        new StatusInfo(ILLEGAL_ENTRY, "Status.illegalEntry"),
        new StatusInfo(ILLEGAL_ACCESS, "Status.illegalAccess"),
        new StatusInfo(RETURN_VIOLATION, "Status.returnViolation"),
        new StatusInfo(INVALID_KEY, "Status.invalidKey"),
        new StatusInfo(KEY_SHORTED, "Status.keyShorted"),
        new StatusInfo(RAM_BATTERY, "Status.ramBattery"),
        new StatusInfo(SLAVE_BATTERY_LOW, "Status.slaveBatteryLow")
    });

    /**
     * A standalone array that is not merged with any base table. It holds exactly eleven entries,
     * for indices 9 through 19. Some entries also name methods, such as syncDateTime or
     * pauseDataCollection and restartDataCollection.
     */
    protected static final StatusInfo[] kwInfoDontShow = new StatusInfo[]{
        new StatusInfo((byte) 9, "Status.noGateControl", "setGateControlOff"),
        new StatusInfo((byte) 10, "Status.hasTransactions"),
        new StatusInfo((byte) 11, "Status.needSyncTime", "syncDateTime"),
        new StatusInfo((byte) 12, "Status.pauseDataCollection", "pauseDataCollection", "restartDataCollection"),
        new StatusInfo((byte) 13, "Status.bufferFull"),
        new StatusInfo((byte) 14, "Status.bufferQuiteFull"),
        new StatusInfo((byte) 15, "Status.dataCollectionAnomaly"),
        new StatusInfo((byte) 16, "Status.onLine"),
        new StatusInfo((byte) 17, "Status.dialing"),
        new StatusInfo((byte) 18, "Status.tamperAlarm"),
        new StatusInfo((byte) 19, "Status.outOfOrder")
    };

    @Override
    public StatusInfo[] getInfo() {
        return kwInfo;
    }

    /**
     * Returns the shared static array, so any change to its contents affects every instance.
     */
    @Override
    public StatusInfo[] getInfoDontShow() {
        return kwInfoDontShow;
    }

    /**
     * Tokens follow the flags' index order, 0x14 to 0x1d, each with a trailing space, after the
     * text produced by the parent.
     */
    @Override
    protected String getString() {
        String result = super.getString();

        if (isDoorLeftOpen()) {
            result += "DOOR_LEFT_OPEN ";
        }

        if (isAcPowerLoss()) {
            result += "AC_POWER_LOSS ";
        }

        if (isSlaveCommLost()) {
            result += "SLAVE_COMM_LOST ";
        }

        if (isIllegalEntry()) {
            result += "ILLEGAL_ENTRY ";
        }

        if (isIllegalAccess()) {
            result += "ILLEGAL_ACCESS ";
        }

        if (isReturnViolation()) {
            result += "RETURN_VIOLATION ";
        }

        if (isInvalidKey()) {
            result += "INVALID_KEY ";
        }

        if (isKeyShorted()) {
            result += "KEY_SHORTED ";
        }

        if (isRamBattery()) {
            result += "RAM_BATTERY ";
        }

        if (isSlaveBatteryLow()) {
            result += "SLAVE_BATTERY_LOW ";
        }

        return result;
    }

    /**
     * Дверь ключницы оставалась открыта, когда по расписанию ее закрывали на
     * запор.
     *
     * @return true or false
     */
    public boolean isDoorLeftOpen() {
        return getBit(DOOR_LEFT_OPEN);
    }

    public boolean isAcPowerLoss() {
        return getBit(AC_POWER_LOSS);
    }

    public boolean isSlaveCommLost() {
        return getBit(SLAVE_COMM_LOST);
    }

    public boolean isIllegalEntry() {
        return getBit(ILLEGAL_ENTRY);
    }

    public boolean isIllegalAccess() {
        return getBit(ILLEGAL_ACCESS);
    }

    public boolean isReturnViolation() {
        return getBit(RETURN_VIOLATION);
    }

    public boolean isInvalidKey() {
        return getBit(INVALID_KEY);
    }

    public boolean isKeyShorted() {
        return getBit(KEY_SHORTED);
    }

    public boolean isRamBattery() {
        return getBit(RAM_BATTERY);
    }

    public boolean isSlaveBatteryLow() {
        return getBit(SLAVE_BATTERY_LOW);
    }

    /**
     * Each setter writes only its own bit through setBit; none of them touches other flags or uses
     * setLockedBit.
     */
    public void setDoorLeftOpen(boolean value) {
        setBit(value, DOOR_LEFT_OPEN);
    }

    public void setAcPowerLoss(boolean value) {
        setBit(value, AC_POWER_LOSS);
    }

    public void setSlaveCommLost(boolean value) {
        setBit(value, SLAVE_COMM_LOST);
    }

    public void setIllegalEntry(boolean value) {
        setBit(value, ILLEGAL_ENTRY);
    }

    public void setIllegalAccess(boolean value) {
        setBit(value, ILLEGAL_ACCESS);
    }

    public void setReturnViolation(boolean value) {
        setBit(value, RETURN_VIOLATION);
    }

    public void setInvalidKey(boolean value) {
        setBit(value, INVALID_KEY);
    }

    public void setKeyShorted(boolean value) {
        setBit(value, KEY_SHORTED);
    }

    public void setRamBattery(boolean value) {
        setBit(value, RAM_BATTERY);
    }

    public void setSlaveBatteryLow(boolean value) {
        setBit(value, SLAVE_BATTERY_LOW);
    }
}
