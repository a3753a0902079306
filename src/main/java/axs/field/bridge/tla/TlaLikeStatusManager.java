package axs.field.bridge.tla;

import axs.field.bridge.legacy.InformationHandlerShell;
import axs.object.status.TlaLikeDeviceStatus;

/**
 * Management of TLa-like devices status:
 * 	- compare the physical device status with the information data stored in DynamicPersistantBean
 *  - send the proper commands in order to align the local status with the physical devices
 * 
 * @see TlaLike
 * @see TlaLikeDeviceStatus
 * @see InformationHandlerShell
 * 	
 *
 */
public class TlaLikeStatusManager extends InformationHandlerShell {

	/**
	 * Keeps the status as last sent to the device; the bean status obtained through tlaStatus is
	 * the wanted state.
	 */
	public TlaLikeStatusManager(TlaLike tla, TlaLikeDeviceStatus status) {
		super(tla);
		this.status = status;
	}

	public void resetStatus() {
		getStatus().reset();
	}

	public void setEmergency(boolean value) {
		getStatus().setEmergency(value);
	}
	
	public void setLock(boolean value) {
		getStatus().setLock(value);
	}

	public void setOpen(boolean value) {
		getStatus().setOpen(value);
	}
	
	public void setPauseDataCollection(boolean value) {
		getStatus().setPauseDataCollection(value);
	}
	
	public void setDisabled(boolean value) {
		getStatus().setDisabled(value);
	}
	
	protected boolean isStatusDisaligned() {
		for (int i = 0; i < bits.length; ++i) {
			if (isBitDifferent(i))
				return true;
		}
		return false;
	}

	protected void alignStatus()  {
		for (int i = 0; i < bits.length; ++i) {
			if (isBitDifferent(i)) {
				debug("Differs: "+i+","+bits[i]+" -> "+getStatus()+" != "+tlaStatus());
				// Each differing bit sends its own command, in the order of the bits array.
				sendCommand(i);
			}
		}
	}
	
	// status bits kept aligned: pause data collection, emergency, open, lock
	private static final int[] bits = new int[]{
		12,
		20,
		22,
		21,
	};
	
	private boolean isBitDifferent(int index) {
		return getStatus().getBit(bits[index]) != tlaStatus().getBit(bits[index]);
	}

	private void sendCommand(int index) {
		try {
			int bit = bits[index];
			boolean value = tlaStatus().getBit(bit);
			// send the command to the device, then store the value locally
			switch(bit) {
			case 12:
				getTla().getReply(value ? 7 : 6);
				getStatus().setPauseDataCollection(value);
				break;
			case 20:
				getTla().getReply(value ? 8 : 11);
				getStatus().setEmergency(value);
				break;
			case 21:
				getTla().getReply(value ? 10 : 11);
				getStatus().setLock(value);
				break;
			case 22:
				getTla().getReply(value ? 9 : 11);
				getStatus().setOpen(value);
				break;
			default:
				break;
			}
		} catch (Throwable t) {
			if (isDeepDebug()) error(t); 
		}
	}
	
	// INTERNALS
	private TlaLikeDeviceStatus status;
	private TlaLikeDeviceStatus getStatus() {
		return status;
	}
	private TlaLike getTla() {
		return (TlaLike)getBaseInformationHandler();
	}
	private TlaLikeDeviceStatus tlaStatus() {
		return getTla().getTlaLikeDeviceStatus();
	}
	
}
