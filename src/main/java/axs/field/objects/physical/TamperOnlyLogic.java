package axs.field.objects.physical;

import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;

/**
 * Segnala i messaggi di tamper (<b>solo segnalazione</b>) relativi ad un tamper esterno per una scatola che non
 * ha tamper proprio.<br>
 */

public class TamperOnlyLogic extends ProxyDebugger {

	private final TamperOnlyDevice device;
	
	public TamperOnlyLogic(TamperOnlyDevice device) {
		super(device);
		this.device = device;
	}
	
	/**
	 * Pre-parse nel caso di arrivato messaggio di tamper su I/O
	 * 
	 * @param store
	 * @return null se il messaggio di I/O e' stato gestito, altrimenti lo store
	 */
	public ByteStore deviceResponse(ByteStore store) {

		// Byte 1 holds the I/O message id; byte 0 is skipped.
		store.seek(1); 

		switch (store.getByte()) { // id_io_message

		// Message id 35 carries the tamper state and is used up here.
		case 35: {

			processIOMessage(store);
			return null;
		}
		default:
			return store;
		}
	}

	private void processIOMessage(ByteStore store) {

		if (isDebug()) {
			debug(device.addName("TAMPER VALUE RECEIVED"));
		}

		// Moves relative to the current position, past the bytes that follow the id, to the status
		// byte.
		store.move(2);

		int a = MathUtils.getUnsignedByte(store.getByte());
		// When bit 4 is set the state is unknown, and the tamper flag is left unchanged.
		boolean unknown = TextUtils.getBit(a, 4); // is unknown gate status?
		if (unknown) {
			if (isDebug()) {
				debug("TAMPER UNKNOWN: DROPPED.");
			}
			return;
		}

		boolean tamper = TextUtils.getBit(a, 6);
		device.setTamperAlarm(tamper);
	}
}
