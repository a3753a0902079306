/*
 * Builds and inspects TLA frames. getMessage(bean, msg, broadcast) writes leading pad, SOM,
 * message code, ASCII address, payload, XOR checksum as two hex characters, EOM and trailing pad.
 * TlaProtocol also uses getCrc to validate replies. Address helpers map between device numbers and
 * ASCII digits.
 */
package axs.field.bridge.tla.protocol;

import axs.db.util.DataPrinter;
import axs.field.bridge.legacy.LegacyMessage;
import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;

///////////////////////////////////////////////////////////////////////////////////////

public class TlaUtils {
	/**
	 * Code and address bytes that precede the payload.
	 */
	public static final int HEADER_SIZE = 2;
	
	public static final byte SOM = 0x0A, EOM = 0x0D; // not printable
	
	private static final byte TRAILING = Byte.MAX_VALUE;
	
	private static final byte BROADCAST = 'A';
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	public static ByteStore newBuffer() {
		return new ByteStore(1000);
	};
	
	public static ByteStore getMessage(LegacyDeviceBean bean, LegacyMessage msg, boolean broadcast) {
		ByteStore buffer = newBuffer();
		
		byte[] data = buffer.array();
		
		// The checksum covers code, address and payload: with leadingPad 2 and 4 data bytes it
		// spans bytes 3 to 8.
		int crcStart = bean.getLeadingPad() + 1;
		int crcEnd = crcStart + HEADER_SIZE + msg.getDataLenght();
		
		int pos = MsgUtils.addTrailing(data, 0, bean.getLeadingPad(), TRAILING);
		
		data[pos++] = SOM;
		data[pos++] = msg.getCodeMessage();
		data[pos++] = getAddress(bean, broadcast);
		
		pos = msg.getDataMessage(data, pos);
		
		pos = MsgUtils.addHex(data, pos, getCrc(crcStart, crcEnd, data));
		
		data[pos++] = EOM;
		
		// Sets the buffer size to the end of the trailing pad.
		buffer.resize(MsgUtils.addTrailing(data, pos, bean.getTrailingPad(), TRAILING));
		
		return buffer;
	};
	
	public static byte getCrc(int start, int end, byte[] data) {
		byte crc = 0;
		
		for (int i = start; i < end; i++)
			crc ^= data[i];
		
		return crc;
	};
	
	public static byte getReplyCode(byte[] reply) {
		return reply != null && reply.length > 0 ? reply[0] : 0;
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// ADDRESS
	
	public static byte getAddress(LegacyDeviceBean bean) {
		return getAddress(bean, false);
	};
	
	private static byte getAddress(LegacyDeviceBean bean, boolean broadcast) {
		// A broadcast replaces the digit with 'A'; otherwise address 5 becomes '5'.
		return broadcast ? BROADCAST : (byte) ('0' + bean.getAddress());
	};
	
	public static byte getAddress(byte address) {
		// Inverse of the digit mapping: '5' gives 5.
		return (byte) (address - '0');
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	// DEBUG/TRACE
	
	public static String getMessage(ByteStore msg, boolean useSomAndEom) {
		if (msg == null)
			return "[null]";
		
		// The text starts after SOM, or at 0 when there is no SOM.
		int start = msg.indexOf(SOM);
		
		if (start == -1)
			start = 0;
		else
			start++;
		
		int end = msg.lastIndexOf(EOM);
		
		if (end == -1)
			end = msg.size() - 1;
		else {
			// Stops before EOM, and useSomAndEom also drops the two checksum characters that
			// getMessage places there. For example, with SOM at 0 and EOM at 9, bytes 1 to 6 are
			// printed.
			end--;
			
			if (useSomAndEom)
				end -= 2;
		}
			
		return DataPrinter.toString(msg.array(), start, end - start + 1);
	};
	
};
