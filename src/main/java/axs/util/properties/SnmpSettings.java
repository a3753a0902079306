package axs.util.properties;

/**
 * Settings of the SNMP trap service, read from the system properties.
 */
public class SnmpSettings {

	private static IProperties system() {
		return BaseSettings.system();
	}

	/** Wait (ms) after a block of traps was sent. */
	public static long getTrapServiceWaitTimeOnSuccess() {
		// 1000 ms, one second between blocks that went through.
		return system().get("Snmp.trap.wait.on.success", 1000L);
	}

	/** Wait (ms) after a block of traps failed. */
	public static long getTrapServiceWaitTimeOnFailure() {
		// 30000 ms, half a minute before a failed block is tried again.
		return system().get("Snmp.trap.wait.on.failure", 30000L);
	}

	/** Traps sent in one block. */
	public static int getDimBlockTrap() {
		// For example 25 waiting traps go out as blocks of 10, 10 and 5.
		return system().get("Snmp.trap.block.size", 10);
	}
}
