/*
 * Checks import data against existing descriptors and builds a translation from imported bean keys
 * to existing local ones. check needs setData first and runs three passes. Internal references
 * whose name already exists for their type are reported. External WSM references are mapped to the
 * local WSM. Other external references are mapped by name to an existing descriptor or reported as
 * missing. Listeners hear each reference once it is processed, and the result is read through
 * getTranslationMap.
 */
package axs.wsm.beans.import_export;

import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Iterables;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Multimaps;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Checks import data for conflicts with existing descriptors.
 * 
 * All checking is done from the perspective of the import
 * server.
 *
 */

public class ImportBeanDataChecker {

	private final ImportBeanAccess beanAccess;
	private ImportExportData data;
	private Descriptor anchor;
	/**
	 * Filled by check and never cleared, so repeated checks add to earlier entries;
	 * getTranslationMap hands out this live map.
	 */
	private Map<BeanKey, BeanKey> translationMap = Maps.newHashMap();
	private BeanKey localWsm;

	/**
	 * Copy-on-write list, so listeners can be added or removed while an event is fired without
	 * disturbing that loop.
	 */
	private final List<ImportBeanCheckerListener> listeners = new CopyOnWriteArrayList<ImportBeanCheckerListener>();

	public ImportBeanDataChecker(ImportBeanAccess beanAccess) {
		this.beanAccess = beanAccess;
	}

	public void addListener(ImportBeanCheckerListener listener) {
		listeners.add(listener);
	}

	public void removeListener(ImportBeanCheckerListener listener) {
		listeners.remove(listener);
	}

	public void setData(ImportExportData data) {
		this.data = data;
	}

	public void setAnchor(Descriptor descriptor) {
		this.anchor = descriptor;
	}

	public void check() throws DataException, InterruptedException {
		if (data == null) {
			throw new IllegalStateException("Data not yet set.");
		}
		// Check internal names
		Multimap<Short, BeanReference> internalByType = Multimaps.index(data.getInternalDependencies(),
				BeanReference.toTypeFunction());
		for (short type : internalByType.keySet()) {
			// Thread.interrupted clears the flag as it tests it; checking once per type lets a
			// long check stop between types.
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}
			// Maps.uniqueIndex throws IllegalArgumentException on duplicate names, both among
			// existing descriptors of the type and among the requested references.
			Map<String, Descriptor> descriptorsByName = Maps.uniqueIndex(beanAccess.getDescriptors(type),
					ImportDescriptor.toName());
			Map<String, BeanReference> requestedByName = Maps.uniqueIndex(internalByType.get(type),
					BeanReference.toNameFunction());
			for (Map.Entry<String, BeanReference> entry : requestedByName.entrySet()) {
				String name = entry.getKey();
				BeanReference reference = entry.getValue();
				Descriptor descriptor = descriptorsByName.get(name);
				// An existing name is only reported; nothing is added to the translation map.
				if (descriptor != null) {
					fireInternalReferenceAlreadyExists(reference);
				}
				fireReferenceProcessed(reference);
			}
		}
		// Fix local WSM references
		Predicate<BeanReference> isLocal = Predicates.compose(ImportBeanKey.ofType(BeanConstants.TYPE_WSM),
				BeanReference.toKeyFunction());
		// Every external reference of WSM type is translated to the one local WSM without a name
		// lookup, and the name pass below excludes it.
		for (BeanReference reference : Iterables.filter(data.getExternalDependencies(), isLocal)) {
			translationMap.put(reference.getKey(), getLocalWsm());
			fireReferenceProcessed(reference);
		}
		// Check external name references
		Multimap<Short, BeanReference> externalByType = Multimaps.index(
				Iterables.filter(data.getExternalDependencies(), Predicates.not(isLocal)),
				BeanReference.toTypeFunction());
		for (short type : externalByType.keySet()) {
			if (Thread.interrupted()) {
				throw new InterruptedException();
			}
			Map<String, Descriptor> descriptorsByName = Maps.uniqueIndex(beanAccess.getDescriptors(type),
					ImportDescriptor.toName());
			Map<String, BeanReference> requestedByName = Maps.uniqueIndex(externalByType.get(type),
					BeanReference.toNameFunction());
			for (Map.Entry<String, BeanReference> entry : requestedByName.entrySet()) {
				String name = entry.getKey();
				BeanReference reference = entry.getValue();
				Descriptor descriptor = descriptorsByName.get(name);
				// A match maps the imported key to the existing descriptor's type and id; no match
				// is reported and leaves the key untranslated.
				if (descriptor != null) {
					BeanKey key = new BeanKey(descriptor.getType(), descriptor.getId());
					translationMap.put(reference.getKey(), key);
				} else {
					fireExternalReferenceDoesNotExist(reference);
				}
				fireReferenceProcessed(reference);
			}
		}
	}

	/**
	 * Computed once and cached, so the anchor set before the first WSM reference is the one used.
	 * An anchor whose parent id 7 resolves to a WSM yields that WSM's id; reaching parent id 0
	 * without a WSM, or a non-controllable anchor, falls back to the default id.
	 */
	private BeanKey getLocalWsm() throws DataException {
		if (localWsm == null) {
			int wsmId = 0;
			if (anchor instanceof ControllableDescriptor) {
				ControllableDescriptor controllable = (ControllableDescriptor) anchor;
				while ((controllable.getType() != BeanConstants.TYPE_WSM) && (controllable.getParentId() != 0)) {
					controllable = beanAccess.getControllable(controllable.getParentId());
				}
				if (controllable.getType() == BeanConstants.TYPE_WSM) {
					wsmId = controllable.getId();
				}
			}
			if (wsmId == 0) {
				wsmId = beanAccess.getDefaultWsmId();
			}
			this.localWsm = new BeanKey(BeanConstants.TYPE_WSM, wsmId);
		}
		return localWsm;
	}

	public Map<BeanKey, BeanKey> getTranslationMap() {
		return translationMap;
	}

	private void fireExternalReferenceDoesNotExist(BeanReference reference) {
		for (ImportBeanCheckerListener listener : listeners) {
			listener.externalReferenceDoesNotExist(reference);
		}
	}

	private void fireInternalReferenceAlreadyExists(BeanReference reference) {
		for (ImportBeanCheckerListener listener : listeners) {
			listener.internalReferenceAlreadyExists(reference);
		}
	}

	private void fireReferenceProcessed(BeanReference reference) {
		for (ImportBeanCheckerListener listener : listeners) {
			listener.referenceProcessed(reference);
		}
	}
}
