package axs.field.bridge.siku.protocol;

/**
 * Requests a parameter read: the block is written in hex at a width set by typo, under command
 * "2A" or "2D".
 */
public class SikuRequestReadParameter extends GenericSikuMsg {
  
  private final byte typo;
  private final int block;

  public SikuRequestReadParameter(final byte typo, final int block) {
    this.typo = typo;
    this.block = block;
  }
  
  public String getMem() {  
    // Width comes from getDataLenght, so the hex string and the declared length always agree.
    return SikuUtils.hex(block, getDataLenght());  
  }
  @Override
  public int getDataMessage(byte[] msg, int pos) {
    return SikuUtils.addString(getMem(), msg, pos);
  }

  @Override
  public int getDataLenght() {
    return SikuUtils.getMemLen(typo);
  }

  @Override
  public byte getCodeMessage() {
    return (byte) -1;
  }
  
  @Override
  protected byte[] getCmd() {
    // Same command choice as SikuReadParameter.
    return SikuUtils.isSiku(typo) ? new byte[] {'2','A'} : new byte[] {'2','D'};
  }

  @Override
  protected boolean isCacheDisabled() {
    return true;
  }
}
