/*
 * Builds the fixed 56-byte user records a keywatcher receives. Each record holds an id, PIN,
 * access level, names, option bits, bit-packed card data and a CRC-plus-checksum trailer. set
 * turns database users into records and always places a fixed user 0 first. setCardCode takes
 * built records, replaces the card data of user ids that have a nonzero row in cardCode20Table,
 * and prefixes each record with three bytes. Both methods clear and refill usersCrc with one {id,
 * crc, checksum} entry per record, so getCrc reflects whichever of them ran last.
 */
package axs.field.bridge.keys;

import axs.db.CardFormat;
import axs.db.KeywatcherUser;
import axs.db.User;
import axs.db.store.Database;
import axs.db.types.CardKey;
import axs.db.util.DataPrinter;
import axs.field.bridge.keys.kwprotocol.KwInterface;
import axs.interfaces.db.ICardFormatConstants;
import axs.object.beans.KeywatcherUserBean;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;

import java.rmi.RemoteException;
import java.util.ArrayList;

public class KwUserBuilder implements ICardFormatConstants {

	/**
	 * Entries are {user id, CRC, checksum}, added in the same order as the records returned by the
	 * call that filled them.
	 */
	private final ArrayList<int[]> usersCrc = new ArrayList<int[]>();
	//****************************************************************************
	//**** USER RECORD ***********************************************************
	//****************************************************************************
	private static final int USER_ID = 0;
	/**
	 * Each field starts where the previous one ends (offset plus its LEN_ constant), running from
	 * USER_ID at 0 to the checksum at 54..55 and filling LEN_USER_RECORD = 56 bytes.
	 */
	private static final int USER_PIN = 2;
	private static final int USER_ACCESS_LEVEL = 4;
	private static final int USER_FIRST_NAME = 5;
	private static final int USER_LAST_NAME = 21;
	private static final int USER_OPTIONS = 37;
	private static final int CARD_DATA = 38;
	private static final int USER_OTHER_OPTIONS = 46;
	private static final int START_DATE = 48;
	private static final int END_DATE = 50;
	private static final int CRC_OF_USER_RECORD = 52;
	private static final int CHK_OF_USER_RECORD = 54;

	private static final int LEN_USER_ID = 2;
	private static final int LEN_USER_PIN = 2;
	private static final int LEN_USER_ACCESS_LEVEL = 1;
	private static final int LEN_USER_FIRST_NAME = 16;
	private static final int LEN_USER_LAST_NAME = 16;
	private static final int LEN_USER_OPTIONS_ = 1;
	private static final int LEN_CARD_DATA = 8;
	private static final int LEN_USER_OTHER_OPTIONS = 2;
	private static final int LEN_START_DATE = 2;
	private static final int LEN_END_DATE = 2;
	private static final int LEN_CRC_OF_USER_RECORD = 2;
	private static final int LEN_CHK_OF_USER_RECORD = 2;
	private static final int LEN_USER_RECORD = 56;

	/**
	 * Masks are in MSB-first order, so getbit numbers bit 0 as the top bit of byte 0 and bit 8 as
	 * the top bit of byte 1.
	 */
	private static final byte[] BITS = { (byte) 0x80, 0x40, 0x20, 0x10, 0x08, 0x04, 0x02, 0x01 };

	/**
	 * Card-type codes that match column 0 of the card code tables; ENI_20 and ENI_04 select which
	 * table value() reads.
	 */
	private static final int HIDNOC = 0;
	private static final int HID35C = 1;
	private static final int HID40C = 2;
	private static final int ENI_20 = 20;
	private static final int ENI_04 = 4;

	/**
	 * Rows are indexed by user id. Column 0 is HIDNOC, HID35C or HID40C, and columns 1 and 2 are
	 * passed to hid35/hid40 as plant code and card number. A user id at or beyond the row count
	 * reads as HIDNOC.
	 */
	private static int cardCode20Table[][] = { { 0, 0, 0 }, { 1, 904, 119058 }, { 1, 904, 106136 },
			{ 2, 3913, 50941 }, { 1, 904, 111766 }, { 1, 904, 9552 }, { 2, 3913, 16994 }, { 2, 3913, 34345 },
			{ 2, 3913, 23925 }, { 2, 3913, 47340 }, { 2, 3913, 4484 }, { 2, 3913, 29638 }, { 1, 904, 118158 },
			{ 1, 904, 144931 }, { 2, 3913, 4140 }, { 2, 3913, 52164 }, { 1, 904, 112636 }, { 1, 904, 109491 },
			{ 1, 904, 101828 }, { 2, 3913, 28870 }, { 1, 904, 102377 }, { 1, 904, 109754 }, { 2, 3913, 35307 },
			{ 1, 904, 106434 }, { 1, 904, 106420 }, { 1, 904, 119581 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 },
			{ 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 },
			{ 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };

	/**
	 * Same three-column layout as cardCode20Table, read by value() when the selector is ENI_04.
	 */
	private static int cardCode04Table[][] = { { 0, 0, 0 }, { 2, 3913, 38180 }, { 1, 904, 118128 },
			{ 2, 3913, 15140 }, { 2, 3913, 48529 }, { 1, 904, 111797 }, { 2, 3913, 7815 }, { 2, 3913, 47668 },
			{ 1, 904, 106232 }, { 2, 3913, 47759 }, { 1, 904, 118193 }, { 2, 3913, 6765 }, { 2, 3913, 23593 },
			{ 1, 904, 149150 }, { 2, 3913, 4450 }, { 1, 904, 112641 }, { 2, 3913, 51645 }, { 2, 3913, 34578 },
			{ 2, 3913, 38175 }, { 2, 3913, 15125 }, { 2, 3913, 23796 }, { 2, 3913, 38223 }, { 2, 3913, 22304 },
			{ 2, 3913, 22802 }, { 2, 3913, 4207 }, { 1, 904, 106234 }, { 2, 3913, 32477 }, { 1, 904, 149491 },
			{ 2, 3913, 23525 }, { 1, 904, 149285 }, { 1, 904, 149456 }, { 2, 3913, 35411 }, { 2, 3913, 6490 },
			{ 1, 904, 109500 }, { 2, 3913, 4125 }, { 1, 904, 108896 }, { 2, 3913, 22996 }, { 1, 904, 101828 },
			{ 1, 904, 109491 }, { 1, 904, 112636 }, { 1, 904, 118116 }, { 1, 904, 105610 }, { 1, 904, 109106 },
			{ 2, 3913, 21955 }, { 1, 904, 6757 }, { 2, 3913, 22124 }, { 2, 3913, 9372 }, { 1, 904, 106396 },
			{ 2, 3913, 52034 }, { 1, 904, 105606 }, { 2, 3913, 38301 }, { 2, 3913, 28870 }, { 1, 904, 102377 },
			{ 1, 904, 109754 }, { 1, 904, 113528 }, { 1, 904, 117834 }, { 2, 3913, 50929 }, { 2, 3913, 6753 },
			{ 2, 3913, 15097 }, { 2, 3913, 1903 }, { 2, 3913, 9001403 }, { 1, 904, 111635 }, { 1, 904, 108989 },
			{ 1, 904, 108935 }, { 1, 904, 108978 }, { 2, 3913, 4048 }, { 1, 904, 109221 }, { 1, 904, 117748 },
			{ 2, 3913, 6761 }, { 2, 3913, 10000605 }, { 1, 904, 109175 }, { 1, 904, 108971 }, { 1, 904, 113934 },
			{ 2, 3913, 11111 }, { 1, 904, 119546 }, { 1, 904, 109094 }, { 1, 904, 108973 }, { 2, 3913, 48601 },
			{ 2, 3913, 10000398 }, { 1, 904, 113955 }, { 1, 904, 111636 }, { 1, 904, 108974 }, { 1, 904, 106439 },
			{ 1, 904, 109098 }, { 2, 3913, 10000461 }, { 1, 904, 108979 }, { 1, 904, 106086 }, { 1, 904, 119544 },
			{ 2, 3913, 49923 }, { 1, 904, 106076 }, { 1, 904, 149207 }, { 1, 904, 108975 }, { 1, 904, 108934 },
			{ 1, 904, 149567 }, { 1, 904, 109208 }, { 1, 904, 109099 }, { 1, 904, 105594 }, { 1, 904, 109176 },
			{ 1, 904, 106012 }, { 1, 904, 119291 }, { 1, 904, 108936 }, { 1, 904, 108970 }, { 2, 3913, 10000402 },
			{ 1, 904, 106079 }, { 2, 3913, 47963 }, { 1, 904, 4543 }, { 2, 3913, 35307 }, { 1, 904, 106434 },
			{ 1, 904, 105550 }, { 1, 904, 119581 }, { 1, 904, 119058 }, { 1, 904, 106136 }, { 2, 3913, 4140 },
			{ 1, 904, 9554 }, { 2, 3913, 5790 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 },
			{ 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 },
			{ 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 }, { 0, 0, 0 } };

	/**
	 * @param usersBean
	 *            an ArrayList of KeywatcherUser
	 * @param kwRef
	 *            the keywatcher receiving the records
	 * @return the user records, starting with user 0
	 * @throws RemoteException
	 */
	public ArrayList<byte[]> set(final ArrayList usersBean, final KeyWatcher kwRef) throws RemoteException {
		// Index 0 is always the user 0 record added before the loop.
		ArrayList<byte[]> userRecords = new ArrayList<byte[]>();
		// Cleared so the CRC list lines up with this call's records only.
		usersCrc.clear();

		// store a user0 (all keywatchers have it!)
		getUser0(userRecords, kwRef);

		for (int i = 0; i < usersBean.size(); i++) {
			KeywatcherUser keywatcherUser = (KeywatcherUser) usersBean.get(i);
			KeywatcherUserBean user = keywatcherUser.getBean();// full keywatcher
																// user bean
			Integer userId = new Integer(user.getUserId());
			// A user whose id is missing from the user table is logged and skipped with no record
			// and no CRC entry, so record positions need not match positions in usersBean.
			User principalUser = (User) Database.get().user().get(userId);
			if (principalUser == null) {
				kwRef.error("RECORD ERROR: NO USER Id " + userId + " in USER TABLE");
				continue;
			}

			// A new byte array is zero-filled, so any field left unwritten below, such as short
			// names, unused card bytes or the date fields, goes out as zeros.
			byte[] record = new byte[LEN_USER_RECORD];

			// Stores the low 16 bits of the keywatcher user id big-endian; for 300 this gives
			// 0x01, 0x2C.
			record[USER_ID] = (byte) (user.getKeywatcherUserId() >> 8);// reach
																		// MSB
			record[USER_ID + 1] = (byte) user.getKeywatcherUserId();// reach LSB

			// save pin
			int intPin = Integer.parseInt(principalUser.getPinCode());
			// The PIN string is parsed as decimal and its low 16 bits are stored big-endian, so
			// "1234" becomes 0x04, 0xD2; a non-numeric PIN throws NumberFormatException out of
			// set.
			record[USER_PIN] = (byte) (intPin >> 8);
			record[USER_PIN + 1] = (byte) intPin;

			// Super users get access level 1, and every other user gets 4.
			record[USER_ACCESS_LEVEL] = (byte) (user.isSuperUser() ? 1 : 4);

			CardKey cardKey = user.getCardKey();// get cardKey record
			// The card code is parsed as decimal before the format lookup, so a non-numeric code
			// throws even when its format is missing.
			long cardNumber = Long.parseLong(cardKey.getCode(), 10);
			byte formatId = cardKey.getFormatId();
			CardFormat cardFormat = (CardFormat) Database.get().cardformat().get(new Byte(formatId));
			// A missing format is only logged; the record is still built, with its card data left
			// zero.
			if (cardFormat == null) {
				kwRef.error("CARD FORMAT[" + formatId + "] NOT FOUND!");
			} else {
				// A blank plant code becomes 0.
				String plantCodeStr = cardFormat.getCleanPlantCode().trim();
				long plantCode = 0;
				if (plantCodeStr.length() > 0)
					plantCode = Long.parseLong(plantCodeStr, 10);
				int type = cardFormat.getTechnologyType();
				// The technology type picks the encoder: types 2, 9 and 10 write 5 bytes at
				// CARD_DATA, and 19 writes 6. Any other type writes 4 BCD bytes when the format
				// has 8 digits; otherwise it logs an error and leaves the card bytes zero.
				switch (type) {
				case 2:
					System.arraycopy(Mifare_Hid37(cardNumber), 0, record, CARD_DATA, 5);
					break;
				case 9:
					System.arraycopy(hid35(plantCode, cardNumber), 0, record, CARD_DATA, 5);
					break;
				case 10:
					System.arraycopy(hid40(plantCode, cardNumber), 0, record, CARD_DATA, 5);
					break;
				case 19:
					byte[] cardNbr = hid48(plantCode, cardNumber);
					System.arraycopy(cardNbr, 0, record, CARD_DATA, 6);
					break;
				default:
					if (cardFormat.getCardCodeCiphers() == 8) {
						System.arraycopy(ByteStore.toBcd(cardKey.getCode()), 0, record, CARD_DATA, 4);
					} else {
						kwRef.error("TYPE_TECHONOLOGY_HID ERROR " + type);
					}
					break;

				}
			}

			// must record last name and first name from User Table.
			byte[] name = principalUser.getShortName().getBytes();// get short
																	// name
			int nLname = 0;
			// Splits the short name at its first '.' (0x2e); for "SMITH.JOHN" the dot is at 5, so
			// nLname is 6, bytes 0..4 go to the last name and "JOHN" to the first name, each
			// clipped to 16 bytes.
			for (int j = 0; j < name.length; j++) {
				if (name[j] == 0x2e) {
					// find name separator
					nLname = j + 1;
					break;
				}
			}// simple parser

			// With no dot the whole name is the last name; a dot at index 0 gives nLname 1, so the
			// last name is empty and the rest becomes the first name.
			if (nLname == 0)
				System.arraycopy(name, 0, record, USER_LAST_NAME, Math.min(name.length, LEN_USER_LAST_NAME));
			else {
				System.arraycopy(name, 0, record, USER_LAST_NAME, Math.min(nLname - 1, LEN_USER_LAST_NAME));
				System.arraycopy(name, nLname, record, USER_FIRST_NAME, Math.min(name.length - nLname, LEN_USER_FIRST_NAME));
			}

			/**
			 * User Options and Commands1
			 */
			record[USER_OPTIONS] = 0;
			// Option bits are 0x01 restrict key, 0x04 card access, 0x10 emergency release and 0x80
			// instant key release; the other bits stay 0.
			record[USER_OPTIONS] |= user.isRestrictKey() ? (byte) 0x01 : 0x00;
			record[USER_OPTIONS] |= user.isCardAccess() ? (byte) 0x04 : 0x00;
			record[USER_OPTIONS] |= user.isEmergencyRelease() ? (byte) 0x10 : 0x00;
			record[USER_OPTIONS] |= user.isInstantKeyRelease() ? (byte) 0x80 : 0x00;

			/**
			 * User Other Options
			 * 
			 */
			byte departmentId = user.getDepartmentId();
			// The 16-bit word holds the unsigned department id in its low byte, the multi-key
			// count from bit 12 up, and 0x20 when the user is disabled; department 3 with 2 keys,
			// disabled, gives 0x2003 | 0x20 = 0x2023, stored as 0x20, 0x23.
			int extraOptions = MathUtils.getUnsignedByte(departmentId);
			int nbrKeys = user.getMultiKeyCount();
			extraOptions += (nbrKeys << 12);
			if (!user.isEnabled())
				extraOptions |= 0x20;
			record[USER_OTHER_OPTIONS] = (byte) (extraOptions >> 8);
			record[USER_OTHER_OPTIONS + 1] = (byte) extraOptions;

			// Holds {keywatcher user id, CRC, checksum} for usersCrc.
			int[] tmp = new int[3];
			tmp[0] = user.getKeywatcherUserId();
			// The CRC is written into the record before the checksum is computed, so the checksum
			// sees the final CRC bytes.
			int crc = KwInterface.crc(CRC_OF_USER_RECORD, record, 0, 0xFFFF);
			tmp[1] = crc;
			record[CRC_OF_USER_RECORD] = (byte) (crc >> 8);
			record[CRC_OF_USER_RECORD + 1] = (byte) (crc & 0xFF);
			int sum = KwInterface.checksum(CHK_OF_USER_RECORD, record, 0);

			tmp[2] = sum;

			record[CHK_OF_USER_RECORD] = (byte) (sum >> 8);
			record[CHK_OF_USER_RECORD + 1] = (byte) (sum & 0xFF);
			userRecords.add(record);
			usersCrc.add(tmp);
		}

		return userRecords;
	}

	/**
	 * Places the low 32 bits of d at stream bits 4..35 of a 40-bit big-endian stream, with bits
	 * 1..3 zero, then adds two parity bits. Bit 0 is set when bits 1..18 hold an odd count of
	 * ones, and bit 36 (0x08 of r[4]) is set when bits 18..35 hold an even count, so bit 18 counts
	 * in both. For d = 0 the result is 00 00 00 00 08.
	 */
	private byte[] Mifare_Hid37(long d) {
		byte[] r = { 0, 0, 0, 0, 0 };

		r[0] = 0;
		r[0] = (byte) ((d >> 28) & 0x0f);
		r[1] = (byte) ((d >> 20) & 0xff);
		r[2] = (byte) ((d >> 12) & 0xff);
		r[3] = (byte) ((d >> 4) & 0xff);
		r[4] = (byte) ((d << 4) & 0xf0);
		int k = 0;
		for (int i = 1; i < 19; i++)
			k += getbit(i, r);
		if ((k & 1) == 1)
			r[0] |= 0x80;
		k = 0;
		for (int i = 18; i < 36; i++)
			k += getbit(i, r);
		if (k % 2 == 0)
			r[4] |= 0x08;
		return r;
	}


	private void getUser0(ArrayList<byte[]> userRecords, KeyWatcher kwRef) {
		// Builds the fixed supervisor record with id 0 and access level 1, taking its two PIN
		// bytes from the keywatcher unchanged; set adds it before any other user, so it is always
		// record 0 and the first CRC entry.
		byte[] record = new byte[LEN_USER_RECORD];

		record[USER_ID] = (byte) 0x0;// reach MSB
		record[USER_ID + 1] = (byte) 0x0;// reach LSB

		// save pin
		record[USER_PIN] = kwRef.getUpdated_user_PIN()[0];
		record[USER_PIN + 1] = kwRef.getUpdated_user_PIN()[1];

		byte access_level = 1;
		record[USER_ACCESS_LEVEL] = access_level;

		String fName = "Supervisor";
		byte[] name = fName.getBytes();
		// "Supervisor" is 10 bytes and fits the 16-byte first-name field; the last name, card and
		// option fields stay zero.
		System.arraycopy(name, 0, record, USER_FIRST_NAME, name.length);

		int[] tmp = new int[3];
		tmp[0] = 0;

		int crc = KwInterface.crc(CRC_OF_USER_RECORD, record, 0, 0xFFFF);
		tmp[1] = crc;
		record[CRC_OF_USER_RECORD] = (byte) (crc >> 8);
		record[CRC_OF_USER_RECORD + 1] = (byte) (crc & 0xFF);
		int sum = KwInterface.checksum(CHK_OF_USER_RECORD, record, 0);
		tmp[2] = sum;
		record[CHK_OF_USER_RECORD] = (byte) (sum >> 8);
		record[CHK_OF_USER_RECORD + 1] = (byte) (sum & 0xFF);
		userRecords.add(record);
		usersCrc.add(tmp);
	}

	/**
	 * Returns the live list, not a copy; each later set or setCardCode call clears and refills
	 * what a caller already holds.
	 */
	public ArrayList<int[]> getCrc(){
		return usersCrc;
	}

	/**
	 * Uses the low 12 bits of p and the low 16 bits of c: b[0] is 0xF0 plus p bits 8..11, b[1] is
	 * the low byte of p, and b[2..3] hold c big-endian.
	 */
	public static byte[]  hid40(long p, long c){
		byte b[] =  new byte[5];
		b[0] = (byte) (0xf0L|(p >> 8 & 0x0f));
		b[1] = (byte) (p&0xff);
		b[2] = (byte) (c >> 8 &0xff);
		b[3] = (byte) (c &0xff);
		b[4] = b[0];
		for (int i = 1; i < 4; i++) b[4] ^= b[i];
		if((b[4]&0x0f)==0x0f) b[4]++;
		
		//Packing in 40-bit HID
		byte c40[]= new byte[5];
		// c40 carries b[0..3] shifted right by 5 bits, behind a 0x08 marker in c40[0] and with the
		// low 3 bits of c40[4] zero; for p = 0 and c = 0 the result is 0F 80 00 00 00.
		c40[0] = (byte) (0x08|(b[0]>>5&7));
		c40[1] = (byte) ((b[0]<<3)&(0xf8)|(b[1]>>5&7));
		c40[2] = (byte) ((b[1]<<3)&(0xf8)|(b[2]>>5&7));
		c40[3] = (byte) ((b[2]<<3)&(0xf8)|(b[3]>>5&7));
		c40[4] = (byte) ((b[3]<<3)&(0xf8));
		return c40;
	}
	
	/**
	 * Places pc bits 0..11 at stream bits 2..13 and c bits 0..19 at stream bits 14..33 of a 40-bit
	 * stream. It then sets three parity bits in order, so each later count sees the earlier ones.
	 */
	public static byte[] hid35(final long pc, long c) {
		byte b[] = new byte[5];
		b[0] = 0;
		b[0] |= pc >> 6 & 0x3f;
		b[1] = (byte) ((pc << 2 & 0xfc) + (c >> 18 & 3));
		b[2] = (byte) (c >> 10 & 0xff);
		b[3] = (byte) (c >> 2 & 0xff);
		b[4] = (byte) (c << 6 & 0xc0);
		int cl = 0;
		// The inner i++ skips every position with i % 3 == 1, so bits 2, 3, 5, 6, ..., 32, 33 are
		// counted; an odd count sets bit 1 (0x40 of b[0]).
		for (int i = 2; i < 34; i++) {
			if (i % 3 == 1)
				i++;
			cl += getbit(i, b);
		}
		if ((cl & 1) == 1)
			b[0] |= 0x40;
		int cp = 0;
		// Here positions with i % 3 == 0 are skipped, counting bits 1, 2, 4, 5, ..., 31, 32 and
		// bit 34, which is still 0; an even count sets bit 34 (0x20 of b[4]).
		for (int i = 1; i < 34; i++) {
			if (i % 3 == 0)
				i++;
			cp += getbit(i, b);
		}
		if (cp % 2 == 0)
			b[4] |= 0x20;
		int ct = 0;
		// Bit 0 (0x80 of b[0]) is set when bits 1..34 hold an even count; for pc = 0 and c = 0
		// only bit 34 gets set, giving 00 00 00 00 20.
		for (int i = 1; i < 35; i++)
			ct += getbit(i, b);
		if (ct % 2 == 0)
			b[0] |= 0x80;

		return b;
	}

	/**
	 * Places the low 22 bits of p at stream bits 2..23 and the low 23 bits of c at bits 24..46 of
	 * a 48-bit stream, then sets parity bits 1, 47 and 0 in that order.
	 */
	public static byte[] hid48(long p, long c) {
		byte b[] = new byte[6];
		b[0] = (byte) ((p >> 16) & 0x3f);
		b[1] = (byte) ((p >> 8) & 0xff);
		b[2] = (byte) (p & 0xff);
		b[3] = (byte) ((c >> 15) & 0xff);
		b[4] = (byte) ((c >> 7) & 0xff);
		b[5] = (byte) ((c << 1) & 0xfe);
		int cl = 0;
		// Skipping i % 3 == 2 counts bits 3, 4, 6, 7, ..., 45, 46; an odd count sets bit 1 (0x40
		// of b[0]).
		for (int i = 3; i < 47; i++) {
			if (i % 3 == 2)
				i++;
			cl += getbit(i, b);
		}
		if ((cl & 1) == 1)
			b[0] |= 0x40;
		int c3 = 0;
		// Skipping i % 3 == 1 counts bits 2, 3, 5, 6, ..., 44, 45; an even count sets bit 47 (0x01
		// of b[5]).
		for (int i = 2; i < 46; i++) {
			if (i % 3 == 1)
				i++;
			c3 += getbit(i, b);
		}
		if ((c3 & 1) == 0)
			b[5] |= 1;
		int c2 = 0;
		// For p = 0 and c = 0 only bit 47 is set, so this count is odd, bit 0 stays clear and the
		// result is 00 00 00 00 00 01.
		for (int i = 1; i < 48; i++)
			c2 += getbit(i, b);
		if ((c2 & 1) == 0)
			b[0] |= 0x80;

		return b;
	}

	/**
	 * Bit n lives in byte n / 8, counted from that byte's top bit; n = 10 tests b[1] & 0x20.
	 */
	private static int getbit(int n, byte[] b) {
		return (b[n >> 3] & BITS[n % 8]) == 0 ? 0 : 1;
	}

	/**
	 * Prints the hid48 encoding of plant code 4543 with each listed card number, in hex and then
	 * in binary.
	 */
	public static void main(final String[] args) {

		int[] ul = { 4, 1995, 1996, 1997, 1998, 1999, 2000, 2001, 2002, 2003, 2004 };
		for (int i = 0; i < ul.length; i++) {
			int c = i < ul.length ? ul[i] : MathUtils.randInt(1, 8000000);
			byte r[] = hid48(4543, c);
			System.out.println("(" + 4543 + "," + c + ")");
			System.out.println(DataPrinter.hex(r));
			System.out.println(TextUtils.getBinary(r));
			System.out.println("");
		}
	}

	/**
	 * An unknown selector, or a user id past the table, yields 0, which equals HIDNOC and so leaves
	 * the record unchanged.
	 */
	private int value(int qttEti, int i, int j) {
		if (qttEti == ENI_20)
			return i < cardCode20Table.length ? cardCode20Table[i][j] : HIDNOC;
		else if (qttEti == ENI_04)
			return i < cardCode04Table.length ? cardCode04Table[i][j] : HIDNOC;
		return 0;
	}

	/**
	 * @param records
	 *            user records, each starting with the user id
	 * @param kwRef
	 *            the keywatcher receiving the records
	 * @return the records, each prefixed with 3 and the user id
	 */
	public ArrayList<byte[]> setCardCode(final ArrayList<byte[]> records, KeyWatcher kwRef) throws RemoteException {
		ArrayList<byte[]> userRecords = new ArrayList<byte[]>();
		usersCrc.clear();
		for (int i = 0; i < records.size(); i++) {
			byte[] record = records.get(i);
			// Rebuilds the unsigned big-endian id from the first two bytes; 0x01, 0x2C gives 256 +
			// 44 = 300.
			int n1 = (record[0] & 0xFF) << 8;// user id
			int n = record[1] >= 0 ? record[1] : 256 + record[1];
			int userId = n1 + n;
			int typeT8435 = value(ENI_20, userId, 0);
			int eti1 = value(ENI_20, userId, 1);
			int eti2 = value(ENI_20, userId, 2);
			boolean modifiedCard = false;
			// Only ids with a nonzero type in cardCode20Table are changed; the array taken from
			// records is written in place, so the caller's record changes too.
			if (typeT8435 != HIDNOC) {
				kwRef.error("WARNING: changing record[" + i + "] with userId=" + userId);
				modifiedCard = true;
				// Both encoders fill 5 of the 8 card bytes, and the other 3 keep their old values.
				if (typeT8435 == HID40C) {
					byte[] eti3000 = hid40(eti1, eti2);
					System.arraycopy(eti3000, 0, record, CARD_DATA, 5);
				} else if (typeT8435 == HID35C) {
					byte[] eti3000 = hid35(eti1, eti2);
					System.arraycopy(eti3000, 0, record, CARD_DATA, 5);
				}
			}
			if (modifiedCard) {
				int[] tmpModif = new int[3];
				tmpModif[0] = userId;
				// Changed card data needs a new CRC and checksum, computed in the same order as in
				// set.
				int crc = KwInterface.crc(CRC_OF_USER_RECORD, record, 0, 0xFFFF);
				tmpModif[1] = crc;
				record[CRC_OF_USER_RECORD] = (byte) (crc >> 8);
				record[CRC_OF_USER_RECORD + 1] = (byte) (crc & 0xFF);
				int sum = KwInterface.checksum(CHK_OF_USER_RECORD, record, 0);
				tmpModif[2] = sum;
				record[CHK_OF_USER_RECORD] = (byte) (sum >> 8);
				record[CHK_OF_USER_RECORD + 1] = (byte) (sum & 0xFF);
				usersCrc.add(tmpModif);
			} else {
				// An unchanged record keeps its trailer, which is read back big-endian into the
				// usersCrc entry.
				usersCrc.add(new int[] { userId,
						((record[CRC_OF_USER_RECORD] & 0xFF) << 8) | (record[CRC_OF_USER_RECORD + 1] & 0xFF),
						((record[CHK_OF_USER_RECORD] & 0xFF) << 8) | (record[CHK_OF_USER_RECORD + 1] & 0xFF) });
			}

			// Each output is 59 bytes: the value 3, the two id bytes, then the full record, so a
			// record for id 300 starts 03 01 2C 01 2C.
			byte withOther[] = new byte[3 + LEN_USER_RECORD];
			withOther[0] = 3;// user id MSB & LSB
			withOther[1] = record[0];
			withOther[2] = record[1];
			System.arraycopy(record, 0, withOther, 3, LEN_USER_RECORD);
			userRecords.add(withOther);
		}

		return userRecords;
	}
}
