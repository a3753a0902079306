/*
 * Forwards the settings of an IOXBean held in the inherited core field: input/output limits and
 * slot/port validity checks, filter flags, power check time, battery-failure notification, and
 * linking of inputs, outputs and socket objects. Each method casts core to IOXBean and passes its
 * arguments unchanged. Marshal and unmarshal come in a one-stream form overriding the parent and a
 * two-stream form with extended data, both served by the core.
 */
package axs.wsm.beans;

import axs.object.beans.IOXBean;
import axs.object.beans.InputBean;
import axs.object.beans.OutputBean;
import axs.util.ByteStore;

public class ExtIOXBean extends ExtFieldDeviceBean {

	static final long serialVersionUID = -838469951191104197L;

	public ExtIOXBean() {
		super();
		// Assigned after super(), replacing any earlier core; every cast below depends on it.
		this.core = new IOXBean();
	}

	@Override
	public int getBeanSize() {
		return ((IOXBean) this.core).getBeanSize();
	}

	public byte getFilterModality() {
		return ((IOXBean) this.core).getFilterModality();
	}

	public int getMaxInput() {
		return ((IOXBean) this.core).getMaxInput();
	}

	public int getMaxOutput() {
		return ((IOXBean) this.core).getMaxOutput();
	}

	@Override
	public int getParentId() {
		return ((IOXBean) this.core).getParentId();
	}

	public int getPowerCheckTime() {
		return ((IOXBean) this.core).getPowerCheckTime();
	}

	@Override
	public int getTotalFreeSpace() {
		return ((IOXBean) this.core).getTotalFreeSpace();
	}

	/**
	 * Dynamic, fast and slow filter flags and filterModality are separate core properties; this
	 * wrapper sets each independently and does not keep them mutually exclusive.
	 */
	public boolean isDynamicFilter() {
		return ((IOXBean) this.core).isDynamicFilter();
	}

	public boolean isFastFilter() {
		return ((IOXBean) this.core).isFastFilter();
	}

	public boolean isNotifyBatteryFailure() {
		return ((IOXBean) this.core).isNotifyBatteryFailure();
	}

	public boolean isSlowFilter() {
		return ((IOXBean) this.core).isSlowFilter();
	}

	/**
	 * Validity of a port or slot number is decided entirely by the core; no bounds check against
	 * getMaxInput or getMaxOutput is made here.
	 */
	public boolean isValidInputPort(int port) {
		return ((IOXBean) this.core).isValidInputPort(port);
	}

	public boolean isValidInputSlot(int slot) {
		return ((IOXBean) this.core).isValidInputSlot(slot);
	}

	public boolean isValidOutputPort(int output) {
		return ((IOXBean) this.core).isValidOutputPort(output);
	}

	public boolean isValidOutputSlot(int slot) {
		return ((IOXBean) this.core).isValidOutputSlot(slot);
	}

	/**
	 * Takes any Object and passes it to the core; the parameter is untyped here, so any type check
	 * happens in IOXBean.
	 */
	public void link(Object socket1) {
		((IOXBean) this.core).link(socket1);
	}

	public void linkInput(InputBean inputBean) {
		((IOXBean) this.core).linkInput(inputBean);
	}

	public void linkOutput(OutputBean outputBean) {
		((IOXBean) this.core).linkOutput(outputBean);
	}

	@Override
	public void marshal(ByteStore cStream) {
		((IOXBean) this.core).marshal(cStream);
	}

	/**
	 * Two-stream form, not an override in this class, sending extended data to the core alongside
	 * the main stream; its counterpart is the two-argument unmarshal below.
	 */
	public void marshal(ByteStore cStream, ByteStore extendedData) {
		((IOXBean) this.core).marshal(cStream, extendedData);
	}

	public void setDynamicFilter(boolean dynamicFilter) {
		((IOXBean) this.core).setDynamicFilter(dynamicFilter);
	}

	public void setFastFilter(boolean fastFilter) {
		((IOXBean) this.core).setFastFilter(fastFilter);
	}

	public void setFilterModality(byte filterModality) {
		((IOXBean) this.core).setFilterModality(filterModality);
	}

	public void setNotifyBatteryFailure(boolean notifyBatteryFailure) {
		((IOXBean) this.core).setNotifyBatteryFailure(notifyBatteryFailure);
	}

	public void setParentId(int parentId) {
		((IOXBean) this.core).setParentId(parentId);
	}

	public void setSlowFilter(boolean slowFilter) {
		((IOXBean) this.core).setSlowFilter(slowFilter);
	}

	/**
	 * Overrides the parent setter so typology goes straight to the IOXBean core.
	 */
	@Override
	public void setTypology(byte typology) {
		((IOXBean) this.core).setTypology(typology);
	}

	@Override
	public String toString() {
		return super.toString();
	}

	@Override
	public void unmarshal(ByteStore cStream) {
		((IOXBean) this.core).unmarshal(cStream);
	}

	public void unmarshal(ByteStore cStream, ByteStore extendedData) {
		((IOXBean) this.core).unmarshal(cStream, extendedData);
	}
}
