package axs.object.status.buffer;

/**
 * Tells which buffered alarms a consumer takes.
 */
public interface IAlarmShellFilter
{
	/**
	 * True keeps the alarm in AlarmBuffer; false makes put refuse it.
	 */
	boolean filter(AlarmShell shell);
}
