/*
 * Installs an FdLn01EBean as core. Its gate and terminal counts, required by IFdLn01CDEFBean, are
 * plain fields of this wrapper and are not stored in core.
 */
package axs.wsm.beans;

import axs.object.beans.FdLn01EBean;

public class ExtFdLn01EBean extends ExtIOXBean implements IFdLn01CDEFBean {

  static final long serialVersionUID = 6168337304368014856L;

  private int gates;
  private int terminals;

  public ExtFdLn01EBean() {
    super();
    // Initial values are one gate and two terminals. The setters overwrite them with any int, with
    // no range check.
    gates = 1;
    terminals = 2;
    core = new FdLn01EBean();
  }

  // -----------------------------
  @Override
  public String toString() {
    return super.toString();
  }

  // -----------------------------
  @Override
  public int getGates() {
    return gates;
  }

  // -----------------------------
  @Override
  public void setGates(int gates) {
    this.gates = gates;
  }

  // -----------------------------
  @Override
  public int getTerminals() {
    return terminals;
  }

  // -----------------------------
  @Override
  public void setTerminals(int terminals) {
    this.terminals = terminals;
  }

}
