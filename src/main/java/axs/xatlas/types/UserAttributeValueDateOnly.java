package axs.xatlas.types;

/**
 * Attribute value holding a date with no time.
 */
public class UserAttributeValueDateOnly extends AbstractUserAttributeValueDate {

	private static final long serialVersionUID = 1L;

	@Override
	public char getType() {
		// 't' rather than 'd' marks a date kept without its time.
		return 't';
	}
}
