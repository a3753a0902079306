/*
 * Adds a reply-time Sampler and a random swipe, whose result is untyped Object, to the field
 * device debug commands.
 */
package axs.interfaces.visible;

import axs.util.Sampler;
import java.rmi.RemoteException;

/**
 * Debug commands of a reader.
 */
public interface ReaderDebugVisibleCommand extends FieldDeviceDebugVisibleCommand {
	Sampler getReplyTime() throws RemoteException;
	Object randomSwipe() throws RemoteException;
}
