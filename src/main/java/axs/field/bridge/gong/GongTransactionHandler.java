/*
 * State machine that downloads transactions from a Gong device, one step per call of next. From
 * idle, when its timer elapses, it asks for the record count and, if there are records, reads them
 * once by index. It then switches the device out of service (code 21), asks for the count again
 * and reads the records not yet read. Finally it deletes them on the device (code 32) and switches
 * it back (code 22) before resetting. The count arrives from BaseGong.requestStatus through
 * setTransactionNumber; every other call passes null, which the request states treat as still
 * waiting.
 */
package axs.field.bridge.gong;

import axs.db.Transaction;
import axs.field.bridge.BasicLegacyDevice;
import axs.field.bridge.gong.protocol.GongPacket;
import axs.field.bridge.gong.protocol.messages.GenericGongMsg;
import axs.field.bridge.gong.protocol.messages.GongGetTransaction;
import axs.field.bridge.gong.protocol.messages.GongRequestTransactionNumber;
import axs.field.bridge.legacy.LegacyTransactionHandler;
import axs.util.ByteStore;
import axs.util.TextUtils;
import axs.util.time.PeriodicalTimer;

import java.io.IOException;
import java.rmi.RemoteException;

public class GongTransactionHandler extends LegacyTransactionHandler
{
	/**
	 * The first poll comes after 10000 ms; later ones use the device's transaction settings.
	 */
	private final PeriodicalTimer timer = new PeriodicalTimer(10000L);
	/**
	 * Restarted on each status change; checkForIdleForever logs an error once per 300000 ms spent
	 * in the same state.
	 */
	private final PeriodicalTimer idle = new PeriodicalTimer(300000L);
	private final BaseGong gong;
	
	private static final int STATUS_IDLE=0;
	private static final int STATUS_REQUEST_ON_IDLE=1;
	private static final int STATUS_REQUEST_DATA_UNSAFE=2;
	private static final int STATUS_ON=3;
	private static final int STATUS_REQUEST_ON_DOWNLOAD=4;
	private static final int STATUS_REQUEST_DATA_SAFE=5;
	private static final int STATUS_DELETE=6;
	private static final int STATUS_OFF=7;
	
	private int status = STATUS_IDLE;
	
	/**
	 * The reported count and the number of records already requested; only reset clears them, so
	 * the second read pass starts where the first one stopped.
	 */
	private int transactionToDownload = 0;
	private int transactionDownloaded = 0;
	
	public GongTransactionHandler(BaseGong xtermina)
	{
		super(xtermina);

		gong = xtermina;
		
		timer.start();
		idle.start();
	}

	@Override
	protected BasicLegacyDevice getDevice() 
	{
		return gong;
	}

	@Override
	protected final Transaction parseTransaction(ByteStore bs,int i) throws RemoteException
	{
	
			GongGetTransaction.RecData record = new GongGetTransaction.RecData(bs);
			
			debug(">> "+record);
			
			boolean isEntry = record.getEntry();
			
			byte formatId = getBean().getFormatId();
			
			String cardCode = TextUtils.verifyString(record.getEmployee(), getCodeCyphers(), '0', '0', '9');
			
			Transaction transaction = getTransaction(cardCode,formatId, record.getDateTime().getTime(), isEntry, true, (short) 2, true );
			
			transaction.setReasonCode(record.getCause());
			
			debug(">> "+transaction);
			
			return transaction;

	}

	@Override
	protected int getTransactionStartData() 
	{
		return 0;
	}

	@Override
	protected boolean hasTransactions(ByteStore reply,int i) 
	{
		// A reply counts as holding a transaction only with at least 38 bytes left.
		return reply.available() >= 38;
	}
	
	protected boolean mustRequestStatus()
	{
		next(null);
		
		return getStatus() == STATUS_REQUEST_ON_IDLE || getStatus() == STATUS_REQUEST_ON_DOWNLOAD;
	}
	
	protected void setTransactionNumber(GongRequestTransactionNumber.TransactionNumber tn)
	{
		if( tn==null )
			error( "Unable to get transactions number." );
			
		next(tn);
	}
	
	protected void getTransactions()
	{
		next(null);
	}
	
	protected void reset()
	{
		setStatus(STATUS_IDLE,true);
		
		setTransactionToDownload(0);
		setTransactionDownloaded(0);
		
		timer.start(gong.getTransactionSettings());
	}
	
	
	/**
	 * True in states 3 to 7, which lets BaseGong skip suspend loops while the download is in
	 * progress.
	 */
	protected boolean isLowSuspend()
	{
		return getStatus() >= STATUS_ON && getStatus() <= STATUS_OFF;
	}

	private int getTransactionToDownload() {
		return transactionToDownload;
	}

	private void setTransactionToDownload(int transactionToDownload)
	{
		this.transactionToDownload = transactionToDownload;
		
		// Also tells the device whether records are pending.
		gong.setHasTransactions(getTransactionToDownload()>0);
	}

	private int getTransactionDownloaded() {
		return transactionDownloaded;
	}

	private void setTransactionDownloaded(int transactionDownloaded) {
		this.transactionDownloaded = transactionDownloaded;
	}

	private void next(GongRequestTransactionNumber.TransactionNumber tn)
	{
		try
		{
			nextStep(tn);
		}
		catch(Throwable t)
		{
			// Any exception during a step restarts the whole cycle from idle, unless the device is
			// out of order: then the step is retried so the device is switched back in service.
			if( getStatus() < STATUS_REQUEST_ON_DOWNLOAD )
				reset();
			error(t);
		}
	}
	
	private void nextStep(GongRequestTransactionNumber.TransactionNumber tn) throws IOException
	{
		switch( getStatus() )
		{
			case STATUS_IDLE:
				
				if( timer.isElapsed() )
				{
					timer.start(gong.getTransactionSettings());
					
					// periodical check for new transactions
					setStatus(STATUS_REQUEST_ON_IDLE);
				}
				
			break;
			
			case STATUS_REQUEST_ON_IDLE:
				
				if( tn==null )
				{
					debug("STATUS_REQUEST_ON_IDLE: Waiting for status reply.");
					checkForIdleForever();
				}
				else
				{
					// A count of 0 returns straight to idle; otherwise the first read pass starts
					// from the downloaded counter, which is 0 after reset.
					setTransactionToDownload(tn.getNumOfRec());
					
					if( tn.getNumOfRec()>0 )
						setStatus(STATUS_REQUEST_DATA_UNSAFE);
					else
						setStatus(STATUS_IDLE);
				}
				
				
				
			break;
			
			case STATUS_REQUEST_DATA_UNSAFE:
				
				transactionStep(STATUS_ON);
				
			break;
			
			case STATUS_ON:
				
				// A missing or nack reply keeps this state, so the command is sent again on the
				// next call.
				GenericGongMsg.Reply on_reply = (GenericGongMsg.Reply)gong.sendCommand(21);
				
				if( on_reply!=null && on_reply.isAck())
				{
					setStatus(STATUS_REQUEST_ON_DOWNLOAD);
				}
				else
				{
					checkForIdleForever();
				}
				
				
			break;
			
			case STATUS_REQUEST_ON_DOWNLOAD:
				
				if( tn==null )
				{
					debug("STATUS_REQUEST_ON_DOWNLOAD: Waiting for status reply.");
					checkForIdleForever();
				}
				else
				{
					// If 3 records were read in the first pass and the new count is 5, the safe
					// pass reads indexes 3 and 4 only.
					setTransactionToDownload(tn.getNumOfRec());
					
					setStatus(STATUS_REQUEST_DATA_SAFE);
				}
				
			break;
			
			case STATUS_REQUEST_DATA_SAFE:

				transactionStep(STATUS_DELETE);
				
			break;
			
			case STATUS_DELETE:
				
				GenericGongMsg.Reply del_reply = (GenericGongMsg.Reply)gong.sendCommand(32);
				
				if( del_reply!=null && del_reply.isAck())
				{
					setStatus(STATUS_OFF);
				}
				else
				{
					checkForIdleForever();
				}
				
			break;
			
			case STATUS_OFF:
				
				GenericGongMsg.Reply off_reply = (GenericGongMsg.Reply)gong.sendCommand(22);
				
				if( off_reply!=null && off_reply.isAck())
				{
					reset();
				}
				else
					checkForIdleForever();
				
				
			break;
		}
	}
	
	private int transactionLoop(int i) throws IOException
 	{
		{
			GongGetTransaction get = new GongGetTransaction(i);
			
			ByteStore reply = gong.getReply(get);
			
			GongPacket packet = new GongPacket(reply,0);
			
			if( packet.isEmptyData() )
			{
				error("RECEIVED EMPTY TRANSACTION!");
				return 0;
			}
			
			// Empty, zeroed or bad-CRC packets return 0 without parsing.
			if( packet.isZeroData() )
			{
				error("RECEIVED ZEROED TRANSACTION!");
				return 0;
			}
			
			if( ! packet.isCrcValid() )
			{
				error("RECEIVED WRONG CRC TRANSACTION!");
				return 0;
			}
			
			return handleTransactions(new ByteStore(packet.getData()));
		}
	}
	
	private void transactionStep(int next) throws IOException
	{
		if( getTransactionToDownload()> getTransactionDownloaded() )
		{
			int iot = transactionLoop( getTransactionDownloaded() );
			
			// The index advances even when the record failed, so a bad record is skipped rather
			// than requested again; an exception from the request leaves the index unchanged.
			setTransactionDownloaded(getTransactionDownloaded()+1);
			
			debug(next+".RECEIVED TRANSACTION["+getTransactionDownloaded()+"/"+getTransactionToDownload()+"]: "+(iot>0?"OK":"KO"));
		}
		else
		{
			setStatus(next);
		}
	}

	private void setStatus(int status)
	{
		setStatus(status,false);
	}
	
	private void setStatus(int status,boolean forceTimerReset)
	{
		// The forced case lets reset restart the idle timer even when the state is already idle.
		if( this.status!=status || forceTimerReset )
		{
			this.status = status;
			
			idle.start();
			
			if( isDeepDebug() )
			{
				debug("SET-STATUS: IDLE TIMER RESTARTED.");
			}
		}
	}

	private int getStatus()
	{
		return status;
	}
	
	private void checkForIdleForever() throws IOException 
	{
		// Only logs and restarts the timer; the state is left as it is, so the step keeps being
		// retried.
		if( idle.isElapsed() )
		{
			idle.start();
			
			error("IDLE TIMEOUT OCCURRED!");
		}
	}

}
