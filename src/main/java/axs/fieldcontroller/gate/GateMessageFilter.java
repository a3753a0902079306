package axs.fieldcontroller.gate;

import axs.object.beans.GateBean;
import axs.util.message.Message;
import axs.util.thread.IMessageFilter;

/**
 * A filter that, while the gate is busy, drops further transit messages
 * when the gate's configuration asks to filter multiple transits.
 *
 */
public class GateMessageFilter implements IMessageFilter {
	
	/**
	 * The gate this filter is built upon
	 */
	private final Gate gate;
	
	/**
	 * Constructor
	 * @param gate the gate this filter has to use for filtering
	 */
	public GateMessageFilter(Gate gate) {
		this.gate = gate;
	}

	@Override
	public boolean accept(Message m) {
		// Only a transit message arriving while the gate is busy can be dropped; with no gate, an
		// idle gate or any other message, this filter always accepts.
		if (gate != null && !gate.isIdle() && gate.isCross(m)) {
			GateBean bean = (GateBean) gate.getBaseBean();
			// A missing bean counts as "do not filter", so the message passes.
			return bean == null || !bean.isFilterMultipleTransits();
		} else 
			return true;						
	}

}
