/*
 * Controllable descriptor always created with the fixed type code 8, adding one integer, xatlasId,
 * that defaults to 0 and that toString appends after the base description.
 */
package axs.wsm.descriptor;

public class WsmDescriptor extends ControllableDescriptor {

  private static final long serialVersionUID = 1L;

  private int xatlasId;

  public WsmDescriptor() {
    super( (short) 8 );
  }

  /**
   * @return the xatlasId
   */
  public int getXatlasId() {
    return xatlasId;
  }

  /**
   * @param xatlasId the xatlasId to set
   */
  public void setXatlasId( int xatlasId ) {
    this.xatlasId = xatlasId;
  }

  @Override
  public String toString() {
    return super.toString()
            + "[xatlasId=" + getXatlasId()
            + "]";
  }
}
