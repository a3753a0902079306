/*
 * Reader wrapper that installs an FdNeoMaxBean as core and forwards filter modality reads and
 * writes to it. Several reader wrappers extend it and replace core again in their own
 * constructors.
 */
package axs.wsm.beans;

import axs.object.beans.FdNeoMaxBean;

/**
 * Bean extending the ReaderBean class
 **/
public class ExtFdNeoMaxBean extends ExtReaderBean {


  static final long serialVersionUID = -4115036331975884126L;

  public ExtFdNeoMaxBean() {
    super();
    core = new FdNeoMaxBean();
  }


  // -----------------------------
  /**
   * Getter clause for filterModality
   **/
  public byte getFilterModality() {
    // This cast assumes an FdNeoMaxBean, so a subclass that keeps this method must install a core
    // of that type.
    return ((FdNeoMaxBean) core).getFilterModality();
  }

  // ----------------------------------
  /**
   * Setter clause for filterModality
   **/
  public void setFilterModality(byte filterModality) {
    ((FdNeoMaxBean) core).setFilterModality(filterModality);
  }


  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

}
