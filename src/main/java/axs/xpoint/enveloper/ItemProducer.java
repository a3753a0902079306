/*
 * Source of items: reports whether items or profiles changed, lists item ids, and looks up one
 * ItemBean by id.
 */
package axs.xpoint.enveloper;

import axs.object.beans.ItemBean;

import java.rmi.RemoteException;

public interface ItemProducer {
	public boolean isItemChanged() throws RemoteException;

	public boolean isProfileChanged() throws RemoteException;
		
	public Object[] getItemIds() throws RemoteException;
	public ItemBean getItem(Object tableKey) throws RemoteException;
}
