/*
 * Describes the DNEXTWT table of the SAP table set, which has table code 61 and a fixed record
 * length of 59 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDnextwtTraxTable extends SapBaseTraxTable
{
  SapDnextwtTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNEXTWT";
  }

  @Override
  public int getTableCode()
  {
    return 61;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 59;
  }
}
