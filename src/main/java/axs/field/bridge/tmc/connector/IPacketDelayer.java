package axs.field.bridge.tmc.connector;

/**
 * Interface for packer queues
 *
 */
public interface IPacketDelayer {
	/**
	 * Clear queues
	 */
	void clear();
	/**
	 * 
	 * @param packet
	 * @return true if queued
	 */
	boolean put(NodeDataPacket packet);
	/**
	 * Implementations may report empty while packets are still queued.
	 */
	boolean isEmpty();
	/**
	 *  When available will return the packet
	 *  To be available, queue must no contain a packet with the same IP
	 *  And reply packs must no contain one expired with same terminal
	 * @return null if not available
	 */
	NodeDataPacket get();
}
