/*
 * Sends debug and report messages from camera-controllable components to the generic report log
 * and error messages to the generic error log, through the shared GenericDebugger base.
 */
package axs.field.bridge.cameracontrollable;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class CameraControllableFMDebugger extends GenericDebugger {

	public CameraControllableFMDebugger(Reporter reporter) {
		super(reporter);
	}

	@Override
	protected void innerDebug(String string) {
		Logger.genericReport(string);
	}

	@Override
	protected void innerReport(String string) {
		Logger.genericReport(string);
	}

	@Override
	protected void innerError(String string) {
		Logger.genericError(string);
	}

}
