package axs.object.status.buffer;

import java.util.LinkedList;

/**
 * The alarms of this node waiting for a consumer, oldest first. Only the alarms the installed
 * filter accepts are kept; the buffer holds at most MAX_SIZE alarms and drops the oldest beyond.
 */
public class AlarmBuffer
{
	public static final int MAX_SIZE = 1000;

	private static final AlarmBuffer instance = new AlarmBuffer();

	private final LinkedList queue = new LinkedList();
	private IAlarmShellFilter filter;
	private AlarmShell last;

	public static AlarmBuffer getInstance()
	{
		return instance;
	}

	public synchronized void setFilter(IAlarmShellFilter filter)
	{
		this.filter = filter;
	}

	/**
	 * Refuses null and every alarm the filter rejects; with no filter all alarms are kept. Past
	 * MAX_SIZE the oldest go, so the 1001st put drops the first.
	 */
	public synchronized boolean put(AlarmShell shell)
	{
		if (shell == null || (filter != null && !filter.filter(shell)))
			return false;
		queue.addLast(shell);
		while (queue.size() > MAX_SIZE)
			queue.removeFirst();
		return true;
	}

	/**
	 * Takes the oldest alarm, null when the buffer is empty.
	 */
	public synchronized AlarmShell get()
	{
		// Remembers what was taken so unget can return it; taking from an empty buffer forgets the
		// previous one.
		last = queue.isEmpty() ? null : (AlarmShell) queue.removeFirst();
		return last;
	}

	/**
	 * Puts the alarm taken last back at the head of the buffer, so it is offered again.
	 */
	public synchronized void unget()
	{
		// A second unget with no get in between does nothing. unget does not trim, so the buffer
		// can briefly hold MAX_SIZE + 1.
		if (last != null)
		{
			queue.addFirst(last);
			last = null;
		}
	}
}
