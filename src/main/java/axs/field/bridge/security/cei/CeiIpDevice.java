/*
 * Defines what a CEI device offers to its protocol layer: network and CEI addresses, timeouts,
 * retry and flow settings, and packet stack parameters. It also covers status request behaviour
 * and hooks for incoming transitions and command matching. CeiDevice implements most of it from
 * its bean, and subclasses fix the protocol-specific values.
 */
package axs.field.bridge.security.cei;

import axs.db.store.Record;
import axs.field.bridge.sec.cei.ProtocolHandler;
import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.interfaces.ExtendedDebugger;
import axs.util.message.MessageReceiver;

import java.net.SocketAddress;

public interface CeiIpDevice extends IdentifiableDebugger, MessageReceiver, ProtocolHandler
{
    /**
     * These are the values returned by getRequestStatusType; Axel, for example, requests status by
     * type.
     */
    final static int REQUEST_STATUS_GLOBAL = 0;
    final static int REQUEST_STATUS_BY_TYPE = 1;

    public int getRequestStatusType();

    public boolean isProtocolInited();

    public SocketAddress getSocketAddress();

    public int getCeiAddressCA();

    public int getCeiAddressCSC();

    /**
     * CeiDevice returns these timeouts in milliseconds, converted from bean seconds or minutes.
     */
    public int getPacketTimeout();

    public int getConnectionTimeout();

    public int getDateTimeTimeout();

    public int getReplyTimeout();

    public int getIdentificationTimeout();

    public boolean isCommunicationFailure();

    public void setCommunicationFailure(boolean failure);

    public boolean isCommandNotifyEnabled();

    public boolean isWaitForCommandReply();

    public int getMessageRetries();

    /**
     * Unlike the other timeouts, CeiDevice returns this one as raw seconds from the bean.
     */
    public int getConnectionErrorTimeoutSeconds();

    public void sendDeviceRequestStatus();

    public void sendRequestStatus();

    public int getCompleteRequestStatusTimeout();

    public int getPartialRequestStatusTimeout();

    public short getElementNumber();

    public ExtendedDebugger getLogDebugger();

    public boolean isSendElementNumberOnMainUnit();

    public byte getProtectionLevel();

    public boolean isTypeA();

    public boolean isFirstPacketValid();

    public boolean isFirstPacketForced();

    public int getSafetyWait();
    
    public boolean isForceReady();
    
    public String getShortName();

	public int getFlowModality();

	public byte getProtocolVersion();

	public boolean isSleep(boolean remoteCall);

	public Record[] getConfigured(byte classType);

	public boolean isRequestStatusCompleteOn(byte classType);

	public long getLastStatusReceived();
	
	public CeiResultNotifier newCeiResultNotifier();

	/**
	 * Hook for incoming transitions; CeiDevice returns the array unchanged.
	 */
	public DigitalTransition[] process(DigitalTransition[] transitions);

	/**
	 * Pairs a sent command packet with a received transition; CeiDevice delegates this to
	 * DigitalTransition.match.
	 */
	public boolean match(CommandOutgoingPacket packet, DigitalTransition transition);

	public boolean isLinked();

	public boolean isRequestStatusSupportedOn(byte classType, short eNumber);
}
