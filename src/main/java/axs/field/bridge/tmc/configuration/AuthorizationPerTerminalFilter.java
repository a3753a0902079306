/*
 * Record filter that accepts an authorization only when its terminal id equals the one given at
 * construction; a null record is rejected.
 */
package axs.field.bridge.tmc.configuration;

import axs.db.Authorization;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.util.TextUtils;

public class AuthorizationPerTerminalFilter implements MapRecordFilter
{
  private static final long serialVersionUID = -3529054495561001332L;
  private final int terminalId;

  public AuthorizationPerTerminalFilter(int terminalId)
  {
    this.terminalId = terminalId;
  }

  @Override
  public boolean filter(MapRecord vector)
  {
    // Any record that is not an Authorization throws ClassCastException here.
    Authorization a = (Authorization)vector;
    return (a != null) && (a.getTerminalId() == terminalId);
  }

  @Override
  public String toString()
  {
    return TextUtils.getName(this) + "[" + terminalId + "]";
  }
}
