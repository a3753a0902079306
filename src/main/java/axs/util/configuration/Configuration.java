package axs.util.configuration;

import axs.util.configuration.meta.DeprecatedType;
import axs.util.configuration.meta.Type;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.awt.Color;
import java.io.IOException;
import java.io.Reader;
import java.io.Serializable;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

/**
 * Represents a configuration file. A configuration file contains key-value
 * pairs ({@link Property}) as well as declarations of value types
 * ({@link TypeMetadata}).
 * <p>
 * Multiple {@link KeyedElement KeyedElements} with the same key are supported
 * as well.
 * <p>
 * This class works analogously to {@link Properties}.
 * 
 * @see Properties
 * @see KeyedElement
 */
public class Configuration implements Serializable, Cloneable {
	
	private static final long serialVersionUID = 6539599616510861430L;

	/**
	 * {@link Property Properties} and {@link TypeMetadata}.
	 */
	private List<Element> elements;

	/**
	 * Auxiliary data structure for properties access.
	 */
	private Properties properties;

	/**
	 * Auxiliary data structure for type metadata access.
	 */
	private Map<String, Type> typeMetadata;

	/**
	 * Instantiates an empty configuration.
	 */
	public Configuration() {
		elements = new LinkedList<>();
		properties = new Properties();
		// The type map is built lazily from the elements by extractTypeMetadata; null means not
		// yet extracted, and mergeTypeMetadata then leaves type elements untouched.
		typeMetadata = null;
	}
	
	/**
	 * Instantiates a configuration filled with data of another configuration. A
	 * deep copy is made.
	 * 
	 * @param configuration
	 *        a configuration to copy data from; used for cloning
	 */
	public Configuration(final Configuration configuration) {
		// The type map stays null unless the source has one, so a copy extracts its own map
		// lazily, just as the source would.
		elements = new LinkedList<>();
		typeMetadata = null;

		if (configuration != null) {
			for (Element element : configuration.elements) {
				// Each element is copied so that later edits through the copy's merge methods do
				// not alter elements of the source.
				elements.add(element.copy());
			}
			// The clone of the property database is shallow, but keys and values are strings, so
			// the two configurations do not share mutable state.
			properties = (Properties) configuration.properties.clone();
			if (configuration.typeMetadata != null) {
				// Type values are shared with the source; only the map itself is new.
				typeMetadata = new HashMap<>(configuration.typeMetadata);
			}
		} else {
			// A null source gives the same state as the no-argument constructor.
			properties = new Properties();
		}
	}

	/**
	 * Creates a deep copy of this configuration.
	 * 
	 * @return new Configuration
	 */
	@Override
	public Configuration clone() {
		return new Configuration(this);
	}

	/**
	 * Returns all properties in a {@link Properties} object.
	 * 
	 * @return {@link Properties}
	 */
	public Properties getProperties() {
		// This is the live database, not a copy; writes to it are seen by isChanged and moved into
		// the elements on the next store or sort.
		return properties;
	}

	/**
	 * Returns a list of all property keys.
	 * 
	 * @return {@link java.util.List}
	 */
	public List<String> getPropertyNames() {
		List<String> list = new ArrayList<>(properties.size());
		Set<String> listedKeys = new HashSet<>();
		
		// Keys come from the elements in their order, each key once, followed by keys present
		// only in the database.
		for (final Property property : new ClassFilterIterable<>(elements, Property.class)) {
			if (listedKeys.add(property.getKey())) {
				list.add(property.getKey());
			}
		}
		for (final String key : properties.stringPropertyNames()) {
			if (listedKeys.add(key)) {
				list.add(key);
			}
		}
		
		return list;
	}

	/**
	 * Returns all {@link Element elements} of this configuration as an
	 * unmodifiable list.
	 * 
	 * @return a {@link List} of the elements of this configuration
	 */
	public List<Element> getElements() {
		return Collections.unmodifiableList(elements);
	}

	/**
	 * Replaces the property database of this configuration with
	 * <code>newProperties</code>; <code>null</code> results in an empty one.
	 * 
	 * @param newProperties {@link Properties}
	 */
	public void setProperties(final Properties newProperties) {
		properties = newProperties == null ? new Properties() : newProperties;
	}

	/**
	 * Sorts all {@link KeyedElement KeyedElements} of this configuration by
	 * their keys. Other {@link Element elements} are removed from the
	 * configuration. The sorting is stable.
	 * 
	 * @param keyOrder
	 *        defines the order by which {@link Property properties} and {@link TypeMetadata type metadata} are sorted
	 */
	public void sort(final Comparator<? super String> keyOrder) {
		// Both databases are merged first, so edits made since loading survive the rebuild of the
		// element list below.
		mergeProperties();
		mergeTypeMetadata();

		/*
		 * Collect KeyedElements and sort them.
		 */
		List<KeyedElement> keyedElements = new ArrayList<>(elements.size());
		
		// Only keyed elements are collected; every other element is dropped when the list is
		// rebuilt.
		for (final KeyedElement keyedElement : new ClassFilterIterable<>(elements, KeyedElement.class)) {
			keyedElements.add(keyedElement);
		}
		
		// Collections.sort is stable, so elements with equal keys and the same kind keep their
		// relative order.
		Collections.sort(keyedElements, new Comparator<KeyedElement>() {
			
			/**
			 * First compares <code>KeyedElement</code>s by key. If their keys are
			 * the same, <code>TypeMetadata</code> is sorted before
			 * <code>Property</code>.
			 * 
			 * @see Comparator#compare(Object, Object)
			 */
			@Override
			public int compare(final KeyedElement element1, final KeyedElement element2) {
				final int keyDifference = keyOrder.compare(element1.getKey(), element2.getKey());
				if (keyDifference != 0) {
					return keyDifference;
				} else {
					final boolean element1IsTypeMetadata = element1 instanceof TypeMetadata;
					final boolean element2IsTypeMetadata = element2 instanceof TypeMetadata;
					// For equal keys, type metadata sorts before the property, so a type
					// declaration is written ahead of the value it describes.
					return element1IsTypeMetadata == element2IsTypeMetadata ? 0 : element1IsTypeMetadata ? -1 : 1;
				}
			}
		});

		/*
		 * Replace the elements by the sorted keyed elements.
		 */
		elements.clear();
		// The same list object is refilled rather than replaced, so iterators taken before the
		// sort fail fast instead of silently reading a stale list.
		elements.addAll(keyedElements);
	}

	// TypeMetadata access -----------------------------------------------------

	/**
	 * Returns the type metadata of this configuration in a {@link Map}. On
	 * first access it is extracted from the elements of this configuration.
	 * <p>
	 * The returned map is not a copy. Changes to it are applied to the
	 * elements of this configuration when merging.
	 * 
	 * @return a {@link Map} of mapping keys to types
	 */
	public Map<String, Type> getTypeMetadata() {
		// The map is built on first call only; later calls return the same map even if the
		// elements have since changed.
		extractTypeMetadata();

		return typeMetadata;
	}

	/**
	 * Sets a map of type meta data. Changes on this configuration may lead to
	 * incorrect values.
	 * 
	 * @param typeMetadata
	 *        a {@link Map} of mapping keys to types
	 */
	public void setTypeMetadata(final Map<String, Type> typeMetadata) {
		// The map is used as given and only reconciled with the elements on store or sort; null
		// makes the next access rebuild it from the elements.
		this.typeMetadata = typeMetadata;
	}

	// Loading/Storing ---------------------------------------------------------

	/**
	 * Loads the configuration from the given element list.
	 * 
	 * @param newElements
	 *        the elements to be loaded
	 */
	public void loadElements(final List<Element> newElements) {
		// A defensive copy of the list is taken, so later changes to the caller's list do not
		// reach this configuration.
		elements = newElements == null ? new LinkedList<Element>() : new LinkedList<>(newElements);
		// Values are added to the existing database without clearing it, so keys loaded earlier
		// and absent from the new elements remain and will be written back as new properties by
		// mergeProperties.
		extractProperties();
		// The cached type map is dropped so it is rebuilt from the new elements on next access.
		typeMetadata = null;
	}

	/**
	 * Loads this configuration from a reader.
	 * <p>
	 * This method acquires no lock on <code>reader</code>.
	 * 
	 * @param reader {@link Reader}
	 * @exception IOException
	 *            {@link IOException}
	 */
	public void load(final Reader reader) throws IOException {
		ConfigurationReader configurationReader = new ConfigurationReader(reader);
		elements = configurationReader.load();
		// As with loadElements, the database is not cleared before the loaded values are added.
		extractProperties();
		typeMetadata = null;
	}

	/**
	 * Writes this configuration, including its type metadata, to a writer.
	 * <p>
	 * This method acquires no lock on <code>writer</code>.
	 * 
	 * @param writer {@link Writer}
	 * @exception IOException
	 *            {@link IOException}
	 */
	public void store(final Writer writer) throws IOException {
		// Both merges must run before writing, since the writer only sees the element list and
		// would otherwise write stale values.
		mergeProperties( );
		mergeTypeMetadata( );
		
		ConfigurationWriter configurationWriter= new ConfigurationWriter(
			writer,
			elements
		) ;
		configurationWriter.store( );
	}

	/**
	 * Merges this configuration with <code>configuration</code>. The following
	 * changes are made:
	 * <ul>
	 * <li>{@link DeprecatedType deprecated keys} are removed,
	 * <li>updated properties are set,
	 * <li>new properties are added.
	 * </ul>
	 * Obsolete properties are not removed. Obsolete properties are properties in
	 * this configuration that do not exist in <code>configuration</code> and
	 * that are not deprecated.
	 * 
	 * @param configuration {@link Configuration}
	 */
	public void merge(final Configuration configuration) {
		/*
		 * First remove loaded deprecated keys.
		 */
		Set<String> deprecatedKeys = Sets.newHashSet();
		// Reading the type metadata here builds this configuration's map if it has not been built
		// yet; only this configuration's deprecated markers are consulted, not those of the
		// argument.
		for (Map.Entry<String, Type> metadataElement : getTypeMetadata().entrySet()) {
			if (metadataElement.getValue() instanceof DeprecatedType) {
				deprecatedKeys.add(metadataElement.getKey());
				// Only the database entry is removed; the element goes on the next store or sort.
				removeProperty(metadataElement.getKey());
			}
		}

		// immutableCopy snapshots both key sets, because the loops below change this database and
		// a live Sets view would change under iteration.
		ImmutableSet<String> oldKeys = Sets.difference(getProperties().stringPropertyNames(), deprecatedKeys).immutableCopy();
		ImmutableSet<String> newKeys = Sets.difference(configuration.getProperties().stringPropertyNames(), deprecatedKeys).immutableCopy();

		/*
		 * Update values of existing attributes.
		 */
		for (String key : Sets.intersection(oldKeys, newKeys)) {
			// A key present in both keeps its own type metadata; only the value is taken from the
			// argument.
			setProperty(key, configuration.getProperty(key));
		}

		/*
		 * Add new attributes.
		 */
		TreeSet<String> newKeysOnly = Sets.newTreeSet(Sets.difference(newKeys, oldKeys));
		for (String newKey : newKeysOnly) {
			addProperty(newKey, configuration.getProperty(newKey));
			if (configuration.getTypeMetadata().containsKey(newKey)) {
				addTypeMetadata(newKey, configuration.getTypeMetadata().get(newKey));
			} else {
				// A stale type entry left in this configuration for a key that is new here is
				// dropped when the argument has no type for it.
				getTypeMetadata().remove(newKey);
			}
		}
	}

	// Get/Set/Add/Check properties --------------------------------------------

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration. If the <code>key</code> does not exist, the value of
	 * <code>defaultValue</code> is set as a value for this key.
	 * 
	 * @param key key to search for
	 * @param defaultValue default property value
	 * @return the property value
	 */
	public boolean checkProperty(final String key, final boolean defaultValue) {
		// Boolean.valueOf yields false for any text other than "true" in any case; unlike the
		// numeric variants, an unparsable value is not replaced by the default.
		return Boolean.valueOf(checkProperty(key, String.valueOf(defaultValue)));
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration. If the <code>key</code> does not exist or its value is not
	 * a number, the value of <code>defaultValue</code> is set as a value for
	 * this key.
	 * 
	 * @param key key to search for
	 * @param defaultValue default property value
	 * @return the property value
	 * @see String#valueOf(int)
	 * @see Integer#parseInt(String)
	 */
	public int checkProperty(final String key, final int defaultValue) {
		try {
			// A missing key is first stored as the decimal text of the default, so parsing that
			// text cannot fail.
			return Integer.parseInt(checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException exception) {
			// An unparsable stored value is overwritten with the default so the next lookup finds
			// a valid number.
			setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration. If the <code>key</code> does not exist or its value is not
	 * a number, the value of <code>defaultValue</code> is set as a value for
	 * this key.
	 * 
	 * @param key key to search for
	 * @param defaultValue default property value
	 * @return the property value
	 * @see String#valueOf(long)
	 * @see Long#parseLong(String)
	 */
	public long checkProperty(final String key, final long defaultValue) {
		try {
			return Long.parseLong(checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException exception) {
			setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration. If the <code>key</code> does not exist or its value is not
	 * a number, the value of <code>defaultValue</code> is set as a value for
	 * this key.
	 * 
	 * @param key key to search for
	 * @param defaultValue default property value
	 * @return the property value
	 * @see String#valueOf(double)
	 * @see Double#parseDouble(String)
	 */
	public double checkProperty(final String key, final double defaultValue) {
		try {
			return Double.parseDouble(checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException exception) {
			setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration. If the <code>key</code> does not exist or its value is not
	 * a number, the value of <code>defaultValue</code> is set as a value for
	 * this key.
	 * 
	 * @param key key to search for
	 * @param defaultValue default property value
	 * @return the property value
	 * @see String#valueOf(float)
	 * @see Float#parseFloat(String)
	 */
	public float checkProperty(final String key, final float defaultValue) {
		try {
			return Float.parseFloat(checkProperty(key, String.valueOf(defaultValue)));
		} catch (NumberFormatException exception) {
			setProperty(key, defaultValue);
			return defaultValue;
		}
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration. If the <code>key</code> does not exist, the value of
	 * <code>defaultValue</code> is set as a value for this key.
	 * 
	 * @param key key to search for
	 * @param defaultValue default property value
	 * @return the property value
	 */
	public String checkProperty(final String key, final String defaultValue) {
		// Locking the database makes the read and the store of the default one step for callers
		// that synchronize on the same object.
		synchronized (properties) {
			String value = properties.getProperty(key);
			if (value == null) {
				properties.setProperty(key, defaultValue);
				value = defaultValue;
			}
			return value;
		}
	}

	/**
	 * Adds the property, associated with <code>key</code> to this configuration
	 * if it does not exist. An existing value is kept.
	 * 
	 * @param key key to add or search for
	 * @param defaultValue default property value; used if <code>key</code> does not exist
	 * @return <code>true</code> if the property did not exist before and
	 *         <code>false</code> otherwise
	 */
	public boolean addProperty(final String key, final boolean defaultValue) {
		return addProperty(key, String.valueOf(defaultValue));
	}

	/**
	 * Adds the property, associated with <code>key</code> to this configuration
	 * if it does not exist. An existing value is kept.
	 * 
	 * @param key key to add or search for
	 * @param defaultValue default property value; used if <code>key</code> does not exist
	 * @return <code>true</code> if the property did not exist before and
	 *         <code>false</code> otherwise
	 * @see String#valueOf(int)
	 */
	public boolean addProperty(final String key, final int defaultValue) {
		return addProperty(key, String.valueOf(defaultValue));
	}

	/**
	 * Adds the property, associated with <code>key</code> to this configuration
	 * if it does not exist. An existing value is kept.
	 * 
	 * @param key key to add or search for
	 * @param defaultValue default property value; used if <code>key</code> does not exist
	 * @return <code>true</code> if the property did not exist before and
	 *         <code>false</code> otherwise
	 * @see String#valueOf(long)
	 */
	public boolean addProperty(final String key, final long defaultValue) {
		return addProperty(key, String.valueOf(defaultValue));
	}

	/**
	 * Adds the property, associated with <code>key</code> to this configuration
	 * if it does not exist. An existing value is kept.
	 * 
	 * @param key key to add or search for
	 * @param defaultValue default property value; used if <code>key</code> does not exist
	 * @return <code>true</code> if the property did not exist before and
	 *         <code>false</code> otherwise
	 * @see String#valueOf(double)
	 */
	public boolean addProperty(final String key, final double defaultValue) {
		return addProperty(key, String.valueOf(defaultValue));
	}

	/**
	 * Adds the property, associated with <code>key</code> to this configuration
	 * if it does not exist. An existing value is kept.
	 * 
	 * @param key key to add or search for
	 * @param defaultValue default property value; used if <code>key</code> does not exist
	 * @return <code>true</code> if the property did not exist before and
	 *         <code>false</code> otherwise
	 * @see String#valueOf(float)
	 */
	public boolean addProperty(final String key, final float defaultValue) {
		return addProperty(key, String.valueOf(defaultValue));
	}

	/**
	 * Adds the property, associated with <code>key</code> to this configuration
	 * if it does not exist. An existing value is kept.
	 * <p>
	 * If no property element with this <code>key</code> exists in this
	 * configuration, one is added so that the key is included in the
	 * configuration file. A {@link TypeMetadata} describing the type of the
	 * value may be added as well.
	 * 
	 * @param key key to add or search for
	 * @param defaultValue default property value; used if <code>key</code> does not exist
	 * @return <code>true</code> if the property did not exist before and
	 *         <code>false</code> otherwise
	 * @see java.util.Properties#setProperty(String, String)
	 */
	public boolean addProperty(final String key, final String defaultValue) {
		boolean newProperty = false;
		synchronized (properties) {
			// Only the database is checked here; an element for the key may still be missing and
			// is added below.
			if (properties.getProperty(key) == null) {
				properties.setProperty(key, defaultValue);
				newProperty = true;
			}
		}
		
		boolean addElement = true;
		// A linear scan over all elements, so adding n properties costs quadratic time.
		for (final Property property : new ClassFilterIterable<>(elements, Property.class)) {
			if (property.getKey().equals(key)) {
				addElement = false;
				break;
			}
		}
		
		if (addElement) {
			/*
			 * Placeholder value differing from defaultValue; the element is
			 * updated from the property database when merging.
			 */
			elements.add(new Property(key, "".equals(defaultValue) ? " " : ""));
		}
		
		return newProperty;
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if the key is missing.
	 */
	public boolean getProperty(final String key, final boolean defaultValue) {
		return Boolean.valueOf(getProperty(key, String.valueOf(defaultValue)));
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if
	 *         <ul>
	 *         <li><code>key</code> is missing; or
	 *         <li>the value in the configurationfile is not a number.
	 *         </ul>
	 */
	public int getProperty(final String key, final int defaultValue) {
		int result;
		
		try {
			final String value = getProperty(key);
			
			// A missing key gives the default without parsing; Integer.parseInt accepts only
			// decimal text with an optional sign and no surrounding spaces.
			result = value == null ? defaultValue : Integer.parseInt(value);
		} catch (NumberFormatException e) {
			result = defaultValue;
		}

		return result;
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if
	 *         <ul>
	 *         <li><code>key</code> is missing; or
	 *         <li>the value in the configurationfile is not a number.
	 *         </ul>
	 */
	public long getProperty(final String key, final long defaultValue) {
		long result;
		
		try {
			final String value = getProperty(key);
			
			result = value == null ? defaultValue : Long.parseLong(value);
		} catch (NumberFormatException e) {
			result = defaultValue;
		}

		return result;
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if
	 *         <ul>
	 *         <li><code>key</code> is missing; or
	 *         <li>the value in the configurationfile is not a number.
	 *         </ul>
	 */
	public double getProperty(final String key, final double defaultValue) {
		double result;
		
		try {
			final String value = getProperty(key);
			
			result = value == null ? defaultValue : Double.parseDouble(value);
		} catch (NumberFormatException e) {
			result = defaultValue;
		}

		return result;
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if
	 *         <ul>
	 *         <li><code>key</code> is missing; or
	 *         <li>the value in the configurationfile is not a number.
	 *         </ul>
	 */
	public float getProperty(final String key, final float defaultValue) {
		float result;
		
		try {
			final String value = getProperty(key);
			
			result = value == null ? defaultValue : Float.parseFloat(value);
		} catch (NumberFormatException e) {
			result = defaultValue;
		}

		return result;
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if the key is missing.
	 */
	public String getProperty(final String key, final String defaultValue) {
		// Properties falls back to its own defaults table before returning defaultValue.
		return properties.getProperty(key, defaultValue);
	}

	/**
	 * Search for the property with the specified <code>key</code> in this
	 * configuration. If the <code>key</code> is not found, the default value is
	 * returned.
	 * <p>
	 * Two forms are supported:
	 * <p>
	 * (1) a single integer as accepted by {@link Integer#decode(String)} for the
	 * RGB value, or <br>
	 * (2) "rgb,alpha", two such integers for the RGB value and the alpha channel.
	 * 
	 * @param key the hashtable key.
	 * @param defaultValue a default value.
	 * @return the value in this configuration represented by the specified key
	 *         value, or <code>defaultValue</code> if the key is not a colour.
	 */
	public Color getColor(final String key, final Color defaultValue) {
		try {
			final String value = getProperty(key);
			
			// A null value gives the default; text that cannot be read as a colour also gives the
			// default through the exception.
			return value == null ? defaultValue : parseColor(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	/**
	 * Does the actual parsing for {@link #getColor(String, Color)}.
	 * 
	 * @param value colour value as string
	 * @return parsed value
	 * @exception NumberFormatException
	 *            if the string does not contain a parsable integer.
	 */
	private Color parseColor(final String value) throws NumberFormatException {
		final int alphaSeparatorIndex = value.indexOf(',');
		if (alphaSeparatorIndex == -1) {
			// Integer.decode accepts "0x", "#" and a leading 0 for octal; only the low 24 bits are
			// used and the colour is opaque.
			final int colorCodeValue = Integer.decode(value.trim()).intValue();
			
			return new Color(colorCodeValue);
		} else if (value.indexOf(',', alphaSeparatorIndex + 1) < 0) {
			// The alpha number goes into the top byte and the RGB number is masked to 24 bits, so
			// "0xFF0000,128" becomes 0x80FF0000. Alpha values above 255 lose their high bits in
			// the shift.
			final int colorCodeValue = Integer.decode(value.substring(0, alphaSeparatorIndex).trim()).intValue()
			    & 0xFFFFFF | Integer.decode(value.substring(alphaSeparatorIndex + 1).trim()).intValue() << 24;
			
			return new Color(colorCodeValue, true);
		} else {
			// More than one comma is rejected so that input like "1,2,3" is not read as an RGB
			// value with an alpha.
			throw new NumberFormatException();
		}
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration, as a <code>boolean</code> value. If the <code>key</code>
	 * does not exist, <code>false</code> is returned.
	 * 
	 * @param key key to search for
	 * @return the Boolean value operation defaults to <code>false</code>
	 * @see #getProperty(String, boolean)
	 */
	public boolean getBoolean(final String key) {
		return getProperty(key, false);
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration, as an <code>int</code> value. If the <code>key</code> does
	 * not exist, <code>0</code> is returned.
	 * 
	 * @param key key to search for
	 * @return the integer value operation defaults to <code>0</code>
	 * @see #getProperty(String, int)
	 */
	public int getInt(final String key) {
		return getProperty(key, 0);
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration, as a <code>long</code> value. If the <code>key</code> does
	 * not exist, <code>0</code> is returned.
	 * 
	 * @param key key to search for
	 * @return the long value operation defaults to <code>0</code>
	 * @see #getProperty(String, long)
	 */
	public long getLong(final String key) {
		return getProperty(key, 0L);
	}

	/**
	 * Returns the property, associated with <code>key</code> in this
	 * configuration, as a <code>double</code> value. If the <code>key</code>
	 * does not exist, <code>0.0</code> is returned.
	 * 
	 * @param key key to search for
	 * @return the double value operation defaults to <code>0.0</code>
	 * @see #getProperty(String, double)
	 */
	public double getDouble(final String key) {
		return getProperty(key, 0d);
	}

	/**
	 * Retrieves the property value set for <code>key</code>.
	 * 
	 * @param key key to search for
	 * @return the value corresponding to <code>key</code> or <code>null</code>
	 *         if the key does not exist
	 * @see java.util.Properties#getProperty(String)
	 */
	public String getProperty(final String key) {
		return properties.getProperty(key);
	}

	/**
	 * Removes the property for the given <code>key</code>. Both, the value of
	 * the property and the key are removed.
	 * 
	 * @param key key corresponding to the property value set to be removed
	 * @return the value of the removed property or <code>null</code> if no key
	 *         exists
	 * @see java.util.Properties#remove(Object)
	 */
	public String removeProperty(final String key) {
		// Only the database entry is removed; the element is dropped on the next merge.
		return (String) properties.remove(key);
	}

	/**
	 * Sets the property, associated with <code>key</code> in this
	 * configuration, to <code>value</code>. If the <code>key</code> does not
	 * exist, the entry is created.
	 * 
	 * @param key key to search for
	 * @param value value to set, possibly overwriting the existing value
	 * @return the former property value or <code>null</code> if the key did not
	 *         exist
	 * @see #getProperty(String)
	 * @see java.util.Properties#setProperty(String, String)
	 */
	public String setProperty(final String key, final boolean value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets the property, associated with <code>key</code> in this
	 * configuration, to <code>value</code>. If the <code>key</code> does not
	 * exist, the entry is created.
	 * 
	 * @param key key to search for
	 * @param value value to set, possibly overwriting the existing value
	 * @return the former property value or <code>null</code> if the key did not
	 *         exist
	 * @see #getProperty(String)
	 * @see java.util.Properties#setProperty(String, String)
	 * @see String#valueOf(int)
	 */
	public String setProperty(final String key, final int value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets the property, associated with <code>key</code> in this
	 * configuration, to <code>value</code>. If the <code>key</code> does not
	 * exist, the entry is created.
	 * 
	 * @param key key to search for
	 * @param value value to set, possibly overwriting the existing value
	 * @return the former property value or <code>null</code> if the key did not
	 *         exist
	 * @see #getProperty(String)
	 * @see java.util.Properties#setProperty(String, String)
	 * @see String#valueOf(long)
	 */
	public String setProperty(final String key, final long value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets the property, associated with <code>key</code> in this
	 * configuration, to <code>value</code>. If the <code>key</code> does not
	 * exist, the entry is created.
	 * 
	 * @param key key to search for
	 * @param value value to set, possibly overwriting the existing value
	 * @return the former property value or <code>null</code> if the key did not
	 *         exist
	 * @see #getProperty(String)
	 * @see java.util.Properties#setProperty(String, String)
	 * @see String#valueOf(double)
	 */
	public String setProperty(final String key, final double value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets the property, associated with <code>key</code> in this
	 * configuration, to <code>value</code>. If the <code>key</code> does not
	 * exist, the entry is created.
	 * 
	 * @param key key to search for
	 * @param value value to set, possibly overwriting the existing value
	 * @return the former property value or <code>null</code> if the key did not
	 *         exist
	 * @see #getProperty(String)
	 * @see java.util.Properties#setProperty(String, String)
	 * @see String#valueOf(float)
	 */
	public String setProperty(final String key, final float value) {
		return setProperty(key, String.valueOf(value));
	}

	/**
	 * Sets the property, associated with <code>key</code> in this
	 * configuration, to <code>value</code>. If the <code>key</code> does not
	 * exist, the entry is created.
	 * 
	 * @param key key to search for
	 * @param value value to set, possibly overwriting the existing value
	 * @return the former property value or <code>null</code> if the key did not
	 *         exist
	 * @see #getProperty(String)
	 * @see java.util.Properties#setProperty(String, String)
	 */
	public String setProperty(final String key, final String value) {
		// The element list is not touched; mergeProperties adds an element for a key that has
		// none.
		return (String) properties.setProperty(key, value);
	}

	// TypeMetadata access -----------------------------------------------------

	/**
	 * Returns the type, associated with <code>key</code> in the
	 * {@link #getTypeMetadata() TypeMetadata} database. If the <code>key</code>
	 * does not exist, the value of <code>defaultType</code> is set as a value
	 * for this key.
	 * 
	 * @param key key to search for
	 * @param defaultType default value
	 * @return the found or the added default value
	 */
	public Type checkTypeMetadata(final String key, final Type defaultType) {
		Type currentType = getTypeMetadata().get(key);
		if (currentType == null) {
			// Unlike addTypeMetadata, no element is added here; mergeTypeMetadata creates it on
			// store or sort, because the map is non-null once it has been read.
			getTypeMetadata().put(key, defaultType);
			
			return defaultType;
		} else {
			return currentType;
		}
	}

	/**
	 * Sets the type, associated with <code>key</code> in the
	 * {@link #getTypeMetadata() TypeMetadata} database. If the <code>key</code>
	 * exists, its value is overwritten.
	 * 
	 * @param key key to add or search for
	 * @param type type to set
	 * @return <code>true</code> if no type for <code>key</code> existed
	 *         before and <code>false</code> otherwise
	 */
	public boolean addTypeMetadata(final String key, final Type type) {
		boolean isNew = !getTypeMetadata().containsKey(key);
		getTypeMetadata().put(key, type);

		boolean addElement = true;
		for (final TypeMetadata metadataElement : new ClassFilterIterable<>(elements, TypeMetadata.class)) {
			if (metadataElement.getKey().equals(key)) {
				addElement = false;
				break;
			}
		}
		if (addElement) {
			// The element stores the type as given; if the map entry changes later,
			// mergeTypeMetadata updates this element.
			elements.add(new TypeMetadata(key, type));
		}

		return isNew;
	}

	/**
	 * Copies all properties of this configuration to the auxiliary property
	 * database used by {@link #getProperty(String, String)} and similar methods.
	 */
	private void extractProperties() {
		for (final Property property : new ClassFilterIterable<>(elements, Property.class)) {
			// For duplicate keys the last property element wins in the database.
			properties.setProperty(property.getKey(), property.getValue());
		}
	}

	/**
	 * Copies type metadata of this configuration to the auxiliary type metadata
	 * database used by {@link #getTypeMetadata()}. The data is only copied if
	 * {@link #typeMetadata} is <code>null</code>.
	 */
	private void extractTypeMetadata() {
		if (typeMetadata == null) {
			typeMetadata = new HashMap<>();
			for (final TypeMetadata metadataElement : new ClassFilterIterable<>(elements, TypeMetadata.class)) {
				typeMetadata.put(metadataElement.getKey(), metadataElement.getType());
			}
		}
	}

	/**
	 * Moves all properties of the auxiliary database {@link #properties} to
	 * {@link #elements this configuration}. Removes elements which do not exist
	 * in the database ({@link #getProperties()}) anymore and adjusts properties
	 * corresponding to keys in both data structures.
	 */
	private void mergeProperties() {
		// Keys that already have at least one element; a key with several elements updates every
		// one of them, and none are appended.
		Set<String> securedKeys = new HashSet<>();

		// Adjust values of common keys in both properties and elements.
		Iterator<Property> elementsPropertiesIterator = new ClassFilterIterable<>(elements, Property.class).iterator();
		while(elementsPropertiesIterator.hasNext()) {
			final Property element = elementsPropertiesIterator.next();
			final String key = element.getKey();
			final String databaseValue = properties.getProperty(key);
			if (databaseValue != null) {
				securedKeys.add(key);
				if (!databaseValue.equals(element.getValue())) {
					element.setKeyValue(key, databaseValue);
				}
			} else {
				// An element whose key was removed from the database is removed from the
				// underlying list through the filtering iterator.
				elementsPropertiesIterator.remove();
			}
		}

		// Add keys only in properties.
		Enumeration<?> propertyNames = properties.propertyNames();
		while (propertyNames.hasMoreElements()) {
			final String key = (String) propertyNames.nextElement();
			if (!securedKeys.contains(key)) {
				elements.add(new Property(key, properties.getProperty(key)));
			}
		}
	}

	/**
	 * Moves all type metadata entries of the auxiliary database
	 * {@link #typeMetadata} to {@link #elements this configuration}. Removes
	 * elements which do not exist in the database anymore (
	 * {@link #getTypeMetadata()}) and adjusts entries corresponding to keys in
	 * both data structures.
	 */
	private void mergeTypeMetadata() {
		// A null map means the types were never read, so the elements already hold the current
		// types and nothing is reconciled.
		if (typeMetadata == null) {
			return;
		}

		Set<String> securedKeys = new HashSet<>();

		// Adjust values of common keys in both typeMetadata and elements.
		Iterator<TypeMetadata> elementsTypeMetadataIterator = new ClassFilterIterable<>(elements, TypeMetadata.class).iterator();
		while(elementsTypeMetadataIterator.hasNext()) {
			final TypeMetadata elementType = elementsTypeMetadataIterator.next();
			final String key = elementType.getKey();
			final Type databaseType = typeMetadata.get(key);
			if (databaseType != null) {
				securedKeys.add(key);
				if (!databaseType.equals(elementType.getType())) {
					elementType.setKeyType(key, databaseType);
				}
			} else {
				elementsTypeMetadataIterator.remove();
			}
		}

		// Add keys only in typeMetadata.
		for (Object direntKey : typeMetadata.keySet()) {
			final String key = (String) direntKey;
			if (!securedKeys.contains(key)) {
				elements.add(new TypeMetadata(key, typeMetadata.get(key)));
			}
		}
	}

	/**
	 * Returns if the property or type metadata databases of this configuration
	 * differ from its elements.
	 * 
	 * @return <code>true</code> if a property or type metadata entry has been
	 *         added, removed or changed in the databases
	 */
	public boolean isChanged() {
		final Set<String> securedKeys = new HashSet<>();

		/*
		 * 1. Properties. Search for keys of these properties in the database.
		 */
		for (final Property element : new ClassFilterIterable<>(elements, Property.class)) {
			final String key = element.getKey();
			final String databaseValue = properties.getProperty(key);
			// Any element whose value differs, or whose key is missing from the database, counts
			// as a change; the placeholder from addProperty always triggers this.
			if (databaseValue != null && databaseValue.equals(element.getValue())) {
				securedKeys.add(key);
			} else {
				return true;
			}
		}

		// Keys only in properties.
		Enumeration<?> propertyNames = properties.propertyNames();
		while (propertyNames.hasMoreElements()) {
			// Duplicate elements with equal values are not a change; a key that exists only in the
			// database is.
			if (!securedKeys.contains(propertyNames.nextElement())) {
				return true;
			}
		}

		/*
		 * 2. Type metadata. Search for keys of these metadata items in the database.
		 */
		if (typeMetadata != null) {
			securedKeys.clear();
			for (final TypeMetadata elementType : new ClassFilterIterable<>(elements, TypeMetadata.class)) {
				final String key = elementType.getKey();
				final Type databaseType = typeMetadata.get(key);
				if (databaseType != null && databaseType.equals(elementType.getType())) {
					securedKeys.add(key);
				} else {
					return true;
				}
			}

			// Keys only in typeMetadata.
			for (Object direntKey : typeMetadata.keySet()) {
				final String key = (String) direntKey;
				if (!securedKeys.contains(key)) {
					return true;
				}
			}
		}

		return false;
	}
}
