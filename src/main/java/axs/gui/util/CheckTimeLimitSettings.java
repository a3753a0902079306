/*
 * Holds the check-time-limit settings as named properties in the configuration kept by the
 * superclass, registered under CFG_SETTINGS_NAME. Each getter reads its property and passes a DEF_
 * constant as the default, and each setter writes the property back. Two kinds of value are
 * converted on read: the minimum time becomes milliseconds, and the terminal and gate id strings
 * become integer lists through one shared parser.
 */
package axs.gui.util;

import axs.wsm.beans.ConfigurationBean;

import com.google.common.base.Function;
import com.google.common.base.Splitter;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CheckTimeLimitSettings extends ConfigurationSettings implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Passed to the superclass by the no-argument constructor, which the bean constructor also
	 * calls.
	 */
	public static final String CFG_SETTINGS_NAME = "CHECK_TIME_LIMIT_CFG";

	private static final String MIN_TIME = "min.time.in.minutes";
	private static final String RESPONSE_MESSAGE = "response.message";
	private static final String LIST_TERMINALS_ID = "list.terminals.id";
	private static final String LIST_GATES_ID = "list.gates.id";
	private static final String CHECK_TIME_LIMIT_ON_INTERNAL = "checkTimeLimit.on.internal";
	private static final String CHECK_TIME_LIMIT_ON_EXTERNAL = "checkTimeLimit.on.external";
	private static final String CHECK_TIME_LIMIT_ON_VISITOR = "checkTimeLimit.on.visitor";
	private static final String CHECK_TIME_LIMIT_ON_VEHICLE = "checkTimeLimit.on.vehicle";

	
	/**
	 * Minutes; getMinTime falls back to this value when no minimum time is stored.
	 */
	private static final int DEF_MIN_TIME = 30;
	private static final String DEF_RESPONSE_MESSAGE = "";
	private static final String DEF_LIST_TERMINALS_ID = "";
	private static final String DEF_LIST_GATES_ID = "";
	private static final boolean DEF_CHECK_TIME_LIMIT_ON_INTERNAL = false;
	private static final boolean DEF_CHECK_TIME_LIMIT_ON_EXTERNAL = false;
	private static final boolean DEF_CHECK_TIME_LIMIT_ON_VISITOR = false;
	private static final boolean DEF_CHECK_TIME_LIMIT_ON_VEHICLE = false;


	/**
	 * Creates a new {@code CheckTimeLimitSettings} object.
	 */
	public CheckTimeLimitSettings() {
		super(CFG_SETTINGS_NAME);
	}

	/**
	 * Creates a new {@code CheckTimeLimitSettings} object.
	 *
	 * @param cfgBean the configuration bean used to initialize the
	 *            {@code CheckTimeLimitSettings} object.
	 */
	public CheckTimeLimitSettings(final ConfigurationBean cfgBean) {
		this();
		// The call to this() runs first, so the settings name reaches the superclass before
		// load(cfgBean) is called.
		load(cfgBean);
	}

	/**
	 * Adds nothing, because each getter supplies its own default at read time.
	 */
	@Override
	public void ensureIntrinsicDefaults() {

	}
	public long getMinTime() {
		return check(MIN_TIME, DEF_MIN_TIME);
	}

	public void setMinTime(long minTime) {
		getConfiguration().setProperty(MIN_TIME, minTime);
	}
	
	/**
	 * Converts minutes to seconds and then to milliseconds, so the default of 30 gives 1800
	 * seconds and 1,800,000 ms.
	 */
	public long getMinTimeToMillis() {
		long timeInMinutes = getMinTime()*60l;
		return TimeUnit.SECONDS.toMillis(timeInMinutes);
	}

	public String getResponseMessage() {
		return getConfiguration().getProperty(RESPONSE_MESSAGE, DEF_RESPONSE_MESSAGE);
	}

	public void setResponseMessage(String uiUrl) {
		getConfiguration().setProperty(RESPONSE_MESSAGE, uiUrl);
	}
	
	public String getTerminalsId() {
		return getConfiguration().getProperty(LIST_TERMINALS_ID, DEF_LIST_TERMINALS_ID);
	}

	public void setTerminalsId(String terminalsId) {
		getConfiguration().setProperty(LIST_TERMINALS_ID, terminalsId);
	}
	
	/**
	 * The default is an empty string, which the parser turns into an empty list.
	 */
	public List<Integer> getListTerminalsId() {
		return listIdFromString(this.getTerminalsId());
	}

	/**
	 * Splits on commas, trims each piece and drops empty ones, so "3, 7,,12" gives [3, 7, 12] and
	 * null gives an empty list. Lists.newArrayList iterates the lazy transform at once, so a
	 * non-numeric entry throws NumberFormatException from this call.
	 */
	private List<Integer> listIdFromString(String str) {
		if (str==null)
			return Collections.emptyList();
		
		return Lists.newArrayList(Iterables.transform(Splitter.on(',').trimResults().omitEmptyStrings().split(str),
				new Function<String, Integer>() {
					@Override
					public Integer apply(final String input) {
						return Integer.parseInt(input);
					}
				}));
	}
	
	public String getGatesId() {
		return getConfiguration().getProperty(LIST_GATES_ID, DEF_LIST_GATES_ID);
	}

	public void setGatesId(String gatesId) {
		getConfiguration().setProperty(LIST_GATES_ID, gatesId);
	}
	
	/**
	 * Parsed the same way as the terminal ids.
	 */
	public List<Integer> getListGatesId() {
		return listIdFromString(this.getGatesId());
	}
	
	/**
	 * This flag and the external, visitor and vehicle flags below all default to false.
	 */
	public boolean getCheckTimeLimitOnInternal() {
		return getConfiguration().getProperty(CHECK_TIME_LIMIT_ON_INTERNAL, DEF_CHECK_TIME_LIMIT_ON_INTERNAL);
	}
	
	public void setCheckTimeLimitOnInternal(boolean checkTimeLimit) {
		getConfiguration().setProperty(CHECK_TIME_LIMIT_ON_INTERNAL, checkTimeLimit);
	}
	
	public boolean getCheckTimeLimitOnExternal() {
		return getConfiguration().getProperty(CHECK_TIME_LIMIT_ON_EXTERNAL, DEF_CHECK_TIME_LIMIT_ON_EXTERNAL);
	}
	
	public void setCheckTimeLimitOnExternal(boolean checkTimeLimit) {
		getConfiguration().setProperty(CHECK_TIME_LIMIT_ON_EXTERNAL, checkTimeLimit);
	}
	
	public boolean getCheckTimeLimitOnVisitor() {
		return getConfiguration().getProperty(CHECK_TIME_LIMIT_ON_VISITOR, DEF_CHECK_TIME_LIMIT_ON_VISITOR);
	}
	
	public void setCheckTimeLimitOnVisitor(boolean checkTimeLimit) {
		getConfiguration().setProperty(CHECK_TIME_LIMIT_ON_VISITOR, checkTimeLimit);
	}
	
	public boolean getCheckTimeLimitOnVehicle() {
		return getConfiguration().getProperty(CHECK_TIME_LIMIT_ON_VEHICLE, DEF_CHECK_TIME_LIMIT_ON_VEHICLE);
	}
	
	/**
	 * Stored under its own key, separate from the other three flags.
	 */
	public void setCheckTimeLimitOnVehicle(boolean checkTimeLimit) {
		getConfiguration().setProperty(CHECK_TIME_LIMIT_ON_VEHICLE, checkTimeLimit);
	}
	
}
