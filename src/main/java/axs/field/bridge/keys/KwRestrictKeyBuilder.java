package axs.field.bridge.keys;

import axs.db.KeywatcherUser;
import axs.db.util.HugeBitSet;
import axs.field.bridge.keys.kwprotocol.KwInterface;

import java.util.ArrayList;

/**
 * Translates field-equipment bean data to byte array message data, usable by the KeyWatcher.
 * Specifically thought for the Restrict Keys.
 * 
 * When set() is called to set the Restricted Keys that each KeywatcherUser (In this context representing a user in the server) has access to,
 * then the CRC's for all arrays are stored in KeyRestrictCrc and can be later obtained using getCrc()
 *
 */
public class KwRestrictKeyBuilder
{
	/**
	 * Shared static state. set() clears and refills it, and getCrc() returns this same list, so
	 * the next set() replaces what callers hold.
	 */
	private static final ArrayList<int[]> KeyRestrictCrc = new ArrayList<int[]>();
	
	private static final int USER_ID			= 0;
	
	/**
	 * Record layout: user id at 0..1, then 25 entries of 4 bytes from offset 2, CRC at 102..103
	 * and checksum at 104..105, 106 bytes in all.
	 */
	private static final int FIRST_REC_STRUCT	= 2;
	
	private static final int LEN_REC_STRUCT 	= 1+1+1+1;	

	
	private static final int NR_REC_STRUCT			= 25;											//25 records 
	private static final int LEN_REC				= NR_REC_STRUCT * LEN_REC_STRUCT  + FIRST_REC_STRUCT; 	//102
	private static final int CRC_OF_RESTRICT_KEY	= LEN_REC;		//102
	private static final int CHK_OF_RESTRICT_KEY	= LEN_REC+2;	//104

	
	
	 
	/**
	 * Create List of key information (slotNumbers currently) for each user in the bridge
	 */
	public static ArrayList<byte[]> set(ArrayList users)
	{
		ArrayList<byte[]> restrictKeys = new ArrayList<byte[]>();
		
		KeyRestrictCrc.clear();
		
		for(int i=0; i<users.size(); i++)
		{
			// Each stored entry is {KeyWatcher user id, CRC, checksum}. Only restricted users get
			// an entry, so list positions need not match positions in users.
			int[] crc = new int[3];
			
			KeywatcherUser user = (KeywatcherUser)users.get(i);
			
			
			//only update drivers that have restricted rights
			if(user.getBean().isRestrictKey())
			{
				//set byte array of KEY_RESTRICT records 
				byte[] restrictBytes = new byte[LEN_REC + 4];
				HugeBitSet restrictedRights = user.getBean().getAuthorization();
				
				
				// Only the low 16 bits of the KeyWatcher user id are sent.
				restrictBytes[USER_ID] =   (byte)(user.getBean().getKeywatcherUserId() >> 8);
				restrictBytes[USER_ID+1] = (byte)(user.getBean().getKeywatcherUserId() & 0xFF);
				
				
				// Bit n-1 grants slot n, so slots are 1-based. Only the first 25 set bits fit;
				// later ones are dropped, and unused entries stay zero. Example: bit 4 set gives
				// slot 5, with entry bytes 0x80 0x05 0x80 0x7F.
				for(int bitIndex=0, k=0; bitIndex < restrictedRights.getLength();)
				{
					//start with counter 1, not zero!
					bitIndex++;
					
					//only set the keys that are activated (1). Default 0 (NOT active)!								
					if(restrictedRights.get(bitIndex - 1))		
					{
						int currbyteIndex = FIRST_REC_STRUCT + (k * LEN_REC_STRUCT);
						//--set slotnr
							
						restrictBytes[currbyteIndex	  ] = (byte)(bitIndex >> 8);
						restrictBytes[currbyteIndex + 1] = (byte)(bitIndex & 0xFF);
							
						//--set flags of every KEY	
						restrictBytes[currbyteIndex    ] |= (byte)0x80;    //keySlotNr
						restrictBytes[currbyteIndex + 2] |= (byte)0x80;		//enableAreas
						restrictBytes[currbyteIndex + 3] |= (byte)0x7F;		//enableDayOfWeek/enableTimeZone
							
						if(++k >= NR_REC_STRUCT)
						{
							break;
						}
					}
				}
				
				//--calc CRCs--
				//current KeywatcherUserId in the server
				crc[0] = user.getBean().getKeywatcherUserId();
					
				//crc of KeyRestrict record
				crc[1] = KwInterface.crc(CRC_OF_RESTRICT_KEY, restrictBytes, 0, 0xFFFF);
				restrictBytes[CRC_OF_RESTRICT_KEY    ] = (byte)(crc[1] >> 8);
				restrictBytes[CRC_OF_RESTRICT_KEY + 1] = (byte)(crc[1] & 0xFF);
				
				//checksum of KeyRestrict record
				crc[2] = KwInterface.checksum(100, restrictBytes, 0);	
				restrictBytes[CHK_OF_RESTRICT_KEY    ] = (byte)(crc[2] >> 8);
				restrictBytes[CHK_OF_RESTRICT_KEY + 1] = (byte)(crc[2] & 0xFF);
				
				//store the crc of this user
				KeyRestrictCrc.add(crc);
				
				restrictKeys.add(restrictBytes);
			}
		}
		
		return restrictKeys;
	}
	
	
	/**
	 * Returns list of last set() array of CRCs
	 */
	public static ArrayList<int[]> getCrc()
	{
		return KeyRestrictCrc;
	}
}
