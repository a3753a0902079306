package axs.wsm.beans.import_export.format;

import axs.object.beans.BeanKey;
import axs.util.Base64;
import axs.util.CloneUtils;
import axs.wsm.beans.BeanUtils;
import axs.wsm.beans.ExtCoreBean;
import axs.wsm.beans.import_export.BeanReference;
import axs.wsm.beans.import_export.ImportExportData;

import com.google.common.collect.Maps;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Adapts import-export data into a form suited to JSON
 * serialization: bean keys become strings and beans are
 * stored as Base64-encoded serialized bytes.
 */
public class JsonFriendlyImportExportData {
	/** Adapted data object */
	private final ImportExportData data;

	/**
	 * Creates a new object with no data.
	 */
	public JsonFriendlyImportExportData() {
		this.data = new ImportExportData();
	}
	
	/**
	 * Creates a new object with the data provided as argument.
	 * 
	 * @param data data to adapt
	 */
	public JsonFriendlyImportExportData(final ImportExportData data) {
		this.data = data;
	}
	
	/**
	 * Obtains the adapted data.
	 * 
	 * @return the data
	 */
	public ImportExportData toData() {
		return data;
	}

	/**
	 * Obtains the bean references that make up the bean tree to be imported
	 * or exported.
	 * 
	 * @return dependency elements
	 */
	public List<BeanReference> getInternalDependencies() {
		return data.getInternalDependencies();
	}
	
	/**
	 * Updates the bean references that make up the bean tree to
	 * be imported or exported.
	 * 
	 * @param list the elements to set
	 */
	public void setInternalDependencies(
			final List<BeanReference> list) {
		data.setInternalDependencies(list);
	}
	
	/**
	 * Obtains the bean references that are required to export
	 * the tree of beans, but whose values should not be imported
	 * or exported.
	 * 
	 * @return dependency elements
	 */
	public Set<BeanReference> getExternalDependencies() {
		return data.getExternalDependencies();
	}
	
	/**
	 * Updates the bean references that are required to export
	 * the tree of beans, but whose values should not be imported
	 * or exported.
	 * 
	 * @param set the elements to set
	 */
	public void setExternalDependencies(final Set<BeanReference> set) {
		data.setExternalDependencies(set);
	}

	/**
	 * Obtains the properties to be set for the beans involved in
	 * the operation.
	 * 
	 * @return property map
	 */
	public Map<String, Map<String, Serializable>> getProperties() {
		Map<BeanKey, Map<String, Serializable>> set = data.getProperties();
		Map<String, Map<String, Serializable>> map = new LinkedHashMap<>();
		for (Map.Entry<BeanKey, Map<String, Serializable>> entry : set.entrySet()) {
			BeanKey k = entry.getKey();
			String key = BeanUtils.getTypeName(k.type) + "_" + k.id;
			Map<String, Serializable> props = Maps.newLinkedHashMap(entry.getValue());
			props.put("@bean", Base64.byteArrayToBase64(
					CloneUtils.serialize2byteArray((ExtCoreBean)props.get("@bean"))));
			map.put(key, props);
		}
		return map;
	}

	/**
	 * Updates the properties to be set for the beans involved in
	 * the operation.
	 * 
	 * @param set the properties to set
	 */
	public void setProperties(
			final Map<String, Map<String, Serializable>> set) {
		final Map<BeanKey, Map<String, Serializable>> map = new LinkedHashMap<>();
		for (Map.Entry<String, Map<String, Serializable>> entry : set.entrySet()) {
			String fullName = entry.getKey();
			int idx = fullName.lastIndexOf('_');
			short type = BeanUtils.getBeanType(fullName.substring(0, idx));
			int id = Integer.parseInt(fullName.substring(idx + 1));
			BeanKey key = new BeanKey(type, id);
			Map<String, Serializable> props = Maps.newLinkedHashMap(entry.getValue());
			props.put("@bean", readBean(
					Base64.base64ToByteArray((String)props.get("@bean"))));
			map.put(key, props);
		}
		data.setProperties(map);
	}

	/**
	 * Reads a bean from its serialized bytes, refusing any class
	 * that an export does not write.
	 * 
	 * @param bytes serialized bean
	 * @return the bean
	 */
	private static ExtCoreBean readBean(final byte[] bytes) {
		try {
			ObjectInputStream in = BinaryIO.openObjectInput(new ByteArrayInputStream(bytes));
			try {
				return (ExtCoreBean)in.readObject();
			}
			finally {
				in.close();
			}
		}
		catch (IOException | ClassNotFoundException exc) {
			throw new IllegalStateException("Unable to deserialize " + bytes.length + " bytes", exc);
		}
	}
}
