/*
 * Runs one receive-and-reply cycle per call for the Esser protocol. After the periodic controls it
 * reads a telegram from the channel into a shared 1000-byte buffer, routes management telegrams to
 * the management handler and all others to the communication handler, and sends back whatever
 * reply they produce. When the Esser engine setting is off, each cycle instead waits one second,
 * flags a communication failure and drains the protocol's queued messages. Failure flags set on
 * this class are passed on to both handlers.
 */
package axs.field.bridge.security.esser.protocol;

import axs.util.ByteStore;
import axs.util.message.Message;
import axs.util.properties.AcSettings;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * Leiten erfasster Nachrichten zum Abschicken der passenden Antworten.
 * 
 */
class ClientMessageHandler
{

	ClientMessageHandler(EsserProtocol protocol)
	{
		this.protocol = protocol;
		this.management = new ManagementPacketHandler(this.protocol);
		this.communication = new CommunicationPacketHandler(this.protocol);
	} // ctor

	protected final void performSingleLoop() throws IOException
	{
		if (this.protocol.isFinished())
		{
			return;
		}

		this.protocol.performPeriodicalControls();

		EsserPacket inc = this.getIncomingPacket();
		this.protocol.deepDebug("RCV: " + inc);
		EsserPacket rep = this.getReplyPacket(inc);
		this.protocol.deepDebug("SND: " + rep);
		boolean rst = this.sendReply(rep);
		this.protocol.deepDebug("RST: " + rst);

		// Reaching this line means the receive and the reply raised no exception, so the failure
		// flag is cleared; the protocol acts only if the flag actually changes.
		if (ENABLED)
			this.protocol.setCommunicationFailure(false);
	} // performSingleLoop

	private EsserPacket getIncomingPacket() throws IOException
	{
		if (ENABLED)
		{
			// The same buffer is reused for every receive; EsserPacket copies the len bytes out of
			// it, so the next receive may safely overwrite it.
			int len = this.protocol.getEsserChannel().receivePacket(this.buffer);
			EsserPacket packet = new EsserPacket(this.buffer, len);
			this.protocol.deepDebug("RECEIVED " + len + " bytes:" + packet);
			return packet;
		}
		else
		{
			// Disabled engine: this pause stops the loop from spinning, and the failure flag stays
			// set because performSingleLoop does not clear it in this mode.
			ThreadUtils.suspend(1000);
			this.protocol.setCommunicationFailure(true);
			return null;
		}
	}

	private EsserPacket getReplyPacket(EsserPacket packet)
	{
		if (ENABLED)
		{
			if (packet == null)
				return null;

			// The management bit in the first byte alone decides which handler answers.
			if (packet.isManagementTelegram())
				return this.management.getReplyPacket(packet);

			return this.communication.getReplyPacket(packet);
		}
		else
		{
			this.dropMessages();
			return null;
		}
	}

	private boolean sendReply(EsserPacket packet) throws IOException
	{
		if (ENABLED)
		{
			// A null reply means no answer is due, so nothing is written and false is reported for
			// the debug trace.
			if (packet == null)
				return false;

			this.protocol.getEsserChannel().sendPacket(packet.getByteStore());
			return true;
		}
		else
			return false;
	}

	/**
	 * Empties the protocol's message queue, logging each dropped message, so nothing piles up
	 * while the engine is disabled.
	 */
	private void dropMessages()
	{
		while (this.protocol.hasMessages())
		{
			Message message = this.protocol.getNextMessage();
			this.protocol.debug("Dropped: " + message);
		}
	} // dropMessages

	public void setCommunicationFailure(boolean fail)
	{
		this.management.setCommunicationFailure(fail);
		this.communication.setCommunicationFailure(fail);
	} // setCommunicationFailure

	public RequestStatusManager getRequestStatusManager()
	{
		return this.management.getRequestStatusManager();
	} // getRequestStatusManager

	private final EsserProtocol protocol;
	private final ManagementPacketHandler management;
	private final CommunicationPacketHandler communication;
	private final ByteStore buffer = new ByteStore(BUFFER_LENGTH);
	/**
	 * Read once per instance, so a later change of the setting only affects handlers created
	 * afterwards.
	 */
	private final boolean ENABLED = AcSettings.isEsserEngineEnabled();

	private static final int BUFFER_LENGTH = 1000;

} // ClientMessageHandler
