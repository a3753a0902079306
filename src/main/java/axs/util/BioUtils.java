/*
 * Walks the biometric-template spread store for one terminal, turns each spread record into a
 * template through a composite filter, and feeds each match to a BiometricTemplateProcessor whose
 * getResult becomes the summary. InfoProcessor caches a processor run and repeats the walk only
 * when the template or spread store version has grown past the versions recorded during that run.
 * The toArray methods return template bytes in the form of a given BioGateAlgorithm, decrypting
 * and re-encrypting when the stored crypto policy differs.
 */
package axs.util;

import axs.db.BiometricTemplate;
import axs.db.store.Database;
import axs.db.store.DbUtils;
import axs.db.store.MapRecord;
import axs.db.store.MapRecordFilter;
import axs.db.store.MapStore;
import axs.db.store.MapStoreFunctor;
import axs.field.bridge.BioGateLegacyDevice;
import axs.field.objects.physical.IBiometricReaderInfo;
import axs.interfaces.Debugger;
import axs.object.beans.BiometricTemplateBean;
import axs.util.logger.Logger;
import axs.util.time.TimeUtils;

import java.rmi.RemoteException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class BioUtils {

    /**
     * Built once at class load, disabled, with an RC4 key derived from the plant identifier of
     * MainLib.getId(); the single-argument toArray is its only user.
     */
    private static final BioGateAlgorithm decrypter = getDefaultBioGateAlgorithm();

    public static Object process(final BiometricTemplateProcessor processor) {
        // Every criterion comes from the processor, so one filter serves the whole walk.
        final CompositeBioSpreadFilter filter = filter(bioSpreadByTerminalId(processor.getTerminalId()), processor.getOpSite(), processor.isSendNoOpSite(), processor.getFormatIds(), processor.getTemplateType(), processor.getBioTechnology(), processor.getSupportedTemplateSize());
        final MapStoreFunctor functor = new MapStoreFunctor() {

            @SuppressWarnings("rawtypes")
            @Override
            public Object function(MapStore spreadStore, Set entries) {
                try {
                    // Versions are read before iterating, so a store change during or after the
                    // walk leaves a higher version that makes InfoProcessor.getReport repeat it.
                    processor.setBioStoreVersion(Database.get().biometrictemplate().getStoreVersion());
                    processor.setSpreadStoreVersion(spreadStore.getStoreVersion());
                    for (Iterator iterator = entries.iterator(); iterator.hasNext();) {
                        final Map.Entry spreadEntry = (Map.Entry) iterator.next();
                        // The entry set supplies only keys; each record is fetched again from the
                        // store.
                        final MapRecord spreadRecord = (MapRecord) spreadStore.get(spreadEntry.getKey());
                        // A null result means the record failed the terminal or template checks
                        // and is skipped.
                        final BiometricTemplate template = filter.get(spreadRecord);
                        if (template != null) {
                            // The boolean returned by process is ignored, so every entry is
                            // walked.
                            processor.process(template);
                        }
                    }
                    return processor.getResult();
                } catch (RemoteException exception) {
                    // RemoteException from the version reads is rethrown unchecked through Logger.
                    throw Logger.getRuntimeException(exception);
                }
            }
        };
        return ((MapStore) Database.get().biotemplatespread()).applyFunctor(functor);
    }

    public static MapRecordFilter bioSpreadByTerminalIds(final int[] objectIdArray) {
        return new BioSpreadFilterByTerminal(objectIdArray);
    }

    public static MapRecordFilter bioSpreadByTerminalId(final int objectId) {
        return new BioSpreadFilterByObjectId(objectId);
    }

    /**
     * Site and no-site flags travel inside the format-id parameters, so the site check happens
     * together with the format-id check.
     */
    public static CompositeBioSpreadFilter filter(final MapRecordFilter objectIdFilter, final int operativeLocationId, final boolean acceptNoOperativeLocation, final byte[] formatIdArray, final byte[] templateType, final byte[] bioTechnology, final int[] supportedTemplateSize) {
        final FormatIdCardRecordFilter.FormatIdCardParameters params = new FormatIdCardRecordFilter.FormatIdCardParameters(formatIdArray, operativeLocationId, acceptNoOperativeLocation);
        final BiometricFilterByFormatId biometricIdCardFilter = new BiometricFilterByFormatId(params, templateType, bioTechnology, supportedTemplateSize);
        return new CompositeBioSpreadFilter(objectIdFilter, biometricIdCardFilter);
    }

    /**
     * Starts from templateNumber and subtracts one for each slot whose converted bytes
     * TextUtils.isZero reports as zero; e.g. 3 slots with slot 1 zero give 2. Zero or negative
     * templateNumber returns 0 without reading the bean.
     */
    public static int getMaxTemplateNumber(final BioGateAlgorithm decrypter, final BiometricTemplateBean bioTemplate, final int templateNumber) {
        if (templateNumber <= 0) {
            return 0;
        }
        int nonZeroNumber = templateNumber;
        for (int i = 0; i < templateNumber; i++) {
            final byte[] array = toArray(decrypter, bioTemplate, i);
            if (TextUtils.isZero(array)) {
                nonZeroNumber--;
            }
        }
        return nonZeroNumber;
    }

    /**
     * Policy 0 means clear text, which is encrypted; a nonzero policy equal to an enabled
     * decrypter's password id is already in that form and passed through; any other nonzero policy
     * is decrypted with that policy and re-encrypted.
     */
    public static byte[] toArray(final BioGateAlgorithm decrypter, final BiometricTemplateBean bioTemplate, final int index) {
        final byte[] encryptedOrClearText = bioTemplate.getTemplate(index);
        final int cryptoPolicy = bioTemplate.getCryptoPolicy();
        byte[] array = null;
        if (cryptoPolicy == 0) {
            array = decrypter.encrypt(encryptedOrClearText);
        } else {
            if (decrypter.isEnabled() && (decrypter.getPasswordId() == cryptoPolicy)) {
                array = encryptedOrClearText;
            } else {
                final byte[] clearText = decrypter.decrypt(encryptedOrClearText, cryptoPolicy);
                array = decrypter.encrypt(clearText);
            }
        }
        return array;
    }

    /**
     * Joins all slots into templateNumber * templateSize bytes, slot i at offset i * templateSize;
     * e.g. 3 slots of 384 bytes give 1152 bytes with slot 2 at 768. With policy 0 the stored
     * template's array is returned without going through the decrypter.
     */
    private static byte[] toArray(final BioGateAlgorithm decrypter, final BiometricTemplateBean bioTemplate) {
        byte[] array = null;
        if (bioTemplate.getCryptoPolicy() == 0) {
            array = bioTemplate.getTemplate().array();
        } else {
            final int templateNumber = bioTemplate.getTemplateNumber();
            if (templateNumber > 1) {
                final int templateSize = bioTemplate.getTemplateSize();
                array = new byte[templateNumber * templateSize];
                for (int i = 0; i < templateNumber; i++) {
                    final byte[] sub = toArray(decrypter, bioTemplate, i);
                    // Each converted slot must hold at least templateSize bytes or arraycopy
                    // throws; bytes past templateSize are dropped.
                    System.arraycopy(sub, 0, array, i * templateSize, templateSize);
                }
            } else {
                // With one slot or fewer only slot 0 is converted, so even a zero templateNumber
                // reads slot 0.
                array = toArray(decrypter, bioTemplate, 0);
            }
        }
        return array;
    }

    private static int getPlantIdentifier(final int replicationId) {
        return DbUtils.getPlantIdentifier(replicationId);
    }

    /**
     * @param fmcId
     *        The subnetwork identifier.
     * @return A key obtained from the plant identifier of the network.
     */
    public static String getKeyFromFmcId(final int fmcId) {
        final int plantIdentifier = getPlantIdentifier(fmcId);
        return getKeyFromPlantIdentifier(plantIdentifier);
    }

    /**
     * The plant identifier is taken as unsigned and written in upper-case hex, so -1 becomes
     * FFFFFFFF; fixed text is joined around it and TextUtils.trunc sets the result to 16
     * characters with '0' as fill.
     */
    public static String getKeyFromPlantIdentifier(final int plantIdentifier) {
        final long x = MathUtils.getUnsignedInt(plantIdentifier);
        return TextUtils.trunc("Pw:" + Long.toHexString(x).toUpperCase() + ",;.|^?=()+-*!", 16, false, '0');
    }

    /**
     * The key text's bytes become the key of a BioAlgoRC4 whose enabled flag comes from the
     * caller.
     */
    private static BioGateAlgorithm fromPlantIdentifier(boolean enabled, int plantIdentifier) {
        final String string = getKeyFromPlantIdentifier(plantIdentifier);
        return new BioAlgoRC4(enabled, ByteStore.toBytes(string), 1);
    }

    private static BioGateAlgorithm fromFmcId(boolean enabled, int fmcId) {
        final int plantIdentifier = getPlantIdentifier(fmcId);
        return fromPlantIdentifier(enabled, plantIdentifier);
    }

    private static BioGateAlgorithm getDefaultBioGateAlgorithm() {
        return fromFmcId(false, MainLib.getId());
    }

    public static byte[] toArray(final BiometricTemplateBean bioTemplate) {
        return toArray(decrypter, bioTemplate);
    }

    /**
     * Counts users and templates a legacy BioGate device would receive; terminal, site and format
     * ids come from the device's filter parameters, type, technology and sizes from the device.
     */
    public static class BioGateInfoProcessor extends InfoProcessor {

        private final BioGateLegacyDevice ibr;

        public BioGateInfoProcessor(final BioGateLegacyDevice ibr) {
            super(ibr);
            this.ibr = ibr;
        }

        @Override
        BiometricTemplateProcessor process() {
            final FormatIdCardRecordFilterParameters fcp = ibr.getFormatIdCardRecordFilterParameters();
            final BiometricTemplateProcessor processor = new BiometricTemplateProcessor() {

                int          users;
                int          templates;

                @Override
                int getTerminalId() {
                    return fcp.getId();
                }

                @Override
                int getOpSite() {
                    return fcp.getOperativeLocationId();
                }

                @Override
                boolean isSendNoOpSite() {
                    return fcp.isAuthorizeNonSignificativeOperativeLocation();
                }

                @Override
                byte[] getFormatIds() {
                    return fcp.getFormatIdArray();
                }

                @Override
                byte[] getTemplateType() {
                    return ibr.getTemplateType();
                }

                @Override
                byte[] getBioTechnology() {
                    return ibr.getBioTechnology();
                }

                @Override
                int[] getSupportedTemplateSize() {
                    return ibr.getSupportedTemplateSizes();
                }

                @Override
                boolean process(final BiometricTemplate template) {
                    // Only templates with at least one slot count; entries with 2 and 0 slots give
                    // users=1, templates=2.
                    if (template.getBean().getTemplateNumber() > 0) {
                        users++;
                        templates += template.getBean().getTemplateNumber();
                    }
                    return true;
                }

                @Override
                Object getResult() {
                    return "[users=" + users + ",templates=" + templates + "]";
                }
            };
            // The processor is returned so InfoProcessor can cache it with the versions process
            // recorded.
            BioUtils.process(processor);
            return processor;
        }
    }

    /**
     * Like BioGateInfoProcessor, but for a reader with single type and technology bytes, and it
     * also counts matching users without templates as no finger.
     */
    public static class BioReaderInfoProcessor extends InfoProcessor {

        private final IBiometricReaderInfo ibr;

        public BioReaderInfoProcessor(final IBiometricReaderInfo ibr) {
            super(ibr);
            this.ibr = ibr;
        }

        @Override
        BiometricTemplateProcessor process() {
            final BiometricTemplateProcessor processor = new BiometricTemplateProcessor() {

                int          users;
                int          templates;
                int          noFinger;

                @Override
                int getTerminalId() {
                    return ibr.getTerminalId();
                }

                @Override
                int getOpSite() {
                    return ibr.getOperativeLocationId();
                }

                @Override
                boolean isSendNoOpSite() {
                    return ibr.isAuthorizeNonSignificativeOperativeLocation();
                }

                @Override
                byte[] getFormatIds() {
                    return ibr.getFormatIds();
                }

                // Single reader values are wrapped into one-element arrays to fit the filter's
                // list matching.
                @Override
                byte[] getTemplateType() {
                    return new byte[] {
                        ibr.getTemplateType()
                    };
                }

                @Override
                byte[] getBioTechnology() {
                    return new byte[] {
                        ibr.getBioTechnology()
                    };
                }

                @Override
                int[] getSupportedTemplateSize() {
                    return ibr.getSupportedTemplateSizes();
                }

                // Each walked template lands in exactly one of users or noFinger.
                @Override
                boolean process(final BiometricTemplate template) {
                    if (template.getBean().getTemplateNumber() > 0) {
                        users++;
                        templates += template.getBean().getTemplateNumber();
                    } else {
                        noFinger++;
                    }
                    return true;
                }

                @Override
                Object getResult() {
                    return "[users=" + users + ",templates=" + templates + ",no finger=" + noFinger + "]";
                }
            };
            BioUtils.process(processor);
            return processor;
        }
    }

    /**
     * Supplies the selection criteria for process, receives each matching template and builds the
     * summary; process writes the two version fields before the walk and InfoProcessor reads them
     * to judge staleness.
     */
    public static abstract class BiometricTemplateProcessor {

        protected int bioStoreVersion;
        protected int spreadStoreVersion;

        abstract int getTerminalId();

        abstract int getOpSite();

        abstract boolean isSendNoOpSite();

        abstract byte[] getFormatIds();

        abstract byte[] getTemplateType();

        abstract byte[] getBioTechnology();

        abstract int[] getSupportedTemplateSize();

        abstract boolean process(final BiometricTemplate template);

        abstract Object getResult();

        public void setBioStoreVersion(final int bioStoreVersion) {
            this.bioStoreVersion = bioStoreVersion;
        }

        public void setSpreadStoreVersion(final int spreadStoreVersion) {
            this.spreadStoreVersion = spreadStoreVersion;
        }
    }

    public static abstract class InfoProcessor extends ProxyDebugger {

        private long    time;
        private long    millis;
        private BiometricTemplateProcessor cached = null;

        public InfoProcessor(final Debugger debugger) {
            super(debugger);
        }

        public String getReport() {
            try {
                final Database db = Database.get();
                // Stale when either live store version exceeds the one recorded at the cached run;
                // equal versions reuse the cache.
                if (cached == null || (cached.bioStoreVersion < db.biometrictemplate().getStoreVersion() || cached.spreadStoreVersion < db.biotemplatespread().getStoreVersion())) {
                    final long start = System.nanoTime();
                    cached = process();
                    // millis is the duration of the last rebuild and time the wall-clock moment it
                    // finished; both keep old values on cache hits.
                    millis = TimeUtils.nanosToMillis(System.nanoTime() - start);
                    debug("Refreshed bio info in " + millis + " ms: " + cached.getResult());
                    time = System.currentTimeMillis();
                }
                return StringUtils.toString(cached.getResult()) + (isDeepDebug() ? " at " + TextUtils.getPreciseTime(time) : "");
            } catch (final RemoteException exception) {
                throw Logger.getRuntimeException(exception);
            }
        }

        public long millis() {
            return millis;
        }

        public long getTime() {
            return time;
        }

        /**
         * Forces the next getReport to walk the stores again whatever the versions.
         */
        public void reset() {
            cached = null;
        }

        abstract BiometricTemplateProcessor process();
    }
}
