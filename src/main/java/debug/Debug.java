/*
 * Compile-time debug switchboard for module-tagged messages. Each module constant packs a module
 * bit into the upper 16 bits and sub-module bits into the lower 16. DEBUG_MODULES holds the
 * enabled sub-module mask for each module, and moduleNames holds the module name followed by its
 * sub-module names. message and exception first ask isActive, then computeHeader builds a
 * bracketed level and thread prefix plus {MODULE:Sub} blocks, and the result is printed. Output
 * depends on GLOBAL_DEBUG, which follows IS_JAR_PACKED.
 */
package debug;

public final class Debug {

	// ==========> DEBUG LEVELS
	public static final int LEVEL_WARNING = 0x01;
	public static final int LEVEL_ERROR = 0x02;
	public static final int LEVEL_PANIC = 0x04;
	/**
	 * Combines the three severity bits into 0x07; LEVEL_THREAD (0x08) lies outside this mask, so
	 * computeHeader can test the thread flag separately.
	 */
	public static final int LEVEL_ALL = LEVEL_WARNING | LEVEL_ERROR | LEVEL_PANIC;
	public static final int LEVEL_THREAD = 0x08; // Must be out of Level mask
	// ============< DEBUG LEVELS


	
	// ==========> DEBUG FLAG
	private static final int DEBUG_FULL = 0xFFFFFFFF;
	private static final int DEBUG_NONE = 0x00000000;
	// ============< DEBUG FLAG

	private static final int NMOD = 9;
	/**
	 * Sixteen, so module bits start at bit 16, just above the sixteen sub-module bits.
	 */
	private static final int SMOD = 15 + 1;
	/**
	 * Equals 0xFFFF0000, the module half; ANDing a whole-module constant with it clears its
	 * all-ones low half, for example MOD_NET & MMOD = 0x00020000.
	 */
	private static final int MMOD = 0xFFFF << SMOD;

	// Public const
	public static final int MOD_HTML_RENDER = 0x0001FFFF;
	/**
	 * Each sub-module constant keeps the module bit and sets one low bit, so PAINT is 0x00010001.
	 * The whole-module constant's low half 0xFFFF selects every sub-module at once.
	 */
	public static final int MOD_HTML_RENDER_PAINT = (MOD_HTML_RENDER & MMOD) | 0x0001;
	public static final int MOD_HTML_RENDER_FIND = (MOD_HTML_RENDER & MMOD) | 0x0002;
	public static final int MOD_HTML_RENDER_ZOOM = (MOD_HTML_RENDER & MMOD) | 0x0004;
	public static final int MOD_HTML_RENDER_INCREMENT = (MOD_HTML_RENDER & MMOD)
			| 0x0008;
	public static final int MOD_HTML_RENDER_CONTENT_LOADER = (MOD_HTML_RENDER & MMOD)
			| 0x0010;
	public static final int MOD_HTML_RENDER_LAYOUT = (MOD_HTML_RENDER & MMOD) | 0x0020;
	public static final int MOD_HTML_RENDER_BOXES_POOL = (MOD_HTML_RENDER & MMOD)
			| 0x0040;
	public static final int MOD_HTML_RENDER_EVENT = (MOD_HTML_RENDER & MMOD) | 0x0080;
	public static final int MOD_HTML_RENDER_HOST_INFO = (MOD_HTML_RENDER & MMOD)
			| 0x0100;
	public static final int MOD_HTML_RENDER_RESET = (MOD_HTML_RENDER & MMOD) | 0x0200;
	public static final int MOD_HTML_RENDER_EDITOR_FIND = (MOD_HTML_RENDER & MMOD)
			| 0x0400;
	public static final int MOD_HTML_RENDER_INNERTHREAD = (MOD_HTML_RENDER & MMOD)
			| 0x0800;

	/**
	 * Net's module bit is bit 17 (0x00020000), which is row 1 in moduleNames and DEBUG_MODULES.
	 */
	public static final int MOD_NET = 0x0002FFFF;
	public static final int MOD_NET_MIRROR = (MOD_NET & MMOD) | 0x0001;
	public static final int MOD_NET_ICO = (MOD_NET & MMOD) | 0x0002;
	public static final int MOD_NET_COOKIE = (MOD_NET & MMOD) | 0x0004;
	public static final int MOD_NET_APPLET = (MOD_NET & MMOD) | 0x0008;
	public static final int MOD_NET_CIS = (MOD_NET & MMOD) | 0x0010;
	public static final int MOD_NET_STOP = (MOD_NET & MMOD) | 0x0020;
	public static final int MOD_NET_TIMEOUT = (MOD_NET & MMOD) | 0x0040;
	public static final int MOD_NET_HTTP_CLIENT = (MOD_NET & MMOD) | 0x0080;
	public static final int MOD_NET_PROTOCOL_NET = (MOD_NET & MMOD) | 0x0100;
	public static final int MOD_NET_MIRRORTREE = (MOD_NET & MMOD) | 0x0200;
	public static final int MOD_NET_STATUS = (MOD_NET & MMOD) | 0x0400;
	public static final int MOD_NET_CORNEL = (MOD_NET & MMOD) | 0x0800;
	public static final int MOD_NET_RESOURCE_MANAGER = (MOD_NET & MMOD) | 0x1000;
	public static final int MOD_NET_OUT_OF_MEMORY = (MOD_NET & MMOD) | 0x2000;

	/**
	 * Each later module doubles the module bit: parser 18, CSS 19, DOM 20, SSL 21, JS 22, plugin
	 * 23, editor 24, XHTML 25. The bit position minus 16 gives the row index in moduleNames and
	 * DEBUG_MODULES.
	 */
	public static final int MOD_HTML_PARSER = 0x0004FFFF;
	public static final int MOD_HTML_PARSER_TEXT_SCRIPT = (MOD_HTML_PARSER & MMOD)
			| 0x0001;
	public static final int MOD_HTML_PARSER_SYNCHRO = (MOD_HTML_PARSER & MMOD) | 0x0002;
	public static final int MOD_HTML_PARSER_INFO = (MOD_HTML_PARSER & MMOD) | 0x0004;

	public static final int MOD_CSS_PARSER = 0x0008FFFF;
	public static final int MOD_CSS_PARSER_DOM = (MOD_CSS_PARSER & MMOD) | 0x0001;
	public static final int MOD_CSS_PARSER_THREAD = (MOD_CSS_PARSER & MMOD) | 0x0002;
	public static final int MOD_CSS_PARSER_POOL = (MOD_CSS_PARSER & MMOD) | 0x0004;
	public static final int MOD_CSS_PARSER_EXCEPTIONS = (MOD_CSS_PARSER & MMOD) | 0x0008;

	public static final int MOD_DOM = 0x0010FFFF;
	public static final int MOD_DOM_OBJ_POOL = (MOD_DOM & MMOD) | 0x0001;

	public static final int MOD_SSL = 0x0020FFFF;
	public static final int MOD_SSL_CONNECTION = (MOD_SSL & MMOD) | 0x0001;
	public static final int MOD_SSL_RECORD = (MOD_SSL & MMOD) | 0x0002;
	public static final int MOD_SSL_HANDSHAKE = (MOD_SSL & MMOD) | 0x0004;
	public static final int MOD_SSL_TIMING = (MOD_SSL & MMOD) | 0x0008;
	public static final int MOD_SSL_SSL2 = (MOD_SSL & MMOD) | 0x0010;

	public static final int MOD_JS = 0x0040FFFF;
	public static final int MOD_JS_RHINO = (MOD_JS & MMOD) | 0x0001;
	public static final int MOD_JS_OBJECTS = (MOD_JS & MMOD) | 0x0002;
	public static final int MOD_JS_EXCEPTION = (MOD_JS & MMOD) | 0x0004;
	public static final int MOD_JS_INFO = (MOD_JS & MMOD) | 0x0008;
	public static final int MOD_JS_WRAP = (MOD_JS & MMOD) | 0x0010;
	public static final int MOD_JS_EVENT = (MOD_JS & MMOD) | 0x0020;
	public static final int MOD_JS_SCRIPT = (MOD_JS & MMOD) | 0x0040;
	public static final int MOD_JS_ERROR_REPORTER = (MOD_JS & MMOD) | 0x0080;

	public static final int MOD_PLUGIN = 0x0080FFFF;
	public static final int MOD_PLUGIN_FAVORITES = (MOD_PLUGIN & MMOD) | 0x0001;
	public static final int MOD_PLUGIN_HISTORY = (MOD_PLUGIN & MMOD) | 0x0002;
	public static final int MOD_PLUGIN_GSPOT = (MOD_PLUGIN & MMOD) | 0x0004;
	public static final int MOD_PLUGIN_IMN = (MOD_PLUGIN & MMOD) | 0x0008;
	public static final int MOD_PLUGIN_SWAT = (MOD_PLUGIN & MMOD) | 0x0010;

	public static final int MOD_HTML_EDITOR = 0x0100FFFF;
	public static final int MOD_HTML_EDITOR_ACTIONS = (MOD_HTML_EDITOR & MMOD) | 0x0001;
	public static final int MOD_HTML_EDITOR_BUILDING = (MOD_HTML_EDITOR & MMOD) | 0x0002;

	public static final int MOD_XHTML_PARSER = 0x0200FFFF;
	public static final int MOD_XHTML_PARSER_READER = (MOD_XHTML_PARSER & MMOD) | 0x0001;

	// === NOMI Protetti ===
	private static final String[][] moduleNames = new String[][] {
		// Render
		{ "RENDER", "Paint", "Find", "Zoom", "Increment", "Content_Loader",
				"Layout", "BoxesPool", "Event", "Host", "Reset",
				"Editor Find", "Inner Thread Messages" },
		// Net
		{ "NET", "Mirror", "ico", "Cookie", "Applet", "cis", "STOP", "TIMEOUT",
				"httpClient", "ProtocolNet", "MirrorTree", "Status", "Cornel",
				"ResourceManager" },
		// Parser
		{ "HTML", "Script", "Synchro", "Info" },
		// CSS
		{ "CSS", "CSSDom", "CSSThread", "CSSPool", "Exception" },
		// DOM
		{ "DOM", "DOMPool" },
		// SSL
		{ "SSL", "Connection", "Record", "Handshake", "Timing", "SSL2" },
		// JS
		{ "JS", "Rhino", "Objects", "Exception", "Info", "Wrap", "Event",
				"Script","ErrRep" },
		// Plugins
		{ "PLUGIN", "Favorites", "History", "GSpot", "IMN-ActiveX", "SmartSwat" },
		// HTML EDITOR
		{ "EDITOR", "Actions", "Building" },
		// XHTML
		{ "XHTML", "Reader" } };

	// ==========> DISTRIBUTION OPTIONS
	public static final boolean USE_BANNER = true;
	/**
	 * Set to true, which makes GLOBAL_DEBUG and the other GLOBAL_ flags below false, so message
	 * and exception print nothing.
	 */
	public static final boolean IS_JAR_PACKED = true;
	public static final boolean SKU_BUILD_FULL = true;
	/**
	 * Always the opposite of SKU_BUILD_FULL, so it is false while the full-build flag is true.
	 */
	public static final boolean SKU_BUILD_EVAL = !SKU_BUILD_FULL;
	public static final long SKU_BUILD_EVAL_LIMIT = 2000000l;
	/**
	 * Read by computeHeader: when true, sub-module names are skipped for whole-module values; when
	 * false, they are always listed.
	 */
	public static final boolean TEMP_DISABLED = true;

	// ============< DISTRIBUTION OPTIONS

	private static final boolean ALL_MESSAGES = false;

	// ==========> DEBUG MODULES
	private static final int DEBUG_MODULES[] = {

	// =====================
	// Render Engine
	(0)

	,
	// =====================
	// Net
	(0)

	,
	// =====================
	// Parser
	(0)

	,
	// =====================
	// CSS
	(0)
	,
	// =====================
	// DOM
	(0 | 0)
	,
	// =====================
	// SSL
	(0)

	,
	// =====================
	// JS
	0

	,
	// =====================
	// Plugins
	0
	,
	// =====================
	// HTML EDITOR
	(0)
	,
	// =====================
	// XHTML
	(0)
			// =====================
	};

	// Globals different to debug, Tests
	public static final boolean GLOBAL_DEBUG = true && !IS_JAR_PACKED;
	/**
	 * These flags, like GLOBAL_DEBUG, are true only when IS_JAR_PACKED is false.
	 */
	public static final boolean GLOBAL_WARNING = true && !IS_JAR_PACKED;
	public static final boolean GLOBAL_ERROR = true && !IS_JAR_PACKED;
	public static final boolean GLOBAL_PANIC = true && !IS_JAR_PACKED;
	public static final boolean GLOBAL_EXCEPTION = true && !IS_JAR_PACKED;

	/**
	 * All bits are set, so the mask test in isActive passes for any nonzero module value.
	 */
	private static final int MOD_DEBUG = DEBUG_FULL;

	// ==========> FUNCTIONS
	public static final boolean isActive(int dmodule) {
		// Checks at warning level; the level does not change the outcome.
		return isActive(dmodule, LEVEL_WARNING);
	}

	/**
	 * The result reduces to GLOBAL_DEBUG && dmodule != 0, because MOD_DEBUG has every bit set, the
	 * last term is always true and level is never read.
	 */
	public static final boolean isActive(int dmodule, int level) {
		return GLOBAL_DEBUG && (dmodule & MOD_DEBUG) != 0
				&& ((dmodule & 0x00FF0000) != 0 || true);
	}

	/**
	 * Defaults to LEVEL_WARNING, which gets no bracketed prefix in computeHeader.
	 */
	public static final void message(int dmodule, Object message) {
		message(dmodule, message, LEVEL_WARNING);
	}

	/**
	 * Prints only when computeHeader finds at least one module in dmodule whose requested
	 * sub-module bits are enabled in DEBUG_MODULES; otherwise the header is null and nothing is
	 * printed.
	 */
	public static final void message(int dmodule, Object message, int level) {
		if (isActive(dmodule, level)) {
			// A null header message means no X marker and no trailing header text.
			StringBuffer output = computeHeader(dmodule, level, (String) null);
			if (output != null) {
				dumpMessage(output, dmodule, message, level);
			}
		}
	}

	/**
	 * Passes a null header message, so no X marker appears.
	 */
	public static final void exception(int dmodule, Throwable ex) {
		exception(dmodule, ex, null);
	}

	/**
	 * Always uses the thread and panic levels. For a thread named main at priority 5, the prefix
	 * is [XP-main:5] when a message is given and [P-main:5] without one.
	 */
	public static final void exception(int dmodule, Throwable ex, String message) {
		if (isActive(dmodule, LEVEL_THREAD | LEVEL_PANIC)) {
			StringBuffer output = computeHeader(dmodule, LEVEL_THREAD
					| LEVEL_PANIC, message);
			dumpException(output, dmodule, ex);
		}
	}

	/**
	 * Builds the printed prefix, or returns null when no module in dm has an enabled sub-module.
	 */
	private static final StringBuffer computeHeader(int dm, int dl,
			String message) {
		// Shifts one bit short of SMOD because the loop shifts before it tests; for example,
		// 0x00010001 >> 15 is 2, which becomes 1 at mIdx 0. Bit 15 of the sub-module half drops
		// off in that first shift.
		int module = dm >> (SMOD - 1);
		int mIdx;
		int message_index = 0;
		int isMessageAllow;
		int subModulesCount;
		StringBuffer sb = null;
		// Scans module indices 0 to NMOD - 1, testing the lowest bit of module after each shift.
		for (mIdx = 0; mIdx < NMOD; ++mIdx) {
			if (((module = module >> 1) & 1) == 1) {
				// Keeps only the sub-module bits that are both requested in dm and enabled for
				// this module in DEBUG_MODULES. Every DEBUG_MODULES entry is 0, so this value is 0
				// for every module.
				isMessageAllow = dm & DEBUG_MODULES[mIdx] & 0xFFFF;
				if (isMessageAllow != 0) {
					// The prefix is built once, before the first module name; later matching
					// modules add only their own braces.
					if (sb == null) {
						sb = new StringBuffer(200);
						// Plain warnings get no bracket prefix, while any error, panic or thread
						// bit adds one; for example, LEVEL_ERROR alone gives [E].
						if ((dl & (LEVEL_ALL | LEVEL_THREAD)) != LEVEL_WARNING) {
							sb.append('[');
							if (message != null) {
								sb.append("X");
							}
							if ((dl & LEVEL_ERROR) != 0) {
								sb.append('E');
							}
							if ((dl & LEVEL_PANIC) != 0) {
								sb.append('P');
							}
							if ((dl & LEVEL_THREAD) != 0) {
								// Separates the thread name from any X, E or P letters already
								// written after the bracket.
								if (sb.length() > 1) {
									sb.append('-');
								}
								final Thread cThread = Thread.currentThread();
								sb.append(cThread.getName()).append(':').append(
										cThread.getPriority());
							}
							sb.append(']');
						}
					}
					sb.append('{').append(moduleNames[mIdx][0]);
					// With TEMP_DISABLED true, sub-module names are listed unless dm's low half is
					// 0xFFFF, the whole-module form. If TEMP_DISABLED were false, the mask would
					// be 0 and the names would always be listed.
					if ((dm & (TEMP_DISABLED ? 0xFFFF : 0x0000)) != 0xFFFF) {
						// isMessageAllow holds the enabled sub-module bits
						for (message_index = 0, subModulesCount = moduleNames[mIdx].length - 1, isMessageAllow <<= 1; message_index < subModulesCount; ++message_index) {
							if (((isMessageAllow = isMessageAllow >> 1) & 1) == 1) {
								sb
										.append(':').append(
												moduleNames[mIdx][message_index + 1]);
							}
						}
					}
					sb.append('}');
				}
			}
		}
		if (sb != null) {
			// The header message comes after all module braces, following one space.
			if (message != null) {
				sb.append(' ').append(message);
			}
		}
		return sb;
	}

	private static final void dumpMessage(StringBuffer output, int dmodule,
			Object message, int level) {
		// Appends the caller's message after the header, so a warning prints something like
		// {NET:Cookie} followed by the text.
		output.append(' ').append(message);
		System.out.println(output);
	}

	private static final void dumpException(StringBuffer output, int dmodule,
			Throwable ex) {
		// The header goes to standard output, while printStackTrace writes to standard error, so
		// the two can interleave with other output.
		System.out.println(output);
		ex.printStackTrace();
	}

}
