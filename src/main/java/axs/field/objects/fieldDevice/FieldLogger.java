/*
 * Debugger that puts the owner's string form in brackets before each message and writes it to the
 * "Field" logger; both debug levels always report as enabled.
 */
package axs.field.objects.fieldDevice;

import axs.interfaces.Debugger;
import axs.interfaces.ExtendedDebugger;
import axs.util.logger.Logger;

/**
 * Logger for field.
 */

public class FieldLogger implements Debugger {

    private final ExtendedDebugger logger;
    private final Object master;

    /**
     * The owner is used only through string concatenation, so a null owner prints as "null".
     */
    public FieldLogger(Object field) {
        logger = Logger.getDebugger("Field");
        master = field;
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @Override
    public boolean isDeepDebug() {
        return true;
    }

    @Override
    public void debug(String message) {
        logger.debug(getString(message));
    }

    private String getString(String msg) {
        return "[" + master + "] " + msg;
    }

    @Override
    public String getDebugTag() {
        return "Field";
    }

    /**
     * Throwables are forwarded without the owner prefix.
     */
    @Override
    public void error(Throwable t) {
        logger.error(t);
    }

    @Override
    public void report(String message) {
        debug(message);
    }

    @Override
    public void error(String msg) {
        logger.error(getString(msg));
    }


}
