package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class IsoClassProperties extends Properties
{
  private static final long serialVersionUID = -3653931275463367635L;
  /**
   * Shared instance, set lazily by getInstance.
   */
  private static Properties instance = null;
  /**
   * Constructor; the shared instance is returned by the getInstance method.
   */
  public IsoClassProperties()
  {
    // Reads isoclass.properties.
    super("isoclass.properties", false, false);
  }
  /**
   * Return the instance for this class (Singleton).
   * @return the instance for this class.
   */
  public synchronized static Properties getInstance()
  {
    instance = getInstance(instance, IsoClassProperties.class.getName());
    return instance;
  }
}
