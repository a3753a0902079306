/*
 * XioGate record is a zone-related record built from an XioGateBean and XioGateState, with
 * createNps making a new state from a flag and creation time. Its secondary key is the gate number
 * and Xio id that the bean reads from a ByteStore.
 */
package axs.db;

import axs.db.store.NonPersistentState;
import axs.db.types.XioGateState;
import axs.object.beans.XioGateBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

public class XioGate extends ZoneRelatedRecord implements ZoneChangerRecord {

	static final long serialVersionUID = -3739006506544279119L;

	@Override
	public int getTableCode() {
		return 73;
	}

	@Override
	public XioGateBean getBean() {
		return (XioGateBean) getAxsBean();
	}

	@Override
	public String getVersion() {
		return "2.0";
	}

	public XioGate() {
		super(new XioGateBean(), new XioGateState());
	}

	@Override
	public NonPersistentState createNps(int flag, long creationTime) {
		return new XioGateState(flag, creationTime);
	}

	public XioGateState getState() {
		return (XioGateState) getObjectState();
	}

	/**
	 * Adds ioIdsArray to the inherited list, which from ZoneRelatedRecord already names zoneIds.
	 */
	@Override
	public String[] getInvisibleProperties() {
		String[] parts = {
				"ioIdsArray" };
		return TextUtils.merge(super.getInvisibleProperties(), parts);
	}

	@Override
	public Comparable getSecondaryKeyFromByteStore(ByteStore tb) {
		return getBean().getGateNumberAndXioId(tb);
	}

}
