/*
 * Installs an FdLn01FBean as core. Gate and terminal counts for IFdLn01CDEFBean are kept locally
 * in this wrapper instead of in core.
 */
package axs.wsm.beans;

import axs.object.beans.FdLn01FBean;

public class ExtFdLn01FBean extends ExtIOXBean implements IFdLn01CDEFBean {

  static final long serialVersionUID = -4963956642410507957L;

  private int gates;
  private int terminals;

  public ExtFdLn01FBean() {
    super();
    // Unlike the C, D and E wrappers, this one starts at four gates and four terminals. The
    // setters accept any int unchecked.
    gates = 4;
    terminals = 4;
    core = new FdLn01FBean();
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
