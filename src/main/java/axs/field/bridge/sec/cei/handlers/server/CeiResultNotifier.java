/*
 * Callback that reports a command's result for a class and address, returning whether the
 * notification was delivered.
 */
package axs.field.bridge.sec.cei.handlers.server;

public interface CeiResultNotifier {

    boolean notifyPulseAlarm(byte command, byte aClass, short address, byte result);

}
