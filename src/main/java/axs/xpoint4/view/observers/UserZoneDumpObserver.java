/*
 * Reports the outcome of a user zone dump with a timed popup. The integer result is compared with
 * RESULT_OK and RESULT_INSERT_USB from UserZoneDumpConstant, and any other value is reported as a
 * failure. The constructor sets the running and interrupted texts from the localized operation
 * name. getTypeLabels separately maps byte codes 1 to 5 to localized type labels.
 */
package axs.xpoint4.view.observers;

import axs.xpoint.common.control.internal.UserZoneDumpConstant;
import axs.xpoint4.model.XpointData;
import axs.xpoint4.view.basic.DialogComponent;

import com.google.common.collect.ImmutableMap;

/**
 * Observer of user zone dump. Displays simple success/failure notification.
 * 
 */
public class UserZoneDumpObserver extends InterruptableProgressObserver<Integer> implements UserZoneDumpConstant {

	private final String opName;
	private final XpointData data;

	/**
	 * constructor
	 * 
	 * @param data base data
	 * @throws NullPointerException {@code data} is null
	 */
	public UserZoneDumpObserver(XpointData data) {
		super(data);
		this.data = data;
		this.opName = data().resources().getString("Internal.userZoneDump.name");
		setRunningText(data().resources().getParamString("Dialog.info.searchStarted", opName));
		setInterruptedText(data().resources().getParamString("Dialog.info.searchInterrupted", opName));
	}


	@Override
	protected void resultReceived(Integer result) {
		// Both known outcomes use an info popup, with the insert-USB result getting its own
		// message; only the fallback branch uses an error popup.
		if (result == RESULT_OK) {
			DialogComponent.newTimeredInfoPopup(data().resources().getString("Dialog.info.operationEnded"), this.data()).showPopup();
		} else if (result == RESULT_INSERT_USB) {
			DialogComponent.newTimeredInfoPopup(data().resources().getString("UserZoneDumpObserver.error.insertUsb"), this.data()).showPopup();
		} else {
			DialogComponent.newTimeredErrorPopup(data().resources().getString("Dialog.error.operationFailed"), this.data()).showPopup();
		}
	}
	
	/**
	 * Builds a new map on each call. ImmutableMap keeps insertion order, so keys run 1 to 5; for
	 * example, (byte) 2 maps to the localized VISITOR label.
	 */
	public ImmutableMap<Byte, String> getTypeLabels() { 
		ImmutableMap.Builder<Byte, String> builder = ImmutableMap.builder();
		builder.put((byte) 1, this.data.resources().getString("Internal.muster.type.INTERNAL_USER"));
		builder.put((byte) 2, this.data.resources().getString("Internal.muster.type.VISITOR"));
		builder.put((byte) 3, this.data.resources().getString("Internal.muster.type.VEHICLE"));
		builder.put((byte) 4, this.data.resources().getString("Internal.muster.type.EXTERNAL_USER"));
		builder.put((byte) 5, this.data.resources().getString("Internal.muster.type.PARTICIPANT"));
		return builder.build();
	}
}
