/*
 * Serializable carrier for one import: the ordered beans to import, the outside beans they refer
 * to, and a property map per imported bean key that the updater reads.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BeanKey;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImportExportData implements Serializable {

	private static final long serialVersionUID = 5500441972916226412L;

	/**
	 * Order of both update passes; each pass visits these references in list order.
	 */
	private List<BeanReference> internalDependencies;
	private Set<BeanReference> externalDependencies;
	private Map<BeanKey, Map<String, Serializable>> properties;

	public ImportExportData() {
		// Do nothing
	}


	public List<BeanReference> getInternalDependencies() {
		return internalDependencies;
	}

	public void setInternalDependencies(final List<BeanReference> internalDependencies) {
		this.internalDependencies = internalDependencies;
	}

	public Set<BeanReference> getExternalDependencies() {
		return externalDependencies;
	}

	public void setExternalDependencies(final Set<BeanReference> externalDependencies) {
		this.externalDependencies = externalDependencies;
	}

	public Map<BeanKey, Map<String, Serializable>> getProperties() {
		return properties;
	}

	public void setProperties(final Map<BeanKey, Map<String, Serializable>> properties) {
		this.properties = properties;
	}

}
