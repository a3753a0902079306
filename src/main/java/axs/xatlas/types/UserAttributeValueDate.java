package axs.xatlas.types;

/**
 * Attribute value holding a date and time.
 */
public class UserAttributeValueDate extends AbstractUserAttributeValueDate {

	private static final long serialVersionUID = 1L;

	@Override
	public char getType() {
		// Must differ from 't', the date-only type with the same base class.
		return 'd';
	}
}
