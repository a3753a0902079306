/*
 * A message that carries one boolean control value, boxed by JdkUtil.getBoolean and sent with the
 * current thread as sender; getValue unboxes it again.
 */
package axs.fieldcontroller;

import axs.util.JdkUtil;
import axs.util.message.Message;

public class ControlMessage extends Message {

	public ControlMessage(int type, boolean value) {
		super(type, Thread.currentThread(), JdkUtil.getBoolean(value));
	}

	public Boolean getBooleanValue() {
		return (Boolean) getMessage();
	}

	public boolean getValue() {
		return getBooleanValue().booleanValue();
	}
}
