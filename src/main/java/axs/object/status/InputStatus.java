/*
 * Holds the status of a sensor input as flags at fixed bit indices, stored through the
 * getBit/setBit methods inherited from BaseStatus. The byte constants are those indices. inputInfo
 * adds the input entries to the base table that getInfo exposes. getValue and setValue pack and
 * unpack seven of the flags into a single byte. summarize folds the flags into the shared
 * SummaryStatus, and verify reduces them to one integer code by a fixed priority. The static
 * helpers classify those integer codes, and verifyToString names them.
 */
package axs.object.status;

import axs.interfaces.getter.InputStatusGetter;
import axs.interfaces.setter.InputStatusSetter;
import axs.object.beans.BeanConstants;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Base InputStatus class
 */
public class InputStatus extends BaseStatus implements InputStatusGetter, InputStatusSetter {

    /**
     * A fixed serialVersionUID keeps instances written by earlier builds deserializable; changing
     * it makes them unreadable.
     */
    static final long serialVersionUID = -2876425110335929137L;

    // Отсоединилось считыватель/шлейф заблокирован
    public final static byte PARTIAL_DISABLE = 0x04;

    // Произошла тревога по шлейфу
    public final static byte ALARM = 0x05;

    // Устройство открыли (тампер)
    public final static byte TAMPER_ALARM = 0x06;

    // Короткое замыкание на выходах устройства
    public final static byte SHORTCUT_ALARM = 0x07;

    // Устройство не подключено (обрыв)
    public final static byte CUT_ALARM = 0x08;

    /**
     * Carried as bit 0 in the packed byte of getValue and setValue.
     */
    public final static byte SENSOR_NORMAL = 0x09;

    // Если в зоне где датчик будут снимут с охраны датчик, установится такой бит.
    public final static byte ZONE_PARTIAL_DISABLE = 0x0a;

    // состояние Предтревоги
    public final static byte PRE_ALARM = 0x0b;

    // Сенсор исключен системой автоматически
    public final static byte SENSOR_AUTO_EXCLUDED = 0x0c;

    // режим тест на датчике
    public final static byte TEST = 0x0d;

    // устройство работает, не авария, но её можно и погасить
    public final static byte LED_ACTIVE = 0x0e;

    /**
     * The raw failure flag; isFailure() also reports true for cut, short-circuit and mask alarms,
     * so read this index directly when only the raw flag matters.
     */
    public final static byte FAILURE = 0x10;

    // выходы замкнуты/разомкнуты паралельно
    public final static byte MASK_ALARM = 0x14;

    // свободный 0x15
    public final static byte FREE_21 = 0x15;

    // произошло удаление тревоги из памяти панели
    public final static byte MEMORY_ALARM = 0x16;

    // свободный 0x17
    public final static byte FREE_23 = 0x17;

    // свободный 0x18
    public final static byte FREE_24 = 0x18;

    // свободный 0x19
    public final static byte FREE_25 = 0x19;

    /**
     * setType runs after any super constructor, so TYPE_INPUT replaces whatever type the base
     * class set; subclasses do the same with their own type.
     */
    public InputStatus() {
        setType(BeanConstants.TYPE_INPUT);
    }

    public InputStatus(StatusValue sv) {
        super(sv);
        setType(BeanConstants.TYPE_INPUT);
    }

    public InputStatus(ByteStore byteStore) {
        super(byteStore);
        setType(BeanConstants.TYPE_INPUT);
    }
    /**
     * Base entries come first, then the input entries. Each entry pairs a bit index with a message
     * key, and some also name methods, such as setTest and resetTest defined below. The FREE_
     * indices are left out of this table.
     */
    protected static final StatusInfo[] inputInfo = StatusInfo.merge(baseInfo, new StatusInfo[]{
        new StatusInfo(PARTIAL_DISABLE, "Status.partialDisable", "setPartialDisable", "resetPartialDisable"),
        new StatusInfo(ALARM, "Status.alarm"),
        new StatusInfo(TAMPER_ALARM, "Status.tamperAlarm"),
        new StatusInfo(SHORTCUT_ALARM, "Status.shortCutAlarm"),
        new StatusInfo(CUT_ALARM, "Status.cutAlarm"),
        new StatusInfo(SENSOR_NORMAL, "Status.sensorNormal"),
        new StatusInfo(ZONE_PARTIAL_DISABLE, "Status.zonePartialDisable"),
        new StatusInfo(PRE_ALARM, "Status.preAlarm"),
        new StatusInfo(SENSOR_AUTO_EXCLUDED, "Status.sensorAutoExcluded", "setSensorAutoExcluded", "resetSensorAutoExcluded"),
        new StatusInfo(TEST, "Status.test", "setTest", "resetTest"),
        new StatusInfo(LED_ACTIVE, "Status.ledActive"),
        new StatusInfo(MASK_ALARM, "Status.maskAlarm"),
        new StatusInfo(MEMORY_ALARM, "Status.memoryAlarm", "setMemoryAlarm", "resetMemoryAlarm"),
        new StatusInfo(FAILURE, "Status.failure")
    });

    /**
     * Returns the single static array shared by every instance, so any change to its contents is
     * seen by all of them.
     */
    @Override
    public StatusInfo[] getInfo() {
        return inputInfo;
    }

    /**
     * Packs seven flags into bits 0 to 6: sensor normal, alarm, tamper, short circuit, cut, mask
     * and the raw FAILURE flag. For example, alarm plus tamper gives 2 + 4 = 6. Bit 6 reads
     * getBit(FAILURE) instead of isFailure(), so a cut alarm alone yields 16 and not 80. Bit 7 is
     * never set, so the result is always in 0..127.
     */
    @Override
    public byte getValue() {
        byte value = 0;
        value = (byte) TextUtils.setBit(value, 0, isSensorNormal());
        value = (byte) TextUtils.setBit(value, 1, isAlarm());
        value = (byte) TextUtils.setBit(value, 2, isTamperAlarm());
        value = (byte) TextUtils.setBit(value, 3, isShortCutAlarm());
        value = (byte) TextUtils.setBit(value, 4, isCutAlarm());
        value = (byte) TextUtils.setBit(value, 5, isMaskAlarm());
        value = (byte) TextUtils.setBit(value, 6, getBit(FAILURE));
        return value;
    }

    /**
     * Only zero or a single set bit has a name; any combination, for example 6 for alarm plus
     * tamper, falls through to "INVALID VALUE: 6".
     */
    public String getStringValue() {
        byte value = getValue();
        switch (value) {
            case 0:
                return "NORMAL";
            case 1:
                return "SENSOR NORMAL";
            case 2:
                return "ALARM";
            case 4:
                return "TAMPER";
            case 8:
                return "SHORTCUT";
            case 16:
                return "CUT";
            case 32:
                return "MASK";
            case 64:
                return "FAILURE";
            default:
                return "INVALID VALUE: " + value;
        }
    }

    /**
     * The inverse of getValue: setValue(getValue()) restores the same seven flags. Flags outside
     * the byte, such as partial disable, test or memory alarm, are left untouched.
     */
    @Override
    public void setValue(byte value) {
        setSensorNormal(TextUtils.getBit(value, 0));
        setAlarm(TextUtils.getBit(value, 1));
        setTamperAlarm(TextUtils.getBit(value, 2));
        setShortCutAlarm(TextUtils.getBit(value, 3));
        setCutAlarm(TextUtils.getBit(value, 4));
        setMaskAlarm(TextUtils.getBit(value, 5));
        setFailure(TextUtils.getBit(value, 6));
    }

    @Override
    public boolean isSensorNormal() {
        return getBit(SENSOR_NORMAL);
    }

    @Override
    public boolean isPartialDisable() {
        return getBit(PARTIAL_DISABLE);
    }

    @Override
    public boolean isAlarm() {
        return getBit(ALARM);
    }

    @Override
    public boolean isPreAlarm() {
        return getBit(PRE_ALARM);
    }

    @Override
    public boolean isTamperAlarm() {
        return getBit(TAMPER_ALARM);
    }

    @Override
    public boolean isShortCutAlarm() {
        return getBit(SHORTCUT_ALARM);
    }

    @Override
    public boolean isCutAlarm() {
        return getBit(CUT_ALARM);
    }

    @Override
    public boolean isZonePartialDisable() {
        return getBit(ZONE_PARTIAL_DISABLE);
    }

    @Override
    public boolean isSensorAutoExcluded() {
        return getBit(SENSOR_AUTO_EXCLUDED);
    }

    @Override
    public boolean isTest() {
        return getBit(TEST);
    }

    @Override
    public boolean isLedActive() {
        return getBit(LED_ACTIVE);
    }
    
    public boolean isMemoryAlarm() {
        return getBit(MEMORY_ALARM);
    }

    @Override
    public boolean isMaskAlarm() {
        return getBit(MASK_ALARM);
    }

    /**
     * Sets only the raw bit; isFailure() can still return true with it cleared if a cut,
     * short-circuit or mask flag is set.
     */
    public void setFailure(boolean value) {
        setBit(value, FAILURE);
    }

    @Override
    public void setSensorAutoExcluded(boolean value) {
        setBit(value, SENSOR_AUTO_EXCLUDED);
    }

    /**
     * This no-argument pair matches the method names given in the SENSOR_AUTO_EXCLUDED entry of
     * inputInfo.
     */
    public void setSensorAutoExcluded() {
        setSensorAutoExcluded(true);
    }

    public void resetSensorAutoExcluded() {
        setSensorAutoExcluded(false);
    }

    @Override
    public void setZonePartialDisable(boolean value) {
        setBit(value, ZONE_PARTIAL_DISABLE);
    }

    @Override
    public void setSensorNormal(boolean value) {
        setBit(value, SENSOR_NORMAL);
    }

    @Override
    public void setPartialDisable(boolean value) {
        setBit(value, PARTIAL_DISABLE);
    }

    /**
     * This no-argument pair matches the names in the PARTIAL_DISABLE entry of inputInfo.
     */
    @Override
    public void setPartialDisable() {
        setPartialDisable(true);
    }

    @Override
    public void resetPartialDisable() {
        setPartialDisable(false);
    }

    @Override
    public void setAlarm(boolean value) {
        setBit(value, ALARM);
    }

    @Override
    public void setPreAlarm(boolean value) {
        setBit(value, PRE_ALARM);
    }

    @Override
    public void setTamperAlarm(boolean value) {
        setBit(value, TAMPER_ALARM);
    }

    @Override
    public void setShortCutAlarm(boolean value) {
        setBit(value, SHORTCUT_ALARM);
    }

    @Override
    public void setCutAlarm(boolean value) {
        setBit(value, CUT_ALARM);
    }

    @Override
    public void setTest(boolean value) {
        setBit(value, TEST);
    }

    /**
     * This no-argument pair matches the names in the TEST entry of inputInfo.
     */
    public void setTest() {
        setTest(true);
    }

    public void resetTest() {
        setTest(false);
    }

    @Override
    public void setLedActive(boolean value) {
        setBit(value, LED_ACTIVE);
    }
    
    @Override
    public void setMemoryAlarm(boolean value) {
        setBit(value, MEMORY_ALARM);
    }

    public void setMaskAlarm(boolean value) {
        setBit(value, MASK_ALARM);
    }

    /**
     * Starts from the base summary and only ever raises alarm or disable, so a state already set
     * by the base class is never cleared here. isFailure() already covers the cut, short-circuit
     * and mask flags.
     */
    @Override
    public SummaryStatus summarize() {
        SummaryStatus ss = super.summarize();

        if (isAlarm() 
                || isTamperAlarm() 
                || isShortCutAlarm()
                || isCutAlarm() 
                || isMaskAlarm() 
                || isFailure()
                ) {
            ss.setAlarm(true);
        } 

        if (this.isPartialDisable() 
                || this.isZonePartialDisable()) {
            ss.setDisable();
        }

        return ss;
    }

    /**
     * Appends one token plus a trailing space per set flag after the base text. FAILURE follows
     * isFailure(), so a cut input prints both "CUT_ALARM " and "FAILURE ".
     */
    @Override
    protected String getString() {
        String tmpStr = super.getString();
        if (isPartialDisable()) {
            tmpStr += "PARTIAL_DISABLE ";
        }
        if (isSensorNormal()) {
            tmpStr += "SENSOR_NORMAL ";
        }
        if (isAlarm()) {
            tmpStr += "ALARM ";
        }
        if (isTamperAlarm()) {
            tmpStr += "TAMPER_ALARM ";
        }
        if (isShortCutAlarm()) {
            tmpStr += "SHORTCUT_ALARM ";
        }
        if (isCutAlarm()) {
            tmpStr += "CUT_ALARM ";
        }
        if (isZonePartialDisable()) {
            tmpStr += "ZONE_PARTIAL_DISABLE ";
        }
        if (isPreAlarm()) {
            tmpStr += "PRE_ALARM ";
        }
        if (isSensorAutoExcluded()) {
            tmpStr += "SENSOR_AUTO_EXCLUDED ";
        }
        if (isTest()) {
            tmpStr += "TEST ";
        }
        if (isLedActive()) {
            tmpStr += "LED_ACTIVE ";
        }
        if (isMemoryAlarm()) {
            tmpStr += "MEMORY_ALARM ";
        }
        if (isMaskAlarm()) {
            tmpStr += "MASK_ALARM ";
        }
        if (isFailure()) {
            tmpStr += "FAILURE ";
        }
        return tmpStr;
    }

    /**
     * Unknown state, any failure (including cut, short circuit and mask) or an opened tamper
     * counts as tampering.
     */
    @Override
    public boolean isTampering() {
        return isUnknown() 
                || isFailure()
                || isTamperAlarm();
    }

    @Override
    public boolean isFailure() {
        return isCutAlarm() 
                || isShortCutAlarm() 
                || isMaskAlarm()
                || getBit(FAILURE)
                ;
    }

    // codes: 4 = FAILURE, 1 = SHORT_CUT, 7 = MASK (see verifyToString)
    public static boolean isFailure(int in_code) {
        // Codes 1 and 7 match what verify returns for short circuit and mask. Code 4 is what
        // verify returns for a cut or raw failure, because those cases reach its isFailure branch.
        return (in_code == 4) 
            || (in_code == 1) 
            || (in_code == 7);
    }

    /**
     * Applies the same rule as the instance isTampering to a verify code: 3 is tamper, 0 is
     * unknown, and the failure codes are added.
     */
    public static boolean isTampering(int code) {
        return (code == 3)
                || (code == 0)
                || isFailure(code);
    }

    public static boolean isAlarm(int code) {
        return code == 2;
    }

    public static boolean isPreAlarm(int code) {
        return code == 5;
    }

    public static boolean isSensorAutoExcluded(int code) {
        return code == -7;
    }

    /**
     * Matches only -4; -9, partial disable with the LED active, does not match.
     */
    public static boolean isPartialDisable(int code) {
        return code == -4;
    }

    public static boolean isLedActive(int code) {
        return code == 6;
    }

    /**
     * Covers -13 through 7; anything else yields "INVALID_CODE[n]". verify never returns -1
     * (NO_VERIFY), and it returns -6 (PASSED) only when no other flag matched.
     */
    public static String verifyToString(int code){
        switch(code){
            case -13:
                return "DISABLED_AND_LED_ACTIVE";
            case -12:
                return "MEMORY_ALARM_AND_LED_ACTIVE";
            case -11:
                return "ZONE_PARTIAL_DISABLED_AND_LED_ACTIVE";
            case -10:
                return "ZONE_PARTIAL_DISABLED";
            case -9:
                return "PARTIAL_DISABLED_AND_LED_ACTIVE";
            case -8:
                return "MEMORY_ALARM";
            case -7:
                return "AUTO_EXCLUDED";
            case -6:
                return "PASSED";
            case -5:
                return "SENSOR_NORMAL";
            case -4:
                return "PARTIAL_DISABLE";
            case -3:
                return "DISABLED";
            case -2:
                return "NORMAL";
            case -1:
                return "NO_VERIFY";
            case 0:
                return "UNKNOWN";
            case 1:
                return "SHORT_CUT";
            case 2:
                return "ALARM";
            case 3:
                return "TAMPERING";
            case 4:
                return "FAILURE";
            case 5:
                return "PREALARM";   
            case 6:
                return "LED_ACTIVE";
            case 7:
                return "MASK";
            default:
                return "INVALID_CODE["+code+"]";
        }
    }
    
    // returns one of the codes described in verifyToString
    @Override
    public final int verify() {
        // The first matching check wins, so order sets priority. Disabled, unknown, tamper, short
        // circuit and mask are checked first, then partial disable and zone partial disable, then
        // alarm and the remaining states. For example, alarm plus tamper returns 3, and a
        // partially disabled input that also alarms returns -4 or -9. The method is final, so
        // subclasses cannot change this mapping.
        if( isDisabled() ){
            if( isLedActive() ){
                return -13;
            }else{
                return -3;
            }
        }else if( isUnknown() ){
            return 0;
        }else if( isTamperAlarm() ){
            return 3;
        }else if( isShortCutAlarm() ){
            return 1;
        }else if( isMaskAlarm() ){
            return 7;
        }else if( isPartialDisable() ){
            if( isLedActive() ){
                return -9;
            }else{    
                return -4;
            }    
        }else if( isZonePartialDisable() ){
            if( isMemoryAlarm() ){ 
                if( isLedActive() ){
                    return -12;
                }else{    
                    return -8;
                }    
            }else if( isLedActive() ){
                return -11;
            }else{
                return -10;
            }    
        }else if( isAlarm() ){
            return 2;
        }else if( isSensorAutoExcluded() ) {
            return -7;
        }else if( isMemoryAlarm() ) {
            if( isLedActive() ){
                return -12;
            }else{    
                return -8;
            }    
        }else if( isNormal() ) {
            return -2;
        }else if( isSensorNormal() ) {
            return -5;
        }else if( isFailure() ) {
            return 4;
        }else if( isPreAlarm() ) {
            return 5;
        }else if( isLedActive() ) {
            return 6;
        }
        // Reached only when no flag above is set.
        return -6;
    }
}
