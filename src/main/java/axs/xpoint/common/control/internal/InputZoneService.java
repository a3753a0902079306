/*
 * Declares input zone commands (arm, disarm and IO state changes, for all zones or per preId),
 * each reporting through an OperationObserver of InputZoneResult, plus a live list of zone
 * statuses. The nested UNAVAILABLE constant is a do-nothing implementation, so a caller can hold a
 * non-null service when none is available.
 */
package axs.xpoint.common.control.internal;

import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.objects.SignedZoneStatus;

import ca.odell.glazedlists.BasicEventList;
import ca.odell.glazedlists.EventList;
import ca.odell.glazedlists.GlazedLists;

/**
 * Input zone service provided by the Xpoint.
 *
 */
public interface InputZoneService {

	void armAll(OperationObserver<InputZoneResult> iCmdCallBack);
	void disarmAll(OperationObserver<InputZoneResult> iCmdCallBack);

	void arm(int preId, OperationObserver<InputZoneResult> iCmdCallBack);
	void disarm(int preId, OperationObserver<InputZoneResult> iCmdCallBack);

	void disableIO(int preId, OperationObserver<InputZoneResult> iCmdCallBack);
	void partialIO(int preId, OperationObserver<InputZoneResult> iCmdCallBack);
	void resetDisableIO(int preId, OperationObserver<InputZoneResult> iCmdCallBack);

	EventList<SignedZoneStatus> getZones();

	/**
	 * Outcome of one command: how many zones it covered, how many succeeded, failed or raised a
	 * sensor alarm, and whether it fully succeeded.
	 */
	public static interface InputZoneResult {
		int getZoneCount();
		int getSucceeded();
		int getFailed();
		int getSensorAlarm();
		boolean isFullSuccess();
	}

	public static enum Defaults implements InputZoneService {
		UNAVAILABLE {
			// Read-only empty list built once, so getZones returns the same empty instance on
			// every call and callers cannot add zones to it.
			private final EventList<SignedZoneStatus> noZones = GlazedLists.readOnlyList(new BasicEventList<SignedZoneStatus>());

			// These command methods return without calling the observer, so no start, result or
			// abort callback is ever delivered.
			@Override
			public void armAll(final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public void disarmAll(final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public void arm(final int preId, final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public void disarm(final int preId, final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public void disableIO(final int preId, final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public void partialIO(final int preId, final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public void resetDisableIO(final int preId, final OperationObserver<InputZoneResult> iCmdCallBack) { }

			@Override
			public EventList<SignedZoneStatus> getZones() {
				return noZones;
			}
		};
	}
}
