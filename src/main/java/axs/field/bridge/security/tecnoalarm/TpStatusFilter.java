/*
 * Passes on only status that changed since the last reply. It keeps the last raw bytes for each
 * type, block size and address range; an identical reply yields null, and otherwise only addresses
 * whose block-sized slice differs from the stored one are parsed. reset empties the store, so the
 * next reply for every range is parsed in full.
 */
package axs.field.bridge.security.tecnoalarm;

import axs.object.status.StatusUtils;
import axs.util.ArrayUtils;
import axs.util.ByteStore;
import axs.util.ProxyDebugger;
import axs.util.message.Message;

import java.io.IOException;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;

class TpStatusFilter extends ProxyDebugger
{
	/**
	 * Keyed by key(); holds the last reply bytes seen for that range.
	 */
	private final Map<String, ByteStore> map = new TreeMap<String, ByteStore>();
	private final Tecnoalarm device;
	
	TpStatusFilter(Tecnoalarm device)
	{
		super(device);
		this.device = device;
	}
	
	void reset(){map.clear();}
	
	Message[] getStatusMessages(StatusParser parser, short type, int block, short from, short to, ByteStore bs) throws IOException
	{
		if(parser == null) return null;
		if(isDeepDebug()) debug("getStatusParser(" + StatusUtils.getType(type) + ",block=" + block + "," + from + "," + to + "," + bs.toHexString() + ")");
		String key = key(type, block, from, to);
		ByteStore last = map.get(key);
		if((last != null) && (last.equals(bs))) 
		{
			if(isDeepDebug()) debug("STATUS ALREADY PARSED: " + key + " " + last.toHexString());
			return null;
		}
		map.put(key, bs);
		if(isDeepDebug()) 
		{
			if(last == null) debug("NO PREVIOUS STATUS MESSAGE[" + key + "].");
			else debug("LAST STATUS BYTES[" + key + "]: " + last.toHexString());
		}
		return toMessages(parser, type, block, from, to, bs, last);
	}
	
	private Message[] toMessages(StatusParser parser, short type, int block, short from, short to, ByteStore bs, ByteStore last) 
	{
		Collection<Message> messages = new LinkedList<Message>();
		int position = 0;
		// One slice of block bytes per address: with from 5, to 7 and block 2 the slices start at
		// 0, 2 and 4. Math.max makes a to below from still parse the from address alone.
		for(int address=from;address<=Math.max(from,to);address++)
		{
			bs.seek(position);
			if(last != null) last.seek(position);
			Message[] m = toMessages(parser, type, block, address, device.getAcronymFromNumber(address, type), bs, last);
			if(m != null) for(int i=0;i<m.length;i++) if(m[i] != null) messages.add(m[i]);
			position += block;
		}
		return messages.toArray(new Message[messages.size()]);
	}
	
	private Message[] toMessages(StatusParser parser, short type, int block, int address, String acronym, ByteStore bs, ByteStore last)
	{
		int position = bs.getPosition();
		int size = block;
		if(last != null) 
		{
			byte[] previous = last.array();
			byte[] actual = bs.array();
			// IF SIZE > 0
			if((size > 0) && (ArrayUtils.compareTo(previous, position, actual, position, size) == 0)) return null; // SKIP CURRENT PORTION
		}
		int id = device.getIdFromAcronym(acronym, type);
		// Addresses whose acronym maps to no id give no messages.
		if(id == 0) return null;
		Message[] messages = (Message[]) ArrayUtils.pack(parser.parse(address, id, type, bs));
		if(isDeepDebug()) debug("parse(n=" + address + ",id=" + id + "," + StatusUtils.getType(type) + "," + bs.toHexString(position,size) + ") = " + ArrayUtils.toString(messages, false, false));
		return messages;
	}
	
	private String key(short type, int block, short from, short to){return StatusUtils.getType(type) + "[" + block + "," + from + "," + to + "]";}
}
