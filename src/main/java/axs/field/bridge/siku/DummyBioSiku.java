/*
 * Abstract Siku base that answers the biometric and card-format queries with fixed neutral values:
 * null, zero, false, or a single zero byte. Its subclasses therefore need not implement these
 * queries themselves.
 */
package axs.field.bridge.siku;

import axs.util.CardFormatHelper;

public abstract class DummyBioSiku extends Siku
{
  public DummyBioSiku() {}

  @Override public CardFormatHelper getCardFormatHelper() { return null; }
  @Override public int getSupportedTemplateSizes()[] { return null; }
  @Override public int getMaxTemplatesPerRecord() { return 0; }
  @Override public boolean isFinger() { return false; }
  @Override public boolean isSendTemplatesOnNoFinger() { return false; }
  @Override public boolean isDropZeroTransaction(int type) { return false; }
  
  @Override public byte[] getTemplateType() { return new byte[]{0x00}; }
  @Override public byte[] getBioTechnology() { return new byte[]{0x00}; }
}
