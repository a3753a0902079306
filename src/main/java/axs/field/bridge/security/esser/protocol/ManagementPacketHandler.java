/*
 * Handler for management telegrams with a single polling parser, which also owns the request
 * status manager exposed by the protocol. POLLING is declared before PARSERS because field
 * initializers run in order, and PARSERS would otherwise hold null.
 */
package axs.field.bridge.security.esser.protocol;

public class ManagementPacketHandler extends PacketHandler
{

	public ManagementPacketHandler(EsserProtocol protocol)
	{
		super(protocol);
	} // ctor

	public RequestStatusManager getRequestStatusManager()
	{
		return this.POLLING.getRequestStatusManager();
	} // getRequestStatusManager

	@Override
	protected final PacketParser[] getPacketParsers()
	{
		return PARSERS;
	} // getPacketParsers

	private final PollingParser POLLING = new PollingParser(this);
	private final PacketParser[] PARSERS = new PacketParser[] { this.POLLING };

} // ManagementPacketHandler
