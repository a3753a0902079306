/*
 * Parses fixed 96-byte transaction records from the link into Transaction objects. Each record is
 * first decoded into TransactionParameters. A reason record attaches its numeric code to the last
 * stored transaction and yields no new one. A normal record is trimmed to the configured card
 * length and checked against the total length, and a length mismatch on a granted access marks the
 * device unconfigured.
 */
package axs.field.bridge.chorus3270;

import axs.db.Transaction;
import axs.db.types.TransactionParameters;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.util.ByteStore;

import java.rmi.RemoteException;

public class Chorus3270TransactionHandler extends LegacyTransactionHandler
{
	private Chorus3270 terminal;
	private static final boolean DISABLE_STANDARD_CONTROL = true;	
	
	public Chorus3270TransactionHandler(Chorus3270 terminal)
	{
		super(terminal);
		this.terminal = terminal;
	}
	
	@Override
	protected BasicLegacyDevice getDevice()
	{
		return terminal;
	}
	
	@Override
	protected final int getTransaction(ByteStore reader, int toPos) throws RemoteException
	{
		// The record is decoded here only to validate it and learn whether it is a reason record;
		// the reader is moved back so the superclass parses it from its start.
		int oldPos = reader.getPosition();
		TransactionParameters params = new TransactionParameters();
		params.set(reader);
		if(!params.isValidCode())
		{
			error("UNABLE TO HANDLE THIS TRANSACTION: "+params);
			// An invalid record is skipped by returning the position after what was read.
			return reader.getPosition();
		}
		reader.seek(oldPos);
		
		return super.getTransaction(reader, toPos, params.isReason());
	}
	
	@Override
	protected int getTransactionStartData()
	{
		return 0;
	}
	
	@Override
	protected boolean hasTransactions(ByteStore reader, int toPos)
	{
		// E.g. position 100 and toPos 196 leave 96 bytes, enough for one record.
		int messageLength = 96;
	    return toPos - reader.getPosition() >= messageLength;
	}
	
	@Override
	protected boolean isWrongCardLength(byte codeCyphers, byte totalCyphers)
	{
		// Always false while the standard check is disabled; the length check is done in
		// parseNormalTransaction instead.
		return DISABLE_STANDARD_CONTROL ? false : super.isWrongCardLength(codeCyphers, totalCyphers);
	}
	
	/***********************************************************************/
	/*  P A R S I N G    
	/***********************************************************************/
	
	@Override
	protected boolean isParseDebug()
	{
		return false;
	}
	
	@Override
	protected Transaction parseTransaction(ByteStore reader, int toPos) throws RemoteException
	{
		TransactionParameters params = new TransactionParameters();
		params.set(reader);
		return params.isReason() ? parseReasonTransaction(params) : parseNormalTransaction(params);
	}
	
	private Transaction parseReasonTransaction(TransactionParameters params) throws RemoteException
	{
		try
		{
			Transaction lastTrans = getLastTransaction();
			String reasonString = params.getCode();
			// At most the first five characters are parsed, e.g. "1234567" gives 12345.
			if(reasonString.length() > 5)
				reasonString = reasonString.substring(0, 5);
			int reasonValue = Integer.parseInt(reasonString);
			lastTrans.setReasonCode(reasonValue);
			// Reason records never produce a transaction of their own; if getLastTransaction
			// returns null, the resulting NullPointerException is caught and logged.
			return null;
		} catch (NumberFormatException e) 
		{
			error(e);
		}
		catch (NullPointerException e) 
		{
			error(e);
		}

		error("UNABLE TO SAVE REASON TRANSACTION: "+params);
		
		return null;
	}
	
	private Transaction parseNormalTransaction(TransactionParameters params) throws RemoteException
	{
		String code = params.getCode();
		byte totalCyphers = getTotalCyphers();
		int codeLen = code.length();
		
		boolean anomaly = false;
		try
		{
			byte codeCyphers = getCodeCyphers();
			// Keeps the rightmost codeCyphers characters, e.g. "00012345" with 5 gives "12345".
			if(codeCyphers < code.length())
				code = code.substring(code.length()-codeCyphers);
		}
		catch(Throwable e) 
		{
			 error(e);
			 error("INVALID TRANSACTION RECEIVED: WRONG CARD FORMAT: ["+e+"]");
			 anomaly = true;
		}		
		
		Transaction trans = getTransaction(code, getDate(params.getDateTime()), params.isEntry(), true, (short) 2, true);

		// totalCyphers 0 disables the check; otherwise it is compared with the untrimmed code
		// length.
		if(!anomaly && (totalCyphers == 0 || totalCyphers == codeLen))
		{
			if(isUnconfigured())
			{
				debug("TOTAL CARD LENGTH CONTROL OK.");
				setUnconfigured(false);
			}
		}

		else
		{
			// Anomaly 5 marks either a card length mismatch or an unreadable card format.
			trans.setParsingAnomaly((byte) 5);
			
			debug("WRONG TOTAL CARD LENGTH: "+codeLen+" != "+totalCyphers+". CODES:"+
					"["+params.getCode()+","+code+"]"+". RESULT:"+trans.getResultString()+". VALID: "+trans.isAccessGranted());
			
			if(trans.isAccessGranted() && !isUnconfigured())
			{
				debug("WRONG TOTAL CARD LENGTH DETECTED ON VALID TRANSACTION: SETTING TO UNCONFIGURED.");
				setUnconfigured(true);
			}
		}
		
		return trans;
	}
}
