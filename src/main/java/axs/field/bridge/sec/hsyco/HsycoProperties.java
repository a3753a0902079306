/*
 * Shared settings loaded from "hsyco.properties"; the synchronized getInstance stores the result
 * of the inherited lookup in a static field.
 */
package axs.field.bridge.sec.hsyco;

import axs.util.properties.Properties;

public class HsycoProperties extends Properties {

  private static final long serialVersionUID = -5484660307573772762L;

  private static Properties instance = null;

  public HsycoProperties() {
    super("hsyco.properties", false, false);
  }

  public synchronized static Properties getInstance() {
    return instance = getInstance(instance, HsycoProperties.class.getName());
  }
}
