/*
 * XioReader record wraps an XioReaderBean and XioReaderState; the no-argument constructor passes
 * null, so a new bean is created. createNps builds a new state from a flag and creation time.
 */
package axs.db;

import axs.db.store.AxsObject;
import axs.db.store.NonPersistentState;
import axs.db.types.XioReaderState;
import axs.object.beans.XioReaderBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XioReader extends AxsObject {

	public XioReader() {
		this(null);
	}

	public XioReader(XioReaderBean bean) {
		super((bean == null) ? new XioReaderBean() : bean, new XioReaderState());
	}

	@Override
	public NonPersistentState createNps(int flag, long creationTime) {
		return new XioReaderState(flag, creationTime);
	}

	@Override
	public int getTableCode() {
		return 75;
	}

	public XioReaderBean getBean() {
		return (XioReaderBean) getAxsBean();
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

	public XioReaderState getState() {
		return (XioReaderState) getObjectState();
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
	 * The key is the reader index and terminal id, which the bean reads from the ByteStore.
	 */
	@Override
	public Comparable getSecondaryKeyFromByteStore(ByteStore tb) {
		return getBean().getReaderIndexAndTerminalId(tb);
	}

}
