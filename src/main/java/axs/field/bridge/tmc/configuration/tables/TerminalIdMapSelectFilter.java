/*
 * Wraps a record filter in a tagged select filter whose tag is "TERMINALID=" followed by the id of
 * the given trax's bean.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapSelectFilter;
import axs.field.bridge.tmc.Trax;

public class TerminalIdMapSelectFilter extends TaggedMapSelectFilter
{
  private static final long serialVersionUID = 3558169716163949563L;

  public TerminalIdMapSelectFilter(MapRecordFilter filter, Trax trax)
  {
    super(filter, "TERMINALID=" + trax.getBean().getId());
  }

}
