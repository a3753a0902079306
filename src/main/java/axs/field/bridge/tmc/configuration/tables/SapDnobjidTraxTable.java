/*
 * Describes the DNOBJID table of the SAP table set, which has table code 57 and a fixed record
 * length of 51 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDnobjidTraxTable extends SapBaseTraxTable
{
  SapDnobjidTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNOBJID";
  }

  @Override
  public int getTableCode()
  {
    return 57;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 51;
  }
}
