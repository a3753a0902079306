/*
 * Puts a UDP stream channel and its string filter, both taken from StreamChannelFactory at
 * construction, behind the CommunicationChannel interface. After close() both getters return null
 * and the stream channel is handed back to the factory once; init and shutdown only log, and the
 * channel reports itself as initialised from the start.
 */
package axs.field.bridge.tmc;

import axs.field.bridge.tmc.connector.IStringFilter;
import axs.field.bridge.tmc.connector.jtm.StreamChannel;
import axs.field.bridge.tmc.connector.jtm.StreamChannelFactory;
import axs.util.ProxyDebugger;

class UdpCommunicationChannel extends ProxyDebugger implements CommunicationChannel {
    
    private final StreamChannel streamChannel;
    private final IStringFilter iStringFilter;
    /**
     * Set by close() and never cleared, so repeated closes release the channel only once.
     */
    private boolean closed = false;
    
    public UdpCommunicationChannel(Trax trax, String localhost, int localport){
    	streamChannel = StreamChannelFactory.getStreamChannel(trax, localhost, localport); 
    	iStringFilter = StreamChannelFactory.getStringFilter();
    }
    
	@Override
	public StreamChannel getStreamChannel() {
		return closed ? null : streamChannel; 
	}

	@Override
	public IStringFilter getIStringFilter() {
		return closed ? null : iStringFilter; 
	}

	@Override
	public void close() {
		if (!closed){
			closed = true;
			StreamChannelFactory.close(streamChannel);
		}
	}

	@Override
	public int checkChannel() {
		if (closed)
			debug("Channel closed.");
		// Returns 0 whether or not the channel is closed; a closed channel only adds a debug line.
		return 0;
	}

	@Override
	public void init() {
		debug("Method init() is not implemented for UDP channel.");
	}

	@Override
	public void shutdown() {
		debug("Method shutdown() is not implemented for UDP channel.");
	}

	@Override
	public boolean isInited() {
		return true;
	}

}
