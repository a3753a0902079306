/*
 * Base class for CEI panels reached over IP, built on SEC. It reads its timeouts, addresses and
 * retry counts from the CeiBean, converting seconds and minutes to milliseconds. It creates the
 * protocol and socket address lazily. On startup it registers with the CEI mapper and alarm
 * mapping, and on shutdown it removes itself. It also translates CEI element classes into
 * configured object types for status requests and id lists. Subclasses supply the message parser
 * and can replace the protocol, mapper and alarm mapper.
 */
package axs.field.bridge.security.cei;

import axs.db.store.AxsObject;
import axs.db.store.Record;
import axs.field.bridge.sec.cei.handlers.server.CeiResultNotifier;
import axs.field.bridge.sec.cei.mapper.CeiMapper;
import axs.field.bridge.sec.cei.mapper.IdCollector;
import axs.field.bridge.sec.cei.protocol.messages.application.CommandOutgoingPacket;
import axs.field.bridge.sec.cei.protocol.messages.application.status.DigitalTransition;
import axs.field.bridge.sec.cei.util.BaseCeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapper;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.field.bridge.security.SEC;
import axs.interfaces.visible.CeiDeviceVisibleCommand;
import axs.object.beans.CeiBean;

import java.net.InetSocketAddress;
import java.net.SocketAddress;
import java.rmi.RemoteException;

public abstract class CeiDevice extends SEC implements CeiIpDevice, IdCollector, CeiDeviceVisibleCommand
{
    private CeiProtocol protocol = null;
    /**
     * Cached on first use, so the ip and port are those of the bean at that moment.
     */
    private SocketAddress address = null;
    private boolean fast;
    private long lastStatusReceived;

    @Override
	protected String getIp()
	{
		return getCeiBean().getIp();
	}

	@Override
	public CeiResultNotifier newCeiResultNotifier()
	{
		return null;
	}

	protected CeiAlarmMapper newCeiAlarmMapper()
	{
		return new BaseCeiAlarmMapper(getId());
	}
	
	protected CeiMapper newMapper()
	{
		return null;
	}

	@Override
	protected void onStartup()
	{
		super.onStartup();
		
		CeiMapper.get(getId(), newMapper()).add(this);
		CeiAlarmMapping.put(newCeiAlarmMapper()); // creo un oggetto che gestisce il mapping per la sola 
													// periferica in oggetto
	}

	@Override
	protected void onShutdown()
	{
		super.onShutdown();
		
		// Undoes the registration made in onStartup, using the same device id.
		CeiMapper.get(getId(), newMapper()).remove(this);
		CeiAlarmMapping.remove(getId());
	}

    @Override
	public boolean isSleep(boolean remoteCall)
	{
		return true;
	}

	public boolean isFast()
	{
		return fast;
	}

	@Override
	public void setFast(boolean fast)
	{
		// Logs only on an actual change, so repeated calls with the same value are silent.
		if (this.fast != fast)
		{
			this.fast = fast;
		
			debug("FAST: " + isFast());
		}
	}	
	
    @Override
	protected final CeiProtocol getProtocol()
    {
        if (protocol == null) protocol = newCeiProtocol();

        return protocol;
    }

    /**
     * Override point for the transport; getProtocol calls it once and reuses the result.
     */
    protected CeiProtocol newCeiProtocol()
    {
        return new CeiSocketProtocol(this);
    }

    @Override
	public int getPacketTimeout()
    {
    	// Bean values are in seconds and are returned in milliseconds; for example, 30 seconds
    	// gives 30000.
    	return getCeiBean().getPacketTimeoutSeconds() * 1000;
	}

    @Override
	public int getConnectionTimeout()
	{
		return getCeiBean().getConnectionTimeoutSeconds() * 1000;
	}

    @Override
	public int getReplyTimeout()
	{
		return getCeiBean().getReplyTimeoutSeconds() * 1000;
	}

    @Override
	public int getIdentificationTimeout()
	{
		// Minute values become milliseconds: 5 minutes gives 5 * 1000 * 60 = 300000. The result
		// stays within int range only up to 35791 minutes.
		return getCeiBean().getCheckTimeoutMinutes() * 1000 * 60;
	}

    @Override
	public int getCompleteRequestStatusTimeout()
    {
    	return getCeiBean().getCompleteRequestStatusTimeoutMinutes() * 1000 * 60;
	}

    @Override
	public int getPartialRequestStatusTimeout()
    {
    	return getCeiBean().getPartialRequestStatusTimeoutMinutes() * 1000 * 60;
	}

    @Override
	public int getDateTimeTimeout()
    {
    	return getCeiBean().getDateTimeTimeoutMinutes() * 1000 * 60;
	}

    @Override
	public SocketAddress getSocketAddress()
	{
		if (address == null) address = new InetSocketAddress(getCeiBean().getIp(), getCeiBean().getPort());
		
		return address;
	}

	public CeiBean getCeiBean()
	{
		return (CeiBean)getAxsBean();
	}

    @Override
	public int getCeiAddressCA()
	{
		return getCeiBean().getCeiAddress();
	}

    @Override
	public boolean isCommandNotifyEnabled()
	{
		return getCeiBean().isSendCommandResult();
	}

    @Override
	public int getMessageRetries()
	{
		return getCeiBean().getMessageRetries();
	}

    @Override
	public int getConnectionErrorTimeoutSeconds()
	{
		return getCeiBean().getConnectionErrorTimeoutSeconds();
	}

    @Override
	protected void checkId(int id)
	{
		// SEC's id check is applied only when isSendElementNumberOnMainUnit is true; otherwise no
		// check is made here.
		if (isSendElementNumberOnMainUnit()) super.checkId(id);
	}

    @Override
	public void sendDeviceRequestStatus()
	{
		// Requests the panel itself first, then each configured zone, input and output by id.
		sendRequestStatus(getId());
		sendDeviceRequestStatus(getConfiguredZones());
		sendDeviceRequestStatus(getConfiguredInput());
		sendDeviceRequestStatus(getConfiguredOutput());
	}	

	@Override
	protected boolean isZoneEnabled()
	{
		return true;
	}
	
	@Override
	protected boolean isZoneBindSupported()
	{
		return true;
	}

	private void sendDeviceRequestStatus(Record[] array)
	{
		// A null array is skipped, so a missing configuration sends nothing.
		if (array != null) for (int i = 0; i < array.length; i++) sendRequestStatus(((AxsObject)array[i]).getId());
	}

	@Override
	public final int acknowledge()
	{
		// Sends this device's acknowledge message before running the inherited acknowledgement,
		// whose result is returned.
		sendIdMessage(983057);
		
		return super.acknowledge();
	}

	@Override
	public void acknowledgeAll()
	{
		// Unlike acknowledge, this does not run the inherited acknowledgement.
		sendIdMessage(983057, null);
	}

	@Override
	public short getElementNumber()
	{
		return getCeiBean().getElementNumber();
	}

    @Override
	public boolean sendCommand(byte commandCode, byte elementClass, short elementNumber)
	{
    	// Returns true regardless of delivery; the message carries this device's id so its
    	// toString can name the command and class.
    	sendMessage(new CeiGenericCommandMessage(getId(), commandCode, elementClass, elementNumber));

    	return true;
	}

	@Override
	public boolean isPowerSupplyEnabled()
	{
		return true;
	}	
	
    @Override
	public boolean isProtocolInited()
	{
		return getProtocol().isProtocolInited();
	}

	@Override
	public final int[] getConfiguredIds()
	{
		// Uses element class 0, which getConfigured maps to object type 0.
		return getConfiguredIds((byte)0);
	}	

	public final int[] getConfiguredIds(byte classType)
	{
		Record[] objects = getConfigured(classType);
		
		// An unmapped class yields an empty array, so the id list is empty rather than null.
		int[] ids = new int[objects.length];
		
		for (int i = 0; i < ids.length; i++) ids[i] = ((AxsObject)objects[i]).getId(); 
		
		return ids;
	}

	@Override
	public final Record[] getConfigured(byte classType)
	{
		try
		{		
			// maps the CEI element class to the configured object type
			switch(classType)
			{
				case 0:
					return getConfiguredByType((short)0);
	
				case 1:
					return getConfiguredByType(getType());
	
				case 9:
					return getConfiguredByType((short)2);
	
				case 10:
					return getConfiguredByType((short)6);
	
				case 12:
					return getConfiguredByType((short)7);
	
				default:
					// The class name comes from this device's alarm mapping, which is registered
					// in onStartup.
					error("No object with class type "+CeiAlarmMapping.get(getId()).getClassString(classType));
			}
		}
		
		catch(Throwable t)
		{
			error(t);
		}
		
		return new Record[0];
	}

    @Override
	public void sendRequestStatusByClass(byte classCode)
    {
        // Passes element number 0, the same value CeiGenericCommandMessage prints as ALL.
        getProtocol().requestStatusAlignment(0, classCode, (short)0);
    }

    @Override
	public boolean isRequestStatusCompleteOn(byte classCode)
    {
        return true;
    }

    @Override
	public long getLastStatusReceived()
	{
		return lastStatusReceived;
	}

	public void setLastStatusReceived(long lastStatusReceived)
	{
		this.lastStatusReceived = lastStatusReceived;
	}

	@Override
	public DigitalTransition[] process(DigitalTransition[] transitions)
	{
		// Transitions pass through unchanged; subclasses can filter or rewrite them here.
		return transitions;
	}

    @Override
	public void mute() throws RemoteException
	{
		throw new RemoteException("Unsupported command: mute()");
	}

	@Override
	public boolean match(CommandOutgoingPacket packet, DigitalTransition t)
	{
		return DigitalTransition.match(packet, t);
	}

	@Override
	public boolean isWaitForCommandReply()
	{
		return true;
	}

	@Override
	public boolean isRequestStatusSupportedOn(byte classCode, short elNumber)
	{
		return true;
	}
}
