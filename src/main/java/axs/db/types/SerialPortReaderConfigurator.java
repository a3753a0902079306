/*
 * Packs a serial-port reader setup into a fixed-width record: a 4-byte baud rate, one byte of
 * packed line settings, a reserved byte, a length byte and a configuration area padded to
 * MAX_LENGTH_CONFIGURATION bytes. copyTo and set must walk the fields in the same order so that
 * both consume exactly SIZE bytes. The packed byte is split into length, parity, stop and
 * use-settings fields. Each field is read and written through getBitMask and setBitMask, using the
 * mask and shift pairs held in the PART_ arrays. The configuration bytes can be set either as raw
 * bytes or as a US-ASCII string. Both setters keep the length within the fixed area.
 */
package axs.db.types;

import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.io.UnsupportedEncodingException;

public class SerialPortReaderConfigurator extends ExternalizableDbType
{
	static final long serialVersionUID = -8571659967385205507L;

	/**
	 * Width of the configuration area in the record. setConfiguration truncates longer arrays to
	 * this length, and setConfigurationString rejects longer strings.
	 */
	private static final int MAX_LENGTH_CONFIGURATION = 254;
	
	/**
	 * Positions inside each PART_ pair: element 0 is the bit mask and element 1 is the right shift
	 * that brings the field down to bit 0.
	 */
	private static final int	INDEX_MASK	= 0;
	private static final int	INDEX_SHIFT	= 1;
	
	//										0x0f -- 00001111b
	private static final int	PART_LENGTH[]			= { 0x0f, 0 };
	//				   0x30 --	00110000b
	private static final int 	PART_PARITY[]			= { 0x30, 4 };
	//				   0x40 --	01000000b
	private static final int 	PART_STOP[]				= { 0x40, 6 };
	//				   0x80 --	10000000b
	private static final int 	PART_USE_SETTINGS[]		= { 0x80, 7 };
	
	/**
	 * 4 + 1 + 1 + 1 + 254 = 261 bytes. This size does not depend on how much configuration is
	 * held.
	 */
	static final int SIZE =	Integer.BYTES + //baudRate
							Byte.BYTES + //configurationSerialPort
							Byte.BYTES + //1 not used
							Byte.BYTES + //numCharacterConfiguration
							MAX_LENGTH_CONFIGURATION; //configuration
	
	private int						baudRate;
	/**
	 * Bits 0-3 hold the length field, bits 4-5 parity, bit 6 stop and bit 7 the use-settings flag.
	 */
	private byte					configurationSerialPort;
	/**
	 * Starts empty, so a new object serializes a zero length followed by 254 padding bytes.
	 */
	private byte[]					configuration = new byte[0];

	
	@Override
	public int getSize()
	{
		return SIZE;
	}

	@Override
	public void copyTo(ByteStore byteStore)
	{
		byteStore.putInt(baudRate);
		
		byteStore.putByte(configurationSerialPort);
		// The reserved byte is always written as zero. On read-back, this sends set down its
		// length-prefixed branch.
		byteStore.putByte((byte)0x00);
		
		byteStore.putByte(MathUtils.getByte(configuration.length));
		byteStore.write(configuration);
		// Skips the unused tail so the record always ends at SIZE. For example, 20 configuration
		// bytes give a move of 234, and 4+1+1+1+20+234 = 261.
		byteStore.move(MAX_LENGTH_CONFIGURATION - configuration.length);
	}

	@Override
	public void set(ByteStore byteStore)
	{
		baudRate = byteStore.getInt();
		
		configurationSerialPort = byteStore.getByte();
		byte reservedByte = byteStore.getByte();
		
		// A nonzero reserved byte is taken as a character count for a string-encoded
		// configuration.
		final int numCharacterConfiguration = MathUtils.getUnsignedByte(reservedByte);
		if(numCharacterConfiguration>0)
		{
			final String conf  = byteStore.getString(numCharacterConfiguration);
			
			try
			{
				configuration = conf.getBytes("US-ASCII");
			}
			catch(UnsupportedEncodingException ex)
			{
				configuration = new byte[0];
			}
			
			// The skip is computed from twice the decoded length. For 10 bytes it is 254 + 1 - 20
			// = 235.
			byteStore.move(MAX_LENGTH_CONFIGURATION +1 - 2*configuration.length );
		}
		else
		{
			// Read as unsigned, so the length prefix ranges from 0 to 255.
			configuration = new byte[MathUtils.getUnsignedByte(byteStore.getByte())];
			byteStore.read(configuration);
			// Skips the same padding that copyTo wrote.
			byteStore.move(MAX_LENGTH_CONFIGURATION - configuration.length);
		}
	}
	
	public int getBaudRate()
	{
		return baudRate;
	}
	
	public void setBaudRate(int baudRate)
	{
		this.baudRate = baudRate;
	}
	
	public byte getConfigurationSerialPort()
	{
		return configurationSerialPort;
	}
	
	public void setConfigurationSerialPort(byte configurationSerialPort)
	{
		this.configurationSerialPort = configurationSerialPort;
	}
	
	public byte getConfigurationSerialPortLength() 
	{
		return getBitMask(PART_LENGTH);
	}

	public void setConfigurationSerialPortLength(byte configurationSerialPortLength) 
	{
		this.configurationSerialPort = setBitMask(PART_LENGTH, configurationSerialPortLength);
	}
	
	public byte getConfigurationSerialPortParity() 
	{
		return getBitMask(PART_PARITY);
	}

	public void setConfigurationSerialPortParity(byte configurationSerialPortParity) 
	{
		this.configurationSerialPort = setBitMask(PART_PARITY, configurationSerialPortParity);
	}

	public byte getConfigurationSerialPortStop() 
	{
		return getBitMask(PART_STOP);
	}

	public void setConfigurationSerialPortStop(byte configurationSerialPortStop) 
	{
		this.configurationSerialPort = setBitMask(PART_STOP, configurationSerialPortStop);
	}

	public boolean getConfigurationSerialPortUseSettings() 
	{
		// A mask of 0x80 with a shift of 7 leaves exactly 0 or 1, so only a set top bit reads as
		// true.
		return getBitMask(PART_USE_SETTINGS) == 1;
	}

	public void setConfigurationSerialPortUseSettings(boolean configurationSerialPortUseSettings) 
	{
		this.configurationSerialPort = setBitMask(PART_USE_SETTINGS, (byte)(configurationSerialPortUseSettings ? 1 : 0));
	}
	
	private byte getBitMask(int mask[])
	{
		// Masks first, then shifts. For example, with the byte 0x35 and the parity pair: 0x35 &
		// 0x30 = 0x30, and 0x30 >> 4 = 3.
		return (byte)((configurationSerialPort & mask[INDEX_MASK]) >> mask[INDEX_SHIFT]);
	}
	
	private byte setBitMask(int mask[], byte bit)
	{
		// Zeroes the field's bits and keeps all the others.
		byte clear = (byte)(configurationSerialPort & ~mask[INDEX_MASK]);
		// Masking after the shift drops any bits of the value that do not fit the field. For
		// example, parity 5 gives 0x50 & 0x30 = 0x10.
		byte set   = (byte)(mask[INDEX_MASK]&(bit << mask[INDEX_SHIFT]));
		// The two parts have no bits in common, so the addition acts as a bitwise OR. For example,
		// 0x35 with parity 1 gives 0x05 + 0x10 = 0x15.
		return (byte) (clear + set);
	}
	
	@Override
	public String toString()
	{
		return	new StringBuilder()
				.append(super.toString())
				.append("\n\t{")
					.append("[")
						.append("baudRate=").append(getBaudRate()).append(",")
						.append("configurationSerialPort=").append(getConfigurationSerialPort()).append(",")
						.append("numCharacterConfiguration=").append(getConfiguration().length).append(",")
						.append("configuration=").append(TextUtils.toHexString(getConfiguration()))
					.append("]")
				.append("}")
				.toString();
	}

	public byte getNumCharacterConfiguration() 
	{
		return MathUtils.getByte(configuration.length);
	}
	
	public byte[] getConfiguration()
	{
		// Returns the stored array itself, so a caller's changes to it alter what copyTo writes.
		return configuration;
	}

	public void setConfiguration(byte[] configuration)
	{
		// A null argument is ignored and the current configuration is kept.
		if (configuration != null) {
			if (configuration.length > MAX_LENGTH_CONFIGURATION) {
				// Longer input is cut to its first 254 bytes in a new array. Shorter input is
				// stored by reference.
				this.configuration = new byte[MAX_LENGTH_CONFIGURATION];
				System.arraycopy(configuration, 0, this.configuration, 0, this.configuration.length);
			} else {
				this.configuration = configuration;
			}
		}
	}
	
	public String getConfigurationString() {
		// Stays empty if the decoding fails.
		String str = "";
		try {
			str = new String(configuration, "US-ASCII");
		} catch(UnsupportedEncodingException ex) {
			Logger.error("", ex);
		}
		return str;
	}
	
	public void setConfigurationString(String str) {
		// Checks the character count first. The encoded byte count is checked separately below.
		int stringLength = str.length();
		if (stringLength > MAX_LENGTH_CONFIGURATION) {
			final String errMsg = String.format("SerialPortReaderConfigurator configuration length is %d, " +
					"override the limit of %d", stringLength, MAX_LENGTH_CONFIGURATION);
			throw new IllegalArgumentException(errMsg);
		}
		try {
			byte[] chars = str.getBytes("US-ASCII");
			final int len = chars.length;
			if (len > MAX_LENGTH_CONFIGURATION) {
				final String errMsg = String.format("SerialPortReaderConfigurator configuration length (in bytes) is %d, " +
						"override the limit of %d", len, MAX_LENGTH_CONFIGURATION);
				throw new IllegalArgumentException(errMsg);
			}
			// If the encoding is unavailable, the error is only logged and the previous
			// configuration stays in place.
			configuration = chars;
		} catch(UnsupportedEncodingException ex) {
			Logger.error("", ex);
		}
	}

	public static int getMaxLengthConfiguration() {
		return MAX_LENGTH_CONFIGURATION;
	}

	@Override
	public byte getUID() 
	{
		return 47;
	}
}
