/*
 * Converts between plain text and HTML character references. A static initializer fills
 * escape2char (name to char) and char2escape (char to name) once, and after that the methods only
 * read them. The resolveEscape overloads all lead into a String worker and a char[] worker, which
 * share parseEscape and run in one of three modes. MODE_NONE only decodes. MODE_NORMAL also
 * collapses whitespace, rewrites some chars through translate and appends a count char. MODE_PRE
 * keeps line breaks and also appends a count char. translateEscape encodes in the other direction,
 * and resolveEscapeForAttrValue is a separate decoder that drops control chars.
 */
package ro.mc.dom;

import java.util.Hashtable;

import ro.mc.util.AStringBuffer;

/**
 * Every member is static and there is no per-instance state, so all callers share the two tables
 * and the translatat scratch array.
 */
public final class HTMLEscapes
{
	/**
	 * These select the behaviour of the resolveEscape overloads. Each overload that normalizes the
	 * mode treats MODE_NOWRAP as MODE_NORMAL and any value outside 0 to 3 as MODE_NONE, so only
	 * three behaviours exist.
	 */
	public static final int MODE_NONE = 0;
	public static final int MODE_PRE = 1;
	public static final int MODE_NORMAL = 2;
	public static final int MODE_NOWRAP = 3;

	/**
	 * A reference runs from SEP_START to SEP_STOP. SEP_NUMBER right after SEP_START marks a
	 * numeric reference, and a following char from SEP_UNICODE (x in either case) switches it from
	 * decimal to hexadecimal.
	 */
	public final static char SEP_START = '&';
	public final static char SEP_STOP = ';';
	public final static char SEP_NUMBER = '#';
	public final static String SEP_UNICODE = "xX";

	/**
	 * Un hashtable de la escape XML generic pe format string la caractere simple
	 */
	private final static Hashtable escape2char = new Hashtable(271);
	/**
	 * This is the reverse table that translateEscape reads. When several names share one char, the
	 * later put replaces the earlier one, so '\251' ends up mapped to "copy" after "COPY" and
	 * "Copy". Upper-case aliases such as "AMP" and "GT" exist only in escape2char, so '&' is
	 * always encoded as "&amp;".
	 */
	private final static Hashtable char2escape = new Hashtable(271);


	/**
	 * Scratch output for translate, sized for its longest replacement of four chars. It is one
	 * static array reused by every call, so each caller reads it right after translate returns.
	 * The char[] worker also sizes its output array from its length.
	 */
	private final static char[] translatat = new char[4];
	private final static int TRANSLATE_BASE = 128 + 4;

	/**
	 * This runs once when the class is loaded, so both tables are complete before any method reads
	 * them. Lookups use equals and hashCode, so the wrapper objects created here match any equal
	 * String or Character key.
	 */
	static
	{
		escape2char.put(new String("AElig"), new Character('\306'));
		// Names are matched case-sensitively, so each accepted spelling of a name, such as "AMP",
		// "Amp" and "amp", needs its own key even though all of them give the same char.
		escape2char.put(new String("AMP"), new Character('\46'));
		escape2char.put(new String("Amp"), new Character('\46'));
		escape2char.put(new String("Aacute"), new Character('\301'));
		escape2char.put(new String("Acirc"), new Character('\302'));
		escape2char.put(new String("Agrave"), new Character('\300'));
		escape2char.put(new String("Alpha"), new Character('\u0391'));
		escape2char.put(new String("Aring"), new Character('\305'));
		escape2char.put(new String("Atilde"), new Character('\303'));
		escape2char.put(new String("Auml"), new Character('\304'));
		escape2char.put(new String("Beta"), new Character('\u0392'));
		escape2char.put(new String("COPY"), new Character('\251'));
		escape2char.put(new String("Copy"), new Character('\251'));
		escape2char.put(new String("Ccedil"), new Character('\307'));
		escape2char.put(new String("Chi"), new Character('\u03a7'));
		escape2char.put(new String("Dagger"), new Character('\u2021'));
		escape2char.put(new String("Delta"), new Character('\u0394'));
		escape2char.put(new String("ETH"), new Character('\320'));
		escape2char.put(new String("Eacute"), new Character('\311'));
		escape2char.put(new String("Ecirc"), new Character('\312'));
		escape2char.put(new String("Egrave"), new Character('\310'));
		escape2char.put(new String("Epsilon"), new Character('\u0395'));
		escape2char.put(new String("Eta"), new Character('\u0397'));
		escape2char.put(new String("Euml"), new Character('\313'));
		escape2char.put(new String("GT"), new Character('\76'));
		escape2char.put(new String("Gt"), new Character('\76'));
		escape2char.put(new String("Gamma"), new Character('\u0393'));
		escape2char.put(new String("Iacute"), new Character('\315'));
		escape2char.put(new String("Icirc"), new Character('\316'));
		escape2char.put(new String("Igrave"), new Character('\314'));
		escape2char.put(new String("Iota"), new Character('\u0399'));
		escape2char.put(new String("Iuml"), new Character('\317'));
		escape2char.put(new String("Kappa"), new Character('\u039a'));
		escape2char.put(new String("LT"), new Character('\74'));
		escape2char.put(new String("Lt"), new Character('\74'));
		escape2char.put(new String("Lambda"), new Character('\u039b'));
		escape2char.put(new String("Mu"), new Character('\u039c'));
		escape2char.put(new String("Ntilde"), new Character('\321'));
		escape2char.put(new String("Nu"), new Character('\u039d'));
		escape2char.put(new String("OElig"), new Character('\u0152'));
		escape2char.put(new String("Oacute"), new Character('\323'));
		escape2char.put(new String("Ocirc"), new Character('\324'));
		escape2char.put(new String("Ograve"), new Character('\322'));
		escape2char.put(new String("Omega"), new Character('\u03a9'));
		escape2char.put(new String("Omicron"), new Character('\u039f'));
		escape2char.put(new String("Oslash"), new Character('\330'));
		escape2char.put(new String("Otilde"), new Character('\325'));
		escape2char.put(new String("Ouml"), new Character('\326'));
		escape2char.put(new String("Phi"), new Character('\u03a6'));
		escape2char.put(new String("Pi"), new Character('\u03a0'));
		escape2char.put(new String("Prime"), new Character('\u2033'));
		escape2char.put(new String("Psi"), new Character('\u03a8'));
		escape2char.put(new String("QUOT"), new Character('\42'));
		escape2char.put(new String("Quot"), new Character('\42'));
		escape2char.put(new String("REG"), new Character('\256'));
		escape2char.put(new String("Reg"), new Character('\256'));
		escape2char.put(new String("Rho"), new Character('\u03a1'));
		escape2char.put(new String("Scaron"), new Character('\u0160'));
		escape2char.put(new String("Sigma"), new Character('\u03a3'));
		escape2char.put(new String("THORN"), new Character('\336'));
		escape2char.put(new String("Tau"), new Character('\u03a4'));
		escape2char.put(new String("Theta"), new Character('\u0398'));
		escape2char.put(new String("Uacute"), new Character('\332'));
		escape2char.put(new String("Ucirc"), new Character('\333'));
		escape2char.put(new String("Ugrave"), new Character('\331'));
		escape2char.put(new String("Upsilon"), new Character('\u03a5'));
		escape2char.put(new String("Uuml"), new Character('\334'));
		escape2char.put(new String("Xi"), new Character('\u039e'));
		escape2char.put(new String("Yacute"), new Character('\335'));
		escape2char.put(new String("Yuml"), new Character('\u0178'));
		escape2char.put(new String("Zeta"), new Character('\u0396'));
		escape2char.put(new String("aacute"), new Character('\341'));
		escape2char.put(new String("acirc"), new Character('\342'));
		escape2char.put(new String("acute"), new Character('\264'));
		escape2char.put(new String("aelig"), new Character('\346'));
		escape2char.put(new String("agrave"), new Character('\340'));
		escape2char.put(new String("alefsym"), new Character('\u2135'));
		escape2char.put(new String("alpha"), new Character('\u03b1'));
		escape2char.put(new String("amp"), new Character('\46'));
		escape2char.put(new String("and"), new Character('\u2227'));
		escape2char.put(new String("ang"), new Character('\u2220'));
		escape2char.put(new String("aring"), new Character('\345'));
		escape2char.put(new String("asymp"), new Character('\u2248'));
		escape2char.put(new String("atilde"), new Character('\343'));
		escape2char.put(new String("auml"), new Character('\344'));
		escape2char.put(new String("bdquo"), new Character('\u201e'));
		escape2char.put(new String("beta"), new Character('\u03b2'));
		escape2char.put(new String("brvbar"), new Character('\246'));
		escape2char.put(new String("bull"), new Character('\u2022'));
		escape2char.put(new String("cap"), new Character('\u2229'));
		escape2char.put(new String("ccedil"), new Character('\347'));
		escape2char.put(new String("cedil"), new Character('\270'));
		escape2char.put(new String("cent"), new Character('\242'));
		escape2char.put(new String("chi"), new Character('\u03c7'));
		escape2char.put(new String("circ"), new Character('\u02c6'));
		escape2char.put(new String("clubs"), new Character('\u2663'));
		escape2char.put(new String("cong"), new Character('\u2245'));
		escape2char.put(new String("copy"), new Character('\251'));
		escape2char.put(new String("crarr"), new Character('\u21b5'));
		escape2char.put(new String("cup"), new Character('\u222a'));
		escape2char.put(new String("curren"), new Character('\244'));
		escape2char.put(new String("dArr"), new Character('\u21d3'));
		escape2char.put(new String("dagger"), new Character('\u2020'));
		escape2char.put(new String("darr"), new Character('\u2193'));
		escape2char.put(new String("deg"), new Character('\260'));
		escape2char.put(new String("delta"), new Character('\u03b4'));
		escape2char.put(new String("diams"), new Character('\u2666'));
		escape2char.put(new String("divide"), new Character('\367'));
		escape2char.put(new String("eacute"), new Character('\351'));
		escape2char.put(new String("ecirc"), new Character('\352'));
		escape2char.put(new String("egrave"), new Character('\350'));
		escape2char.put(new String("empty"), new Character('\u2205'));
		escape2char.put(new String("emsp"), new Character('\u2003'));
		escape2char.put(new String("ensp"), new Character('\u2002'));
		escape2char.put(new String("epsilon"), new Character('\u03b5'));
		escape2char.put(new String("equiv"), new Character('\u2261'));
		escape2char.put(new String("eta"), new Character('\u03b7'));
		escape2char.put(new String("eth"), new Character('\360'));
		escape2char.put(new String("euml"), new Character('\353'));
		escape2char.put(new String("euro"), new Character('\u20ac'));
		escape2char.put(new String("exist"), new Character('\u2203'));
		escape2char.put(new String("fnof"), new Character('\u0192'));
		escape2char.put(new String("forall"), new Character('\u2200'));
		escape2char.put(new String("frac12"), new Character('\u00BD'));
		escape2char.put(new String("frac14"), new Character('\u00BC'));
		escape2char.put(new String("frac34"), new Character('\u00BE'));
		escape2char.put(new String("frasl"), new Character('\u2044'));
		escape2char.put(new String("gamma"), new Character('\u03b3'));
		escape2char.put(new String("ge"), new Character('\u2265'));
		escape2char.put(new String("gt"), new Character('\76'));
		escape2char.put(new String("hArr"), new Character('\u21d4'));
		escape2char.put(new String("harr"), new Character('\u2194'));
		escape2char.put(new String("hearts"), new Character('\u2665'));
		escape2char.put(new String("hellip"), new Character('\u2026'));
		escape2char.put(new String("iacute"), new Character('\355'));
		escape2char.put(new String("icirc"), new Character('\356'));
		escape2char.put(new String("iexcl"), new Character('\241'));
		escape2char.put(new String("igrave"), new Character('\354'));
		escape2char.put(new String("image"), new Character('\u2111'));
		escape2char.put(new String("infin"), new Character('\u221e'));
		escape2char.put(new String("int"), new Character('\u222b'));
		escape2char.put(new String("iota"), new Character('\u03b9'));
		escape2char.put(new String("iquest"), new Character('\277'));
		escape2char.put(new String("isin"), new Character('\u2208'));
		escape2char.put(new String("iuml"), new Character('\357'));
		escape2char.put(new String("kappa"), new Character('\u03ba'));
		escape2char.put(new String("lArr"), new Character('\u21d0'));
		escape2char.put(new String("lambda"), new Character('\u03bb'));
		escape2char.put(new String("lang"), new Character('\u2329'));
		escape2char.put(new String("laquo"), new Character('\253'));
		escape2char.put(new String("larr"), new Character('\u2190'));
		escape2char.put(new String("lceil"), new Character('\u2308'));
		escape2char.put(new String("ldquo"), new Character('\u201c'));
		escape2char.put(new String("le"), new Character('\u2264'));
		escape2char.put(new String("lfloor"), new Character('\u230a'));
		escape2char.put(new String("lowast"), new Character('\u2217'));
		escape2char.put(new String("loz"), new Character('\u25ca'));
		escape2char.put(new String("lrm"), new Character('\u200e'));
		escape2char.put(new String("lsaquo"), new Character('\u2039'));
		escape2char.put(new String("lsquo"), new Character('\u2018'));
		escape2char.put(new String("lt"), new Character('\74'));
		escape2char.put(new String("macr"), new Character('\257'));
		escape2char.put(new String("mdash"), new Character('\u2014'));
		escape2char.put(new String("micro"), new Character('\265'));
		escape2char.put(new String("middot"), new Character('\267'));
		escape2char.put(new String("minus"), new Character('\u2212'));
		escape2char.put(new String("mu"), new Character('\u03bc'));
		escape2char.put(new String("nabla"), new Character('\u2207'));
		escape2char.put(new String("nbsp"), new Character('\240'));
		escape2char.put(new String("ndash"), new Character('\u2013'));
		escape2char.put(new String("ne"), new Character('\u2260'));
		escape2char.put(new String("ni"), new Character('\u220b'));
		escape2char.put(new String("not"), new Character('\254'));
		escape2char.put(new String("notin"), new Character('\u2209'));
		escape2char.put(new String("nsub"), new Character('\u2284'));
		escape2char.put(new String("ntilde"), new Character('\361'));
		escape2char.put(new String("nu"), new Character('\u03bd'));
		escape2char.put(new String("oacute"), new Character('\363'));
		escape2char.put(new String("ocirc"), new Character('\364'));
		escape2char.put(new String("oelig"), new Character('\u0153'));
		escape2char.put(new String("ograve"), new Character('\362'));
		escape2char.put(new String("oline"), new Character('\u203e'));
		escape2char.put(new String("omega"), new Character('\u03c9'));
		escape2char.put(new String("omicron"), new Character('\u03bf'));
		escape2char.put(new String("oplus"), new Character('\u2295'));
		escape2char.put(new String("or"), new Character('\u2228'));
		escape2char.put(new String("ordf"), new Character('\252'));
		escape2char.put(new String("ordm"), new Character('\272'));
		escape2char.put(new String("oslash"), new Character('\370'));
		escape2char.put(new String("otilde"), new Character('\365'));
		escape2char.put(new String("otimes"), new Character('\u2297'));
		escape2char.put(new String("ouml"), new Character('\366'));
		escape2char.put(new String("para"), new Character('\266'));
		escape2char.put(new String("part"), new Character('\u2202'));
		escape2char.put(new String("permil"), new Character('\u2030'));
		escape2char.put(new String("perp"), new Character('\u22a5'));
		escape2char.put(new String("phi"), new Character('\u03c6'));
		escape2char.put(new String("pi"), new Character('\u03c0'));
		escape2char.put(new String("piv"), new Character('\u03d6'));
		escape2char.put(new String("plusmn"), new Character('\261'));
		escape2char.put(new String("pound"), new Character('\243'));
		escape2char.put(new String("prime"), new Character('\u2032'));
		escape2char.put(new String("prod"), new Character('\u220f'));
		escape2char.put(new String("prop"), new Character('\u221d'));
		escape2char.put(new String("psi"), new Character('\u03c8'));
		escape2char.put(new String("quot"), new Character('\42'));
		escape2char.put(new String("rArr"), new Character('\u21d2'));
		escape2char.put(new String("radic"), new Character('\u221a'));
		escape2char.put(new String("rang"), new Character('\u232a'));
		escape2char.put(new String("raquo"), new Character('\273'));
		escape2char.put(new String("rarr"), new Character('\u2192'));
		escape2char.put(new String("rceil"), new Character('\u2309'));
		escape2char.put(new String("rdquo"), new Character('\u201d'));
		escape2char.put(new String("real"), new Character('\u211c'));
		escape2char.put(new String("reg"), new Character('\256'));
		escape2char.put(new String("rfloor"), new Character('\u230b'));
		escape2char.put(new String("rho"), new Character('\u03c1'));
		escape2char.put(new String("rlm"), new Character('\u200f'));
		escape2char.put(new String("rsaquo"), new Character('\u203a'));
		escape2char.put(new String("rsquo"), new Character('\u2019'));
		escape2char.put(new String("sbquo"), new Character('\u201a'));
		escape2char.put(new String("scaron"), new Character('\u0161'));
		escape2char.put(new String("sdot"), new Character('\u22c5'));
		escape2char.put(new String("sect"), new Character('\247'));
		escape2char.put(new String("shy"), new Character('\255'));
		escape2char.put(new String("sigma"), new Character('\u03c3'));
		escape2char.put(new String("sigmaf"), new Character('\u03c2'));
		escape2char.put(new String("sim"), new Character('\u223c'));
		escape2char.put(new String("spades"), new Character('\u2660'));
		escape2char.put(new String("sub"), new Character('\u2282'));
		escape2char.put(new String("sube"), new Character('\u2286'));
		escape2char.put(new String("sum"), new Character('\u2211'));
		escape2char.put(new String("sup"), new Character('\u2283'));
		escape2char.put(new String("sup1"), new Character('\271'));
		escape2char.put(new String("sup2"), new Character('\262'));
		escape2char.put(new String("sup3"), new Character('\263'));
		escape2char.put(new String("supe"), new Character('\u2287'));
		escape2char.put(new String("szlig"), new Character('\337'));
		escape2char.put(new String("tau"), new Character('\u03c4'));
		escape2char.put(new String("there4"), new Character('\u2234'));
		escape2char.put(new String("theta"), new Character('\u03b8'));
		escape2char.put(new String("thetasym"), new Character('\u03d1'));
		escape2char.put(new String("thinsp"), new Character('\u2009'));
		escape2char.put(new String("thorn"), new Character('\376'));
		escape2char.put(new String("tilde"), new Character('\u02dc'));
		escape2char.put(new String("times"), new Character('\327'));
		escape2char.put(new String("trade"), new Character('\u2122'));
		escape2char.put(new String("uArr"), new Character('\u21d1'));
		escape2char.put(new String("uacute"), new Character('\372'));
		escape2char.put(new String("uarr"), new Character('\u2191'));
		escape2char.put(new String("ucirc"), new Character('\373'));
		escape2char.put(new String("ugrave"), new Character('\371'));
		escape2char.put(new String("uml"), new Character('\250'));
		escape2char.put(new String("upsih"), new Character('\u03d2'));
		escape2char.put(new String("upsilon"), new Character('\u03c5'));
		escape2char.put(new String("uuml"), new Character('\374'));
		escape2char.put(new String("weierp"), new Character('\u2118'));
		escape2char.put(new String("xi"), new Character('\u03be'));
		escape2char.put(new String("yacute"), new Character('\375'));
		escape2char.put(new String("yen"), new Character('\245'));
		escape2char.put(new String("yuml"), new Character('\377'));
		escape2char.put(new String("zeta"), new Character('\u03b6'));
		escape2char.put(new String("zwj"), new Character('\u200d'));
		escape2char.put(new String("zwnj"), new Character('\u200c'));

		// The reverse entries repeat the chars above but keep one name per char, because a later
		// put with the same Character key replaces the earlier value.
		char2escape.put(new Character('\306'), new String("AElig"));
		char2escape.put(new Character('\301'), new String("Aacute"));
		char2escape.put(new Character('\302'), new String("Acirc"));
		char2escape.put(new Character('\300'), new String("Agrave"));
		char2escape.put(new Character('\u0391'), new String("Alpha"));
		char2escape.put(new Character('\305'), new String("Aring"));
		char2escape.put(new Character('\303'), new String("Atilde"));
		char2escape.put(new Character('\304'), new String("Auml"));
		char2escape.put(new Character('\u0392'), new String("Beta"));
		char2escape.put(new Character('\251'), new String("COPY"));
		char2escape.put(new Character('\251'), new String("Copy"));
		char2escape.put(new Character('\307'), new String("Ccedil"));
		char2escape.put(new Character('\u03a7'), new String("Chi"));
		char2escape.put(new Character('\u2021'), new String("Dagger"));
		char2escape.put(new Character('\u0394'), new String("Delta"));
		char2escape.put(new Character('\320'), new String("ETH"));
		char2escape.put(new Character('\311'), new String("Eacute"));
		char2escape.put(new Character('\312'), new String("Ecirc"));
		char2escape.put(new Character('\310'), new String("Egrave"));
		char2escape.put(new Character('\u0395'), new String("Epsilon"));
		char2escape.put(new Character('\u0397'), new String("Eta"));
		char2escape.put(new Character('\313'), new String("Euml"));
		char2escape.put(new Character('\u0393'), new String("Gamma"));
		char2escape.put(new Character('\315'), new String("Iacute"));
		char2escape.put(new Character('\316'), new String("Icirc"));
		char2escape.put(new Character('\314'), new String("Igrave"));
		char2escape.put(new Character('\u0399'), new String("Iota"));
		char2escape.put(new Character('\317'), new String("Iuml"));
		char2escape.put(new Character('\u039a'), new String("Kappa"));
		char2escape.put(new Character('\u039b'), new String("Lambda"));
		char2escape.put(new Character('\u039c'), new String("Mu"));
		char2escape.put(new Character('\321'), new String("Ntilde"));
		char2escape.put(new Character('\u039d'), new String("Nu"));
		char2escape.put(new Character('\u0152'), new String("OElig"));
		char2escape.put(new Character('\323'), new String("Oacute"));
		char2escape.put(new Character('\324'), new String("Ocirc"));
		char2escape.put(new Character('\322'), new String("Ograve"));
		char2escape.put(new Character('\u03a9'), new String("Omega"));
		char2escape.put(new Character('\u039f'), new String("Omicron"));
		char2escape.put(new Character('\330'), new String("Oslash"));
		char2escape.put(new Character('\325'), new String("Otilde"));
		char2escape.put(new Character('\326'), new String("Ouml"));
		char2escape.put(new Character('\u03a6'), new String("Phi"));
		char2escape.put(new Character('\u03a0'), new String("Pi"));
		char2escape.put(new Character('\u2033'), new String("Prime"));
		char2escape.put(new Character('\u03a8'), new String("Psi"));
		char2escape.put(new Character('\u03a1'), new String("Rho"));
		char2escape.put(new Character('\u0160'), new String("Scaron"));
		char2escape.put(new Character('\u03a3'), new String("Sigma"));
		char2escape.put(new Character('\336'), new String("THORN"));
		char2escape.put(new Character('\u03a4'), new String("Tau"));
		char2escape.put(new Character('\u0398'), new String("Theta"));
		char2escape.put(new Character('\332'), new String("Uacute"));
		char2escape.put(new Character('\333'), new String("Ucirc"));
		char2escape.put(new Character('\331'), new String("Ugrave"));
		char2escape.put(new Character('\u03a5'), new String("Upsilon"));
		char2escape.put(new Character('\334'), new String("Uuml"));
		char2escape.put(new Character('\u039e'), new String("Xi"));
		char2escape.put(new Character('\335'), new String("Yacute"));
		char2escape.put(new Character('\u0178'), new String("Yuml"));
		char2escape.put(new Character('\u0396'), new String("Zeta"));
		char2escape.put(new Character('\341'), new String("aacute"));
		char2escape.put(new Character('\342'), new String("acirc"));
		char2escape.put(new Character('\264'), new String("acute"));
		char2escape.put(new Character('\346'), new String("aelig"));
		char2escape.put(new Character('\340'), new String("agrave"));
		char2escape.put(new Character('\u2135'), new String("alefsym"));
		char2escape.put(new Character('\u03b1'), new String("alpha"));
		char2escape.put(new Character('\46'), new String("amp"));
		char2escape.put(new Character('\u2227'), new String("and"));
		char2escape.put(new Character('\u2220'), new String("ang"));
		char2escape.put(new Character('\345'), new String("aring"));
		char2escape.put(new Character('\u2248'), new String("asymp"));
		char2escape.put(new Character('\343'), new String("atilde"));
		char2escape.put(new Character('\344'), new String("auml"));
		char2escape.put(new Character('\u201e'), new String("bdquo"));
		char2escape.put(new Character('\u03b2'), new String("beta"));
		char2escape.put(new Character('\246'), new String("brvbar"));
		char2escape.put(new Character('\u2022'), new String("bull"));
		char2escape.put(new Character('\u2229'), new String("cap"));
		char2escape.put(new Character('\347'), new String("ccedil"));
		char2escape.put(new Character('\270'), new String("cedil"));
		char2escape.put(new Character('\242'), new String("cent"));
		char2escape.put(new Character('\u03c7'), new String("chi"));
		char2escape.put(new Character('\u02c6'), new String("circ"));
		char2escape.put(new Character('\u2663'), new String("clubs"));
		char2escape.put(new Character('\u2245'), new String("cong"));
		char2escape.put(new Character('\251'), new String("copy"));
		char2escape.put(new Character('\u21b5'), new String("crarr"));
		char2escape.put(new Character('\u222a'), new String("cup"));
		char2escape.put(new Character('\244'), new String("curren"));
		char2escape.put(new Character('\u21d3'), new String("dArr"));
		char2escape.put(new Character('\u2020'), new String("dagger"));
		char2escape.put(new Character('\u2193'), new String("darr"));
		char2escape.put(new Character('\260'), new String("deg"));
		char2escape.put(new Character('\u03b4'), new String("delta"));
		char2escape.put(new Character('\u2666'), new String("diams"));
		char2escape.put(new Character('\367'), new String("divide"));
		char2escape.put(new Character('\351'), new String("eacute"));
		char2escape.put(new Character('\352'), new String("ecirc"));
		char2escape.put(new Character('\350'), new String("egrave"));
		char2escape.put(new Character('\u2205'), new String("empty"));
		char2escape.put(new Character('\u2003'), new String("emsp"));
		char2escape.put(new Character('\u2002'), new String("ensp"));
		char2escape.put(new Character('\u03b5'), new String("epsilon"));
		char2escape.put(new Character('\u2261'), new String("equiv"));
		char2escape.put(new Character('\u03b7'), new String("eta"));
		char2escape.put(new Character('\360'), new String("eth"));
		char2escape.put(new Character('\353'), new String("euml"));
		char2escape.put(new Character('\u20ac'), new String("euro"));
		char2escape.put(new Character('\u2203'), new String("exist"));
		char2escape.put(new Character('\u0192'), new String("fnof"));
		char2escape.put(new Character('\u2200'), new String("forall"));
		char2escape.put(new Character('\u00BD'), new String("frac12"));
		char2escape.put(new Character('\u00BC'), new String("frac14"));
		char2escape.put(new Character('\u00BE'), new String("frac34"));
		char2escape.put(new Character('\u2044'), new String("frasl"));
		char2escape.put(new Character('\u03b3'), new String("gamma"));
		char2escape.put(new Character('\u2265'), new String("ge"));
		char2escape.put(new Character('\76'), new String("gt"));
		char2escape.put(new Character('\u21d4'), new String("hArr"));
		char2escape.put(new Character('\u2194'), new String("harr"));
		char2escape.put(new Character('\u2665'), new String("hearts"));
		char2escape.put(new Character('\u2026'), new String("hellip"));
		char2escape.put(new Character('\355'), new String("iacute"));
		char2escape.put(new Character('\356'), new String("icirc"));
		char2escape.put(new Character('\241'), new String("iexcl"));
		char2escape.put(new Character('\354'), new String("igrave"));
		char2escape.put(new Character('\u2111'), new String("image"));
		char2escape.put(new Character('\u221e'), new String("infin"));
		char2escape.put(new Character('\u222b'), new String("int"));
		char2escape.put(new Character('\u03b9'), new String("iota"));
		char2escape.put(new Character('\277'), new String("iquest"));
		char2escape.put(new Character('\u2208'), new String("isin"));
		char2escape.put(new Character('\357'), new String("iuml"));
		char2escape.put(new Character('\u03ba'), new String("kappa"));
		char2escape.put(new Character('\u21d0'), new String("lArr"));
		char2escape.put(new Character('\u03bb'), new String("lambda"));
		char2escape.put(new Character('\u2329'), new String("lang"));
		char2escape.put(new Character('\253'), new String("laquo"));
		char2escape.put(new Character('\u2190'), new String("larr"));
		char2escape.put(new Character('\u2308'), new String("lceil"));
		char2escape.put(new Character('\u201c'), new String("ldquo"));
		char2escape.put(new Character('\u2264'), new String("le"));
		char2escape.put(new Character('\u230a'), new String("lfloor"));
		char2escape.put(new Character('\u2217'), new String("lowast"));
		char2escape.put(new Character('\u25ca'), new String("loz"));
		char2escape.put(new Character('\u200e'), new String("lrm"));
		char2escape.put(new Character('\u2039'), new String("lsaquo"));
		char2escape.put(new Character('\u2018'), new String("lsquo"));
		char2escape.put(new Character('\74'), new String("lt"));
		char2escape.put(new Character('\257'), new String("macr"));
		char2escape.put(new Character('\u2014'), new String("mdash"));
		char2escape.put(new Character('\265'), new String("micro"));
		char2escape.put(new Character('\267'), new String("middot"));
		char2escape.put(new Character('\u2212'), new String("minus"));
		char2escape.put(new Character('\u03bc'), new String("mu"));
		char2escape.put(new Character('\u2207'), new String("nabla"));
		char2escape.put(new Character('\240'), new String("nbsp"));
		char2escape.put(new Character('\u2013'), new String("ndash"));
		char2escape.put(new Character('\u2260'), new String("ne"));
		char2escape.put(new Character('\u220b'), new String("ni"));
		char2escape.put(new Character('\254'), new String("not"));
		char2escape.put(new Character('\u2209'), new String("notin"));
		char2escape.put(new Character('\u2284'), new String("nsub"));
		char2escape.put(new Character('\361'), new String("ntilde"));
		char2escape.put(new Character('\u03bd'), new String("nu"));
		char2escape.put(new Character('\363'), new String("oacute"));
		char2escape.put(new Character('\364'), new String("ocirc"));
		char2escape.put(new Character('\u0153'), new String("oelig"));
		char2escape.put(new Character('\362'), new String("ograve"));
		char2escape.put(new Character('\u203e'), new String("oline"));
		char2escape.put(new Character('\u03c9'), new String("omega"));
		char2escape.put(new Character('\u03bf'), new String("omicron"));
		char2escape.put(new Character('\u2295'), new String("oplus"));
		char2escape.put(new Character('\u2228'), new String("or"));
		char2escape.put(new Character('\252'), new String("ordf"));
		char2escape.put(new Character('\272'), new String("ordm"));
		char2escape.put(new Character('\370'), new String("oslash"));
		char2escape.put(new Character('\365'), new String("otilde"));
		char2escape.put(new Character('\u2297'), new String("otimes"));
		char2escape.put(new Character('\366'), new String("ouml"));
		char2escape.put(new Character('\266'), new String("para"));
		char2escape.put(new Character('\u2202'), new String("part"));
		char2escape.put(new Character('\u2030'), new String("permil"));
		char2escape.put(new Character('\u22a5'), new String("perp"));
		char2escape.put(new Character('\u03c6'), new String("phi"));
		char2escape.put(new Character('\u03c0'), new String("pi"));
		char2escape.put(new Character('\u03d6'), new String("piv"));
		char2escape.put(new Character('\261'), new String("plusmn"));
		char2escape.put(new Character('\243'), new String("pound"));
		char2escape.put(new Character('\u2032'), new String("prime"));
		char2escape.put(new Character('\u220f'), new String("prod"));
		char2escape.put(new Character('\u221d'), new String("prop"));
		char2escape.put(new Character('\u03c8'), new String("psi"));
		char2escape.put(new Character('\42'), new String("quot"));
		char2escape.put(new Character('\u21d2'), new String("rArr"));
		char2escape.put(new Character('\u221a'), new String("radic"));
		char2escape.put(new Character('\u232a'), new String("rang"));
		char2escape.put(new Character('\273'), new String("raquo"));
		char2escape.put(new Character('\u2192'), new String("rarr"));
		char2escape.put(new Character('\u2309'), new String("rceil"));
		char2escape.put(new Character('\u201d'), new String("rdquo"));
		char2escape.put(new Character('\u211c'), new String("real"));
		char2escape.put(new Character('\256'), new String("reg"));
		char2escape.put(new Character('\u230b'), new String("rfloor"));
		char2escape.put(new Character('\u03c1'), new String("rho"));
		char2escape.put(new Character('\u200f'), new String("rlm"));
		char2escape.put(new Character('\u203a'), new String("rsaquo"));
		char2escape.put(new Character('\u2019'), new String("rsquo"));
		char2escape.put(new Character('\u201a'), new String("sbquo"));
		char2escape.put(new Character('\u0161'), new String("scaron"));
		char2escape.put(new Character('\u22c5'), new String("sdot"));
		char2escape.put(new Character('\247'), new String("sect"));
		char2escape.put(new Character('\255'), new String("shy"));
		char2escape.put(new Character('\u03c3'), new String("sigma"));
		char2escape.put(new Character('\u03c2'), new String("sigmaf"));
		char2escape.put(new Character('\u223c'), new String("sim"));
		char2escape.put(new Character('\u2660'), new String("spades"));
		char2escape.put(new Character('\u2282'), new String("sub"));
		char2escape.put(new Character('\u2286'), new String("sube"));
		char2escape.put(new Character('\u2211'), new String("sum"));
		char2escape.put(new Character('\u2283'), new String("sup"));
		char2escape.put(new Character('\271'), new String("sup1"));
		char2escape.put(new Character('\262'), new String("sup2"));
		char2escape.put(new Character('\263'), new String("sup3"));
		char2escape.put(new Character('\u2287'), new String("supe"));
		char2escape.put(new Character('\337'), new String("szlig"));
		char2escape.put(new Character('\u03c4'), new String("tau"));
		char2escape.put(new Character('\u2234'), new String("there4"));
		char2escape.put(new Character('\u03b8'), new String("theta"));
		char2escape.put(new Character('\u03d1'), new String("thetasym"));
		char2escape.put(new Character('\u2009'), new String("thinsp"));
		char2escape.put(new Character('\376'), new String("thorn"));
		char2escape.put(new Character('\u02dc'), new String("tilde"));
		char2escape.put(new Character('\327'), new String("times"));
		char2escape.put(new Character('\u2122'), new String("trade"));
		char2escape.put(new Character('\u21d1'), new String("uArr"));
		char2escape.put(new Character('\372'), new String("uacute"));
		char2escape.put(new Character('\u2191'), new String("uarr"));
		char2escape.put(new Character('\373'), new String("ucirc"));
		char2escape.put(new Character('\371'), new String("ugrave"));
		char2escape.put(new Character('\250'), new String("uml"));
		char2escape.put(new Character('\u03d2'), new String("upsih"));
		char2escape.put(new Character('\u03c5'), new String("upsilon"));
		char2escape.put(new Character('\374'), new String("uuml"));
		char2escape.put(new Character('\u2118'), new String("weierp"));
		char2escape.put(new Character('\u03be'), new String("xi"));
		char2escape.put(new Character('\375'), new String("yacute"));
		char2escape.put(new Character('\245'), new String("yen"));
		char2escape.put(new Character('\377'), new String("yuml"));
		char2escape.put(new Character('\u03b6'), new String("zeta"));
		char2escape.put(new Character('\u200d'), new String("zwj"));
		char2escape.put(new Character('\u200c'), new String("zwnj"));

	}

	/**
	 * Pentru valoarea unui atribut: elimina caracterele de control si rezolva escape-urile.
	 */
	public static final String resolveEscapeForAttrValue(String value)
	{
		// Returns the same String instance when it has no char below 32 and no '&'. The copy in
		// newValue starts only at the first change. Unlike resolveEscape, a name here ends only at
		// ';' or the end of the string, so whitespace and a second '&' become part of it. Example:
		// "a&amp;b" gives "a&b", while "x&zz y" keeps "&zz y" because no ';' follows.
		if (value == null)
			return null;
		// Scanning runs over a char array copy, while substring and charAt read the same text from
		// value. newValue stays null until the first dropped control char or '&'.
		char[] cvalue = value.toCharArray();
		int index = 0;
		int size = value.length();

		StringBuffer newValue = null;
		int stop;

		while (index < size)
		{
			char ch = cvalue[index];
			// Every char below 32 is skipped, so none reaches the output. The first skip opens
			// newValue with the text before the skipped char; when the control char is at position
			// 0, that prefix is empty and nothing is copied. Example: in "a\tb" the tab is skipped
			// after "a" is copied, then "b" is appended, giving "ab".
			while (ch < 32)
			{
				index++;
				if (newValue == null)
				{
					newValue = new StringBuffer(size);
					if (index - 1 > 0)
					{
						try
						{
							newValue.append(cvalue, 0, index - 1);
						}
						catch (Exception ex)
						{
							ex.printStackTrace();
						}
					}
				}
				// A control char at the very end leaves index equal to size, and the check that
				// follows then ends the scan.
				if (index >= size)
					break;
				ch = cvalue[index];
			}
			if (index >= size)
				break;

			// When newValue opens at the first '&', everything before it is copied unchanged,
			// because nothing earlier needed rewriting.
			if (ch == SEP_START)
			{
				if (newValue == null)
				{
					newValue = new StringBuffer(size);
					try
					{
						newValue.append(cvalue, 0, index);
					}
					catch (Exception ex)
					{
						ex.printStackTrace();
					}
				}

				// The name runs to the next ';' or, when there is none, to the end of the string.
				stop = index + 1;
				while ((stop < size) && (value.charAt(stop) != SEP_STOP))
					stop++;

				// parseEscape turns numeric references below 32 into a space, so "&#9;" becomes "
				// " here even though a raw tab is dropped.
				char escape = parseEscape(value.substring(index + 1, stop));

				// parseEscape returns 0 for an unknown name, and the original text is then kept,
				// with its ';' when there is one. When the name ran to the end, only the text up
				// to size is taken.
				if (escape != 0)
					newValue.append(escape);
				else
					newValue.append(value.substring(index, stop == size ? stop : stop + 1));

				// This steps past the ';'. When the name ran to the end, index becomes size + 1,
				// which also ends the loop.
				index = stop + 1;
			}
			else
			{
				// Until the first change nothing is copied, and the final return then hands back
				// the caller's own String instance.
				if (newValue != null) newValue.append(ch);
				index++;
			}
		}

		return (newValue != null ? newValue.toString() : value);
	}

	/**
	 * sir must not be null, because indexOf is called on it first. Text without '&' comes back
	 * unchanged with its leading whitespace. Text with a '&' goes through MODE_NONE with leading
	 * whitespace removed: "  a" stays "  a", but "  &lt;" becomes "<".
	 */
	public static final String resolveEscape(String sir)
	{
		return sir.indexOf(SEP_START) == -1 ? sir : resolveEscape(sir, MODE_NONE, true);
	}

	/**
	 * The shortcut applies only to MODE_NONE. Any other mode always runs the full worker, because
	 * that worker rewrites whitespace and appends a count char even when the text has no
	 * reference.
	 */
	public static final String resolveEscape(String sir, int mode)
	{
		return mode == MODE_NONE && sir.indexOf(SEP_START) == -1 ? sir : resolveEscape(sir, mode, true);
	}

	/**
	 * This is the same shortcut as the String overloads. It returns a new char array and leaves
	 * buffer untouched.
	 */
	public final static char[] resolveEscape(String sir, int mode, AStringBuffer buffer)
	{
		return mode == MODE_NONE && sir.indexOf(SEP_START) == -1 ? sir.toCharArray() : resolveEscape(sir, mode, true, buffer);
	}

	/**
	 * A single char of value 1, the same trailer MODE_NORMAL writes when it counted nothing (words
	 * goes from 0 to 1). The String worker returns it for empty input in MODE_NORMAL and MODE_PRE.
	 * The char[] worker appends it for null or empty input in every mode. The String worker hands
	 * out this one shared instance.
	 */
	private final static char[] EMPTY_CHARS = new char[]
	{
		1
	};

	/**
	 * Looks up a fixed replacement for a few chars, writes it into rezultat from index 0 and
	 * returns how many chars it wrote. Callers pass only chars of 128 and above. Each case writes
	 * one char except 0x2122 and (char) 153, which both write the four chars "[TM]", so rezultat
	 * needs at least four slots. Example: 0x2014 writes '-' and returns 1.
	 */
	private final static int translate(char caracter, char[] rezultat)
	{
		int count = 1;
		switch (caracter)
		{
			case (char) 133:
				rezultat[0] = (char) 0x22EF;
				break;
			case 0x2022:
			case (char) 149:
				rezultat[0] = 0x2219;
				break;
			case 0x2019:
			case (char) 146:
				rezultat[0] = 0x27;
				break;
			case (char) 150:
			case (char) 151:
			case 0x2014:
				rezultat[0] = 0x2D;
				break;
			case (char) 132:
			case (char) 147:
			case (char) 148:
			case 0x201C:
			case 0x201D:
				rezultat[0] = 0x22;
				break;
			case 0x00fe:
				rezultat[0] = 0x74; //t
				break;
			case 0x2018:
				rezultat[0] = 0x60;
				break;
			case (char) 153:
			case 0x2122:
				rezultat[0] = '[';
				rezultat[1] = 'T';
				rezultat[2] = 'M';
				rezultat[3] = ']';
				count = 4;
				break;
			case 0x00BA:
			case 0x015F:
				rezultat[0] = 0x0073;
				break;
			default:
				// Any char not listed returns 0 and leaves rezultat as it was.
				count = 0;
		}
		return count;
	}

	/**
	 * True for space, '?', ',', ';', ':', '.', '-', '\' and '/'. MODE_NORMAL adds one to its count
	 * for each of these it meets, and that count ends up as the final char of the result.
	 */
	public final static boolean isBreakableChar(char c)
	{
		return (c == 0x20) || (c == 0x3F) || (c == 0x2C) || (c == 0x3B) || (c == 0x3A) || (c == 0x2E) || (c == 0x2D) || (c == 0x5C) || (c == 0x2F);
	}

	/**
	 * Sumar: In HTML toate whitespace-uri sint insignificante cu exceptia spatiilor normale
	 * care sint separatori. Aceasta metoda cauta "notatii" de forma &xxxxx; si face inlocuirile
	 * corespunzatoare. Mecanismul nu verifica daca sirul &xxxxx; exista in HTML spec.
	 * Daca forma &xxxxx; nu e recunoscuta pune in loc originalul
	 *
	 * @param sir String
	 * @return String
	 */
	public final static String resolveEscape(String sir, int mode, boolean killFirstSpace)
	{
		// An unknown mode falls back to MODE_NONE, and MODE_NOWRAP is handled exactly like
		// MODE_NORMAL.
		if (mode != MODE_NONE && mode != MODE_NORMAL && mode != MODE_NOWRAP && mode != MODE_PRE)
			mode = MODE_NONE; //0
		if (mode == MODE_NOWRAP)
			mode = MODE_NORMAL;

		// Null passes through as null. In MODE_NONE, text with no '&' is returned as the same
		// instance, leading whitespace included.
		if ((sir == null) || (mode == MODE_NONE && sir.indexOf(SEP_START) == -1))
			return sir;
		else
		{
			// A new buffer is made on each call, so nothing carries over between calls. In
			// MODE_NORMAL and MODE_PRE the returned String ends with the count char written by the
			// worker, so its last char is that count and not text.
			return new String(resolveEscape(sir, mode, killFirstSpace, new AStringBuffer(sir.length() + 20)));
		}
	}

	/**
	 * This is the worker for String input. It clears buffer first, so whatever the buffer held is
	 * lost, and it returns buffer.getChars(). MODE_NONE yields only the decoded text, while
	 * MODE_NORMAL and MODE_PRE end with one count char.
	 */
	public final static char[] resolveEscape(String sir, int mode, boolean killFirstSpace, AStringBuffer buffer)
	{
		if (mode != MODE_NONE && mode != MODE_NORMAL && mode != MODE_NOWRAP && mode != MODE_PRE)
			mode = MODE_NONE; //default
		if (mode == MODE_NOWRAP)
			mode = MODE_NORMAL;

		if (sir == null)
			return null;
		else
		{
			// This shortcut never touches buffer. An empty string in MODE_NONE also leaves here,
			// as an empty array, so the EMPTY_CHARS case below is reached only in the other two
			// modes.
			if (mode == MODE_NONE && sir.indexOf(SEP_START) == -1)
				return sir.toCharArray();

			final int len = sir.length();
			if (len == 0)
				return EMPTY_CHARS;
			buffer.reset();

			// chars is a new array copied from sir, so the word loop below may write translated
			// chars into it without changing the caller's String.
			final char[] chars = sir.toCharArray();
			int index = 0;
			int stop;

			// With killFirstSpace set, every leading char up to ' ' is dropped before decoding
			// starts.
			if (mode == MODE_NONE)
			{
				if (killFirstSpace)
				{
					while (index < len && isWhitespace(chars[index]))
						index++;
					if (index == len)
						buffer.append(' ');
				}

				// Each pass copies the run before the next '&' with one append, then decodes a
				// single reference.
				while (index < len)
				{
					//append pina la & sau sfarsit
					for (stop = index; stop < len && chars[stop] != SEP_START; stop++)
						;
					buffer.append(sir.substring(index, stop));
					index = stop;

					if (index >= len)
						break;

					//acum se afla &
					if (chars[index] == SEP_START)
					{
						stop = index + 1;
						// Here a name ends at whitespace, ';' or the next '&', so the ';' is
						// optional. Example: "&lt b" gives "< b" and "&amp&lt;" gives "&<".
						while (stop < len && !isWhitespace(chars[stop]) && chars[stop] != SEP_STOP && chars[stop] != SEP_START)
							stop++;

						// parseEscape receives the text between '&' and the terminator. It returns
						// 0 when the name is unknown or the number does not parse, and a decoded
						// char is never 0 because numeric values below 32 become a space. Example:
						// "&#x41;" gives "A" and "&#10;" gives " ".
						char escape = parseEscape(sir.substring(index + 1, stop));
						if (escape != 0)
							buffer.append(escape);
						else
						{
							// An unrecognised reference is copied as written, with its ';' when it
							// had one, so "&bogus;" stays "&bogus;".
							buffer.append(sir.substring(index, stop));
							if (stop < len && chars[stop] == SEP_STOP)
								buffer.append(SEP_STOP);
						}
						// This skips the ';' so it is not copied again as text. A name that
						// stopped at whitespace or '&' leaves index on that char for the next
						// pass.
						index = stop;
						if (stop < len && chars[stop] == SEP_STOP)
							index++;
					}
				}
				return buffer.getChars();
			}

			// MODE_NORMAL adds to words for breakable chars and whitespace runs as it goes. Its
			// final value plus one is written after the text as a single char.
			if (mode == MODE_NORMAL)
			{
				int words = 0;
				// Leading whitespace becomes one space. Input made only of whitespace gets two
				// spaces, one from each test. Example: "  " sets index to 2, which equals len and
				// is above 0, so it gives "  " followed by the count char 1.
				if (killFirstSpace)
				{
					while (index < len && isWhitespace(chars[index]))
						index++;
					if (index == len)
						buffer.append(' ');
					if (index > 0)
						buffer.append(' ');
				}

				char ch;
				boolean modified;
				while (index < len)
				{
					ch = chars[index];
					modified = false;

					int vr;
					// A char of 128 or more that has a translate entry is emitted in its replaced
					// form first. index then moves to the next input char, which the rest of this
					// pass examines.
					if (ch >= 128)
					{
						vr = translate(ch, translatat);
						if (vr != 0)
						{
							buffer.append(translatat, 0, vr);
							ch = translatat[vr - 1];
							if (index < len)
							{
								index++;
								modified = true;
							}
						}
					}

					if (modified && (index < len))
						ch = chars[index];

					// A breakable char adds one here. A space adds one here and one more in the
					// whitespace branch, so a run that starts with a space counts twice. Example:
					// "a b" gives "a b" followed by the count char 3, while "a\tb" gives "a b"
					// followed by 2.
					if (index < len && isBreakableChar(ch))
						words++;

					// Any run of chars up to ' ', such as tabs, newlines or other control chars,
					// becomes one space. The inner loop starts on the current char, so the whole
					// run is consumed.
					if (index < len && isWhitespace(ch))
					{
						ch = ' ';
						buffer.append(ch);

						while (index < len)
						{
							ch = chars[index];
							if (isWhitespace(ch))
								index++;
							else
								break;
						}
						words++;
						continue;
					}

					// In this mode a name ends at whitespace, ';' or '&', the same as in
					// MODE_NONE.
					if (index < len && (chars[index] == SEP_START))
					{
						stop = index + 1;
						while (stop < len)
						{
							ch = chars[stop];
							if (isWhitespace(ch) || ch == ';' || ch == '&')
								break;
							else
								stop++;
						}

						ch = 0;
						char escape = parseEscape(sir.substring(index + 1, stop));
						if (escape != 0)
						{
							// Decoded chars of 128 and above also go through translate. So
							// "&trade;" produces "[TM]", and "&mdash;" produces '-', which then
							// counts as breakable.
							if (escape >= 128)
							{
								vr = translate(escape, translatat);
								if (vr == 0)
								{
									ch = escape;
								}
								else
								{
									// All but the last replacement char are appended here. The
									// last one is held in ch and appended below, so the breakable
									// test sees it.
									buffer.append(translatat, 0, vr - 1);
									ch = translatat[vr - 1];
								}
							}
							else
							{
								// A decoded char below 128 is kept as it is. "&#32;" gives a space
								// that counts as breakable but is not merged with neighbouring
								// whitespace.
								ch = escape;
								vr = 0;
							}
							buffer.append(ch);
							if (isBreakableChar(ch))
								words++;
						}
						else
						{
							// As in MODE_NONE, an unknown reference is copied back unchanged, with
							// its ';' when it had one.
							buffer.append(sir.substring(index, stop));
							if (stop < len && chars[stop] == SEP_STOP)
								buffer.append(SEP_STOP);
						}

						index = stop;
						if (stop < len && chars[stop] == SEP_STOP)
							index++;
						continue;
					}

					//read whole word; convert possible special chars
					stop = index;
					boolean toChange = false;
					while (stop < len)
					{
						ch = chars[stop];
						if (isWhitespace(ch) || (ch == SEP_START))
							break;

						if (ch >= 128)
						{
							vr = translate(ch, translatat);
						}
						else
							vr = 0;

						if (vr != 0)
						{
							ch = translatat[vr - 1];
							if (vr > 1)
							{
								buffer.append(chars, index, stop - index);
								buffer.append(translatat, 0, vr);
								index = stop + 1;
							}
							else
								chars[stop] = ch;
						}

						// The breakable test uses the translated char, so a char that became '-'
						// counts.
						if (isBreakableChar(ch))
							words++;

						stop++;
					}
					buffer.append(chars, index, stop - index);
					index = stop;
				}

				// The count always gets one more here and is then stored as a single char. Because
				// of the cast, values above 65535 wrap, so 65536 would be stored as 0.
				words++;
				buffer.append((char) words);

				return buffer.getChars();
			}

			// MODE_PRE keeps whitespace but normalises line ends: LF, CR and the two-char pairs CR
			// LF and LF CR each become one '\n' and count one line. A tab becomes five spaces, and
			// every other char up to ' ' is copied unchanged.
			if (mode == MODE_PRE)
			{
				int words = 0;
				while (index < len)
				{
					if (isWhitespace(chars[index]))
					{
						switch (chars[index])
						{
							case 10:
								// The second char of a pair is consumed here, so the pair does not
								// produce a second line break.
								if (index + 1 < len && chars[index + 1] == 13)
									index += 1;
								words++;
								buffer.append('\n');
								break;

							case 9:
								buffer.append("     ");
								break;

							case 13:
								if (index + 1 < len && chars[index + 1] == 10)
									index += 1;
								words++;
								buffer.append('\n');
								break;

							default:
								buffer.append(chars[index]);
								break;
						}
						index++;
						continue;
					}

					if (chars[index] == SEP_START)
					{
						// Names end at whitespace, ';' or '&', as in MODE_NORMAL.
						stop = index + 1;
						while (stop < len)
							if (isWhitespace(chars[stop]) || chars[stop] == ';' || chars[stop] == '&')
								break;
							else
								stop++;

						char escape = parseEscape(sir.substring(index + 1, stop));
						if (escape != 0)
						{
							// Decoded chars skip translate in this mode, so "&trade;" stays the
							// single char 0x2122 here.
							buffer.append(escape);
						}
						else
						{
							buffer.append(sir.substring(index, stop));
							if (stop < len && chars[stop] == SEP_STOP)
								buffer.append(SEP_STOP);
						}

						index = stop;
						if (stop < len && chars[stop] == SEP_STOP)
							index++;
						continue;
					}

					// Plain text up to the next whitespace or '&' is copied in one append.
					stop = index;
					while (stop < len)
						if (isWhitespace(chars[stop]) || chars[stop] == SEP_START)
							break;
						else
							stop++;
					buffer.append(sir.substring(index, stop));
					index = stop;
				}
				// The stored value is the number of line ends plus five. Example: "a\r\nb" gives
				// "a\nb" followed by the count char 6, and text without line ends ends with the
				// count char 5.
				words += 5;
				buffer.append((char) words);
				return buffer.getChars();
			}
			return buffer.getChars();
		}
	}

	private static final boolean isWhitespace(char car)
	{
		return car <= ' ';
	}

	/**
	 * Decodes the text between '&' and its terminator, and returns 0 when it is not recognised.
	 * Text shorter than two chars returns 0 without any lookup. A leading '#' selects a number;
	 * any other text is looked up in escape2char.
	 */
	private static final char parseEscape(String str)
	{
		char escaped = 0;
		if (str.length() > 1)
		{
			if (str.charAt(0) == SEP_NUMBER)
			{
				int radix = 10;
				// After "#x" or "#X" the digits start at index 2. "#x" alone leaves an empty
				// string, which fails to parse and gives 0.
				if (SEP_UNICODE.indexOf(str.charAt(1)) >= 0)
				{
					str = str.substring(2);
					radix = 16;
				}
				else
					str = str.substring(1);
				try
				{
					// The parsed int is cast to char, so only its low 16 bits remain: "#65601" is
					// 0x10041 and gives 'A'. Results below 0x20 then become a space, so a
					// successful numeric parse never returns 0.
					escaped = (char) Integer.parseInt(str, radix);
					//caracterele de control devin spatiu
					if (escaped < 0x20)
						escaped = 0x20;
				}
				catch (NumberFormatException ext)
				{
					//nothing
				}
			}
			else
			{
				// An exact, case-sensitive key match is needed. Names outside the table give null
				// and so 0.
				Character value = (Character) escape2char.get(str);
				if (value != null)
					escaped = value.charValue();
			}
		}
		return escaped;
	}

	/**
	 * Applies the same rules as the String version, reading a range of chars. startIdx points just
	 * after '&' and stopIdx at the terminator.
	 */
	private static final char parseEscape(char[] chars, int startIdx, int stopIdx)
	{
		char escaped = 0;
		if (stopIdx - startIdx > 1)
		{
			// str covers the whole range and is built before startIdx moves, so it still holds the
			// full name when it is used for the table lookup below.
			String str = new String(chars, startIdx, stopIdx - startIdx);
			if (chars[startIdx] == SEP_NUMBER)
			{
				int radix = 10;
				// Reading startIdx + 1 stays inside the range because the check above requires at
				// least two chars.
				if (SEP_UNICODE.indexOf(chars[startIdx + 1]) >= 0)
				{
					startIdx += 2;
					radix = 16;
				}
				else
					startIdx += 1;
				try
				{
					// The digits are the chars after the prefix. As in the String version, a value
					// over 0xFFFF keeps only its low 16 bits, and a value below 0x20 becomes a
					// space.
					escaped = (char) Integer.parseInt(new String(chars, startIdx, stopIdx - startIdx), radix);
					if (escaped < 0x20)
						escaped = 0x20;
				}
				catch (NumberFormatException ext)
				{
					//nothing
				}
			}
			else
			{
				Character value = (Character) escape2char.get(str);
				if (value != null)
					escaped = value.charValue();
			}
		}
		return escaped;
	}

	public static final String translateEscape(String sir)
	{
		if (sir == null)
			return sir;
		else
		{
			int len = sir.length();
			// StringBuffer grows by itself, so presizing to the input length only sets a starting
			// size; references make the output longer.
			StringBuffer buffer = new StringBuffer(len);
			char currentChar;
			String scar;

			for (int i = 0; i < len; i++)
			{
				currentChar = sir.charAt(i);
				//caracterele speciale fara nume sint mapate pe codurile cp-1252
				scar = (String) char2escape.get(new Character(currentChar));

				if (scar == null)
				{
					// Two nameless chars are swapped for the numbers that translate turns back
					// into them. 0x2219 is written as "&#149;" and 0x22ef as "&#133;". When
					// MODE_NORMAL decodes, translate maps 149 to 0x2219 and 133 to 0x22EF.
					if (currentChar == 0x2219)
						currentChar = 0x95;
					else if (currentChar == 0x2122)
						currentChar = (char) 153; // TM
					else if (currentChar == 0x22ef)
						currentChar = (char) 133;

					if (currentChar > 126)
					{ // 126=~
						buffer.append('&').append('#').append((int) currentChar).append(';');
					}
					else
						buffer.append(currentChar);
				}
				else
					buffer.append('&').append(scar).append(';');
			}

			return buffer.toString();
		}
	}

	/**
	 * Returns a shallow copy of the name-to-char table, so adding or removing entries in it leaves
	 * the shared table unchanged. Its Character values are immutable.
	 */
	public static final Hashtable getEscapes()
	{
		return (Hashtable) escape2char.clone();
	}

	/**
	 * Rezolva escape-urile dintr-un sir de caractere, folosind bufferul dat.
	 *
	 * @param chars
	 * @param mode
	 * @param asb
	 * @return
	 */
	public static final AStringBuffer resolveEscape(char[] chars, int mode, AStringBuffer asb)
	{
		// Null input leaves asb empty. For the same input, the four-argument overload writes
		// EMPTY_CHARS into the buffer instead.
		if (chars == null)
		{
			asb.reset();
			return asb;
		}

		boolean escapeFound = false;
		int i = chars.length;
		// The scan runs from the end and stops at the first '&' it meets; only whether one exists
		// matters.
		while (i-- > 0)
		{
			if (chars[i] == HTMLEscapes.SEP_START)
			{
				escapeFound = true;
				break;
			}
		}

		// In MODE_NONE without '&', the chars are copied unchanged, leading whitespace included.
		// Otherwise the worker runs with killFirstSpace set, and in MODE_NORMAL it may write into
		// chars.
		if (mode == HTMLEscapes.MODE_NONE && !escapeFound)
		{
			asb.reset();
			asb.append(chars);
			return asb;
		}
		else
			return resolveEscape(chars, mode, /*killFirstSpace*/true, asb);
	}

	/**
	 * This is the worker for char[] input. It fills buffer, or a new buffer of 200 when buffer is
	 * null, and returns that same buffer. MODE_NONE and MODE_PRE append through the buffer.
	 * MODE_NORMAL writes straight into its backing array and sets the content at the end. In
	 * MODE_NORMAL, chars with a one-char translate entry are written back into the caller's array,
	 * so the caller's data changes.
	 */
	public final static AStringBuffer resolveEscape(char[] chars, int mode, boolean killFirstSpace, AStringBuffer buffer)
	{
		if (mode != MODE_NONE && mode != MODE_NORMAL && mode != MODE_NOWRAP && mode != MODE_PRE)
			mode = MODE_NONE; //default
		if (mode == MODE_NOWRAP)
			mode = MODE_NORMAL;

		AStringBuffer ret = buffer != null ? buffer : new AStringBuffer(200);
		ret.reset();

		// Null and empty input give the single char of EMPTY_CHARS in every mode, MODE_NONE
		// included.
		if (chars == null || chars.length == 0)
		{
			ret.append(EMPTY_CHARS);
			return ret;
		}
		else
		{
			boolean escapeFound = false;
			int i = chars.length;
			while (i-- > 0)
			{
				if (chars[i] == HTMLEscapes.SEP_START)
				{
					escapeFound = true;
					break;
				}
			}

			// In MODE_NONE without '&', the input is copied unchanged, leading whitespace
			// included.
			if (mode == MODE_NONE && !escapeFound)
			{
				ret.append(chars);
				return ret;
			}

			int len = chars.length;
			// getLiveChars gives the array the buffer holds. value is fetched again after
			// ensureCapacity, so later writes go to the array the buffer holds at that point.
			char[] value = ret.getLiveChars();
			// The array grows when it cannot hold the input with every char expanded by translate,
			// and then with 20 chars to spare.
			if (len * translatat.length + 1 > value.length)
			{
				ret.ensureCapacity(len * translatat.length + 20);
				value = ret.getLiveChars();
			}
			// idx is the next write position in value and, at the end, the length of the
			// MODE_NORMAL result. The other modes do not use it.
			int idx = 0;

			int index = 0;
			int stop;
			if (mode == MODE_NONE)
			{
				if (killFirstSpace)
				{
					while (index < len && isWhitespace(chars[index]))
						index++;
					if (index == len)
						ret.append(' ');
				}

				while (index < len)
				{
					//append pina la & sau sfarsit
					for (stop = index; stop < len && chars[stop] != SEP_START; stop++)
						;

					ret.append(chars, index, stop - index);
					index = stop;
					if (index >= len)
						break;

					//acum se afla &
					if (chars[index] == SEP_START)
					{
						stop = index + 1;
						while (stop < len && !isWhitespace(chars[stop]) && chars[stop] != SEP_STOP && chars[stop] != SEP_START)
							stop++;

						// This uses the range overload of parseEscape, so decoding follows the
						// same rules as in the String worker.
						char escape = parseEscape(chars, index + 1, stop);

						if (escape != 0)
						{
							ret.append(escape);
						}
						else
						{
							ret.append(chars, index, stop - index);
							if (stop < len && chars[stop] == SEP_STOP)
								ret.append(SEP_STOP);
						}
						index = stop;
						if (stop < len && chars[stop] == SEP_STOP)
							index++;
					}
				}

				return ret;
			}

			// MODE_NORMAL follows the String worker's rules for spaces, translation and counting,
			// but writes through value[idx++] instead of appending.
			if (mode == MODE_NORMAL)
			{
				int words = 0;
				if (killFirstSpace)
				{
					while (index < len && isWhitespace(chars[index]))
						index++;
					// As in the String worker, input made only of whitespace gets two spaces here.
					if (index == len)
						value[idx++] = ' ';

					if (index > 0)
						value[idx++] = ' ';
				}

				char ch;
				boolean modified;
				while (index < len)
				{
					ch = chars[index];
					modified = false;
					int vr;
					if (ch >= 128)
					{
						vr = translate(ch, translatat);
						if (vr != 0)
						{
							// A four-char replacement is written out in full. Unlike the String
							// worker, a one-char replacement is also stored back into
							// chars[index].
							if (vr != 1)
							{
								for (int kk = 0; kk < vr; kk++)
									value[idx++] = translatat[kk];
							}
							else
							{
								ch = translatat[0];
								chars[index] = ch;
								value[idx++] = ch;
							}

							if (index < len)
							{
								index++;
								modified = true;
							}
						}
					}

					// ch is reloaded so the breakable, whitespace and reference tests look at the
					// char after the replacement.
					if (modified && (index < len))
						ch = chars[index];
					if (index < len && isBreakableChar(ch))
						words++;

					if (index < len && isWhitespace(ch))
					{
						ch = ' ';
						value[idx++] = ch;

						while (index < len)
						{
							ch = chars[index];
							if (isWhitespace(ch))
								index++;
							else
								break;
						}
						words++;
						continue;
					}

					// A name ends at whitespace, ';' or '&', as in the other modes.
					if (index < len && (chars[index] == SEP_START))
					{
						stop = index + 1;
						while (stop < len)
						{
							ch = chars[stop];
							if (isWhitespace(ch) || ch == ';' || ch == '&')
								break;
							else
								stop++;
						}

						char escape = parseEscape(chars, index + 1, stop);

						ch = 0;
						if (escape != 0)
						{
							// Decoded chars of 128 and above are translated here too. Every
							// replacement char is written out, and ch keeps the last one for the
							// breakable test.
							if (escape >= 128)
							{
								vr = translate(escape, translatat);
								if (vr == 0)
								{
									ch = escape;
									value[idx++] = ch;
								}
								else
								{
									ch = translatat[vr - 1];
									if (vr > 1)
									{
										for (int kk = 0; kk < vr; kk++)
											value[idx++] = translatat[kk];
									}
									else
										value[idx++] = ch;
								}
							}
							else
							{
								ch = escape;
								vr = 0;
								value[idx++] = ch;
							}
							if (isBreakableChar(ch))
								words++;
						}
						else
						{
							// An unrecognised reference is copied as written, followed by its ';'
							// when it had one.
							System.arraycopy(chars, index, value, idx, stop - index);
							idx += stop - index;
							if (stop < len && chars[stop] == SEP_STOP)
								value[idx++] = SEP_STOP;
						}

						index = stop;
						if (stop < len && chars[stop] == SEP_STOP)
							index++;
						continue;
					}

					//read whole word; convert possible special chars
					stop = index;
					boolean toChange = false;
					while (stop < len)
					{
						ch = chars[stop];
						if (isWhitespace(ch) || (ch == SEP_START))
							break;

						if (ch >= 128)
							vr = translate(ch, translatat);
						else
							vr = 0;

						// A four-char replacement flushes the text before it and restarts the run
						// after it. A one-char replacement is written into chars[stop] and copied
						// later with the rest of the run.
						if (vr != 0)
						{
							if (vr != 1)
							{
								System.arraycopy(chars, index, value, idx, stop - index);
								idx += stop - index;
								for (int kk = 0; kk < vr; kk++)
									value[idx++] = translatat[kk];
								index = stop + 1;
							}
							else
							{
								ch = translatat[0];
								chars[stop] = ch;
							}
						}

						if (isBreakableChar(ch))
							words++;
						stop++;
					}
					// This copies the rest of the run, including any chars replaced in place.
					System.arraycopy(chars, index, value, idx, stop - index);
					idx += stop - index;
					index = stop;
				}

				// As in the String worker, the count gets one more and is stored as one char, with
				// the same wrap above 65535.
				words++;
				// The backing array gets room for one more char before the count is written, and
				// is then fetched again.
				if (value.length <= ret.length())
				{
					ret.ensureCapacity(ret.length() + 1);
					value = ret.getLiveChars();
				}
				value[idx++] = (char) words;
				// The result is the first idx chars of value, ending with the count char, set into
				// the buffer through appendO after reset.
				ret.reset();
				ret.appendO(value, 0, idx);
				return ret;
			}

			// MODE_PRE matches the String worker: the same line-end, tab and reference handling,
			// no translate, and a trailer of line count plus five. It does not write into chars.
			if (mode == MODE_PRE)
			{
				int words = 0;
				while (index < len)
				{
					// LF, CR, and the pairs CR LF and LF CR each give one '\n' and add a line. A
					// tab gives five spaces, and other chars up to ' ' are copied as they are.
					if (isWhitespace(chars[index]))
					{
						switch (chars[index])
						{
							case 10:
								if (index + 1 < len && chars[index + 1] == 13)
									index += 1;
								words++;
								ret.append('\n');
								break;

							case 9:
								ret.append("     ");
								break;

							case 13:
								if (index + 1 < len && chars[index + 1] == 10)
									index += 1;
								words++;
								ret.append('\n');
								break;

							default:
								ret.append(chars[index]);
								break;
						}
						index++;
						continue;
					}

					if (chars[index] == SEP_START)
					{
						stop = index + 1;
						while (stop < len)
							if (isWhitespace(chars[stop]) || chars[stop] == ';' || chars[stop] == '&')
								break;
							else
								stop++;

						char escape = parseEscape(chars, index + 1, stop);
						if (escape != 0)
						{
							ret.append(escape);
						}
						else
						{
							ret.append(chars, index, stop - index);
							if (stop < len && chars[stop] == SEP_STOP)
								ret.append(SEP_STOP);
						}

						index = stop;
						if (stop < len && chars[stop] == SEP_STOP)
							index++;
						continue;
					}

					stop = index;
					while (stop < len)
						if (isWhitespace(chars[stop]) || chars[stop] == SEP_START)
							break;
						else
							stop++;
					ret.append(chars, index, stop - index);
					index = stop;
				}
				// A count of line ends plus five, stored as one char after the text.
				words += 5;
				ret.append((char) words);
				return ret;
			}
			return ret;
		}
	}
}
