package axs.xatlas.types;

/**
 * Value class of the fields that hold an ISO country code, such as the birth and residence
 * country of a user; a badge layout shows them as the country name.
 */
public final class CountryCode {

	/**
	 * Private so the class cannot be instantiated from outside.
	 */
	private CountryCode() {
	}
}
