/*
 * Collects criteria for time-bounded presence queries by zone. These include id lists for zones,
 * user types, users, companies, external companies, sites and assembly points. They also include a
 * time window, a current time and look-back instants, plus switches for evacuation, all companies,
 * all sites, all access and inconsistent records. Every setter stores its value as given, with no
 * validation. searchType picks one of five declared search modes.
 */
package axs.wsm.data.query;

import axs.util.ArrayUtils;

import java.sql.Timestamp;

public class PresencesZoneFilter extends TemporalDataFilter {
    private static final long serialVersionUID = -8656687957053472710L;
    /**
     * Every array field stays null until set and is held by reference, so a caller editing its
     * array changes this filter.
     */
    private int[] zones;
    private short[] userTypes;
    private int[] userId;
    private int[] companies;
    private int[] extCompanies;
    private int[] sites;
    private int[] userTypeId;
    private int[] assemblyPoints;

    private boolean evacuation;
    private Timestamp timeWindowStart;
    private Timestamp timeWindowEnd;
    private Timestamp timeNow;
    private boolean showAllAccess;
    private Timestamp windowsTimeBack;
    private Timestamp windowsTimeBackVehicle;
    private boolean inThisMoment;

    /**
     * Set to false explicitly; the other booleans start false by default.
     */
    private boolean includeInconsistent = false;

    /**
     * A plain long with no unit fixed in this class; 0 until set.
     */
    private long duration;
    /**
     * A byte defaults to 0, which equals DEFAULT_PRESENCES, so a filter with no search type set
     * runs in default mode.
     */
    private byte searchType;
    private boolean isWorkdHours;
    private boolean allCompanies;
    private boolean allSites;
    
    /**
     * Values 0 to 4 for searchType; setSearchType does not check that a value is among them.
     */
    public final static byte DEFAULT_PRESENCES = 0;
    public final static byte WORKEDHOURS = 1;
    public final static byte PRESENCES_REDO_CLEAR = 2;
    public final static byte PRESENCES_CLEAR_FIRST_PRESENCES = 3;
    public final static byte PRESENCES_CLEAR_LAST_PRESENCES = 4;
    

    public Timestamp getTimeNow() {
        return timeNow;
    }

    public void setTimeNow(Timestamp timeNow) {
        this.timeNow = timeNow;
    }

    public boolean isIncludeInconsistent() {
        return includeInconsistent;
    }

    public void setIncludeInconsistent(boolean includeInconsistent) {
        this.includeInconsistent = includeInconsistent;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public boolean isInThisMoment() {
        return inThisMoment;
    }

    public void setInThisMoment(boolean inThisMoment) {
        this.inThisMoment = inThisMoment;
    }

    public void setZonesParameter(int[] zones) {
        this.zones = zones;
    }

    public int[] getZonesParameter() {
        return zones;
    }

    /**
     * User types are kept here as short[], apart from the int[] ids set through setUserTypeId; the
     * two are separate fields.
     */
    public void setUserTypesParameter(short[] userTypes) {
        this.userTypes = userTypes;
    }

    public short[] getUserTypesParameter() {
        return userTypes;
    }

    /**
     * Internal companies; external companies use a separate field and setter.
     */
    public void setUserCompaniesParameter(int[] companies) {
        this.companies = companies;
    }

    public int[] getUserExtCompaniesParameter() {
        return extCompanies;
    }

    public void setUserExtCompaniesParameter(int[] extCompanies) {
        this.extCompanies = extCompanies;
    }

    public int[] getUserCompaniesParameter() {
        return companies;
    }


    public int[] getTerminalSitesParameters() {
        return sites;
    }

    /**
     * Feeds the sites field that toString prints as sitesParameter.
     */
    public void setTerminalSitesParameters(int[] sites) {
        this.sites = sites;
    }

    public short getFilterType() {
        return 42;
    }

    public Timestamp getTimeWindowStart() {
        return timeWindowStart;
    }

    public void setTimeWindowStart(Timestamp timeWindowStart) {
        this.timeWindowStart = timeWindowStart;
    }

    public Timestamp getTimeWindowEnd() {
        return timeWindowEnd;
    }

    public void setTimeWindowEnd(Timestamp timeWindowEnd) {
        this.timeWindowEnd = timeWindowEnd;
    }

    public boolean isEvacuation() {
        return evacuation;
    }

    public void setEvacuation(boolean evacuation) {
        this.evacuation = evacuation;
    }

    public Timestamp getWindowsTimeBack() {
        return windowsTimeBack;
    }

    public void setWindowsTimeBack(Timestamp windowsTimeBack) {
        this.windowsTimeBack = windowsTimeBack;
    }

    public Timestamp getWindowsTimeBackVehicle() {
        return windowsTimeBackVehicle;
    }

    public void setWindowsTimeBackVehicle(Timestamp windowsTimeBackVehicle) {
        this.windowsTimeBackVehicle = windowsTimeBackVehicle;
    }

    /**
     * Returns the stored array itself, so a caller that changes it changes this filter.
     */
    public int[] getUserId() {
        return userId;
    }

    public void setUserId(int[] userId) {
        this.userId = userId;
    }

    public short getBeanType() {
        return 127;
    }

    public boolean isShowAllAccess() {
        return showAllAccess;
    }

    public void setShowAllAccess(boolean showAllAccess) {
        this.showAllAccess = showAllAccess;
    }

    public int[] getUserTypeId() {
        return userTypeId;
    }

    public void setUserTypeId(int[] userTypeId) {
        this.userTypeId = userTypeId;
    }
    
    
    public byte getSearchType() {
        return searchType;
    }

    public void setSearchType(byte searchType) {
        this.searchType = searchType;
    }

    public boolean isWorkdHours() {
        return isWorkdHours;
    }

    /**
     * Independent of the WORKEDHOURS search type: setting this flag does not change searchType,
     * and the reverse holds too.
     */
    public void setWorkdHours(boolean isWorkdHours) {
        this.isWorkdHours = isWorkdHours;
    }
    
    /**
     * Stored next to the company arrays; this class does not link the two.
     */
    public void setAllCompanies(boolean allCompanies) {
        this.allCompanies = allCompanies;
    }

    public boolean isAllCompanies() {
        return allCompanies;
    }
    
    public void setAllSites(boolean allSites) {
        this.allSites = allSites;
    }

    public boolean isAllSites() {
        return allSites;
    }
    
    public void setAssemblyPoints(int[] assemblyPoints){
        this.assemblyPoints = assemblyPoints;
    }
    
    public int[] getAssemblyPoints(){
        return assemblyPoints;
    }
    
    /**
     * Extends the parent's text with only some criteria: user types, zones, companies, external
     * companies, sites, window start, evacuation and assembly points. Each array is joined with
     * commas through ArrayUtils.printArray. Window end, current time, look-back instants, user
     * ids, duration, search type and the remaining flags are not printed.
     */
    public String toString() {

        return super.toString() + "[userTypesParameter="
                + (ArrayUtils.printArray(getUserTypesParameter(), ","))
                + ",zonesParameter="
                + (ArrayUtils.printArray(getZonesParameter(), ","))
                + ",companiesParameter="
                + (ArrayUtils.printArray(getUserCompaniesParameter(), ","))
                + ",extCompaniesParameter="
                + (ArrayUtils.printArray(getUserExtCompaniesParameter(), ","))
                + ",sitesParameter="
                + (ArrayUtils.printArray(getTerminalSitesParameters(), ","))
                + ",timeWindowStart=" + getTimeWindowStart() + ",evacuation="
                + (isEvacuation()) + ",assemblyPoint="+ArrayUtils.printArray(getAssemblyPoints(), ",") +"]";
    }
}
