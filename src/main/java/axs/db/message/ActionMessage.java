/*
 * Wraps any action object as a message of type 262145, recording the sender as source.
 */
package axs.db.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

/**
 * A message holding an action.
 */
public class ActionMessage extends Message implements MessageConstants
{
    public ActionMessage(Object source, Object action)
    {
        super(262145, source, action);
    }
}
