/*
 * XioTerminal record wraps an XioTerminalBean and XioTerminalState; the no-argument constructor
 * passes null, so a new bean is created. createNps builds a new state from a flag and creation
 * time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.XioTerminalState;
import axs.object.beans.XioTerminalBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XioTerminal extends AxsObject {

	public XioTerminal() {
		this(null);
	}

	public XioTerminal(XioTerminalBean bean) {
		super((bean == null) ? new XioTerminalBean() : bean, new XioTerminalState());
	}

	@Override
	public NonPersistentState createNps(int flag, long creationTime) {
		return new XioTerminalState(flag, creationTime);
	}

	@Override
	public int getTableCode() {
		return 74;
	}

	public XioTerminalBean getBean() {
		return (XioTerminalBean) getAxsBean();
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

	public XioTerminalState getState() {
		return (XioTerminalState) getObjectState();
	}

	/**
	 * Adds no names of its own; the list comes from the superclass through TextUtils.merge with an
	 * empty array, as in getReadOnlyProperties.
	 */
	@Override
	public String[] getInvisibleProperties() {
		String[] parts = {};
		return TextUtils.merge(super.getInvisibleProperties(), parts);
	}

	@Override
	public String[] getReadOnlyProperties() {
		String[] parts = {};
		return TextUtils.merge(super.getReadOnlyProperties(), parts);
	}

	/**
	 * The key is the address and gate id, which the bean reads from the ByteStore.
	 */
	@Override
	public Comparable getSecondaryKeyFromByteStore(ByteStore tb) {
		return getBean().getAddressAndGateId(tb);
	}

}
