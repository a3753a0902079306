/*
 * Typed accessors for the worked-hours settings stored in the configuration named
 * WORKED_HOURS_CFG. Each getter reads one property key through check, with a DEF_ constant or an
 * inline literal as the fallback, and each setter writes straight to getConfiguration() under the
 * same key. The public key and default constants let other code read the same properties directly.
 * Some keys have more than one writer, so a setter's name does not always match the getter that
 * reads its key.
 */
package axs.gui.util;

public class WorkedHoursSettings extends ConfigurationSettings
{
	private static final long serialVersionUID = 2681665430639346883L;
	
	public final static String	CFG_SETTINGS_NAME						= name("WORKED_HOURS_CFG");
	
	/**
	 * Key read by isShiftWorkedPreviousDay and written by both setNightWorked and setNigthWorked.
	 */
	public final static String	SHIFT_WORKED 							= "shift.worker.entry.on.previous.day";
	public final static String	APPLY_DEFAULT_HOURS_OUT_OF_RANGE 		= "apply.default.duration.for.out.of.range";
	public final static String	DEFAULT_HOURS_OUT_OF_RANGE				= "default.duration.in.minute.for.out.of.range";
	/**
	 * Range keys behind getMaxLimitRange and getMinLimitRange; with the defaults the range runs
	 * from 0 to 720 minutes.
	 */
	public final static String	MAX_LIMIT_RANGE							= "max.presence.duration.in.minute";
	public final static String	MIN_LIMIT_RANGE							= "min.presence.duration.in.minute";
	public final static String	REPORT_TOTAL_TITLE						= "report.total.title";
	public final static String	REPORT_TOTAL_USER_TITLE					= "report.total.title";
	public final static String	PRINT_WITH_HEADER						= "print.with.header.flag";
	public final static String	WORKED_HOUR_TRANS_TYPE_FLAG				= "worked.hour.transType.flag";
	
	/**
	 * ENABLED_ROUNDING is read by isEnabledRounding but written by setIgnoreInterval, so look up
	 * writers by key rather than by method name.
	 */
	public final static String	WORKED_HOUR_FLEX_ROUND					= "rounding.bonus.minutes.on.firstEntry.lastExit";
	public final static String	WORKED_HOUR_NUMBER_ROUND				= "rounding.offset.minutes";
	public final static String	ENABLED_ROUNDING						= "enabled.rounding.on.firstEntry.lastExit";
	
	public final static String 	WORKED_HOUR_RETRY_ON_ERROR				= "worked.hour.retry.number.on.error";
	
	public final static String	DURATION_FOR_ANOMALY					= "duration.for.anomaly";
	public final static String	APPLY_DEFAULT_DURATION_ANOMALY			= "apply.default.duration.for.anomaly";
	public final static String	DEFAULT_DURATION_ANOMALY				= "default.duration.in.minute.for.anomaly";
	public final static String	SHOW_IDENTIFIER_FIELD					= "show.identifier.field";
	public final static String	SHOW_COMPANY_EXT_FIELD					= "show.companyExt.field";
	public final static String	SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE 		= "show.companyExt.field.with.description.enable";
	public final static String	SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME 	= "show.companyExt.field.with.description.before.name";
	/**
	 * Zone id list kept as one String; its getter falls back to an empty string when the key is
	 * unset.
	 */
	public final static String  ZONES_TO_EXCLUDE_FILTER_LIST			= "internal.zones.id.list.to.skip";
	public final static String  REPORT_DETAIL_TRANSITS_ENABLE			= "report.detail.transits.enable";
	public final static String  SHOW_ORGANIZATION_FIELD					= "report.show.organizational.field.num";
	
	/**
	 * Fallbacks passed to check by the getters; changing one changes what every reader gets while
	 * its key is unset.
	 */
	public final static String	DEF_REPORT_TOTAL						= "";
	public final static String	DEF_REPORT_TOTAL_USER					= "";
	public final static boolean	DEF_SHIFT_WORKED						= true;
	public final static boolean	DEF_APPLY_DEFAULT_HOURS_FOR_ERROR		= false;
	/**
	 * A 480-minute default, eight hours, returned by getDefaultHours when nothing is stored.
	 */
	public final static int		DEF_DEFAULT_HOURS						= 480;
	public final static int		DEF_MAX_LIMIT_RANGE						= 720;
	public final static int		DEF_MIN_LIMIT_RANGE						= 0;
	public final static int		DEF_WORKED_HOUR_FLEX_ROUND				= 3;
	public final static int		DEF_HOUR_NUMBER_ROUND					= 30;
	
	public final static int		DEF_WORKED_HOUR_RETRY_ON_ERROR			= 3;
	
	public final static int		DEF_DURATION_FOR_ANOMALY				= 1440;
	public final static boolean	DEF_APPLY_DEFAULT_DURATION_ANOMALY		= false;
	public final static int		DEF_DEFAULT_DURATION_ANOMALY			= 480;
	public final static boolean	DEF_SHOW_IDENTIFIER_FIELD				= true;
	public final static boolean	DEF_SHOW_COMPANY_EXT_FIELD				= true;
	public final static boolean	DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE 		= false;
	public final static boolean	DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME 	= false;
	public final static boolean	DEF_REPORT_DETAIL_TRANSITS_ENABLE		= false;
	public final static int		DEF_SHOW_ORGANIZATION_FIELD				= -1;

	/**
	 * Passes the same literal that getPrototypeName returns and that CFG_SETTINGS_NAME is built
	 * from.
	 */
	public WorkedHoursSettings()
	{ super("WORKED_HOURS_CFG"); }

	@Override
	protected String getPrototypeName()
	{ return "WORKED_HOURS_CFG"; }

	/**
	 * Stores a boolean under SHIFT_WORKED; setNigthWorked writes the same key from a String, so
	 * either one can hold the latest value.
	 */
	public void setNightWorked(boolean nightWorked)
	{ getConfiguration().setProperty(SHIFT_WORKED, nightWorked); }
	
	/**
	 * Reads the key that setApplyDefaultHoursForError writes, and is false when unset.
	 */
	public boolean isApplyDefaultOutOfRange()
	{ return check(APPLY_DEFAULT_HOURS_OUT_OF_RANGE, DEF_APPLY_DEFAULT_HOURS_FOR_ERROR); }
	
	
	/**
	 * The false fallback is an inline literal with no DEF_ constant; setIgnoreInterval is the
	 * setter for this key.
	 */
	public boolean isEnabledRounding()
	{ return check(ENABLED_ROUNDING, false); }

	public void setApplyDefaultHoursForError(boolean applyDefaultHoursOutOfRange)
	{ getConfiguration().setProperty(APPLY_DEFAULT_HOURS_OUT_OF_RANGE, applyDefaultHoursOutOfRange); }

	public boolean isShiftWorkedPreviousDay()
	{ return check(SHIFT_WORKED, DEF_SHIFT_WORKED); }

	public void setNigthWorked(String nightShift)
	{ getConfiguration().setProperty(SHIFT_WORKED, nightShift); }

	/**
	 * Returns 480 when unset; setDefaultHours writes this key as a String rather than an int.
	 */
	public int getDefaultHours()
	{ return check(DEFAULT_HOURS_OUT_OF_RANGE, DEF_DEFAULT_HOURS);	}

	public void setDefaultHours(String defaultHours)
	{ getConfiguration().setProperty(DEFAULT_HOURS_OUT_OF_RANGE, defaultHours); }

	/**
	 * Read as an int, 720 when unset; it pairs with getMinLimitRange, which gives 0 by default.
	 */
	public int getMaxLimitRange()
	{ return check(MAX_LIMIT_RANGE, DEF_MAX_LIMIT_RANGE); }

	public int getMinLimitRange()
	{ return check(MIN_LIMIT_RANGE, DEF_MIN_LIMIT_RANGE); }


	public String getReportTotalTitle()
	{ return check(REPORT_TOTAL_TITLE, DEF_REPORT_TOTAL); }
	
	public String getReportTotalUserTitle()
	{ return check(REPORT_TOTAL_TITLE, DEF_REPORT_TOTAL_USER); }


	/**
	 * Returns 3 when unset; setFlexRound writes the same key.
	 */
	public int getFlexRound()
	{ return check(WORKED_HOUR_FLEX_ROUND, DEF_WORKED_HOUR_FLEX_ROUND); }
	
	public void setFlexRound(int flexRound)
	{ getConfiguration().setProperty(WORKED_HOUR_FLEX_ROUND, flexRound); }

	public void setNumberRound(int numberRound)
	{ getConfiguration().setProperty(WORKED_HOUR_NUMBER_ROUND, numberRound); }
	
	public void setIgnoreInterval(boolean ignoreInterval)
	{ getConfiguration().setProperty(ENABLED_ROUNDING, ignoreInterval); }

	/**
	 * Returns 30 when unset; setNumberRound writes the same key.
	 */
	public int getNumberRound()
	{ return check(WORKED_HOUR_NUMBER_ROUND, DEF_HOUR_NUMBER_ROUND); }


	/**
	 * Falls back to 0, an inline literal with no matching DEF_ constant.
	 */
	public int getPrintWithHeaderFlag()
	{ return check(PRINT_WITH_HEADER, 0); }

	public int getWorkedHourTransFlag()
	{ return check(WORKED_HOUR_TRANS_TYPE_FLAG, 1, 5, 1); }
	
	public void setRetryNumberOnError(int numberRetry)
	{ getConfiguration().setProperty(WORKED_HOUR_RETRY_ON_ERROR, numberRetry); }

	/**
	 * Returns 3 when unset; setRetryNumberOnError writes the same key.
	 */
	public int getRetryNumberOnError()
	{ return check(WORKED_HOUR_RETRY_ON_ERROR, DEF_WORKED_HOUR_RETRY_ON_ERROR); }
	

	public void setDurationForAnomaly(int durationForAnomaly)
	{ getConfiguration().setProperty(DURATION_FOR_ANOMALY, durationForAnomaly); }

	/**
	 * Returns 1440 when unset; setDurationForAnomaly writes the same key.
	 */
	public int getDurationForAnomaly()
	{ return check(DURATION_FOR_ANOMALY, DEF_DURATION_FOR_ANOMALY); }
	
	public boolean isApplyDefaultDurationAnomaly()
	{ return check(APPLY_DEFAULT_DURATION_ANOMALY, DEF_APPLY_DEFAULT_DURATION_ANOMALY); }

	public void setApplyDefaultDurationAnomaly(boolean applyDefaultDurationAnomaly)
	{ getConfiguration().setProperty(APPLY_DEFAULT_DURATION_ANOMALY, applyDefaultDurationAnomaly); };

	/**
	 * Returns 480 when unset; it is read alongside isApplyDefaultDurationAnomaly.
	 */
	public int getDefaultDurationAnomaly()
	{ return check(DEFAULT_DURATION_ANOMALY, DEF_DEFAULT_DURATION_ANOMALY); }
	
	public boolean isShowCompanyExtFieldWithDescriptionEnable() 
	{ return check(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE, DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE); }

	public void setShowCompanyExtFieldWithDescriptionEnable(boolean showCompanyExtFieldWithDescriptionBeforeName) 
	{ getConfiguration().setProperty(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_ENABLE, showCompanyExtFieldWithDescriptionBeforeName); }

	public boolean isShowCompanyExtFieldWithDescriptionBeforeName() 
	{ return check(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME, DEF_SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME); }

	public void setShowCompanyExtFieldWithDescriptionBeforeName(boolean showCompanyExtFieldWithDescriptionBeforeName) 
	{ getConfiguration().setProperty(SHOW_COMPANYEXT_FIELD_WITH_DESCRIPTION_BEFORE_NAME, showCompanyExtFieldWithDescriptionBeforeName); }

	public boolean isShowIdentifierField()
	{ return check(SHOW_IDENTIFIER_FIELD, DEF_SHOW_IDENTIFIER_FIELD); }
	
	public void setShowIdentifierField(boolean showIdentifierField)
	{ getConfiguration().setProperty(SHOW_IDENTIFIER_FIELD, showIdentifierField); }

	public boolean isShowCompanyExtField()
	{ return check(SHOW_COMPANY_EXT_FIELD, DEF_SHOW_COMPANY_EXT_FIELD); }
	
	public void setShowCompanyExtField(boolean showCompanyExtField)
	{ 
		getConfiguration().setProperty(SHOW_COMPANY_EXT_FIELD, showCompanyExtField);
	}
	
	public String getZonesToExludeFilterList()
	{ return check(ZONES_TO_EXCLUDE_FILTER_LIST, ""); }
	
	/**
	 * Stores the list, then returns the value read back, with the argument as the default.
	 */
	public String setZonesToExludeFilterList(String zonesToExcludeFilterList)
	{
		getConfiguration().setProperty(ZONES_TO_EXCLUDE_FILTER_LIST, zonesToExcludeFilterList);
		return check(ZONES_TO_EXCLUDE_FILTER_LIST, zonesToExcludeFilterList);
	}
	
	public boolean isReportDetailTransitsEnabled()
	{ return check(REPORT_DETAIL_TRANSITS_ENABLE, DEF_REPORT_DETAIL_TRANSITS_ENABLE); }
	
	public void setReportDetailTransitsEnabled(boolean reportDetailTransitsEnabled)
	{ getConfiguration().setProperty(REPORT_DETAIL_TRANSITS_ENABLE, reportDetailTransitsEnabled);}
	
	/**
	 * Returns -1 when unset; the int is passed through with no range check here.
	 */
	public int getShowOrganizationFieldNum()
	{ return  check(SHOW_ORGANIZATION_FIELD, DEF_SHOW_ORGANIZATION_FIELD); }
}
