/*
 * Holds card-format query criteria: a single field id or a list of them, a technology type, a
 * name, an id-system string and a one-way not-empty flag.
 */
package axs.wsm.data.query;

import java.util.Arrays;

public class CardFormatFilter extends Filter
{
  private static final long serialVersionUID = 7419406298421262272L;

  /**
   * fieldId and technologyType both start at -1, while fieldIds stays null until set.
   */
  private byte fieldId = -1;
  private byte[] fieldIds;
  private byte technologyType = -1;
  private String name;
  private String idSystemHr;
  private boolean idSystemHrNotEmpty = false;

  public CardFormatFilter()
  {}

  @Override
  public short getBeanType()
  {
    return 14;
  }

  public byte getFieldId()
  {
    return fieldId;
  }

  public byte[] getFieldIds()
  {
    return fieldIds;
  }

  @Override
  public short getFilterType()
  {
    return 39;
  }

  public byte getTechnologyType()
  {
    return technologyType;
  }

  public void setFieldId(byte fieldId)
  {
    this.fieldId = fieldId;
  }

  public void setFieldIds(byte... fieldIds)
  {
    this.fieldIds = fieldIds;
  }

  public void setTechnologyType(byte technologyType)
  {
    this.technologyType = technologyType;
  }

  public void setName(String name)
  {
    this.name = name;
  }

  public String getName()
  {
    return name;
  }

  @Override
  public String toString()
  {
    // Named in full because the simple name StringBuilder would resolve to
    // java.lang.StringBuilder.
    axs.utilities.strings.StringBuilder builder = new axs.utilities.strings.StringBuilder();
    builder.append(super.toString()).append("[fieldId=").append(getFieldId()).append(",technologyType=").
        append(getTechnologyType());
    // fieldIds is printed only when set, so a fresh filter shows fieldId, technologyType and
    // idSystemHr; name is never printed.
    if (null != getFieldIds())
      builder.append(",fieldIds=").append(Arrays.toString(getFieldIds()));
    builder.append(",idSystemHr=").append(getIdSystemHr());
    builder.append(']');
    return builder.toString();
  }

  public String getIdSystemHr()
  {
    return idSystemHr;
  }

  public void setIdSystemHr(String idSystemHr)
  {
    this.idSystemHr = idSystemHr;
  }

  /**
   * Only ever sets the flag to true; nothing in the class clears it again.
   */
  public void setIdSystemNotEmpty()
  {
    idSystemHrNotEmpty = true;
  }

  public boolean isSystemNotEmpty()
  {
    return idSystemHrNotEmpty;
  }
}
