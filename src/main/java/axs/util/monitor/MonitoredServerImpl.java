package axs.util.monitor;

/**
 * A server whose load (CPU, I/O) is sampled into {@link LoadInfo} records.
 */
public class MonitoredServerImpl {

	private final String name;

	/**
	 * The name is all that toString shows.
	 */
	public MonitoredServerImpl(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}
}
