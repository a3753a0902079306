package ro.mc.dom;

import com.cyremex.dom.CDATASection;
import com.cyremex.dom.CharacterData;
import com.cyremex.dom.Comment;
import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;
import com.cyremex.dom.Text;
import lombok.SneakyThrows;

/**
 * Used to store all text data from a DOM document
 * node: text, comment and CDATA section nodes.
 */
public class CDOMText
    extends ADOMNode
    implements CDATASection, Text, Comment, CharacterData {

    /**
     * Static attribute which will return when bad
     * user operates over content pointers.
     */
    public static final char INVALID_CHAR = '\u0000';

    /**
     * Nodename static attribute for CDATASection node.
     */
    private static final String NAME_CDATA = "#cdata-section";

    /**
     * Nodename static attribute for Comment node.
     */
    private static final String NAME_COMMENT = "#comment";

    /**
     * Nodename stat attribute for Text node.
     */
    private static final String NAME_TEXT = "#text";

    /**
     * Pre-formatted
     */
    protected boolean isPre;
    /**
     * Node type.
     */
    protected short type;
    /** Stored char data. */
    protected char[] dataChars;
    /** Storage length. */
    protected int dataLength;
    /**
     * Value changes counter.
     */
    protected int valueChanges;

    public CDOMText(CDOMDocument doc, short type) {
        this(doc, type, (char[]) null, 0, 0);
    }

    public CDOMText(CDOMDocument doc, short type, String data) {
        super(doc);
        initialize(doc, type, data);
    }

    public CDOMText(CDOMDocument doc, short type, char[] data) {
        this(doc, type, data, 0, data.length);
    }

    public CDOMText(
        CDOMDocument doc,
        short type,
        char[] data,
        int start,
        int length) {
        super(doc);
        initialize(doc, type, data, start, length);
    }

    //--- Overload of ADOMNode implementation methods ----------

    public final String getNodeName() {
        return this.type == Node.CDATA_SECTION_NODE
            ? NAME_CDATA
            : this.type == Node.COMMENT_NODE ? NAME_COMMENT : NAME_TEXT;
    }

    public final String getNodeValue() {
        return getData();
    }

    public final void setNodeValue(String nodeValue) {
        setData(nodeValue);
    }

    public final short getNodeType() {
        return this.type;
    }

    public final int getValueChanges() {
        return this.valueChanges;
    }

    /**
     * Uses a generic method for notifying appropriate visitor
     * which type of node this is.
     * @param visitor who describes the behavior for this type of node
     */
    public final void visit(IDOMVisitor visitor) {
        if (this.type == Node.TEXT_NODE) {
            visitor.visitText(this);
        }
        else if (this.type == Node.COMMENT_NODE) {
            visitor.visitComment(this);
        }
        else {
            visitor.visitCDATA(this);
        }
    }

    public final void destroy() {
        this.dataLength = 0;
        this.dataChars = null;
        super.destroy();
    }

    @SneakyThrows
    public Node copyNode(boolean deep) {
        CDOMText clone = (CDOMText) super.copyNode(deep);
        if (this.dataChars != null) {
            clone.dataChars = this.dataChars.clone();
        }
        return clone;
    }

    public final String toString() {
        return toString(false);
    }

    public final String toHTMLString() {
        return toString(true);
    }

    //--- Implementation of CharacterData interface

    /**
     * Retrieves the current content data from the
     * node.
     *
     * @return all character data
     */
    public final String getData() {
        return this.dataChars == null
            ? ""
            : new String(this.dataChars, 0, this.dataLength);
    }

    public final void setData(String data) {
        if (data == null) {
            this.dataChars = DOMUtil.EMPTY_CHARS;
            this.dataLength = 0;
        }
        else {
            this.dataChars = data.toCharArray();
            this.dataLength = data.length();
        }

        ADOMNode.notifyValueChanged(
            this,
            6,
            0,
            this.dataLength);
    }

    public final int getLength() {
        return this.dataLength;
    }

    public final String substringData(int offset, int count)
        throws DOMException {
        if ((offset < 0) || (offset >= this.dataLength)) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid offset : " + offset);
        }

        if (count < 0) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid count : " + count);
        }
        // the substring ends at the end of the data at most
        if (count > this.dataLength - offset) {
            count = this.dataLength - offset;
        }
        return new String(this.dataChars, offset, count);
    }

    public final void appendData(String arg) throws DOMException {
        if ((arg == null) || arg.length() == 0) {
            return;
        }

        int argLength = arg.length();

        // Buffer allocated with first data.
        if (this.dataChars == null) {
            this.dataChars = new char[this.dataLength + argLength];
        }
        else {
            ensureCapacity(this.dataLength + argLength);
        }

        arg.getChars(0, argLength, this.dataChars, this.dataLength);
        this.dataLength += argLength;
        ADOMNode.notifyValueChanged(
            this,
            4,
            this.dataLength - argLength,
            argLength);
    }

    public final void insertData(int offset, String arg) throws DOMException {
        if ((arg == null) || (arg.length() == 0)) {
            return;
        }

        if (offset < 0 || offset > this.dataLength) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid offset : " + offset);
        }

        int argLength = arg.length();
        if (this.dataChars == null) {
            this.dataChars = new char[this.dataLength + argLength];
        }
        else {
            ensureCapacity(this.dataLength + argLength);
        }

        if (offset != this.dataLength) {
            System.arraycopy(
                this.dataChars,
                offset,
                this.dataChars,
                (offset + argLength),
                this.dataLength - offset);
        }
        arg.getChars(0, argLength, this.dataChars, offset);
        this.dataLength += argLength;
        ADOMNode.notifyValueChanged(this, 4, offset, argLength);
    }

    public final void deleteData(int offset, int count) throws DOMException {
        if (count == 0) {
            return;
        }

        if (offset < 0 || offset > this.dataLength) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid offset : " + offset);
        }
        if (count < 0) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid number of chars :" + count);
        }

        if (offset + count < this.dataLength) {
            System.arraycopy(
                this.dataChars,
                offset + count,
                this.dataChars,
                offset,
                this.dataLength - offset - count);
        }
        else {
            count = this.dataLength - offset;
        }

        this.dataLength -= count;
        ADOMNode.notifyValueChanged(this, 5, offset, count);
    }

    public final void replaceData(int offset, int count, String arg)
        throws DOMException {
        if (arg == null) {
            arg = "";
        }

        if (offset < 0 || offset > this.dataLength) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid offset : " + offset);
        }
        if (count < 0) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid number of chars :" + count);
        }

        if (count + offset > this.dataLength) {
            count = this.dataLength - offset;
        }
        int argLength = arg.length();
        if (argLength == 0) {
            deleteData(offset, count);
            return;
        }
        ensureCapacity(this.dataLength + argLength - count);
        if (offset + count != this.dataLength) {
            System.arraycopy(
                this.dataChars,
                (offset + count),
                this.dataChars,
                offset + argLength,
                this.dataLength - offset - count);
        }

        arg.getChars(0, argLength, this.dataChars, offset);
        this.dataLength += argLength - count;
        ADOMNode.notifyValueChanged(this, 6, offset, count);
    }

    //--- Implementation of Text interface

    public final Text splitText(int offset) throws DOMException {
        CDOMText newText;
        if ((this.parent == null) || (offset == this.dataLength)) {
            return null;
        }

        if (offset < 0 || offset > this.dataLength) {
            DOMUtil.throwDOMException(DOMException.INDEX_SIZE_ERR,
                "Invalid offset : " + offset);
        }
        int count = this.dataLength - offset;
        ADOMNode.notifyValueChanged(this, 7, offset, count);

        newText = new CDOMText(
            this.document,
            this.type,
            this.dataChars,
            offset,
            count);
        newText.isPre = this.isPre;
        deleteData(offset, count);
        try {
            this.parent.insertBefore(newText, this.next);
        }
        catch (DOMException ex) {
            newText = null;
        }

        return newText;
    }

    //--- Custom methods used by Java not DOM

    private final void ensureCapacity(int min) {
        int newMax, max = (this.dataChars != null) ? this.dataChars.length : 0;
        if (min <= max) {
            return;
        }

        if (min > (newMax = ((max + 1) << 1))) {
            // apply strictly demands
            newMax = min;
        }
        char[] ndata = new char[newMax];
        if (this.dataChars != null) {
            System.arraycopy(this.dataChars, 0, ndata, 0, this.dataLength);
        }
        this.dataChars = ndata;
    }

    /**
     * Loads a reference to this node capturing array.
     *
     * @return the array of captured char objects
     */
    public final char[] getStorage() {
        if (this.dataChars == null) {
            return DOMUtil.EMPTY_CHARS;
        }

        if (this.dataLength != this.dataChars.length) {
            // copy trimmed to the data length
            char[] pristine = new char[this.dataLength];
            System.arraycopy(this.dataChars, 0, pristine, 0, this.dataLength);
            return pristine;
        }
        else {
            return this.dataChars;
        }
    }

    /**
     * Set a new state of storage.
     *
     * @param source of references to use.
     * @param length of captured data.
     */
    public final void setStorage(char[] source, int length) {
        this.dataChars = source;
        this.dataLength = length;
    }

    public final boolean isPre() {
        return this.isPre;
    }

    public final void setPre(boolean isPre) {
        this.isPre = isPre;
    }

    public void initialize(CDOMDocument doc, short type, String data) {
        super.initialize(doc);

        if ((type != Node.CDATA_SECTION_NODE)
            && (type != Node.COMMENT_NODE)
            && (type != Node.TEXT_NODE)) {
            type = Node.TEXT_NODE;
        }
        this.type = type;
        if (data == null) {
            this.dataChars = DOMUtil.EMPTY_CHARS;
            this.dataLength = 0;
        }
        else {
            int l = data.length();

            // reuse the existing buffer when there is one
            if (this.dataChars != null) {
                ensureCapacity(l);
            }
            else {
                this.dataChars = new char[l];
            }
            this.dataLength = l;
            data.getChars(0, l, this.dataChars, 0);
        }
        this.document = doc;
        this.isPre = false;
        this.valueChanges = 0;
    }

    /** Initializes object as it has been created,
     *  copying the given range of chars.
     */
    public void initialize(
        CDOMDocument doc,
        short type,
        char[] data,
        int offset,
        int length) {
        super.initialize(doc);

        if ((type != Node.CDATA_SECTION_NODE)

            // TEXT is the main fallback type, whenever a
            // text node is not specifically assigned
            && (type != Node.COMMENT_NODE)
            && (type != Node.TEXT_NODE)) {
            type = Node.TEXT_NODE;
        }
        this.type = type;

        if (data == null || length == 0) {
            this.dataChars = DOMUtil.EMPTY_CHARS;
            this.dataLength = 0;
        }
        else {
            this.dataChars = new char[length];
            System.arraycopy(data, offset, this.dataChars, 0, length);
            this.dataLength = length;
        }
        this.document = doc;
        this.isPre = false;

        this.valueChanges = 0;
    }

    public final String toString(boolean make_html) {
        if (this.dataChars == null) {
            this.dataChars = DOMUtil.EMPTY_CHARS;
        }
        char[] buff =
            make_html
            ? HTMLEscapes
            .translateEscape(new String(this.dataChars, 0, this.dataLength))
            .toCharArray()
            : this.dataChars;
        StringBuffer sb = new StringBuffer(buff.length);
        sb.append(buff, 0, make_html ? buff.length : dataLength);
        int ntype = this.type;

        if (ntype == Node.CDATA_SECTION_NODE) {
            sb.insert(0, "<![CDATA[").append("]]>");
        }
        else if (ntype == Node.COMMENT_NODE) {
            sb.insert(0, "<!-- ").append(" -->");
        }

        return sb.toString();
    }

    public final char getChar(int pos) {
        return (pos < 0 || pos > this.dataLength - 1 || this.dataChars == null)
            ? INVALID_CHAR
            : this.dataChars[pos];
    }

    public final boolean insertChar(int pos, char chr) {
        boolean success = pos >= 0 && pos <= dataLength;

        if (success) {
            if (pos == dataLength || dataLength == dataChars.length) {
                ensureCapacity(dataLength + 1);
            }

            if (pos != dataLength) {
                System.arraycopy(
                    dataChars,
                    pos,
                    dataChars,
                    pos + 1,
                    dataLength - pos);
            }
            dataChars[pos] = chr;
            dataLength++;
            ADOMNode.notifyValueChanged(
                this,
                4,
                pos,
                1);
        }
        return success;
    }

    public final char replaceChar(int pos, char chr) {
        char fdChar = getChar(pos);

        if (fdChar != INVALID_CHAR) {
            // includes in the char length
            // up to the replace index
            if (pos >= this.dataLength) {
                ensureCapacity(pos + 1);
            }
            this.dataChars[pos] = chr;
            ADOMNode.notifyValueChanged(
                this,
                6,
                pos,
                1);
        }

        return fdChar;
    }

    public final int getIndexCount() {
        return this.dataLength;
    }
}
