/*
 * Reader contract that TicketUtils uses for logging, for the reader bean, for picking card format
 * ids and for entry or exit.
 */
package axs.field.objects.physical;

import axs.interfaces.Debugger;
import axs.object.beans.ReaderBean;

public interface TicketReader extends Debugger {

	public abstract String getName();
	public abstract ReaderBean getReaderBean();
	
	public abstract byte getFormatId(int i);
	public abstract byte getFormatId(String ticket, int i, byte formatId);
	
	public abstract boolean isEntry();
}
