/*
 * Writes property values into a caller-supplied map, using the same key shapes
 * BasicReferenceReader reads, including the derived length key. A non-null holder writes into a
 * fresh LinkedHashMap through a sub-writer from forSubdata(), and that map becomes the property's
 * value. Every write goes through setValue(), which rejects names beginning with '@'.
 */
package axs.interfaces.import_export;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * This base implementation of {@link ReferenceWriter} writes property values
 * into a map, but forSubdata() is left abstract.
 *
 */
public abstract class BasicReferenceWriter
implements ReferenceWriter {

	private final Map<String, Serializable> data;


	public BasicReferenceWriter(Map<String, Serializable> data) {
		this.data = data;
	}


	@Override public void setLength(String client_property, int length) {
		Preconditions.checkArgument(length >= 0, "Negative length: %s", length);
		setValue(BeanReferences.length(client_property), length);
	}


	@Override public void setSerializableData(String client_property,
											 Serializable value)
	{
		setValue(client_property, value);
	}


	@Override public void setReferenceHolder(String                client_property,
											 BeanReferenceHolder   holder)
	{
		if (holder == null) {
			// A null holder is stored as an explicit null entry rather than left absent.
			setValue(client_property, null);
		}else{
			// A LinkedHashMap keeps nested properties in write order and is Serializable, which
			// the cast below relies on.
			Map<String, Serializable> subdata = new LinkedHashMap<>();
			ReferenceWriter subwriter = forSubdata(subdata);
			holder.writeReferences(subwriter);
			setValue(client_property, (Serializable)subdata);
		}
	}


	protected final void setValue(String key, Serializable value) {
		data.put(clientProperty(key), value);
	}


	private final String clientProperty(String propname) {
		if (propname.charAt(0) == '@')
			throw new IllegalArgumentException(
				"Properties starting with '@' are reserved for internal use.");
		return propname;
	}


	protected abstract ReferenceWriter forSubdata(Map<String, Serializable> data);

}
