package axs.gui.interfaces;

/**
 * An application that deletes, adds and clones objects in its current page.
 */
public interface ObjectApplication
{
	/**
	 * Delete the current page object from the database
	 * @param o the object to delete
	 * @return <code>true</code> if object has been deleted, <code>false</code> in other cases
	 */
	public boolean deleteObject(Object o);

	/**
	 * Add an object to the database (or simply to a list) of the specified bean type
	 * @param beanName the bean type
	 * @param conf the object to add
	 * @return the newly add object (could be the same or another, with different fields set)
	 */
	public Object addObject(short beanName, Object conf);

	/**
	 * Clone an object to a new one
	 * @param conf the object to clone
	 */
	public void cloneObject(Object conf);
}
