/*
 * Supplies node manager settings: nearly every getter delegates to the static TmcSettings, and the
 * instance holds only the debug switch, a default for creating connections on UDP requests, a
 * server port passed to TmcSettings, the debugger and one AddressResolver. Debuggers are looked up
 * by dotted tags under "Tmc" only when debug is on; otherwise the shared instance is returned.
 */
package axs.field.bridge.tmc.connector;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.logger.Logger;

public class DefaultSettings implements INodeManagerSettings {
    
    /**
     * Fallback used when debug is off or a Logger lookup fails.
     */
    private final static Debugger DUMMY = ProxyDebugger.instance();
    private final static String DEBUG_TAG = "Tmc";
    
    private final Debugger debugger;
    private final boolean defaultCreateConnection;
    private final boolean debug;
    private final int serverPort;

    public DefaultSettings(boolean defaultCreateConnection, boolean debug) {
        this(defaultCreateConnection, debug, 8499);
    }

    public DefaultSettings(boolean defaultCreateConnection, boolean debug, int serverPort) {
        // With debug off every debugger request returns DUMMY, so Logger is never asked.
        this.debugger = debug ? getSafeDebugger(DEBUG_TAG) : DUMMY;
        this.defaultCreateConnection = defaultCreateConnection;
        this.debug = debug;
        this.serverPort = serverPort;
        // Built last so the debugger is already set; the resolver's constructor reads
        // isDynamicClientPort from this object, which only asks TmcSettings.
        this.resolver = new AddressResolver(debugger, this);
    }

    public Debugger getDebugger(String tag) {
        return getDebugger(null, tag);
    }

    public Debugger getDebugger(String first, String second) {
        // Without a second tag, or with debug off, the base debugger is returned. Otherwise a
        // missing first tag becomes "Tmc": getDebugger("Link") asks Logger for "Tmc.Link", and
        // getDebugger("Tmc.Link", ip) for "Tmc.Link." followed by the ip.
        if(second == null || second.length() <= 0 || !debug) return debugger;
        if(first == null || first.length() <= 0) first = DEBUG_TAG;
        return getSafeDebugger(first + "." + second);
    }
    
    private Debugger getSafeDebugger(String tag) {
        // Any Throwable from Logger is printed and replaced by DUMMY, so a logging failure does
        // not propagate out of construction or lookups.
        try {
            return Logger.getDebugger(tag);
        } catch(Throwable t) {
            t.printStackTrace();
            return DUMMY;
        }
    }

    public int getNodeServerPacketDelay() {
        return TmcSettings.getNodeServerPacketDelay();
    }

    public boolean isNodeServerDoubleQueue() {
        return TmcSettings.isNodeServerDoubleQueue();
    }

    public String getNodeServerHost() {
        return TmcSettings.getNodeServerHost();
    }

    public int getNodeServerPort() {
        // The constructor's serverPort is handed to TmcSettings, which decides the port returned.
        return TmcSettings.getNodeServerPort(serverPort);
    }

    public int getNodeClientPort() {
        return TmcSettings.getNodeClientPort();
    }

    public int getNodeServerMaxConnections() {
        return TmcSettings.getNodeServerMaxConnections();
    }

    public int getNodeServerTimeout() {
        return TmcSettings.getNodeServerTimeout();
    }

    public int getConnectionMaxCommands() {
        return TmcSettings.getConnectionMaxCommands();
    }

    public int getNodeServerSleepValue() {
        return TmcSettings.getNodeServerSleepValue();
    }

    public int getNodeServerSleepLoops() {
        return TmcSettings.getNodeServerSleepLoops();
    }

    public int getNodeServerMaxQueueLength() {
        return TmcSettings.getNodeServerMaxQueueLength();
    }

    public int getMessageTimeout(boolean isFirst) {
        return TmcSettings.getMessageTimeout(isFirst);
    }

    public boolean isMessageTimeoutIncremental() {
        return TmcSettings.isMessageTimeoutIncremental();
    }

    public int getMessageRetries() {
        return TmcSettings.getMessageRetries();
    }

    public int getTerminalStatePollingTime() {
        return TmcSettings.getTerminalStatePollingTime();
    }

    public boolean isTerminalStatePollingEnabled() {
        return TmcSettings.isTerminalStatePollingEnabled();
    }

    public boolean isCreateConnectionOnUdpRequest() {
        // Likewise hands the constructor's defaultCreateConnection to TmcSettings.
        return TmcSettings.isCreateConnectionOnUdpRequest(defaultCreateConnection);
    }

    public boolean isUseNioLibrary() {
        return TmcSettings.isUseNioLibrary();
    }

    public int getUdpSendRetries() {
        return TmcSettings.getUdpSendRetries();
    }

    public int getUdpSendTimeout() {
        return TmcSettings.getUdpSendTimeout();
    }

    public int garbageTimeout() {
        return TmcSettings.getGarbageTimeout();
    }

    public int garbageRetries() {
        return TmcSettings.getGarbageRetries();
    }

    public int getBufferChars() {
        return TmcSettings.getBufferChars();
    }

    public int getBufferQueue() {
        return TmcSettings.getBufferQueue();
    }

    public int getBufferFullPercentageOnReply() {
        return TmcSettings.getBufferFullPercentageOnReply();
    }

    public int getBufferFullPercentageOnSend() {
        return TmcSettings.getBufferFullPercentageOnSend();
    }

    public int getTerminalStateRetries() {
        return TmcSettings.getTerminalStateRetries();
    }

    public boolean isBufferWaitOnReply() {
        return TmcSettings.isBufferWaitOnReply();
    }

    public boolean isBufferWaitOnSend() {
        return TmcSettings.isBufferWaitOnSend();
    }

    public boolean isConnectionStrictMatch() {
        return TmcSettings.isConnectionStrictMatch();
    }

    public boolean isConnectionInit() {
        return TmcSettings.isConnectionInit();
    }

    public boolean isConnectionMasterForced() {
        return TmcSettings.isConnectionMasterForced();
    }

    /**
     * Read once by the resolver's constructor; a later change does not create or drop its port
     * override map.
     */
    public boolean isDynamicClientPort() {
        return TmcSettings.isDynamicClientPort();
    }

    /**
     * Every caller of getResolver gets this same instance, so address state is shared through it.
     */
    private final AddressResolver resolver; 
    public AddressResolver getResolver() {
        return resolver;
    }

    public int getAddressReplyOnCommand() {
        return TmcSettings.getAddressReplyOnCommand();
    }

    public boolean isRemoveResolverEntryOnClose() {
        return TmcSettings.isRemoveResolverEntryOnClose();
    }

    public boolean isShowPacketTiming() {
        return TmcSettings.isShowPacketTiming();
    }

    public boolean isDiscoveryEnabled() {
        return TmcSettings.isDiscoveryEnabled();
    }

    public int getDiscoveryMaxRefresh() {
        return TmcSettings.getDiscoveryMaxRefresh();
    }

    public boolean isDiscoveryExtended() {
        return TmcSettings.isDiscoveryExtended();
    }

    public int getAddressCacheTimeout() {
        // Given to each CompleteAddress the resolver creates, which counts as resolved only until
        // this timeout elapses.
        return TmcSettings.getAddressCacheTimeout();
    }

}
