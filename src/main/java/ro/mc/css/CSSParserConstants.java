/*
 * Defines token kind ids for the CSS lexer and parser, two lexical state numbers, and tokenImage,
 * which gives each kind a printable form by index, so tokenImage[SEMICOLON] is the quoted ";".
 */
package ro.mc.css;

public interface CSSParserConstants {

  int EOF = 0;
  int COMMENT = 1;
  int W = 2;
  int H = 3;
  int NONASCII = 4;
  int UNICODE = 5;
  int ESCAPE = 6;
  int NMSTART = 7;
  int NMCHAR = 8;
  int STRING = 9;
  int ESCAPE_SEQUENCE = 10;
  int URLSTART = 11;
  int MINUS = 12;
  int SCRIPT = 13;
  int STYLEO = 14;
  int STYLEC = 15;
  int IDENT = 16;
  int NUM = 17;
  int RANGE = 18;
  int CDO = 19;
  int CDC = 20;
  int INCLUDES = 21;
  int DASHMATCH = 22;
  int HASH = 23;
  int IMPORT_SYM = 24;
  int PAGE_SYM = 25;
  int MEDIA_SYM = 26;
  int FONT_FACE_SYM = 27;
  int CHARSET_SYM = 28;
  int ATKEYWORD = 29;
  int IMPORTANT_SYM = 30;
  int EMS = 31;
  int EXS = 32;
  int LENGTH = 33;
  int ANGLE = 34;
  int TIME = 35;
  int FREQ = 36;
  int PERCENTAGE = 37;
  int FUNCTION = 38;
  int UNICODERANGE = 39;
  int SEMICOLON = 40;
  int COMMA = 41;
  int DECLSTART = 42;
  int DECLEND = 43;
  int OPERATOR = 44;
  int S = 45;
  int ENDURL = 46;
  int HREF = 47;
  int INURL = 48;

  /**
   * Lexical state numbers form a separate space from token kinds, so both sets start at 0.
   */
  int DEFAULT = 0;
  int URISTATE = 1;

  /**
   * Indexes 0 to 48 line up with the constants above; the entries after 48 are literal punctuation
   * images with no named constant here.
   */
  String[] tokenImage = {
    "<EOF>",
    "<COMMENT>",
    "<W>",
    "<H>",
    "<NONASCII>",
    "<UNICODE>",
    "<ESCAPE>",
    "<NMSTART>",
    "<NMCHAR>",
    "<STRING>",
    "<ESCAPE_SEQUENCE>",
    "<URLSTART>",
    "\"-\"",
    "<SCRIPT>",
    "<STYLEO>",
    "<STYLEC>",
    "<IDENT>",
    "<NUM>",
    "<RANGE>",
    "\"<!--\"",
    "\"-->\"",
    "\"~=\"",
    "\"|=\"",
    "<HASH>",
    "\"@import\"",
    "\"@page\"",
    "\"@media\"",
    "\"@font-face\"",
    "\"@charset\"",
    "<ATKEYWORD>",
    "<IMPORTANT_SYM>",
    "<EMS>",
    "<EXS>",
    "<LENGTH>",
    "<ANGLE>",
    "<TIME>",
    "<FREQ>",
    "<PERCENTAGE>",
    "<FUNCTION>",
    "<UNICODERANGE>",
    "\";\"",
    "\",\"",
    "\"{\"",
    "\"}\"",
    "\"/\"",
    "<S>",
    "\")\"",
    "<HREF>",
    "<INURL>",
    "\":\"",
    "\"+\"",
    "\">\"",
    "\".\"",
    "\"*\"",
    "\"[\"",
    "\"=\"",
    "\"]\"",
    "\")\"",
  };

}
