/*
 * Wraps a BiometricTemplateBean core and passes it the template data, user and card identity,
 * duress and technology fields, and marshal/unmarshal. Next to the core it keeps its own ten-slot
 * finger, fill and enrollDate arrays plus rangeId, which marshal does not write because it hands
 * the ByteStore only to the core. setEnrollDate links the two by raising the core's dateTime to
 * the latest enroll time. cloneTemplate copies a chosen set of core fields onto the inherited
 * clone.
 */
package axs.wsm.beans;

import axs.db.types.CardKey;
import axs.object.beans.BiometricTemplateBean;
import axs.util.BiometryUtils;
import axs.util.ByteStore;

import java.util.Date;

public class ExtBiometricTemplateBean extends ExtBaseVersionedBean 
{
  static final long serialVersionUID = -6295313457185806055L;
  
  /**
   * Slots are indexed 0 to 9 and start at 0; every accessor throws ArrayIndexOutOfBoundsException
   * for an index outside that range.
   */
  private byte[] finger = new byte[10];
  /**
   * Per-slot flags, all false until set, with the same 0..9 index range as finger and no check on
   * the value.
   */
  private boolean[] fill = new boolean[10];
  private int rangeId;
  /**
   * Per-slot enroll dates, null until set; setEnrollDate also feeds each date into the core's
   * dateTime.
   */
  private Date[] enrollDate = new Date[10];
  
  public ExtBiometricTemplateBean()
  {
    super();
    // Replaces the BaseVersionedBean core set by super(), so the BiometricTemplateBean casts below
    // hold.
    this.core = new BiometricTemplateBean();
  }
  
  public void clearTemplate()
  {
    ((BiometricTemplateBean)core).clearTemplate();
  }
  
  public byte getAdministrator()
  {
    return((BiometricTemplateBean)core).getAdministrator();
  }
  
  @Override
  public int getBeanSize()
  {
    return((BiometricTemplateBean)core).getBeanSize();
  }
  
  public byte getBioTechnology()
  {
    return((BiometricTemplateBean)core).getBioTechnology();
  }
  
  public int getBiometricUserId()
  {
    return((BiometricTemplateBean)core).getBiometricUserId();
  }
  
  public String getCardCode()
  {
    return((BiometricTemplateBean)core).getCardCode();
  }
  
  public byte getCardFormatId()
  {
    return((BiometricTemplateBean)core).getCardFormatId();
  }
  
  public CardKey getCardKey()
  {
    return((BiometricTemplateBean)core).getCardKey();
  }
  
  public long getCrc()
  {
    return((BiometricTemplateBean)core).getCrc();
  }
  
  public int getCryptoPolicy()
  {
    return((BiometricTemplateBean)core).getCryptoPolicy();
  }
  
  public long getDateTime()
  {
    return((BiometricTemplateBean)core).getDateTime();
  }
  
  @Override
  public String getInternalString()
  {
    return((BiometricTemplateBean)core).getInternalString();
  }
  
  public byte getNoFinger()
  {
    return((BiometricTemplateBean)core).getNoFinger();
  }
  
  public int getOperativeLocationId()
  {
    return((BiometricTemplateBean)core).getOperativeLocationId();
  }
  
  public ByteStore getTemplate()
  {
    return((BiometricTemplateBean)core).getTemplate();
  }
  
  public byte[] getTemplate(int index)
  {
    return((BiometricTemplateBean)core).getTemplate(index);
  }
  
  public int getTemplateId()
  {
    return((BiometricTemplateBean)core).getTemplateId();
  }
  
  public byte getTemplateNumber()
  {
    return((BiometricTemplateBean)core).getTemplateNumber();
  }
  
  public int getTemplateSize()
  {
    return((BiometricTemplateBean)core).getTemplateSize();
  }
  
  public byte getTemplateType()
  {
    return((BiometricTemplateBean)core).getTemplateType();
  }
  
  @Override
  public int getTotalFreeSpace()
  {
    return((BiometricTemplateBean)core).getTotalFreeSpace();
  }
  
  @Override
  public short getType()
  {
    return((BiometricTemplateBean)core).getType();
  }
  
  public int getUserId()
  {
    return((BiometricTemplateBean)core).getUserId();
  }
  
  public boolean isUnderDuress()
  {
    return((BiometricTemplateBean)core).isUnderDuress();
  }
  
  @Override
  public void marshal(ByteStore bs)
  {
    ((BiometricTemplateBean)core).marshal(bs);
  }
  
  public void setAdministrator(byte administrator)
  {
    ((BiometricTemplateBean)core).setAdministrator(administrator);
  }
  
  public void setBioTechnology(byte biotechnology)
  {
    ((BiometricTemplateBean)core).setBioTechnology(biotechnology);
  }
  
  public void setBiometricUserId(int biometricUserId)
  {
    ((BiometricTemplateBean)core).setBiometricUserId(biometricUserId);
  }
  
  public void setCardCode(String cardCode)
  {
    ((BiometricTemplateBean)core).setCardCode(cardCode);
  }
  
  public void setCardFormatId(byte cardFormatId)
  {
    ((BiometricTemplateBean)core).setCardFormatId(cardFormatId);
  }
  
  public void setCryptoPolicy(int cryptoPolicy)
  {
    ((BiometricTemplateBean)core).setCryptoPolicy(cryptoPolicy);
  }
  
  public void setDateTime(long datetime)
  {
    ((BiometricTemplateBean)core).setDateTime(datetime);
  }
  
  public void setNoFinger(byte noFinger)
  {
    ((BiometricTemplateBean)core).setNoFinger(noFinger);
  }
  
  public void setOperativeLocationId(int operativeLocationId)
  {
    ((BiometricTemplateBean)core).setOperativeLocationId(operativeLocationId);
  }
  
  public void setTemplate(ByteStore template)
  {
    ((BiometricTemplateBean)core).setTemplate(template);
  }
  
  public void setTemplate(int index, byte[] template)
  {
    ((BiometricTemplateBean)core).setTemplate(index, template);
    
  }
  
  public void setTemplateNumber(byte templateNumber)
  {
    ((BiometricTemplateBean)core).setTemplateNumber(templateNumber);
  }
  
  public void setTemplateSize(int size)
  {
    ((BiometricTemplateBean)core).setTemplateSize(size);
  }
  
  public void setTemplateType(byte templateType)
  {
    ((BiometricTemplateBean)core).setTemplateType(templateType);
  }
  
  public void setUnderDuress(boolean underDuress)
  {
    ((BiometricTemplateBean)core).setUnderDuress(underDuress);
  }
  
  public void setUserId(int userId)
  {
    ((BiometricTemplateBean)core).setUserId(userId);
  }
  
  @Override
  public void unmarshal(ByteStore bs)
  {
    ((BiometricTemplateBean)core).unmarshal(bs);
  }
  
  @Override
  public Object cloneTemplate() throws CloneNotSupportedException
  {
    // The cast requires super.cloneTemplate to return an ExtBiometricTemplateBean; otherwise it
    // throws ClassCastException.
    ExtBiometricTemplateBean template = (ExtBiometricTemplateBean)super.cloneTemplate();
    // Six core fields are copied explicitly. Everything else, including the local finger, fill and
    // enrollDate arrays and rangeId, is whatever super.cloneTemplate left in the clone.
    template.setTemplateType(this.getTemplateType());
    template.setTemplate(this.getTemplate());
    template.setUserId(this.getUserId());
    template.setBiometricUserId(this.getBiometricUserId());
    template.setUnderDuress(isUnderDuress());
    template.setBioTechnology(this.getBioTechnology());
    return(template);
  }
  
  @Override
  public String toString()
  {
    // Builds the form \n\t{class
    // name:[,templateType=..,templateSize=..,userId=..,biometricUserId=..,underDuress=..,biotechnology=..]}
    // and then appends the inherited text. BiometryUtils turns the type and technology codes into
    // their names.
    StringBuilder str = new StringBuilder();
    
    str.append("\n\t{");
    
    str.append(ExtBiometricTemplateBean.class.getName()).append(":[");
    str.append(",templateType=").append(BiometryUtils.getTemplateTypeString(getTemplateType()));
    str.append(",templateSize=").append(getTemplateSize());
    str.append(",userId=").append(getUserId());
    str.append(",biometricUserId=").append(getBiometricUserId());
    str.append(",underDuress=").append(isUnderDuress());
    str.append(",biotechnology=").append(BiometryUtils.getBioTechnologyString(getBioTechnology()));
    str.append("]");
    
    str.append("}");
    
    str.append(super.toString());
    
    return(str.toString());
  }

  public byte getFinger(int i)
  {
    return finger[i];
  }

  public void setFinger(int i, byte value)
  {    
    // Values outside 0 to 10 are dropped without error: setFinger(2, (byte)11) or setFinger(2,
    // (byte)-1) leaves finger[2] unchanged, while setFinger(2, (byte)10) stores 10. The index
    // itself is not checked, so i outside 0..9 throws.
    if (value >= 0 && value <= 10)
      finger[i] = value;
  }

  public boolean isFill(int i)
  {
    return fill[i];
  }

  public void setFill(int i, boolean value)
  {    
    fill[i] = value;
  }
  
  public int getRangeId()
  {
    return rangeId;
  }
  
  /**
   * Held only in this wrapper: marshal does not write it and cloneTemplate does not set it.
   */
  public void setRangeId(int rangeId)
  {
    this.rangeId = rangeId;
  }
  
  public Date getEnrollDate(int i)
  {
    return enrollDate[i];
  }

  public void setEnrollDate(int i, Date value)
  {
    // Keeps the core's dateTime at the latest enroll time seen. With dateTime 1000, a date at 2000
    // raises it to 2000, and a later date at 500 leaves it at 2000. A null date skips this test
    // and is still stored. The value is never lowered, even when a slot is overwritten or cleared.
    if (value != null && value.getTime() > this.getDateTime())
      this.setDateTime(value.getTime());
    
    enrollDate[i] = value;
  }
}
