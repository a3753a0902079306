/*
 * Turns a User into a single unpacked USERS record with code 25 and length 73, with zip transfer
 * turned on. The record holds the user id, the PIN, the short name, three flags and the
 * configurable user type, separated by underscores. The filter decides which users are sent. It
 * returns null when user tables are not to be sent, and lets every user through when all users are
 * requested, when user filtering is off, or when no user filter can be built. Otherwise it uses a
 * format-id filter built on the card code filter.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.User;
import axs.db.store.MapRecordFilter;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.configuration.synchronizers.generic.UserFilter;
import axs.util.FormatIdCardRecordFilter;
import axs.util.FormatIdCardRecordFilterParameters;
import axs.util.FormatIdTaggedMapSelectFilter;
import axs.util.TextUtils;

class UserTraxTable extends FormatIdBasedTable implements ITraxTable
{ 
  
  /**
   * The short name is passed to trax.getString with this width of 20 characters.
   */
  private static final int NAME_SIZE = 20;
  
  UserTraxTable(Trax trax)
  {
    super(trax);
  }
    
  @Override
  public boolean isZipEnabled() 
  {
    return true;
  }
  
  @Override
  public String getName()
  {
    return "USERS";
  }

  @Override
  public int getTableCode()
  {
    return 25;
  }

  @Override
  public boolean isPacked()
  {
    return false;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 73;
  }

  @Override
  public String getKey(TraxTableParameters params)
  {
    return TraxTableUtils.getInt(((User)params.record).getId());
  }

  @Override
  public String[] get(TraxTableParameters params)
  {
    final StringBuffer sb = new StringBuffer();
    final User user = (User)params.record;
    sb.append(getKey(params));
    sb.append('_');
    String pin = user.getPinCode(); 
    // The PIN goes through TextUtils.append with width 4 and fill '0'.
    sb.append(TextUtils.append(pin, 4, '0'));
    sb.append('_');
    sb.append(params.trax.getString(user.getShortName(), NAME_SIZE));
    sb.append('_');
    sb.append(TraxTableUtils.get(user.getTimeEnabled()));
    sb.append('_');
    sb.append(TraxTableUtils.get(user.isEnabled()));
    sb.append('_');    
    // This flag is inverted, so it is set when the user does not use the default transit time.
    sb.append(TraxTableUtils.get(!user.isDefaultTransitTime()));
    sb.append('_');    
    sb.append(TraxTableUtils.getInt(user.getConfigurableUserTypeId()));
    
    return new String [] { sb.toString() };
  }
  
  protected final boolean isSendUserTables(TraxTableParameters params)
  {
    // Both conditions must hold: the access-control check from the base class and the trax's own
    // setting for sending user tables.
    return isSendAccessControlTables(params) && params.trax.isSendUserTables();
  }
  
  @Override
  public TaggedMapRecordFilter getFilter(TraxTableParameters params, boolean all) 
  {
    if (isSendUserTables(params))
    {
      // Requesting all records, or having the user filter turned off, sends every user.
      if (all || !params.trax.isUserFilterEnabled())
        return TraxTableUtils.EVERYTHING;
      else
      {
        FormatIdCardRecordFilterParameters idParams = 
          params.trax.getFormatIdCardRecordFilterParameters();
        MapRecordFilter userFilter = null;
        {
          final FormatIdCardRecordFilter.FormatIdCardParameters formatIdCardParams = 
            new FormatIdCardRecordFilter.FormatIdCardParameters(idParams);
          // The user filter is built from the same format-id card parameters as the card code
          // table's filter, so users follow the selection of card codes.
          userFilter = UserFilter.getFactory().getFilter(formatIdCardParams, 
            CardCodeTraxTable.getFilter(formatIdCardParams));
        }  
        // If the factory cannot produce a filter, every user is sent rather than none.
        if (userFilter == null)
          return TraxTableUtils.EVERYTHING;
        return new FormatIdTaggedMapSelectFilter(
          userFilter, idParams);
      }
    }
    // Null means the user table is not sent at all, unlike EVERYTHING, which sends every user.
    return null;
  }
}
