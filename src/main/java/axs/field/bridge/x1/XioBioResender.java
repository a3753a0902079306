/*
 * Resends one terminal's biometric table through the multi-terminal table synchronizer, using a
 * BiometricTableCommand as its logic. The constructor resolves the table and address from the Xio
 * and rejects an empty address. While table commands go out, the Xio is flagged as sending
 * templates, and the flag is cleared once no synchronization is needed. After init and at
 * shutdown, pulse alarms are raised on the terminal, each gated by an Xio property that defaults
 * to true.
 */
package axs.field.bridge.x1;

import axs.db.BiometricSpreadJournalStatus;
import axs.db.JournalStatus;
import axs.util.TextUtils;
import axs.util.exception.InvalidParametersException;

public class XioBioResender extends X1MultiTerminalTableSynchronizer
{
	private final Xio xio;
	private final String terminalAddress;
	
	public XioBioResender(Xio xio, int terminalId) throws InvalidParametersException
	{
		super(xio, xio.getBioTable(terminalId));
		this.xio = xio;
		this.terminalAddress = xio.getBioAddress(terminalId);
		
		if (TextUtils.isEmpty(terminalAddress))
			throw new InvalidParametersException("Invalid terminal id: " + terminalId);
	}
	
	@Override
	public void shutdownSynchronizer()
	{
		try
		{
			// Rows still pending at shutdown mean the send stopped early, so alarm 260 is raised
			// instead of the success alarm 258.
			if (table.hasNext())
			{
				error("BIO SENDER WAS ABORTED.");
				if (xio.props().get("bio.resend.notify.send.error", true))
				{
					slave().notifyPulseAlarm((short) 260);
				}
			}
			else
			{
				// received all with success
				debug("BIO SENDER COMPLETED SUCCESSFULLY.");
				if (xio.props().get("bio.resend.notify.send.success", true))
				{
					slave().notifyPulseAlarm((short) 258);
				}
			}
		}
		catch (Throwable t)
		{
			error(t);
		}
	}
	
	@Override
	public String toString()
	{
		return super.toString() + "[" + terminalAddress + "]";
	}

	@Override
	protected String resetCommand()
	{
		return logic().getCommand(-2, null, null, null, terminalAddress);
	}
	
	@Override
	protected TableCommand newLogic()
	{
		return new BiometricTableCommand(table, getX1());
	}

	@Override
	protected void initTableSynchronizer()
	{
		super.initTableSynchronizer();
	}

	@Override
	protected void processCheck()
	{
		// The inherited check runs only while the flag is set, and the flag is then cleared, so
		// later calls skip it until the flag is set again.
		if (isProcessCheck())
		{
			super.processCheck();
			setProcessCheck(false);
		}
	}

	@Override
	protected JournalStatus getValidatedJournalStatus()
	{
		return new BiometricSpreadJournalStatus();
	}

	@Override
	protected int getStoreVersionSnapshot()
	{
		return 0;
	}

	@Override
	protected boolean isTableVersionSupported()
	{
		return false;
	}
	
	@Override
	protected boolean isCheckForInit()
	{
		return false;
	}

	private XioTerminal slave() throws InvalidParametersException
	{
		// The address is parsed as a byte, so a non-numeric or out-of-range address throws here;
		// both callers catch it as a Throwable and log it.
		XioTerminal xioTerminal = xio.getXioTerminalByAddress(Byte.parseByte(terminalAddress));
		if (xioTerminal == null) throw new InvalidParametersException("Xio terminal[" + terminalAddress + "] not found!");
		return xioTerminal;
	}
	
	@Override
	protected void onInitSuccess()
	{
		try
		{
			super.onInitSuccess();
			if (xio.props().get("bio.resend.notify.clear.memory", true))
			{
				slave().notifyPulseAlarm((short) 403);
			}
		}
		catch (Throwable t)
		{
			error(t);
		}
	}

	protected void setSendingTemplates(boolean send)
	{		
		if (xio.props().get("bio.resend.set.sending.templates", true))
		{
			try
			{
				xio.setSendingTemplates(send);
			}
			catch (Throwable t)
			{
				error(t);
			}
		}
	}
	
	@Override
	protected void onSendingTableCommand(String command)
	{
		setSendingTemplates(true);
	}
	@Override
	public boolean isSynchonizationNeeded()
	{
		if (super.isSynchonizationNeeded())
		{
			return true;
		}
		
		// Nothing is left to synchronize, so the Xio's sending-templates flag is turned off again,
		// undoing onSendingTableCommand.
		setSendingTemplates(false);
		return false;
	}
}
