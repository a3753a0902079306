/*
 * A message receiver that also reports an Integer id.
 */
package axs.utilities.basic;

import axs.util.message.MessageReceiver;

public interface MessageReceiverObserver extends MessageReceiver {
	public Integer getId();

}
