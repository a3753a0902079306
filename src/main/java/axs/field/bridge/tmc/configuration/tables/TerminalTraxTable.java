/*
 * Describes the TERMINAL table, with code 30, unpacked 14-character records, and both FTP and zip
 * transfer turned off. Each legacy device record becomes one line made of its id, an underscore
 * and its bus address. Unless every record is requested, the records are narrowed to those
 * matching the bridge's IP address.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.LegacyDevice;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.util.IpMapRecordFilter;
import axs.util.TextUtils;

class TerminalTraxTable extends BaseTraxTable implements ITraxTable
{
  TerminalTraxTable(Trax trax)
  {
    super(trax);
  }

  @Override
  public boolean isFtpEnabled() 
  {
    return false;
  }
  
  @Override
  public boolean isZipEnabled() 
  {
    return false;
  }
  
  @Override
  public String getName()
  {
    return "TERMINAL";
  }

  @Override
  public int getTableCode()
  {
    return 30;
  }

  @Override
  public boolean isPacked()
  {
    return false;
  }

  @Override
  public int getRecordLength(TraxTableParameters params)
  {
    return 14;
  }

  @Override
  public String getKey(TraxTableParameters params)
  {
    final LegacyDevice legacyDevice = (LegacyDevice)params.record;
    return TraxTableUtils.getInt(legacyDevice.getId());
  }

  @Override
  public String[] get(TraxTableParameters params)
  {
    final LegacyDevice legacyDevice = (LegacyDevice)params.record;
    
    final StringBuffer sb = new StringBuffer();
    
    
    sb.append(getKey(params));
    sb.append('_');
    // The address goes through TextUtils.append with width 3 and fill '0', so the key, the
    // underscore and these three characters together make up the 14-character record.
    sb.append(TextUtils.append(Integer.toString(legacyDevice.getBean().getAddress()), 3, '0'));
    
    return new String[] { sb.toString() };
  }
  
  @Override
  public TaggedMapRecordFilter getFilter(TraxTableParameters params, boolean all) 
  {
    // When all is false, only records passing the IP filter built from this trax bean's IP address
    // are kept, and the result is tagged for this trax.
    return all ? TraxTableUtils.EVERYTHING : new IpTaggedMapSelectFilter(
      new IpMapRecordFilter(params.trax.getBean().getIpAddress()), params.trax);
  }
}
