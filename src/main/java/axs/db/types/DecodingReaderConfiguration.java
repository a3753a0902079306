/*
 * Stores five one-byte decoding settings, followed by a nested serial port configuration, as one
 * binary record. Each setting is kept as an int from 0 to 255 and has two pairs of accessors: a
 * byte pair used for serialization and an int pair that masks its input to the low 8 bits. copyTo
 * writes the five bytes and then asks the nested serial port object to write itself, and set reads
 * in the same order, so the two must stay in step.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;

/**
 *  Represents extra fields for decoding reader configuration
 */
public class DecodingReaderConfiguration extends ExternalizableDbType {

    static final long serialVersionUID = 4571405248776348088L;
    
    // five decoding bytes followed by the serial port configuration
    public static final int SIZE = 266;
    
    private int primaryDecoding;

    private int customDecoding;
    private int startCode;
    private int lengthCode;
    private int startFacilityCode;
    
    /**
     * getSerialPort returns this very instance and set fills it in place, so changes made through
     * either reach this configuration's serialized output.
     */
    private SerialPortReaderConfigurator serialPort = new SerialPortReaderConfigurator();

    @Override
    public byte getUID() {
        return 46;
    }

    @Override
    public void copyTo(ByteStore byteSet) {
        // The five decoding bytes are written in a fixed order that set mirrors exactly.
        byteSet.putByte( getPrimaryDecoding() );
        byteSet.putByte( getCustomDecoding() );
        byteSet.putByte( getStartCode() );
        byteSet.putByte( getLengthCode() );
        byteSet.putByte( getStartFacilityCode() );
        // The serial port record follows directly after the five bytes, using its own layout.
        serialPort.copyTo(byteSet);
    }

    @Override
    public void set(ByteStore byteSet) {
        // Reads back the five bytes in the order copyTo wrote them, then hands the rest of the
        // store to the nested serial port object.
        setPrimaryDecoding( byteSet.getByte() );
        setCustomDecoding( byteSet.getByte() );
        setStartCode( byteSet.getByte() );
        setLengthCode( byteSet.getByte() );
        setStartFacilityCode( byteSet.getByte() );        
        serialPort.set(byteSet);
    }

    @Override
    public int getSize() {
        return SIZE;
    }

    @Override
    public String toString() {
        // Here the superclass text comes first, followed by this class's fields, including the
        // serial port's own string.
        return super.toString() + "\n" + "\t" + "{" + DecodingReaderConfiguration.class.getName() + ":[" +
                "primaryDecoding=" + primaryDecoding + 
                ",customDecoding=" + customDecoding +
                ",startCode=" + startCode +
                ",lengthCode=" + lengthCode +
                ",startFacilityCode=" + startFacilityCode +
                ",serialPort=" + serialPort +
                "]}";
    }    
    
    public void setPrimaryDecoding(byte value) {   
        // Stores the byte as an unsigned value, so -56 becomes 200.
        primaryDecoding = MathUtils.getUnsignedByte(value);
    }

    public byte getPrimaryDecoding() {
        // Casts back to a signed byte for serialization, so a stored 200 is returned as -56, the
        // same bit pattern.
        return (byte) (0xff & primaryDecoding);
    }
    
    public void setPrimaryDecodingValueInt(int value) {
        // Keeps only the low 8 bits, so 300 is stored as 44 and -1 as 255; the int form therefore
        // always stays between 0 and 255.
        primaryDecoding = (0xff & value);
    }
    
    public int getPrimaryDecodingValueInt() {
        return primaryDecoding;
    }

    public byte getCustomDecoding() {
        return (byte) (0xff & customDecoding);
    }

    public void setCustomDecoding(byte customDecoding) {
        this.customDecoding = MathUtils.getUnsignedByte(customDecoding);
    }
    
    public int getCustomDecodingValueInt() {
        return customDecoding;
    }
    
    public void setCustomDecodingValueInt(int customDecoding) {
        this.customDecoding = (0xff & customDecoding);
    }

    public byte getStartCode() {
        return (byte) (0xff & startCode);
    }

    public void setStartCode(byte startCode) {
        this.startCode = MathUtils.getUnsignedByte(startCode);
    }
    
    public int getStartCodeValueInt() {
        return startCode;
    }
    
    public void setStartCodeValueInt(int startCode) {
        // Masks the same way as the other int setters; for example, 256 is stored as 0.
        this.startCode = (0xff & startCode);
    }

    public byte getLengthCode() {
        return (byte) (0xff & lengthCode);
    }

    public void setLengthCode(byte lengthCode) {
        this.lengthCode = MathUtils.getUnsignedByte(lengthCode);
    }
    
    public int getLengthCodeValueInt() {
        return lengthCode;
    }
    
    public void setLengthCodeValueInt(int lengthCode) {
        this.lengthCode = (0xff & lengthCode);
    }

    public byte getStartFacilityCode() {
        return (byte) (0xff & startFacilityCode);
    }

    public void setStartFacilityCode(byte startFacilityCode) {
        this.startFacilityCode = MathUtils.getUnsignedByte(startFacilityCode);
    }
    
    public int getStartFacilityCodeValueInt() {
        return startFacilityCode;
    }
    
    public void setStartFacilityCodeValueInt(int startFacilityCode) {
        this.startFacilityCode = (0xff & startFacilityCode);
    }

    public SerialPortReaderConfigurator getSerialPort() {
        return serialPort;
    }

    public void setSerialPort(SerialPortReaderConfigurator serialPort) {
        // Stores the given reference as it is, so later changes the caller makes to that object
        // are reflected here.
        this.serialPort = serialPort;
    }
}
