/*
 * Handler for communication telegrams: it offers four parsers in a fixed order and numbers
 * outgoing messages cyclically.
 */
package axs.field.bridge.security.esser.protocol;

public class CommunicationPacketHandler extends PacketHandler
{

	public CommunicationPacketHandler(EsserProtocol protocol)
	{
		super(protocol);
	} // ctor

	@Override
	protected final PacketParser[] getPacketParsers()
	{
		return PARSERS;
	} // getPacketParsers

	@Override
	public byte getNextMessageNumber()
	{
		// Hands out 1 to 255 in turn and wraps from 255 back to 1, so 0 never occurs; the byte
		// cast turns 128 to 255 into negative values.
		int nr = this.messageNumber;
		this.messageNumber++;
		if (this.messageNumber > 255)
			this.messageNumber = 1;
		return (byte) nr;
	} // getNextMessageNumber

	private final PacketParser[] PARSERS = new PacketParser[] { new StatusParser(this),
			new MessageStatusParser(this), new ShortTelegramParser(this), new OperatingParser(this) };
	
	private int messageNumber = 1;

} // CommunicationPacketHandler
