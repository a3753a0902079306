package axs.util.properties;

/**
 * Where a {@link PropertyMap} is loaded from and stored to.
 */
public interface PropertyBackend {

	public String getName();

	/**
	 * Time of the last change of the stored data, 0 when unknown.
	 */
	public long lastModified();

	public void load(PropertyMap pm);

	public void store(PropertyMap pm);

	/**
	 * True when the stored values are escaped as in a properties file.
	 */
	public boolean isValueEscaped();
}
