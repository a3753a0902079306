package axs.util.net.pinger;

/**
 * The port of the ping server of a host, from its RMI registry port.
 */
class PortMapper {

	private static final int OFFSET = 10000;

	public static int getServerPort(final int registryPort) {
		final int port = registryPort + OFFSET;
		// Above 65535 the offset is subtracted instead: 1099 gives 11099, 60000 gives 50000.
		return port <= 65535 ? port : registryPort - OFFSET;
	}
}
