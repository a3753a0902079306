/*
 * A message-receiving service that can also report whether it is ready.
 */
package axs.field.bridge.security;

import axs.util.message.MessageReceiver;
import axs.util.thread.Service;

public interface SecProtocol
extends	MessageReceiver,
Service
{
	boolean	isReady();
}
