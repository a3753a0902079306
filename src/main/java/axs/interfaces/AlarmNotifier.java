package axs.interfaces;

/**
 * Raises an alarm that has no lasting status; returns whether it was notified.
 */
public interface AlarmNotifier {
	boolean notifyPulseAlarm(short alarmCode);
}
