/*
 * Holds one user's zone-tracking state as a serializable record on top of NonPersistentState: the
 * current, previous and next-on-path zone ids, a modify time, a lunch counter and five flags. The
 * flags include a derived "in progress" flag. Every route that sets the modify time
 * (setModifyTime, set, reset) recomputes that flag from how long ago the time was. readExternal
 * and writeExternal must stay in step: they use the same field order and pack the five flags into
 * one byte.
 */
package axs.db.types;

import axs.db.store.NonPersistentState;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class UserState extends NonPersistentState {
	static final long serialVersionUID = 6382437383783261591L;
	
	private static final boolean RESET_ON_CONSTRUCTOR = false;
	/**
	 * The lunch counter starts at 1, and both reset overloads put it back to 1.
	 */
	private static final byte DEFAULT_LUNCH_COUNTER = 1;
    public static final boolean ZONE_VALID_ON_RESET = false;
    
    /**
     * setModifyTime compares this against TimeUtils.elapsed(modifyTime) to decide the in-progress
     * flag.
     */
    public static final int IN_PROGRESS_EPSILON = 1000;
    
    private long modifyTime;
    private int currentZoneId;
    private int previousZoneId;
    private int pathNextZoneId;
    private byte lunchCounter = DEFAULT_LUNCH_COUNTER;
    
    // Bits
    private boolean zoneValid;
    private boolean transitInDone;
    private boolean transitOutDone;
    private boolean transitDone;
    private boolean inProgress;
	
	/**
	 * At -1 this fails isValidZoneId, so setCurrentZoneId and setPreviousZoneId ignore it and keep
	 * the old value.
	 */
	public static final int INVALID_ZONE_ID = -1;

	public UserState() {
		// Uses id 0 and the current wall-clock time; the zone fields keep their Java defaults and
		// the lunch counter starts at its default.
		this(0, System.currentTimeMillis());
	}
	
	public UserState(int id, long time) {
		super(id, time);
	}
	
	public UserState(int id, long time, int currentZoneId, int previousZoneId, 
			int pathNextZoneId, long modifyTime, byte lunchCounter, 
			boolean zoneValid, boolean transitInDone, boolean transitOutDone, boolean transitDone) {
		
		super(id, time);
		
		set(currentZoneId, previousZoneId, pathNextZoneId, modifyTime, lunchCounter, zoneValid, 
				transitInDone, transitOutDone,transitDone);
	}
    
    public void reset() {
    	set(0, 0, 0, 0L, DEFAULT_LUNCH_COUNTER, ZONE_VALID_ON_RESET, 
    			false, false, false);
    }
    
    /**
     * Unlike setCurrentZoneId and setPreviousZoneId, this stores zone ids without the non-negative
     * check, so -1 can be set here.
     */
    public void set(int currentZoneId, int previousZoneId, int pathNextZoneId,
    		long modifyTime, byte lunchCounter, 
    		boolean zoneValid, boolean transitInDone, boolean transitOutDone, boolean transitDone) {
    	
    	this.currentZoneId = currentZoneId;
    	this.previousZoneId = previousZoneId;
    	this.pathNextZoneId = pathNextZoneId;
    	
    	// Updates inProgress
    	setModifyTime(modifyTime);
    	
    	this.lunchCounter = lunchCounter;
    	
    	this.zoneValid = zoneValid;
    	this.transitInDone = transitInDone;
    	this.transitOutDone = transitOutDone;
    	this.transitDone = transitDone;
    }
    
    public void set(UserState other) {
    	set(other.getCurrentZoneId(), other.getPreviousZoneId(), other.getPathNextZoneId(), other.getModifyTime(), 
    			other.getLunchCounter(), other.isZoneValid(), other.isTransitInDone(), other.isTransitOutDone(), other.isTransitDone());
    }
    
    @Override
    public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
    	// Reads must follow writeExternal's exact order (superclass data, long, three ints, lunch
    	// byte, flag byte). inProgress is taken straight from bit 4 rather than recomputed, so the
    	// restored flag matches what was written.
    	super.readExternal(input);
    	modifyTime = input.readLong();
    	currentZoneId = input.readInt();
    	previousZoneId = input.readInt();
    	pathNextZoneId = input.readInt();
    	lunchCounter = input.readByte();
    	byte bitField = input.readByte();
    	zoneValid = TextUtils.getBit(bitField, 0);
    	transitInDone = TextUtils.getBit(bitField, 1);
    	transitOutDone = TextUtils.getBit(bitField, 2);
    	transitDone = TextUtils.getBit(bitField, 3);
    	inProgress = TextUtils.getBit(bitField, 4);
    }

	@Override
    public void writeExternal(ObjectOutput output) throws IOException {
    	super.writeExternal(output);
    	output.writeLong(modifyTime);
    	output.writeInt(currentZoneId);
    	output.writeInt(previousZoneId);
    	output.writeInt(pathNextZoneId);
    	output.writeByte(lunchCounter);
    	// Bit positions 0 to 4 carry zoneValid, transitInDone, transitOutDone, transitDone and
    	// inProgress; readExternal decodes the same positions.
    	byte bitField = 0;
    	bitField = (byte) (int) TextUtils.setBit(bitField, 0, zoneValid);
    	bitField = (byte) (int) TextUtils.setBit(bitField, 1, transitInDone);
    	bitField = (byte) (int) TextUtils.setBit(bitField, 2, transitOutDone);
    	bitField = (byte) (int) TextUtils.setBit(bitField, 3, transitDone);
    	bitField = (byte) (int) TextUtils.setBit(bitField, 4, inProgress);
    	output.writeByte(bitField);
    }
    
    @Override
	public boolean equals(Object other) {
    	if (this == other) {return true;}
        if (other == null) {return false;}
        if (getClass() != other.getClass()) {return false;}
        UserState o=(UserState)other;
    	// Compares only the ten fields declared in this class, in-progress flag included.
    	return modifyTime == o.modifyTime &&
    			currentZoneId == o.currentZoneId &&
    			previousZoneId == o.previousZoneId &&
    			pathNextZoneId == o.pathNextZoneId &&
    			lunchCounter == o.lunchCounter &&
    			zoneValid == o.zoneValid &&
    			transitInDone == o.transitInDone &&
    			transitOutDone == o.transitOutDone &&
    			transitDone == o.transitDone &&
    			inProgress == o.inProgress;
	}
    
    @Override
	public String toString() {
    	return "UserState:[" + super.toString() +
    			",currentZoneId = " + currentZoneId + 
    			",previousZoneId = " + previousZoneId +
    			",pathNextZoneId = " + pathNextZoneId +
    			",modifyTime = " + TextUtils.getPreciseTime(modifyTime) +
    			",lunchCounter = " + lunchCounter +
    			",zoneValid = " + zoneValid +
    			",transitInDone = " + transitInDone +
    			",transitOutDone = " + transitOutDone +
    			",transitDone = " + transitDone +
    			",transitInProgress = " + inProgress +
    			",hash=" + Integer.toHexString(hashCode()) + "]";
    }

	public int getCurrentZoneId() {
		return currentZoneId;
	}

	public byte getLunchCounter() {
		return lunchCounter;
	}

	public boolean decLunchCounter() {
		// Never goes below zero. From the default 1, the first call returns true and leaves 0;
		// later calls return false and leave 0.
		if (lunchCounter > 0) {
			lunchCounter--;
			return true;
		} else {
			return false;
		}
	}

	public long getModifyTime() {
		return modifyTime;
	}

	public int getPathNextZoneId() {
		return pathNextZoneId;
	}

	public int getPreviousZoneId() {
		return previousZoneId;
	}

	public boolean isTransitDone() {
		return transitDone;
	}

	public boolean isTransitInDone() {
		return transitInDone;
	}

	public boolean isTransitOutDone() {
		return transitOutDone;
	}

	public void setCurrentZoneId(int currentZoneId) {
		if(isValidZoneId(currentZoneId)) {
			this.currentZoneId = currentZoneId;
		}
	}

	public void setLunchCounter(byte lunchCounter) {
		this.lunchCounter = lunchCounter;
	}

	public void setModifyTime(long modifyTime) {
		this.modifyTime = modifyTime;
		// If elapsed reports 300 this gives 300 < 1000, so the state is in progress; at 1500 it is
		// not.
		setTransitInProgress(TimeUtils.elapsed(modifyTime) < IN_PROGRESS_EPSILON);
	}
	
	public void setPathNextZoneId(int pathNextZoneId) {
		this.pathNextZoneId = pathNextZoneId;
	}

	public void setPreviousZoneId(int previousZoneId) {
		if(isValidZoneId(previousZoneId)) {
			this.previousZoneId = previousZoneId;
		}
	}
	
	public static boolean isValidZoneId(int zoneId) {
		return zoneId >= 0;
	}

	public void setTransitDone(boolean transitDone) {
		this.transitDone = transitDone;
	}

	public void setTransitInDone(boolean transitInDone) {
		this.transitInDone = transitInDone;
	}
	
	public void setTransitOutDone(boolean transitOutDone) {
		this.transitOutDone = transitOutDone;
	}

	public boolean isZoneValid() {
		return zoneValid;
	}
	
	public void setZoneValid(boolean zoneValid) {
		this.zoneValid = zoneValid;
	}

	public void reset(long presentTime) {
		reset();
		// setModifyTime may set in-progress to true for a recent presentTime, so the next line
		// forces it back to false; swapping these two calls would let a fresh reset appear in
		// progress.
		setModifyTime(presentTime);
		setTransitInProgress(false);
	}

	public boolean isTransitInProgress() {
		return inProgress;
	}

	public void setTransitInProgress(boolean inProgress) {
		this.inProgress = inProgress;
	}

}
