/*
 * Wraps a native device library that the static initializer loads only on ARM AXS hardware, and
 * records in inited whether that load worked. The helpers guard the native calls: openDevice
 * returns OPEN_ERROR when the library is not loaded, and the fd helpers refuse descriptors that
 * are not positive, so a failed open stops all later reads. setDecodeType turns the reader bean's
 * decode type into a bit mask for the driver. setConfigReader loads the decoding configuration
 * from DbUtils, packs it into a byte message with getDecodeCfgMessage and sends it to the native
 * SetConfigReader.
 */
package axs.field.objects.physical;

import axs.db.store.DbUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.SerialPortReaderConfigurator;
import axs.db.util.DataPrinter;
import axs.field.bridge.CachedCardFormat;
import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.SysUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;

class UXDevice
{
/**
 * True only when the native library was loaded without throwing; openDevice checks it before any
 * native open.
 */
final private static boolean inited;
final public static int SOUND_DISABLE = -1;
final public static int SOUND_GPIO = 0;
final public static int SOUND_DSP = 1;
final private static int CONFIG_READER_OK = 0;
/**
 * Fallback serial configuration bytes, sent only when primary decoding is 30 and the serial port
 * configurator reports no characters of its own.
 */
private static final	byte[] SERIAL_CONFIG_STRING_DEF= new byte[] {
	'w','p', '4', 'F', '0', '0','x'
};//<- Default serial port configuration string

/**
 * Any Throwable from the hardware checks or loadLibrary is logged and swallowed, so a missing
 * library leaves inited false instead of failing class loading.
 */
static
{
	boolean ok = false;
	try
	{
		if (SysUtils.isArm() && SysUtils.isAxsHardware())
		{
			System.loadLibrary("UXDevice");
			ok = true;//Must be here in case of exception loading the native library
		}
	}//try
	catch (Throwable e)
	{
		Logger.printTrace(e);
	}//catch (Throwable e)

	// The final static field is assigned once, after the try, so it takes the same path whether or
	// not loading threw.
	inited = ok;
}//static

/**
 * Sentinel results that the helpers return in place of calling native code for an unloaded library
 * or an invalid descriptor.
 */
public static int OPEN_ERROR = -1;
public static int CLOSE_ERROR = -1;
public static int NO_DATA = -1;


//Native
private native static int open(String fileName, int flags);
private native static int close(int fd);
private native static int dataAvail(int fd);
private native static String read(int fd);
public native static int ActivateDebugSound(int ms);
public native static int DeactivateDebugSound();
private native static int SetDecodeType(int decodeType);
public native static int EnableDbgMessages(int enabled);
public native static int PlaySound();
private native static int SetDecodeTypeForReader(int readerID, int decodeType);
public native static int PlaySoundNOK();
public native static int SoundDebugOnReadOnOff(int enable);
private native static int SetConfigReader(byte buffer[]);
public native static int SetReaderLed(int reaberId, int color, int brightness, int turnOnTmeSeconds, int turnOffTmeSeconds);

//Helpers
public static int openDevice(String fileName, int flags)
{	return inited ? open(fileName, flags) : OPEN_ERROR;
}//openDevice

/**
 * Zero and negative values are both invalid, so the closed state 0 used by UxEmbeddedReader and
 * OPEN_ERROR (-1) are both rejected.
 */
public static boolean isValidFd(int fd)
{	return fd > 0;
}//isValidFd

public static int closeDevice(int fd)
{	return isValidFd(fd) ? close(fd) : CLOSE_ERROR;
}//closeDevice

public static int isDataAvail(int fd)
{	return isValidFd(fd) ? dataAvail(fd) : NO_DATA;
}//isDataAvail

public static String readDevice(int fd)
{	return isValidFd(fd) ? read(fd) : null;
}//readDevice

public static boolean setDecodeType(Debugger debugger, int internalReaderIdentifier, ReaderBean readerBean)
{
	// Decode types 1 to 9 each map to a driver mask, for example 7 gives 0x0040 | 0x0001 = 0x0041;
	// any other value leaves the mask at 0.
	int type = 0x0000;
	switch(readerBean.getDecodeType())
	{
		case 1:
			 type |= 0x0004;
			 break;
		case 2:
			type |= 0x0008;
			 break;
		case 3:
			type |= 0x0010;
			break;
		case 4:
			type |= 0x0020;
			break;
		case 5:
			type |= 0x0040;
			break;
		case 6:
			type |= 0x0080;
			break;
		case 7:
			type |= 0x0040 | 0x0001;
			break;
		case 8:
			type |= 0x0080 | 0x0001;
			break;
		case 9:
			type |= 0x0080 | 0x0001;
			break;
	}//switch(readerBean.getDecodeType())

	// The native call runs even for a zero mask, but a zero mask is still reported as failure
	// below.
	int result = SetDecodeTypeForReader(internalReaderIdentifier, type);
	// Success needs both a non-zero mask and a native result of 0; with a zero mask and a failing
	// native call, both error lines are logged.
	boolean ok = (type != 0) && (result == 0);

	if (Logger.isEnabled())
		if (ok)
			debugger.debug("Decode type "+  readerBean.getDecodeToString() +" reader " + internalReaderIdentifier + " set ok.");
		else
		{
			if (result != 0)
				debugger.error("Decode type "+  readerBean.getDecodeToString() +" reader " + internalReaderIdentifier + " ERROR, result=" + result);
			if (type == 0)
				debugger.error("Decode type "+  readerBean.getDecodeToString() +" reader " + internalReaderIdentifier + " ERROR, parameter == 0 ");
		}

	return ok;
}//setDecodeType

public static boolean setConfigReader(Debugger instance, int internalReaderIdentifier, int readerIndex, ReaderBean readerBean, final CachedCardFormat cachedCardFormat)
{
	// readerIndex is only used for this lookup; a null configuration returns false before any
	// native call.
	final DecodingReaderConfiguration decodingConfig = DbUtils.getDecodingReaderConfiguration(instance, readerIndex, readerBean, cachedCardFormat);
	if (decodingConfig == null)
		return false;

	byte[] allParams = getDecodeCfgMessage(internalReaderIdentifier, decodingConfig);

	instance.debug("UxDevice.getDecodeCfgMessage(" + internalReaderIdentifier + ") - result:" + DataPrinter.hex(allParams));

	int result = SetConfigReader(allParams);
	boolean ok = (result == CONFIG_READER_OK);

	if (ok)
		instance.debug("UxDevice.setConfigReader(" + internalReaderIdentifier + ") finished ok");
	else
		instance.error("UxDevice.setConfigReader(" + internalReaderIdentifier + ") error: the native method return is " + result);

	return ok;
}

/**
 * Builds the decoding configuration message: flags and reader id, primary and custom decoding,
 * optional header fields and optional serial port settings.
 */
private static byte[] getDecodeCfgMessage(int reaberId, final DecodingReaderConfiguration decodingConfig)
{

	final byte byteDefaultAxsDecoding=MathUtils.getByte(255);
	// Example: start code 0, length code 0 and start facility code 5 still set the flag, and all
	// three header bytes are sent.
	boolean bHeaderAndTerminator =  decodingConfig != null && (decodingConfig.getStartCode() != 0 || decodingConfig.getLengthCode() != 0 || decodingConfig.getStartFacilityCode() != 0);//<- Header fields are sent only when any of them is set
	byte byteAxsDecoding = decodingConfig==null ? byteDefaultAxsDecoding : decodingConfig.getPrimaryDecoding();
	// The serial port block goes into the message only for primary decoding values 30, 36, 37 or
	// 38 with a non-null configuration.
	boolean bAxsSerialPortDecoding =  ((decodingConfig!=null)&& (byteAxsDecoding == 30|| byteAxsDecoding == 38|| byteAxsDecoding == 37|| byteAxsDecoding == 36));
	SerialPortReaderConfigurator serialPortConfig = decodingConfig==null ? null : decodingConfig.getSerialPort();
	byte lengthCharsSerialPortChr = serialPortConfig==null ? 0 :serialPortConfig.getNumCharacterConfiguration();
	byte[] serialPortConfigurationChrs =  new byte[0];
	// Characters configured on the port take precedence; with none, only primary decoding 30 falls
	// back to the 7-byte default string.
	if(lengthCharsSerialPortChr>0)
	{
		serialPortConfigurationChrs =  serialPortConfig.getConfiguration(); // get chanell CONFIG
	}
	else
		if(byteAxsDecoding == 30 ) // get by default config
		{
			serialPortConfigurationChrs = SERIAL_CONFIG_STRING_DEF;

			lengthCharsSerialPortChr=MathUtils.getByte(SERIAL_CONFIG_STRING_DEF.length);
		}

	// The fixed part is flags, primary and custom decoding; the serial block is 3 baud bytes, a
	// config byte, a length byte and the characters. Example: header on, serial 30 with the
	// default string gives 3 + 3 + 5 + 7 = 18 bytes.
	int  lengthMsg = 3 + (bHeaderAndTerminator ? 3 : 0) + (bAxsSerialPortDecoding  ?  5 + lengthCharsSerialPortChr:0);
	 ByteStore  bytes = new ByteStore(lengthMsg);

	 // Only the low 4 bits of the reader id are kept; bits 6 and 7 then carry the serial and
	 // header flags.
	 byte byteAuxInternalReaderPortAndFlags = (byte) (reaberId & 0x000F);

	 byteAuxInternalReaderPortAndFlags = (byte) TextUtils.setBit(byteAuxInternalReaderPortAndFlags, 6, bAxsSerialPortDecoding);
	 byteAuxInternalReaderPortAndFlags = (byte) TextUtils.setBit(byteAuxInternalReaderPortAndFlags, 7, bHeaderAndTerminator);
	 bytes.putByte(byteAuxInternalReaderPortAndFlags);
	 bytes.putByte(byteAxsDecoding);
	 bytes.putByte(decodingConfig==null ? MathUtils.getByte(255) : decodingConfig.getCustomDecoding());

	 if (bHeaderAndTerminator)
		 {
			 bytes.putByte(decodingConfig.getStartCode());
			 bytes.putByte(decodingConfig.getLengthCode());
			 bytes.putByte(decodingConfig.getStartFacilityCode());
		 }

	 if (bAxsSerialPortDecoding)
		 {
			 // The baud rate is written as a 4-byte int and only its last three bytes are copied,
			 // which matches the 3 baud bytes counted in lengthMsg.
			 ByteStore bsSerialPortOperativeConfig = new ByteStore(4);
			 bsSerialPortOperativeConfig.putInt(serialPortConfig.getBaudRate());
			 bytes.write(bsSerialPortOperativeConfig.array(), 1, 3);
			 bytes.putByte(serialPortConfig.getConfigurationSerialPort());
			 bytes.putByte(lengthCharsSerialPortChr);
			 // The configuration array must hold at least lengthCharsSerialPortChr bytes, because
			 // exactly that many are copied.
			 if(lengthCharsSerialPortChr>0)
				 bytes.write(serialPortConfigurationChrs, 0, lengthCharsSerialPortChr);
		 }
	 return bytes.array();
}

}//class UXDevice
