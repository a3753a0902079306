/*
 * Contract for code that takes one field message and returns an array of messages.
 */
package axs.field.objects.physical;

import axs.field.protocol.FieldMessage;

public interface MessageTrap
{
	public FieldMessage[] trapMessage(FieldMessage msg);
}
