package ro.mc.htmlparsers.html;

/**
 * Global mutable switches shared by every parser; a change affects all parsing that starts
 * afterwards.
 */
public class HTMLParserSettings {

    // include SCRIPT(s) while parsing
    public static boolean includeSCRIPT = true;

    // include APPLET(s) while parsing
    public static boolean includeAPPLET = true;

    // include IFRAME(s) while parsing
    public static boolean includeIFRAME = true;

    // include EMBED(s) while parsing
    public static boolean includeEMBED = true;

    // it is an incremental parse
    public static boolean isIncremental = true;

    // Mark the stopped document.
    public static boolean MARK_STOPPED = true;

    // Message for marking document stoped
    public static final String MARK_STOPPED_MESSAGE = "... Transmission stopped ...";

    // Style for marking document stoped.
    public static final String MARK_STOPPED_STYLE = "font-size:22px " +
            ";color:red " +
            ";font-style:italic " +
            ";font-weight:bolded " +
            ";text-align:center";

}
