/*
 * Contract for translating CEI addresses into AXS object ids and remote objects, and for reading
 * the CEI class and number back from an id.
 */
package axs.field.bridge.sec.cei.mapper;

import axs.field.bridge.sec.cei.mapper.address.CeiAddress;

import java.rmi.Remote;

public interface Mapper
{
	/**
	 * The invalid and wildcard constants all equal 0, so they cannot be told apart by value.
	 */
	public static final int INVALID_ID = 0;

	public static final byte INVALID_CEI_CLASS = 0;
	public static final short INVALID_CEI_NUMBER = 0;

	public static final short ALL_NUMBERS = 0;

	public static final byte ALL_CLASSES = 0;

	public static final int ANY_PARENT = 0;

	Remote[] getRemote(CeiAddress address);

	byte getElementClass(int id);
    short getElementNumber(int id);

	boolean isCeiObject(int id);

	int[] getObjectId(CeiAddress address);
}
