/*
 * Carries a batch of ExtUserState records as the message payload; getUsers casts it back and the
 * payload text is rendered through ArrayUtils.
 */
package axs.field.message;

import axs.db.types.ExtUserState;
import axs.util.ArrayUtils;
import axs.util.message.Message;

public class ApbUpdateUserState extends Message {
    
    public ApbUpdateUserState(Object sender,ExtUserState[] users) {
        // A null array is replaced by an empty one, so getUsers hands back a zero-length array
        // rather than null.
        super(524291,sender,users==null?new ExtUserState[]{}:users);
    }//ApbUpdateUserState
    
    public ExtUserState[] getUsers() {
        return (ExtUserState[])getMessage();
    }//getUsers
    
    @Override
    public String getMessageToString() {
        return ArrayUtils.toString(getMessage(),false,false);
    }//getMessageToString
    
}//ApbUpdateUserState
