/*
 * Describes the DNBALAN table of the SAP table set, which has table code 62 and a fixed record
 * length of 185 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDnbalanTraxTable extends SapBaseTraxTable
{
  SapDnbalanTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNBALAN";
  }

  @Override
  public int getTableCode()
  {
    return 62;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 185;
  }
}
