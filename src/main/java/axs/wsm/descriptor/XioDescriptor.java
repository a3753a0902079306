/*
 * Controllable descriptor that takes its type from the caller and adds one byte, read through
 * isRs485Type and written through setRs485Type.
 */
package axs.wsm.descriptor;

public class XioDescriptor extends ControllableDescriptor {

  private static final long serialVersionUID = 1L;
  
  private byte rs485Type;

  public XioDescriptor( short type ) {
    super( type );
  }

  public byte isRs485Type() {
    return rs485Type;
  }

  public void setRs485Type( byte rs485Type ) {
    this.rs485Type = rs485Type;
  }
}
