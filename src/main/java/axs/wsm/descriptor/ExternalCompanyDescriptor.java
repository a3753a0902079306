/*
 * Attaches an array of company ids to a Descriptor of type 12.
 */
package axs.wsm.descriptor;

public class ExternalCompanyDescriptor extends Descriptor {

  private static final long serialVersionUID = 4400333035315805897L;

  private int[] companies;


  /**
   * Constructor for ExternalCompanyDescriptor.
   */
  public ExternalCompanyDescriptor() {
    super( (short)12 );
  }


  /**
   * Returns the stored array itself, so changes the caller makes to it show up in this descriptor.
   */
  public int[] getCompanies() {
    return companies;
  }


  public void setCompanies( final int[] companies ) {
    this.companies = companies;
  }


  @Override
  public ExternalCompanyDescriptor clone() {

    final ExternalCompanyDescriptor clone = (ExternalCompanyDescriptor)super.clone();

    // The array is copied so that a clone and its source do not share it; a null array stays null.
    clone.companies = ( companies == null ? null : companies.clone() );

    return clone;

  }

}
