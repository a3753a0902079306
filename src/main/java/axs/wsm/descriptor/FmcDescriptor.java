/*
 * Abstract base that adds an xpoint flag to ControllableDescriptor; subclasses such as
 * FcDescriptor and FmDescriptor choose the type.
 */
package axs.wsm.descriptor;

public abstract class FmcDescriptor extends ControllableDescriptor {

  private static final long serialVersionUID = 1L;

  private boolean xpoint;


  /**
   * Constructor for FmcDescriptor.
   * @param type short
   */
  public FmcDescriptor( final short type ) {
    super( type );
  }


  public boolean isXpoint() {
    return xpoint;
  }


  public void setXpoint( final boolean xpoint ) {
    this.xpoint = xpoint;
  }


  /**
   * Appends the flag after the controllable fields, giving text that ends like
   * ",enabled=true][xpoint=false]".
   */
  public String toString() {
    return super.toString() + '[' +
      "xpoint=" + isXpoint() + ']';
  }

}
