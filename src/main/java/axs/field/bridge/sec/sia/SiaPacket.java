/*
 * Represents one framed text packet, either parsed from received bytes by the first constructor or
 * built from fields by the second, and turns it back into bytes with toArray. On the wire a frame
 * is an LF byte, a CRC-16 of the body as four hex digits, the body length as four hex digits, the
 * body and a CR byte. The body holds a quoted token, a four-digit sequence, an optional R
 * receiver, an L prefix, a # account, bracketed data items and an optional _ timestamp. Setters
 * ignore null or out-of-range values, so a field keeps its earlier value. Ack and Duh build
 * replies that copy the sequence and addressing of a received packet.
 */
package axs.field.bridge.sec.sia;

import axs.db.util.DataPrinter;
import axs.util.ByteStore;
import axs.util.MathUtils;
import axs.util.TextUtils;
import axs.util.crc.Crc16;
import axs.util.exception.InvalidParametersException;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class SiaPacket {
	/**
	 * Sets the capacity of the body buffer in toArray: 65536 bytes, one more than the largest
	 * length that four hex digits can carry (FFFF = 65535).
	 */
	public static final int MAX_PACKET_LENGHT = 64*1024;

	private String tokenId;
	private boolean encrypted;
	private int seq;
	/**
	 * Starts empty so that toString and toArray leave out the R section until a receiver is set.
	 */
	private String rcvr = "";
	private String lpref;
	private String acct;
	/**
	 * The list itself never changes; setData replaces its contents, so getData hands out the live
	 * list.
	 */
	private final List<String> data = new LinkedList<String>();
	/**
	 * An empty timestamp means no _ section in toString or toArray.
	 */
	private String timestamp = "";

	/**
	 * Bad framing, length, CRC or delimiters raise InvalidParametersException, but a non-numeric
	 * header or sequence field raises NumberFormatException from Integer.parseInt instead.
	 */
	public SiaPacket(byte[] packet, int off, int len) throws InvalidParametersException {
		parse(packet, off, len);
	}

	/**
	 * Every value goes through its setter, so Ack and Duh, which pass null data and time 0, end up
	 * with an empty data list and an empty timestamp.
	 */
	public SiaPacket(String token,	boolean encrypted, int seq, String rcvr, String lpref, String acct, List<String> data, long time) {
		setTokenId(token);
		setEncrypted(encrypted);
		setSeq(seq);
		setRcvr(rcvr);
		setLpref(lpref);
		setAcct(acct);
		setData(data);
		setTimeStamp(time);
	}

	@Override
	public String toString() {
		return "["+(isEncrypted() ? "ENCRYPTED," : "") +
				getTokenId()+","+
				"S="+getSeq()+","+
				(TextUtils.isEmpty(getRcvr()) ? ""
						: ("R="+getRcvr()+","))+
						"L="+getLpref()+","+
						"A="+getAcct()+","+
						"D="+getData()+
						(TextUtils.isEmpty(getTimestamp()) ? "" : ","+getTimestamp())+
						"]";
	}

	public String 	getTokenId() 						{ return this.tokenId; 						}
	public void 	setTokenId(String tokenId) 			{ if (tokenId 	!= null) 	{ this.tokenId = tokenId; 		} 			}

	public boolean 	isEncrypted() 						{ return this.encrypted; 						}	
	public void 	setEncrypted(boolean encrypted) 	{ 													this.encrypted = encrypted; }

	public int 		getSeq() 							{ return this.seq; 									}
	/**
	 * Only 0..9999 is stored, so the sequence always fits the four decimal digits toArray writes;
	 * any other value is dropped without notice.
	 */
	public void 	setSeq(int seq) 					{ if (0 <= seq && seq <= 9999) { this.seq = seq; 								} }

	public String 	getRcvr() 							{ return this.rcvr; 								}
	public void 	setRcvr(String rcvr) 				{ if (rcvr 	!= null) 	{ this.rcvr = rcvr; 			} 			}

	public String 	getLpref() 							{ return this.lpref; 								}
	public void 	setLpref(String lpref) 				{ if (lpref 	!= null) 	{ this.lpref = lpref; 		} 			}

	public String 	getAcct() 							{ return this.acct; 								}
	public void 	setAcct(String acct) 				{ if (acct 	!= null) 	{ this.acct = acct; 			} 			}

	public String 	getTimestamp() 						{ return this.timestamp; 							}
	public void 	setTimestamp(String timestamp) 		{ 													this.timestamp = timestamp; }

	/**
	 * Only positive times are formatted. SimpleDateFormat is not thread-safe, so the shared
	 * TIMESTAMP is locked while in use. Its pattern HH:mm:ss,MM-dd-yyyy always gives 19
	 * characters, the count that parse reads after '_'.
	 */
	public void 	setTimeStamp(long time) 			{
		if (time > 0) 
			synchronized (TIMESTAMP) { setTimestamp(TIMESTAMP.format(new Date(time)));
			}
	}

	public List<String> getData() 						{ return this.data; 								}
	/**
	 * A null collection is ignored; otherwise the elements are copied into the existing list.
	 */
	public void 	setData(Collection<String> data) 	{ if (data 	!= null) 	{ this.data.clear(); this.data.addAll(data); } }



	//********************************************************************************
	// to array
	//********************************************************************************

	private static final DateFormat TIMESTAMP = new SimpleDateFormat("HH:mm:ss,MM-dd-yyyy");

	/**
	 * The body is built first in a scratch buffer, because its CRC and length go into the header
	 * in front of it.
	 */
	public byte[] toArray() {

		ByteStore s = new ByteStore(MAX_PACKET_LENGHT);
		s.putByte(MathUtils.getByteFromChar('"'));
		putString(s, getTokenId());
		s.putByte(MathUtils.getByteFromChar('"'));
		// Pads the sequence with zeros, for example 42 becomes "0042".
		putString(s, dec(getSeq(), 4));

		if (!TextUtils.isEmpty( getRcvr() )) { 
			s.putByte(MathUtils.getByteFromChar('R'));
			putString(s, getRcvr());
		}
		s.putByte(MathUtils.getByteFromChar('L'));
		putString(s, getLpref());

		s.putByte(MathUtils.getByteFromChar('#'));
		putString(s, getAcct());

		if (getData().size() > 0) {
			for (String d : getData()) {
				s.putByte(MathUtils.getByteFromChar('['));
				putString(s, d);
				s.putByte(MathUtils.getByteFromChar(']'));
			}
		} else {
			// With no data the body carries "[]", so a parser always finds at least one item;
			// parse reads this back as a single empty string, not an empty list.
			putString(s, "[]");
		}

		if (!TextUtils.isEmpty( getTimestamp() )) { 
			s.putByte(MathUtils.getByteFromChar('_'));
			putString(s, getTimestamp());
		}

		int len = s.getPosition();
		// The CRC covers the body only, not the LF, the header or the CR.
		int crc = Crc16.getCrc(s.array(), 0, len);
		// LF + CRC(4) + LEN(4) + body + CR
		ByteStore packet = new ByteStore(1+4+4+len+1);
		packet.putByte(MathUtils.getByte(0x0A));
		putString(packet, hex(crc, 4));
		// For example, a 30-byte body gives the length field "001E".
		putString(packet, hex(len, 4));
		packet.write(s.array(), 0, len);
		packet.putByte(MathUtils.getByte(0x0D));
		return packet.array();
	}

	private String hex(int v, int ndig) { return TextUtils.addChars( Integer.toHexString(v).toUpperCase(), ndig, true, '0'); }
	/**
	 * toUpperCase changes nothing for decimal digits; it only matches hex.
	 */
	private String dec(int v, int ndig) { return TextUtils.addChars( Integer.toString(v).toUpperCase(), ndig, 	 true, '0'); }


	/**
	 * Writes string.length() bytes, one for each char.
	 */
	private void putString(ByteStore s, String string) {
		s.putByteString(string, string.length());
	}



	//********************************************************************************
	// parse from byte array
	//********************************************************************************
	private void parse(byte[] data, int off, int len) throws InvalidParametersException {

		// off and len must cover the whole frame, LF and CR included.
		if (data[off] != '\n')
			throw new InvalidParametersException("NO START LF WAS FOUND.");

		if (data[off+len-1] != '\r')
			throw new InvalidParametersException("NO END CR WAS FOUND.");

		// The view leaves out the LF and CR, so available() counts only the header and body.
		ByteStore s = new ByteStore(data, off+1, len-2);
		
		int crc = Integer.parseInt(s.getByteString( 4), 16);
		int plen= Integer.parseInt(s.getByteString( 4), 16);
		// After the eight header characters, the declared length must match exactly the bytes that
		// remain, so frames with extra bytes or missing bytes are rejected.
		if (plen != s.available())
			throw new InvalidParametersException("INVALID PACKET LEN: "+plen+" != "+s.available());

		// Computed over the same bytes that toArray feeds to Crc16, the body after the header.
		int calc_crc = Crc16.getCrc(s.array(), s.getPosition(), plen);
		if (calc_crc != crc)
			throw new InvalidParametersException("INVALID CRC: "+Integer.toHexString(calc_crc)+" != "+Integer.toHexString(crc));

		parseIdToken(s);

		setSeq( Integer.parseInt(s.getByteString( 4), 10) );
		// Peeks without consuming. The R branch consumes 'R' and reads up to 'L', then reads the
		// prefix up to '#'; otherwise the next byte must be 'L'.
		char c = nextChar(s);
		if (c == 'R') {
			setRcvr(parseString(s, 'R', 'L'));
			setLpref(parseString(s, '#'));
		} else {
			setRcvr("");
			setLpref(parseString(s, 'L', '#'));
		}

		// The account runs to the first '[', which is consumed, so a frame without a data item
		// fails here.
		setAcct(parseString(s, '['));

		this.data.clear();
		// Each item ends at ']'; if '[' follows at once it is skipped and another item is read, so
		// "[a][b]" gives a and b.
		while(true) {
			this.data.add(parseString(s, ']'));
			if (nextChar(s) == '[')
				s.move(1);
			else	
				break;
		}

		c = nextChar(s);
		if (c == '_') {
			s.move(1);
			// The timestamp is a fixed 19 characters; a shorter or longer one leaves the frame
			// unparsable.
			setTimestamp(s.getByteString(19));
		} else {
			setTimestamp("");
		}

		// Any byte left over after the last section makes the whole packet invalid.
		if (s.hasAvailable())
			throw new InvalidParametersException("UNPARSED DATA PRESENT: "+DataPrinter.toString( s.getByteString(s.available()) ));

	}

	private void parseIdToken(ByteStore s) throws InvalidParametersException {
		String tokenId = parseString(s, '"', '"');
		// A leading '*' inside the quotes marks the packet as encrypted and is removed from the
		// stored token.
		if (tokenId.startsWith("*")) {
			setTokenId(tokenId.substring(1));
			setEncrypted(true);
		} else {
			setTokenId(tokenId);
			setEncrypted(false);
		}
	}

	private String parseString(ByteStore s, char endChar) throws InvalidParametersException {
		return parseString(s, (char)0x00, endChar);
	}

	/**
	 * A startChar of 0 means no opening delimiter is checked. The end char is consumed but left
	 * out of the result; if it is never found, the rest of the input is used up and an exception
	 * follows.
	 */
	private String parseString(ByteStore s, char startChar, char endChar) throws InvalidParametersException {
		char c;
		if (startChar > 0) {
			c = MathUtils.getCharFromByte(s.getByte());
			if (c != startChar)
				throw new InvalidParametersException("INVALID START CHAR '"+startChar+"': "+c);
		}

		StringBuilder sb = new StringBuilder(s.available());
		while(s.available() > 0) {
			c = MathUtils.getCharFromByte(s.getByte());
			if (c == endChar)
				return sb.toString();
			sb.append(c);
		}

		throw new InvalidParametersException("END CHAR '"+endChar+"' IS NOT PRESENT");

	}

	private char nextChar(ByteStore s) {
		// Peeks at the current byte without moving on, and returns 0 when the input is used up,
		// which matches no delimiter.
		return s.hasAvailable() ? MathUtils.getCharFromByte( s.array()[s.getPosition()] ) : 0x00;
	}


	//********************************************************************************
	//********************************************************** ackes
	//********************************************************************************
	public static class Ack extends SiaPacket {
		/**
		 * Reads the private fields of the received packet directly, which a nested class may do.
		 */
		public Ack(SiaPacket packet) {
			super("ACK", false, packet.seq, packet.rcvr, packet.lpref, packet.acct, null, 0);
		}
	}
	public static class Duh extends SiaPacket {
		public Duh(SiaPacket packet) {
			// SiaServer sends this reply when no SEC is registered for the sender.
			super("DUH", false, packet.seq, packet.rcvr, packet.lpref, packet.acct, null, 0);
		}
	}

}
