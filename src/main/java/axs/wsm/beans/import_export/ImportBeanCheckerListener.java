package axs.wsm.beans.import_export;

/**
 * Interface ImportBeanCheckerListener defines methods that are invoked
 * for different events while checking import data.
 *
 */
public interface ImportBeanCheckerListener {
	
	/**
	 * Invoked when an external reference cannot be resolved.
	 *
	 * @param reference the external bean reference that does not exist.
	 */
	void externalReferenceDoesNotExist(BeanReference reference);
	
	/**
	 * Invoked when an internal reference name already exists.
	 *
	 * @param reference the internal bean reference whose name already exists.
	 */
	void internalReferenceAlreadyExists(BeanReference reference);
	
	/**
	 * Invoked when each bean has been checked.
	 *
	 * @param reference the bean reference that was processed.
	 */
	void referenceProcessed(BeanReference reference);
}
