package axs.util.properties;

/**
 * Singleton properties backed by enquiry.properties.
 */
public class EnquiryProperties extends Properties {

	private static final long	serialVersionUID	= 2934247069816115298L;
	private static Properties	instance			= null;

	public EnquiryProperties() {
		super("enquiry.properties");
	}

	/**
	 * Caches the instance returned by the inherited getInstance.
	 */
	public static synchronized Properties getInstance() {
		return instance = getInstance(instance, EnquiryProperties.class.getName());
	}
}
