/*
 * Holds zone presence criteria on a plain Filter, not a time-bounded one. It carries id lists for
 * zones, user types, companies, external companies and sites, a start and end timestamp, and an
 * evacuation flag. The filter type is a fixed code. Setters store values unchecked, and arrays are
 * kept by reference, so later edits by the caller show through.
 */
package axs.wsm.data.query;

import axs.util.ArrayUtils;

import java.sql.Timestamp;

public class PresentsZoneFilter
        extends Filter {
    private static final long serialVersionUID = -8656687957053472710L;
    private int[] zones;
    /**
     * int[] here, whereas PresencesZoneFilter keeps user types as short[].
     */
    private int[] userTypes;
    private int[] companies;
    private int[] extCompanies;
    private int[] sites;

    private boolean evacuation;
    private Timestamp timeWindowStart;
    /**
     * Stored and returned by its accessors but left out of toString, which prints only the window
     * start.
     */
    private Timestamp timeWindowEnd;

    public void setZonesParameter(int[] zones) {
        this.zones = zones;
    }

    public int[] getZonesParameter() {
        return zones;
    }

    public void setUserTypesParameter(int[] userTypes) {
        this.userTypes = userTypes;
    }

    public int[] getUserTypesParameter() {
        return userTypes;
    }

    /**
     * Internal companies; external ones are set separately through setUserExtCompaniesParameter.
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

    public void setTerminalSitesParameters(int[] sites) {
        this.sites = sites;
    }

    public short getFilterType() {
        return 21;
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

    /**
     * Appends user types, zones, companies, external companies, sites, window start and evacuation
     * to the parent's text. Each array is joined with commas by ArrayUtils.printArray.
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
                + (isEvacuation()) + "]";
    }
}
