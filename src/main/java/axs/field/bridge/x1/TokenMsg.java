/*
 * Builds a 'j' message whose one data byte is zero, sent without waiting on any particular reply.
 */
package axs.field.bridge.x1;

import axs.field.bridge.legacy.MsgUtils;
import axs.field.bridge.tty1.GenericTty1Msg;
import axs.object.beans.LegacyDeviceBean;

/**
 * Token message setting token value to 0
 */
public class TokenMsg extends GenericTty1Msg {

	public TokenMsg(final LegacyDeviceBean bean) {
		super();
		getOutMessage(bean, false);
	}
	
	@Override
	public int getDataMessage(byte[] msg, int i) {
		// Writes the single zero byte counted by getDataLenght; the returned index points past it.
		i = MsgUtils.addChr(msg, i, 0);
		return i;
	}

	@Override
	public byte getCodeMessage() {
		return 'j';
	}

	@Override
	public int getDataLenght() {
		return 1;
	}

	@Override
	public byte[] getReply() {
		return DONT_CARE_REPLY_ARRAY;
	}

}
