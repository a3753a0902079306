/*
 * Typed accessors for report titles, header and footer text, and report file names, kept under the
 * name REPORT_CFG in the base ConfigurationSettings configuration. Setters write a key directly.
 * Getters read it with getProperty and a fallback, and the dynamic-title flag is read through the
 * inherited check helper. Keys and DEF_ values are public so other code can address the same
 * entries. A ConfigurationBean passed to the constructor is loaded after the base has been given
 * the REPORT_CFG name.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import java.io.Serializable;

public class ReportSettings extends ConfigurationSettings implements Serializable{

	private static final long serialVersionUID = 8094998070424252605L;
	public static final String CFG_SETTINGS_NAME = name("REPORT_CFG");
	
	
	
	/**
	 * Keys within the REPORT_CFG configuration; stored entries are found only under these exact
	 * strings.
	 */
	public static final String ENABLE_REPORT_DYNAMIC_TITLE	= "report.generic.dynamic.title.enable";
	public static final String REPORT_GENERIC_HEADER_DESCR	= "report.generic.header.description";
	public static final String REPORT_GENERIC_FOOTER_DESCR	= "report.generic.footer.description";
	public static final String REPORT_TRANSACTIONS_TITLE_DESCR = "report.transactions.title.description";
	public static final String REPORT_EVENTS_TITLE_DESCR 	= "report.events.title.description";
	public static final String REPORT_VISITS_TITLE_DESCR	= "report.visits.title.description";
	public static final String REPORT_LOGS_TITLE_DESCR 		= "report.logs.title.description";
	public static final String REPORT_JOURNALS_TITLE_DESCR 	= "report.journals.title.description";
	public static final String REPORT_PRESENCES_FILENAME = "report.period.presences.filename";
	public static final String REPORT_PRESENTS_FILENAME = "report.current.presents.filename";
	
	public static final String REPORT_TOTAL_WORKED_HOURS_FILENAME = "report.total.worked.hours.filename";
	public static final String REPORT_TOTAL_WORKED_HOURS_WITHOUT_HEADER_FILENAME = "report.total.worked.hours.withoutheader.filename";
	public static final String REPORT_SELECTED_USERS_TITLE_DESCR = "report.selectedUsers.title.description";
	
	/**
	 * Values that some getters below pass as their fallback; the others pass an empty string
	 * instead.
	 */
	public static final boolean DEF_ENABLE_REPORT_DYNAMIC_TITLE 	= false;
	public static final String DEF_REPORT_GENERIC_HEADER_DESCR 		= "";
	public static final String DEF_REPORT_GENERIC_FOOTER_DESCR		= "";
	public static final String DEF_REPORT_TRANSACTIONS_TITLE_DESCR	= "Report Transactions";
	public static final String DEF_REPORT_EVENTS_TITLE_DESCR	 	= "Report Events";
	public static final String DEF_REPORT_VISITS_TITLE_DESCR		= "Report Visits";
	public static final String DEF_REPORT_LOGS_TITLE_DESCR 			= "Report Logs";
	public static final String DEF_REPORT_JOURNALS_TITLE_DESCR		= "Report Journals";
	public static final String DEF_REPORT_PRESENCES_FILENAME 		= "presencesSubreport";
	public static final String DEF_REPORT_PRESENTS_FILENAME 		= "presentsSubreport";
	
	public static final String DEF_REPORT_TOTAL_WORKED_HOURS_FILENAME						= "totalWorkedHoursReport";
	public static final String DEF_REPORT_TOTAL_WORKED_HOURS_EXPORT_FILENAME	= "totalWorkedHoursReport_export";
	
	public static final String DEF_REPORT_SELECTED_USERS_TITLE_DESCR = "Report Inspections";
	
	public ReportSettings() {
		super("REPORT_CFG");
	}
	
	public ReportSettings(ConfigurationBean bean) {
		this();
		this.load(bean);
	}
	
	/**
	 * Returns the literal that the no-arg constructor also passes to the base constructor.
	 */
	@Override
	protected String getPrototypeName() {
		return "REPORT_CFG";
	}
	
	/**
	 * Reads through the inherited check helper rather than getConfiguration().getProperty, with
	 * false as the default.
	 */
	public boolean isReportDynamicTitleEnabled(){
		return check(ENABLE_REPORT_DYNAMIC_TITLE, DEF_ENABLE_REPORT_DYNAMIC_TITLE);
	}
	
	/**
	 * Stores the flag through the configuration's boolean setProperty overload.
	 */
	public void setReportDynamicTitle(boolean enabled){
		getConfiguration().setProperty(ENABLE_REPORT_DYNAMIC_TITLE, enabled);
	}
	
	public void setReportHeaderDescr(String header)
	{
		getConfiguration().setProperty(REPORT_GENERIC_HEADER_DESCR, header);
	}
	
	/**
	 * The header and footer getters pass their DEF_ constants as the fallback, and both of those
	 * are empty strings.
	 */
	public String getReportHeaderDescr()
	{
		return getConfiguration().getProperty(REPORT_GENERIC_HEADER_DESCR, DEF_REPORT_GENERIC_HEADER_DESCR);
	}
	
	public void setReportFooterDescr(String footer)
	{
		getConfiguration().setProperty(REPORT_GENERIC_FOOTER_DESCR, footer);
	}
	
	public String getReportFooterDescr()
	{
		return getConfiguration().getProperty(REPORT_GENERIC_FOOTER_DESCR, DEF_REPORT_GENERIC_FOOTER_DESCR);
	}
	
	public void setReportTransactionsTitleDescr(String title)
	{
		getConfiguration().setProperty(REPORT_TRANSACTIONS_TITLE_DESCR, title);
	}
	
	/**
	 * The fallback passed here is the empty string, not DEF_REPORT_TRANSACTIONS_TITLE_DESCR, so an
	 * absent key gives "" rather than "Report Transactions". The other title getters below do the
	 * same.
	 */
	public String getReportTransactionsTitleDescr()
	{
		return getConfiguration().getProperty(REPORT_TRANSACTIONS_TITLE_DESCR, "");
	}
	
	public void setReportEventsTitleDescr(String title)
	{
		getConfiguration().setProperty(REPORT_EVENTS_TITLE_DESCR, title);
	}
	
	public String getReportEventsTitleDescr()
	{
		return getConfiguration().getProperty(REPORT_EVENTS_TITLE_DESCR, "");
	}
	
	public void setReportVisitsTitleDescr(String title)
	{
		getConfiguration().setProperty(REPORT_VISITS_TITLE_DESCR, title);
	}
	
	public String getReportVisitsTitleDescr()
	{
		return getConfiguration().getProperty(REPORT_VISITS_TITLE_DESCR, "");
	}
	
	public void setReportLogsTitleDescr(String title)
	{
		getConfiguration().setProperty(REPORT_LOGS_TITLE_DESCR, title);
	}
	
	public String getReportLogsTitleDescr()
	{
		return getConfiguration().getProperty(REPORT_LOGS_TITLE_DESCR, "");
	}
	
	public void setReportJournalsTitleDescr(String title)
	{
		getConfiguration().setProperty(REPORT_JOURNALS_TITLE_DESCR, title);
	}
	
	public String getReportJournalsTitleDescr()
	{
		return getConfiguration().getProperty(REPORT_JOURNALS_TITLE_DESCR, "");
	}
	
	/**
	 * File names are stored as given, and the presences and presents getters fall back to an empty
	 * string.
	 */
	public void setReportPresencesFilename(String filename)
	{
		getConfiguration().setProperty(REPORT_PRESENCES_FILENAME, filename);
	}
	
	public String getReportPresencesFilename()
	{
		return getConfiguration().getProperty(REPORT_PRESENCES_FILENAME, "");
	}
	
	public void setReportPresentsFilename(String filename)
	{
		getConfiguration().setProperty(REPORT_PRESENTS_FILENAME, filename);
	}
	
	public String getReportPresentsFilename()
	{
		return getConfiguration().getProperty(REPORT_PRESENTS_FILENAME, "");
	}
	
	
	public void setTotalWorkedHoursFilename(String filename){
		getConfiguration().setProperty(REPORT_TOTAL_WORKED_HOURS_FILENAME, filename);
	}
	
	public String getTotalWorkedHoursFilename() {
		return getConfiguration().getProperty(REPORT_TOTAL_WORKED_HOURS_FILENAME, "");
	}
	
	/**
	 * Reads the without-header key with DEF_REPORT_TOTAL_WORKED_HOURS_EXPORT_FILENAME,
	 * "totalWorkedHoursReport_export", as its fallback. This is the only file-name getter whose
	 * fallback is not empty.
	 */
	public String getTotalWorkedHoursWithoutHeaderFilename() {
		return getConfiguration().getProperty(REPORT_TOTAL_WORKED_HOURS_WITHOUT_HEADER_FILENAME, DEF_REPORT_TOTAL_WORKED_HOURS_EXPORT_FILENAME);
	}
	
	public void setReportSelectedUsersTitleDescr(String title)
	{
		getConfiguration().setProperty(REPORT_SELECTED_USERS_TITLE_DESCR, title);
	}
	
	/**
	 * This getter also falls back to "", although DEF_REPORT_SELECTED_USERS_TITLE_DESCR is "Report
	 * Inspections".
	 */
	public String getReportSelectedUsersTitleDescr()
	{
		return getConfiguration().getProperty(REPORT_SELECTED_USERS_TITLE_DESCR, "");
	}
}
