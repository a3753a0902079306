package axs.client;

import java.rmi.RemoteException;

/**
 * The interface implementable by the subsystem that goes to ring an operation.<br>
 * The interface is used by the ClientEventDispatcher to test the status of the 
 * subsystem.<br>
 * 
 * @see Operation
 * @see ClientEventDispatcher
 * 
 * 
 */
public interface RingHandler {

	/**
	 * This can throw RemoteException, so callers must handle failures.
	 */
	public void ringOperation(int operationId)throws RemoteException;

}
