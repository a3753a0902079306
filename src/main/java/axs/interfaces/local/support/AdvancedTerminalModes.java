/*
 * Adds boolean flag setters for door passage, transit anomaly or effraction, timeout and
 * vehicle-only mode.
 */
package axs.interfaces.local.support;

public interface AdvancedTerminalModes extends TerminalModes {
	void setDoorPassed(boolean passed);
	void setTransitAnomaly(boolean passed);
	void setTransitEffraction(boolean passed);
	void setTimeoutExpired(boolean expired);
	void setVehiclesOnly(boolean vo);
}
