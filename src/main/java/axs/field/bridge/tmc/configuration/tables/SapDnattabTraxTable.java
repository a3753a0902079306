/*
 * Describes the DNATTAB table of the SAP table set, which has table code 56 and a fixed record
 * length of 53 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDnattabTraxTable extends SapBaseTraxTable
{
  SapDnattabTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNATTAB";
  }

  @Override
  public int getTableCode()
  {
    return 56;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 53;
  }
}
