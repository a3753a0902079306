/*
 * Maps each internal application to the class name that identifies it in configuration strings and
 * to a label key, and parses or rebuilds those strings. A configuration string is
 * whitespace-separated: the first token names the application and the rest are parameters. A space
 * inside a parameter is written as two backslashes. parseApplicationString reads the name,
 * unescapes the parameters through scanParameters and rejoins them with mergeParameters, so the
 * stored parameter text is always in escaped form with single spaces between parameters.
 */
package axs.db.types;

import axs.util.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Pattern;

public enum InternalApplication {
    NO_APPLICATION("", "none"),
    IA_HALT("axs.applications.HaltApplication", "Item.xpointApplication.halt"),
    IA_REBOOT("axs.applications.RebootApplication", "Item.xpointApplication.reboot"),
    IA_MONOSCOPE("axs.applications.MonoscopeApplication", "Item.xpointApplication.monoscope"),
    IA_LED_TEST("axs.applications.LedTestApplication", "Item.xpointApplication.ledTest"),
    IA_PLANT_STATUS("axs.applications.PlantStatusApplication", "Item.xpointApplication.plantStatus"),
    IA_IMAGE_DISPLAY("axs.applications.ImageApplication", "Item.xpointApplication.imageDisplay"),
    IA_GATE_CONTROL("axs.applications.GateApplication", "Item.xpointApplication.gateControl"),
    IA_OUTPUT_CONTROL("axs.applications.OutputApplication", "Item.xpointApplication.outputControl"),
    IA_SYS_INFO_PANEL("axs.applications.SysInfoApplication", "Item.xpointApplication.systemInfo"),
    IA_STANDARD_BROWSER("axs.applications.ParamBrowserApplication", "Item.xpointApplication.standardBrowser"),
    IA_APPLICATION_BROWSER("axs.applications.TransactBrowserApplication", "Item.xpointApplication.parametricBrowser"),
    IA_INTERCOM("axs.applications.IntercomApplication", "Item.xpointApplication.intercom"),
    IA_COUNTER_ACTIVE("axs.applications.CounterActiveApplication", "Item.xpointApplication.counterActive"),
    IA_COUNTER_DISACTIVE("axs.applications.CounterDisactiveApplication", "Item.xpointApplication.counterDisactive"),
    IA_COUNTER_RESET("axs.applications.CounterResetApplication", "Item.xpointApplication.counterReset"),
    IA_COUNTER_ACTIVE_RESET("axs.applications.CounterActiveResetApplication",
            "Item.xpointApplication.counterActiveReset"),
    IA_COUNTER_SHOW_TRANSIT("axs.applications.CounterShowTransitApplication",
            "Item.xpointApplication.counterShowTransit"),
    IA_COUNTER_SHOW_INCREMENT("axs.applications.CounterShowIncrementApplication",
            "Item.xpointApplication.counterShowIncrement"),
    IA_COUNTER_CONSOLE("axs.applications.CounterConsoleApplication", "Item.xpointApplication.counterConsole"),
    IA_PANEL_INFO("axs.applications.PanelInfoApplication", "Item.xpointApplication.panelInfo"),
    IA_STANDARD_HTML_PAGE("axs.applications.ParamHtmlPageApplication", "Item.xpointApplication.standardHtmlPage"),
    IA_APPLICATION_HTML_PAGE("axs.applications.TransactHtmlPageApplication",
            "Item.xpointApplication.parametricHtmlPage"),
    IA_IDLE_APPL_BROWSER("axs.applications.IdleTransactBrowserApplication", "unknown"),
    IA_IDLE_APPL_HTML_PAGE("axs.applications.IdleTransactHtmlPageApplication", "unknown"),
    IA_STANDARD_BROWSER_2D("axs.applications.Param2DBrowserApplication", "unknown"),
    IA_STANDARD_BROWSER_SCROLL("axs.applications.ParamScrollBrowserApplication", "unknown"),
    IA_APPLICATION_BROWSER_2D("axs.applications.Transact2DBrowserApplication", "unknown"),
    IA_APPLICATION_BROWSER_SCROLL("axs.applications.TransactScrollBrowserApplication", "unknown"),
    IA_APPLICATION_TOTAL_REASON_PRINTING("axs.applications.TotalReasonPrinting",
            "Item.xpointApplication.totalReasonPrinting"),
    IA_MUSTER_STATION("axs.applications.MusterStation", "Item.xpointApplication.musterStation"),
    IA_INPUT_ZONE_MANAGEMENT("axs.applications.InputZoneManagement", "Item.xpointApplication.inputZoneManagement"),
    IA_USER_ZONE_DUMP("axs.applications.UserZoneDump", "Item.xpointApplication.userZoneDump"),
    IA_SELECTOR_MANAGEMENT("axs.applications.SelectorManagement", "Item.xpointApplication.selectorManager"),
    IA_APPLICATION_TERM_CONFIG("axs.applications.TermConfig", "Item.xpointApplication.termConfig"),
    IA_LANGUAGE_SELECTOR("axs.applications.LanguageSelector", "Item.xpointApplication.languageSelector"),
    IA_ZONE_COUNTER("axs.applications.ZoneCounter", "Item.xpointApplication.zoneCounter"),
    IA_AUTO_CHECKIN("axs.applications.AutoCheckIn", "Item.xpointApplication.autocheckin"),
    IA_CODE_SWIPE("axs.application.CodeSwipe", "Item.xpointApplication.codeswipe"),
    IA_MUSTER_STATION_OFFLINE("axs.applications.MusterStationOffline", "Item.xpointApplication.musterStationOffline");


    private final String className;
    private final String labelName;

    /**
     * Built once in the static block from every constant's class name, so forApplicationName is a
     * plain map lookup. The map is wrapped as unmodifiable, so later code cannot add or replace
     * entries.
     */
    private static final Map<String, InternalApplication> BY_NAME;
    /**
     * As regexes, UNESCAPER matches two literal backslashes and ESCAPER matches a single space.
     * They are applied in opposite directions so that a parameter survives a merge followed by a
     * split.
     */
    private static final Pattern UNESCAPER;
    private static final Pattern ESCAPER;

    static {
        final Map<String, InternalApplication> tmp = new HashMap<String, InternalApplication>();
        for (final InternalApplication ia : EnumSet.allOf(InternalApplication.class)) {
            tmp.put(ia.getApplicationName(), ia);
        }
        BY_NAME = Collections.unmodifiableMap(tmp);

        // two backslashes --> " "
        UNESCAPER = Pattern.compile("\\\\\\\\");
        // " " --> two backslashes
        ESCAPER = Pattern.compile(" ");
    }

    private InternalApplication(final String className, final String labelName) {
        this.className = className;
        this.labelName = labelName;
    }

    public String getApplicationName() {
        return className;
    }

    public String getLabelName() {
        return labelName;
    }

    /**
     * Returns null, not NO_APPLICATION, for a name that no constant uses; scanApplication is the
     * caller that turns that null into NO_APPLICATION.
     */
    public static InternalApplication forApplicationName(final String applicationName) {
        return BY_NAME.get(applicationName);
    }

    /**
     * This method parse string in Internal Application Format
     * @param rawValue configuration string
     * @return parsed configuration
     */
	public static InternalApplicationConfiguration parseApplicationString(final String rawValue) {
        // Example: raw text made of the Reboot class name, some spaces, p1, more spaces, then a,
        // two backslashes, b gives IA_REBOOT. Its parameters are p1 and a, two backslashes, b,
        // joined by one space: the whitespace runs collapse and the escape is restored after
        // unescaping.
        final Scanner s = new Scanner(StringUtils.check(rawValue));
        final InternalApplication application = scanApplication(s);
        final List<String> parameters = scanParameters(s);
        return new InternalApplicationConfiguration(application, mergeParameters(parameters));
    }

    /**
     * Treats the whole source as parameters, with no application token removed, and unescapes each
     * token; the returned list cannot be modified.
     */
    public static List<String> splitParameters(final String source) {
        final Scanner s = new Scanner(source);
        return scanParameters(s);
    }

    /**
     * Consumes the first token whether or not it names a known application, so an unknown first
     * word is dropped rather than kept as a parameter. Empty input and unknown names both give
     * NO_APPLICATION.
     */
    private static InternalApplication scanApplication(final Scanner scanner) {
        if (scanner.hasNext()) {
            final InternalApplication ia = forApplicationName(scanner.next());
            if (ia != null) {
                return ia;
            }
        }

        return NO_APPLICATION;
    }

    private static List<String> scanParameters(final Scanner scanner) {
        final List<String> result = new ArrayList<String>();
        while (scanner.hasNext()) {
            // Scanner splits on runs of whitespace, so an escaped space arrives inside a single
            // token and only becomes a real space here.
            result.add(UNESCAPER.matcher(scanner.next()).replaceAll(" "));
        }

        return Collections.unmodifiableList(result);
    }

    /**
     * Inverse of scanParameters: each space in a parameter becomes two backslashes, and the
     * parameters are joined by single spaces. For example, the list "a b", "c" becomes a, two
     * backslashes, b, a space, then c. An empty list yields a string with no characters.
     */
    public static String mergeParameters(final List<String> parameters) {
        final StringBuilder result = new StringBuilder();
        final Iterator<String> it = parameters.iterator();
        if (it.hasNext()) {
            // In a replacement string a backslash escapes the next character, so the four
            // backslashes in the pattern text produce two literal backslashes in the output.
            result.append(ESCAPER.matcher(it.next()).replaceAll("\\\\\\\\"));
            while (it.hasNext()) {
                result.append(' ');
                result.append(ESCAPER.matcher(it.next()).replaceAll("\\\\\\\\"));
            }
        }
        return result.toString();
    }

    public static final String LAUNCH_ON_START = "lauch.on.start";
}
