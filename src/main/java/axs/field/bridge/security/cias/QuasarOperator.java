/*
 * Tracks the operator code of the current login and when it was set, treating it as valid only
 * until the login timeout passes.
 */
package axs.field.bridge.security.cias;

import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.time.TimeUtils;

public class QuasarOperator extends ProxyDebugger {
	
	/**
	 * 0xFF marks an operator never set or reset, and 0xFE an unknown one; neither counts as valid.
	 */
	private static final byte USER_INVALID = MathUtils.getByte(0xFF);
	private static final byte USER_UNKNOWN = MathUtils.getByte(0xFE);
	private byte operator = USER_INVALID;
	private final Quasar device;
	private long last = 0L;
	
	public QuasarOperator(final Quasar device) {
		super(device);
		this.device = device;
	}
	
	public boolean isValid() {
		// Valid only for a real code set less than login.timeout (default 10000) ago, as judged by
		// TimeUtils.isElapsed.
		return operator != USER_INVALID && operator != USER_UNKNOWN && !TimeUtils.isElapsed(last, device.props().get("login.timeout", 10000));
	}
	
	public void setOperator(final byte operator) {
		this.operator = operator;
		// The timestamp is taken before the check, so a fresh real code logs as OK and a sentinel
		// logs as failed.
		this.last = System.currentTimeMillis();
		if(isValid()) {
			debug("SET-OPERATOR-OK: " + this);
		} else {
			error("OPERATOR-FAILED: " + this);
		}
	}
	
	public byte getOperator() {
		return operator;
	}
	
	public void reset() {
		operator = USER_INVALID;
		last = 0L;
	}
	
	public String operatorToString() {
		return operator == USER_INVALID ? "USER_INVALID" : (operator == USER_UNKNOWN ? "USER_UNKNOWN" : TextUtils.hex(operator));
	}
	
	@Override
	public String toString() {
		return "[" + operatorToString() + "," + (last > 0 ? TextUtils.getPreciseTime(last) : "NEVER-SET") + "]"; 
	}
}
