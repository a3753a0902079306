/*
 * Simulates a ticket reader. Each swipe is a random line of tickets.txt, read into memory once by
 * the constructor through TicketFile. Each swipe is decoded into a payload by TicketAztecReader,
 * using the card format for the reader's format id.
 */
package axs.threadObjects.reader;

import axs.db.store.DbUtils;
import axs.field.objects.physical.TicketAztecReader;
import axs.util.ExtDbType;
import axs.util.file.TextFileProcessor;

import java.util.ArrayList;

public class TicketSimulatedReader extends GenericRandomSimulatedReader
{
	private final TicketFile tickets = new TicketFile();
	
	public TicketSimulatedReader()
	{
		super("TicketSimulatedReader");
		tickets.run();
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
			final int size = tickets.array.size();
			// The index falls in [0, size). With an empty file, get(0) throws, the error is logged
			// and the method returns null.
			final int index =(int)(Math.random() * size);
			return (String)tickets.array.get(index);
		}
		catch (Throwable t)
		{
			logger.error(t);
			return null;
		}	
	}
	
	class TicketFile extends TextFileProcessor
	{
		private ArrayList array = new ArrayList();
		
		public TicketFile()
		{
			super("tickets.txt");
		}

		@Override
		public void processException(final Throwable exc)
		{
			// File errors are logged through the enclosing reader's logger.
			TicketSimulatedReader.this.logger.error(exc);
		}

		@Override
		public void processLine(final String line)
		{
			array.add(line);
		}
	}
}
