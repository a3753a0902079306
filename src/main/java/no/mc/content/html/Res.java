/*
 * Gives each resource item a fixed int position, from 0 to 106 with no gaps or repeats, plus their
 * count. The class holds only constants, so nothing here reads resources; each name stands for one
 * item by its position.
 */
package no.mc.content.html;

/**
 * static values that hold reference to data from resources
 */
public final class Res
{

    /**
     * One past the highest position, OF = 106, so an array sized by it has a slot for every
     * constant; a new item takes 107, and this then becomes 108.
     */
    public static final int RES_ITEMS_COUNT = 107; // items in resource

    /**
     * Positions 0 to 17 come first in one run; inserting a value anywhere would shift every later
     * constant, so new items belong at the end.
     */
    public static final int NEW_WINDOW = 0;
    public static final int CLOSE_WINDOW = 1;
    public static final int BACK = 2;
    public static final int FORWARD = 3;
    public static final int STOP = 4;
    public static final int RELOAD = 5;
    public static final int ADD_FAVORITES = 6;
    public static final int COPY_DOC_ADDRESS = 7;
    public static final int SAVE_DOC = 8;
    public static final int VIEW_SOURCE = 9;
    public static final int BACKGROUND = 10;
    public static final int BACKGROUND_COPY_COLOR = 11;
    public static final int BACKGROUND_COPY_IMAGE_ADDR = 12;
    public static final int BACKGROUND_COPY_IMAGE = 13;
    public static final int BACKGROUND_SAVE_IMAGE = 14;
    public static final int COPY = 15;
    public static final int PRINT = 16;
    public static final int FIND = 17;

    /**
     * Link items run from 18 to 22, with the image items at 23 to 25 right after, so each group is
     * a contiguous range.
     */
    public static final int OPEN_LINK = 18;
    public static final int OPEN_LINK_NEW_WINDOW = 19;
    public static final int OPEN_LINK_BACKGROUND = 20;
    public static final int COPY_LINK_ADDR = 21;
    public static final int SAVE_LINK_DOC = 22;

    public static final int COPY_IMAGE_ADDR = 23;
    public static final int COPY_IMAGE = 24;
    public static final int SAVE_IMAGE = 25;

    public static final int TOOLS = 26;
    public static final int DOMTREE = 27;
    public static final int SCRIPT_DEBUGER = 28;
    public static final int SMART_REFERER = 29;

    public static final int COPY_LINKS = 30;

    /**
     * Positions 31 to 41 follow the tool items with no gap.
     */
    public static final int CH_HTML_CONNFAIL = 31;
    public static final int CH_HTML_BREAD = 32;
    public static final int CH_HTML_OF = 33;
    public static final int CH_HTML_PAGELOAD = 34;
    public static final int CH_APPLET_LOADED = 35;
    public static final int CH_APPLET_INITIALIZED = 36;
    public static final int CH_APPLET_STARTED = 37;
    public static final int CH_APPLET_ERROR = 38;
    public static final int FM_SUBMFORM = 39;

    public static final int CHIV_IMERR = 40;
    public static final int CHIV_IMOK = 41;

    public static final int FIND_TEXT = 42;
    public static final int MATCH_CASE = 43;
    public static final int WHOLE_WORDS_ONLY = 44;
    public static final int DIRECTION = 45;
    public static final int UP = 46;
    public static final int DOWN = 47;

    public static final int FIND_NEXT = 48;
    public static final int FIND_FAILED = 49;
    public static final int NOT_FOUND = 50;
    public static final int CANCEL = 51;

    public static final int NEXT_PAGE = 52;
    public static final int PREVIOUS_PAGE = 53;
    public static final int PRINT_ERROR = 54;
    public static final int PRINTING_OPTIMIZED = 55;
    public static final int PRINTING_CANCELLED = 56;

    public static final int PRINT_PREVIEW = 57;
    public static final int ZOOM_VIEW = 58;
    public static final int CLOSE_PREVIEW = 59;
    public static final int PRINT_SETTINGS = 60;
    public static final int PRINTING = 61;

    /**
     * For the four margins, the AT_LEAST item comes first and the LESS_THAN item is one above it,
     * for example 62 and 63.
     */
    public static final int LEFT_MARGIN_MUST_BE_AT_LEAST = 62;
    public static final int LEFT_MARGIN_MUST_BE_LESS_THAN = 63;

    public static final int RIGHT_MARGIN_MUST_BE_AT_LEAST = 64;
    public static final int RIGHT_MARGIN_MUST_BE_LESS_THAN = 65;

    public static final int TOP_MARGIN_MUST_BE_AT_LEAST = 66;
    public static final int TOP_MARGIN_MUST_BE_LESS_THAN = 67;

    public static final int BOTTOM_MARGIN_MUST_BE_AT_LEAST = 68;
    public static final int BOTTOM_MARGIN_MUST_BE_LESS_THAN = 69;

    /**
     * Here the order is reversed, LESS_THAN then AT_LEAST, both for scaling (70, 71) and for font
     * steps (72, 73), so no rule like LESS_THAN = AT_LEAST + 1 holds across all pairs.
     */
    public static final int PERCENT_VALUE_OF_SCALING_MUST_BE_LESS_THAN = 70;
    public static final int PERCENT_VALUE_OF_SCALING_MUST_BE_AT_LEAST = 71;

    public static final int FONT_STEPS_VALUE_MUST_BE_LESS_THAN = 72;
    public static final int FONT_STEPS_VALUE_MUST_BE_AT_LEAST = 73;

    public static final int REFRESH = 74;
    public static final int PREVIEW = 75;

    public static final int ABORTING = 76;
    public static final int DOCUMENT_URL = 77;
    public static final int PAGES_IN_DOCUMENT = 78;
    public static final int PAGES_TO_PRINT = 79;
    public static final int PRINTING_PAGE = 80;

    public static final int FOOTER_ALIGNMENT = 81;

    /**
     * LEFT, CENTER and RIGHT are 82, 83 and 84 in a row; TOP and BOTTOM are 91 and 92, not next to
     * them.
     */
    public static final int LEFT = 82;
    public static final int CENTER = 83;
    public static final int RIGHT = 84;

    public static final int PRINT_TOTAL_NUMBER_OF_PAGES = 85;
    public static final int FOOTER_PAGE_NUMBERING = 86;

    public static final int HEADER_TEXT = 87;
    public static final int HEADER_ALIGNMENT = 88;
    public static final int INCLUDE_HEADER = 89;
    public static final int MARGINS = 90;
    public static final int TOP = 91;
    public static final int BOTTOM = 92;

    /**
     * ALL, ODD, EVEN and CURRENT take 93 to 96 in a row.
     */
    public static final int ALL = 93;
    public static final int ODD = 94;
    public static final int EVEN = 95;
    public static final int CURRENT = 96;

    public static final int FONT_SCALING = 97;
    public static final int SIZE_SCALING = 98;

    /**
     * The last run, 99 to 106, ends at OF, the highest position.
     */
    public static final int VALUE_CHECKING_RESULTS = 99;
    public static final int INVALID_NUMBER_FOR_MARGIN_LEFT = 100;
    public static final int INVALID_NUMBER_FOR_MARGIN_RIGHT = 101;
    public static final int INVALID_NUMBER_FOR_MARGIN_TOP = 102;
    public static final int INVALID_NUMBER_FOR_MARGIN_BOTTOM = 103;
    public static final int OK = 104;
    public static final int PAGE = 105;
    public static final int OF = 106;

}
