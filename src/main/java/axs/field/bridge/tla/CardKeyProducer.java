/*
 * Supplies the card keys for a card format id to a card message builder.
 */
package axs.field.bridge.tla;

import java.rmi.RemoteException;
import java.util.Collection;

public interface CardKeyProducer
{
	public Collection getKeys(byte cardFormatId) throws RemoteException;
}
