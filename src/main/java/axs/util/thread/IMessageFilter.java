/*
 * Decides whether a Message is accepted; receivers check this before enqueuing.
 */
package axs.util.thread;

import axs.util.message.Message;

public interface IMessageFilter{
	public boolean accept(final Message msg);
}
