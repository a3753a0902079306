/*
 * Controllable descriptor with an extra object type string, built either from a caller's type code
 * or from an ExtAxsBean whose enabled flag is copied after the base constructor runs.
 */
package axs.wsm.descriptor;

import axs.wsm.beans.ExtAxsBean;

public class XPointDescriptor extends ControllableDescriptor {

  static final long      serialVersionUID = -3218886486353039862L;

  private String objectType;
  
  public XPointDescriptor( short type ) {
    super( type );
  }
  
  public XPointDescriptor( ExtAxsBean xattr ) {
    super( xattr );
    // The bean must be non-null, since isEnabled is called on it directly.
    setEnabled( xattr.isEnabled() );
  }
  
  public String getObjectType() {
    return objectType;
  }

  public void setObjectType( String objectType ) {
    this.objectType = objectType;
  }
}
