/*
 * Turns a time model into packed TIMEMOD records with code 23. It splits the model's 24 time
 * periods into six groups of four. Each group that has at least one period present becomes a
 * record made of the model id, the four period values and the entry/exit flag, all joined by
 * underscores. Groups with no periods present are left out, so a model yields from zero to six
 * records. Every time model is sent, whether or not all records are requested.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.TimeModel;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;

import java.util.LinkedList;

class TimeModelTraxTable extends BaseTraxTable implements ITraxTable
{
  /**
   * 24 / 6 gives 4 periods per record, so the loop in get starts groups at indexes 0, 4, 8, 12, 16
   * and 20.
   */
  private static final int MAX_TIME_MODELS = (24 / 6);
  
  TimeModelTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public String getName()
  {
    return "TIMEMOD";
  }

  @Override
  public int getTableCode()
  {
    return 23;
  }

  @Override
  public boolean isPacked()
  {
    return true;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 88;
  }

  @Override
  public String getKey(TraxTableParameters params)
  {
    final TimeModel timeModel = (TimeModel)params.record;
    return TraxTableUtils.getInt(timeModel.getId());
  }
  
  @Override
  public int getMaxRecordLength() 
  {
    // 24 time periods split into records of MAX_TIME_MODELS each
    return getRecordLength() * 6;
  }

  @Override
  public String[] get(final TraxTableParameters params)
  {
    // Empty groups give null from getRecord and are not added, so for example a model whose only
    // present period is 5 yields the single record that covers periods 4 to 7.
    final LinkedList<String> al = new LinkedList<String>();
    final TimeModel timeModel = (TimeModel)params.record;
    
    for (int i = 0; i < 24; i += MAX_TIME_MODELS)
    {
      final String record = getRecord(params, timeModel, i);
      if (record != null)
        al.add(record);
    }
    return al.toArray(new String [] { });
  }
  
  private String getRecord(final TraxTableParameters params,
                           final  TimeModel timeModel, 
                           final int startingIndex)
  {
    // Counts the absent periods at the start of the group and stops at the first present one, so
    // notSet reaches 4 only when all four periods are absent.
    int notSet = 0;
    for (int i = 0; i < MAX_TIME_MODELS; i++)
    {
      final boolean tp = timeModel.isTimePeriodPresent(startingIndex + i);
      if (!tp)
        notSet++;
      else
        break;
    }
    if (notSet == MAX_TIME_MODELS)
      return null;
    final StringBuffer sb = new StringBuffer();
    sb.append(getKey(params));
    // Once a group is kept, all four period values are written, including the absent ones, which
    // keeps the field count per record fixed.
    for (int i = 0; i < MAX_TIME_MODELS; i++)
    {
      sb.append('_');      
      final String hour = TraxTableUtils.getTimeModel(timeModel, startingIndex + i);
      sb.append(hour);
    }
    sb.append('_');
    sb.append(timeModel.getEntryExit());
    return sb.toString();
  }  

  @Override
  public TaggedMapRecordFilter getFilter(TraxTableParameters params, boolean all) 
  {
    return TraxTableUtils.EVERYTHING;
  }

  @Override
  public boolean isTableExtended()
  {
    return false;
  }
}
