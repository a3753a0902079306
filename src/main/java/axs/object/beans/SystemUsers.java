package axs.object.beans;

/**
 * The kinds of system users: the user type codes (1 internal, 2 visitor, 3 vehicle, 4 external,
 * 5 participant) and the bean type of each.
 */
public class SystemUsers
{
	/**
	 * Indexed by user type; slot 0 is a filler so type 1 maps to index 1.
	 */
	private static final short[] BEAN_TYPES = {
		BeanConstants.TYPE_UNKNOWN,
		BeanConstants.TYPE_INTERNAL_USER,
		BeanConstants.TYPE_VISITOR,
		BeanConstants.TYPE_VEHICLE,
		BeanConstants.TYPE_EXTERNAL_USER,
		BeanConstants.TYPE_PARTICIPANT,
	};

	/**
	 * The bean type of a user type, TYPE_UNKNOWN for an unknown user type.
	 */
	public static short beanTypeOf(byte userType)
	{
		// Type 0, negative types and types past 5 give TYPE_UNKNOWN.
		return userType > 0 && userType < BEAN_TYPES.length ? BEAN_TYPES[userType] : BeanConstants.TYPE_UNKNOWN;
	}

	/**
	 * The user type of a bean type, 0 when the bean type is not a user.
	 */
	public static byte userTypeOf(short beanType)
	{
		// Starts at 1, so TYPE_UNKNOWN never maps back to a user type.
		for (byte i = 1; i < BEAN_TYPES.length; i++)
		{
			if (BEAN_TYPES[i] == beanType)
				return i;
		}
		return 0;
	}
}
