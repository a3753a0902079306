package axs.xpoint.common.control.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.XpointSettings;
import axs.xpoint.common.objects.UserMSOffline;
import axs.xpoint.common.objects.UserMSOfflineInterface;

import ca.odell.glazedlists.EventList;

/**
 * Result of internal command <code>"I:MSOF-&lt;FILTER&gt;"</code>.
 *
 */
public interface MusterOfflineUpdate {

	/**
	 * Starting string
	 */
	final int STARTING_STRING = 0;
	/**
	 * List is empty - no user on muster
	 */
	final int LIST_EMPTY = 1;


	/**
	 * Muster list. Never <code>null</code>!
	 *
	 * @return	Muster list
	 */
	EventList<UserMSOffline> getList();

	/**
	 * Write USB file callback
	 *
	 * @param USBPath
	 * @param list
	 * @param termInfo
	 * @param iOperationObserver
	 */
	void writeFileOnUsb(final String[] USBPath,
			final EventList<? extends UserMSOfflineInterface> list,
			final XpointSettings termInfo,
			final OperationObserver<Object> iOperationObserver);

	/**
	 * Dump muster to file callback
	 *
	 * @param list
	 * @param USBPath
	 */
	void savePostAppealFile(final EventList<? extends UserMSOfflineInterface> list, final String USBPath);

}
