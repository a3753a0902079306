/*
 * The manager polls this for text messages bound for UDP, pushes results back through it, and asks
 * whether it is ready before sending.
 */
package axs.field.bridge.tmc.connector;

import java.io.IOException;

/**
 * Message dispatcher interface
 */
public interface IMessageDispatcher {
	boolean hasMessageToUdpLayer() throws IOException;
	String getMessageToUdpLayer() throws IOException;
	void setMessageFromUdpLayer(String message) throws IOException;
	boolean isReadyToDispatch(String stringIp,int terminal,boolean out);
}
