/*
 * Abstract status for access controls, mapping lock, open, emergency, busy and user-selected flags
 * to bits 4 to 11 and 29 over BaseStatus. The seven mode flags are written through setLockedBit
 * with the shared lockIndexes group, while busy and user-selected use plain setBit. normalModality
 * tests the mode bits with one mask. summarize raises an alarm only for emergency, and getString
 * appends one token per set flag after the parent's text.
 */
package axs.object.status;

import axs.interfaces.getter.ControlGetter;
import axs.interfaces.setter.ControlSetter;
import axs.util.ByteStore;

/** In directions the First one is the opposite of the second one, for example Entry is the opposite of Exit */
public abstract class ControlStatus extends BaseStatus implements ControlGetter, ControlSetter
{
	static final long serialVersionUID = -4441893880784594818L;
	
	public static final byte LOCK_ENTRY    =  4;
	public static final byte LOCK_EXIT     =  5;
	public static final byte OPEN_ENTRY    =  6;
	public static final byte OPEN_EXIT     =  7;
	public static final byte BUSY          =  8;
	public static final byte LOCK          =  9;
	public static final byte OPEN          = 10;
	public static final byte EMERGENCY     = 11;
	
	public static final byte USER_SELECTED   = 29;
	
	protected static final StatusInfo[] controlInfo = StatusInfo.merge(baseInfo, new StatusInfo[]
	{
		new StatusInfo(LOCK_ENTRY, "Status.lockEntry", "setLockEntry"),
		new StatusInfo(LOCK_EXIT, "Status.lockExit", "setLockExit"),
		new StatusInfo(OPEN_ENTRY, "Status.openEntry", "setOpenEntry"),
		new StatusInfo(OPEN_EXIT, "Status.openExit", "setOpenExit"),
		new StatusInfo(BUSY, "Status.busy"),
		new StatusInfo(LOCK, "Status.lock", "setLock"),
		new StatusInfo(OPEN, "Status.open", "setOpen"),
		new StatusInfo(EMERGENCY, "Status.emergency", "setEmergency"),
		new StatusInfo(USER_SELECTED, "Status.userSelected")
	});
	
	// lock/open/emergency bits; BUSY is not part of the mask
	private static final long NORMAL_MODALITY_MASK = (1L << LOCK_ENTRY) | (1L << LOCK_EXIT) | (1L << LOCK) |(1L << OPEN_ENTRY) | (1L << OPEN_EXIT) | (1L << OPEN) | (1L << EMERGENCY);
	/**
	 * Holds the same seven mode bits as the mask, and the whole group goes to setLockedBit on
	 * every mode write. The order differs from the mask, which does not depend on order.
	 */
	private static final int[] lockIndexes = new int[]{ LOCK_ENTRY, LOCK_EXIT, OPEN_ENTRY, OPEN_EXIT, EMERGENCY, LOCK, OPEN };
	
	public ControlStatus()
	{
		super();
	}

	public ControlStatus(StatusValue value)
	{
		super(value);
	}
	
	public ControlStatus(ByteStore reader)
	{
		super(reader);
	}
	
	@Override
	public StatusInfo[] getInfo(){ return controlInfo; }
	
	/**
	 * USER_SELECTED is outside the mask too. The mask is 0xEF0 (bits 4–7 and 9–11): with only BUSY
	 * set, 0x100 & 0xEF0 = 0 gives true; with LOCK set, 0x200 & 0xEF0 = 0x200 gives false.
	 */
	public boolean normalModality(){ return (getBits() & NORMAL_MODALITY_MASK)==0; }
	@Override
	public boolean isLockEntry(){ return getBit(LOCK_ENTRY); }
	@Override
	public boolean isLockExit(){ return getBit(LOCK_EXIT); }
	@Override
	public boolean isLock(){ return getBit(LOCK); }
	@Override
	public boolean isOpen(){ return getBit(OPEN); }
	@Override
	public boolean isOpenEntry(){ return getBit(OPEN_ENTRY); }	
	@Override
	public boolean isOpenExit(){ return getBit(OPEN_EXIT); }	
	@Override
	public boolean isEmergency(){ return getBit(EMERGENCY); }
	@Override
	public boolean isBusy(){ return getBit(BUSY); }
	@Override
	public boolean isUserSelected(){ return getBit(USER_SELECTED); }

	/**
	 * The no-argument forms carry the names listed in controlInfo and forward true to the boolean
	 * overloads.
	 */
	@Override
	public void setLockEntry(){ setLockEntry(true);	}
	@Override
	public void setLockExit(){ setLockExit(true);	}
	@Override
	public void setLock(){ setLock(true); }
	@Override
	public void setOpenEntry(){ setOpenEntry(true);	}
	@Override
	public void setOpenExit(){ setOpenExit(true);	}
	@Override
	public void setOpen(){ setOpen(true); }
	@Override
	public void setEmergency(){ setEmergency(true); }

	/**
	 * Each mode setter passes lockIndexes along, so setLockedBit sees the whole group and not just
	 * the one bit.
	 */
	@Override
	public void setLockEntry(boolean lockEntry){ setLockedBit(lockEntry, LOCK_ENTRY, lockIndexes); }	
	@Override
	public void setLockExit(boolean lockExit){ setLockedBit(lockExit, LOCK_EXIT, lockIndexes); }	
	@Override
	public void setLock(boolean lock){ setLockedBit(lock, LOCK, lockIndexes); }
	@Override
	public void setOpenEntry(boolean openEntry){ setLockedBit(openEntry, OPEN_ENTRY, lockIndexes); 	}
	@Override
	public void setOpenExit(boolean openExit){ setLockedBit(openExit, OPEN_EXIT, lockIndexes); }	
	@Override
	public void setOpen(boolean open){ setLockedBit(open, OPEN, lockIndexes); }	
	@Override
	public void setEmergency(boolean emergency){ setLockedBit(emergency, EMERGENCY, lockIndexes); }
	
	/**
	 * BUSY and USER_SELECTED sit outside the mode group and use setBit directly.
	 */
	public void setBusy(boolean b){ setBit(b, BUSY);	}
	@Override
	public void setUserSelected(boolean b){ setBit(b, USER_SELECTED);	}

	@Override
	public SummaryStatus summarize()
	{
		// Only emergency adds an alarm here; lock and open modes leave the parent's summary as it
		// is.
		SummaryStatus sum = super.summarize();
		if(this.isEmergency())
			sum.setAlarm(true);
		return sum;
	}
	
	@Override
	protected String getString()
	{
		// Token order is fixed here and is not bit order, for example LOCK comes before
		// OPEN_ENTRY; each token ends with a space.
		String res = super.getString();
		if(isLockEntry())
			res += "LOCK_ENTRY ";
		if(isLockExit())
			res += "LOCK_EXIT ";
		if(isLock())
			res += "LOCK ";
		if(isOpenEntry())
			res += "OPEN_ENTRY ";
		if(isOpenExit())
			res += "OPEN_EXIT ";
		if(isOpen())
			res += "OPEN ";
		if(isEmergency())
			res += "EMERGENCY ";
		if(isBusy())
			res += "BUSY ";
		if(isUserSelected())
			res += "USER_SELECTED ";
		return res;
	}
}
