package ro.mc.htmlparsers.html;

import java.util.Hashtable;

import ro.mc.util.AStringBuffer;

/**
 * The lexical analyser of the HTML parser: turns the character stream into the tokens of
 * HTMLParserConstants. Text is PCDATA; a run of white space alone is kept as the special token of
 * the next token (the parser inserts it again inside PRE) and sets rupt. After "&lt;" or "&lt;/" the tag
 * name comes as its tag kind (A..XMP), or as A_NAME when it is not known; the attributes follow
 * as A_NAME, A_EQ and CDATA (the value without its quotes) up to TAGC. Other characters in a tag
 * come as NOATT; a "&lt;" there also ends the tag, so the parser gives it back. The contents of
 * SCRIPT, STYLE and XMP elements are read in their own states.
 */
public class HTMLParserTokenManager implements HTMLParserConstants {

    /**
     * Tag name in upper case mapped to its kind; tagName looks names up upper-cased.
     */
    private static final Hashtable tagKinds = new Hashtable(128);

    static {
        for (int kind = A; kind <= XMP; kind++) {
            String image = tokenImage[kind];
            // Drops the first and last character of each token image; the key is the text between
            // them.
            tagKinds.put(image.substring(1, image.length() - 1), new Integer(kind));
        }
    }

    public ASCII_CharStream input_stream;

    /** inside a PRE element: the parser keeps the white space of special tokens */
    public boolean pretag;

    /** white space was found before the current token */
    public boolean rupt;

    /** inside an HTML comment within a script */
    public boolean inComment;

    /** the last start tag read was SCRIPT, whose contents follow */
    public boolean scripttag;

    /** the last start tag read was STYLE, whose contents follow */
    public boolean styletag;

    private boolean xmptag;
    private boolean endTag;
    private int curLexState = DEFAULT;

    // start of the last END_SCRIPT token; read there again, it gives END_SCRIPT again
    private int endScriptPosition = -1;

    private final StringBuffer text = new StringBuffer();

    public HTMLParserTokenManager(ASCII_CharStream stream) {
        input_stream = stream;
    }

    public void SwitchTo(int lexState) {
        curLexState = lexState;
    }

    /**
     * Loops until a real token: a null result (a skipped processing instruction, a missing
     * attribute value) means read again. White-space runs of kind -1 are gathered into one special
     * token.
     */
    public Token getNextToken() {
        Token special = null;
        while (true) {
            Token t;
            switch (curLexState) {
                case TAG:
                    t = tagName();
                    break;
                case ATTLIST:
                    t = attribute();
                    break;
                case ATTRVAL:
                    t = attributeValue();
                    break;
                case EXTRAINFO:
                    t = declaration();
                    break;
                case COMM:
                    t = comment();
                    break;
                case SCRIPTTEXT:
                    t = scriptText();
                    break;
                case STYLETEXT:
                    t = styleText();
                    break;
                case XMPTEXT:
                    t = xmpText();
                    break;
                default:
                    t = content();
                    break;
            }
            if (t == null)
                continue;
            if (t.kind == -1) {
                // white space alone: kept for the next token
                t.kind = PCDATA;
                if (special == null)
                    special = t;
                else
                    special.image.append(t.image);
                // rupt is only set here, never cleared by this class.
                rupt = true;
                continue;
            }
            t.specialToken = special;
            return t;
        }
    }

    // ----------------------------------------------------------------- states

    private Token content() {
        int start = input_stream.getPosition();
        // After the parser gives back an END_SCRIPT, the same input is read again in DEFAULT.
        // Matching its start position yields END_SCRIPT again instead of an end tag. The position
        // is cleared so this happens once.
        if (start == endScriptPosition && startsWith("</", false)) {
            // the parser gave back the end of a script
            endScriptPosition = -1;
            skipTo('>');
            return token(END_SCRIPT, "</script>");
        }
        int c = read();
        if (c == -1)
            return token(EOF, "");
        if (c == '<') {
            int d = read();
            if (d == '/') {
                int e = read();
                // The letter after "</" stays in the input for tagName. If no letter follows, "/"
                // goes back too, and "<" starts plain text.
                unread(e);
                if (isLetter(e)) {
                    endTag = true;
                    curLexState = TAG;
                    return token(ETAGO, "</");
                }
                unread(d);
            } else if (isLetter(d)) {
                unread(d);
                endTag = false;
                curLexState = TAG;
                return token(STAGO, "<");
            } else if (d == '!') {
                curLexState = EXTRAINFO;
                return token(5, "<!");
            } else if (d == '?') {
                // processing instruction, such as an XML declaration: skipped
                skipTo('>');
                // null makes getNextToken read again after the skipped instruction.
                return null;
            } else {
                unread(d);
            }
        }
        // text up to the next markup
        text.setLength(0);
        text.append((char) c);
        boolean blank = Character.isWhitespace((char) c);
        while ((c = read()) != -1) {
            if (c == '<') {
                int d = read();
                unread(d);
                // Only "<" followed by '/', '!', '?' or a letter ends the text; both characters
                // are given back. Otherwise "<" is text, as in "a < b".
                if (d == '/' || d == '!' || d == '?' || isLetter(d)) {
                    unread(c);
                    break;
                }
            }
            text.append((char) c);
            if (blank && !Character.isWhitespace((char) c))
                blank = false;
        }
        Token t = token(PCDATA, text.toString());
        if (blank)
            t.kind = -1;
        return t;
    }

    private Token tagName() {
        text.setLength(0);
        int c;
        while ((c = read()) != -1 && isNameChar(c))
            text.append((char) c);
        // The first character that is not a name character is left for ATTLIST. unread ignores -1,
        // so end of input is not backed up.
        unread(c);
        String name = text.toString();
        Integer kind = (Integer) tagKinds.get(name.toUpperCase());
        int k = kind != null ? kind.intValue() : A_NAME;
        // Only start tags set the content flags, so an end tag cannot switch into script, style or
        // XMP text.
        if (!endTag) {
            scripttag = k == SCRIPT;
            styletag = k == STYLE;
            xmptag = k == XMP;
            if (k == PRE)
                pretag = true;
        }
        curLexState = ATTLIST;
        return token(k, name);
    }

    private Token attribute() {
        int c = skipSpaces();
        if (c == -1)
            return token(EOF, "");
        if (c == '>') {
            // The next state depends on the flags of the last start tag. scripttag and styletag
            // clear when their end is read; xmptag clears on any ">".
            if (endTag)
                curLexState = DEFAULT;
            else if (scripttag)
                curLexState = SCRIPTTEXT;
            else if (styletag)
                curLexState = STYLETEXT;
            else if (xmptag)
                curLexState = XMPTEXT;
            else
                curLexState = DEFAULT;
            xmptag = false;
            return token(TAGC, ">");
        }
        if (c == '<') {
            // a new tag starts before this one was closed
            curLexState = DEFAULT;
            int d = read();
            if (d == '/')
                return token(NOATT, "</");
            unread(d);
            return token(NOATT, "<");
        }
        if (c == '=') {
            curLexState = ATTRVAL;
            return token(A_EQ, "=");
        }
        if (c == '"' || c == '\'' || c == '/') {
            return token(NOATT, String.valueOf((char) c));
        }
        text.setLength(0);
        text.append((char) c);
        while ((c = read()) != -1 && !Character.isWhitespace((char) c)
                && c != '=' && c != '>' && c != '<' && c != '"' && c != '\'' && c != '/')
            text.append((char) c);
        unread(c);
        return token(A_NAME, text.toString());
    }

    private Token attributeValue() {
        int c = skipSpaces();
        // Set first so every path below, the missing value too, goes on with the attributes.
        curLexState = ATTLIST;
        if (c == -1)
            return token(EOF, "");
        text.setLength(0);
        if (c == '"' || c == '\'') {
            int quote = c;
            // A quoted value may hold white space and ">"; an unclosed quote runs to the end of
            // the input.
            while ((c = read()) != -1 && c != quote)
                text.append((char) c);
            return token(CDATA, text.toString());
        }
        if (c == '>') {
            // no value before the end of the tag
            unread(c);
            return null;
        }
        text.append((char) c);
        while ((c = read()) != -1 && !Character.isWhitespace((char) c) && c != '>')
            text.append((char) c);
        unread(c);
        return token(CDATA, text.toString());
    }

    // after "<!": a comment, or a declaration such as DOCTYPE read up to its ">"
    private Token declaration() {
        if (startsWith("--", false)) {
            read();
            read();
            curLexState = COMM;
            return token(TOCOMM, "--");
        }
        text.setLength(0);
        int c;
        while ((c = read()) != -1) {
            text.append((char) c);
            if (c == '>')
                break;
        }
        curLexState = DEFAULT;
        return token(NOTAG, text.toString());
    }

    // the body of a comment, up to and with its "-->"
    private Token comment() {
        text.setLength(0);
        int c;
        while ((c = read()) != -1) {
            text.append((char) c);
            int len = text.length();
            // Stops after "-->". For "<!---->" the "--" after "<!" was TOCOMM, so the body is
            // "-->" with length 3.
            if (c == '>' && len >= 3 && text.charAt(len - 2) == '-' && text.charAt(len - 3) == '-')
                break;
        }
        curLexState = DEFAULT;
        return token(COMMEND, text.toString());
    }

    private Token scriptText() {
        int start = input_stream.getPosition();
        // Case-insensitive match. Inside an HTML comment the token is still END_SCRIPT, but the
        // state stays SCRIPTTEXT.
        if (startsWith("</script", true)) {
            skipTo('>');
            if (!inComment) {
                scripttag = false;
                curLexState = DEFAULT;
                // Remembered so content() recognizes this end again after a backup.
                endScriptPosition = start;
            }
            return token(END_SCRIPT, "</script>");
        }
        if (startsWith("<!--", false)) {
            skip(4);
            inComment = true;
            return token(BEGIN_COMM, "<!--");
        }
        if (startsWith("-->", false)) {
            skip(3);
            inComment = false;
            return token(END_COMM, "-->");
        }
        text.setLength(0);
        int c;
        while ((c = read()) != -1) {
            text.append((char) c);
            int d = read();
            unread(d);
            // Each chunk stops before a '<' or '-', so "</script", "<!--" and "-->" are tested at
            // each of them. "a-b" gives "a", then a chunk starting with "-b".
            if (d == '<' || d == '-')
                break;
        }
        // Empty only at end of input.
        if (text.length() == 0)
            return token(EOF, "");
        return token(ALTCEVA, text.toString());
    }

    private Token styleText() {
        if (startsWith("</style", true)) {
            skipTo('>');
            styletag = false;
            curLexState = DEFAULT;
            return token(STYLEEND, "</style>");
        }
        text.setLength(0);
        int c;
        // The end tag is tested before each read, so "</style" stays for the next call.
        while (!startsWith("</style", true) && (c = read()) != -1)
            text.append((char) c);
        // "</style" was not next at entry, so empty text means end of input.
        if (text.length() == 0) {
            // end of input inside the style: closed here
            styletag = false;
            curLexState = DEFAULT;
            return token(STYLEEND, "");
        }
        return token(STYSTR, text.toString());
    }

    // the contents of XMP up to and with its "</xmp"; the ">" follows as TAGC
    private Token xmpText() {
        text.setLength(0);
        int c;
        while (!startsWith("</xmp", true) && (c = read()) != -1)
            text.append((char) c);
        // The five characters "</xmp" go into the text, and the ">" stays to be read as TAGC. At
        // end of input "</" is appended instead.
        if (startsWith("</xmp", true)) {
            for (int i = 0; i < 5; i++)
                text.append((char) read());
        } else {
            text.append("</");
        }
        // endTag makes the coming TAGC switch back to DEFAULT.
        endTag = true;
        curLexState = ATTLIST;
        return token(XTEXT, text.toString());
    }

    // ----------------------------------------------------------------- helpers

    private static Token token(int kind, String image) {
        Token t = new Token();
        t.kind = kind;
        t.image = new AStringBuffer(image);
        return t;
    }

    private int read() {
        return input_stream.readChar();
    }

    private void unread(int c) {
        // -1 consumed nothing, so there is nothing to back up.
        if (c != -1)
            input_stream.backup(1);
    }

    private void skip(int count) {
        for (int i = 0; i < count; i++)
            read();
    }

    private void skipTo(int end) {
        int c;
        while ((c = read()) != -1 && c != end)
            ;
    }

    private int skipSpaces() {
        int c;
        while ((c = read()) != -1 && Character.isWhitespace((char) c))
            ;
        return c;
    }

    // whether the input goes on with s; nothing is consumed
    private boolean startsWith(String s, boolean ignoreCase) {
        int len = s.length();
        int read = 0;
        boolean match = true;
        for (; read < len; ) {
            int c = read();
            if (c == -1) {
                match = false;
                break;
            }
            read++;
            char a = (char) c, b = s.charAt(read - 1);
            if (a != b && !(ignoreCase && Character.toLowerCase(a) == Character.toLowerCase(b))) {
                match = false;
                break;
            }
        }
        // Backs up exactly the characters read, the mismatching one included, so the input is
        // unchanged.
        input_stream.backup(read);
        return match;
    }

    private static boolean isLetter(int c) {
        // Excludes -1, which cast to char would be tested as a real character.
        return c != -1 && Character.isLetter((char) c);
    }

    private static boolean isNameChar(int c) {
        return Character.isLetterOrDigit((char) c) || c == '-' || c == '_' || c == ':' || c == '.';
    }
}
