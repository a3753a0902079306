/*
 * Routes debug and report text to the generic report log and error text to the generic error log,
 * for the recorder's configuration.
 */
package axs.field.bridge.vcrcontrollable;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class VcrControllableFMDebugger extends GenericDebugger {
    public VcrControllableFMDebugger(Reporter reporter) {
        super(reporter);
    }

    @Override
    protected void innerDebug(String s) {
        Logger.genericReport(s);
    }

    @Override
    protected void innerReport(String s) {
        Logger.genericReport(s);
    }

    @Override
    protected void innerError(String s) {
        Logger.genericError(s);
    }
}
