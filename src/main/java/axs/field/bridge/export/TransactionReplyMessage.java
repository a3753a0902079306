/*
 * Builds the 'I' data message that reports transactions to slave addresses. The constructor checks
 * the array and its record budget. getDataMessage writes each transaction into a byte buffer
 * through MsgUtils, and getDataLenght computes the matching length from the same per-transaction
 * card width ncm. A transaction with a reason code costs two records (getDelta): one for the entry
 * or exit and one for the reason. So MAX_TRANSACTIONS limits records, not array entries. The
 * static helpers convert queue records and tell callers how many leading transactions fit in one
 * message.
 */
package axs.field.bridge.export;

import axs.db.Transaction;
import axs.db.store.QueueRecord;
import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.util.DateTime;
import axs.util.MathUtils;
import axs.util.exception.InvalidParametersException;

public class TransactionReplyMessage extends GenericTty1Msg 
{
	/**
	 * Length of a record whose card width is the minimum of 5; getDataLenght adds ncm-5 for wider
	 * cards.
	 */
	private final static int DATA_LENGTH=18;
	private final static int MIN_NCM=5;
	

	public final static int TYPE_ENTRY=0;
	public final static int TYPE_EXIT=1;
	public final static int TYPE_REASON=2;
	
	public final static int TYPE_AVAIL_3=3;
	
	public final static int TYPE_AVAIL_4=4;
	public final static int TYPE_AVAIL_5=5;
	public final static int TYPE_AVAIL_6=6;
	
	public final static int TYPE_SLAVE_ERROR=7;
	public final static int TYPE_SLAVE_RETURN=8;

	public final static int TYPE_ANOMALY=9;
	private final ChorusMaster chorus;
	
	final private Transaction[] transaction;
	public static final int MAX_TRANSACTIONS = 4;
	
	public TransactionReplyMessage(ChorusMaster xchorus,Transaction[] xtransaction) throws InvalidParametersException 
	{
		chorus = xchorus;
		transaction = xtransaction;
		
		if( transaction==null || transaction.length<=0 )
			throw new InvalidParametersException("Transaction[] invalid.");

		for(int i=0;i<transaction.length;i++)
		{
			if( transaction[i]==null )
				throw new InvalidParametersException("Transaction["+i+"] invalid.");
		}

		// Sum of the deltas: three transactions with one reason give 4 and pass, while two with
		// reasons plus one without give 5 and are rejected.
		int mxt = getMessageTransactions();
		if( mxt>MAX_TRANSACTIONS )
			throw new InvalidParametersException("Too many equivalen transactions: "+mxt);
		
	}
	
	/**
	 * Writes from offset i0 and returns the offset after the last byte written; the reason record
	 * reuses the slave address and timestamp of its own transaction.
	 */
	public int getDataMessage(byte[] v,int i0) 
	{
		int i=i0;
		
		for(int x=0 ; x<transaction.length ; x++)
		{
			int sac = getSlaveAddress(x);
	
			i=MsgUtils.addChr(v,i, transaction[x].isEntry() ? TYPE_ENTRY : TYPE_EXIT );
			i=MsgUtils.addNum(v,i, sac);
			
			String card = transaction[x].getCleanCardCode();

			// ncm is never shorter than the code, so this loop only pads, e.g. "12" becomes
			// "00012".
			while( card.length()<ncm(x) )
				card='0'+card;
		
			i=MsgUtils.addStr(v,i,card);
			
			DateTime dt=new DateTime(transaction[x].getTsDate());
			
			// The year is written as an offset from 1980.
			i = MsgUtils.addNum(v, i,dt.getYear()-1980);
			i = MsgUtils.addNum(v, i,dt.getMonth());
			i = MsgUtils.addNum(v, i,dt.getDay());
			i = MsgUtils.addNum(v, i,dt.getHour());
			i = MsgUtils.addNum(v, i,dt.getMinute());
	
			if( transaction[x].isReasonPresent())
			{
				i=MsgUtils.addChr(v,i, TYPE_REASON );
				i=MsgUtils.addNum(v,i, sac);
				
				// The code is left-padded to five digits, then right-padded or cut to ncm: code 42
				// with ncm 7 gives "0004200", and 1234567 with ncm 5 gives "12345".
				String causal=Integer.toString(transaction[x].getReasonCode());
				while(causal.length()<5) causal='0'+causal;
				while(causal.length()<ncm(x)) causal+='0';
				if(causal.length()>ncm(x)) causal=causal.substring(0,ncm(x));
				i=MsgUtils.addStr(v,i,causal);

				// When reason timestamps are off in the configuration, the five date fields are
				// still written as zeros, so the record keeps the same length.
				if(chorus.configuration.reason)
				{
					i = MsgUtils.addNum(v, i,dt.getYear()-1980);
					i = MsgUtils.addNum(v, i,dt.getMonth());
					i = MsgUtils.addNum(v, i,dt.getDay());
					i = MsgUtils.addNum(v, i,dt.getHour());
					i = MsgUtils.addNum(v, i,dt.getMinute());
				}
				else
				{
					i = MsgUtils.addNum(v, i,0);
					i = MsgUtils.addNum(v, i,0);
					i = MsgUtils.addNum(v, i,0);
					i = MsgUtils.addNum(v, i,0);
					i = MsgUtils.addNum(v, i,0);
				}
			}
		}
		
		return i;
	}

	private int getSlaveAddress(int index)
	{
		int gateId = transaction[index].getGateId();
		
		int address = chorus.configuration.slaveConfiguration.getAddressById(gateId);

		return chorus.configuration.doubleSlaveAddress ? address*2 : address;
	}
	
	public byte getCodeMessage() 
	{
		return 'I';
	}

	public int getDataLenght() 
	{
		int xdl = 0;
		
		for(int i=0;i<transaction.length;i++)
		{
			xdl+=getDataLenght(i);
		}

		return xdl;
	}
	
	private int getDataLenght(int index)
	{
		// A card of 6 characters gives ncm 7 and 20 per record, or 40 when a reason record
		// follows.
		int dl = DATA_LENGTH+ncm(index) - 5;

		return dl*getDelta(transaction[index]);
	}
	
	public byte[] getReply() 
	{
		return DONT_CARE_REPLY_ARRAY;
	}
	
	public int getMessageTransactions()
	{
		int xmt=0;
		
		for(int i=0;i<transaction.length;i++)
		{
			int delta = getDelta(transaction[i]);
			
			xmt+=delta;
		}
		
		return xmt;
	}
	
	
	/**
	 * Each record is cast to Transaction, so a record of another type throws ClassCastException; a
	 * null input returns null.
	 */
	public static Transaction[] adapt(QueueRecord[] r)
	{
		if(r==null) return null;
		
		Transaction[] t = new Transaction[r.length];
		
		for(int i=0;i<r.length;i++)
			t[i]=(Transaction)r[i];
		
		return t;
	}
	
	/**
	 * Returns -1 for a null array and -2 at the first null entry reached. Otherwise it returns how
	 * many leading transactions fit in one message, e.g. deltas 2, 1, 2 give 2.
	 */
	public static int allowedTransactions(Transaction[] t)
	{
		int yl=0;
		
		if(t==null) return -1;
		
		for(int i=0;i<t.length;i++)
		{
			if(t[i]==null) return -2;
			
			int delta = getDelta(t[i]);
			
			if( (yl + delta) > MAX_TRANSACTIONS)
				return i;

			yl+=delta;
		}
		
		return t.length;
	}
	
	public static int getDelta(Transaction t0)
	{
		if( t0==null ) return 0;
		
		return t0.isReasonPresent() ? 2 : 1;
	}

	/**
	 * Card width is at least MIN_NCM and always odd: length 3 gives 5, 6 gives 7, and 7 stays 7.
	 */
	private int ncm(int index)
	{
		int len=transaction[index].getCleanCardCode().length();
		
		if(len<MIN_NCM) return MIN_NCM;

		return MathUtils.isEven(len) ? (len+1) : len;
	}
}
