package axs.interfaces.db;

/**
 * An object that belongs to one or more zones.
 */
public interface IZoneRelated {
	boolean isInZone(int zoneId);
	int[] getZoneIds();
	boolean isValidZoneId();
}
