package axs.db.store;

import axs.interfaces.Identifiable;
import axs.object.beans.BaseVersionedBean;
import axs.object.beans.IEnable;
import axs.object.beans.VersionedBean;
import axs.util.ByteStore;
import axs.util.TextUtils;

/**
 * Record that delegates all bean state to a wrapped VersionedBean; the wrapped bean is never null.
 */
public abstract class AxsLogic extends VersionedRecord implements VersionedBean, IEnable, Identifiable
{
  static final long serialVersionUID = -4349654722510404322L;

  protected VersionedBean versionedBean = null;

  /**
   * The non-persistent state must be set before the bean so the record is complete once
   * constructed.
   */
  public AxsLogic(VersionedBean versionedBean)
  {
    setNps(new NonPersistentState());
    setVersionedBean(versionedBean);
  }

  //VersionedBean
  public int getTotalFreeSpace()
  {
    return super.getTotalFreeSpace() + getVersionedBean().getTotalFreeSpace();
  }

  public String[] getReadOnlyProperties()
  {
    return new String[] { "id" };
  }

  public String[] getInvisibleProperties()
  {
    String[] savedInvisible = new String[] { "beanSize", "type", "byteStore", "internalString" };
    return TextUtils.merge(super.getInvisibleProperties(), savedInvisible);
  }

  public boolean normallyClosed()
  {
    return true;
  }


  /**
   * Getter for property versionedBean.
   *
   * @return Value of property versionedBean.
   */
  public VersionedBean getVersionedBean()
  {
    return versionedBean;
  }


  /**
   * Setter for property versionedBean.
   *
   * @param versionedBean New value of property versionedBean.
   */
  public void setVersionedBean(VersionedBean versionedBean)
  {
    // A null bean is replaced by a fresh BaseVersionedBean so getters never see null.
    this.versionedBean = versionedBean == null ? new BaseVersionedBean():versionedBean;
  }


  /**
   * Getter for property recordVersion.
   *
   * @return Value of property recordVersion.
   */
  public int getRecordVersion()
  {
    return getVersionedBean().getRecordVersion();
  }


  public Comparable getRecordKey()
  {
    return new Integer(getKey());
  }

  public int getKey()
  {
    return getId();
  }

  /**
   * Negative keys are ignored and leave the id unchanged.
   */
  public void setKey(int key)
  {
    if (key >= 0)
      setId(key);
  }


  public int getRecordSize()
  {
    return getBeanSize();
  }

  public void fillBuffer(ByteStore bs)
  {
    marshal(bs);
  }

  public void initFields(ByteStore bs)
  {
    unmarshal(bs);
  }

  /**
   * Assumes the marshalled form begins with the int id, matching getRecordKey.
   */
  public Comparable getRecordKeyFromByteStore(ByteStore bs)
  {
    bs.rewind();
    return new Integer(bs.getInt());
  }


  /**
   * Prints class fields
   *
   * @return String
   */
  public String toString()
  {
    return getClass().getName() + "[" + getVersionedBean() + "," + getNps() + "]";
  }


  /**
   * Setter for property recordVersion.
   *
   * @param recordVersion New value of property recordVersion.
   */
  public void setRecordVersion(int recordVersion)
  {
    if (getRecordVersion() < recordVersion)
      getVersionedBean().setRecordVersion(recordVersion);
  }


  /**
   * Getter for property tag.
   *
   * @return Value of property tag.
   */
  public String getTag()
  {
    return getVersionedBean().getTag();
  }


  /**
   * Getter for property objectVersion.
   *
   * @return Value of property objectVersion.
   */
  public int getObjectVersion()
  {
    return getVersionedBean().getObjectVersion();
  }


  /**
   * Getter for property id.
   *
   * @return Value of property id.
   */
  public int getId()
  {
    return getVersionedBean().getId();
  }


  /**
   * Getter for property type.
   *
   * @return Value of property type.
   */
  public short getType()
  {
    return getVersionedBean().getType();
  }


  /**
   * Setter for property id.
   *
   * @param id New value of property id.
   */
  public void setId(int id)
  {
    getVersionedBean().setId(id);
  }



  public boolean isEnabled()
  {
    return getVersionedBean().isEnabled();
  }


  public void setEnabled(boolean enabled)
  {
    getVersionedBean().setEnabled(enabled);
  }



  /**
   * Returns the size of the object in bytes
   *
   * @return int
   */
  public int getBeanSize()
  {
    return getVersionedBean().getBeanSize();
  }



  /**
   *  Fills a ByteStore buffer with object field values
   *
   * @param bs ByteStore
   */
  public void marshal(ByteStore bs)
  {
    getVersionedBean().marshal(bs);
  }


  /**
   *  Initializes the object fields
   *
   * @param bs ByteStore
   */
  public void unmarshal(ByteStore bs)
  {
    getVersionedBean().unmarshal(bs);
  }

}
