/*
 * Keeps the control behaviour of a terminal in a 13-byte array, whose bytes are saved either whole
 * or in 6-byte blocks. In most slots the low nibble is a mode. The predicates read mode 0 as
 * blocking, 2 as forceable, 3 as disabled and 4 as don't-care, and they count 1 and 3 as not
 * blocking. Slot 4 is shared by anti-passback IN and OUT. Its high part holds a direction tag
 * (TAG_IN or TAG_OUT), the 0x40 drop-zone flag and the APB_TIME flag. getMode and setMode accept
 * the virtual indexes -1 for IN and -2 for OUT and map them onto slot 4 according to that tag.
 */
package axs.db.types;

import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ExternalizableDbType;
import axs.util.MathUtils;
import axs.util.TextUtils;

public class TerminalBehavior extends ExternalizableDbType implements ITerminalBehavior, Cloneable
{
	
	static final long serialVersionUID = -1820621425506828147L;
	
	public static final int SIZE = 13; 
	/**
	 * 13 / 2 is 6 by integer division, so the last block carries only the thirteenth byte.
	 */
	public static final int BLOCK_SIZE = SIZE / 2;
	/**
	 * Block numbers 0 to BLOCK_COUNT are accepted by the block-wise copyTo and set.
	 */
	private static final int BLOCK_COUNT = 3;
	
	private byte[] values = new byte[SIZE];
	
	/**
	 * Both tags are built with getLeftNibble, the same call getApbControlMode uses, so the
	 * comparisons in getMode and setMode work on the same scale.
	 */
	private static final byte TAG_IN = MathUtils.getLeftNibble((byte)0x10);
	private static final byte TAG_OUT = MathUtils.getLeftNibble((byte)0x20);
	
	/**
	 * Every byte starts at 0, then slots 4-11 are written, with mode 3 only in slots 5 and 6. Slot
	 * 4 ends up with no direction tag, so getMode reads 3 for APB control, IN and OUT until a
	 * direction is set.
	 */
	public TerminalBehavior() {
		this((byte)0);
		setValue(4, 0);
		setValue(5, 3);
		setValue(6, 3);
		setValue(7, 0);
		setValue(8, 0);
		setValue(9, 0);
		setValue(10, 0);
		setValue(11, 0);
	}
	
	/**
	 * Fills every slot, tag bits included, with the same byte.
	 */
	public TerminalBehavior(byte initValues) {
		for (int i = 0; i < values.length; ++i) {
			values[i] = initValues;
		}
	}

	@Override
	public int getSize() 
	{
		return SIZE;
	}

	@Override
	public void copyTo(ByteStore byteStore) 
	{
	    byteStore.write(getValues());
	}

	@Override
	public void set(ByteStore byteStore) 
	{
	    // Fills the existing array in place, so references from getValues stay valid.
	    byteStore.read(getValues());
	}

	public void copyTo(ByteStore byteStore, int block) 
	{
		if (block >= 0 && block <= BLOCK_COUNT) 
		{
			// Block 0 covers bytes 0-5 and block 1 covers bytes 6-11. Block 2 starts at byte 12,
			// has length min(6, 1) = 1 and pads with move 5, so every block takes 6 bytes in the
			// store.
			int index = BLOCK_SIZE * block;
			int length = Math.min(BLOCK_SIZE, SIZE - index);
			int move = BLOCK_SIZE - length;
			
			byteStore.write(getValues(), index, length);
			byteStore.move(move);
		}
		else
		{
			throw new IndexOutOfBoundsException("Invalid block: " + block);
		}
	}

	public void set(ByteStore byteStore, int block) 
	{
		if (block >= 0 && block <= BLOCK_COUNT) 
		{
			// Uses the same block arithmetic as copyTo, so a block written by one method is read
			// back by the other.
			int index = BLOCK_SIZE * block;
			int length = Math.min(BLOCK_SIZE, SIZE - index);
			int move = BLOCK_SIZE - length;

			byteStore.read(getValues(), index, length);
			byteStore.move(move);
		}
		else
		{
			throw new IndexOutOfBoundsException("Invalid block: " + block);
		}
	}
	
	@Override
	public String toString()
	{
	    final axs.utilities.strings.StringBuilder str = new axs.utilities.strings.StringBuilder();
	    
	    str.append('[');
	    // When every checked control reads as disabled, the slots are not listed one by one.
	    if (isDisableAllControls()) {
	    	str.append("ALL_CONTROLS_DISABLED");
	    } else {
		    for (int i = 0; i < values.length; ++i) {
		    	str.append(INDEXES[i] + "=");
		    	// Slot 4 is shown as its two directions, resolved through the virtual indexes.
		    	if (i == 4) {
		    		str.append("[IN=" + value(getMode(-1)));
		    		str.append(",OUT=" + value(getMode(-2)) + "]");
		    	} else {
		    		str.append(value(values[i]));
		    	}
		        if (i < values.length - 1) {
		        	str.append(',');
		        }
		    }
	    }
	    str.append("][");
	    str.append(isApbDropZone() ? "DROP-ZONE" : "CHANGE-ZONE");
	    str.append("][");
	    str.append(isApbTimeZone() ? "TIME-ZONE" : "NOTIME-ZONE");
	    str.append(']');
	    
	    return str.toString();
	}
	    
	private String value(byte value)
	{
	    // Bytes outside the SETTINGS table are printed as hex instead of as a name.
	    return (value >= 0) && (value < ITerminalBehavior.SETTINGS.length)
	            ? ITerminalBehavior.SETTINGS[value]
	            : new StringBuilder().append("0x").append(TextUtils.hex(value)).toString();
	}
	
	private byte getValue(int index) {
	    return ArrayUtils.getValue(getValues(), index);
	}
	
	private void setValue(int index, int value) {
	    ArrayUtils.setValue(getValues(), index, (byte)value);
	}
	
	public byte[] getValues() {
	    return values;
	}
	
	public void setValues(byte[] series) {
	    values = ArrayUtils.setArray(series, SIZE);
	}
	
	/**
	 * For -1 (IN): when the tag is TAG_OUT the result is 3, when it is TAG_IN the result is slot
	 * 4's low nibble, and with no tag the result is 3. -2 (OUT) works the same way with the tags
	 * swapped, so at most one direction can read other than 3.
	 */
	public byte getMode(int index) {
	    if (index == -1 || index == -2)
	    {
	        byte mode = getApbControlMode();
	        if (mode == TAG_OUT || mode == TAG_IN)
	        {
	            if (index == -1 && mode == TAG_OUT) {
	                return 3;
	            }
	            if (index == -2 && mode == TAG_IN) {
	                return 3;
	            }
	            // IN and OUT share the APB control slot
	            index = 4;
	        }
	        else
	        {
	            return 3;
	        }
	    }
	    // Without a direction tag, slot 4 reads as 3 whatever its low nibble holds.
	    if (index == 4) {
    	    byte mode = getApbControlMode();
    	    if ((mode == TAG_OUT) || (mode == TAG_IN)) {
    	        return MathUtils.getRightNibble(getValue(index));
    	    }
    	    return 3;
	    }
	    return MathUtils.getRightNibble(getValue(index));
	}

	/**
	 * Clears bits 3 and 2 of the high nibble, the 0x80 time and 0x40 drop-zone flags, so neither
	 * flag hides the direction tag.
	 */
	private byte getApbControlMode() {
	    return (byte)TextUtils.setBit(TextUtils.setBit(MathUtils.getLeftNibble(getValue(4)), 3, false), 2, false);
	}
	
	public void setMode(int i, byte nibble)
	{
	    if ((i != -1) && (i != -2)) {
	    	// For ordinary slots the high part is kept and only the low nibble is replaced.
	    	byte mode = MathUtils.getLeftNibble(getValue(i));
	    	if (i == 4) {
				if ((mode == TAG_OUT) || (mode == TAG_IN)) {
					// Disabling slot 4 while a tag is set rebuilds the slot from a zero high part
					// and mode 3, which drops the tag and both flags.
					if (nibble == 3) {
						setValue(4, MathUtils.getByte((byte)0, (byte) 3));
					} else {
			    		setValue(i, MathUtils.getByte(mode, nibble));
			    	}
		    	} else {
		    		// With no tag, slot 4 is written as disabled whatever mode was asked for, so
		    		// it cannot be enabled through index 4 alone.
		    		setValue(4, MathUtils.getByte((byte)0, (byte) 3));
		    	}
	    	} else {
	    		setValue(i, MathUtils.getByte(mode, nibble));
	    	}
	    } else {
	    	if (nibble == 3) {
	    		byte mode = getApbControlMode();
	    		// If the other direction owns slot 4, this direction already reads 3, so nothing
	    		// is written and the other direction stays as it is.
	    		if ((mode == TAG_IN) && (i == -2)) {
	    			return;
	    		}
	    		if ((mode == TAG_OUT) && (i == -1)) {
	    			return;
	    		}
			    setValue(4, MathUtils.getByte((byte)0, (byte) 3));
		  	} else {
		  		if (i == -1) {
		  			// The high part becomes just the tag, so any opposite tag and the drop-zone
		  			// and time flags are replaced.
		  			setValue(4, MathUtils.getByte(TAG_IN, nibble));
		  		}
		  		if (i == -2) {
		  			setValue(4, MathUtils.getByte(TAG_OUT, nibble));
		  		}
		  	}
	    }
	}
	
	private boolean isEnabled(int index, byte mask)
	{
	    // True only when every bit of the mask is set.
	    return (ArrayUtils.getValue(getValues(), index) & mask) == mask;
	}
	
	private boolean isNibbleEquals(int index, byte value)
	{
	    return getMode(index) == value;
	}
	
	private void setEnabled(int index, byte mask, boolean enabled)
	{
		if (enabled) {
		    setValue(index, (getValue(index) | mask));
		} else {
			setValue(index, (getValue(index) & ~mask));
		}
	}
	
	private boolean isNotBlocking(int i)
	{
	    // Modes 1 and 3 give true. Modes 0, 2, 4 and any other value give false.
	    switch (getMode(i))
	    {
	        case 0:
	            return false;
	        case 1:
	            return true;
	        case 2:
	            return false;
	        case 3:
	            return true;
	    }
	    return false;
	}
	
	public boolean isApbTimeZone() {
	    return isEnabled(4, APB_TIME);
	}
	
	public void setApbTimeZone(boolean enabled)
	{
	    setEnabled(4, APB_TIME, enabled);
	}
	
	public boolean isApbDropZone() {
	    // 0x40 is the drop-zone flag in slot 4's high part.
	    return isEnabled(4, (byte)0x40);
	}
	
	public void setApbZoneDrop(boolean enabled) {
	    setEnabled(4, (byte)0x40, enabled);
	}
	
	public boolean isApbOutEnabled()
	{
	    return !isNibbleEquals(-2, (byte)3);
	}
	
	public boolean isApbInEnabled() {
	    return !isNibbleEquals(-1, (byte)3);
	}

	public void setApbInEnabled(boolean enabled) {
		byte value;
		if (enabled) {
			value = 0;
		} else {
			value = 3;
		}
	    setMode(-1, value);
	}
	
	public void setApbOutEnabled(boolean enabled) {
		byte value;
		if (enabled) {
			value = 0;
		} else {
			value = 3;
		}
	    setMode(-2, value);
	}
	
	public void setApbEnabled(boolean enabled) {
	    // With true, the OUT call replaces the IN tag, so afterwards only OUT reads as enabled.
	    // With false, both directions end up reading 3.
	    setApbInEnabled(enabled);
	    setApbOutEnabled(enabled);
	}
	
	public boolean isApbEnabled() {
	    // True when either direction reads other than 3.
	    return isApbOutEnabled() || isApbInEnabled();
	}
	
	public boolean isApbLunchEnabled() {
	    return !isNibbleEquals(5, (byte) 3);
	}

	public boolean isApbMaxZoneEnabled() {
	    return !isNibbleEquals(7, (byte) 3);
	}

	public boolean isApbControlBlocking() {
	    return isNibbleEquals(4, (byte)0);
	}
	
	public boolean isApbLunchBlocking()
	{
	    return isNibbleEquals(5, (byte)0);
	}
	
	public boolean isApbKeysCheckBlocking()
	{
	    return isNibbleEquals(6, (byte)0);
	}
	
	public boolean isApbLunchForceable()
	{
	    return isNibbleEquals(5, (byte)2);
	}
	
	public boolean isApbMaxZoneBlocking()
	{
	    return isNibbleEquals(7, (byte)0);
	}
	
	public boolean isApbMaxZoneForceable()
	{
	    return isNibbleEquals(7, (byte)2);
	}
	
	public boolean isApbControlForceable()
	{
	    return isNibbleEquals(4, (byte)2);
	}
	
	public boolean isCardCheckForceable()
	{
	    return isNibbleEquals(3, (byte)2);
	}
	
	public boolean isAuthLevelForceable()
	{
	    return isNibbleEquals(0, (byte)2);
	}
	
	public boolean isCardCheckEnabled()
	{
	    return !isNibbleEquals(3, (byte)3);
	}
	
	public boolean isAuthLevelNotBlocking()
	{
	    return isNotBlocking(0);
	}
	
	public boolean isAuthLevelEnabled()
	{
	    return !isNibbleEquals(0, (byte)3);
	}
	
	public boolean isCardCheckNotBlocking()
	{
	    return isNotBlocking(3);
	}
	
	public boolean isCardCheckDontCare() {
	    return isNibbleEquals(3, (byte)4);
	}

	public boolean isAuthLevelDontCare() {
	    return isNibbleEquals(0, (byte)4);
	}
	
	public boolean isApbControlNotBlocking()
	{
	    return isNotBlocking(4);
	}
	
	public boolean isApbLunchNotBlocking()
	{
	    return isNotBlocking(5);
	}
	
	public boolean isApbMaxZoneNotBlocking()
	{
	    return isNotBlocking(7);
	}
	
	public boolean isApbKeysCheckNotBlocking()
	{
	    return isNotBlocking(6);
	}
	
	public boolean isApbControlDontCare()
	{
	   return isNibbleEquals(4, (byte)4);
	}
	
	public boolean isApbLunchDontCare()
	{
	    return isNibbleEquals(5, (byte)4);
	}
	
	public boolean isApbMaxZoneDontCare()
	{
	    return isNibbleEquals(7, (byte)4);
	}
	
	public boolean isAuthTimeInEnabled()
	{
	    return !isNibbleEquals(1, (byte)3);
	}
	
	public boolean isAuthTimeOutEnabled()
	{
	    return !isNibbleEquals(2, (byte)3);
	}
	
	public boolean isApbKeysCheckEnabled()
	{
	    return !isNibbleEquals(6, (byte)3);
	}
	
	public boolean isPathControlEnabled()
	{
	    return !isNibbleEquals(12, (byte)3);
	}
	
	public boolean isAuthTimeInForceable()
	{
	    return isNibbleEquals(1, (byte)2);
	}
	
	public boolean isAuthTimeOutForceable()
	{
	    return isNibbleEquals(2, (byte)2);
	}
	
	public boolean isApbKeysCheckForceable()
	{
	    return isNibbleEquals(6, (byte)2);
	}
	
	public boolean isPathControlForceable()
	{
	    return isNibbleEquals(12, (byte)2);
	}
	
	public boolean isAuthTimeInNotBlocking()
	{
	    return isNotBlocking(1);
	}
	
	public boolean isAuthTimeOutNotBlocking()
	{
	    return isNotBlocking(2);
	}
	
	public boolean isPathControlNotBlocking()
	{
	    return isNotBlocking(12);
	}
	
	public boolean isAuthTimeInDontCare()
	{
	    return isNibbleEquals(1, (byte)4);
	}
	
	public boolean isAuthTimeOutDontCare()
	{
	    return isNibbleEquals(2, (byte)4);
	}
	
	public boolean isApbKeysCheckDontCare()
	{
	    return isNibbleEquals(6, (byte)4);
	}
	
	public boolean isPathControlDontCare()
	{
	    return isNibbleEquals(12, (byte)4);
	}
	
	public final byte getUID()
	{
	    return 11;
	}

	public void setApbLunchDisabled() 
	{
		setMode(5, (byte) 3);
	}

	public void setApbMaxZoneDisabled() 
	{
		setMode(7, (byte) 3);
	}

	@Override
	public Object clone()
	{
		TerminalBehavior clone =  new TerminalBehavior();
		// The default values are overwritten by a copy of this array, so the clone does not share
		// storage with this object.
		clone.setValues(getValues().clone());
		return clone;
	}

	@Override
	public boolean isDisableAllControls()
	{
		// Nine controls are checked. Slots 8-11 and path control in slot 12 do not take part.
		final boolean allControlsDisabled =
		!(
			isAuthLevelEnabled()		||
			isAuthTimeInEnabled()		||
			isAuthTimeOutEnabled()		||
			isCardCheckEnabled()		||
			isApbInEnabled()			||
			isApbOutEnabled()			||
			isApbLunchEnabled()			||
			isApbKeysCheckEnabled()		||
			isApbMaxZoneEnabled()
		);
		return allControlsDisabled;
	}
	
	public void setXamTerminalBehavior() 
	{
		// Sets every slot to mode 3, then sets slots 4 and 8-11 to 0. Slot 4 is left with no tag,
		// so APB control, IN and OUT still read 3, and path control in slot 12 stays 3.
		for (int i = 0; i < values.length; ++i) {
			values[i] = (byte)0x3;
		}
		//apb Control Card
		setValue(4, 0);
		setValue(8, 0);
		setValue(9, 0);
		setValue(10, 0);
		setValue(11, 0);
	}
	    
}
