package axs.interfaces.import_export;

import axs.object.beans.BeanKey;

import java.io.Serializable;

/**
 * Reads the references of a bean by property name during an import; ids come back translated to
 * the ids of the importing side, 0 or null when unset.
 */
public interface ReferenceReader {
	int getLength(String property);
	Serializable getSerializableData(String property);
	void fillReferenceHolder1stPass(String property,BeanReferenceHolder holder);
	void fillReferenceHolder2ndPass(String property,BeanReferenceHolder holder);
	/**
	 * The id is translated for the importing side; 0 means unset, so a real id 0 looks unset.
	 */
	int getBeanId(String property);
	BeanKey getBeanKey(String property);
	byte getByteId(String property);
}
