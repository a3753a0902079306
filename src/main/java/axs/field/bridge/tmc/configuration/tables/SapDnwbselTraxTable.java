/*
 * Describes the DNWBSEL table of the SAP table set, which has table code 60 and a fixed record
 * length of 51 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDnwbselTraxTable extends SapBaseTraxTable
{

  SapDnwbselTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNWBSEL";
  }

  @Override
  public int getTableCode()
  {
    return 60;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 51;
  }
}
