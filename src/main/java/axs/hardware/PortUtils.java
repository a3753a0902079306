package axs.hardware;

import axs.interfaces.local.support.Level;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.logger.Logger;
import axs.util.properties.CommonSettings;
import axs.utilities.run.LevelImpl;

public class PortUtils {

	public final static byte ERROR = -1;

	public final static int RED = 0;
	public final static int GREEN = 1;
	public final static int BLUE = 2;
	public final static int YELLOW = 3;
	public final static int OFF = 4;

	public final static int RIGHT = 0;
	public final static int LEFT = 2;
	public final static int UP = 4;
	public final static int DOWN = 6;

	public final static int MIN_TX_COUNTER = 0x00;
	public final static int MAX_TX_COUNTER = 0x0F;

	public final static int MIN_CONTRAST = 0x00;
	public final static int MAX_CONTRAST = 0xFF;

	public final static int POWER_UNKNOWN = 0;
	public final static int POWER_OK = 1;
	public final static int POWER_BATTERY = 2;
	public final static int POWER_FAILURE = 3;

	public final static String[] POWER = 
	{
			"UNKNOWN",
			"OK",
			"BATTERY",
			"FAILURE"
	};

	public static String[] TAMPER = 
	{
			"UNKNOWN",
			"OK",
			"ALARM"
	};

	public final static int TAMPER_UNKNOWN = 0;
	public final static int TAMPER_OK = 1;
	public final static int TAMPER_ALARM = 2;
	

	public final static int TAMPER_BOX_UNKNOWN = 0;
	public final static int TAMPER_BOX_OK = 1;
	public final static int TAMPER_BOX_ALARM = 2;		
	
	/**
	 * <b>CPLD MAP</b> 
	 *  	<br><b>[4 bits ] - Identifier</b>  Reading only.<br>
	 * 				<pre>0..15. 0 - xPoint</pre> 
	 * 			<br><b>[4 bits ] - Version<b/>   Reading only.<br>				 
	 * 				<pre>0..15.</pre> 
	 * */
	private final static short ADDRESS_MODE = (short)0x8000; 

	private final static short ADDRESS_VERSION = (short)0x8001; 

	/**
	 * <b>Power.</b> Reading only.<br>
	 * 				<pre>
	 * 				bit 7 clear: power failure
	 * 				bit 6 clear: battery</pre>
	 * 				*/
	private final static short ADDRESS_POWER = (short)0x8002; 

	/**
	 * <b>Box tamper.</b> Reading only.<br>
	 * 				5-th bit
	 * 				0: OK
	 * 				1: alarm*/	
	private final static short ADDRESS_BOX_TAMPER = (short)0x03FE; 
	
	/**
	 * <b>Miscellaneous flags.</b>   Reading and writing. 
	 * 				<pre>
	 * 				0 - tx TURN_ON
	 * 				1 - rx TURN_ON
	 * 				2 - panel STATUS led OFF
	 * 				3 - beep TURN_ON
	 * 				4 - F1 led TURN_ON
	 * 				5 - F2 led TURN_ON
	 * 				6 - F3 led TURN_ON
	 * 				7 - LCD BACKLIGHT: 1 - TURN_ON, 0 - TURN_OFF*/
	private final static short ADDRESS_BEEP_LIGHT = (short)0x8003; 
	
	/**
	 * <B>LED.</B>   Reading and writing. 
	 * <pre>
	 * 				0 - GREEN STATUS led TURN_ON
	 * 				1 - STATUS AMBER led TURN_ON
	 * 				2 - RED STATUS led TURN_ON
	 * 				3 - beep TURN_ON
	 * 				4 - GREEN F1 led TURN_ON
	 * 				5 - AMBER F1 led TURN_ON
	 * 				6 - RED F1 led TURN_ON*/
	@SuppressWarnings("unused")
	private final static short ADDRESS_LED_REG1 = ADDRESS_BEEP_LIGHT; 

	/**
	 * <B>LED.</B>   Reading and writing. 
	 * 				<pre>
	 * 				0 - GREEN ARROW RIGHT
	 * 				1 - AMBER ARROW RIGHT
	 * 				2 - GREEN ARROW LEFT
	 * 				3 - AMBER ARROW LEFT
	 * 				4 - GREEN ARROW UP
	 * 				5 - AMBER ARROW UP
	 * 				6 - GREEN ARROW DOWN
	 * 				7 - AMBER ARROW DOWN</pre>*/
	private final static short ADDRESS_LED_REG2 = (short)0x8004; 

	/**
	 * <B>LCD contrast.</B>   Reading and writing. 
	 * Min - 0x00, Max - 0xff. */
	private final static short ADDRESS_CONTRAST = (short)0x8005; 

	/**
	 * <B>Channel A counter and TX power DAC.</B>   Reading and writing. 
	 * <pre>counter bits 0 1 2 3 -> 0-15
	 * bit 2 -- RX TURN_ON FLAG//
	 * bit 3 -> PULSE<br>
	 * 	[8 bits ]</pre>*/
	private final static short ADDRESS_CHANNEL_A = (short)0x8006; 

	/**
	 * <B>Channel В counter and TX power DAC.</B>   Reading and writing. 
	 * <pre>counter bits 0 1 2 3 -> 0-15
	 * bit 2 -- RX TURN_OFF FLAG
	 * bit 3 -> PULSE<br>
	 * [8 bits ]
	 * </pre>*/
	private final static short ADDRESS_CHANNEL_B = (short)0x8007; 

	/**
	 * <B>Tamper.</B>   Reading only. 
	 * 		0 bit - TURN_ON(0)/alarm(1)
	 *  	7 bit - any interrupt TURN_ON(0)/TURN_OFF(1)*/
	private final static short ADDRESS_TAMPER = (short)0x8008; 

	/**
	 * <B>Tamper.</B>   Reading and writing. 
	 * 		<pre>0 bit - SAVE TURN_ON(0)/TURN_OFF(1)
	 *  	1 bit - TAMPER TURN_ON(0)/TURN_OFF(1)
	 *  	2 bit - POWER TURN_ON(0)/TURN_OFF(1)
	 *  	3 bit - TX_RX TURN_ON(0)/TURN_OFF(1)
	 *  	4 bit - ?
	 *  	5 bit - turn ON(0)/TURN_OFF(1) operator reader
	 *  	6 bit - ?
	 *  	7 bit - ?</pre>*/
	private final static short ADDRESS_INT_TAMPER = (short)0x8009; 

	/**	IRQ mask.*/
	private final static short XPOINT_ADDRESS_IRQ_ENABLE = ADDRESS_INT_TAMPER;

	/**0 - disallow interruption, 1 - allow interruption from operator reader.*/
	private final static byte OP_READER_INTERRUPT_BIT = 5;
	
	/**<b>Operator reader date bits</b>. Reading only. 
	 * <pre>0 - BIT0/RX, 1 - BIT1/TX<br>
	 * 2 - сard/keypad<br>
	 * 3 - key reader/beep/red led<br>
	 * 4 - key reader/beep/yellow led<br>
	 * 5 - -//-/green led<br>
	 * 6-7 - additional reader bits: LED/BEEP/YGR0/YGR1<br></pre>
	 * */
	private final static short XPOINT_ADDRESS_OP_DATUM = ADDRESS_CHANNEL_B;;

	private final static byte OP_READER_DATUM_WIEGAND_BIT = 7;
	;
	private final static boolean TURN_ON = true;
	private final static boolean TURN_OFF = false;

	/**Clear additional  led mask for panels.*/
	private final static int F_CLEAR_MASK = (0xFF & (~(1 << 6)) & (~(1 << 5)) & (~(1 << 4))); 

	/**Clear x led mask for panels.*/
	private final static int X_CLEAR_MASK = (0xFF & (~(1 << 2)) & (~(1 << 1)) & (~(1 << 0))); 

	/**Clear c led mask for panels.*/
	private final static int C_CLEAR_MASK = (0xFF & X_CLEAR_MASK & F_CLEAR_MASK); 

	private final static int A_CLEAR_MASK = 0;
	
	private final static int X_KEY = 0;
	private final static int F_KEY = 4;


	private static final boolean SHOULD_USE_BELL = CommonSettings.isUseBell();

	private static volatile IPort iport = new Port();

	private static final Level opReaderListeners = new LevelImpl();
	
	public static boolean isXpoint() {
		return isType(0);
	}
	
	// type 0 identifies an xPoint board
	private static boolean isType(final int type) {
		// The low four bits of the mode register hold the board identifier, so a mode byte of 0x30
		// has identifier 0 and counts as an xPoint board.
		final int version = read(ADDRESS_MODE);
		// A failed read (-1) is reported as "not this type" instead of matching by accident on its
		// low bits.
		return version == -1 ? false : ((version & 0xf) == type);
	}
	
	/**
	 * Whether writing to the port is enabled.
	 * @return true if both reading and writing are enabled.
	 * */
	public static boolean isWriteEnabled() {
		return isReadEnabled() && CommonSettings.isPortWriteEnabled();
	}
	
	/**
	 * Whether reading from the port is enabled.
	 * @return true if reading is enabled.
	 * */
	public static boolean isReadEnabled() {
		return CommonSettings.isPortReadEnabled();
	}
	
	/**
	 * Reads an int representation of a port value. Converts an int to a short.
	 * @param port int representation of an address.
	 * @return port value or -1 in case of error.
	 * */
	public static int getPortValue(int port) {
		return PortUtils.read(MathUtils.getRightShort(port));
	}
	
	/**
	 * Sets port value. Converts an int to a short during the operation.
	 * @param port int representation of an address.
	 * @return port value after writing or -1 if failed.
	 * */
	public static int setPortValue(final int port, final byte value) {
		return PortUtils.write(MathUtils.getRightShort(port), value);
	}
	/**
	 * <pre>Sets counter TX 
	 * 0-15 0x00 - 0x0F, Min - 0x00, Max - 0x0F 
	 * Sends the number of marker pulses</pre>
	 * @param channel 0 selects channel A, 1-3 select channel B.
	 * @param value data - see above.
	 * @return Counter TX value 0-15 [0x00 min ... max 0x0f].  -1 if problem occurs.*/
	public static byte setTx(int channel, byte value) {
		// Only channels 0 to 3 are accepted; 0 writes the channel A register and 1, 2 and 3 all
		// write the channel B register.
		if (channel == 0 || channel == 1 || channel == 2 || channel == 3) {
			// Values outside 0..15 are not written and come back unchanged, so a caller cannot
			// tell a rejected value from a written one by the result alone.
			return safeSet((channel == 0 ? ADDRESS_CHANNEL_A : ADDRESS_CHANNEL_B), value, MIN_TX_COUNTER, MAX_TX_COUNTER);
		} else {
			return -1;
		}
	}

	public static byte setContrast(byte contrast) {
		return safeSet(ADDRESS_CONTRAST, contrast, MIN_CONTRAST, MAX_CONTRAST);
	}
	
	public static byte getContrast() {
		return (byte)read(ADDRESS_CONTRAST);
	}
	
	/**
	 * Turns LCD light on or off.
	 * @param on true to turn the light on, false to turn it off.
	 * @return true if succeeded, false if failed.*/
	public static boolean setLcdLight(boolean on) {
		return setBit(ADDRESS_BEEP_LIGHT, 7, on);
	}
	
	/**
	 * Gets CPLD version.
	 * */
	public static byte getCpldVersion() {
		return (byte)read(ADDRESS_VERSION);
	}
	
	/**
	 * Beeper ON (TURN_ON or TURN_OFF).
	 * @param on - TURN_ON or TURN_OFF.
	 * @see #setBit(short, int, boolean)*/
	public static boolean beep(final boolean on) {
		return setBit(ADDRESS_BEEP_LIGHT, 3, on);
	}
	
	/**
	 * Beeps once for the given duration.
	 * @param seconds - beep duration.
	 * @return true if succeeded.
	 * */
	public static boolean beep(int seconds) {
		return beep(seconds, 1);
	}
	
	public static boolean beep(final int millis, final int counter) {
		// The bell is tried first; if it refuses, the speaker path below still runs.
		if (Bell.isActive()) {
			if (Logger.isEnabled()) {
				Logger.genericReport("Bell is used.");
			}
			if (Bell.playing(millis, counter)) {
				return true;
			}
		}
		
		// A beep already running on the speaker bit makes this call a no-op that reports false.
		if (isBeeping()) {
			return false;
		}
		
		// The helper is started and returned from at once, so this method does not wait for the
		// beep to end.
		final BeepHelper beepHelper = new BeepHelper(millis, counter);
		beepHelper.start();
		
		return true;
	}
	
	/**
	 * Plays the given melody.
	 * @param data melody to play.
	 * @return the helper playing the melody, or null if the bell plays it.
	 * */
	public static BeepHelper playing(final byte[] data) {
		if (SHOULD_USE_BELL && Bell.isActive()) {
			Bell.playing(data);
			return null;
		} else {
			final BeepHelper helper = new BeepHelper(data);
			helper.start();
			return helper;
		}
	}
	
	public static void mute() {
		if (Bell.isActive()) {
			Bell.playing(Bell.NO_BUZZ);
			beep(TURN_OFF);
		} else {
			BeepHelper.mute();
		}
	}

	/**
	 * Returns true if the speaker is active and false otherwise.
	 * */
	public static boolean isBeeping() {
		return getBit(ADDRESS_BEEP_LIGHT, 3);
	}
	
	/**
	 * Reads power register.
	 * @return Power value (<b>POWER_OK</b>, <b>POWER_BATTERY</b> or <b>POWER_FAILURE</b>).
	 * 0 - data read error.*/
	public static int getPowerValue() {
		final int data = read(ADDRESS_POWER);
		if (data == -1) {
			return POWER_UNKNOWN;
		}
		
		// Bit 7 is checked before bit 6, so a byte with both bits clear reports failure, not
		// battery.
		if (!TextUtils.getBit(data, 7)) {
			return POWER_FAILURE;
		}
		
		if (!TextUtils.getBit(data, 6)) {
			return POWER_BATTERY;
		}
		
		return POWER_OK;
	}
	
	/**
	 * Reads tamper value. Returns TAMPER_UNKNOWN 
	 * or TAMPER_OK or TAMPER_ALARM.
	 * */
	public static int getTamperValue() {
		// The tamper interrupt bit has to be set before the tamper register is read; if that write
		// fails the state is unknown.
		if (!setBit(ADDRESS_INT_TAMPER, 1, true)) {
			return TAMPER_UNKNOWN;
		}
		final int data = read(ADDRESS_TAMPER);
		if (data == -1) {
			return TAMPER_UNKNOWN;
		}
		// An alarm on bit 1 is cleared right after it is seen, so each alarm is reported by one
		// call only.
		if (TextUtils.getBit(data, 1)) {
			setBit(ADDRESS_TAMPER, 1, false);
			return TAMPER_BOX_ALARM;
		}
		return TAMPER_OK;
	}
	
	/**
	 * Reads box tamper register.
	 * */
	public static int getTamperBoxValue() {
		final int data = read(ADDRESS_BOX_TAMPER);
		if (data == -1) {
			return TAMPER_UNKNOWN;
		}
		return TextUtils.getBit(data, 5) ? TAMPER_BOX_ALARM : TAMPER_BOX_OK;
	}
	
	/**Turns all tumblers OFF.*/
	public static void clear() {
		// 0x88 keeps only bit 7 (LCD backlight) and bit 3 (beep) and clears every LED bit.
		setMask(ADDRESS_BEEP_LIGHT, (byte)0x88);
		PortUtils.clearArrows();		
	}
	
	/**
	 * Switches off additional led.
	 * @return data - see above.
	 * @return -1 if error.*/
	public static int clearFLed() {
		// 0x8F clears bits 4 to 6, the F LEDs, and keeps all other bits.
		return setMask(ADDRESS_BEEP_LIGHT, (byte)0x8F);
	}

	/**
	 * Switches off x led.
	 * @return data - see above.
	 * @return -1 if error.*/
	public static int clearXLed() {
		// 0xF8 clears bits 0 to 2, the status LEDs, and keeps all other bits.
		return setMask(ADDRESS_BEEP_LIGHT, (byte)0xF8);
	}
	
	/**
	 * Switches off arrows.
	 * @return data - see above.
	 * @return -1 if error.*/
	public static int clearArrows() {
		return setMask(ADDRESS_LED_REG2, (byte)0x00);
	}
	
	/**
	 * Turns x led on.
	 * [8 bits] 
	 * 	<pre>0 - GREEN STATUS led</pre> 
	 * 	<pre>1 - AMBER STATUS led</pre>  
	 * 	<pre>2 - RED STATUS led</pre> 
	 * @return true if succeeded.	 
	 * */
	public static boolean setXLed(int led) {
		return setLed(led, X_KEY);
	}

	/**
	 * Turns f led on.
	 * [8 bits] 
	 * 	<pre>0 - GREEN STATUS led</pre> 
	 * 	<pre>1 - AMBER STATUS led</pre>  
	 * 	<pre>2 - RED STATUS led</pre> 
	 * @return true if succeeded.	 
	 * */
	public static boolean setFLed(int led) {
		return setLed(led, F_KEY);
	}
	
	/**
	 * Lights up the arrow.
	 * Set arrow led
	 * [8 bits] 
	 * 	<pre>0 - GREEN ARROW RIGHT</pre> 
	 * 	<pre>1 - AMBER ARROW RIGHT</pre>  
	 * 	<pre>2 - GREEN ARROW LEFT</pre> 
	 * 	<pre>3 - AMBER ARROW LEFT</pre> 
	 * 	<pre>4 - GREEN ARROW UP</pre> 
	 * 	<pre>5 - AMBER ARROW UP</pre> 
	 * 	<pre>6 - GREEN ARROW DOWN</pre> 
	 * 	<pre>7 - AMBER ARROW DOWN</pre> 
	 * @return new value.*/
	public static int setArrowLed(int arrow, int led) {
		// Each arrow uses two neighbouring bits starting at its constant (RIGHT 0, LEFT 2, UP 4,
		// DOWN 6); the lower bit is one colour and the upper bit the other, and both set give
		// yellow.
		final int data = read(ADDRESS_LED_REG2);
		if (data == -1) {
			return -1;
		}
		// Only the four arrow constants are accepted; any other value would shift into the wrong
		// bit pair.
		if (arrow != UP && arrow != DOWN && arrow != LEFT && arrow != RIGHT) {
			return -1;
		}
		final int newData;
		switch (led) {
			case RED:
				newData = (int)TextUtils.setBit((int)TextUtils.setBit(data, arrow, TURN_ON), arrow + 1, TURN_OFF);
				break;
				
			case GREEN:
				newData = (int)TextUtils.setBit((int)TextUtils.setBit(data, arrow, TURN_OFF), arrow + 1, TURN_ON);
				break;
				
			case OFF:
				newData = (int)TextUtils.setBit((int)TextUtils.setBit(data, arrow, TURN_OFF), arrow + 1, TURN_OFF);
				break;
				
			case YELLOW:
				newData = (int)TextUtils.setBit((int)TextUtils.setBit(data, arrow, TURN_ON), arrow + 1, TURN_ON);
				break;
				
			default:
				return -1;
		}
		return write(ADDRESS_LED_REG2, (byte)newData);
	}
	
	public static String iportToString() {
		return iport.toString();
	}
	
	public static void setIPort(IPort iport) {
		// A null port is ignored so that read and write always have an object to lock on.
		if (iport != null) {
			PortUtils.iport = iport;
		}
	}

	
	/**
	 * Writes a <b>data</b> value to the port <b>address</b>.*/
	private static int write(final short address, final byte data) {
		// The port field is copied once so that the same object is locked, used and closed even if
		// setIPort runs at the same time.
		final IPort port = PortUtils.iport;
		synchronized (port) {
			try {
               port.setPortNumber(address);
               port.open();
               // The write is skipped when the register already holds the value; otherwise the
               // register is read back so the caller sees what the hardware stored.
               if (port.read() != MathUtils.getUnsignedByte(data)) {
            	   port.write(data);
            	   return port.read();
               } else {
            	   // This returns the unsigned value, the same form as the read above.
            	   return MathUtils.getUnsignedByte(data);
               }
            } catch (Throwable e) {
               // Every failure, including errors thrown by the port driver, turns into -1, which
               // callers treat as a read or write error.
               return -1;
            } finally {
               // The port is closed on every path; a failure to close is logged and does not
               // change the result.
               try {
                  port.close();
               } catch (Throwable e) {
                  Logger.drop(e);
               }
            }
		}
	}
	
	/**
	 * Reads a value at <b>address</b>.*/
	private static int read(final short address) {
		final IPort port = PortUtils.iport;
		synchronized (port) {
			try {
               port.setPortNumber(address);
               port.open();
               return port.read(); 
            } catch (Throwable e) {
               return -1;
            } finally {
               try {
                  port.close();
               } catch (Throwable e) {
                  Logger.drop(e);
               }
            }
		}
	}
	
	/**
	 * Sets a value at <b>address</b> in accordance with <b>mask</b>. Returns this value.
	 * 
	 * */
	private static int setMask(final short address, final byte mask) {
		final int data = read(address);
		if (data == -1) {
			return -1;
		}
		// The mask is ANDed with the current value, so it can only clear bits, never set them.
		return write(address, (byte)(data & mask));
	}
	
	/**
	 * Sets value (if <b>min</b> <= <b>value</b> <= <b>max</b>).<br>
	 * <b>min</b> <= <b>value</b> <= <b>max</b><br>*/
	private static byte safeSet(final short address, final byte value, final int min, final int max) {
		// The value is compared as an unsigned byte, so 0x00..0xFF can all pass the limits.
		if (MathUtils.getUnsignedByte(value) >= min && MathUtils.getUnsignedByte(value) <= max) {
			return (byte)write(address, value);
		} else {
			return value;
		}
	}
	
	/**
	 * Sets bit <b>bit</b>  to <b>value</b> (true/false).<br>
	 * <b>bit</b> runs from zero.<br>
	 * Returns the result of the operation*/
	private static boolean setBit(final short address, final int bit, final boolean value) {
		final int data = PortUtils.read(address);
		if (data == -1) {
			return false;
		}
		// The result counts as success only when the read-back value equals the intended one,
		// which also catches a write that did not take effect.
		final int newValue = (int)TextUtils.setBit(data, bit, value);
		final int result = PortUtils.write(address, (byte)newValue);
		return result == newValue;
	}
	
	private static boolean getBit(final short address, final int bit) {
		final int data = PortUtils.read(address);
		if (data == -1) {
			return false;
		}
		return TextUtils.getBit(data, bit);
	}
	
	private static boolean setLed(int led, int key) {
		// The first read only checks that the register can be reached; setBit reads it again
		// later.
		if (PortUtils.read(ADDRESS_BEEP_LIGHT) == -1) {
			return false;
		}
		int shift;
		switch (key) {
			case X_KEY:
				shift = 0;
				break;
			
			case F_KEY:
				shift = 4;
				break;
				
			default:
				return false;
		}
		switch (led) {
			case RED:
			case GREEN:
			case BLUE:
				// The colour constant is used as a bit offset, so RED, GREEN and BLUE map to bits
				// 0, 1 and 2 of the chosen group.
				return setBit(ADDRESS_BEEP_LIGHT, shift + led, TURN_ON);
			
			case YELLOW:
				// Yellow is both the red and green bits of the group; if the first write fails the
				// second is not tried.
				return setBit(ADDRESS_BEEP_LIGHT, shift + PortUtils.RED, TURN_ON) &&
						setBit(ADDRESS_BEEP_LIGHT, shift + PortUtils.GREEN, TURN_ON);
				
			case PortUtils.OFF:
				return (key == X_KEY ? clearXLed() : clearFLed()) != -1;
				
			default:
				return false;
		}
	}

	
	/**
	 * The listener count is kept under a lock; the hardware changes only when the count is
	 * positive after an add or zero or less after a removal.
	 */
	public static boolean registerOpReaderListener(boolean lisOn) {
		synchronized (PortUtils.opReaderListeners) {
			if (lisOn) {
				PortUtils.opReaderListeners.increaseLevel();
			} else {
				PortUtils.opReaderListeners.reduceLevel();
			}
			if (lisOn && opReaderListeners.getLevel() > 0) {
				// Wiegand is turned off before the reader interrupt is allowed, and on removal the
				// interrupt is stopped before Wiegand comes back.
				return setXpointOpReaderWiegand(TURN_OFF) && setXpointOpReaderInterrupt(TURN_ON);
			} else
				if (!lisOn && opReaderListeners.getLevel() <= 0) {
					return setXpointOpReaderInterrupt(TURN_OFF) && setXpointOpReaderWiegand(TURN_ON);
				}
			// False also means the count changed but no register was written.
			return false;
		}
	}
	
	public static boolean setXpointOpReaderInterrupt(boolean val) {
		return setXpointInterrupt(OP_READER_INTERRUPT_BIT, val);
	}
	
	public static boolean setXpointOpReaderWiegand(final boolean val) {
		// On boards other than xPoint nothing is written and false is returned.
		return isXpoint() ? setBit(XPOINT_ADDRESS_OP_DATUM, OP_READER_DATUM_WIEGAND_BIT, val) : false; 
	}
	
	private static boolean setXpointInterrupt(final byte interruptType, boolean val) {
		return isXpoint() ? PortUtils.setBit(XPOINT_ADDRESS_IRQ_ENABLE, interruptType, val) : false;
	}
}
