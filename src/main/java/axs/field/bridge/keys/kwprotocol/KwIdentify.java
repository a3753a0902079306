/*
 * Runs a three-command exchange one command per call to get: 4096, then 4111, then 4098, with
 * State counting the steps. Each call returns 113 while commands remain and 0 after the last one
 * succeeds. Otherwise it returns the nonzero first reply byte, which is logged and resets State,
 * so the next call starts again from the first command.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.util.TextUtils;

public class KwIdentify implements KwCommand, KwReplycode
{
    private final KeyWatcher KEYWATCHER;
    private int State;
    public KwIdentify(KeyWatcher keywatcher)
    {
        KEYWATCHER = keywatcher;
        State = 0;
    }

    public int get()
    {
        byte request[] = new byte[20];
        
        byte err = 0;
        byte reply[] = null;
        State++;
        switch(State)
        {
        case 1: // '\001'
	        reply = KwInterface.message_handle(KEYWATCHER, 0, request, 4096, false);
	        break;

        case 2: // '\002'
	        reply = KwInterface.message_handle(KEYWATCHER, 0, request, 4111, false);
	        if(reply[0] == 0);
	        break;

        case 3: // '\003'
	        reply = KwInterface.message_handle(KEYWATCHER, 0, request, 4098, false);
	        State = 0;
	        break;

        default:
        	return F_IN_PROGRES;

        }
        if(reply[0] != 0)
        	err = reply[0];
        if(err != 0)
        {
        	State = 0;
	        KEYWATCHER.error("KwIdentify.error=" + TextUtils.hex((int) err));
	        return err;
        } else
        {
        	return State != 0 ? F_IN_PROGRES : 0;
        }
    }
}
