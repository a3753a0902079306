/*
 * Keeps one send deadline for each of two outputs and uses it to decide whether an output message
 * is due.
 */
package axs.field.objects.physical.isopoint;

import axs.util.TextUtils;

public class IsoPointOutputState {
	private final long[] state = new long[2];

	/**
	 * With normality, the deadline becomes time*500 ms ahead (time 4 gives 2000 ms), or never for
	 * time 0, and the message is sent. Otherwise a message is sent only by pulling a later
	 * deadline back to now+500 ms. A never-set slot (0) therefore sends nothing, and an index
	 * outside 0..1 returns false.
	 */
	public boolean mustSendMessage(int index, boolean normality, int time) {
		if(index<0 || index >= state.length) {
			return false;
		} else if(normality) {
			if(time==0) {
				state[index] = Long.MAX_VALUE;
			} else {
				state[index] = System.currentTimeMillis() + time * 500L;
			}
			return true;

		} else {
			long next = System.currentTimeMillis() + 500L; 
			if(state[index] > next) {
				state[index] = next;
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public String toString() {
		return "[" + toString(0) + "," + toString(1) + "]";
	}

	public String toString(int index) {
		if(index<0 || index >= state.length) return null;
		if(state[index]==0) return "NEVER-SET";
		if(state[index]==Long.MAX_VALUE) return "INFINITY";
		return TextUtils.getPreciseTime(state[index]);
	}
}
