/*
 * Adds an external company id to a VisitableUserDescriptor fixed at type 29, and appends that id
 * to the inherited text form.
 */
package axs.wsm.descriptor;

public class ExternalUserDescriptor extends VisitableUserDescriptor {

  private static final long serialVersionUID = 1L;

  private int externalCompany;


  /**
   * Constructor for ExternalUserDescriptor.
   */
  public ExternalUserDescriptor() {
    // The type is fixed here rather than passed in, unlike the VisitableUserDescriptor that
    // DescriptorFactory builds for external users.
    super( (short)29 );
  }


  public int getExternalCompany() {
    return externalCompany;
  }


  /**
   * Sets the externalCompany.
   * @param externalCompany The externalCompany to set
   */
  public void setExternalCompany( final int externalCompany ) {
    this.externalCompany = externalCompany;
  }


  public String toString() {

    return super.toString() + "[" +
      "externalCompany=" + getExternalCompany() + ']';

  }

}
