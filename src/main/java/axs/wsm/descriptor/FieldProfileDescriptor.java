/*
 * A child descriptor of type 63 that carries a profileType byte and appends it to its text form.
 */
package axs.wsm.descriptor;

public class FieldProfileDescriptor extends ChildDescriptor {

  private static final long serialVersionUID = 8573288904871744408L;

  /**
   * Stays 0 until setProfileType is called.
   */
  private byte profileType;


  public FieldProfileDescriptor() {
    super( (short)63 );
  }


  public byte getProfileType() {
    return profileType;
  }


  public void setProfileType( byte profileType ) {
    this.profileType = profileType;
  }


  public String toString() {

    return super.toString() + "[profileType=" + getProfileType() + ']';

  }

}
