/*
 * A CommonList whose per-site limit defaults to 4 and never exceeds 1000, so 5000 becomes 1000.
 */
package axs.wsm.beans;

public class ConfigurableUserTypeList extends CommonList
{
  static final long serialVersionUID = 6560522019245405306L;

  public ConfigurableUserTypeList(int maxTypes) 
  {
    super(Math.min(maxTypes, 1000));
  }
  
  public ConfigurableUserTypeList() 
  {
    this(4);
  }
  
  
}
