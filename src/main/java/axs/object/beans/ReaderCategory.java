/*
 * Gives each kind of card reader a byte code from 0 to 20, and STRINGS holds each name at the
 * index equal to its code, so STRINGS[WIEGAND] is "WIEGAND". CATEGORY_MAX is derived from the
 * array length rather than from the last constant. A new category therefore needs its constant and
 * its string added at matching positions.
 */
package axs.object.beans;

import axs.util.MathUtils;

public interface ReaderCategory {
	public static final byte AUTO_DETECT=0;
	public static final byte CLOCK_AND_DATA=1;
	public static final byte WIEGAND=2;
	public static final byte BARCODE=3;
	public static final byte SERIAL_RF3_RF4_CUSTOM=4;
	public static final byte SERIAL_RF3_RF4_UID=5;
	public static final byte SERIAL_RF3_RF4_UID_REVERSE=6;
	public static final byte SERIAL_RF5_CUSTOM=7;
	public static final byte SERIAL_RF5_UID=8;
	public static final byte SERIAL_RF5_UID_REVERSE=9;
	public static final byte ASIC_TRIPLE_TRACK_123=10;
	public static final byte ASIC_TRIPLE_TRACK_321=11;
	public static final byte ASIC_TRIPLE_TRACK_1=12;
	public static final byte ASIC_TRIPLE_TRACK_2=13;
	public static final byte ASIC_TRIPLE_TRACK_3=14;
	public static final byte LEGIC_2560=15;
	public static final byte LEGIC_4200=16;
	public static final byte ICLASS_SE=17;
	public static final byte HITAG=18;
	public static final byte BLE=19;
	public static final byte GENERIC_SERIAL_READER=20;
	public static final String STRINGS[]={
		"AUTO_DETECT", 
		"CLOCK_AND_DATA",
		"WIEGAND",
		"BARCODE",
		"SERIAL_RF3_RF4_CUSTOM",
		"SERIAL_RF3_RF4_UID",
		"SERIAL_RF3_RF4_UID_REVERSE",
		"SERIAL_RF5_CUSTOM",
		"SERIAL_RF5_UID",
		"SERIAL_RF5_UID_REVERSE",
		"ASIC_TRIPLE_TRACK_123",
		"ASIC_TRIPLE_TRACK_321",
		"ASIC_TRIPLE_TRACK_1",
		"ASIC_TRIPLE_TRACK_2",
		"ASIC_TRIPLE_TRACK_3",
		"LEGIC_2560",
		"LEGIC_4200",
		"ICLASS_SE",
		"HITAG",
		"BLE",
		"GENERIC_SERIAL_READER"		
	};
	public static final byte CATEGORY_MIN=0;
	/**
	 * With 21 names this equals 21, one above GENERIC_SERIAL_READER (20), the highest code.
	 */
	public static final byte CATEGORY_MAX=MathUtils.getByte(STRINGS.length);
}
