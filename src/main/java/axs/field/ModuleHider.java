package axs.field;

//================================================================================
//
// CLASS DEFINITION:
//
//================================================================================
public interface ModuleHider
{
  // *************************************************************************
  // Hides and unhides a module, and tells whether a module is hidden.
  // *************************************************************************
  public boolean hide(Object o);
  /**
   * Returns whether the hide state changed, per the boolean result.
   */
  public boolean unhide(Object o);
  public boolean isHidden(Object o);  
}
