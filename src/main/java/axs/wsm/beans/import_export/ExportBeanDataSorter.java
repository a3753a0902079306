/*
 * Collects the beans to export and orders them so that each bean comes after the beans it depends
 * on. addObject seeds a queue through addReference; sort() first builds the byte-id and
 * authorization lookups, then drains the queue with a depth-first walk that loads each bean, lets
 * it write its properties and references through ExportReferenceWriter, and sorts its exported
 * first-pass references before adding it to the insertion-ordered resolved map. getData is valid
 * only after sorting and returns the ordered properties, the renamed internal references and the
 * never-resolved references as external ones. The reference filter must be set before any object
 * is added.
 */
package axs.wsm.beans.import_export;

import axs.interfaces.import_export.BasicReferenceWriter;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.object.beans.BeanKey;
import axs.wsm.beans.AuthorizationBean;
import axs.wsm.beans.AuthorizationLevelItem;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.ExtAxsBean;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.ExtFieldDeviceBean;
import axs.wsm.beans.ExtIOPortBean;
import axs.wsm.data.DataException;
import axs.wsm.descriptor.CardEncodingDescriptor;
import axs.wsm.descriptor.CardFormatDescriptor;
import axs.wsm.descriptor.ControllableDescriptor;
import axs.wsm.descriptor.Descriptor;

import com.google.common.base.Function;
import com.google.common.base.Functions;
import com.google.common.base.Preconditions;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Queues;
import com.google.common.collect.Sets;
import com.google.common.collect.Table;
import com.google.common.primitives.Ints;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class ExportBeanDataSorter
  {

  private final ExportBeanAccess beanAccess;

  private final ImmutableSet<ExportedOptionals> exportedTypes;
 
  private final Function<String, String> nameSubstitution;
  
  /**
   * Keys whose sort call is still running, that is the current recursion path; meeting a dependent
   * in this set means a cycle.
   */
  private final Set<BeanKey> unresolved = Sets.newHashSet(); 
  
  /**
   * Linked map, so iteration order is dependency order: a key is put here only after all its
   * exported dependents are already present.
   */
  private final Map<BeanKey, Map<String, Serializable>> resolved = Maps.newLinkedHashMap();
  
  /**
   * FIFO of exported keys waiting to be sorted; it keeps growing during sort() as processed beans
   * reference more objects.
   */
  private final Queue<BeanKey> unvisited = Queues.newArrayDeque();
  
  /**
   * Every key ever referenced, exported or not; it makes addObject and addReference create each
   * reference only once, and its keys missing from resolved become the external dependencies in
   * getData.
   */
  private final Map<BeanKey, BeanReference> beanRefs = Maps.newHashMap();
  
  /**
   * Maps the type and byte id of card formats and card encodings to their full bean keys, so byte
   * references can be turned into bean references.
   */
  private final Map<ByteKey, BeanKey> byteIdObjects = Maps.newHashMap();

  /**
   * Authorizations not yet pulled into the export; a null value means the bean has not been loaded
   * yet, and an entry is removed once a terminal referencing it is exported.
   */
  private final Map<BeanKey, AuthorizationBean> unexportedAuthorizations = Maps.newHashMap();

  /**
   * Maps type and substituted name to the key that claimed it, to detect two beans of one type
   * whose names become equal after substitution.
   */
  private final Table<Short, String, BeanKey> nameCollisionTable = HashBasedTable.create();

  /**
   * Descriptors by key, filled by addReference and initAuthorizations, so the writer and the
   * authorization scan can skip a lookup through beanAccess.
   */
  private final Map<BeanKey, Descriptor> descriptorCache = Maps.newHashMap();
  
  /**
   * Copy-on-write, so a listener may add or remove listeners during a callback without disturbing
   * the loop that fires it.
   */
  private final List<ExportBeanListener> listeners = new CopyOnWriteArrayList<ExportBeanListener>();
  
  private Predicate<Descriptor> internalReferenceFilter = Predicates.alwaysTrue();
  
  
  public ExportBeanDataSorter(ExportBeanAccess beanAccess, 
      ImmutableSet<ExportedOptionals> exportedTypes,
      Function<String, String> nameSubstitution)
    {
    this.beanAccess = Preconditions.checkNotNull(beanAccess);
    this.exportedTypes = Preconditions.checkNotNull(exportedTypes);
    this.nameSubstitution = Preconditions.checkNotNull(nameSubstitution);
    }
  
  public void addListener(ExportBeanListener exportBeanListenter)
    {
    listeners.add(exportBeanListenter);
    }
  public void removeListener(ExportBeanListener exportBeanListenter)
    {
    listeners.remove(exportBeanListenter);
    }
  
  /** 
   * @param filter A predicate that includes objects to consider internal to the sorted bean exports. 
   * Default is to consider all objects internal. Predicate is checked when adding object references.
   *  
   * @throws IllegalStateException if the filter is changed after any references have been added.
   */
  public void setInternalReferenceFilter(Predicate<Descriptor> filter)
    {
    // Guarding on beanRefs keeps every reference judged by the same filter; a null filter resets
    // to accepting all descriptors.
    Preconditions.checkState(beanRefs.isEmpty(), "Reference filters must be set before adding any objects.");
    if (filter == null)
      {
      filter = Predicates.alwaysTrue();
      }
    internalReferenceFilter = filter;
    }
  
  /**
   * Both conditions must hold: the type must be exportable under the chosen optionals and the
   * filter must accept the descriptor; this decides both queueing and which references become
   * dependencies.
   */
  private boolean isExported(Descriptor descriptor)
    {
    return BeanImportExport.isExportable(descriptor.getType(), exportedTypes) && internalReferenceFilter.apply(descriptor);
    }
  
  private boolean isIgnored(short type)
    {
    return BeanImportExport.isIgnored(type, exportedTypes);
    }
  
  public void addObject(Descriptor descriptor) throws DataException
    {
    BeanKey key = toKey(descriptor);
    if (beanRefs.containsKey(key))
      return;

    // For type 8 the object itself is not added; only its children that pass isExported are, and
    // other children are skipped without error.
    if (key.type == 8)
    	{
    	for (Descriptor child : beanAccess.getChildren(key))
    		{
    	  if (isExported(child))
    	    {
    	    addReference(toKey(child), child);
    	    }
    		}
    	}
    else
    	{
    	// Unlike children, a directly added object that is not exported is rejected with an
    	// IllegalArgumentException.
    	if (!isExported(descriptor))
    	  throw new IllegalArgumentException("Invalid type: " + BeanUtils.getTypeName(descriptor.getType()));
      
    	addReference(key, descriptor);
    	}
    }


  public void sort() throws DataException, InterruptedException
    {
    // Both lookups are rebuilt before the walk because the writer and the authorization scan read
    // them while beans are processed.
    initByteIds();
    initAuthorizations();
    while (!unvisited.isEmpty())
      {
      BeanKey key = unvisited.remove();
      // A queued key may already have been sorted by recursion from an earlier bean, so it is
      // skipped here rather than sorted twice.
      if (isUnprocessed(key))
        {
        sort(key);
        }
      }
    }


  private void sort(BeanKey beanKey) throws DataException, InterruptedException
    {
    // Checked once per bean so a long export can be cancelled; Thread.interrupted also clears the
    // thread's flag.
    if (Thread.interrupted())
      throw new InterruptedException();

    // Marking the key before processing is what lets a dependent that leads back here be seen as a
    // cycle.
    unresolved.add(beanKey);
    
    fireBeanProcessing(beanKey);

    Set<BeanKey> dependents = Sets.newHashSet();
    Map<String, Serializable> properties = Maps.newLinkedHashMap();
    
    processBean(beanKey, dependents, properties);
    
    // Only first-pass references that pass isExported arrive here; children and authorizations
    // added through addReference are queued instead, and are sorted later unless reached here
    // first.
    for (BeanKey dependent : dependents)
      {
      if (!resolved.containsKey(dependent))
        {
        // Example: A references B and B references A; sort(A) marks A, recurses into B, finds A
        // still unresolved and throws with references for B and A.
        if (unresolved.contains(dependent))
          {
          // circular reference between the two beans
          throw new DataException(89, 
              new BeanReference[] { beanRefs.get(beanKey), beanRefs.get(dependent) });
          }
        sort(dependent);
        }
      }

    unresolved.remove(beanKey);
    // Resolving only after every dependent gives the insertion order that getData reports as the
    // internal dependency list.
    resolved.put(beanKey, properties);
    
    fireBeanProcessed(beanKey);
    }


	private void processBean(BeanKey key, Set<BeanKey> referenceCollector,
    Map<String, Serializable> properties) throws DataException
    {

		ExtCoreBean bean = beanAccess.getBean(key);
    
		handleChildrenAndSpecialCases(key, bean, referenceCollector, properties);

		// Example: if substitution maps "Door 1" and "Door 2" of one type to the same string, the
		// second bean processed throws, naming both original names.
		String name = nameSubstitution.apply(bean.getName());
		BeanKey existing = nameCollisionTable.put(key.type, name, key);
		if (existing != null)
			throw DataException.duplicatedExportedObjectName(key.type, name, bean.getName(), beanRefs
			    .get(existing).getName());

		// The bean is stored before writeReferences so that the reference properties follow it in
		// this linked map.
		properties.put("@bean", bean);
    bean.writeReferences(new ExportReferenceWriter(referenceCollector, properties));
    }


	private void handleChildrenAndSpecialCases(BeanKey key, ExtCoreBean bean,
      Set<BeanKey> referenceCollector,
      Map<String, Serializable> properties) throws DataException
    {
    // Only ExtAxsBean instances get children, authorizations, parent and address properties; other
    // beans pass through unchanged.
    if (bean instanceof ExtAxsBean)
    	{
    	ExtAxsBean axsBean = (ExtAxsBean)bean;
    	
      for (Descriptor descriptor : beanAccess.getChildren(key))
        {
        addReference(toKey(descriptor), descriptor);
        }
      
      if (BaseBeanMetaData.isAccessControlTerminal(key.type))
        {
        exportRelatedAuthorizations(axsBean);
        }

      // The parent is recorded only as a key property for types other than 3 with a positive
      // parent id; it is neither referenced nor made a dependency here.
      if (key.type != 3 && axsBean.getParentId() > 0)
        {
        properties.put("@parent", toKey(beanAccess.getControllable(axsBean.getParentId())));
        }
      
			if (axsBean instanceof ExtIOPortBean)
				{
				properties.put("@ioPort", ((ExtIOPortBean)axsBean).getIoxPortAddress());
				}

			if (axsBean instanceof ExtFieldDeviceBean)
				{
				ExtFieldDeviceBean net = (ExtFieldDeviceBean)axsBean;
				// The serial address is stored only for RS485 devices.
				if (net.isRS485())
					{
					properties.put("@serialAddress", net.getSerialAddress());
					}
				}
    	}
    }


  /**
   * Scans the remaining authorizations at the bean's site and queues every one whose definition
   * lists this terminal's id; a matched entry is removed so later terminals do not check it again.
   */
  private void exportRelatedAuthorizations(ExtAxsBean axsBean) throws DataException
    {
    Iterator<Map.Entry<BeanKey, AuthorizationBean>> iterator = unexportedAuthorizations.entrySet().iterator();
   
    while (iterator.hasNext())
      {
      Map.Entry<BeanKey, AuthorizationBean> entry = iterator.next();  
      BeanKey key = entry.getKey();
      // Never null here, because initAuthorizations cached a descriptor for every key it put in
      // the map.
      Descriptor descriptor = descriptorCache.get(key);
      
      if (descriptor.getSite() != axsBean.getSite())
        continue;
      
      // Authorization beans are loaded only when a terminal on the same site needs them, and the
      // loaded bean replaces the null placeholder.
      if (entry.getValue() == null)
        entry.setValue((AuthorizationBean)beanAccess.getBean(key));

      AuthorizationLevelItem[] items = entry.getValue().getDefinition();
      for (AuthorizationLevelItem item : items)
        {
        if (Ints.indexOf(item.getTerminalIds(), axsBean.getId()) >= 0)
          {
          addReference(key, descriptor);
          iterator.remove();
          // One matching item is enough, so the remaining items of this authorization are not
          // checked.
          break;
          }
        }
      }
    }


  /**
   * Only descriptors of the matching descriptor class are kept from each lookup; when two objects
   * share a type and byte id, the later one replaces the earlier in the map.
   */
  private void initByteIds() throws DataException
    {
    byteIdObjects.clear();
    
			{ // CardFormats
			Iterable<CardFormatDescriptor> cardFormats = Iterables.filter(
			    beanAccess.getDescriptors(BeanConstants.TYPE_CARD_FORMAT), CardFormatDescriptor.class);
			for (CardFormatDescriptor cardFormat : cardFormats)
				{
				ByteKey byteKey = new ByteKey(cardFormat.getType(), cardFormat.getCardFormatId());
				byteIdObjects.put(byteKey, new BeanKey(cardFormat.getType(), cardFormat.getId()));
				}
			}

			{ // CardEncodings
			Iterable<CardEncodingDescriptor> cardFormats = Iterables.filter(
			    beanAccess.getDescriptors(BeanConstants.TYPE_CARD_ENCODING), CardEncodingDescriptor.class);
			for (CardEncodingDescriptor cardEncoding : cardFormats)
				{
				ByteKey byteKey = new ByteKey(cardEncoding.getType(), cardEncoding.getCardEncodingId());
				byteIdObjects.put(byteKey, new BeanKey(cardEncoding.getType(), cardEncoding.getId()));
				}
			}
    }
  
  
  private void initAuthorizations() throws DataException
    {
    unexportedAuthorizations.clear();
    
    // Authorizations are collected only when the AUTHORIZATIONS option is selected, since
    // isIgnored holds for every type in the unselected optionals.
    if (!isIgnored(BeanConstants.TYPE_AUTHORIZATION))
      {
      Collection<Descriptor> descriptors = beanAccess.getDescriptors(BeanConstants.TYPE_AUTHORIZATION);
      for (Descriptor descriptor : descriptors)
        {
        BeanKey key = toKey(descriptor);
        unexportedAuthorizations.put(key, null);
        descriptorCache.put(key, descriptor);
        }
      }
    }
  
  
	/**
	 * The first descriptor seen for a key names the reference and is cached; every call may still
	 * queue the key, but only when it is exported, not yet sorted or being sorted, and not already
	 * queued.
	 */
	private BeanReference addReference(BeanKey key, Descriptor descriptor)
	  {
    BeanReference ref = beanRefs.get(key);
    if (ref == null)
			{
      ref = new BeanReference(key, descriptor.getName(), descriptor.getDescription());
			beanRefs.put(key, ref);
			descriptorCache.put(key, descriptor);
			}

		if (isExported(descriptor) && isUnprocessed(key) && !unvisited.contains(key))
			{
			unvisited.add(key);
      fireBeanQueued(ref);
			}

		return ref;
	  }
	
  
  private boolean isUnprocessed(BeanKey key)
    {
    return !unresolved.contains(key) && !resolved.containsKey(key);
    }
  
  
	private BeanKey toKey(Descriptor descriptor)
	  {
	  return new BeanKey(descriptor.getType(), descriptor.getId());
	  }


	
	/** 
	 * @throws IllegalStateException if data is not yet completely sorted. 
	 */
	public ImportExportData getData()
	  {
	  // Both collections are empty only once sort() has drained the queue and every recursion has
	  // returned.
	  if (!unvisited.isEmpty() || !unresolved.isEmpty())
	    throw new IllegalStateException("Data not yet sorted.");
	  
    ImportExportData sortedData = new ImportExportData();
    // The properties move into a plain HashMap, so their order is not kept there; the ordered list
    // below carries the dependency order.
    sortedData.setProperties(Maps.newHashMap(resolved));
    
    // Each resolved key is looked up in beanRefs and then renamed by the same substitution used
    // for the name collision check.
    Function<BeanKey, BeanReference> nameMapper = Functions.compose(
        BeanReference.changeNameFunction(nameSubstitution), Functions.forMap(beanRefs));
    
    sortedData.setInternalDependencies(Lists.newArrayList(Collections2.transform(resolved.keySet(), nameMapper)));
    
    // External references keep their original names; they are keys referenced but never sorted,
    // for example unexported types or descriptors rejected by the filter.
    sortedData.setExternalDependencies(
        Sets.newHashSet(Maps.filterKeys(beanRefs, Predicates.not(Predicates.in(resolved.keySet()))).values()));
    
    return sortedData;
	  }
	
	
  private void fireBeanQueued(BeanReference beanRef)
    {
    for (ExportBeanListener listener : listeners)
      {
      listener.beanQueued(beanRef);
      }
    }

  private void fireBeanProcessing(BeanKey beanKey)
    {
    Iterator<ExportBeanListener> iter = listeners.iterator();
    if (iter.hasNext())
      {
      // The reference is looked up only when at least one listener exists.
      BeanReference beanRef = beanRefs.get(beanKey);
      do {
        iter.next().beanProcessing(beanRef);
        } while (iter.hasNext());
      }
    }
  
  private void fireBeanProcessed(BeanKey beanKey)
    {
    Iterator<ExportBeanListener> iter = listeners.iterator();
    if (iter.hasNext())
      {
      BeanReference beanRef = beanRefs.get(beanKey);
      do
        {
        iter.next().beanProcessed(beanRef);
        } while (iter.hasNext());
      }
    }
  
	
	/**
	 * Receives the references a bean reports in writeReferences and stores them as keys in its
	 * properties. First-pass references to exported beans also become dependencies that must be
	 * sorted before the bean; second-pass references are only recorded and queued.
	 */
	private final class ExportReferenceWriter
    extends BasicReferenceWriter
    {
    private final Set<BeanKey> dependencies;

    ExportReferenceWriter(Set<BeanKey> depRefColl, Map<String, Serializable> properties)
      {
      super(properties);
      dependencies = depRefColl;
      }

    @Override
    protected ReferenceWriter forSubdata(Map<String, Serializable> subdata)
      {
      // Nested data shares the same dependency set, so references written into subdata still count
      // for the bean being processed.
      return new ExportReferenceWriter(dependencies, subdata);
      }

    @Override
    public void set1stPassBean(String fieldName, int beanId, short beanType)
      {
      // A zero id or an ignored type stores null instead of a reference.
      if (beanId == 0 || isIgnored(beanType))
				{
				setValue(fieldName, null);
				}
			else
				{
				BeanReference ref = setBeanImpl(fieldName, beanId, beanType);
        
        // Not null, because setBeanImpl passed through addReference, which caches a descriptor for
        // each new key.
        Descriptor refDescriptor = descriptorCache.get(ref.getKey());
				if (isExported(refDescriptor))
					dependencies.add(ref.getKey());
				}
      }
    
    
    @Override
    public void set1stPassAxsBean(String fieldName, int axsBeanId)
      {
			if (axsBeanId != 0)
				{
        BeanReference ref = setAxsBeanImpl(fieldName, axsBeanId);

        Descriptor refDescriptor = descriptorCache.get(ref.getKey());
        if (isExported(refDescriptor))
          dependencies.add(ref.getKey());
				}
			else
				{
				setValue(fieldName, null);
				}
      }
    
    @Override
    public void set1stPassByteId(String fieldName, byte byteId, short beanType)
      {
      if (byteId != 0)
        {
        ByteKey byteKey = new ByteKey(beanType, byteId);
        
        BeanKey objectKey = byteIdObjects.get(byteKey);
        if (objectKey == null)
          {
          // DataException is checked, so it leaves these overridden methods as an unchecked
          // exception from toUnchecked.
          throw DataException.nonExistentBean(byteId, beanType).toUnchecked();
          }
        else
          set1stPassBean(fieldName, objectKey.id, beanType);
        }
      else
        setValue(fieldName, null);
      }
    

    @Override
    public void set2ndPassBean(String fieldName, int beanId, short beanType)
      {
      if (beanId == 0 || isIgnored(beanType))
				{
				setValue(fieldName, null);
				}
			else
				{
				// No dependency is recorded, so the referenced bean need not come earlier in the
				// order and no cycle check applies to it.
				setBeanImpl(fieldName, beanId, beanType);
				}
      }
    
    
    @Override
    public void set2ndPassAxsBean(String fieldName, int axsBeanId)
      {
      if (axsBeanId != 0)
				{
        setAxsBeanImpl(fieldName, axsBeanId);
				}
			else
				{
				setValue(fieldName, null);
				}
      }
    
    @Override
    public void set2ndPassByteId(String fieldName, byte byteId, short beanType)
      {
      if (byteId != 0)
        {
        ByteKey byteKey = new ByteKey(beanType, byteId);
        
        BeanKey objectKey = byteIdObjects.get(byteKey);
        if (objectKey == null)
          {
          throw DataException.nonExistentBean(byteId, beanType).toUnchecked();
          }
        else
          set2ndPassBean(fieldName, objectKey.id, beanType);
        }
      else
        setValue(fieldName, null);
      }
    

    /**
     * Uses the cached descriptor before asking beanAccess, adds the reference, which may queue the
     * bean, and stores the BeanKey as the field value.
     */
    private BeanReference setBeanImpl(String fieldName, int id, short beanType)
      {
      try
        {
        BeanKey key = new BeanKey(beanType, id);
        
        Descriptor descriptor = descriptorCache.get(key);
        if (descriptor == null)
          {
          descriptor = beanAccess.getDescriptor(key);
          }
        
        BeanReference beanRef = addReference(key, descriptor);
        
        setValue(fieldName, key);
        
        return beanRef;
        }
      catch (DataException e)
        {
        throw e.toUnchecked();
        }
      }
    
    
    private BeanReference setAxsBeanImpl(String fieldName, int id)
      {
      try
        {
        // The key's type comes from the controllable descriptor, because this reference carries
        // only an id.
        ControllableDescriptor descriptor = beanAccess.getControllable(id);
        
        BeanKey beanKey = toKey(descriptor);
        BeanReference ref = addReference(beanKey, descriptor);
        setValue(fieldName, beanKey);
        
        return ref;
        }
      catch (DataException e)
        {
        throw e.toUnchecked();
        }
      }
    
    
    @Override
    public boolean isMissingBean(int id, short type)
      {
      try
        {
        // A zero id or type, or a key already referenced, counts as present without any lookup.
        if (id != 0 && type != 0)
          {
          BeanKey key = new BeanKey(type, id);
          if (!beanRefs.containsKey(key))
            beanAccess.getDescriptor(key);
          }

        return false;
        }
      catch (DataException e)
        {
        // object not found
        if (e.getErrorCode() == 5)
          return true;
      
        throw e.toUnchecked();
        }
      }
    
    
    @Override
    public boolean isMissingAxsBean(int id)
      {
      try
        {
        // Unlike isMissingBean there is no beanRefs shortcut, so every non-zero id is looked up.
        if (id != 0)
          {
          beanAccess.getControllable(id);
          }

        return false;
        }
      catch (DataException e)
        {
        // object not found
        if (e.getErrorCode() == 5)
          return true;
      
        throw e.toUnchecked();
        }
      }
    }

  }
