/*
 * Code reader exposed through TecnoalarmBusKeyboardRemote, whose code-reader status is viewed as
 * TecnoalarmBusKeyboardStatus.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.interfaces.remote.TecnoalarmBusKeyboardRemote;
import axs.object.status.TecnoalarmBusKeyboardStatus;

public class TecnoalarmBusKeyboard extends TecnoalarmCodeReader implements
																 TecnoalarmBusKeyboardRemote {
	public TecnoalarmBusKeyboardStatus getTecnoalarmBusKeyboardStatus() {
		return (TecnoalarmBusKeyboardStatus) getTecnoalarmCodeReaderStatus();
	}
}
