/*
 * Simulates a ticket reader whose swipes are random train tickets, built by TrainTicket from a
 * random ticket and title number and decoded by TicketAztecReader under the reader's card format.
 */
package axs.threadObjects.reader;

import axs.db.store.DbUtils;
import axs.field.objects.physical.TicketAztecReader;
import axs.util.ExtDbType;
import axs.util.TrainTicket;

public class TrainTicketSimulatedReader extends GenericRandomSimulatedReader
{
	public TrainTicketSimulatedReader()
	{
		super("TrainTicketSimulatedReader");
	}

	@Override
	protected boolean isTicket()
	{
		return true;
	}

	@Override
	protected ExtDbType[] getPayload(final String swipe)
	{
		return TicketAztecReader.getPayload(DbUtils.getCardFormat(getFormatId()), swipe);
	}
		
	@Override
	protected String getSimulatedSwipe()
	{
		try
		{
			// Any failure is logged and gives a null swipe.
			return TrainTicket.toString(TrainTicket.random(TrainTicket.MAX_TICKET), TrainTicket.random(TrainTicket.MAX_TITLE));
		}
		catch (Throwable t)
		{
			logger.error(t);
			return null;
		}	
	}
}
