/*
 * Lists keys in use one step per call to get: command 4096, then 4576, then 4582, repeated while
 * it returns records, then 4098. For each zero-status record, the bytes after the status byte are
 * appended to keyInUse. get returns 113 while steps remain and 0 when the sequence ends. Any other
 * status resets State to 0 and is returned.
 */
package axs.field.bridge.keys.kwprotocol;

import axs.field.bridge.keys.KeyWatcher;
import axs.util.TextUtils;

import java.util.ArrayList;

public class KwKeyInUse
    implements KwCommand, KwReplycode
{
    private int State;
    /**
     * Nothing here clears this list, so it keeps records from every run, and getKeyInUse returns
     * the list itself.
     */
    private final ArrayList<byte[]> keyInUse = new ArrayList<byte[]>();
    public KwKeyInUse()
    {
        State = 0;
    }

    public int get(KeyWatcher keywatcher)
    {
        byte request[] = new byte[20];
        byte reply[] = {0};
        
        byte err = 0;
        State++;
        byte answer[] = null;
        switch(State)
        {
        case 1: // '\001'
	        answer = KwInterface.message_handle(keywatcher, 0, request, 4096, false);
	        break;

        case 2: // '\002'
	        answer = KwInterface.message_handle(keywatcher, 0, request, 4576, false);
	        break;

        case 3: // '\003'
	        answer = KwInterface.message_handle(keywatcher, 0, request, 4582, false);
	        // Reply 46 ends the listing; clearing it lets the next call go on to 4098. A zero
	        // reply sets State back to 2, so the next call asks for another record.
	        if(answer[0] == 46)
	        {
	            answer[0] = 0;
	            break;
	        }
	        if(answer[0] == 0)
	        {
	            byte keyData[] = new byte[answer.length - 1];
	            System.arraycopy(answer, 1, keyData, 0, answer.length - 1);
	            keyInUse.add(keyData);
	            State = 2;
	        }
	        break;

        case 4: // '\004'
	        answer = KwInterface.message_handle(keywatcher, 0, request, 4098, false);
	        State = 0;
	        break;

        default:
        	return F_IN_PROGRES;

        }
        if(answer[0] != 0)
            err = answer[0];
        if(err != 0)
        {
            State = 0;
            keywatcher.error("KwKeyInUse.error=" + TextUtils.hex((int) err));
            return err;
        } else
        {
            return State != 0 ? F_IN_PROGRES : 0;
        }
    }

	public ArrayList getKeyInUse()
	{
		return keyInUse;
	}
}
