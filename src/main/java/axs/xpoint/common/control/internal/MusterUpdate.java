package axs.xpoint.common.control.internal;

import axs.util.delta.ChangeSource;

import java.util.List;
import java.util.Map;

/**
 *	Result of internal command <code>"I:MUST-&lt;FILTER&gt;" / "I:MSTT-&lt;FILTER&gt;"</code>.
 *
 */
public interface MusterUpdate extends VirtualSwipeSender {

	/**
	 * Muster zone related changed names. Never <code>null</code>!
	 *
	 * @return	List of change set related to muster zones and their descriptions
	 */
	ChangeSource<Integer, String> changedZones();

	/**
	 * Muster list changes per zone. Never <code>null</code>!
	 *
	 * @return	Map of change sets related to muster lists (a list per zone)
	 */
	Map<Integer, ChangeSource<Integer, MusteredUser>> changedUsers();

	/**
	 * Returns the cards of the given user, each as a map.
	 */
	List<Map<String, Byte>> getCards(int userId);

}
