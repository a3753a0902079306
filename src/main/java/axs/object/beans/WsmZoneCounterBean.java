/*
 * Holds the setup of one zone counter: the zone, a first and a second user type and typology, the
 * counter kind, optional size limits, two view names, a summary id and role flags for each user
 * set. marshal and unmarshal write and read these fields in one fixed order after the parent's
 * data, then skip a fixed padding so each record has the size getBeanSize reports. The five
 * configuration getters wrap this bean in a fresh object, and each matching setter copies only its
 * own fields back. Reference export writes the zone, summary and typology ids by name; import
 * zeroes them in a first pass and fills them in a second.
 */
package axs.object.beans;

import axs.interfaces.import_export.ReferenceReader;
import axs.interfaces.import_export.ReferenceWriter;
import axs.object.status.Status;
import axs.object.status.WsmZoneCounterStatus;
import axs.util.ByteStore;

public class WsmZoneCounterBean extends ClassBean implements IClassBean{
    /**
     * Kind codes 0 to 5; counterType is kept as a plain int and nothing in this class compares it
     * with these codes.
     */
    public static final int WSM_ZONE_COUNTER_TRANSACTION = 0;
    public static final int WSM_ZONE_COUNTER_FIELD = 1;
    public static final int WSM_ZONE_COUNTER_PERCENTAGE = 2;
    public static final int WSM_ZONE_COUNTER_VIEW = 3;
    public static final int WSM_ZONE_COUNTER_VIEW_PERCENTAGE = 4;
    public static final int WSM_ZONE_COUNTER_SUMMARY = 5;

    private String viewName;
    private String viewName2;
    private int zoneId;
    private int userTypeId;
    private int userTypologyId;
    private int userTypeId2;
    private int userTypologyId2;
    private int counterType;
    private int summaryId;
    private boolean enableMaxSize;
    private boolean enableMinSize;
    private int maxSize;
    private int minSize;
    
    /**
     * The unsuffixed flags go with userTypeId and userTypologyId, the flags ending in 2 with the
     * second pair, as setPercentageConfiguration copies them.
     */
    private boolean emergencyManager;
    private boolean personToAssist;
    private boolean firstAidOfficer;
    private boolean emergencyManager2;
    private boolean personToAssist2;
    private boolean firstAidOfficer2;
    private boolean dynamicPresentsPanel;
    
    /**
     * Only the configuration getters assign these, overwriting the field on every call; nothing
     * else in this class reads them.
     */
    private WsmZoneCounterTransactionFilterConfiguration transactionFilterConfiguration;
    private WsmZoneCounterPercentageConfiguration percentageConfiguration;
    private WsmZoneCounterViewFilterConfiguration viewFilterConfiguration;
    private WsmZoneCounterViewPercentageConfiguration viewPercentageConfiguration;
    private WsmZoneCounterSummaryConfiguration summaryConfiguration;
    
    
    public WsmZoneCounterBean() {
        // Gives the bean a status of its own kind.
        this(new WsmZoneCounterStatus());
    }
    
    public WsmZoneCounterBean(Status status) {
        // A null status is replaced by a new WsmZoneCounterStatus, so the parent always receives
        // one.
        super(status == null ? new WsmZoneCounterStatus() : status);
    }
    
    public int getZoneId() {
        return zoneId;
    }

    public void setZoneId(int zoneId) {
        this.zoneId = zoneId;
    }

    @Override
    public String getClassName() {
        // Constant name returned no matter which class the bean itself is.
        return "axs.wsm.controller.counter.WsmZoneCounter";
    }

    @Override
    public void marshal(ByteStore byteStore) {
        // Parent fields come first, and unmarshal reads them first too, or every later field would
        // be shifted.
        super.marshal(byteStore);
        // The order of these calls is the record layout and must match unmarshal call for call; a
        // new field also needs its bytes added to getBeanSize.
        byteStore.putInt(getZoneId());
        byteStore.putInt(getUserTypeId());
        byteStore.putInt(getUserTypologyId());
        byteStore.putInt(getCounterType());
        byteStore.putBoolean(isEnableMaxSize());
        byteStore.putBoolean(isEnableMinSize());
        byteStore.putInt(getMaxSize());
        byteStore.putInt(getMinSize());
        byteStore.putInt(getUserTypeId2());
        byteStore.putInt(getUserTypologyId2());
        // Each view name is written with length 32; getBeanSize counts 64 bytes for each.
        byteStore.putString(getViewName(), 32);
        byteStore.putString(getViewName2(), 32);
        byteStore.putInt(getSummaryId());
        byteStore.putBoolean(isEmergencyManager());
        byteStore.putBoolean(isPersonToAssist());
        byteStore.putBoolean(isFirstAidOfficer());
        byteStore.putBoolean(isEmergencyManager2());
        byteStore.putBoolean(isPersonToAssist2());
        byteStore.putBoolean(isFirstAidOfficer2());
        byteStore.putBoolean(isDynamicPresentsPanel());

        // Skips the 89 reserved bytes so the stream ends where getBeanSize says the record ends.
        byteStore.move(getFreeSpace());
    }
    
    @Override
    public void unmarshal(ByteStore byteStore) {
        // Mirrors marshal: same order, same string length, same padding skip; reordering one
        // method without the other misreads every field after the change.
        super.unmarshal(byteStore);
        setZoneId(byteStore.getInt());
        setUserTypeId(byteStore.getInt());
        setUserTypologyId(byteStore.getInt());
        setCounterType(byteStore.getInt());
        setEnableMaxSize(byteStore.getBoolean());
        setEnableMinSize(byteStore.getBoolean());
        setMaxSize(byteStore.getInt());
        setMinSize(byteStore.getInt());
        setUserTypeId2(byteStore.getInt());
        setUserTypologyId2(byteStore.getInt());
        setViewName(byteStore.getString(32));
        setViewName2(byteStore.getString(32));
        setSummaryId(byteStore.getInt());
        setEmergencyManager(byteStore.getBoolean());
        setPersonToAssist(byteStore.getBoolean());
        setFirstAidOfficer(byteStore.getBoolean());
        setEmergencyManager2(byteStore.getBoolean());
        setPersonToAssist2(byteStore.getBoolean());
        setFirstAidOfficer2(byteStore.getBoolean());
        setDynamicPresentsPanel(byteStore.getBoolean());
        // Steps over the padding so the stream sits at the start of whatever follows this record.
        byteStore.move(getFreeSpace());
    }

    @Override
    public int getBeanSize() {        
        // Adds the bytes marshal writes: nine ints at 4 bytes (36), nine booleans at 1 byte (9),
        // two view names at 64 (128) and 89 bytes of padding, so 262 bytes on top of the parent's
        // size. The terms are grouped differently from the write order but give the same total.
        return super.getBeanSize()
               + 4 + 4 + 4 + 4 + 4 + 4
               + 1 + 1
               + 4 + 4
               + 64 + 64 // viewName, viewName2
               + 4
               + 1 + 1 + 1 + 1 + 1 + 1 + 1
               + getFreeSpace();
    }
    
    /**
     * Fields plus this padding make up the record, so a new field of n bytes changes the total
     * size unless this value drops by n.
     */
    private int getFreeSpace() {
        return 89;
    }
    
    @Override
    public String toString() {
        // Starts with a newline and tab and appends the parent's text after this bean's own
        // fields.
        return "\n\t" + "{" + WsmZoneCounterBean.class.getName() + ":["
               + " zoneId:" + getZoneId() + " counterType " + getCounterType()
               + " userTypeId:" + getUserTypeId()
               + " userTypologyId:" + getUserTypologyId()
               + " userTypeId2:" + getUserTypeId2()
               + " userTypologyId2:" + getUserTypologyId2()
               + " enableMaxSize:" + isEnableMaxSize()
               + " enableMinSize:" + isEnableMinSize()
               + " maxSize:" + getMaxSize()
               + " minSize:" + getMinSize()
               + " viewName:" + getViewName()
               + " viewName2:" + getViewName2()
               + " summaryId: " + getSummaryId() + "  emergencyManager: " + isEmergencyManager() 
               + "  personToAssist: " + isPersonToAssist() + "  firstAidOfficer: " + isFirstAidOfficer()
               + "  emergencyManager2: " + isEmergencyManager2() 
               + "  personToAssist2: " + isPersonToAssist2() + "  firstAidOfficer2: " + isFirstAidOfficer2()
               + "]}" + super.toString();
    }
    
    public int getUserTypeId() {
        return userTypeId;
    }
    
    public void setUserTypeId(int id) {
        this.userTypeId = id;
    }
    
    public int getUserTypologyId() {
        return userTypologyId;
    }
    
    public void setUserTypologyId(int id) {
        this.userTypologyId = id;
    }
    
    public int getCounterType() {
        return counterType;
    }
    
    public void setCounterType(int type) {
        this.counterType = type;
    }
    
    public WsmZoneCounterTransactionFilterConfiguration getTransactionFilterConfiguration() {
        // Each call builds a new configuration object from this bean and overwrites the field, so
        // two calls never return the same instance.
        transactionFilterConfiguration = new WsmZoneCounterTransactionFilterConfiguration(this);
        return transactionFilterConfiguration;
    }
    
    public void setTransactionFilterConfiguration(WsmZoneCounterTransactionFilterConfiguration config) {
        // Copies only the first user type, its typology and the three unsuffixed role flags; a
        // null config throws NullPointerException at the first getter.
        setUserTypeId(config.getUserTypeId());
        setUserTypologyId(config.getUserTypologyId());
        setEmergencyManager(config.isEmergencyManager());
        setPersonToAssist(config.isPersonToAssist());
        setFirstAidOfficer(config.isFirstAidOfficer());
    }
    
    public WsmZoneCounterPercentageConfiguration getPercentageConfiguration() {
        percentageConfiguration = new WsmZoneCounterPercentageConfiguration(this);
        return percentageConfiguration;
    }
    
    public void setPercentageConfiguration(WsmZoneCounterPercentageConfiguration config) {
        // Copies both user sets with their role flags; view names, summary id, counter kind and
        // size limits stay as they were.
        setUserTypeId(config.getUserTypeId());
        setUserTypologyId(config.getUserTypologyId());
        setUserTypeId2(config.getUserTypeId2());
        setUserTypologyId2(config.getUserTypologyId2());
        setEmergencyManager(config.isEmergencyManager());
        setPersonToAssist(config.isPersonToAssist());
        setFirstAidOfficer(config.isFirstAidOfficer());
        setEmergencyManager2(config.isEmergencyManager2());
        setPersonToAssist2(config.isPersonToAssist2());
        setFirstAidOfficer2(config.isFirstAidOfficer2());
    }
    
    public WsmZoneCounterViewFilterConfiguration getViewFilterConfiguration() {
        viewFilterConfiguration = new WsmZoneCounterViewFilterConfiguration(this);
        return viewFilterConfiguration;
    }
    
    public void setViewFilterConfiguration(WsmZoneCounterViewFilterConfiguration config) {
        // Only viewName is copied; viewName2 is left as it was.
        setViewName(config.getViewName());;
    }
    
    public WsmZoneCounterViewPercentageConfiguration getViewPercentageConfiguration() {
        viewPercentageConfiguration = new WsmZoneCounterViewPercentageConfiguration(this);
        return viewPercentageConfiguration;
    }
    
    public void setViewPercentageConfiguration(WsmZoneCounterViewPercentageConfiguration config) {
        // Copies both view names and nothing else.
        setViewName(config.getViewName());;
        setViewName2(config.getViewName2());
    }
    
    public WsmZoneCounterSummaryConfiguration getSummaryConfiguration() {
        // Same rebuild-on-every-call pattern as the other configuration getters.
        summaryConfiguration = new WsmZoneCounterSummaryConfiguration(this);;
        return summaryConfiguration;
    }
    
    public void setSummaryConfiguration(WsmZoneCounterSummaryConfiguration config) {
        // Only the summary id comes from the config.
        setSummaryId(config.getSummaryId());
    }
    
    /**
     * The enable flags and the sizes are stored and marshalled separately; nothing in this class
     * checks a flag before a size is read or written.
     */
    public boolean isEnableMaxSize() {
        return enableMaxSize;
    }
    
    public void setEnableMaxSize(boolean enable) {
        this.enableMaxSize = enable;
    }
    
    public boolean isEnableMinSize() {
        return enableMinSize;
    }
    
    public void setEnableMinSize(boolean enable) {
        this.enableMinSize = enable;
    }
    
    public int getMaxSize() {
        return maxSize;
    }
    
    public void setMaxSize(int size) {
        this.maxSize = size;
    }
    
    public int getMinSize() {
        return minSize;
    }
    
    public void setMinSize(int size) {
        this.minSize = size;
    }
    
    public int getUserTypeId2() {
        return userTypeId2;
    }
    
    public void setUserTypeId2(int id) {
        this.userTypeId2 = id;
    }

    
    public int getUserTypologyId2() {
        return userTypologyId2;
    }
    
    public void setUserTypologyId2(int id) {
        this.userTypologyId2 = id;
    }
    
    public String getViewName() {
        return viewName;
    }

    public void setViewName(String viewName) {
        this.viewName = viewName;
    }
    
    public String getViewName2() {
        return viewName2;
    }

    public void setViewName2(String viewName2) {
        this.viewName2 = viewName2;
    }
    
    public int getSummaryId() {
        return summaryId;
    }
    
    public void setSummaryId(int id) {
        this.summaryId = id;
    }
    
    @Override
    public void writeReferences(ReferenceWriter writer) {
        super.writeReferences(writer);
        // The zone goes out as a plain bean reference, the summary and both typologies as typed
        // references; userTypeId and userTypeId2 are not part of the reference data.
        writer.set2ndPassAxsBean("zoneId", getZoneId());
        writer.set2ndPassBean("summaryId", this.getSummaryId(), TYPE_SUMMARY);
        writer.set2ndPassBean("userTypologyId", this.getUserTypologyId(), TYPE_USER_TYPE);
        writer.set2ndPassBean("userTypologyId2", this.getUserTypologyId2(), TYPE_USER_TYPE);
    }

    @Override
    public void readReferences1stPass(ReferenceReader reader) {
        super.readReferences1stPass(reader);
        // Zeroes the four referenced ids so they hold 0 until readReferences2ndPass assigns the
        // resolved ids.
        this.setZoneId(0);
        this.setSummaryId(0);
        this.setUserTypologyId(0);
        this.setUserTypologyId2(0);
    }

    @Override
    public void readReferences2ndPass(ReferenceReader reader) {
        super.readReferences2ndPass(reader);
        // These keys must match the ones writeReferences uses for each id to be looked up.
        this.setZoneId(reader.getBeanId("zoneId"));
        this.setSummaryId(reader.getBeanId("summaryId"));
        this.setUserTypologyId(reader.getBeanId("userTypologyId"));
        this.setUserTypologyId2(reader.getBeanId("userTypologyId2"));
    }

    /**
     * @return the emergencyManager
     */
    public boolean isEmergencyManager() {
        return emergencyManager;
    }

    /**
     * @param emergencyManager the emergencyManager to set
     */
    public void setEmergencyManager(boolean emergencyManager) {
        this.emergencyManager = emergencyManager;
    }

    /**
     * @return the personToAssist
     */
    public boolean isPersonToAssist() {
        return personToAssist;
    }

    /**
     * @param personToAssist the personToAssist to set
     */
    public void setPersonToAssist(boolean personToAssist) {
        this.personToAssist = personToAssist;
    }

    /**
     * @return the firstAidOfficer
     */
    public boolean isFirstAidOfficer() {
        return firstAidOfficer;
    }

    /**
     * @param firstAidOfficer the firstAidOfficer to set
     */
    public void setFirstAidOfficer(boolean firstAidOfficer) {
        this.firstAidOfficer = firstAidOfficer;
    }

    /**
     * @return the emergencyManager2
     */
    public boolean isEmergencyManager2() {
        return emergencyManager2;
    }

    /**
     * @param emergencyManager2 the emergencyManager2 to set
     */
    public void setEmergencyManager2(boolean emergencyManager2) {
        this.emergencyManager2 = emergencyManager2;
    }

    /**
     * @return the personToAssist2
     */
    public boolean isPersonToAssist2() {
        return personToAssist2;
    }

    /**
     * @param personToAssist2 the personToAssist2 to set
     */
    public void setPersonToAssist2(boolean personToAssist2) {
        this.personToAssist2 = personToAssist2;
    }

    /**
     * @return the firstAidOfficer2
     */
    public boolean isFirstAidOfficer2() {
        return firstAidOfficer2;
    }

    /**
     * @param firstAidOfficer2 the firstAidOfficer2 to set
     */
    public void setFirstAidOfficer2(boolean firstAidOfficer2) {
        this.firstAidOfficer2 = firstAidOfficer2;
    }

    /**
     * @return the dynamicPresentsPanel
     */
    public boolean isDynamicPresentsPanel() {
        return dynamicPresentsPanel;
    }

    /**
     * @param dynamicPresentsPanel the dynamicPresentsPanel to set
     */
    public void setDynamicPresentsPanel(boolean dynamicPresentsPanel) {
        this.dynamicPresentsPanel = dynamicPresentsPanel;
    }
    
    @Override
    public Object cloneTemplate() throws CloneNotSupportedException {
        // The parent clones its part first, then every field of this class is copied by setter;
        // the cached configuration objects are not copied, since the getters rebuild them from the
        // clone.
        WsmZoneCounterBean clone = (WsmZoneCounterBean) super.cloneTemplate();
        
        clone.setMaxSize(getMaxSize());
        clone.setEnableMaxSize(isEnableMaxSize());
        clone.setMinSize(getMinSize());
        clone.setEnableMinSize(isEnableMinSize());
        clone.setEmergencyManager(isEmergencyManager());
        clone.setEmergencyManager2(isEmergencyManager2());
        clone.setPersonToAssist(isPersonToAssist());
        clone.setPersonToAssist2(isPersonToAssist2());
        clone.setFirstAidOfficer(isFirstAidOfficer());
        clone.setFirstAidOfficer2(isFirstAidOfficer2());
        clone.setDynamicPresentsPanel(isDynamicPresentsPanel());
        clone.setZoneId(getZoneId());
        clone.setUserTypeId(getUserTypeId());
        clone.setUserTypeId2(getUserTypeId2());
        clone.setUserTypologyId(getUserTypologyId());
        clone.setUserTypologyId2(getUserTypologyId2());
        clone.setCounterType(getCounterType());
        clone.setViewName(getViewName());
        clone.setViewName2(getViewName2());
        clone.setSummaryId(getSummaryId());
        
        return clone;
    }
}
