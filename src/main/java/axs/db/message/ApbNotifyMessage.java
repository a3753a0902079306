package axs.db.message;

import axs.util.message.Message;
import axs.util.message.MessageConstants;

// this message carries the id of the user to notify about
public class ApbNotifyMessage extends Message implements MessageConstants
{
    /**
     * Boxes the user id as the message payload; getUserId reads it back.
     */
    public ApbNotifyMessage(int id, Object source)
    {
        super(524289, source, new Integer(id));
    }

    public Integer getUserId()
    {
        return ((Integer) getMessage());
    }
}
