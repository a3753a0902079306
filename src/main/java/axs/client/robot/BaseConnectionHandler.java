package axs.client.robot;

import axs.client.ClientManager;
import axs.client.WsmConnection;
import axs.interfaces.ExtendedDebugger;
import axs.util.TextUtils;
import axs.util.logger.ExceptionHandler;
import axs.util.logger.Logger;
import axs.util.thread.ThreadUtils;
import axs.wsm.beans.ExtendedBean;
import axs.wsm.data.query.ObjectNameFilter;

import java.rmi.RemoteException;
import java.util.Collection;

/**
 * Base class for DB operators, provides utilities
 */
public abstract class BaseConnectionHandler implements WsmConnectionHandler {

	private final ExtendedDebugger logger=Logger.getDebugger(TextUtils.getName(this));

	/**
	 * Runs the subclass work, then suspends the calling thread; any throwable from either step
	 * goes to the handler instead of propagating.
	 */
	public final void handleConnection(WsmConnection connection,
			ExceptionHandler exceptionHandler) {
		try {
			handleConnection(connection);
			
			// Reached only when handleConnection returns normally, so a failing handler never
			// suspends.
			ThreadUtils.suspend();

		} catch(Throwable t) {
			exceptionHandler.handleException(t);
		}
	}

	
	public final ExtendedDebugger getLogger() {
		return logger;
	}


	protected abstract void handleConnection(WsmConnection connection)
			throws Throwable;
	

	/**
	 * Get the {@link ExtendedBean} for name. If it does not exist the template is named and returned
	 * @param name
	 * @param type
	 * @param template
	 * @return the bean
	 */
	public static ExtendedBean getExtendedBean(ClientManager clientManager,String name,short type, ExtendedBean template) throws RemoteException {
		// get it
		Collection collection = clientManager.readBean(type,new ObjectNameFilter(name));
		// With several matches only the first returned by the iterator is used.
		if (collection.size() > 0) {
			return (ExtendedBean)collection.iterator().next();
		}
		else if (template != null) {
			template.setName(name);
		}
		return template;
		
	}

}
