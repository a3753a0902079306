package axs.utilities;

/* 
 * 
 * CAUSAS USUALES:
 * El objeto fixable es modificado despues de fijarse
 * 
 * */

public class FixableException extends Exception {

  /**
   * Usually thrown when a fixable object is modified after being fixed.
   */
  public FixableException(String s) {
    super(s);
  }
}
