/*
 * Static helpers for the store layer that read card owners, reasons, card formats, plant and
 * controller beans, table metadata and single records through Database.get() and a set of static
 * CachedRecord, CachedRecords and CachedKeys holders. The format helpers choose a format id or
 * CardFormat from an IdentifierBean by medium, technology type, cipher count and card code checks,
 * and the decoding reader configuration is taken either from a card format or from a card
 * encoding. The table helpers treat a table code as an index into TableCodes.tables and filter
 * tables by device type. getKeys pages keys out of a remote store in blocks until it reaches the
 * store's record count. Many methods catch Throwable and return null, 0, false or a default text,
 * so callers must handle those values instead of exceptions.
 */
package axs.db.store;

import axs.db.BaseCardFormatHandler;
import axs.db.CardCode;
import axs.db.CardEncoding;
import axs.db.CardFormat;
import axs.db.CardUser;
import axs.db.Controller;
import axs.db.GraphicConfiguration;
import axs.db.Item;
import axs.db.Manager;
import axs.db.ObjectSign;
import axs.db.Reason;
import axs.db.TableCodes;
import axs.db.TableConstants;
import axs.db.TableParameters;
import axs.db.Tables;
import axs.db.User;
import axs.db.rmi.RemoteLibs;
import axs.db.store.remote.BlockKeyFilter;
import axs.db.store.remote.RemoteMapStore;
import axs.db.store.remote.RemoteStore;
import axs.db.types.CardKey;
import axs.db.types.ControlUtils;
import axs.db.types.DecodingReaderConfiguration;
import axs.db.types.xpoint.XPointConfig;
import axs.db.types.xpoint.XPointStandardConfig;
import axs.db.types.xpoint.XPointTypology;
import axs.interfaces.CardEncoder;
import axs.interfaces.Debugger;
import axs.object.beans.AxsBean;
import axs.object.beans.FMCBean;
import axs.object.beans.IEnable;
import axs.object.beans.IdentifierBean;
import axs.object.beans.ItemBean;
import axs.object.beans.ReasonBean;
import axs.object.beans.XpointBean;
import axs.object.status.StatusUtils;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.GenericFile;
import axs.util.MathUtils;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.collection.MapUtils;
import axs.util.file.FileUtils;
import axs.util.logger.Logger;
import axs.util.properties.BaseSettings;
import axs.util.properties.StoreSettings;
import axs.utilities.basic.PrintOutUtils;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

public class DbUtils {

    private static final boolean FORCE_STANDARD_CALL = true;
    
    // internal records
    private static final CachedRecords ranges=new CachedRecords(8);
    /**
     * Reason records read by getReasons, which getReasonBean and getReasonId then filter.
     */
    private static final CachedRecords reasons=new CachedRecords(29);
    /**
     * Item keys that getXpointConfiguration scans when an xpoint has no graphic configuration of
     * its own.
     */
    private static final CachedKeys itemKeysForShowcase=new CachedKeys(16);
    /**
     * Showcase records behind isShowcaseChanged and getShowcase.
     */
    private static final CachedRecord showcase=new CachedRecord(13);
    /**
     * GraphicConfiguration records, looked up by the graphic configuration id of an XpointBean.
     */
    private static final CachedRecord graphics=new CachedRecord(38);

    public static final int USER_IMAGE_BUFFER=4;
    /**
     * The static block below fills every slot, so no element of this public array is null once the
     * class is loaded.
     */
    public static final CachedRecord[] USER_IMAGES=new CachedRecord[USER_IMAGE_BUFFER];

    /**
     * Built on first use by getXPointStandardConfig and then shared by every caller.
     */
    private static XPointConfig xpointStandardConfig=null;

    static {
        // Each slot gets its own CachedRecord instance.
        for (int index = 0; index < USER_IMAGE_BUFFER; index++) {
            USER_IMAGES[index]=new CachedRecord(13);
        }
        xpointStandardConfig=null;
    }

    /**
     * Looks the card up in the shared Database instance.
     */
    public static CardUser getCardUser(CardKey cardKey) throws java.rmi.RemoteException {
        return getCardUser(cardKey, Database.get());
    }

    /**
    * Retrieves the user owning the given card.
    * @param cardKey The card key to look up.
    * @param db The database.
    * @return A CardUser object if the card is found or an empty object if it is not found.
    * @throws java.rmi.RemoteException
    */
    private static CardUser getCardUser(CardKey cardKey, Database db) throws java.rmi.RemoteException {
        // An unknown card key gives an empty CardUser, not null, so callers can always use the
        // result.
        CardCode cardCode=(CardCode)db.cardcode().get(cardKey);
        if (cardCode==null) {
            return new CardUser();
        }
        // The user table is keyed by an Integer that wraps the card code's user id.
        User user=(User)db.user().get(new Integer(cardCode.getUserId()));
        return new CardUser(user, cardCode);
    }

    /**
    * @return always false.
    */
    public static boolean pingOwner() {
        return false;
    }

    public static Record[] getCardRanges() throws RemoteException {
        return ranges.getRecords();
    }
    
    public static Record[] getReasons() throws RemoteException {
        return reasons.getRecords();
    }
    
    /**
     * Keeps the cached reasons whose bean code equals type. It returns null, not an empty array,
     * when none match, and also returns null after logging any Throwable.
     */
    public static ReasonBean[] getReasonBean(int type) {
        try {
            Record[] records=getReasons();
            LinkedList list=new LinkedList();
            for (int index = 0; index < records.length; index++) {
                Reason reason=(Reason)records[index];
                if (reason.getBean().getCode()==type) {
                    list.add(reason.getBean());
                }
            }
            // Returning null for an empty list is what getReasonId relies on to return null.
            return list.size()<=0?null:(ReasonBean[])list.toArray(new ReasonBean[list.size()]);
        } catch (Throwable e) {
            Logger.printTrace(e);
            return null;
        }
    }

    /**
     * Builds an id array in the same order as getReasonBean's result, and returns null when that
     * result is null.
     */
    public static int[] getReasonId(int type) {
        ReasonBean[] beans=getReasonBean(type);
        if (beans==null) {
            return null;
        }
        int[] ids=new int[beans.length];
        for (int index = 0; index < ids.length; index++) {
            ids[index]=beans[index].getId();
        }
        return ids;
    }
    
    private static Object[] getItemIds() throws java.rmi.RemoteException {
        return itemKeysForShowcase.getKeys();
    }
    
    public static boolean isShowcaseChanged() throws java.rmi.RemoteException {
        return showcase.isDataChanged();
    }
    
    public static Object getShowcase(Object id) throws java.rmi.RemoteException {
        return showcase.getRecord(id);
    }
    
    /**
     * Resolution order: when the bean carries a non-zero graphic configuration id, only a CLASSIC
     * graphic configuration is used, and any other typology falls straight through to the standard
     * config without scanning items. When the bean is null or has id 0, the first showcase Item
     * that carries an xpoint config wins.
     */
    public static XPointConfig getXpointConfiguration(XpointBean xpointBean) throws RemoteException {
        GraphicConfiguration graphicCfg=null;
        if (xpointBean!=null && xpointBean.getGraphicCfgId()!=0) {
            graphicCfg=(GraphicConfiguration)graphics.getRecord(xpointBean.getGraphicCfgId());
            if (graphicCfg!=null && graphicCfg.getBean().getTypology()==XPointTypology.CLASSIC) {
                return (XPointConfig)graphicCfg.getBean().getSettings();
            }
        } else {
            // Null keys and records that are not Item instances are skipped.
            Object[] ids=DbUtils.getItemIds();
            for (int index = 0; index < ids.length; index++) {
                if (ids[index]!=null) {
                    Record record=Database.get().item().get(ids[index]);
                    if (record!=null && record instanceof Item) {
                        ItemBean itemBean=((Item)record).getBean();
                        if (itemBean.isXPointConfig()) {
                            return itemBean.getXPointConfig();
                        }
                    }
                }
            }
        }
        // Reached when no graphic or item configuration applies.
        return getXPointStandardConfig();
    }

    /**
     * Creates one XPointStandardConfig on the first call and returns that same instance
     * afterwards.
     */
    public static XPointConfig getXPointStandardConfig() {
        if (xpointStandardConfig==null) {
            xpointStandardConfig=new XPointStandardConfig();
        }
        return xpointStandardConfig;
    }
    
    /**
     * visitStore selects the remote store, which must be a RemoteMapStore, and the record under
     * the Integer id must implement IEnable. A missing store, a missing record, a failed cast or
     * any other error all give false.
     */
    public static boolean isEnabled(int id, int visitStore) {
        try {
            RemoteMapStore rdb=(RemoteMapStore)Database.get().getRemoteStore(visitStore);
            if (rdb==null) {
                return false;
            }
            IEnable obj=(IEnable)rdb.get(new Integer(id));
            return obj==null?false:obj.isEnabled();
        } catch (Throwable e) {
            PrintOutUtils.catchedThrowable(DbUtils.class, e);
            return false;
        }
    }
    
    /**
     * Boxes the id and uses the Byte overload.
     */
    public static CardFormat getCardFormat(byte id) {
        return getCardFormat(new Byte(id));
    }
    
    /**
     * Id 0 means no format and gives null without a lookup. Lookup errors also give null and are
     * not logged.
     */
    public static CardFormat getCardFormat(Byte id) {
        try {
            if (id==null || id.equals(new Byte((byte)0))) {
                return null;
            }
            return (CardFormat)Database.get().cardformat().get(id);
        } catch (Throwable e) {
            return null;
        }
    }

    /**
    * Returns the first card format id present in bean that satisfies cardCode length and plant constraints (if cardCode is not null).
    * If bean is null, 0 is returned.
    * If cardCode is null or beanFormatIds array length is equal to 1, the first id is returned.
    * @param debugger the debugger.
    * @param cardCode the card code.
    * @param bean the identifier bean.
    * @param mediumType 0 for the first format ids, otherwise the second format ids.
    * @param transcodingScheduleType the required technology type, or 0 for any.
    * @return the first card format id present in bean that satisfies cardCode length and plant constraints (if cardCode is not null).
    */
    public static byte getFormatId(Debugger debugger, String cardCode, IdentifierBean bean, int mediumType, byte transcodingScheduleType) {
        try {
            if (bean==null) {
                return 0;
            }
            // mediumType 0 selects the first format list; any other value selects the second list.
            byte[] beanFormatIds=mediumType==0?bean.getFormatIds():bean.getSecondFormatIds();
            // Stays 0 unless a format passes the card checks but has the wrong technology type.
            // The first such index after 0 becomes the fallback.
            int defaultIndex=0;
            // A single id, or no card code, skips the checks and returns the first id as is.
            if (cardCode!=null && beanFormatIds.length>1) {
                for (int index = 0; index < beanFormatIds.length; index++) {
                    CardFormat cardFormat=getCardFormat(beanFormatIds[index]);
                    if (cardFormat!=null && (index!=0 || cardFormat.getTechnologyType()!=17)) { // technology type 17 is not accepted in first position
                        if (ControlUtils.isAccessGranted(cardFormat.testCardLength(cardCode)) && cardFormat.isPlantOk(cardCode)) {
                            // Example: ids {5,7,9}, transcodingScheduleType 3. Format 7 passes the
                            // checks with technology 2, and format 9 passes with technology 3.
                            // Index 1 is kept as defaultIndex and 9 is returned. If no format had
                            // technology 3, 7 would be returned.
                            if (transcodingScheduleType==0 || transcodingScheduleType==cardFormat.getTechnologyType()) {
                                return beanFormatIds[index];
                            } else if (defaultIndex==0) {
                                defaultIndex=index;
                            }
                        }
                    }
                }
            }
            // An empty format list throws here; the catch turns that into a return value of 0.
            return beanFormatIds[defaultIndex];
        } catch (Throwable e) {
            ProxyDebugger.instance(debugger).error(e);
            return 0;
        }
    }

    /**
     * Walks the format lists chosen by each entry of beanUsesSecondFormat, where non-zero means
     * the second list. The first resolvable format is kept as a last resort. With technology types
     * given, the first format that matches any type is kept as preferred and returned at once when
     * the cipher count fits. Without them, the first format with a fitting cipher count is
     * returned.
     */
    public static CardFormat getCardFormat(byte[] technologyType, IdentifierBean bean, int[] beanUsesSecondFormat, int cardCodeCiphers) {
        try {
            if (bean==null || beanUsesSecondFormat==null) {
                return null;
            }
            CardFormat preferredCardFormat=null;
            CardFormat firstCardFormat=null;
            for (int index = 0; index < beanUsesSecondFormat.length; index++) {
                boolean useSecondFormat=beanUsesSecondFormat[index]!=0;
                byte[] beanFormatIds=useSecondFormat?bean.getSecondFormatIds():bean.getFormatIds();
                if (beanFormatIds!=null && beanFormatIds.length>0) {
                    for (int index2 = 0; index2 < beanFormatIds.length; index2++) {
                        CardFormat cardFormat=getCardFormat(beanFormatIds[index2]);
                        if (cardFormat!=null) {
                            if (firstCardFormat==null) {
                                firstCardFormat=cardFormat;
                            }
                            if (technologyType!=null && technologyType.length>0) {
                                for (int index3 = 0; index3 < technologyType.length; index3++) {
                                    if (cardFormat.getTechnologyType()==technologyType[index3]) {
                                        if (preferredCardFormat==null) {
                                            preferredCardFormat=cardFormat;
                                        }
                                        // A cipher count of 0 or less accepts any format. Example:
                                        // types {4}, ciphers 10, formats A(tech 4, 8 ciphers),
                                        // B(tech 1, 10), C(tech 4, 10). A becomes preferred, B is
                                        // skipped for its technology, and C is returned. Without
                                        // C, A is returned.
                                        if (cardCodeCiphers<=0 || cardFormat.getCardCodeCiphers()==cardCodeCiphers) {
                                            return cardFormat;
                                        }
                                    }
                                }
                            } else if (cardCodeCiphers<=0 || cardFormat.getCardCodeCiphers()==cardCodeCiphers) {
                                return cardFormat;
                            }
                        }
                    }
                }
            }
            // Null only when no format id resolved at all.
            return preferredCardFormat==null?firstCardFormat:preferredCardFormat;
        } catch (Throwable e) {
            return null;
        }
    }

    /**
     * Sentinel returned when a class name matches no entry of TableCodes.tables.
     */
    public static final int TABLE_CODE_UNKNOWN=-1;

    /**
    * Returns the table code of the clazz table.
    * @param clazz The class table name.
    * @return A table code, or TABLE_CODE_UNKNOWN.
    */
    public static int getTableCode(Class clazz) {
        if (clazz==null) {
            return TABLE_CODE_UNKNOWN;
        }
        return getTableCode(clazz.getName());
    }

    /**
    * Returns the table code of the clazz table.
    * @param clazzName The class table name.
    * @return A table code, or TABLE_CODE_UNKNOWN.
    */
    public static int getTableCode(String clazzName) {
        if (clazzName==null || "".equals(clazzName)) {
            return TABLE_CODE_UNKNOWN;
        }
        // The table code is the array index of the first entry whose class name matches exactly.
        // Null slots are skipped.
        TableParameters[] tableParameters=TableCodes.tables;
        for (int index = 0; index < tableParameters.length; index++) {
            if (tableParameters[index]!=null && clazzName.equals(tableParameters[index].getClassName())) {
                return index;
            }
        }
        return TABLE_CODE_UNKNOWN;
    }
    
    /**
     * Unknown class names count as not downloadable.
     */
    public static boolean isDownloadable(String clazzName) {
        int tableCode=getTableCode(clazzName);
        return tableCode==TABLE_CODE_UNKNOWN?false:TableCodes.tables[tableCode].isDownloadable();
    }

    /**
     * Out-of-range codes, including TABLE_CODE_UNKNOWN, give text such as "UNKNOWN[-1]" instead of
     * throwing, so this is usable in log messages.
     */
    public static String getTableName(int tableCode) {
        if (tableCode<0 || tableCode>=TableConstants.tableName.length) {
            return "UNKNOWN["+tableCode+"]";
        }
        return TableConstants.tableName[tableCode];
    }

    /**
     * A version of 0 means unsupported. This includes records that are not MapRecord instances.
     */
    public static boolean isVersionSupported(Record record) {
        return getRecordVersion(record)!=0;
    }
    
    /**
     * Negative codes are excluded first because BigInteger.testBit throws on a negative bit index.
     */
    public static boolean isSapTable(int tableCode) {
        return tableCode>=0 && TableConstants.sapTables.testBit(tableCode);
    }
    
    /**
     * A null record or a record that is not a MapRecord fails inside the try and gives 0.
     */
    public static int getRecordVersion(Record record) {
        try {
            return ((MapRecord)record).getRecordVersion();
        } catch (Throwable e) {
            return 0;
        }
    }

    /**
     * Counts the downloadable entries among the tables that addTable selects for this owner type.
     */
    public static int getTableToDownload(byte ownerType) {
        TableParameters[] tableParameters=getTableParameters(ownerType);
        int totalTables=0;
        for (int index = 0; index < tableParameters.length; index++) {
            if (tableParameters[index].isDownloadable()) {
                totalTables++;
            }
        }
        return totalTables;
    }
    
    /**
    * Returns the parameters of the tables used by the given device type.
    * @param deviceType the device type.
    * @return TableParameters[]
    */
    public static TableParameters[] getTableParameters(byte deviceType) {
        ArrayList al=new ArrayList(TableCodes.TOTAL_TABLES);
        // The loop runs over the whole array, but addTable rejects indices at or beyond
        // TOTAL_TABLES, so such entries are never returned.
        for (int index = 0; index < TableCodes.tables.length; index++) {
            if (addTable(index, deviceType)) {
                al.add(TableCodes.tables[index]);
            }
        }
        return (TableParameters[])al.toArray(new TableParameters[al.size()]);
    }

    /**
     * Device types 1, 2 and 3 include a table only when getDefaultFMNumber, getDefaultFCNumber or
     * getDefaultWSMNumber, respectively, is non-zero. Any other device type includes every index
     * in range.
     */
    public static final boolean addTable(int index, byte deviceType) {
        if (index<0 || index>=TableCodes.TOTAL_TABLES) {
            return false;
        }
        
        switch (deviceType) {
            case 1:
            {
                if (TableCodes.tables[index].getDefaultFMNumber()==0) {
                    return false;
                }
                break;
            }
            case 2:
            {
                if (TableCodes.tables[index].getDefaultFCNumber()==0) {
                    return false;
                }
                break;
            }
            case 3:
            {
                if (TableCodes.tables[index].getDefaultWSMNumber()==0) {
                    return false;
                }
                break;
            }
            default: {
                // nothing to do
            }
        }
        return true;
    }

    /**
    * Returns the field tables as a bit mask.
    * @return A bit vector with one bit set per field table code.
    */
    public static BigInteger getFieldTables() {
        // Builds a binary string with the most significant bit first. Table code c sets the
        // character at TOTAL_TABLES-c-1, which becomes bit c of the result. Example: 8 tables and
        // field tables {0,3} give "00001001", which is 9.
        char[] buffer=new char[TableCodes.TOTAL_TABLES];
        Arrays.fill(buffer, '0');
        for (int index = 0; index < TableCodes.fieldTables.length; index++) {
            buffer[TableCodes.TOTAL_TABLES-TableCodes.fieldTables[index]-1]='1';
        }
        return new BigInteger(new String(buffer), 2);
    }
    
    /**
     * Wraps the hex hash code in angle brackets, with 0 for null. Example: hashCode 255 gives
     * "<ff>".
     */
    public static String getLockHashCode(Object obj) {
        return "<"+Integer.toHexString(obj==null?0:obj.hashCode())+">";
    }
    
    /**
     * Read once when the class loads, so a later change to the setting has no effect.
     */
    private static final boolean USE_TIMING=StoreSettings.isDbVersionTimered();

    public static int getTimeredStoreVersion(RemoteMapStore rmapStore) throws RemoteException {
        // When timing is on, the version is the int that MathUtils.getRightInt takes from the
        // store's lastModified value, instead of getStoreVersion.
        return USE_TIMING?MathUtils.getRightInt(rmapStore.lastModified()):rmapStore.getStoreVersion();
    }

    public static String toString(Object obj) {
        if (obj==null) {
            return "null";
        }
        // Map records are shown only by key and version, for example "[12,version=3]".
        if (obj instanceof MapRecord) {
            MapRecord mapRecord=(MapRecord)obj;
            return "["+mapRecord.getRecordKey()+",version="+mapRecord.getRecordVersion()+"]";
        }
        return obj.toString();
    }
    
    /**
     * null gives "<null>" and an empty array gives "<EMPTY>". Otherwise each element goes through
     * the Object overload, comma-separated in braces, e.g. "{a,null}".
     */
    public static String toString(Object[] objArray) {
        if (objArray==null) {
            return "<null>";
        } else if (objArray.length<=0) {
            return "<EMPTY>";
        }
        String value="{";
        for (int index = 0; index < objArray.length; index++) {
            value+=toString(objArray[index]);
            if (index<objArray.length-1) {
                value+=",";
            }
        }
        return value+"}";
    }
    
    /**
     * Expects a set of Map.Entry objects, such as a map's entrySet. A null entry gives a null key.
     * Sorting then needs non-null, mutually comparable keys, or Arrays.sort throws.
     */
    public static final Object[] getKeys(Set set, boolean order) {
        Iterator iterator=set.iterator();
        Object[] keys=new Object[set.size()];
        int index=0;
        while (iterator.hasNext()) {
            Map.Entry entry=(Map.Entry)iterator.next();
            keys[index++]=entry==null?null:entry.getKey();
        }
        if (order) {
            Arrays.sort(keys);
        }
        return keys;
    }
    
    /**
     * Long keys use the VersionedLongIdRecord form; other keys use their own toString.
     */
    public static final String keyToString(Object key){
        if (key==null) {
            return "null";
        } else if (key instanceof Long) {
            return VersionedLongIdRecord.toString(((Long)key).longValue());
        } else {
            return key.toString();
        }
    }
    
    /**
     * Each of these FMCBean readers gives null or false when no manager or controller matches the
     * plant id, and logs any error.
     */
    public static final String getExternalServerUrl(int plantId) {
        try {
            FMCBean fmcBean=getFMCBean(plantId);
            return fmcBean==null?null:fmcBean.getExternalServerUrl();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return null;
        }
    }
    
    public static final String getSendTransactionUrl(int plantId) {
        try {
            FMCBean fmcBean=getFMCBean(plantId);
            return fmcBean==null?null:fmcBean.getSendTransactionUrl();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return null;
        }
    }

    public static final boolean isExternalServerSendUserInfo(int plantId) {
        try {
            FMCBean fmcBean=getFMCBean(plantId);
            return fmcBean==null?false:fmcBean.isExternalServerSendUserInfo();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return false;
        }
    }
    
    public static final boolean isSendTransactionSendUserInfo(int plantId) {
        try {
            FMCBean fmcBean=getFMCBean(plantId);
            return fmcBean==null?false:fmcBean.isSendTransactionSendUserInfo();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return false;
        }
    }
    
    /**
     * A missing bean causes a NullPointerException, which is logged, and 0 is returned.
     */
    public static int getPlantIdentifier(int plantId) {
        try {
            return getFMCBean(plantId).getPlantIdentifier();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return 0;
        }
    }
    
    /**
     * Any failure, including an unknown plant id, falls back to "it_IT".
     */
    public static String getLanguage(int plantId) {
        try {
            return getLanguage(getFMCBean(plantId).getLanguage());
        } catch (Throwable e) {
            Logger.printTrace(e);
            return "it_IT";
        }
    }
    
    /**
     * An empty bean language defers to the locale settings.
     */
    public static String getLanguage(String language) {
        try {
            return TextUtils.isEmpty(language)?getLanguageFromProperties():language;
        } catch (Throwable e) {
            Logger.printTrace(e);
            return "it_IT";
        }
    }
    
    /**
     * An empty locale gives "it_IT". Locale "en" with variant "US" gives "en_US". Without a
     * variant, the locale alone is returned.
     */
    private static String getLanguageFromProperties() {
        try {
            String locale=BaseSettings.getLocaleLanguage();
            String variant=BaseSettings.getLocaleVariant();
            if (locale.length()<=0) {
                return "it_IT";
            } else if (variant.length()>0) {
                return locale+"_"+variant;
            } else {
                return locale;
            }
        } catch (Throwable e) {
            Logger.printTrace(e);
            return "it_IT";
        }
    }

    /**
     * Manager and controller caches, both read by getFMCBean.
     */
    private static final CachedRecord managers=new CachedRecord(11);
    private static final CachedRecord controllers=new CachedRecord(10);

    /**
     * Managers are checked before controllers, so an id present in both resolves to the Manager.
     * The beans of both are returned as FMCBean.
     */
    public static FMCBean getFMCBean(int plantId) throws java.rmi.RemoteException {
        Integer id=new Integer(plantId);
        Object record=managers.getRecord(id);
        if (record!=null) {
            return ((Manager)record).getBean();
        } else {
            record=controllers.getRecord(id);
        }
        return record==null?null:((Controller)record).getBean();
    }

    /**
     * The store index selects the local store. Errors are logged and give null, which hasTrigger
     * reports as false.
     */
    public static Trigger getTrigger(int store, String key) {
        try {
            return Database.get().getLocalStore(store).getTrigger(key);
        } catch (Throwable e) {
            Logger.printTrace(e);
            return null;
        }
    }
    
    public static boolean hasTrigger(int store, String key) {
        return getTrigger(store, key)!=null;
    }

    /**
     * Null records leave null keys in the same positions. The array itself must not be null.
     */
    public static final Comparable[] getKeys(Record[] records) {
        Comparable[] keys=new Comparable[records.length];
        for (int index = 0; index < keys.length; index++) {
            Record record=records[index];
            if (record!=null) {
                keys[index]=record.getRecordKey();
            }
        }
        return keys;
    }
    
    /**
     * A missing bean or any other error is logged and gives an empty string.
     */
    public static String getIp(int controllerId) {
        try {
            return getFMCBean(controllerId).getIpAddress();
        } catch (Throwable e) {
            Logger.printTrace(e);
            return "";
        }
    }
    
    /**
     * Blocks the caller in the local store's waitLock, using the table code as the store index.
     * Errors are only logged, so the caller carries on whether or not the lock was waited for.
     */
    public static void waitTableLock(Debugger debugger, int tableCode) {
        Debugger logger=ProxyDebugger.instance(debugger);
        try {
            String tableName=getTableName(tableCode);
            logger.debug("Waiting for "+tableName+" table lock.");
            Database.get().getLocalStore(tableCode).waitLock();
            logger.debug(tableName+" table lock released.");
        } catch (Throwable e) {
            logger.error(e);
        }
    }
    
    /**
    * @return always true.
    */
    public static boolean isOnvifUserEnabled() {
        return true;
    }
    
    /**
     * Uses blocks of 500 keys.
     */
    public static Collection getKeys(RemoteStore remoteStore) throws RemoteException {
        return getKeys(remoteStore, 500);
    }
    
    /**
     * No debugger is given, so the "Database.RemoteDB" logger is used, and the Collection-based
     * branch is taken.
     */
    public static Collection getKeys(RemoteStore remoteStore, int blockRecordNumber) throws RemoteException {
        return getKeys(null, remoteStore, blockRecordNumber, true);
    }
        
    /**
     * Each pass builds a BlockKeyFilter from the last key seen, the block size and showInternet,
     * which is true when the store is not queued. The loop ends on an empty block, when the count
     * reaches the record total read at the start, or when it exceeds that total, which is logged
     * as an error. Example: 1200 records in blocks of 500 give 500, 1000 and then 1200 keys before
     * it stops.
     */
    public static Collection getKeys(Debugger debugger, RemoteStore remoteStore, int blockRecordNumber, boolean testRescueStore) throws RemoteException {
        String fileName=remoteStore.getFileName();
        int totalNumberOfRecords=remoteStore.getNumRecords();
        Debugger logger=(debugger==null)?Logger.getDebugger("Database.RemoteDB"):debugger;
        Collection keys=new LinkedList();
        Comparable lastKey=null;
        boolean showInternet=!remoteStore.isQueued();
        while (true) {
            BlockKeyFilter blockKeyFilter=new BlockKeyFilter(lastKey, blockRecordNumber, showInternet);
            // On this branch lastKey follows every key in the block, so it ends on the block's
            // last key.
            if (testRescueStore) {
                Collection newKeys=remoteStore.getKeys(blockKeyFilter);
                if (newKeys.isEmpty()) {
                    break;
                }
                Iterator iterator=newKeys.iterator();
                while (iterator.hasNext()) {
                    Comparable key=(Comparable)iterator.next();
                    lastKey=key;
                    keys.add(key);
                }
            } else {
                // On this branch lastKey is advanced to the last key of each array block, which
                // is the resume point for the next BlockKeyFilter.
                Object[] newKeys=remoteStore.getArrayKeys(blockKeyFilter);
                if (newKeys.length<=0) {
                    break;
                }
                lastKey=(Comparable)newKeys[newKeys.length-1];
                MapUtils.addAll(keys, newKeys, false);
            }
            // The total is read only once, so keys added to the store while paging can push the
            // count past it and end the loop through the error branch.
            if (keys.size()>totalNumberOfRecords) {
                logger.error(fileName+" TOO MANY KEYS RETRIEVED: "+keys.size()+"/"+totalNumberOfRecords+" LAST="+lastKey);
                break;
            } else if (keys.size()==totalNumberOfRecords) {
                logger.debug(fileName+" TOTAL OF "+totalNumberOfRecords+" KEYS RETRIEVED.");
                break;
            }
            logger.debug(fileName+" KEYS RETRIEVED: "+keys.size()+"/"+totalNumberOfRecords+" LAST="+lastKey);
        }
        return keys;
    }
    
    /**
     * Codes of 0 or less, and codes with no ObjectSign, give null.
     */
    public static String getShortName(int shortNameCode) throws java.rmi.RemoteException {
        if (shortNameCode>0) {
            Integer code=new Integer(shortNameCode);
            ObjectSign objectSign=(ObjectSign)Database.get().objectsign().get(code);
            if (objectSign!=null) {
                return objectSign.getName();
            }
        }
        return null;
    }
    
    /**
     * Null records give 0. Keys must be Integer, otherwise the cast throws to the caller.
     */
    public static int[] getIntKeys(Record[] records) {
        if (records==null) {
            return null;
        }
        int[] keys=new int[records.length];
        for (int index = 0; index < keys.length; index++) {
            keys[index]=records[index]==null?0:((Integer)records[index].getRecordKey()).intValue();
        }
        return keys;
    }
    
    /**
     * The handler, when given, is updated before any lookup. A non-zero encode id takes
     * precedence: it is looked up by secondary key in the card encoding table. Otherwise the
     * format id must be non-zero, and the format comes from the handler when there is one, else
     * from the database. Every failure is logged and gives null.
     */
    public static final DecodingReaderConfiguration getDecodingReaderConfiguration(Debugger debugger, byte cardFormatId, byte cardEncodeId, BaseCardFormatHandler handler) {
        Debugger logger=ProxyDebugger.instance(debugger);
        try {
            String prefix="getDecodingReaderConfiguration("+cardFormatId+","+cardEncodeId+")";
            if (handler!=null) {
                handler.update();
            }
            if (cardEncodeId==0) {
                if (cardFormatId==0) {
                    logger.error(prefix+" has no formatId configured.");
                    return null;
                } else {
                    CardFormat cardFormat=handler==null?getCardFormat(cardFormatId):handler.getCardFormat(cardFormatId);
                    if (cardFormat==null) {
                        logger.error(prefix+" error: cardFormat("+cardFormatId+") is null.");
                        return null;
                    }
                    DecodingReaderConfiguration decodingReaderConfiguration=cardFormat.getDecodingReaderConfiguration();
                    if (decodingReaderConfiguration==null) {
                        logger.error(prefix+" error: DecodingReaderConfiguration(formatId="+cardFormatId+") is null.");
                        return null;
                    }
                    return decodingReaderConfiguration;
                }
            } else {
                CardEncoding cardEncoding=(CardEncoding)Database.get().cardencoding().getRecordBySecondaryKey(new Byte(cardEncodeId));
                if (cardEncoding==null) {
                    logger.error(prefix+" error: CardEncoding(encodeId="+cardEncodeId+") is null.");
                    return null;
                }
                DecodingReaderConfiguration decodingReaderConfiguration=cardEncoding.getBean().getDecodingReaderConfiguration();
                if (decodingReaderConfiguration==null) {
                    logger.error(prefix+" error: DecodingReaderConfiguration(encodeId="+cardEncodeId+") is null.");
                    return null;
                }
                logger.debug(prefix+" = "+decodingReaderConfiguration);
                return decodingReaderConfiguration;
            }
        } catch (Throwable e) {
            logger.error(e);
            return null;
        }
    }    
    
    /**
     * Shows the encoder's group encoding and its format ids for medium indices 0, 1 and 2.
     */
    public static final String toString(CardEncoder cardEncoder) {
        String value=(cardEncoder==null)?"null":
            TextUtils.getName(cardEncoder)+"["+cardEncoder.getGroupCardEncoding()+",formatIds={"+cardEncoder.getFormatId(0)+","+cardEncoder.getFormatId(1)+","+cardEncoder.getFormatId(2)+"}]";
        return value;
    }
    
    /**
     * Reads the encode id for the medium from the group card encoding. Zero delegates with the
     * medium's format id and encode id 0; otherwise it delegates with format 0 and the encode id,
     * so the byte overload takes the encoding path.
     */
    public static final DecodingReaderConfiguration getDecodingReaderConfiguration(Debugger debugger, int mediumIndex, CardEncoder cardEncoder, BaseCardFormatHandler handler) {
        Debugger logger=ProxyDebugger.instance(debugger);
        try {
            logger.debug("getDecodingReaderConfiguration("+mediumIndex+","+toString(cardEncoder)+","+handler+")");
            if (cardEncoder==null) {
                // The handler is still updated when there is no encoder, before the error is
                // reported.
                if (handler!=null) {
                    handler.update();
                }
                logger.error("getDecodingReaderConfiguration("+mediumIndex+") error: card encoder is null.");
                return null;
            }
            byte cardEncodeId=cardEncoder.getGroupCardEncoding().getEncode(mediumIndex);
            if (cardEncodeId==0) {
                return getDecodingReaderConfiguration(debugger, cardEncoder.getFormatId(mediumIndex), MathUtils.getByte(0), handler);
            } else {
                return getDecodingReaderConfiguration(debugger, MathUtils.getByte(0), cardEncodeId, handler);
            }
        } catch (Throwable e) {
            logger.error(e);
            return null;
        }
    }
    
    /**
     * RemoteLibs maps the object type to a table code, where -1 means no table. Both a missing
     * table and a missing record are logged as "NO RECORD FOUND" and give null.
     */
    public static Record getRecord(Debugger debugger, int recordKey, short type) {
        try {
            int table=RemoteLibs.getObjectTable(debugger, type);
            if (table!=-1) {
                Record record=Database.get().getLocalStore(table).get(recordKey);
                if (record!=null) {
                    return record;
                }
            }
            ProxyDebugger.instance(debugger).error("NO RECORD FOUND: [id="+recordKey+",type="+StatusUtils.getType(type)+",table="+DbUtils.getTableName(table)+"]");
        } catch (Throwable e) {
            ProxyDebugger.instance(debugger).error(e);
        }
        return null;
    }
    
    /**
     * The record must be an AxsObject to yield its bean. Other record types are logged as wrong
     * and give null.
     */
    public static AxsBean getBean(Debugger debugger, int recordKey, short type) {
        try {
            Record record=getRecord(debugger, recordKey, type);
            if (record==null) {
                return null;
            }
            if (!(record instanceof AxsObject)) {
                ProxyDebugger.instance(debugger).error("WRONG AxsObject["+StatusUtils.getType(type)+"]: "+record);
                return null;
            }
            return ((AxsObject)record).getAxsBean();
        } catch (Throwable e) {
            ProxyDebugger.instance(debugger).error(e);
            return null;
        }
        
    }

    /**
     * Decodes the payload into entries that are each cast to GenericFile, and writes each one
     * relative to the working folder as the record key plus "." plus the file name. Example: key 7
     * and name "cfg.xml" give "7.cfg.xml". Any exception stops the remaining writes.
     */
    public static void save(Debugger debugger, Tables tables) {
        try {
            ExtDbType[] types=ExtDbTypeUtils.fromByteArray(tables.getPayload());
            // The canonical form of the working folder is the base that every target path is
            // compared against.
            File baseFolder=new File(".").getCanonicalFile();
            for (int index=0, length=types.length; index<length; index++) {
                GenericFile genericFile=(GenericFile)types[index];
                String path=tables.getRecordKey()+"."+genericFile.getName();
                // Names whose canonical path falls outside the working folder are logged and
                // skipped; the other entries are still written.
                if (!isInsideFolder(baseFolder, new File(path))) {
                    debugger.error("Invalid file name: "+genericFile.getName());
                    continue;
                }
                FileUtils.saveBytes(path, genericFile.getFile());
            }
        } catch (Throwable e) {
            debugger.error(e);
        }
    }

    /**
     * Compares canonical paths, so ".." and links are resolved first. The trailing separator keeps
     * a sibling such as "/srv/app2" from matching base "/srv/app", and the base folder itself does
     * not count as inside. Example: base "/srv/app" and "../x" give "/srv/x", which is rejected.
     */
    private static boolean isInsideFolder(File baseFolder, File file) throws IOException {
        String basePath=baseFolder.getCanonicalPath();
        String filePath=file.getCanonicalPath();
        String prefix=basePath.endsWith(File.separator)?basePath:basePath+File.separator;
        return filePath.startsWith(prefix);
    }
    
}
