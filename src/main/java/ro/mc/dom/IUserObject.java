package ro.mc.dom;

/**
 * Generic interface for keyed user objects.
 */
public interface IUserObject {

	/**
	 * Gets the user object stored under the given key.
	 * @param pKey key of the user object
	 * @return Object user object
	 */
	public Object getUserObject(Object pKey);
	
	/**
	 * Sets the user object stored under the given key.
	 * @param pKey key of the user object
	 * @param pUserObject new object to be set
	 * @return Object result of the operation
	 */
	public Object setUserObject(Object pKey, Object pUserObject);
	
}
