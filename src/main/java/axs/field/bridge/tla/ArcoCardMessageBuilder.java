/*
 * Turns card keys into card download messages, one block per getCardTlaMsg call. The keys come
 * lazily from a CardKeyProducer for the device's card format, and the iterator, start time and
 * block counter persist across calls until resetConfiguration. Each entry looks up the card and
 * its user to fill in code, edition, status and PIN, and the two constructor flags decide whether
 * unknown or disabled cards are skipped. A null result means there is nothing more to send, or
 * that a failure occurred.
 */
package axs.field.bridge.tla;

import axs.db.CardCode;
import axs.db.CardFormat;
import axs.db.User;
import axs.db.store.CachedRecord;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.field.bridge.legacy.BaseInformationHandler;
import axs.field.bridge.legacy.CommonLegacyDevice;
import axs.field.bridge.legacy.InformationHandlerShell;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.tla.protocol.messages.CardMsgParameters;
import axs.field.bridge.tla.protocol.messages.CardTlaMsg;
import axs.util.ArrayUtils;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

import java.util.Collection;
import java.util.Iterator;

public class ArcoCardMessageBuilder extends InformationHandlerShell
{
	/**
	 * This field is null until the first getIterator call, and being non-null is what isInited
	 * reports. It stays set even after the iterator is exhausted, until resetConfiguration clears
	 * it.
	 */
	private Iterator iterator;
	private CachedRecord cardFormat;
	private Byte cardFormatKey;
	private CardKeyProducer producer;
	private int blockCount = 0;
	private int blockPerc = 0;
	private long startAt = 0;
	private boolean jumpIfNotFound;
	private boolean jumpDisabled;
//------------
	public ArcoCardMessageBuilder(BaseInformationHandler infHandler, CardKeyProducer producer, boolean jumpIfNotFound, boolean jumpDisabled)
		{super(infHandler);this.producer = producer;this.jumpIfNotFound = jumpIfNotFound;this.jumpDisabled = jumpDisabled;}

	public CommonLegacyDevice getLegacy()
		{return (CommonLegacyDevice)getBaseInformationHandler();}

	public LegacyMessage getCardTlaMsg()
	{
		try
		{
			// getIterator returns null only when loading the keys failed.
			if(getIterator() == null)
				return null;
			
			CardFormat cardFormat = getCardFormat();
			CardSorter sorter = new CardSorter(cardFormat);
			byte cardFormatId = cardFormat.getFormatId();
			CardMsgParameters msg[] = CardTlaMsg.getNewArray();

			// Fills at most the array's length. A skipped key decrements i, so the next key reuses
			// its slot.
			for(int i=0; i<msg.length && getIterator().hasNext(); i++)
			{
				CardKey cardKey = (CardKey)getIterator().next();
				
				if(cardKey == null || cardKey.getFormatId() != cardFormatId)
				{
					i--;
					continue;
				}
				
				CardCode cardCode = (CardCode)Database.get().cardcode().get(cardKey);
				// A key with no stored card is either skipped or sent with status 'C' and PIN
				// "0000", depending on jumpIfNotFound.
				if(cardCode == null && isJumpIfNotFound())
				{
					i--;
					continue;
				}

				String code = sorter.getCode(cardKey);

				User user = cardCode==null ? null : (User)Database.get().user().get(new Integer(cardCode.getUserId()));
				String pin = user==null ? "0000" : user.getPinCode();

				String s = cardCode==null ? "00" : TextUtils.dec(cardCode.getCardEdition());
				// Only the last decimal digit of the edition is sent, as a character: edition 12
				// gives '2', and a missing card gives '0' from "00".
				byte edition = (byte)s.charAt(s.length()-1);

				byte status = getStatus(cardCode);
				
				boolean notEnabled = status != 'A';
				if(notEnabled && isJumpDisabled())
				{
					i--;
					continue;
				}

				msg[i] = new CardMsgParameters(code, edition, status, pin, (byte)0);
				if(notEnabled)
					debug("** Card: " + msg[i]);
			}
			if(isDeepDebug())
				debug("CardMessage: " + ArrayUtils.toString(msg, "[", ",", "]"));
				
			setBlockCount(getBlockCount()+1);
			// Progress is logged when blockCount*4 is a multiple of blockPerc. With 1000 keys,
			// blockPerc is 10, so every fifth block logs, and block 5 shows 2%; the printed value
			// is capped at 100.
			if(((getBlockCount()*4)%getBlockPerc()) == 0)
				debug("Sending CARDCODE: " + ((getBlockCount()*4)/getBlockPerc()>100?100:((getBlockCount()*4)/getBlockPerc())) + "%");
				
			// An empty first slot means no usable key remained, which the callers in this package
			// treat as the end of the download.
			return msg[0] == null ? null : new CardTlaMsg(getLegacy().getBean(), msg);
		}
		catch(Throwable t)
		{
			// Any failure is logged and reported as null, just like completion.
			error(t);
			return null;
		}
	}
//------------
	public CardFormat getCardFormat()
		{return (CardFormat)getCachedRecord().getRec(getKey());}
	public CachedRecord getCachedRecord()
	{
		if(cardFormat == null)
		{
			cardFormat = new CachedRecord(7);
			cardFormat.getRec(getKey());
		}
		return cardFormat;
	}
	public Object getKey()
	{
		// The key comes from the bean's format id on first use and is kept for this builder's
		// life; resetConfiguration does not clear it.
		if(cardFormatKey == null)
			cardFormatKey = new Byte(getFormatId());
		return cardFormatKey;
	}
//------------
	public long getStartAt()
		{return startAt;}

	public long elapsed()
		{return getStartAt() == 0 ? 0 : TimeUtils.elapsed(getStartAt(), System.currentTimeMillis());}

	public boolean isInited()
		{return iterator != null;}

	public void resetConfiguration()
	{
		// With the iterator cleared, the next getCardTlaMsg call asks the producer for a fresh key
		// list.
		iterator = null;
		setStartAt(0);
		setBlockCount(0);
	}
//------------
	private Iterator getIterator()
	{
		if(iterator == null)
		{
			try
			{
				Collection list = producer.getKeys(getCardFormat().getFormatId());
				// Integer division gives one percent of the list size, so lists under 100 keys
				// give 0, which is raised to 1 below.
				setBlockPerc(list.size()/100);
				if(getBlockPerc() == 0)
					setBlockPerc(1);
				iterator = list.iterator();

				setStartAt(System.currentTimeMillis());
			}
			catch(Throwable t)
			{
				error(t);
				resetConfiguration();
			}
		}
				
		return iterator;
	}
//------------
	private int getBlockCount()
		{return blockCount;}
	private int getBlockPerc()
		{return blockPerc;}
	private void setBlockCount(int count)
		{blockCount=count;}
	private void setBlockPerc(int perc)
		{blockPerc=perc;}
	private void setStartAt(long v)
		{startAt=v;}
	private byte getFormatId()
		{return getLegacy().getBean().getFormatId();}
	private boolean isJumpIfNotFound()
		{return jumpIfNotFound;}
	private boolean isJumpDisabled()
		{return jumpDisabled;}
	private byte getStatus(CardCode cardCode)
	{
		if(cardCode == null)
			return 'C';
		else if(cardCode.isEnabled())
			return 'A';
		else
			return 'B';
	}
}
