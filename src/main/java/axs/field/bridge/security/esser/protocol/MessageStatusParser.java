/*
 * Answers status memory telegrams with code 0x10 and function 0x04 or 0x05. Each 3-byte record is
 * read as an id, an incoming counter and an outgoing counter, and it is only logged under deep
 * debug; a positive reply is then requested from the handler. Other telegrams yield null, and any
 * error gives a negative reply.
 */
package axs.field.bridge.security.esser.protocol;

import axs.util.MathUtils;

public class MessageStatusParser extends BaseParser
{

	public MessageStatusParser(PacketHandler handler)
	{
		super(handler);
	} // ctor

	@Override
	public EsserPacket getReplyPacket(EsserPacket packet)
	{
		try
		{
			DataPacket dp = DataPacket.parse(packet, SP_CD_ST_BACK, FUNCTS);
			if (dp == null)
				return null;

			if (this.isDeepDebug())
				this.debug("PROCESSING MEMORY STATUS MESSAGE");

			// Counts whole records only; for example, length 7 gives 2 records and leaves the last
			// byte unread.
			int count = dp.getLength() / DATA_FRAGMENT_SIZE;
			for (int i = 0; i < count; i++)
			{
				// Reads move forward from the payload start set by DataPacket.parse; the unsigned
				// conversion gives values from 0 to 255.
				int presentID = MathUtils.getUnsignedByte(dp.getByteStore().getByte());
				int inCounter = MathUtils.getUnsignedByte(dp.getByteStore().getByte());
				int outCounter = MathUtils.getUnsignedByte(dp.getByteStore().getByte());
				if (this.isDeepDebug())
				{
					this.debug("MESSAGE STATUS PARSER----------------");
					this.debug("Message num : " + (i + 1) + "/" + count);
					this.debug("presentID   : " + presentID);
					this.debug("inCounter   : " + inCounter);
					this.debug("outCounter  : " + outCounter);
					this.debug("-------------------------------------");
				}
			}

			return this.handler.getReply(dp, true);
		}
		catch (Throwable t)
		{
			this.error(t);
			// Errors are logged and answered with a negative reply on the original packet rather
			// than left unanswered.
			return this.handler.getReply(packet, false);
		}
	} // getReplyPacket

	private static final byte SP_FN_STATE_ZYKL = (byte) 0x04;
	private static final byte SP_FN_STATE_ZYKL_LAST = (byte) 0x05;

	private static final byte SP_CD_ST_BACK = (byte) 0x10;

	private static final byte[] FUNCTS = new byte[] { SP_FN_STATE_ZYKL, SP_FN_STATE_ZYKL_LAST };

	private static final int DATA_FRAGMENT_SIZE = 3;

} // MessageStatusParser
