/*
 * Prefixes messages with the runtime class name and sends them to Logger's generic or
 * remote-database error output, but only in verbose mode; stack traces are printed regardless of
 * mode.
 */
package axs.util;

import axs.util.logger.Logger;

/**
 * Verboses messages to logger.
 *
 */
public class VerboseClass
{
    public String getErrorString(String message) {
        return (getClass().getName() + ": " + message);
    }
    
    public void generic(String message) {
        if (Logger.isVerbose()) {
        	Logger.genericError(getErrorString(message));
        }        
    }
    public void remoteDbLog(String message) {
        if (Logger.isVerbose()) {
        	Logger.remoteDbError(getErrorString(message));
        }        
    }
    public void printTrace(Exception exception) {
        Logger.printTrace(exception);
    }
}
