package axs.field.bridge.isotech;

import axs.util.properties.Properties;

public class IsoTechProperties extends Properties
{
  /**
   * Reads isotech.properties.
   */
  private static final long serialVersionUID = 4750073140072721025L;
  private static Properties instance = null;
  /**
   * Constructor; the shared instance is returned by the getInstance method.
   */
  public IsoTechProperties()
  {
    super("isotech.properties", false, false);
  }
  /**
   * Return the instance for this class (Singleton).
   * @return the instance for this class.
   */
  public synchronized static Properties getInstance()
  {
    instance = getInstance(instance, IsoTechProperties.class.getName());
    return instance;
  }
}
