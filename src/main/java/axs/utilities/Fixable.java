/*
 * Declares whether an object is fixed, with setFixed allowed to throw FixableException.
 */
package axs.utilities;

public interface Fixable {
  
  void setFixed(boolean fix) throws FixableException;
  
  boolean isFixed();

}
