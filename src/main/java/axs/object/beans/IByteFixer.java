package axs.object.beans;

/**
 * Aligns fields of two beans that a comparison must not consider.
 */
public interface IByteFixer
{
	/**
	 * @param fixed the bean receiving the values
	 * @param cloned the bean to get the values from
	 */
	void fix(BaseBean fixed, BaseBean cloned);
}
