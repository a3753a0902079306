/*
 * Always-authorized message whose code and size follow the bean's zone modality. Modality 1 gives
 * 'Z' with 26 characters and 2 gives 'z' with 38. Anything else, or a failure reading the bean,
 * gives 'y' with 62. The payload is ID followed by 0xFF bytes written as hex pairs.
 */
package axs.field.bridge.tla.protocol.messages;

import axs.field.bridge.legacy.MsgUtils;
import axs.util.logger.Logger;

public class AlwaysAuthorizedTlaMsg extends GenericTlaMsg {
	public static final byte ID = 0;
	
	////
	
	private static final int HEADER_SIZE = 2;
	private static final int TIME_ROW_SIZE = 6 * 2;
	
	private static final int ZONE_16_SIZE = 12;
	private static final int ZONE_32_SIZE = 24;
	private static final int ZONE_64_SIZE = 48;
	
	private static final int ZONE_16_LENGTH = 26;
	private static final int ZONE_32_LENGTH = 38;
	private static final int ZONE_64_LENGTH = 62;

	///////////////////////////////////////////////////////////////////////////////////////////////

	@Override
	public int getDataMessage(byte[] data, int pos) {
		pos = MsgUtils.addNum(data, pos, ID);
		
		// For modality 1 this writes (26 - 2) / 2 = 12 bytes of 0xFF, each taking two characters.
		for (int i=0; i<getDataSize(); i++)
			pos = MsgUtils.addHex(data, pos, (byte) 0xFF);
		
		return pos;
	};

	@Override
	public int getDataLenght() {
		try {
			switch (getBean().getZoneModality()) {
				case 1: return ZONE_16_LENGTH;
				case 2: return ZONE_32_LENGTH;
			}
		}
		catch (Throwable t1) {
			// Falls back in step with getCodeMessage, so code and length stay matched.
			Logger.drop(t1);
		};
		
		return ZONE_64_LENGTH;
	};

	@Override
	public byte[] getReply() {
		return AckTlaMsg.CODE_ARRAY;
	};

	@Override
	public byte getCodeMessage() {
		try {
			switch (getBean().getZoneModality()) {
				case 1: return 'Z';
				case 2: return 'z';
			}
		}
		catch (Throwable t1) {
			Logger.drop(t1);
		};
		
		return 'y';
	};
	
	///////////////////////////////////////////////////////////////////////////////////////////////
	
	private int getDataSize() {
		return (getDataLenght() - HEADER_SIZE) / 2;
	};

}; // class AlwaysAuthorizedTlaMsg
