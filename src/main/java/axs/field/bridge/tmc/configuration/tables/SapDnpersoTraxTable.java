/*
 * Describes the DNPERSO table of the SAP table set, which has table code 54 and a fixed record
 * length of 94 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDnpersoTraxTable extends SapBaseTraxTable
{
  SapDnpersoTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNPERSO";
  }

  @Override
  public int getTableCode()
  {
    return 54;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 94;
  }
}
