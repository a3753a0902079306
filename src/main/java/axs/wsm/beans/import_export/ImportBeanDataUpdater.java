/*
 * Writes an imported set of beans into local storage through ImportBeanAccess, mapping each
 * imported key to a local key. execute first builds a parent-to-children multimap from each bean's
 * "@parent" property and a cache of card format and card encoding byte ids. The first pass gives
 * each bean its local id, reads first-pass references, adjusts FM, FC and IFdLn01CDEF beans, runs
 * the preprocessor and saves it, recording keys of newly created beans and matching children the
 * local store already holds. The second pass reloads each bean and resolves references through the
 * now filled translation map, saving only beans whose references changed. setData and
 * setTranslationMap must be called before execute.
 */
package axs.wsm.beans.import_export;

import axs.interfaces.import_export.BasicReferenceReader;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFMCBean;
import axs.wsm.beans.IFdLn01CDEFBean;
import axs.wsm.data.DataException;
import axs.wsm.data.UncheckedDataException;
import axs.wsm.descriptor.CardEncodingDescriptor;
import axs.wsm.descriptor.CardFormatDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;
import axs.wsm.descriptor.InputOutputDescriptor;

import com.google.common.collect.FluentIterable;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;

import gnu.trove.TByteObjectHashMap;
import gnu.trove.TObjectByteHashMap;
import gnu.trove.TShortObjectHashMap;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class ImportBeanDataUpdater {

	private final ImportBeanAccess beanAccess;
	/**
	 * Sleep after each save; zero or less turns sleeping off, and the one-argument constructor
	 * passes 0.
	 */
	private final int millisecondPause;

	private ImportExportData data;
	private ImportBeanPreProcessor preprocessor = DefaultPreprocessor.NO_OP;
	/**
	 * Imported key to local key; the first pass adds entries for created beans and matched
	 * children, and the reference readers fail on any referenced imported key with no entry.
	 */
	private Map<BeanKey, BeanKey> translationMap;

	private Multimap<BeanKey, BeanKey> importedChildren = HashMultimap.create();
	/**
	 * Local descriptor key to byte id, refilled by initByteIds at the start of execute and again
	 * when getByteId misses.
	 */
	private Map<BeanKey, ByteKey> byteIdObjects = Maps.newHashMap();

	/**
	 * Copy-on-write lets a listener add or remove listeners while a fire loop iterates.
	 */
	private final List<ImportBeanUpdaterListener> listeners = new CopyOnWriteArrayList<ImportBeanUpdaterListener>();


	public ImportBeanDataUpdater(ImportBeanAccess access) {
		this(access, 0);
	}

	public ImportBeanDataUpdater(ImportBeanAccess beanAccess, int millisecondPause) {
		this.beanAccess = beanAccess;
		this.millisecondPause = millisecondPause;
	}

	public void addListener(final ImportBeanUpdaterListener listener) {
		listeners.add(listener);
	}

	public void removeListener(final ImportBeanUpdaterListener listener) {
		listeners.remove(listener);
	}

	public void setData(final ImportExportData data) {
		this.data = data;
	}

	public void setTranslationMap(final Map<BeanKey, BeanKey> map) {
		// The copy means entries added during execute never reach the caller's map.
		this.translationMap = Maps.newHashMap(map);
	}

	public void setPreprocessor(final ImportBeanPreProcessor processor) {
		// Null falls back to the no-op, so execute calls process without a null check.
		this.preprocessor = (processor != null) ? processor : DefaultPreprocessor.NO_OP;
	}


	public void execute() throws DataException, ClassNotFoundException, InterruptedException {
		if (data == null) {
			throw new IllegalStateException("Data not yet set.");
		}
		if (translationMap == null) {
			throw new IllegalStateException("TranslationMap not yet set.");
		}

		initByteIds();
		// The child multimap is complete before any bean is handled, because handleFdLon and
		// findAutomaticChildren look up children of beans that can appear later in the dependency
		// list.
		for (Map.Entry<BeanKey, Map<String, Serializable>> entry: data.getProperties().entrySet()) {
			final BeanKey parentKey = (BeanKey) entry.getValue().get("@parent");
			if (parentKey != null) {
				final BeanKey childKey = entry.getKey();
				importedChildren.put(parentKey, childKey);
			}
		}

		// Readers report failures as UncheckedDataException, which the catch below turns back into
		// the checked DataException.
		try {
			// First Pass
			for (BeanReference reference: data.getInternalDependencies()) {
				// Checked once per bean, so cancelling stops between saves and leaves beans saved
				// so far in place; Thread.interrupted also clears the flag.
				if (Thread.interrupted()) {
					throw new InterruptedException();
				}

				final BeanKey importedKey = reference.getKey();
				final BeanKey localKey = translationMap.get(importedKey);
				final Map<String, Serializable> map = data.getProperties().get(importedKey);
				final ExtCoreBean bean = (ExtCoreBean) map.get("@bean");

				// Id 0 marks the bean as new; the id putBean then returns builds its local key
				// below.
				if (localKey == null) {
					bean.setId(0);
				} else {
					bean.setId(localKey.id);
				}
				bean.setName(reference.getName());

				// First-pass reader: secondPass is false.
				final ImportReferenceReader reader = new ImportReferenceReader(map, false);
				bean.readReferences1stPass(reader);

				// These adjustments run before the preprocessor, so it sees them and can override
				// them.
				handleFmc(bean);
				handleFdLon(bean, importedKey);

				preprocessor.process(bean);
				final int newId = beanAccess.putBean(bean);

				// Only new beans get a key here: imported (type 5, id 17) saved as id 42 becomes
				// (5, 42). findAutomaticChildren then maps imported children onto children already
				// present under the new local bean.
				if (localKey == null) {
					final BeanKey newKey = new BeanKey(importedKey.type, newId);
					translationMap.put(importedKey, newKey);
					findAutomaticChildren(importedKey, newKey);
				}

				fireBeanSaved(reference);

				if (millisecondPause > 0) {
					Thread.sleep(millisecondPause);
				}
			}

			// Second Pass
			for (BeanReference reference: data.getInternalDependencies()) {
				if (Thread.interrupted()) {
					throw new InterruptedException();
				}

				final BeanKey importedKey = reference.getKey();
				final BeanKey localKey = translationMap.get(importedKey);
				final Map<String, Serializable> map = data.getProperties().get(importedKey);
				final ExtCoreBean bean = beanAccess.getBean(localKey);

				final ImportReferenceReader reader = new ImportReferenceReader(map, true);
				bean.readReferences2ndPass(reader);

				// Saves, and pauses, only when the reader reports that a reference changed.
				if (reader.isChanged()) {
					beanAccess.putBean(bean);
				}

				fireBeanUpdated(reference);

				if (millisecondPause > 0 && reader.isChanged()) {
					Thread.sleep(millisecondPause);
				}
			}
		} catch (final UncheckedDataException e) {
			throw e.getChecked();
		}
	}


	/**
	 * FM and FC beans are imported disabled with their original parent id cleared; other types
	 * pass unchanged.
	 */
	private void handleFmc(final ExtCoreBean bean) {
		switch (bean.getType()) {
		case BeanConstants.TYPE_FM:
		case BeanConstants.TYPE_FC:
			final ExtFMCBean fmc = (ExtFMCBean)bean;
			fmc.setEnabled(false);
			fmc.setOriginalParentId(0);
			break;

		default:
			// Do nothing
			break;
		}
	}

	/**
	 * Counts gates under the imported key, and terminals under those gates, from the imported
	 * child multimap: two gates holding 3 and 1 terminals give setGates(2) and setTerminals(4).
	 */
	private void handleFdLon(final ExtCoreBean bean, final BeanKey key) {
		if (bean instanceof IFdLn01CDEFBean) {
			final List<BeanKey> gates = Lists.newArrayList(Iterables.filter(importedChildren.get(key), ImportBeanKey.ofType(BeanConstants.TYPE_GATE)));
			final List<BeanKey> terminals = FluentIterable.from(gates)
					.transformAndConcat(ImportBeanKey.forMultimap(importedChildren))
					.filter(ImportBeanKey.ofType(BeanConstants.TYPE_TERMINAL)).toList();

			final IFdLn01CDEFBean fdLnBean = (IFdLn01CDEFBean)bean;
			fdLnBean.setGates(gates.size());
			fdLnBean.setTerminals(terminals.size());
		}
	}


	/**
	 * Rebuilds the cache from the current card format and card encoding descriptors; the class
	 * filter skips descriptors of any other class.
	 */
	private void initByteIds() throws DataException {
		byteIdObjects.clear();

		for (final CardFormatDescriptor descriptor: Iterables.filter(beanAccess.getDescriptors(BeanConstants.TYPE_CARD_FORMAT), CardFormatDescriptor.class)) {
			byteIdObjects.put(toKey(descriptor), new ByteKey(descriptor.getType(), descriptor.getCardFormatId()));
		}
		for (final CardEncodingDescriptor descriptor: Iterables.filter(beanAccess.getDescriptors(BeanConstants.TYPE_CARD_ENCODING), CardEncodingDescriptor.class)) {
			byteIdObjects.put(toKey(descriptor), new ByteKey(descriptor.getType(), descriptor.getCardEncodingId()));
		}
	}

	/**
	 * Maps imported children of a just-saved bean onto local children that already exist under
	 * localKey, matching I/O children by type and port and FdLon children by serial address and
	 * tree position.
	 */
	private void findAutomaticChildren(final BeanKey importedKey, final BeanKey localKey) throws DataException {
		final short type = importedKey.type;
		// bean types whose input/output children already exist locally
		if (BaseBeanMetaData.isIOX(type) ||
				type == 214 || type == 241 ||
				type == 242 || type == 243 ||
				type == 244 || type == 245 ||
				type == 246 || type == 248 ||
				type == 249 || type == 250 ||
				type == 253 || type == 254) {

			// For these types an imported child of type 6 with "@ioPort" 3 maps to the local type
			// 6 child on port 3; imported children without a match stay untranslated.
			final Iterable<InputOutputDescriptor> children = Iterables.filter(beanAccess.getChildren(localKey), InputOutputDescriptor.class);
			// local children by type, then by port
			final TShortObjectHashMap<TByteObjectHashMap<BeanKey>> map = new TShortObjectHashMap<TByteObjectHashMap<BeanKey>>();
			// Only types 6 and 7 get a port table, and the imported loop below skips other child
			// types.
			map.put((short) 6, new TByteObjectHashMap<BeanKey>());
			map.put((short) 7, new TByteObjectHashMap<BeanKey>());

			for (final InputOutputDescriptor child: children) {
				map.get(child.getType()).put(child.getPort(), toKey(child));
			}

			for (final BeanKey importedChild: importedChildren.get(importedKey)) {
				if (importedChild.type == 6 || importedChild.type == 7) {
					final Map<String, Serializable> externalChildMap = data.getProperties().get(importedChild);
					// byteValue keeps the low 8 bits, matching the byte ports held by the local
					// table.
					final byte externalPort = ((Number)externalChildMap.get("@ioPort")).byteValue();

					final BeanKey localChild = map.get(importedChild.type).get(externalPort);
					if (localChild != null) {
						translationMap.put(importedChild, localChild);
					}
				}
			}
		}

		// FdLon beans match IOX children by serial address, recursing so their own I/O children
		// match too, then match the gate, terminal and identifier tree.
		if (BaseBeanMetaData.isFdLon(type)) {
			final Iterable<ControllableDescriptor> children = Iterables.filter(beanAccess.getChildren(localKey), ControllableDescriptor.class);
			final TByteObjectHashMap<BeanKey> map = new TByteObjectHashMap<BeanKey>();
			for (final ControllableDescriptor child: Iterables.filter(children, ImportDescriptor.IOX())) {
				// Only children that use a serial address can be matched by it.
				if (child.isUsingSerialAddress()) {
					map.put(child.getSerialAddress(), toKey(child));
				}
			}

			for (final BeanKey importedChild: Iterables.filter(importedChildren.get(importedKey), ImportBeanKey.IOX())) {
				final Map<String, Serializable> externalChildMap = data.getProperties().get(importedChild);
				final byte externalAddress = ((Number) externalChildMap.get("@serialAddress")).byteValue();

				final BeanKey localChild = map.get(externalAddress);
				if (localChild != null) {
					translationMap.put(importedChild, localChild);
					// Recursion maps the grandchildren of a matched IOX child against its local
					// counterpart.
					findAutomaticChildren(importedChild, localChild);
				}
			}

			// Records child-to-parent links for local gates, terminals and identifiers under
			// localKey, plus each identifier's serial address.
			final Map<BeanKey, BeanKey> localParents = Maps.newHashMap();
			final TObjectByteHashMap<BeanKey> localIds = new TObjectByteHashMap<BeanKey>();
			for (final ControllableDescriptor gate: Iterables.filter(children, ImportDescriptor.ofType(BeanConstants.TYPE_GATE))) {
				final BeanKey gateKey = toKey(gate);
				localParents.put(gateKey, localKey);

				for (final Descriptor terminal: Iterables.filter(beanAccess.getChildren(gateKey), ImportDescriptor.ofType(BeanConstants.TYPE_TERMINAL))) {
					final BeanKey terminalKey = toKey(terminal);
					localParents.put(terminalKey, gateKey);

					for (final Descriptor identifier: Iterables.filter(beanAccess.getChildren(terminalKey), ImportDescriptor.identifiers())) {
						final BeanKey identifierKey = toKey(identifier);
						final byte address = ((ControllableDescriptor)identifier).getSerialAddress();
						localParents.put(identifierKey, terminalKey);
						localIds.put(identifierKey, address);
					}
				}
			}

			// Builds the same links and addresses from the imported data, reading addresses from
			// "@serialAddress".
			final Map<BeanKey, BeanKey> importedParents = Maps.newHashMap();
			final TObjectByteHashMap<BeanKey> importedIds = new TObjectByteHashMap<BeanKey>();
			for (final BeanKey gateKey: Iterables.filter(importedChildren.get(importedKey), ImportBeanKey.ofType(BeanConstants.TYPE_GATE))) {
				importedParents.put(gateKey, importedKey);

				for (final BeanKey terminalKey: Iterables.filter(importedChildren.get(gateKey), ImportBeanKey.ofType(BeanConstants.TYPE_TERMINAL))) {
					importedParents.put(terminalKey, gateKey);

					for (final BeanKey identifierKey: Iterables.filter(importedChildren.get(terminalKey), ImportBeanKey.identifiers())) {
						final Map<String, Serializable> externalChildMap = data.getProperties().get(identifierKey);
						final byte address = ((Number) externalChildMap.get("@serialAddress")).byteValue();
						importedParents.put(identifierKey, terminalKey);
						importedIds.put(identifierKey, address);
					}
				}
			}

			// Both trees are turned into FdLnTreeKey maps; an imported node whose tree key equals
			// a local node's key is translated to that local node.
			final ImmutableBiMap<BeanKey, FdLnTreeKey> localKeyMap = FdLnTreeKey.generateKeyMap(localParents, localIds);
			final ImmutableBiMap<BeanKey, FdLnTreeKey> importedKeyMap = FdLnTreeKey.generateKeyMap(importedParents, importedIds);
			for (final BeanKey importedChildKey: importedKeyMap.keySet()) {
				final FdLnTreeKey fdLnKey = importedKeyMap.get(importedChildKey);
				final BeanKey localChildKey = localKeyMap.inverse().get(fdLnKey);
				if (localChildKey != null) {
					translationMap.put(importedChildKey, localChildKey);
				}
			}
		}
	}

	/**
	 * Descriptor type and id become a BeanKey, the form used by every map here.
	 */
	private BeanKey toKey(final Descriptor descriptor) {
		return new BeanKey(descriptor.getType(), descriptor.getId());
	}


	private void fireBeanSaved(final BeanReference beanReference) {
		for (ImportBeanUpdaterListener listener: listeners) {
			listener.beanSaved(beanReference);
		}
	}

	private void fireBeanUpdated(final BeanReference beanReference) {
		for (ImportBeanUpdaterListener listener: listeners) {
			listener.beanUpdated(beanReference);
		}
	}


	/**
	 * A one-constant enum gives a single shared no-op preprocessor.
	 */
	@SuppressWarnings("unused")
	private enum DefaultPreprocessor implements ImportBeanPreProcessor {
		NO_OP {
			@Override
			public void process(ExtCoreBean bean) {}
		}
	}


	/**
	 * Resolves imported references inside bean property maps through translationMap and
	 * byteIdObjects; lookup failures are thrown unchecked and execute turns them back into
	 * DataException.
	 */
	private final class ImportReferenceReader extends BasicReferenceReader {

		public ImportReferenceReader(final Map<String, Serializable> map, final boolean secondPass) {
			super(map, secondPass);
		}


		@Override
		protected BasicReferenceReader forSubdata(final Map<String, Serializable> map) {
			// Nested property maps keep the pass of their parent reader.
			return new ImportReferenceReader(map, isSecondPass());
		}

		/**
		 * A missing reference or imported id 0 yields 0; a reference with no translation fails,
		 * otherwise the local id is returned and checkChange is told whether it is nonzero.
		 */
		@Override
		public int getBeanId(final String propertyName) {
			final BeanKey importedBeanKey = getImportedBeanKey(propertyName);
			if (importedBeanKey == null || importedBeanKey.id == 0) {
				return 0;
			}

			final BeanKey key = translationMap.get(importedBeanKey);
			if (key == null) {
				throw DataException.nonExistentBean(0, importedBeanKey.type, "Property " + propertyName).toUnchecked();
			}

			checkChange(key.id != 0);
			return key.id;
		}

		/**
		 * Same rules as getBeanId but yields the whole local key, or null when there is no
		 * reference.
		 */
		@Override
		public BeanKey getBeanKey(final String propertyName) {
			final BeanKey importedBeanKey = getImportedBeanKey(propertyName);
			if (importedBeanKey == null || importedBeanKey.id == 0) {
				return null;
			}

			final BeanKey key = translationMap.get(importedBeanKey);
			if (key == null) {
				throw DataException.nonExistentBean(0, importedBeanKey.type, "Property " + propertyName).toUnchecked();
			}

			checkChange(key.id != 0 || key.type != 0);
			return key;
		}

		/**
		 * Translates the key and then looks up its byte id; on a miss with a known translation the
		 * cache is reloaded once, since this import may have created the descriptor. A missing
		 * translation or a still-missing byte id fails.
		 */
		@Override
		public byte getByteId(final String propertyName) {
			final BeanKey importedBeanKey = getImportedBeanKey(propertyName);
			if (importedBeanKey == null || importedBeanKey.id == 0) {
				return 0;
			}

			final BeanKey beanKey = translationMap.get(importedBeanKey);
			ByteKey byteKey = byteIdObjects.get(beanKey);
			if (byteKey == null && beanKey != null) {
				// The bean may have been created by this import; reload the byte ids.
				try {
					initByteIds();
				} catch (final DataException e) {
					throw e.toUnchecked();
				}
				byteKey = byteIdObjects.get(beanKey);
			}
			if (byteKey == null) {
				throw DataException.nonExistentBean(0, importedBeanKey.type, "Property " + propertyName).toUnchecked();
			}

			checkChange(byteKey.byteId != 0);
			return byteKey.byteId;
		}

	}

}
