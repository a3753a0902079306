/*
 * Polls an embedded reader and turns framed card reads into swipes sent to the linked terminal.
 * Each processIncomingBuffer call first runs checkConfiguration, which on a timer marks the reader
 * unconfigured at start-up or when the card format changed. sendConfiguration then closes and
 * reopens the embedded reader, so open pushes the new configuration. Reads are unframed by
 * getCode, deduplicated by StringFilter and sent only when reading is allowed, the terminal
 * accepts this direction and the swipe is accepted.
 */
package axs.field.objects.physical;

import axs.db.util.DataPrinter;
import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;
import axs.util.properties.AcSettings;
import axs.util.time.SmartCounter;
import axs.util.time.TimeUtils;

public abstract class UxReader extends UxSessionLayer
{
	private final StringFilter filter = new StringFilter();
	private final SmartCounter counter;
	/**
	 * Starts true, so the first elapsed check asks for configuration even when no format change is
	 * seen.
	 */
	private boolean configure;

	public UxReader()
	{
		super(null);
		// The check period comes from the settings for this reader's name, with 5 as the default.
		counter = new SmartCounter(AcSettings.getReaderCheckFormatChangeEvery(TextUtils.getName(this), 5), true);
		configure = true;
	}//UxReader

	@Override
	final public int getSchedulerId()
	{	return 24;
	}//getSchedulerId

	@Override
	final public int getChannelId()
	{	return 24;
	}//getChannelId

	@Override
	public void sendConfiguration()
	{	super.sendConfiguration();

		//Always reopen the reader
		getReader().close();
		// Closing first makes open run the full open-and-configure path; if the reopen fails, the
		// reader is marked invalid.
		setInvalid(!getReader().open());
		setUnconfigured(false);
	}//sendConfiguration

	@Override
	protected boolean isSendConfigurationOnUnconfigured()
	{	return true;
	}//isSendConfigurationOnUnconfigured

	private void checkConfiguration()
	{
		if (counter.isElapsed())
			if (configure || getReader().isDataChanged())
			{
				if (isDeepDebug())
				{
					if (configure)
						debug("Configure flag is set.");
					if (getReader().isDataChanged())
						debug("Card format changed.");
				}//if (isDeepDebug())

				// Cleared so that later checks ask for configuration only on a card format change.
				configure = false;
				setUnconfigured(true);
			}//if (configure || getReader().isDataChanged())
	}//checkConfiguration

	@Override
	public void unlink()
	{	getReader().close();
		super.unlink();
	}//unlink

	//Wraps a code with the track sentinels and a direction marker
	public static String format(String s, boolean versus)
	{	if (s == null)
			return null;

		// Example: format("123", true) gives ";123?>" and format("123", false) gives ";123?<".
		return ";"+s+"?"+(versus ? ">" : "<");
	}//format

	public static String getCode(Debugger instance, String s)
	{	if (s == null)
				return null;

		// Strings of 3 characters or fewer are rejected, so the shortest accepted frame is ";x?>";
		// the frame ";123?<" yields "123".
		if (s.length() <= 3)
				return null;

		int len = s.length();

		if ((s.charAt(0) == ';') && (s.charAt(len-2) == '?') && ((s.charAt(len-1) == '>') || (s.charAt(len-1) == '<')))
				return s.substring(1, len - 2);
		else
		{	ProxyDebugger.instance(instance).error("Received invalid buffer: " + DataPrinter.toString(s));
			return null;
		}//else
	}//getCode

	/**
	 * Expects a non-empty string; it is called only after getCode has accepted the frame, and
	 * gives true when the last character is '<'.
	 */
	public static boolean getVersusRightLeft(String s)
	{	return s.charAt(s.length()-1) == '<' ? true : false;
	}//getVersusRightLeft

	@Override
	final protected void processIncomingBuffer()
	{	try
		{	checkConfiguration();

			int count = getReader().isDataAvail();
			// Also covers NO_DATA (-1) for a closed descriptor, so a closed reader just returns.
			if (count <= 0)
				return;
			debug("Received "+count+" bytes.");

			String s= getReader().readDevice();
			if (isDeepDebug() || !TextUtils.isEmpty(s))
				debug("Received string is '"+(s)+"'.");

			if (isReadingAllowed())
			{	String code = getCode(this, s);
				if (code == null)
				{	error("Filtered null read: ["+(s)+"]");
					return;
				}//if (code == null)

				if (isDebug())
					getLogDebugger().debug("RCV: "+DataPrinter.toString(s));

				boolean rightLeft = getVersusRightLeft(s);
				boolean modifyEncoding = getSwipeConversionMode(rightLeft);

				// A false result means the same code was seen again inside the filter window, so
				// no swipe is created.
				if (!filter.filter(code, modifyEncoding))
				{	error("Filtered duplicated read: ["+code+"]["+(s)+"]");
					return;
				}//if (!filter.filter(code, modifyEncoding))

				if (isDeepDebug())
					debug("Received buffer is: ["+code+"]["+(s)+"]");

				Swipe swipe = createSwipe(code, rightLeft, (byte) 0);
				debug("Swipe is: "+swipe);

				// When the terminal configuration refuses this direction, a dropped message is
				// sent in place of the swipe.
				if (isSender(swipe.isEntry()))
				{	if (checkAcceptedSwipe(swipe))
					{	transactionStart();
						MessageUtils.enque(new SwipeMessage(this, swipe), (MessageReceiver)getTerminalLinkable());
					}//if (checkAcceptedSwipe(swipe))
				}//if (isSender(swipe.isEntry()))
				else
				{	error("Reader could not send the swipe because of its terminal configuration.");
					MessageUtils.enque(new SwipeDroppedMessage(this), (MessageReceiver)getTerminalLinkable());
				}//else
			}//if (isReadingAllowed())
			else
				if (isDebug())
					debug("The generated swipe is NOT sent to Terminal, because this reader is in PREVENTED_READING status, due to a command.");
		}//try
		catch (Throwable e)
		{	error(e);
		}//catch (Throwable e)
	}//processIncomingBuffer

	@Override
	final protected int getInternalReaderIdentifier()
	{	return getReader().getInternalReaderIdentifier();
	}//getInternalReaderIdentifier

	protected abstract EmbeddedReader getReader();

	class StringFilter
	{	private String oldCode;
		private boolean oldVersus;
		private long time;

		public StringFilter()
		{	oldCode = "";
			oldVersus = false;
			time = 0L;
		}//StringFilter

		public boolean filter(String s, boolean versus)
		{	if (s == null)
				return false;

			byte swipeFilterTime = getReaderBean().getSwipeFilterTime();
			// A filter time of zero or less accepts every non-null code and leaves the stored
			// state unchanged.
			if (swipeFilterTime <= 0)
				return true;

			//Drops the same code read again within the filter time
			if(oldCode.equals(s) && !TimeUtils.isElapsed(time, swipeFilterTime*1000))
			{
				// Example: with a filter time of 2, the same code within 2000 ms is dropped in the
				// same direction, and in the opposite direction only when the bean says so.
				if((versus==oldVersus) || getReaderBean().isSwipeFilterDropVersus())
					return false;
			}

			// Only accepted reads reach here, so the window runs from the last accepted read, not
			// from the dropped repeats.
			oldCode = s;
			oldVersus = versus;
			time = System.currentTimeMillis();
			return true;
		}//filter
	}//class StringFilter
}//class UxReader
