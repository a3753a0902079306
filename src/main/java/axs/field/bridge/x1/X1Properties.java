/*
 * Properties singleton read from x1.properties. The synchronized getInstance passes the current
 * instance to the base lookup and keeps what it returns.
 */
package axs.field.bridge.x1;

import axs.util.properties.Properties;

public class X1Properties extends Properties {
  private static final long serialVersionUID = 414085312160010123L;
  private static Properties instance = null;

  public X1Properties() {
    super("x1.properties");
  }

  public static synchronized Properties getInstance() {
    instance = getInstance(instance, X1Properties.class.getName());
    return instance;
  }
}
