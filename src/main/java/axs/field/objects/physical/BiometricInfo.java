/*
 * Holds the last biometric sensor status that the device reported, together with the time it was
 * refreshed, and formats it for logs. The setters are filled one by one from a device reply, and
 * refresh stamps the current time. toString turns the raw codes into readable text: sensor and
 * enroll-mode codes map to names, the firmware int is shown as four characters, and the build
 * number is shown as hex.
 */
package axs.field.objects.physical;

import axs.util.ByteStore;
import axs.util.TextUtils;

public class BiometricInfo {    
    private boolean status;
    private byte sensorType;
    private int firmwareVer;
    private int buildNumber;
    private int serialNumber;
    private int enrolled;
    private int available;
    private int enrollMode;
    private int spare;
    /**
     * Time in milliseconds of the last refresh call, and 0 until the first one.
     */
    private long time;    

    @Override
    public String toString() {
        // Codes with no mapping are not rejected: they appear as UNKNOWN followed by their hex
        // value.
        return "[" +
        "status=" + (isStatus()?"OK":"ERROR") +
        ",sensor=" + toSensorType(getSensorType()) +
        ",firmware=" + to4ByteCharacter(getFirmwareVer()) +
        ",build=" + toHexByteCharacter(getBuildNumber()) +
        ",serial=" + getSerialNumber() +
        ",enrolled=" + getEnrolled() +
        ",available=" + getAvailable() +
        ",mode=" + toEnrollMode(getEnrollMode()) +
        ",spare=" + getSpare() +
        ",refresh=" + TextUtils.getPreciseTime(time) +
        "]";
    }
             
    public boolean isStatus() {
        return status;
    }
    
    public void setStatus(boolean status) {
        this.status = status;
    }
    
    public byte getSensorType() {
        return sensorType;
    }
    
    public void setSensorType(byte sensorType) {
        this.sensorType = sensorType;
    }
    
    public int getFirmwareVer() {
        return firmwareVer;
    }
    
    public void setFirmwareVer(int firmwareVer) {
        this.firmwareVer = firmwareVer;
    }
    
    public int getBuildNumber() {
        return buildNumber;
    }
    
    public void setBuildNumber(int buildNumber) {
        this.buildNumber = buildNumber;
    }
    
    public int getSerialNumber() {
        return serialNumber;
    }
    
    public void setSerialNumber(int serialNumber) {
        this.serialNumber = serialNumber;
    }
    
    public int getEnrolled() {
        return enrolled;
    }
    
    public void setEnrolled(int enrolled) {
        this.enrolled = enrolled;
    }
    
    public int getAvailable() {
        return available;
    }
    
    public void setAvailable(int available) {
        this.available = available;
    }
    
    public int getEnrollMode() {
        return enrollMode;
    }
    
    public void setEnrollMode(int enrollMode) {
        this.enrollMode = enrollMode;
    }
    
    public int getSpare() {
        return spare;
    }
    
    public void setSpare(int spare) {
        this.spare = spare;
    }
    
    /**
     * Call this when a new info reply arrives, so the refresh field in toString shows when the
     * values were taken.
     */
    public void refresh() {
        time = System.currentTimeMillis(); 
    }
    
    private String toEnrollMode(int b) {
        switch(b) {
        case 49: return "2 times";
        case 50: return "2 times II";
        case 65:  return "2 templates";
        case 66: return "2 templates II";
        case 48: return "1 time";
        // For example, an enroll mode of 67 is shown as UNKNOWN:0x43.
        default: return "UNKNOWN:0x"+Integer.toHexString(b); 
         }      
    }
        
    /**
     * The byte passed in is widened with its sign, so a negative code prints as a long hex value
     * such as UNKNOWN:0xffffff80.
     */
    private String toSensorType(int s) {
        switch(s) {
        case 0x30: return "Infineon FingerTip";
        case 0x31: return "Atmel FingerChip";
        case 0x32: return "AuthenTec FingerLoc AF-S2";
        case 0x33: return "Optical fingerprint sensor";
        case 0x34: return "STMicro TouchChip";
        case 0x35: return "BMF BLP-100";
        case 0x36: return "Second optical fingerprint sensor";
        case 0x37: return "Fujitsu MBF310";
        case 0x38: return "Third optical fingerprint sensor";
        case 0x39: return "Fourth optical fingerprint sensor";
        case 0x3A: return "AuthenTec FingerLoc AFS8600";
        default: return "UNKNOWN:0x"+Integer.toHexString(s);
        }
    }

    private String to4ByteCharacter(int i) {
        ByteStore store = new ByteStore(4); 
        store.putInt(i);
        // The store is rewound after putInt so that the read starts at the four bytes just written
        // and not after them.
        store.rewind();
        return store.getByteString(4);
    }

    private String toHexByteCharacter(int i) {
        ByteStore store = new ByteStore(4); 
        store.putInt(i);
        store.rewind();
        return store.toHexString(4);
    }

}
