/*
 * Carries a memory location and a value for parameter access. The location comes from
 * SikuUtils.getMem using typo and block, and the value is 8 hex characters. typo chooses command
 * "2A" or "2D", and the data length is the location length plus 8.
 */
package axs.field.bridge.siku.protocol;

import axs.object.beans.SikuBean;
import axs.util.TextUtils;

public class SikuReadParameter extends GenericSikuMsg {
  
  private final byte typo;
  private final int block;
  private final int value;

  public SikuReadParameter(final byte typo, final int block, final int value) {
    this.typo = typo;
    this.block = block;
    this.value = value;
  }

  @Override
  public int getDataMessage(byte[] msg, int pos) {
    // Location first, then value, in the order getDataLenght adds them.
    pos = SikuUtils.addString(getHexMem(), msg, pos);
    pos = SikuUtils.addString(getHexVal(), msg, pos);
    return pos;
  }
  
  public String getHexMem() {   
    return SikuUtils.getMem(typo, block);
  }

  public String getHexVal() {
    return SikuUtils.hex(value, 8);
  }
  
  public byte getTypo() {
    return typo;
  }

  @Override
  public String toString() {
    return TextUtils.getName(this) + "[" + SikuBean.getTypoString(this.typo) + "," + getHexMem() + "," + getHexVal() + "]";
  }
  
  @Override
  public int getDataLenght() {
    // The 8 is the fixed width of getHexVal.
    return SikuUtils.getMemLen(typo) + 8;
  }
  
  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }
  
  @Override
  protected byte[] getCmd() {
    // SikuUtils.isSiku(typo) chooses "2A"; any other typo gives "2D".
    return SikuUtils.isSiku(typo) ? new byte[] {'2','A'} : new byte[] {'2','D'};
  }
  
  @Override
  protected boolean isCacheDisabled() {
    return true;
  }
}
