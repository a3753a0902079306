/*
 * Describes the DNINORD table of the SAP table set, which has table code 59 and a fixed record
 * length of 39 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDninordTraxTable extends SapBaseTraxTable
{

  SapDninordTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNINORD";
  }

  @Override
  public int getTableCode()
  {
    return 59;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 39;
  }
}
