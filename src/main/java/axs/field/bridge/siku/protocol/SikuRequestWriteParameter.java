package axs.field.bridge.siku.protocol;

/**
 * Same data as SikuReadParameter, but the command is "2B" when SikuUtils.isSiku(typo) is true and
 * "2E" otherwise.
 */
public class SikuRequestWriteParameter extends SikuReadParameter {
  
  public SikuRequestWriteParameter(final byte typo, final int block, final int value) {
    super(typo, block, value);
  }
  
  @Override
  protected byte[] getCmd() {
    return SikuUtils.isSiku(getTypo()) ? new byte[] {'2','B'} : new byte[] {'2','E'};
  }
}
