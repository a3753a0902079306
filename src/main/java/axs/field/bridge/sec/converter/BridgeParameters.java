/*
 * Supplies a bridge's name, timeouts, buffer sizes, debug flags, start and end delimiter values,
 * type and connection settings; setName is its only mutator.
 */
package axs.field.bridge.sec.converter;

public interface BridgeParameters {

	void setName(String newName);
	String getName();
	int getMessageTimeout();
	int getInputBufferSize();
	int getOutputBufferSize();
	boolean isDebug();
	boolean isDeepDebug();
	int getEndOfMessage();
	int getStartOfMessage();
	int getBridgeType();
	int getServerPort();
	int getSerialTimeout();
	int getEthernetTimeout();
	int getChannelId();

}
