/*
 * Turns an authorization into one packed record keyed by authorization id and terminal id,
 * followed by every time-model id. Unless a full transfer is requested, records are limited to
 * this device's terminals while the filter property is on.
 */
package axs.field.bridge.tmc.configuration.tables;

import axs.db.Authorization;
import axs.db.store.TaggedMapRecordFilter;
import axs.field.bridge.tmc.Trax;
import axs.field.bridge.tmc.TraxProperties;
import axs.field.bridge.tmc.configuration.AuthorizationPerTerminalFilter;

class AuthorizationTraxTable extends BaseTraxTable implements ITraxTable {

    /**
     * Read once, when the class loads, with true passed as the default value.
     */
    private static final boolean FILTER_ENABLED = TraxProperties.getInstance()
                                                                .get(
            "Table.filter.authorization.enabled", true);

    AuthorizationTraxTable(Trax trax) {
        super(trax);
    }

    public String getName() {
        return "AUTH";
    }

    public int getTableCode() {
        return 5;
    }

    public boolean isPacked() {
        return true;
    }

    public int getRecordLength(TraxTableParameters ttp) {
        return 109;
    }

    public String getKey(TraxTableParameters ttp) {
        Authorization a = (Authorization) ttp.record;
        return TraxTableUtils.getInt(a.getAuthorizationId())
                               + '_'
                               + TraxTableUtils.getInt(a.getTerminalId());
    }

    @Override
    /**
     * Creates the record with the ids of all time models.
     */
    public String[] get(TraxTableParameters ttp) {
        Authorization a = (Authorization) ttp.record;
        String rec = getKey(ttp);
        int timeModelId[] = a.getTimeModelId();
        for (int t = 0; t < timeModelId.length; ++t) {
            rec += '_';
            rec += TraxTableUtils.getInt(timeModelId[t]);
        }
        return new String[] {rec};
    }

    public TaggedMapRecordFilter getFilter(TraxTableParameters ttp, boolean tot) {
        // A full transfer (tot) or a disabled property sends every record. Otherwise only
        // authorizations for the terminals of this trax device pass.
        return (tot || !FILTER_ENABLED)
                ? TraxTableUtils.EVERYTHING
                : new TerminalIdMapSelectFilter(new AuthorizationPerTerminalFilter(ttp.trax.getId()),
                ttp.trax);
    }

    @Override
    public boolean isTableExtended() {
        return isExtendedPacketSize();
    }

    @Override
    public String getKey(String rec) {
        // The key spans both ids and the underscore between them: 10 + 1 + 10 = 21 characters,
        // assuming ten-character ids as the base ten-character key does.
        return rec.substring(0, 11 + 10);
    }

}
