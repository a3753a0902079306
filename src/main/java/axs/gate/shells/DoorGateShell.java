package axs.gate.shells;

import axs.terminal.generic.rex.RexTSM;

/**
 * Door gate shell: entry and exit red lamps, a single lock for both sides, and an exit button.
 */
public interface DoorGateShell extends SignalGateShell {

	// Entry led
	public void switchOnRedLampEntry();
	public void switchOffRedLampEntry();
	
	// Exit led
	public void switchOnRedLampExit();
	public void switchOffRedLampExit();
	
	// Entry and Exit leds
	public void switchOnRedLamps();
	public void switchOffRedLamps();

	// Entry led
	public void blinkOnRedLampEntry();
	
	// Exit led
	public void blinkOnRedLampExit();
	
	// Entry and Exit led
	public void blinkOnRedLamps();
	
	// Lock
	public void switchOnLock();
	public void switchOffLock();
	public void openLock();
	public void closeLock();
	
	// Service
	public boolean hasExitButton();

	/**
	 * Source of request-to-exit events for this door.
	 */
	public RexTSM getRexTSM();
	
}
