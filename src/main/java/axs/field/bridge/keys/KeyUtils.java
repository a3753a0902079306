/*
 * Keeps up to three in-use user ids on a Key, driven by KeyWatcher event codes: 18 is a single
 * remove, 17 a single return, 32/33 a double remove and 37/38 a double return.
 * getKeyIndexFromKwEvent picks the slot an event writes. The public methods then derive the key's
 * in-use flag from the slots or from the user id.
 */
package axs.field.bridge.keys;

import axs.util.Key;

public class KeyUtils
{	
	public static boolean isSingleRemove(int event)
	{
		return (event == 18);
	}

	
	public static boolean isSingleReturn(int event)
	{
		return (event == 17);
	}	

	
	public static boolean isDoubleRemove(int event)
	{
		return (event == 32) || (event == 33);
	}

	
	public static boolean isDoubleReturn(int event)
	{
		return (event == 37) || (event == 38);
	}

	
	/**
	 * Maps a KeyWatcher event to the key index (0..2), which determines
	 * the KeyInUseUser field to set; -1 for events without a key index.
	 */
	public static int getKeyIndexFromKwEvent(int eventType)
	{
		switch(eventType)
		{
			case 17:
			case 18:
			case 32:
			case 34:
			case 37:
			case 39:
		    																				 
				return 0;
																						 
			case 33:
			case 35:
			case 38:
    		case 40:
		    
    		    return 1;
		    
        	case 36:
            case 41:

            	return 2;	
        }
        
        return -1;
	}
	
	/**
	 * Example: event 33 with user 5 clears slot 3 and puts 5 in slot 2, so the flag becomes true.
	 * An event with no slot index leaves every slot unchanged, and the flag is recomputed from the
	 * slots as they are.
	 */
	public static Key setKeyInUse(Key key, int userid, int eventType)
	{	
		if(key != null)
		{
			setKeyInUseUser(key, userid, eventType);
			
			key.setKeyInUse(key.getKeyInUseUser() != 0 || key.getKeyInUseUser2() != 0|| key.getKeyInUseUser3() != 0); 
		}
		return key;
	}

	private static Key setKeyInUseUser(Key key, int userid, int eventType)
	{	
		if(isSingleRemove(eventType))
		{
			key.setKeyInUseUser(userid);
			key.setKeyInUseUser2(0);
			key.setKeyInUseUser3(0);
		}
		else if(isSingleReturn(eventType))
		{
			key.setKeyInUseUser(0);
			key.setKeyInUseUser2(0);
			key.setKeyInUseUser3(0);
		}
		else
		{
			// Only the double events clear the third slot. Events such as 34 or 36 write their
			// slot and keep the others.
			if(isDoubleRemove(eventType) || isDoubleReturn(eventType))
			{
				//in case transition from double->triple reset triple
				key.setKeyInUseUser3(0);
			}
			
			switch(getKeyIndexFromKwEvent(eventType))
			{
				case 0: key.setKeyInUseUser(userid);
						break;
		    
	    		case 1: key.setKeyInUseUser2(userid);
			    		break;
				case 2: key.setKeyInUseUser3(userid);
		    		break;
			}
		}

		return key;
	}
	
	/**
	 * Returns 0 for a null key or for an event that has no slot index.
	 */
	public static int getUserId(Key key, int kwEventType)
	{
		if(key != null)
		{
			switch(getKeyIndexFromKwEvent(kwEventType))
			{
		    		case 0: 	return key.getKeyInUseUser();
			    	case 1: 	return key.getKeyInUseUser2();
				    case 2: 	return key.getKeyInUseUser3();
			}
		}
		return 0;
	}
	
	
	public static int[] getUserIds(Key key)
	{
		if(key == null)
		{
			return new int[0];
		}
		
		return new int[]{key.getKeyInUseUser(), key.getKeyInUseUser2(), key.getKeyInUseUser3()};
	}
	
	
	/**
	 * The flag is true whenever the user id is non-zero, even when all three slots hold other
	 * users and -1 comes back. A user id of 0 clears all slots and the flag.
	 */
	public static int addKeyInUseUser(Key key, int a_userid)
	{
		int rv = getKeyInUseUserIndex(key, a_userid, true);		//this updates/sets KeyInUseUser field(s)
		
		key.setKeyInUse(rv != -1 || a_userid != 0);
		
		return rv;
	}

	
	/**
	 * Lookup order is slot 1, 2, then 3, so a user already present keeps its index and is not
	 * added twice. A user id of 0 resets every slot and returns -1.
	 */
	private static int getKeyInUseUserIndex(Key key, int a_userid, boolean add)
	{
		if(key != null)
		{
			if(a_userid == 0)	//just for sure as a reset
			{
				key.setKeyInUseUser(0);
				key.setKeyInUseUser2(0);
				key.setKeyInUseUser3(0);
			}
			else if(key.getKeyInUseUser() == a_userid)
			{
				return 0;
			}
			else if(key.getKeyInUseUser2() == a_userid)
			{
				return 1;
			}
			else if(key.getKeyInUseUser3() == a_userid)
			{
				return 2;
			}
			else if(add)
			{
				//a_userid NOT found in current, add to first free slot
				if(key.getKeyInUseUser() == 0)
				{
					key.setKeyInUseUser(a_userid);
					return 0;
				}
				else if(key.getKeyInUseUser2() == 0)
				{
					key.setKeyInUseUser2(a_userid);
					return 1;
				}
				else if(key.getKeyInUseUser3() == 0)
				{
					key.setKeyInUseUser3(a_userid);
					return 2;
				}						
			}
		}
		return -1;
	}
}
