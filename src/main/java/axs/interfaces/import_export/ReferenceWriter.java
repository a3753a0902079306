package axs.interfaces.import_export;

import java.io.Serializable;

/**
 * Writes the references of a bean by property name during an export. First-pass references are
 * needed to create the bean and so order the export; second-pass ones are set afterwards.
 */
public interface ReferenceWriter {
	void setLength(String property,int length);
	void setSerializableData(String property,Serializable value);
	void setReferenceHolder(String property,BeanReferenceHolder holder);
	/**
	 * First-pass references order the export, since the referenced bean is needed to create this
	 * one.
	 */
	void set1stPassBean(String property,int beanId,short beanType);
	void set1stPassAxsBean(String property,int axsBeanId);
	void set1stPassByteId(String property,byte byteId,short beanType);
	/**
	 * Second-pass references are set once every bean exists, so they add no ordering to the
	 * export.
	 */
	void set2ndPassBean(String property,int beanId,short beanType);
	void set2ndPassAxsBean(String property,int axsBeanId);
	void set2ndPassByteId(String property,byte byteId,short beanType);
	boolean isMissingBean(int beanId,short beanType);
	boolean isMissingAxsBean(int axsBeanId);
}
