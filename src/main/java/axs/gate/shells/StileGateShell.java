package axs.gate.shells;

/**
 * Turnstile shell: the lock is split into entry and exit sides, each of which can be opened
 * separately.
 */
public interface StileGateShell extends SignalGateShell {

	// Entry led
	public void switchOnRedLampEntry();
	public void switchOffRedLampEntry();
	
	// Exit led
	public void switchOnRedLampExit();
	public void switchOffRedLampExit();

	// Entry led
	public void blinkOnRedLampEntry();
	
	// Exit led
	public void blinkOnRedLampExit();
	
	// Lock - entry
	public void switchOnLockEntry();
	public void switchOffLockEntry();
	public void openLockEntry();
	
	// Lock - exit
	public void switchOnLockExit();
	public void switchOffLockExit();
	public void openLockExit();
	
}
