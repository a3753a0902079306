/*
 * Reads codes from a Channel, turns each code into one bit and packs up to FILTER_INPUT_TOP bits
 * into OPSWIPE. MagneticFilter decodes those bits into a 40-character number plus a direction
 * byte, which becomes a Swipe. The swipe reaches the linked terminal only when reading is allowed,
 * isSender lets that direction through and checkAcceptedSwipe passes. A swipe whose direction is
 * refused is reported as a SwipeDroppedMessage.
 */
package axs.field.objects.physical;

import axs.field.protocol.channel.Channel;
import axs.field.protocol.channel.ChannelFactory;
import axs.hardware.PortUtils;
import axs.interfaces.linkable.LinkableContainer;
import axs.object.beans.ReaderBean;
import axs.opreader.filter.MagneticFilter;
import axs.util.ArrayUtils;
import axs.util.logger.Logger;
import axs.util.message.MessageReceiver;
import axs.util.message.MessageUtils;
import axs.util.message.Swipe;
import axs.util.message.SwipeDroppedMessage;
import axs.util.message.SwipeMessage;

/**
 * Magnetic Reader.
 * 
 * Reads the magnetic stripe bits from its channel and turns them into swipes.
 */
public class OpReader extends OpReaderLike
{

	private final Channel opChannel;

	/**
	 * Reused for every swipe; positions past the last read bit are zeroed so bits from an earlier
	 * swipe never reach the filter.
	 */
	byte[] OPSWIPE = new byte[MagneticFilter.FILTER_INPUT_TOP];

	public OpReader()
	{
		this(new ReaderBean(), "/dev/opswipe", "/etc/opinfo", 50);
	}

	private OpReader(ReaderBean rb, String file, String info, int timeout)
	{
		super( rb);
		this.opChannel = ChannelFactory.getInitedChannel(getChannelId());
	}

	@Override
	public boolean link(LinkableContainer linkableContainer)
	{
		boolean res = super.link(linkableContainer);
		// Registered only after the link is made; unlink unregisters before detaching.
		PortUtils.registerOpReaderListener(true);
		return res;
	}

	@Override
	public void unlink()
	{
		PortUtils.registerOpReaderListener(false);
		super.unlink();
	}

	/**
	 * Any read failure is folded into -1, the same value that ends a swipe, so an error just ends
	 * the current buffer.
	 */
	private int read()
	{
		try
		{
			return opChannel.read();
		}
		catch (Throwable t)
		{
			return -1;
		}
	}

	@Override
	protected void processIncomingBuffer()
	{
		try
		{
			int inChar = read();
			
			if (inChar==-1)
			{
				return;
			}

			if (isDebug()) debug("OpReader: There is something that could be a swipe!");

			OPSWIPE[0] = getBit(inChar);

			int i = 0;
			do
			{
				OPSWIPE[i++] = getBit(inChar);
				inChar = read();
			}
			while (inChar!=-1&&i<MagneticFilter.FILTER_INPUT_TOP);
			
			while(i<MagneticFilter.FILTER_INPUT_TOP)
			{
				OPSWIPE[i++] = 0;	
			}
			
			if (isDebug()) debug("OpReader: read bits are: " +ArrayUtils.toString(OPSWIPE));

			if (isReadingAllowed())
			{
				if (isDebug()) debug(ArrayUtils.printArray(OPSWIPE, " "));

				byte[] pan = new byte[41];

				// A positive result means the bits were decoded; pan[40] holds the direction, and
				// 'L' sets the flag passed to createSwipe.
				if (MagneticFilter.filter(OPSWIPE, pan)>0)
				{
					boolean direction = pan[40]=='L';	
					Swipe m = createSwipe(new String(pan).substring(0,40), direction, (byte) 0);
					
					if (isDebug()) 
					{
						debug("OpReader generate the swipe: " +m);
					}
				
				
					if (isSender(m.isEntry()))
					{ 
						if (checkAcceptedSwipe(m))
						{
							MessageUtils.enque(new SwipeMessage(this, m), (MessageReceiver) getTerminalLinkable());					
						}
						return;
					}
					else
					{
						if (isDebug()) error("OpReader could not send the swipe because of its terminal configuration.");
						MessageUtils.enque(new SwipeDroppedMessage(this), (MessageReceiver) getTerminalLinkable());
						return;
					}
					
				}
				else if (isDebug()) error("The read swipe is not well formatted.");
			}
			else
			{
				if (isDebug()) debug("OpReader status is PREVENTED_READING due to a command, so the swipe is NOT sent to Terminal.");
			}
			
		}
		catch (Throwable t)
		{
			error(t);
		}

	}

	/**
	 * Keeps bits 1 and 2 and returns 1 only when both are clear: 0x09 masks to 0 and gives 1,
	 * while 0x04 gives 0.
	 */
	private byte getBit(int code)
	{
		final int ZERO = 0x00;

		code &= 0x06; // 0000 0110

		if (code==ZERO)
		{
			return 1;
		}
		return 0;
	}

	public static void main(String[] args)
	{
		// With fewer than four arguments the defaults are used; otherwise args[3] is parsed as an
		// int, which throws on non-numeric input.
		if (args.length<4)
		{
			new OpReader().startup(); // default
		}
		else
		{
			int millis = Integer.parseInt(args[3]);
			new OpReader(new ReaderBean(), args[1], args[2], millis).startup();
		}
		while(true)
		{
			try
			{
				Thread.sleep(2000L);
			}
			catch (InterruptedException e)
			{
				Logger.printTrace(e);
			}
		}
	}
}
