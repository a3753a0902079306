/*
 * Reads property values from a map in one of two passes, chosen at construction and fixed for the
 * object's life. A nested holder is read by wrapping its own map in a sub-reader from forSubdata()
 * and passing that to the holder's matching pass method. Only the second pass records whether any
 * value read was non-empty. fillReferenceHolder2ndPass folds each sub-reader's flag into this
 * reader's. Every lookup first rejects property names that begin with '@'.
 */
package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.Map;

/**
 * This base implementation of {@link ReferenceReader} provides most of the
 * implementation of the two-pass contract over a map of property values,
 * but forSubdata() is left abstract.
 *
 */
public abstract class BasicReferenceReader
implements ReferenceReader {

	/**
	 * Flat property map; a nested holder's entry is itself a map, cast unchecked in get().
	 */
	private final Map<String, Serializable> data;
	private final boolean                   secondPass;
	/**
	 * Changes only in the second pass, through checkChange() or merged sub-readers, and is never
	 * reset.
	 */
	private       boolean                   changed;


	public BasicReferenceReader(Map<String, Serializable> data,
								boolean                   secondPass)
	{
		this.data       = data;
		this.secondPass = secondPass;
	}


	@Override public int getLength(String client_property) {
		String internalName = BeanReferences.length(client_property);
		// The '@' check runs on the derived key, not on the name the caller passed.
		clientProperty(internalName);
		if (data.containsKey(internalName)) {
			// The stored value must be a Number, otherwise the cast fails. A negative value throws
			// IllegalStateException. A missing key returns 0 and leaves changed untouched.
			int length = ((Number)data.get(internalName)).intValue();
			Preconditions.checkState(length >= 0, "Negative length: %s", length);
			checkChange(length != 0);
			return length;
		}
		return 0;
	}


	@Override public Serializable getSerializableData(String client_property) {
		clientProperty(client_property);
		if (data.containsKey(client_property)) {
			Serializable result = data.get(client_property);
			checkChange(result != null);
			return result;
		}else{
			return null;
		}
	}


	@Override public void fillReferenceHolder1stPass(
		String                client_property,
		BeanReferenceHolder	  holder)
	{
		if (secondPass)
			throw new IllegalStateException("Call on first pass only!");

		clientProperty(client_property);
		if (holder != null && data.containsKey(client_property)) {
			Map<String, Serializable> subdata     = get(client_property);
			BasicReferenceReader      subresolver = forSubdata(subdata);
			holder.readReferences1stPass(subresolver);
		}
	}


	@Override public void fillReferenceHolder2ndPass(
		String                client_property,
		BeanReferenceHolder	  holder)
	{
		if (!secondPass)
			throw new IllegalStateException("Call on second pass only!");

		clientProperty(client_property);
		if (holder != null && data.containsKey(client_property)) {
			Map<String, Serializable> subdata     = get(client_property);
			BasicReferenceReader      subresolver = forSubdata(subdata);
			holder.readReferences2ndPass(subresolver);
			// Merging the sub-reader's flag lets the top-level isChanged() cover the whole nested
			// tree.
			changed |= subresolver.isChanged();
		}
	}


	protected final BeanKey getImportedBeanKey(String client_property) {
		clientProperty(client_property);
		if (data.containsKey(client_property)) {
			Serializable result = data.get(client_property);
			// A key present with a null value yields BeanKey(0, 0), while an absent key yields
			// null, so callers can tell the two apart.
			return result != null ?(BeanKey)result : new BeanKey((short)0, 0);
		}else{
			return null;
		}
	}


	@SuppressWarnings("unchecked")
	private Map<String, Serializable> get(String client_property) {
		return (Map<String, Serializable>)data.get(client_property);
	}


	protected final void checkChange(boolean b) {
		if (secondPass) {
			changed |= b;
		}
	}


	public final boolean isChanged() {
		if (!secondPass)
			throw new IllegalStateException("Call on second pass only!");
		return changed;
	}


	protected boolean isSecondPass() {
		return secondPass;
	}


	private final void clientProperty(String propname) {
		// An empty name makes charAt(0) throw StringIndexOutOfBoundsException.
		if (propname.charAt(0) == '@')
			throw new IllegalArgumentException(
				"Properties starting with '@' are reserved for internal use.");
	}


	protected abstract BasicReferenceReader forSubdata(
		Map<String, Serializable> subdata);

}
