/*
 * Runs the Arco configuration download as a fixed sequence of message codes. Code 29 is sent in
 * blocks through a builder that skips unknown and disabled cards. This handler also supplies that
 * builder's keys: every stored card of the format, sorted by CardSorter.
 */
package axs.field.bridge.tla;

import axs.db.filter.CardCodeKeyFilter;
import axs.db.store.Database;
import axs.field.bridge.legacy.LegacyConfigurationHandler;
import axs.field.bridge.legacy.LegacyMessage;
import axs.util.ByteStore;
import axs.util.logger.Logger;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Collection;

public class ArcoConfigurationHandler extends LegacyConfigurationHandler implements CardKeyProducer
{
	private static final int[] messageCodes = new int[]{7, 19, 18, 5, 17, 23, 12, 26, 27, 25, 24, 28, 29, 20, 6};

	private ArcoCardMessageBuilder builder;
	private int records = 0;
//------------
	public ArcoConfigurationHandler(TlaLike infHandler)
	{
		super(infHandler);
		builder = new ArcoCardMessageBuilder(infHandler, this, true, true);
	}
//------------
	public void resetConfiguration()
	{
		super.resetConfiguration();
		builder.resetConfiguration();
		records = 0;
	}

	public boolean isCompleted()
	{
		boolean ret = super.isCompleted();
		// The summary is logged and the builder reset only when the builder actually ran, so the
		// next configuration starts with a fresh key list.
		if(ret && builder.isInited())
		{
			debug("*** DOWNLOAD COMPLETED: " + records + " records in " + builder.elapsed() + " ms.");	
			builder.resetConfiguration();
			records = 0;
		}

		return ret;
	}
//------------
	public Collection getKeys(byte formatId) throws RemoteException
	{
		try
		{
			debug("*** GETTING CARDS: ");
			Collection list = Database.get().cardcode().getKeys(new CardCodeKeyFilter(formatId));
			debug("*** GOTTEN CARDS: " + list.size());
			return CardSorter.getKeys(formatId, list);
		}
		catch(Throwable e)
			{throw Logger.getRemoteException(e);}
	}
//------------
	protected int[] getMessageCodes()
		{return messageCodes;}
	protected ByteStore getNextReply(int arrayId) throws IOException
	{
		// code 29 is the card code download, sent in blocks
		return getMessageCodes()[arrayId] == 29 ? getNextCard() : super.getNextReply(arrayId);
	}
	private ByteStore getNextCard() throws IOException
	{
		if(isDeepDebug())
			debug("SENDING CARD MESSAGE");
		LegacyMessage msg = builder.getCardTlaMsg();
		// records counts messages sent, that is blocks, not cards.
		boolean complete = msg == null;
		if(complete)
			debug("CARD DOWNLOAD COMPLETED!");
		else
			records++;
		ByteStore ret = complete ? new ByteStore(new byte[]{'D', 'O', 'N', 'E'}) : getLegacy().getReply(msg);
		if(isDeepDebug())
			debug("CARD MESSAGE SENT OK - REPLY: " + ret.toCharString(ret.getPosition()));
		// Each call sends one block and returns null. Only once the builder has nothing left does
		// it return the DONE store, without sending anything.
		return complete ? ret : null;
	}
}
