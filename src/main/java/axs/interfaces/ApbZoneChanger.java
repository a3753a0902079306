package axs.interfaces;

/**
 * Gives the anti-passback zones left and reached by a transit in the given direction; a drop zone
 * clears both.
 */
public interface ApbZoneChanger {
	boolean isApbDropZone();
	int getLeaveZoneId(boolean direction);
	int getArrivalZoneId(boolean direction);
}
