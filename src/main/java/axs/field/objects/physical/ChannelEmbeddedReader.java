package axs.field.objects.physical;

import axs.field.CommandErrorSetter;
import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.field.protocol.channel.ChannelUtils;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.thread.ThreadUtils;

import java.io.IOException;

/**
 * <P>Classe astratta da cui devono derivare tutte le classi che
 * leggono dalle porte I/O tramite un oggetto di tipo Channel.
 * 
 */
public abstract class ChannelEmbeddedReader extends ProxyDebugger
	implements EmbeddedReader
	{
	/** Errore di IO: attendi questi millisecondi prima di riprovare. */
	private static final int ON_ERROR = 1000;
	
	private Channel channel;
	
	/** Se in errore usa il device per segnalare il problema. */
	private final CommandErrorSetter device;
		
	/** Identificativo del canale. */
	private final int channelId;
	
	/** Identificativo interno del lettore. */
	private final int internalReaderIdentifier;
	
	public ChannelEmbeddedReader(Debugger device, int channelId, int internalReaderIdentifier)
		{
		super(device);
		// If the debugger cannot record command errors, errors are only written to the debug log
		// and otherwise dropped.
		this.device = device instanceof CommandErrorSetter ? (CommandErrorSetter) device : new CommandErrorSetter() {
			public void setCommandError(boolean errorWarning, Object message) {
				debug("DROPPED setCommandError(" + errorWarning + "," + message + ")");
			}
		};
		this.channelId = channelId;
		this.internalReaderIdentifier = internalReaderIdentifier;
		}

	public boolean open()
		{
		// The channel is fetched lazily. Open succeeds only when the channel is inited and not a
		// dummy.
		if(getChannel() == null)
			setChannel(ChannelFactory.getInitedChannel(channelId));
		return getChannel().isInited() && ! ChannelUtils.isDummy(getChannel());
		}
	
	public void close()
		{
		if(getChannel() != null)
			ChannelFactory.shutdown(channelId);
		setChannel(null);
		}
	
	/** Ritorna il numero di byte disponibili in lettura da questo canale. */
	public int isDataAvail()
		{
		try
			{
			// Any data available clears the error state. Failures return -1 and go to onError.
			int available = getChannel().available();
			if(available > 0)
				onError(null);
			return available;
			}
		catch(Throwable th)
			{
			onError(th);
			return -1;
			}
		}
	
	/** <P>Imposta lo stato di comunicazione in caso di errore.</P>
	 * 
	 * @param t Errore o <I>null</I> per annullare l'errore.
	 * @return il parametro t
	 */
	protected final Throwable onError(Throwable t)
		{
		if(t == null)
			{
			device.setCommandError(false, null);
			return t;
			}
		error(t);
		// Only an IOException sets the command error and reopens the channel after a 1000 ms
		// pause, which blocks the calling thread. Other errors are only logged.
		if(t instanceof IOException)
			{
			device.setCommandError(true, t);
			close();
			ThreadUtils.suspend(ON_ERROR);
			open();
			}
		return t;
		}
	
	protected final Channel getChannel()
		{ return channel; }
	
	protected void setChannel(Channel channel)
		{
		debug("setChannel(" + channel + ")");
		this.channel = channel;
		}
	
	protected final String getCharset()
		{ return "ISO-8859-1"; }
	
	public boolean isDataChanged()
		{ return ChannelFactory.check(channelId); }
	
	public int getInternalReaderIdentifier()
		{ return internalReaderIdentifier; }
	}
