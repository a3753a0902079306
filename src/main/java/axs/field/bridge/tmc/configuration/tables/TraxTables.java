/*
 * Registry of the trax tables for one trax, built lazily the first time it is used. If SAP is
 * enabled it holds 18 tables, the nine base tables followed by nine SAP tables, and otherwise only
 * the nine base tables. Tables are looked up by numeric code or by name, scanning in array order
 * so that the first match is returned. The code lookup throws when nothing matches, while the name
 * lookup returns null.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;
import axs.util.ProxyDebugger;

public class TraxTables extends ProxyDebugger
{
  private final Trax trax;
  /**
   * Filled on the first call to getTables and kept afterwards, so isSapEnabled is checked only
   * once per instance.
   */
  private ITraxTable [] TABLES; 
  
  public TraxTables(Trax trax)
  {
    super(trax);
    this.trax = trax;
  }

  private void check(TraxTableParameters params)
  {
    if (params == null)
      throw new NullPointerException("Null parameter!");
    if (params.record == null)
      throw new NullPointerException("Null record!");
  }
  
  public ITraxTable getTable(final int recordCode)
  {
    final ITraxTable [] RECORDS = getTables();
    for (int i = 0; i < RECORDS.length; i++)
      if (RECORDS[i].getTableCode() == recordCode)
        return RECORDS[i];
    throw new RuntimeException("Invalid record code: '" + recordCode + "'");
  }
  
  public ITraxTable getTable(TraxTableParameters params)
  {
    check(params);
    // The record's own table code picks the table, so a record whose code has no entry ends in the
    // RuntimeException from getTable(int).
    final int recordCode = params.record.getTableCode();
    return getTable(recordCode);
  }

  public ITraxTable [] getTables()
  {
    if (TABLES == null)
    {
      if (trax.isSapEnabled())
      {
        // The reason table comes from trax.getNewReasonTable() rather than a constructor, and the
        // SAP tables follow the same nine base tables used in the other branch.
        TABLES = new ITraxTable [] {
          new AuthorizationTraxTable(trax),
          new AuthorizationGroupTraxTables(trax),
          new CalendarTraxTable(trax),
          new CardCodeTraxTable(trax),
          new CardRangeTraxTable(trax),
          trax.getNewReasonTable(),
          new TerminalTraxTable(trax),
          new TimeModelTraxTable(trax),
          new UserTraxTable(trax),
          new SapDnattabTraxTable(trax),
          new SapDncostcTraxTable(trax),
          new SapDnextwtTraxTable(trax),
          new SapDninordTraxTable(trax),
          new SapDnobjidTraxTable(trax),
          new SapDnpersoTraxTable(trax),
          new SapDntevgrTraxTable(trax),
          new SapDnwbselTraxTable(trax),
          new SapDnbalanTraxTable(trax)
        };
      }
      else
      {
        TABLES = new ITraxTable [] {
          new AuthorizationTraxTable(trax),
          new AuthorizationGroupTraxTables(trax),
          new CalendarTraxTable(trax),
          new CardCodeTraxTable(trax),
          new CardRangeTraxTable(trax),
          trax.getNewReasonTable(),
          new TerminalTraxTable(trax),
          new TimeModelTraxTable(trax),
          new UserTraxTable(trax)
        };
      }
    }
    return TABLES;
  }

  public ITraxTable getTable(String recordName)
  {
    final ITraxTable [] RECORDS = getTables();
    for (int i = 0; i < RECORDS.length; i++)
      if (RECORDS[i].getName().equals(recordName))
        return RECORDS[i];
    // A name with no matching table gives null, not an exception, so callers must check the
    // result.
    return null;
  }
}
