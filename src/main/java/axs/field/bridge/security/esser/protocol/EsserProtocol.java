/*
 * Esser-specific protocol on top of SerialSecProtocol. It owns the serial channel, the periodic
 * controller and the client message handler, and each performOperation call runs one
 * receive-and-reply loop of that handler, timing it for deep debugging. The communication failure
 * state lives in the Esser object, and a change there is pushed to the handler and through it to
 * both packet handlers. Incoming messages are queued on the Esser object, and the mapper is read
 * from it.
 */
package axs.field.bridge.security.esser.protocol;

import axs.field.bridge.security.SerialSecChannel;
import axs.field.bridge.security.SerialSecProtocol;
import axs.field.bridge.security.esser.Esser;
import axs.field.bridge.security.esser.mapper.EsserIdMapper;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;
import axs.util.message.Message;
import axs.util.time.TimeUtils;

import java.io.IOException;

/**
 * The main tasks of the Protocol - to receive/to anser to packets from the
 * Esser2812 device, to set the communication failure alarm.
 * 
 */
public class EsserProtocol extends SerialSecProtocol
{

	public EsserProtocol(Esser esser)
	{
		super("EsserProtocol", esser);
		this.esser = esser;
		this.channel = new EsserChannel(this.esser.getLogDebugger());
		this.controller = new PeriodicController(this.esser);
	} // ctor

	/**
	 * Reaches the polling parser through ClientMessageHandler and ManagementPacketHandler.
	 */
	public RequestStatusManager getRequestStatusManager()
	{
		return this.handler.getRequestStatusManager();
	} // getRequestStatusManager

	public final EsserIdMapper getMapper()
	{
		return this.esser.mapper;
	} // getMapper

	@Override
	protected final int getWaitTime()
	{
		return WAIT_TIME;
	} // getWaitTime

	@Override
	protected final int getFailTime()
	{
		return FAIL_TIME;
	} // getFailTime

	@Override
	protected final SerialSecChannel getChannel()
	{
		return this.channel;
	}

	protected final EsserChannel getEsserChannel()
	{
		return this.channel;
	} // getEsserChannel

	/*
	 * ****************************** Info ******************************
	 */

	@Override
	public final String toString()
	{
		return TextUtils.getName(this) + "[esser=" + this.esser + ",channel="
				+ TextUtils.getName(this.channel) + "]";
	} // toString

	@Override
	protected final void setCommunicationFailure(boolean fail)
	{
		// Only a change is passed on, so the reset to false after each good cycle does nothing
		// when the flag is already clear.
		if (fail != this.esser.isCommunicationFailure())
		{
			this.esser.setCommunicationFailure(fail);
			this.handler.setCommunicationFailure(fail);
		}
	} // setCommunicationFailure

	protected final boolean isCommunicationFailure()
	{
		return this.esser.isCommunicationFailure();
	} // isCommunicationFailure

	/*
	 * ************************* Esser *************************
	 */

	protected final void enqueIncomingMessage(Message message)
	{
		this.esser.enque(message);
	} // enqueIncomingMessage

	/*
	 * ************************* Protocol main *************************
	 */

	@Override
	protected final void performOperation() throws IOException,
			InvalidParametersException
	{
		this.deepDebug("*** START LOOP");
		long s = TimeUtils.currentTimeMillis();
		// One call reads at most one telegram and sends at most one reply.
		this.handler.performSingleLoop();
		long e = TimeUtils.currentTimeMillis();
		this.deepDebug("*** END LOOP (TOOK: " + (e - s) + " ms).");
	} // performOperation

	protected final void performPeriodicalControls()
	{
		this.controller.performPeriodicalControls();
	} // performPeriodicalControls

	protected final int flushInput() throws IOException
	{
		return this.channel.flushInput();
	} // flushInput

	/*
	 * ************************* Members *************************
	 */

	private final PeriodicController controller;
	private final Esser esser;
	private final EsserChannel channel;
	/**
	 * Field initializers run before the constructor body, so esser, channel and controller are
	 * still null while this handler and its packet handlers are built.
	 */
	private final ClientMessageHandler handler = new ClientMessageHandler(this);

	private static final int WAIT_TIME = 1000;
	private static final int FAIL_TIME = 1;

} // EsserProtocol
