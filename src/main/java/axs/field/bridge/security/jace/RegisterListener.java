/*
 * Callback receiving a typed name and its associated oBIX objects.
 */
package axs.field.bridge.security.jace;

import obix.Obj;

public interface RegisterListener
{
  public void onRegister(TypedName name, Obj[] objs);
}
