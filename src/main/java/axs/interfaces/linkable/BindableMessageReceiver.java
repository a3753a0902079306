/*
 * Combines Bindable and MessageReceiver into one type with no members of its own.
 */
package axs.interfaces.linkable;

import axs.util.message.MessageReceiver;

public interface BindableMessageReceiver
extends Bindable, MessageReceiver {}
