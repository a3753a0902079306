/*
 * Transaction manager that always enables transaction removal and picks a file prefix from the
 * extended flag.
 */
package axs.field.bridge.tmc.configuration;

import axs.field.bridge.tmc.DummyTransactionManager;
import axs.field.bridge.tmc.Trax;

public class LegacyFileRemover extends DummyTransactionManager
{
  private final boolean extended;
  protected LegacyFileRemover(Trax trax, boolean extended)
  {
    super(trax);
    this.extended = extended;
  }

  @Override
  public boolean isTransactionRemoverEnabled()
  {
    return true;
  }

  @Override
  public String getPrefix()
  {
    // "TRA" is used when extended is true, and "PRE" otherwise.
    return extended?"TRA" :"PRE";
  }
}
