/*
 * Numeric codes shared by the HTML scanner and parser: token kinds from 0 to 150, a second set of
 * codes from 0 to 14 named DEFAULT through XMPTEXT, and tokenImage, which gives a printable form
 * for each kind.
 */
package ro.mc.htmlparsers.html;

public interface HTMLParserConstants {
    /**
     * Each kind equals its index in tokenImage, so tokenImage[SCRIPT] is the quoted word SCRIPT at
     * index 85.
     */
    byte EOF = 0;
    byte HELLO = 1;
    byte STAGO = 2;
    byte ETAGO = 3;
    byte PCDATA = 4;
    /**
     * Kind 5 has no named constant; its image at index 5 is the quoted "<!" text.
     */
    byte A = 6;
    byte ABBR = 7;
    byte ACRONYM = 8;
    byte ADDRESS = 9;
    byte APPLET = 10;
    byte AREA = 11;
    byte B = 12;
    byte BASE = 13;
    byte BASEFONT = 14;
    byte BDO = 15;
    byte BIG = 16;
    byte BLINK = 17;
    byte BLOCKQUOTE = 18;
    byte BODY = 19;
    byte BR = 20;
    byte BUTTON = 21;
    byte CAPTION = 22;
    byte CENTER = 23;
    byte CITE = 24;
    byte CODE = 25;
    byte COL = 26;
    byte COLGROUP = 27;
    byte DEL = 28;
    byte DD = 29;
    byte DFN = 30;
    byte DIR = 31;
    byte DIV = 32;
    byte DL = 33;
    byte DT = 34;
    byte EM = 35;
    byte EMBED = 36;
    byte FIELDSET = 37;
    byte FONT = 38;
    byte FORM = 39;
    byte FRAME = 40;
    byte FRAMESET = 41;
    byte H1 = 42;
    byte H2 = 43;
    byte H3 = 44;
    byte H4 = 45;
    byte H5 = 46;
    byte H6 = 47;
    byte HEAD = 48;
    byte HR = 49;
    byte HTML = 50;
    byte I = 51;
    byte IFRAME = 52;
    byte ILAYER = 53;
    byte IMG = 54;
    byte INS = 55;
    byte INPUT = 56;
    byte ISINDEX = 57;
    byte KBD = 58;
    byte KEYGEN = 59;
    byte LABEL = 60;
    byte LAYER = 61;
    byte LEGEND = 62;
    byte LI = 63;
    byte LINK = 64;
    byte MAP = 65;
    byte MENU = 66;
    byte META = 67;
    byte MULTICOL = 68;
    byte NOBR = 69;
    byte NOEMBED = 70;
    byte NOFRAMES = 71;
    byte NOLAYER = 72;
    byte NOSCRIPT = 73;
    byte OBJECT = 74;
    byte OL = 75;
    byte OPTGROUP = 76;
    byte OPTION = 77;
    byte P = 78;
    byte PARAM = 79;
    byte PLAINTEXT = 80;
    byte PRE = 81;
    byte Q = 82;
    byte S = 83;
    byte SAMP = 84;
    byte SCRIPT = 85;
    byte SELECT = 86;
    byte SERVER = 87;
    byte SMALL = 88;
    byte SPACER = 89;
    byte SPAN = 90;
    byte STRIKE = 91;
    byte STRONG = 92;
    byte STYLE = 93;
    byte SUB = 94;
    byte SUP = 95;
    byte TABLE = 96;
    byte TBODY = 97;
    byte TD = 98;
    byte TEXTAREA = 99;
    byte TFOOT = 100;
    byte TH = 101;
    byte THEAD = 102;
    byte TITLE = 103;
    byte TR = 104;
    byte TT = 105;
    byte U = 106;
    byte UL = 107;
    byte VAR = 108;
    byte WBR = 109;
    byte XMP = 110;
    byte NOINDEX = 111;
    /**
     * ALPHA1 and NOTAG print as bracketed names rather than quoted text, unlike the fixed tag
     * words before them.
     */
    byte ALPHA1 = 112;
    byte NOTAG = 113;
    /**
     * Kinds 114 to 117 have no constant; 115 shares the quoted > image with TAGC, so two kinds can
     * print the same.
     */
    byte TAGC = 118;
    byte A_EQ = 119;
    byte ALPHA = 120;
    byte NUM = 121;
    byte ALPHANUM = 122;
    byte A_NAME = 123;
    byte NOATT = 124;
    /**
     * Kind 125 is skipped here and appears in tokenImage only as a placeholder text.
     */
    byte CDATA = 126;
    byte GODEFAULT = 127;
    /**
     * From 128 on, the kinds are declared short because a Java byte only holds values up to 127;
     * GODEFAULT at 127 is the last one that fits.
     */
    short ATRCOMM = 128;
    short GETOUT = 129;
    /**
     * Kind 130 has no constant; TOCOMM's image at 131 is the quoted double dash.
     */
    short TOCOMM = 131;
    short TOCOMMIE = 132;
    short ALTCEVA2 = 133;
    short COMMEND = 135;
    short ALTCEVA1 = 136;
    short COMMEND1 = 137;
    short ALTCEVA4 = 138;
    short END_SCRIPT = 139;
    /**
     * BEGIN_COMM and END_COMM print as the quoted comment opener and closer; kind 134 between them
     * has no constant.
     */
    short BEGIN_COMM = 140;
    short END_COMM = 141;
    short ALTCEVA = 142;
    short STEND = 143;
    /**
     * STEND and ISEND print as the quoted < and /, and STEND's image repeats that of STAGO at
     * index 2.
     */
    short ISEND = 144;
    short ANY = 145;
    /**
     * STYLEEND prints as the quoted word STYLE, the same text as kind STYLE at 93; kind 146 before
     * it has no constant.
     */
    short STYLEEND = 147;
    short SMTH = 148;
    short STYSTR = 149;
    short XTEXT = 150;
    /**
     * These codes restart at 0 and overlap the token kinds: DEFAULT and EOF are both 0, and TAG
     * equals HELLO. A value only means something against the set it was taken from.
     */
    byte DEFAULT = 0;
    byte TAG = 1;
    byte NOTAG1 = 2;
    byte ATTLIST = 3;
    byte ATTRVAL = 4;
    byte ATTCOMM = 5;
    byte EXTRAINFO = 6;
    byte ALTCEVA3 = 7;
    byte COMM = 8;
    byte POSSIBLECOMMEND = 9;
    byte SCRIPTTEXT = 10;
    byte STYLETEXT = 11;
    byte STY1 = 12;
    byte STY2 = 13;
    byte XMPTEXT = 14;
    /**
     * Indexed by token kind, with 151 entries for kinds 0 to 150. Adding or removing a kind
     * without keeping this array in step would shift every later image.
     */
    String[] tokenImage = {
        "<EOF>",
        "<HELLO>",
        "\"<\"",
        "\"</\"",
        "<PCDATA>",
        "\"<!\"",
        "\"A\"",
        "\"ABBR\"",
        "\"ACRONYM\"",
        "\"ADDRESS\"",
        "\"APPLET\"",
        "\"AREA\"",
        "\"B\"",
        "\"BASE\"",
        "\"BASEFONT\"",
        "\"BDO\"",
        "\"BIG\"",
        "\"BLINK\"",
        "\"BLOCKQUOTE\"",
        "\"BODY\"",
        "\"BR\"",
        "\"BUTTON\"",
        "\"CAPTION\"",
        "\"CENTER\"",
        "\"CITE\"",
        "\"CODE\"",
        "\"COL\"",
        "\"COLGROUP\"",
        "\"DEL\"",
        "\"DD\"",
        "\"DFN\"",
        "\"DIR\"",
        "\"DIV\"",
        "\"DL\"",
        "\"DT\"",
        "\"EM\"",
        "\"EMBED\"",
        "\"FIELDSET\"",
        "\"FONT\"",
        "\"FORM\"",
        "\"FRAME\"",
        "\"FRAMESET\"",
        "\"H1\"",
        "\"H2\"",
        "\"H3\"",
        "\"H4\"",
        "\"H5\"",
        "\"H6\"",
        "\"HEAD\"",
        "\"HR\"",
        "\"HTML\"",
        "\"I\"",
        "\"IFRAME\"",
        "\"ILAYER\"",
        "\"IMG\"",
        "\"INS\"",
        "\"INPUT\"",
        "\"ISINDEX\"",
        "\"KBD\"",
        "\"KEYGEN\"",
        "\"LABEL\"",
        "\"LAYER\"",
        "\"LEGEND\"",
        "\"LI\"",
        "\"LINK\"",
        "\"MAP\"",
        "\"MENU\"",
        "\"META\"",
        "\"MULTICOL\"",
        "\"NOBR\"",
        "\"NOEMBED\"",
        "\"NOFRAMES\"",
        "\"NOLAYER\"",
        "\"NOSCRIPT\"",
        "\"OBJECT\"",
        "\"OL\"",
        "\"OPTGROUP\"",
        "\"OPTION\"",
        "\"P\"",
        "\"PARAM\"",
        "\"PLAINTEXT\"",
        "\"PRE\"",
        "\"Q\"",
        "\"S\"",
        "\"SAMP\"",
        "\"SCRIPT\"",
        "\"SELECT\"",
        "\"SERVER\"",
        "\"SMALL\"",
        "\"SPACER\"",
        "\"SPAN\"",
        "\"STRIKE\"",
        "\"STRONG\"",
        "\"STYLE\"",
        "\"SUB\"",
        "\"SUP\"",
        "\"TABLE\"",
        "\"TBODY\"",
        "\"TD\"",
        "\"TEXTAREA\"",
        "\"TFOOT\"",
        "\"TH\"",
        "\"THEAD\"",
        "\"TITLE\"",
        "\"TR\"",
        "\"TT\"",
        "\"U\"",
        "\"UL\"",
        "\"VAR\"",
        "\"WBR\"",
        "\"XMP\"",
        "\"NOINDEX\"",
        "<ALPHA1>",
        "<NOTAG>",
        "<token of kind 114>",
        "\">\"",
        "<token of kind 116>",
        "<token of kind 117>",
        "\">\"",
        "\"=\"",
        "<ALPHA>",
        "<NUM>",
        "<ALPHANUM>",
        "<A_NAME>",
        "<NOATT>",
        "<token of kind 125>",
        "<CDATA>",
        "<GODEFAULT>",
        "<ATRCOMM>",
        "<GETOUT>",
        "<token of kind 130>",
        "\"--\"",
        "<TOCOMMIE>",
        "<ALTCEVA2>",
        "<token of kind 134>",
        "<COMMEND>",
        "<ALTCEVA1>",
        "<COMMEND1>",
        "<ALTCEVA4>",
        "<END_SCRIPT>",
        "\"<!--\"",
        "\"-->\"",
        "<ALTCEVA>",
        "\"<\"",
        "\"/\"",
        "<ANY>",
        "<token of kind 146>",
        "\"STYLE\"",
        "<SMTH>",
        "<STYSTR>",
        "<XTEXT>"
    };
}
