/*
 * Describes the DNTEVGR table of the SAP table set, which has table code 55 and a fixed record
 * length of 28 whatever the parameters.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public class SapDntevgrTraxTable extends SapBaseTraxTable
{

  SapDntevgrTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "DNTEVGR";
  }

  @Override
  public int getTableCode()
  {
    return 55;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 28;
  }
}
