/*
 * Describes the DNCOSTC table of the SAP table set, which has table code 58 and a fixed record
 * length of 55 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDncostcTraxTable extends SapBaseTraxTable
{

  SapDncostcTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNCOSTC";
  }

  @Override
  public int getTableCode()
  {
    return 58;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 55;
  }
}
