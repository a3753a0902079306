package axs.object.beans;

/**
 * A bean whose transits move users between zones.
 */
public interface IZoneChanger extends GateConstants
{
	/**
	 * Zone reached by an entering transit; getExitingReachedZone gives the one for exiting.
	 */
	int getEnteringReachedZone();

	int getExitingReachedZone();

	/**
	 * The zone a transit in the given direction reaches.
	 */
	int getArrivalZoneId(boolean entering);

	/**
	 * The zone a transit in the given direction leaves.
	 */
	int getLeaveZoneId(boolean entering);

	int getNetDeviceId();

	boolean isEnabled();
}
