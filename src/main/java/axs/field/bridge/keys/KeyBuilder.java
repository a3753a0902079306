package axs.field.bridge.keys;

import axs.db.KeywatcherUser;
import axs.field.bridge.keys.kwprotocol.KwInterface;
import axs.util.Key;
import axs.util.MathUtils;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Class to build Key arrays from KeyWatcher byte arrays and vice versa
 *
 */
class KeyBuilder
{
	/**
	 * Byte offsets in the 44-byte key record. Byte 0 is shared: its high nibble is the return mode
	 * and its low nibble belongs to the key number. That is why KEY_NUMBER and RETURN_MODE are
	 * both 0.
	 */
	private static final int KEY_NUMBER				= 0;
	private static final int RETURN_MODE			= 0;
	private static final int KEY_NAME				= 0 + 1	+ 1;
	private static final int KEY_NAME2				= 2 + 16;
	private static final int ACCESS_FLAG			= 2 + 16 + 9;
	private static final int DALLAS_INFO_STRUCT		= 2 + 16 + 9 + 1;
	private static final int KEY_LOCATION_STRUCT 	= 2 + 16 + 9 + 1 + 8;
	private static final int FIELD_NOT_USED			= 2 + 16 + 9 + 1 + 8 + 2;
	private static final int CRC_OF_KEY_RECORD		= 2 + 16 + 9 + 1 + 8 + 2 + 2;
	private static final int CHK_OF_KEY_RECORD		= 2 + 16 + 9 + 1 + 8 + 2 + 2 + 2;
	
	/**
	 * Status and slot number lie past the record end. LEN_KEY_RECORD stops at KEY_STATUS, so these
	 * two fields are never copied into outgoing rows.
	 */
	private static final int KEY_STATUS				= 2 + 16 + 9 + 1 + 8 + 2 + 2 + 2 + 2;
	private static final int SLOT_NUMBER			= 2 + 16 + 9 + 1 + 8 + 2 + 2 + 2 + 2 + 3; 
	
	
	private static final int LEN_KEY_NUMBER			= KEY_NAME - KEY_NUMBER;
	private static final int LEN_KEY_NAME			= KEY_NAME2	- KEY_NAME;
	private static final int LEN_KEY_NAME2			= ACCESS_FLAG - KEY_NAME2;
	private static final int LEN_ACCESS_FLAG		= DALLAS_INFO_STRUCT	- ACCESS_FLAG;
	private static final int LEN_DALLAS_INFO_STRUCT	= KEY_LOCATION_STRUCT - DALLAS_INFO_STRUCT;
	private static final int LEN_KEY_LOCATION_STRUCT= FIELD_NOT_USED - KEY_LOCATION_STRUCT;
	private static final int LEN_FIELD_NOT_USED		= CRC_OF_KEY_RECORD - FIELD_NOT_USED;
	private static final int LEN_CRC_OF_KEY_RECORD	= CHK_OF_KEY_RECORD	- CRC_OF_KEY_RECORD;
	private static final int LEN_CHK_OF_KEY_RECORD	= KEY_STATUS - CHK_OF_KEY_RECORD;
	
	/**
	 * Equals KEY_STATUS, i.e. 44 bytes.
	 */
	private static final int LEN_KEY_RECORD			= KEY_STATUS;
	
	
	/**
	 * Offsets inside key-in-use records, not inside key records.
	 */
	private static final int KEY_IN_USE 			= 2;	//skip destination byte 0
	private static final int KEY_IN_USE_USER 			= 9;	//skip destination byte 0
	

	/**
	 * Each element must be a byte[] of at least 28 bytes, through ACCESS_FLAG. Names are decoded
	 * with the platform default charset and trimmed, which drops their padding.
	 */
	public static Key[] getKeysFromByteArray(ArrayList keysFromBox)
	{
		int keys_number = keysFromBox.size();
		Key[] keyset = new Key[keys_number];
		
		for(int i=0; i<keyset.length; i++)
		{
			byte[] keysFromBox_i = (byte[])keysFromBox.get(i);
			keyset[i] = new Key();
		
			keyset[i].setName(new String(keysFromBox_i, KEY_NAME, 16).trim());
			keyset[i].setName2(new String(keysFromBox_i, KEY_NAME2, 9).trim());
			// The key number comes from the low nibble of byte 0 and all of byte 1. The high
			// nibble is the return mode, read below.
			keyset[i].setNumber(axs.util.MathUtils.getShort(axs.util.MathUtils.getRightNibble(keysFromBox_i[KEY_NUMBER]), keysFromBox_i[1]));
			
			//get the access flag bits (lowest 2 bits)
			keyset[i].setmodAccessflag((byte)(keysFromBox_i[ACCESS_FLAG] & 0x3));
			//get the RET_MODE, which is the most significant nibble in byte
			keyset[i].setSecureKeyRet((byte)(keysFromBox_i[KEY_NUMBER]  >> 4));
		}
		return keyset;
	}
	
	
	/**
	 * Marks the keys listed in the key-in-use records as in use and stores their users.
	 */
	public static Key[] setKeyInUse(ArrayList<byte[]> keyInUse, Key[] keyset, ArrayList users)
	{
		// A null list leaves keyset unchanged. Keys not named in any record keep their previous
		// in-use flag.
		if(keyInUse != null)
		{
			for(int i=0; i<keyInUse.size(); i++)
			{
				//for keyset loop-> set keyInUseUser info
				byte[] currKey = keyInUse.get(i);
				int currKeyNr = KwInterface.getInt(currKey, KEY_IN_USE);
				
				//update map of users-->keys for reading actions in Panel
				for(int j=0; j<keyset.length; j++)
				{
					// Every key with this number is marked, not just the first one.
					if(keyset[j].getNumber() == currKeyNr)
					{
						keyset[j].setKeyInUse(true);
						
						int currUserId = KwInterface.getInt(currKey, KEY_IN_USE_USER);
						
						//retrieve user from keyInUse info
						for(int k=0; k<users.size(); k++)
						{
							KeywatcherUser user = (KeywatcherUser)users.get(k);
								
							// Only the first user with this KeyWatcher id is added, and it is
							// stored by its server user id.
							if(user.getBean().getKeywatcherUserId() == currUserId)
							{
								//store in Key class
								KeyUtils.addKeyInUseUser(keyset[j], user.getBean().getUserId());
								break;
							}
						}
					}
				}
			}
		}
		return keyset;
	}
	
	
	/**
	 * Writes the key data into the records read from the box and builds the records to send.
	 */
	public static ArrayList<byte[]> getByteArrayFromKeys(Key[] keys, ArrayList<byte[]> keysFromBox)
	{
		if(keys == null)
		{
			throw new NullPointerException("ERROR: keys IS NULL!");
		}
		if(keysFromBox == null)
		{
			throw new NullPointerException("ERROR: keysFromBox IS NULL!");
		}
		
		
		ArrayList<byte[]> newKeys = new ArrayList<byte[]>();
		
		for(int i=0; i<keys.length; i++)
		{
			// The records are modified in place. There must be at least as many as keys, or get(i)
			// throws IndexOutOfBoundsException.
			byte[] key = keysFromBox.get(i);
			
			if(key == null)
			{
				throw new NullPointerException("ERROR: keysFromBox(" + i + ") IS NULL!");
			}
			
			if(keys[i] == null)
			{
				throw new NullPointerException("ERROR: keys[" + i + "] IS NULL!");
			}
			
			//get Key Number into 2 bytes 
			key[KEY_NUMBER] = (byte)(keys[i].getNumber() >> 8);
			// The write above replaces all of byte 0 and so clears the old return mode. The OR
			// below therefore never mixes the old mode with the new one.
			key[KEY_NUMBER+1] = (byte)(keys[i].getNumber() & 0xFF);
			
			//get RET_MODE size to 1 nibble 
			key[RETURN_MODE] |= (byte)((keys[i].getSecureKeyRet()) << 4);
			
			//get KEY_NAME size to 16 bytes
			if(keys[i].getName() == null)
			{
				throw new NullPointerException("ERROR: keys[" + i + "].getName() IS NULL!");
			}
			byte[] name_i = keys[i].getName().getBytes();
			
			// Zero-fill first so a shorter new name leaves no tail of the old one. Longer names
			// are cut to 16 bytes.
			Arrays.fill(key, KEY_NAME, KEY_NAME2, (byte) 0);
			System.arraycopy(name_i, 0, key, KEY_NAME, Math.min(name_i.length, LEN_KEY_NAME));
			
			//get KEY_NAME2  size to 9 bytes
			if(keys[i].getName2() == null)
			{
				throw new NullPointerException("ERROR: keys[" + i + "].getName()2 IS NULL!");
			}
			byte[] name2_i= keys[i].getName2().getBytes();
			
			// Same for the second name, cut to 9 bytes.
			Arrays.fill(key, KEY_NAME2, ACCESS_FLAG, (byte) 0);
			System.arraycopy(name2_i, 0, key, KEY_NAME2, Math.min(name2_i.length, LEN_KEY_NAME2));
			
			//get modAccessflag size to 2 (LSN) bits
			key[ACCESS_FLAG] &= 0xfc;
			// The mask above keeps the box's upper six bits, so only a flag in 0..3 leaves them
			// intact.
			key[ACCESS_FLAG] |= keys[i].getmodAccessflag();
			
			
			//get crc_of_key_record  (lowest 2 bytes of crc int)
			int res = KwInterface.crc(CRC_OF_KEY_RECORD, key, 0, 0xFFFF);	
			key[CRC_OF_KEY_RECORD] = (byte)(res >> 8);
			key[CRC_OF_KEY_RECORD+1] = (byte)(res & 0xFF);
			
			//get chk_of  (lowest 2 bytes of chk int)
			int chk = KwInterface.checksum(CHK_OF_KEY_RECORD, key, 0);
			key[CHK_OF_KEY_RECORD] = (byte)(chk >> 8);
			key[CHK_OF_KEY_RECORD+1] = (byte)(chk & 0xFF);
			
			
			//replace old key record with new key record
			byte[] newKeyRow = new byte[LEN_KEY_RECORD+3];
			
			// The outgoing row is 47 bytes: 0x03, the low nibble of byte 0, byte 1, then the
			// 44-byte record.
			newKeyRow[0] = (byte)0x03;
			newKeyRow[1] = (byte)(key[0] & 0x0f);		//the return code
			newKeyRow[2] = key[1];						//the Key nr
			System.arraycopy(key, 0, newKeyRow, 3, LEN_KEY_RECORD);
			keysFromBox.set(i, key);
			
			newKeys.add(newKeyRow);
		}

		return newKeys;
	}	
	
}
