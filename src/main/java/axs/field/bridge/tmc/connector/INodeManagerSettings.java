/*
 * Settings read by the manager logic, on top of the node settings it extends: connection limits,
 * queueing, message timeouts and retries, buffer waits and terminal polling.
 */
package axs.field.bridge.tmc.connector;

/**
 * Interface for manager settings
 * @see INodeSettings
 */
public interface INodeManagerSettings extends INodeSettings{	
	// manager
	int getConnectionMaxCommands();
	int getNodeServerSleepValue();
	int getNodeServerSleepLoops();
	int getNodeServerMaxQueueLength();
	int getNodeServerPacketDelay();
	boolean isNodeServerDoubleQueue();
	/**
	 * ManagerLogic passes the connection's remote-expired flag here. In incremental mode the
	 * result is divided by getMessageRetries and scaled by the attempt number.
	 */
	int getMessageTimeout(boolean expired);
	int getMessageRetries();
	int getTerminalStateRetries();
	int getTerminalStatePollingTime();
	int getBufferChars();
	int getBufferQueue();
	int getBufferFullPercentageOnReply();
	int getBufferFullPercentageOnSend();	
	int getAddressReplyOnCommand();
	boolean isTerminalStatePollingEnabled();
	
	// extended
	boolean isUseNioLibrary();
	boolean isMessageTimeoutIncremental();
	boolean isBufferWaitOnReply();
	boolean isBufferWaitOnSend();
	boolean isConnectionStrictMatch();
	boolean isConnectionInit();
	boolean isConnectionMasterForced();
	
	boolean isRemoveResolverEntryOnClose();
	
	int getAddressCacheTimeout();
}
