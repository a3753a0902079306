/*
 * Callback receiving a typed name together with a set of oBIX URIs.
 */
package axs.field.bridge.security.jace;

import obix.Uri;

public interface UnRegisterListener
{
  public void onUnRegister(TypedName name, Uri[] uris);
}
