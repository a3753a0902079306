/*
 * Sends camera preset debug and report messages to the generic report log and errors to the
 * generic error log. The reporter passed in is the owning preset.
 */
package axs.field.bridge.camerapreset;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class CameraPresetFMDebugger extends GenericDebugger {

    public CameraPresetFMDebugger(Reporter reporter) {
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
