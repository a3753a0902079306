/*
 * Scans CSS text by hand instead of through a grammar. The constructor or ReInit reads the whole
 * stream into text with comments removed, and stylesheet then walks it with the shared cursor pos,
 * passing through parseRules, atRule and rule down to selector, simpleSelector and declaration.
 * setCSS2Collection has to come before parsing, because without a collection rules and imports are
 * silently dropped. declarationBlock ignores pos and reads all of text as one declaration list.
 */
package ro.mc.css;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

/**
 * Parses CSS2 style sheets and declaration blocks into the rules of a CSS2Collection: each rule
 * set becomes a CSS2ParseElement whose selectors (CSS2Selector of CSS2SimpleSelector) and
 * declarations (CSS2Declaration) are handed to the collection; @import adds an import to load,
 * @media limits the rules inside to its media, and @page, @font-face and unknown at-rules are
 * skipped. Comments and the HTML comment marks are ignored.
 */
public class CSSParser {

	/**
	 * Whole input after stripComments; every index in the class points into it.
	 */
	private String text;
	/**
	 * Cursor that parseRules, atRule and skipSpace move forward and never back.
	 */
	private int pos;
	private CSS2Collection collection;
	/**
	 * ReInit clears it, so setBaseMedia has to be called after each ReInit.
	 */
	private String baseMedia;

	public CSSParser(InputStream stream) {
		ReInit(stream);
	}

	/**
	 * Starts over on a new input.
	 */
	public void ReInit(InputStream stream) {
		StringBuffer buf = new StringBuffer();
		try {
			// Uses the platform default charset.
			Reader reader = new InputStreamReader(stream);
			char[] chunk = new char[4096];
			int n;
			// An IOException ends reading quietly, and whatever was read before it is still
			// parsed.
			while ((n = reader.read(chunk)) > 0)
				buf.append(chunk, 0, n);
		} catch (IOException ex) {
		}
		text = stripComments(buf.toString());
		pos = 0;
		baseMedia = null;
	}

	public void setCSS2Collection(CSS2Collection collection) {
		this.collection = collection;
	}

	/**
	 * Media every rule of the next style sheet is limited to (from the LINK or STYLE element).
	 */
	public void setBaseMedia(String media) {
		baseMedia = media;
	}

	/**
	 * Parses a whole style sheet, adding its rules to the collection.
	 */
	public void stylesheet() {
		// Top level is not nested, so a stray "}" is skipped instead of ending the parse.
		parseRules(baseMedia, false);
	}

	/**
	 * Parses the declarations of a style attribute.
	 * @return an element holding the declarations, with no selector
	 */
	public CSS2ParseElement declarationBlock() {
		// For a style attribute such as "color: red; margin: 0", every declaration lands on this
		// one element.
		CSS2ParseElement element = CSS2ParseElement.newCSS2ParseElement(collection);
		parseDeclarations(element, text);
		return element;
	}

	// rules up to the end of the input, or up to "}" inside @media
	private void parseRules(String media, boolean nested) {
		while (true) {
			skipSpace();
			if (pos >= text.length())
				return;
			char c = text.charAt(pos);
			// Inside @media this "}" closes the block and returns to the caller; at top level it
			// is simply consumed.
			if (c == '}') {
				pos++;
				if (nested)
					return;
				continue;
			}
			if (c == '@') {
				atRule(media);
				continue;
			}
			// Selector text runs to the next "{"; if no "{" is left, the rest of the input is not
			// parsed.
			int open = text.indexOf('{', pos);
			if (open < 0)
				return;
			String selectors = text.substring(pos, open).trim();
			// When no matching "}" exists, findClose returns text.length(), so the block runs to
			// the end of the input.
			int close = findClose(open);
			String block = text.substring(open + 1, close);
			pos = Math.min(close + 1, text.length());
			rule(selectors, block, media);
		}
	}

	private void atRule(String media) {
		int start = pos;
		pos++;
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || text.charAt(pos) == '-'))
			pos++;
		// Lowercased, so "@MEDIA" is handled like "@media".
		String keyword = text.substring(start + 1, pos).toLowerCase();
		int semi = text.indexOf(';', pos);
		int open = text.indexOf('{', pos);
		// @import and @charset always end at ";", and so does any other at-rule whose ";" comes
		// before its "{" or that has no "{". For "@import url(a.css) screen;" the statement ends
		// at that ";".
		if ("import".equals(keyword) || "charset".equals(keyword) || open < 0 || (semi >= 0 && semi < open)) {
			int end = semi < 0 ? text.length() : semi;
			if ("import".equals(keyword)) {
				// Only the first token is used, so a media list after the URL is ignored.
				String[] tokens = CSSUtil.splitValue(text.substring(pos, end).trim());
				if (tokens.length > 0 && collection != null) {
					String url = tokens[0];
					// "url(a.css)" becomes "a.css"; any other first token goes in as splitValue
					// returns it.
					if (url.toLowerCase().startsWith("url(") && url.endsWith(")"))
						url = url.substring(4, url.length() - 1).trim();
					collection.addNewImport(url);
				}
			}
			pos = Math.min(end + 1, text.length());
			return;
		}
		if ("media".equals(keyword)) {
			// Text between the keyword and "{", such as "print, screen", becomes the media of
			// every rule inside.
			String list = text.substring(pos, open).trim();
			pos = open + 1;
			// The inner list replaces the outer media; parseRules returns once the closing "}" has
			// been consumed.
			parseRules(list, true);
			return;
		}
		// @page, @font-face and unknown blocks
		pos = Math.min(findClose(open) + 1, text.length());
	}

	private void rule(String selectorText, String block, String media) {
		// Rules with no selector, such as "{color:red}", are dropped.
		if (collection == null || selectorText.length() == 0)
			return;
		CSS2ParseElement element = CSS2ParseElement.newCSS2ParseElement(collection);
		CSS2Selector first = null, last = null;
		String[] group = selectorText.split(",");
		for (int i = 0; i < group.length; i++) {
			CSS2Selector sel = selector(element, group[i].trim());
			if (sel == null)
				return; // an invalid selector drops the whole rule
			// Selectors of a group such as "h1, h2" are chained through nextSelector, and first
			// stays the head.
			if (first == null)
				first = sel;
			else
				last.nextSelector = sel;
			last = sel;
		}
		element.setSelector(first);
		// A null or blank media leaves the element unrestricted.
		if (media != null && media.trim().length() > 0)
			element.setMedia(media);
		parseDeclarations(element, block);
		collection.addElement(element);
	}

	// one selector: simple selectors joined by " ", ">" or "+"
	private CSS2Selector selector(CSS2ParseElement element, String text) {
		if (text.length() == 0)
			return null;
		CSS2Selector sel = CSS2Selector.newCSS2Selector(element, collection);
		int i = 0, n = text.length();
		while (i < n) {
			int start = i;
			// Bracket depth keeps spaces, ">" and "+" inside [..] from splitting the simple
			// selector, as in [title="a b"].
			int bracket = 0;
			while (i < n) {
				char c = text.charAt(i);
				if (c == '[')
					bracket++;
				else if (c == ']')
					bracket--;
				else if (bracket == 0 && (Character.isWhitespace(c) || c == '>' || c == '+'))
					break;
				i++;
			}
			CSS2SimpleSelector simple = simpleSelector(text.substring(start, i));
			if (simple == null)
				return null;
			String combinator = "";
			// A run of whitespace becomes a single " ", while ">" or "+" wins over the spaces
			// around it: "div > p" gives ">", and "div p" gives " ".
			while (i < n && (Character.isWhitespace(text.charAt(i)) || text.charAt(i) == '>' || text.charAt(i) == '+')) {
				char c = text.charAt(i++);
				if (c == '>' || c == '+')
					combinator = String.valueOf(c);
				else if (combinator.length() == 0)
					combinator = " ";
			}
			sel.addSelector(simple);
			// Every simple selector gets a combinator paired with it, and the last one gets "".
			sel.addCombinator(i < n ? combinator : "");
		}
		return sel;
	}

	// a tag name (or "*") followed by .class, #id, :pseudo and [attribute] parts
	private CSS2SimpleSelector simpleSelector(String text) {
		int i = 0, n = text.length();
		// "*" is the universal tag; otherwise the tag is the leading run of name characters, which
		// may be empty.
		if (n > 0 && text.charAt(0) == '*')
			i++;
		else
			while (i < n && isNameChar(text.charAt(i)))
				i++;
		String tag = text.substring(0, i);
		CSS2SimpleSelector simple = tag.length() > 0
				? CSS2SimpleSelector.newCSS2SimpleSelector(collection, tag)
				: CSS2SimpleSelector.newCSS2SimpleSelector(collection);
		while (i < n) {
			char c = text.charAt(i);
			if (c == '.' || c == '#' || c == ':') {
				int start = ++i;
				while (i < n && isNameChar(text.charAt(i)))
					i++;
				// A bare ".", "#" or ":" with no name after it, as in "a.", makes the whole
				// selector invalid.
				if (i == start)
					return null;
				// Codes 1 for class, 2 for id and 3 for pseudo; "a.link:hover" gives tag a, (1,
				// "link") and (3, "hover").
				simple.addData(null, c == '.' ? 1 : c == '#' ? 2 : 3, text.substring(start, i));
				// The argument of a functional pseudo such as ":lang(en)" is skipped, and only its
				// name is kept.
				if (c == ':' && i < n && text.charAt(i) == '(') {
					int end = text.indexOf(')', i);
					i = end < 0 ? n : end + 1;
				}
			} else if (c == '[') {
				int end = text.indexOf(']', i);
				if (end < 0)
					return null;
				attribute(simple, text.substring(i + 1, end).trim());
				i = end + 1;
			} else {
				// Any other character invalidates the simple selector, and with it the whole rule.
				return null;
			}
		}
		return simple;
	}

	// [name], [name=value], [name~=value], [name|=value]
	private void attribute(CSS2SimpleSelector simple, String text) {
		int eq = text.indexOf('=');
		if (eq < 0) {
			// Code 0 means presence only, with the name and no value.
			simple.addData(text, 0, null);
			return;
		}
		// Plain "=" uses 5, "~=" uses 6 and "|=" uses 4; nameEnd moves back one to drop the
		// operator character from the name.
		int id = 5;
		int nameEnd = eq;
		if (eq > 0 && text.charAt(eq - 1) == '~') {
			id = 6;
			nameEnd--;
		} else if (eq > 0 && text.charAt(eq - 1) == '|') {
			id = 4;
			nameEnd--;
		}
		// [lang|="en"] adds name "lang", code 4 and value "en" with its quotes removed.
		simple.addData(text.substring(0, nameEnd).trim(), id, CSSUtil.unQuote(text.substring(eq + 1).trim()));
	}

	// "name: value [!important]; ..."
	private void parseDeclarations(CSS2ParseElement element, String block) {
		int i = 0, n = block.length();
		while (i < n) {
			int end = i;
			// Quotes and parentheses are tracked so a ";" inside "..." or url(...) does not end
			// the declaration.
			char quote = 0;
			int paren = 0;
			while (end < n) {
				char c = block.charAt(end);
				if (quote != 0) {
					if (c == quote)
						quote = 0;
				} else if (c == '"' || c == '\'') {
					quote = c;
				} else if (c == '(') {
					paren++;
				} else if (c == ')') {
					paren--;
				} else if (c == ';' && paren <= 0) {
					break;
				}
				end++;
			}
			declaration(element, block.substring(i, end));
			// Skips the ";"; the empty pieces left by ";;" have no colon, so declaration drops
			// them.
			i = end + 1;
		}
	}

	private void declaration(CSS2ParseElement element, String text) {
		int colon = text.indexOf(':');
		// Text with no colon, or with nothing before it, is not a declaration.
		if (colon <= 0)
			return;
		String property = text.substring(0, colon).trim();
		String value = text.substring(colon + 1).trim();
		boolean important = false;
		int bang = value.lastIndexOf('!');
		// "red ! IMPORTANT" yields value "red" with important set, because the check trims and
		// ignores case.
		if (bang >= 0 && value.substring(bang + 1).trim().equalsIgnoreCase("important")) {
			important = true;
			value = value.substring(0, bang).trim();
		}
		if (property.length() == 0 || value.length() == 0)
			return;
		CSS2Declaration decl = CSS2Declaration.newCSS2Declaration(collection);
		// Only the property is lowercased; values keep their case.
		decl.setProperty(property.toLowerCase());
		String[] tokens = CSSUtil.splitValue(value);
		for (int i = 0; i < tokens.length; i++)
			decl.addValue(tokens[i]);
		decl.setPriority(important);
		element.addDeclaration(decl);
	}

	private int findClose(int open) {
		// Counting starts at the "{" itself, so depth is 1 after the first character.
		int depth = 0;
		char quote = 0;
		for (int i = open; i < text.length(); i++) {
			char c = text.charAt(i);
			if (quote != 0) {
				if (c == quote)
					quote = 0;
			} else if (c == '"' || c == '\'') {
				quote = c;
			} else if (c == '{') {
				depth++;
			} else if (c == '}') {
				if (--depth == 0)
					return i;
			}
		}
		// An unbalanced block reaches the end of the text.
		return text.length();
	}

	private void skipSpace() {
		while (pos < text.length() && Character.isWhitespace(text.charAt(pos)))
			pos++;
	}

	private static boolean isNameChar(char c) {
		// Any character above 127 counts, so non-ASCII names are read whole.
		return Character.isLetterOrDigit(c) || c == '-' || c == '_' || c > 127;
	}

	// drops /* comments */ and the "<!--" and "-->" marks
	private static String stripComments(String s) {
		StringBuffer out = new StringBuffer(s.length());
		int i = 0, n = s.length();
		while (i < n) {
			if (s.startsWith("/*", i)) {
				// An unclosed comment removes everything to the end of the input.
				int end = s.indexOf("*/", i + 2);
				i = end < 0 ? n : end + 2;
				out.append(' ');
			} else if (s.startsWith("<!--", i)) {
				// The markers are removed without any space left in their place.
				i += 4;
			} else if (s.startsWith("-->", i)) {
				i += 3;
			} else {
				out.append(s.charAt(i++));
			}
		}
		return out.toString();
	}
}
