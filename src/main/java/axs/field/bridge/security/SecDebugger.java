/*
 * Routes debugger output to the security log: debug and report text both go through
 * Logger.secReport, and errors go through Logger.secError.
 */
package axs.field.bridge.security;

import axs.util.debugger.GenericDebugger;
import axs.util.debugger.Reporter;
import axs.util.logger.Logger;

public class SecDebugger extends GenericDebugger {

    public SecDebugger(Reporter reporter) {
        super(reporter);
    }

    @Override
    protected void innerDebug(String s) {
        Logger.secReport(s);
    }

    @Override
    protected void innerReport(String s) {
        Logger.secReport(s);
    }

    @Override
    protected void innerError(String s) {
        Logger.secError(s);
    }
}
