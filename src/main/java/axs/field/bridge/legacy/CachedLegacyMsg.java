/*
 * Base for outgoing legacy messages that builds its bytes once through createMessage and reuses
 * them, unless a subclass disables caching.
 */
package axs.field.bridge.legacy;

import axs.db.util.DataPrinter;
import axs.object.beans.LegacyDeviceBean;
import axs.util.ByteStore;
import axs.util.ObjectUtils;
import axs.util.TextUtils;
import axs.util.collection.hashcode.HashCode;

public abstract class CachedLegacyMsg implements LegacyMessage, Comparable {

	private ByteStore msg = null;

	protected abstract ByteStore createMessage(LegacyDeviceBean terminal, boolean isSslMode);

	@Override
	public final ByteStore getOutMessage(LegacyDeviceBean terminal, boolean isSslMode) {
		// The first call builds and stores the message. Later calls return the stored bytes, so
		// the terminal and SSL-mode arguments are ignored after the first build unless
		// isCacheDisabled returns true.
		if (msg == null || isCacheDisabled()) {
			msg = createMessage(terminal, isSslMode);
		}
		return msg;
	}

	public String bufferToString() {
		return DataPrinter.toString(msg);
	}

	@Override
	public boolean isBroadcast() {
		return false;
	}

	@Override
	public ByteStore getByteStore() {
		return msg;
	}

	protected boolean isCacheDisabled() {
		return false;
	}

	@Override
	public String toString() {
		return TextUtils.getName(this) + "[code=" + getCodeMessage() + (isBroadcast() ? ",broadcast" : "") + (isCacheDisabled() ? "" : ",cached") + "]";
	}

	@Override
	public int compareTo(Object obj) {
		// Any non-negative result from basicCompareTo is returned as is. Only a negative result
		// leads to comparing the cached byte stores, which stay null until getOutMessage has run.
		int retValue = ObjectUtils.basicCompareTo(this, obj);
		if (retValue >= 0) {
			return retValue;
		}

		CachedLegacyMsg msg = (CachedLegacyMsg) obj;
		return ObjectUtils.compare(
			getByteStore(),
			msg.getByteStore());
	}

	@Override
	public boolean equals(Object obj) {
		return ObjectUtils.equals(this, obj);
	}

	@Override
	final public int hashCode() {
		return HashCode.getHashCode(this, super.hashCode());
	}
}
