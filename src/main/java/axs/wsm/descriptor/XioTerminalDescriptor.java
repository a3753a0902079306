/*
 * Terminal descriptor always built with type code 216 that adds two byte addresses; as signed Java
 * bytes they hold values from -128 to 127 and default to 0.
 */
package axs.wsm.descriptor;

public class XioTerminalDescriptor extends TerminalDescriptor {

  private byte rs485Address;
  private byte address;

  public XioTerminalDescriptor() {
    super( (short) 216 );
  }

  public byte getRs485Address() {
    return rs485Address;
  }

  public void setRs485Address( byte rs485Address ) {
    this.rs485Address = rs485Address;
  }

  public byte getAddress() {
    return address;
  }

  public void setAddress( byte address ) {
    this.address = address;
  }
}
