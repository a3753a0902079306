/*
 * Stamps the device's format id into the inherited table version, so a different format id gives a
 * different version. A version of 0 stays 0.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.field.bridge.tmc.Trax;

public abstract class FormatIdBasedTable extends BaseTraxTable {

    FormatIdBasedTable(Trax trax) {
        super(trax);
    }

    public final long getTableVersion() {
        long v = super.getTableVersion();
        if (v == 0)
            return 0;
        else
            return getVersion(v, getTraxDeviceBean().getFormatId());
    }
}
