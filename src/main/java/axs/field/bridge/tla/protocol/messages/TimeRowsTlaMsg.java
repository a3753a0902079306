/*
 * Encodes one block of eight time rows under message code 'H'. The payload is a block byte, then
 * each row's start hour, start minute, end hour and end minute. Subclasses choose the block
 * number, and the constructor fills the rows from it. getReply returns the acknowledgement code
 * array.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.object.beans.TimeRow;

public abstract class TimeRowsTlaMsg extends GenericTlaMsg {
	
	private static final int MAX_ROWS = 8;
	
	private TimeRow[] rows = new TimeRow[MAX_ROWS];
	
	protected abstract int getBlock();
	
	public TimeRowsTlaMsg() {
		
		// The first row of block 0 defaults to 06:00-21:00, all others are empty
		for (int i = 0; i < rows.length; i++) {
			
			// getBlock is called from the constructor before subclass fields are initialised. This
			// works only because the subclasses return constants.
			rows[i] = ((i == 0) && (getBlock() == 0)) ?
					new TimeRow(6, 0, 21, 0) :
						new TimeRow();
		}
	}

	@Override
	public int getDataMessage(byte[] buffer, int cursor) {
		
		cursor = MsgUtils.addChr(buffer, cursor, getBlock());
		for (int i = 0; i < rows.length; i++) {
			
			cursor = addRow(buffer, cursor, rows[i].getStartHour(), rows[i].getStartMin(),
					rows[i].getEndHour(), rows[i].getEndMin());
		}
		return cursor;
	}

	@Override
	public int getDataLenght() {
		
		// One block byte plus 8 rows × 8 bytes (four numbers per row) gives 65.
		return 1 + (MAX_ROWS * 8);
	}

	@Override
	public byte[] getReply() {

		return AckTlaMsg.CODE_ARRAY;
	}

	@Override
	public byte getCodeMessage() {

		return 'H';
	}
	
	private int addRow(byte[] buffer, int cursor, int startHour, int startMin, int endHour, int endMin) {
		
		cursor = MsgUtils.addNum(buffer, cursor, startHour);
		cursor = MsgUtils.addNum(buffer, cursor, startMin);
		cursor = MsgUtils.addNum(buffer, cursor, endHour);
		cursor = MsgUtils.addNum(buffer, cursor, endMin);
		return cursor;
	}
}
