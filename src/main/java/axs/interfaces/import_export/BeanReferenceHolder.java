package axs.interfaces.import_export;

/**
 * An object whose references to other beans are exported and imported by property name. Import
 * runs in two passes: the first resets the references, the second sets them once every bean
 * exists.
 */
public interface BeanReferenceHolder {
	void writeReferences(ReferenceWriter writer);
	/**
	 * Runs before the referenced beans exist, so it must not resolve them yet.
	 */
	void readReferences1stPass(ReferenceReader reader);
	void readReferences2ndPass(ReferenceReader reader);
}
