/*
 * Declares the element contract of an HTML-oriented DOM: the DOM Level 2 name-keyed and
 * namespace-keyed attribute methods and descendant lookup by tag name. It adds two numeric id
 * spaces, the TAG_ and ATTR_ constants. The int overloads near the end take ATTR_ ids, so
 * attributes can also be addressed by integer key instead of by string. A count and a Hashtable
 * view of the attributes are exposed as well.
 */
package com.cyremex.dom;

import java.util.Hashtable;

public interface Element extends Node
{
	/**
	 * Tag ids run contiguously from 0 to TAG_MAX with no gaps, so a table indexed by tag id needs
	 * TAG_MAX+1 entries, 106 here. The order is mostly alphabetical but not strictly (TAG_DEL
	 * precedes TAG_DD, TAG_INS precedes TAG_INPUT, and TAG_NOINDEX follows TAG_XMP), so code must
	 * not binary-search tag names by id order. A new tag has to take the next id and TAG_MAX has
	 * to be moved to it, or tables sized from TAG_MAX will come out one entry short.
	 */
	public final static int
		TAG_A=0,
		TAG_ABBR=1,
		TAG_ACRONYM=2,
		TAG_ADDRESS=3,
		TAG_APPLET=4,
		TAG_AREA=5,
		TAG_B=6,
		TAG_BASE=7,
		TAG_BASEFONT=8,
		TAG_BDO=9,
		TAG_BIG=10,
		TAG_BLINK=11,
		TAG_BLOCKQUOTE=12,
		TAG_BODY=13,
		TAG_BR=14,
		TAG_BUTTON=15,
		TAG_CAPTION=16,
		TAG_CENTER=17,
		TAG_CITE=18,
		TAG_CODE=19,
		TAG_COL=20,
		TAG_COLGROUP=21,
		TAG_DEL=22,
		TAG_DD=23,
		TAG_DFN=24,
		TAG_DIR=25,
		TAG_DIV=26,
		TAG_DL=27,
		TAG_DT=28,
		TAG_EM=29,
		TAG_EMBED=30,
		TAG_FIELDSET=31,
		TAG_FONT=32,
		TAG_FORM=33,
		TAG_FRAME=34,
		TAG_FRAMESET=35,
		TAG_H1=36,
		TAG_H2=37,
		TAG_H3=38,
		TAG_H4=39,
		TAG_H5=40,
		TAG_H6=41,
		TAG_HEAD=42,
		TAG_HR=43,
		TAG_HTML=44,
		TAG_I=45,
		TAG_IFRAME=46,
		TAG_ILAYER=47,
		TAG_IMG=48,
		TAG_INS=49,
		TAG_INPUT=50,
		TAG_ISINDEX=51,
		TAG_KBD=52,
		TAG_KEYGEN=53,
		TAG_LABEL=54,
		TAG_LAYER=55,
		TAG_LEGEND=56,
		TAG_LI=57,
		TAG_LINK=58,
		TAG_MAP=59,
		TAG_MENU=60,
		TAG_META=61,
		TAG_MULTICOL=62,
		TAG_NOBR=63,
		TAG_NOEMBED=64,
		TAG_NOFRAMES=65,
		TAG_NOLAYER=66,
		TAG_NOSCRIPT=67,
		TAG_OBJECT=68,
		TAG_OL=69,
		TAG_OPTGROUP=70,
		TAG_OPTION=71,
		TAG_P=72,
		TAG_PARAM=73,
		TAG_PLAINTEXT=74,
		TAG_PRE=75,
		TAG_Q=76,
		TAG_S=77,
		TAG_SAMP=78,
		TAG_SCRIPT=79,
		TAG_SELECT=80,
		TAG_SERVER=81,
		TAG_SMALL=82,
		TAG_SPACER=83,
		TAG_SPAN=84,
		TAG_STRIKE=85,
		TAG_STRONG=86,
		TAG_STYLE=87,
		TAG_SUB=88,
		TAG_SUP=89,
		TAG_TABLE=90,
		TAG_TBODY=91,
		TAG_TD=92,
		TAG_TEXTAREA=93,
		TAG_TFOOT=94,
		TAG_TH=95,
		TAG_THEAD=96,
		TAG_TITLE=97,
		TAG_TR=98,
		TAG_TT=99,
		TAG_U=100,
		TAG_UL=101,
		TAG_VAR=102,
		TAG_WBR=103,
		TAG_XMP=104,
		TAG_NOINDEX=105,
		TAG_MAX=TAG_NOINDEX;

	/**
	 * Attribute ids run contiguously from 0 to ATTR_BORDERCOLOR, 166 values, and unlike the tags
	 * there is no ATTR_MAX. Code that sizes an array by attribute id therefore has to use
	 * ATTR_BORDERCOLOR+1 and must change with it if an id is added. These are the ids the
	 * int-keyed methods below accept. As with tags, the order is alphabetical only up to
	 * ATTR_WIDTH, and ATTR_LEFT through ATTR_BORDERCOLOR follow out of order.
	 */
	public final static int
		ATTR_ABBR=0,
		ATTR_ACCEPT_CHARSET=1,
		ATTR_ACCEPT=2,
		ATTR_ACCESSKEY=3,
		ATTR_ACTION=4,
		ATTR_ALIGN=5,
		ATTR_ALINK=6,
		ATTR_ALT=7,
		ATTR_ARCHIVE=8,
		ATTR_AXIS=9,
		ATTR_BACKGROUND=10,
		ATTR_BGCOLOR=11,
		ATTR_BORDER=12,
		ATTR_CELLPADDING=13,
		ATTR_CELLSPACING=14,
		ATTR_CHAR=15,
		ATTR_CHAROFF=16,
		ATTR_CHARSET=17,
		ATTR_CHECKED=18,
		ATTR_CITE=19,
		ATTR_CLASS=20,
		ATTR_CLASSID=21,
		ATTR_CLEAR=22,
		ATTR_CODE=23,
		ATTR_CODEBASE=24,
		ATTR_CODETYPE=25,
		ATTR_COLOR=26,
		ATTR_COLS=27,
		ATTR_COLSPAN=28,
		ATTR_COMPACT=29,
		ATTR_CONTENT=30,
		ATTR_COORDS=31,
		ATTR_DATA=32,
		ATTR_DATETIME=33,
		ATTR_DECLARE=34,
		ATTR_DEFER=35,
		ATTR_DIR=36,
		ATTR_DISABLED=37,
		ATTR_ENCTYPE=38,
		ATTR_EVENT=39,
		ATTR_FACE=40,
		ATTR_FOR=41,
		ATTR_FRAME=42,
		ATTR_FRAMEBORDER=43,
		ATTR_FRAMESPACING=44,
		ATTR_HEADERS=45,
		ATTR_HEIGHT=46,
		ATTR_HREF=47,
		ATTR_HREFLANG=48,
		ATTR_HSPACE=49,
		ATTR_HTTP_EQUIV=50,
		ATTR_ID=51,
		ATTR_ISMAP=52,
		ATTR_LABEL=53,
		ATTR_LANG=54,
		ATTR_LANGUAGE=55,
		ATTR_LINK=56,
		ATTR_LONGDESC=57,
		ATTR_LOWSRC=58,
		ATTR_MARGINHEIGHT=59,
		ATTR_MARGINWIDTH=60,
		ATTR_MAXLENGTH=61,
		ATTR_MEDIA=62,
		ATTR_METHOD=63,
		ATTR_MULTIPLE=64,
		ATTR_NAME=65,
		ATTR_NOHREF=66,
		ATTR_NORESIZE=67,
		ATTR_NOSHADE=68,
		ATTR_NOWRAP=69,
		ATTR_OBJECT=70,
		ATTR_ONABORT=71,
		ATTR_ONACTIVATE=72,
		ATTR_ONAFTERPRINT=73,
		ATTR_ONAFTERUPDATE=74,
		ATTR_ONBEFORECOPY=75,
		ATTR_ONBEFORECUT=76,
		ATTR_ONBEFOREDEACTIVATE=77,
		ATTR_ONBEFOREPASTE=78,
		ATTR_ONBEFOREPRINT=79,
		ATTR_ONBEFOREUNLOAD=80,
		ATTR_ONBEFOREUPDATE=81,
		ATTR_ONBLUR=82,
		ATTR_ONCHANGE=83,
		ATTR_ONCLICK=84,
		ATTR_ONCONTEXTMENU=85,
		ATTR_ONCONTROLSELECT=86,
		ATTR_ONCOPY=87,
		ATTR_ONCUT=88,
		ATTR_ONDBLCLICK=89,
		ATTR_ONDEACTIVATE=90,
		ATTR_ONDRAG=91,
		ATTR_ONDRAGEND=92,
		ATTR_ONDRAGENTER=93,
		ATTR_ONDRAGLEAVE=94,
		ATTR_ONDRAGOVER=95,
		ATTR_ONDRAGSTART=96,
		ATTR_ONDROP=97,
		ATTR_ONERROR=98,
		ATTR_ONFOCUS=99,
		ATTR_ONHELP=100,
		ATTR_ONKEYDOWN=101,
		ATTR_ONKEYPRESS=102,
		ATTR_ONKEYUP=103,
		ATTR_ONLAYOUTCOMPLETE=104,
		ATTR_ONLOAD=105,
		ATTR_ONLOSECAPTURE=106,
		ATTR_ONMOUSEDOWN=107,
		ATTR_ONMOUSEENTER=108,
		ATTR_ONMOUSELEAVE=109,
		ATTR_ONMOUSEMOVE=110,
		ATTR_ONMOUSEOUT=111,
		ATTR_ONMOUSEOVER=112,
		ATTR_ONMOUSEUP=113,
		ATTR_ONPASTE=114,
		ATTR_ONPROPERTYCHANGE=115,
		ATTR_ONRESET=116,
		ATTR_ONRESIZE=117,
		ATTR_ONSCROLL=118,
		ATTR_ONSELECT=119,
		ATTR_ONSELECTIONCHANGE=120,
		ATTR_ONSELECTSTART=121,
		ATTR_ONSTOP=122,
		ATTR_ONSUBMIT=123,
		ATTR_ONUNLOAD=124,
		ATTR_PROFILE=125,
		ATTR_PROMPT=126,
		ATTR_READONLY=127,
		ATTR_REL=128,
		ATTR_REV=129,
		ATTR_ROWS=130,
		ATTR_ROWSPAN=131,
		ATTR_RULES=132,
		ATTR_SCHEME=133,
		ATTR_SCOPE=134,
		ATTR_SCROLLING=135,
		ATTR_SELECTED=136,
		ATTR_SHAPE=137,
		ATTR_SIZE=138,
		ATTR_SPAN=139,
		ATTR_SRC=140,
		ATTR_STANDBY=141,
		ATTR_START=142,
		ATTR_STYLE=143,
		ATTR_SUMMARY=144,
		ATTR_TABINDEX=145,
		ATTR_TARGET=146,
		ATTR_TEXT=147,
		ATTR_TITLE=148,
		ATTR_TYPE=149,
		ATTR_USEMAP=150,
		ATTR_VALIGN=151,
		ATTR_VALUE=152,
		ATTR_VALUETYPE=153,
		ATTR_VERSION=154,
		ATTR_VLINK=155,
		ATTR_VSPACE=156,
		ATTR_WIDTH=157,
		ATTR_LEFT=158,
		ATTR_TOP=159,
		ATTR_CLIP=160,
		ATTR_PAGEX=161,
		ATTR_PAGEY=162,
		ATTR_VISIBILITY=163,
		ATTR_Z_INDEX=164,
		ATTR_BORDERCOLOR=165;

	/**
	 * Name-keyed attribute and descendant access with the DOM Level 1 signatures; the mutators
	 * declare DOMException.
	 */
	public String getTagName();
	public String getAttribute(String name);
	public void setAttribute(String name, String value)
										 throws DOMException;
	public void removeAttribute(String name)
										 throws DOMException;
	public Attr getAttributeNode(String name);
	public Attr setAttributeNode(Attr newAttr)
										 throws DOMException;
	public Attr removeAttributeNode(Attr oldAttr) throws DOMException;
	public NodeList getElementsByTagName(String name);

	/**
	 * Namespace-aware counterparts from DOM Level 2, keyed by namespace URI plus local name.
	 * setAttributeNS instead takes a qualified name that may carry a prefix.
	 */
	public String getAttributeNS(String namespaceURI,
																										 String localName);
	public void setAttributeNS(String namespaceURI,
							  							 String qualifiedName,
							  							 String value)
									throws DOMException;
	public void removeAttributeNS(String namespaceURI,
									  							 String localName)
									throws DOMException;

	public Attr getAttributeNodeNS(String namespaceURI,
																										 String localName);
	public Attr setAttributeNodeNS(Attr newAttr)
							 										 throws DOMException;

	public NodeList getElementsByTagNameNS(String namespaceURI,
																												 String localName);

	public boolean hasAttribute(String name);

	public boolean hasAttributeNS(String namespaceURI, String localName);

	/**
	 * Integer-keyed overloads take an ATTR_ id rather than a name, and an id outside 0 to
	 * ATTR_BORDERCOLOR matches no constant above. Unlike the string setter, setAttribute(int,
	 * String) declares no DOMException.
	 */
	public boolean hasAttribute(int attrId);

	public void setAttribute(int attrId, String value);
	public String getAttribute(int attrId);
	public String getAttributeNameValue(int attrId);
	public int getAttributesCount();
	/**
	 * Returns a raw Hashtable, so keys and values are untyped at compile time and callers must
	 * cast the entries.
	 */
	public Hashtable getAttributesMap();
}
