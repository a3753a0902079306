/*
 * Declares the operations gate implementations share: storing an event for a user, reading opened
 * and unlocked timeouts, switching the red lamps for each side, and opening the lock as a whole or
 * for each side, with or without a time, plus the matching pulse times.
 */
package axs.fieldcontroller.gate;

/**
 * Methods common to the gate implementations.
 *
 */
public interface CommonGate {
	public void storeEvent(short father1, boolean isPositive1, long userId);

	public int getOpenedTimeout();

	public int getLongOpenedTimeout();
	
	public void switchOnRedLampExit(int timeMs);

	public void switchOnRedLampEntry(int timeMs);

	public void switchOffRedLampExit();

	public void switchOffRedLampEntry();

	public void switchOnRedLampEntry();

	public void switchOnRedLampExit();

	public void openLock(int timeMs);

	public void openLock();

	public int getLockPulseTime();

	public void openLockEntry(int ms);

	public void openLockExit(int ms);

	public void openLockEntry();

	public void openLockExit();

	public int getLockEntryPulseTime();

	public int getLockExitPulseTime();

	public int getLongUnlockedTimeOut();

	public int getUnlockedTimeOut();
}
