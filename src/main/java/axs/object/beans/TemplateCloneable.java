package axs.object.beans;

/**
 * An object that can give a template copy of itself: a new instance with the fields a template
 * keeps.
 */
public interface TemplateCloneable
{
	/**
	 * The declared result is Object, so callers cast it to the implementing type.
	 */
	Object cloneTemplate() throws CloneNotSupportedException;

	short getType();
}
