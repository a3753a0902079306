/*
 * Static helpers for CEI field addresses and alarm data. An int channel address holds a logical
 * short and a physical short. The adapter's master address is read for input and its slave address
 * for output. Extending CeiAlarmMapping makes the mapper registry and the time conversions
 * reachable through this class as well.
 */
package axs.field.bridge.sec.cei.util;

import axs.db.util.CounterFlag8;
import axs.field.protocol.IBaseChannelAdapter;
import axs.util.MathUtils;

public class CeiLibs extends CeiAlarmMapping {

	private static short getLogicalAddress(int address) {
		return MathUtils.getLeftShort(address);
	}

	private static short getPhisicalAddress(int address) {
		return MathUtils.getRightShort(address);
	}
	
	public static short getLogicalAddress(IBaseChannelAdapter adapter, boolean isInput) {
		// A null adapter yields 0 instead of failing.
		return adapter == null ? 0 : getLogicalAddress(isInput ? adapter.getMasterAddress() : adapter.getSlaveAddress());
	}

	public static short getPhisicalAddress(IBaseChannelAdapter adapter, boolean isInput) {
		return adapter == null ? 0 : getPhisicalAddress(isInput ? adapter.getMasterAddress() : adapter.getSlaveAddress());
	}

	public static int getAddress(short boardAddress, short channelAddress) {
		return MathUtils.getInt(boardAddress, channelAddress);
	}

	public static byte getTransition(boolean newStatus) {
		return newStatus ? (byte)1 : (byte)0;
	}

	/**
	 * Packs the application area and sensor type into one byte, then joins it with the counter
	 * byte into a short. The four extractors below all return 0 or false, so the result depends
	 * only on how CounterFlag8 encodes location 0 with a false flag.
	 */
	public static short getSynthData(int alarmStatus) {
		byte applicationArea = getApplicationArea(alarmStatus);
		byte sensorType = getSensorType(alarmStatus);
		CounterFlag8 counter = new CounterFlag8(getLocation(alarmStatus), getCategory(alarmStatus));
		return MathUtils.getShort(MathUtils.getByte(applicationArea, sensorType), counter.get());
	}
	
	public static byte getApplicationArea(int alarmStatus) {
		return 0;
	}

	public static byte getSensorType(int alarmStatus) {
		return 0;
	}

	public static byte getLocation(int alarmStatus) {
		return 0;
	}

	public static boolean getCategory(int alarmStatus) {
		return false;
	}
	
}
