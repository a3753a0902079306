package axs.wsm.beans;

import axs.object.beans.FieldControllerBean;
import axs.util.ByteStore;

/**
 * Class representing a Field Controller (FMC)
 * 
 */
public class ExtFieldControllerBean extends ExtFMCBean {

  /**
   * Every accessor below casts core to FieldControllerBean, so the core must not be swapped.
   */
  static final long serialVersionUID = -3102755434434668210L;

  public ExtFieldControllerBean() {
    super();
    // Replaces the core from ExtFMCBean, so all of its overridden getters read the
    // field-controller values.
    core = new FieldControllerBean();
  }

  // --------------------------------------------------------------
  /**
   * Getter clause
   **/
  @Override
  public int getBeanSize() {
    // Sizing and free-space figures come from the core bean, not from ExtFMCBean.
    return ((FieldControllerBean) core).getBeanSize();
  }

  // --------------------------------------------------------------
  /**
   * Getter clause
   **/
  public int getMasterFmId() {
    return ((FieldControllerBean) core).getMasterFmId();
  }

  // --------------------------------------------------------------
  /**
   * Getter clause
   **/
  @Override
  public int getParentId() {
    // The parent id is reported by the core, not by the inherited ExtFMCBean logic.
    return ((FieldControllerBean) core).getParentId();
  }

  // --------------------------------------------------------------
  /**
   * Getter clause
   **/
  @Override
  public int getTotalFreeSpace() {
    return ((FieldControllerBean) core).getTotalFreeSpace();
  }

  // --------------------------------------------------------------
  /**
   * Getter clause
   **/
  @Override
  public short getType() {
    // The type is a short, and the core decides its value.
    return ((FieldControllerBean) core).getType();
  }

  // --------------------------------------------------------------
  /**
   * Method marshaling the bean into a ByteStore
   **/
  @Override
  public void marshal(ByteStore bs) {
    ((FieldControllerBean) core).marshal(bs);
  }

  // --------------------------------------------------------------
  /**
   * Setter clause
   **/
  public void setMasterFmId(int masterFmId) {
    ((FieldControllerBean) core).setMasterFmId(masterFmId);
  }

  // --------------------------------------------------------------
  /**
   * Method translating the bean into a human readable string
   * 
   * @return String representing this bean
   **/
  @Override
  public String toString() {
    // Adds nothing to the parent's string form.
    return super.toString();
  }

  // --------------------------------------------------------------
  /**
   * Method reconstructing the bean from a ByteStore
   **/
  @Override
  public void unmarshal(ByteStore bs) {
    ((FieldControllerBean) core).unmarshal(bs);
  }

}
