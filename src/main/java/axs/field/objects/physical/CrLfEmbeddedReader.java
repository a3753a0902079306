package axs.field.objects.physical;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelInputStream;
import axs.interfaces.Debugger;
import axs.util.LimitedReader;
import axs.util.TextUtils;
import axs.util.file.IOUtils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * <P>Lettore che legge da un oggetto di tipo Channel
 * linee di testo terminate da CR/LF.
 * 
 */
public class CrLfEmbeddedReader extends ChannelEmbeddedReader
	{
	private final int maxDataLength;
	
	private LimitedReader limited;
	private BufferedReader reader;
	
	public CrLfEmbeddedReader(Debugger device, int channelId, int internalReaderIdentifier, int maxDataLength)
		{
		super(device, channelId, internalReaderIdentifier);
		this.maxDataLength = maxDataLength;
		}
	
	/** Utilizza {@link #isDataAvail()} prima di chiamare questo metodo
	 * per assicurarsi che ci sia qualcosa da leggere.
	 * 
	 * @return una linea di testo come ricevuta dal device o null a fine stream.
	 */
	private String readLine() throws IOException
		{
		if(reader == null)
			{
			ChannelInputStream is = new ChannelInputStream(getChannel());
			InputStreamReader isReader = new InputStreamReader(is, getCharset());
			// LimitedReader bounds one line to maxDataLength characters, and reset() before each
			// read restarts that count.
			limited = new LimitedReader(isReader, maxDataLength);
			debug("limited.open(" + limited + ")");
			reader = new BufferedReader(limited, maxDataLength);
			debug("reader.open(" + reader + ")");
			}
		limited.reset();
		return reader.readLine();
		}

	public String readDevice()
		{
		try
			{
			int dataAvail = isDataAvail();
			if(dataAvail <= 0)
				return null;
			
			String line = readLine();
			// Empty lines become null. Otherwise the line is trimmed before being formatted
			// through UxReader.
			line = TextUtils.isEmpty(line) ? null : line.trim();
			line = TextUtils.isEmpty(line) ? null : UxReader.format(line, false);
			return line;	// this may return incomplete data
			}
		catch(Throwable th)
			{
			onError(th);
			return null;
			}
		}
	
	/**
	 * Dropping the readers on every channel change forces readLine to rebuild them over the new
	 * channel.
	 */
	protected void setChannel(Channel channel)
		{
		if(limited != null)
			{
			debug("limited.closed(" + limited + ")");
			IOUtils.closeQuietly(limited);
			limited = null;
			}
		if(reader != null)
			{
			debug("reader.closed(" + reader + ")");
			IOUtils.closeQuietly(reader);
			reader = null;
			}
		super.setChannel(channel);
		}
	}
