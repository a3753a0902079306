/*
 * Holds a processing instruction as a target plus either a raw data string or parallel attribute
 * name and value arrays. The data string is built from the pairs on first read and kept in the
 * data field, so later reads skip the build. Setting a value discards the pairs, and the string
 * form wraps target and data as markup.
 */
package ro.mc.dom;

import com.cyremex.dom.DOMException;
import com.cyremex.dom.Node;
import com.cyremex.dom.ProcessingInstruction;

/**
 * Simple XML markup holder data.
 *
 */
public final class CDOMProcessingInstruction extends ADOMNode
    implements ProcessingInstruction {

    private String target;
    private String data;
    private String[] attrNames;
    private String[] attrValues;

    public CDOMProcessingInstruction(CDOMDocument doc,
                                     String target,
                                     String data) {
        super(doc);

        this.target = target;
        this.data = data;
    }

    /**
     * Copies only the first attrCount entries of each array, so both must hold at least that many;
     * data stays null until the first read builds it.
     */
    public CDOMProcessingInstruction(CDOMDocument doc,
                                     String target,
                                     String[] attrNames,
                                     String[] attrValues,
                                     int attrCount) {
        super(doc);
        this.target = target;
        this.attrNames = new String[attrCount];
        this.attrValues = new String[attrCount];
        for (int i = 0; i < attrCount; i++) {
            this.attrNames[i] = attrNames[i];
            this.attrValues[i] = attrValues[i];
        }
    }

    //--- Implementation of Node interface

    public final String getNodeName() {
        return this.target;
    }

    public final String getNodeValue() {
        // With names {a, b} and values {"1", null} this builds a="1" b, since a null value drops
        // the equals sign and quotes. Once data is set it is non-null, so later edits to the
        // arrays are not seen.
        if ((this.data == null) && (this.attrNames != null)) {
            StringBuffer sbuf = new StringBuffer();
            int count = this.attrNames.length;
            for (int i = 0; i < count; i++) {
                sbuf.append(this.attrNames[i]);
                if (this.attrValues[i] != null) {
                    sbuf.append('=').append('"').append(this.attrValues[i])
                        .append('"');
                }
                if (i != count - 1) {
                    sbuf.append(' ');
                }
            }
            this.data = sbuf.toString();
        }
        return this.data;
    }

    public final void setNodeValue(String nodeValue) {
        // Clearing the pairs first keeps getNodeValue from rebuilding them, so a null nodeValue is
        // then returned as null.
        this.attrNames = null;
        this.attrValues = null;
        this.data = nodeValue;
    }

    public final short getNodeType() {
        return Node.PROCESSING_INSTRUCTION_NODE;
    }

    /**
     * Uses a generic method where types are separate
     * capable entities.
     *
     * @param visitor who describes the behavior for this type of node
     */
    public final void visit(IDOMVisitor visitor) {
        visitor.visitProcessingInstruction(this);
    }

    //--- Implementation of ProcessingInstruction interface

    public final String getTarget() {
        return this.target;
    }

    public final String getData() {
        // builds the data from the attributes when needed
        return getNodeValue();
    }

    public final void setData(String data) throws DOMException {
        setNodeValue(data);
    }

    public final void setTarget(String target) {
        this.target = target;
    }

    //--- Custom functions ---------------

    public void destroy() {
        this.target = null;
        this.data = null;
        this.attrNames = null;
        this.attrValues = null;
        super.destroy();
    }

    public final String toString() {
        StringBuffer sbuf = new StringBuffer();
        // getData may build the data from the pairs here; a null target or null data is appended
        // as the text null.
        sbuf.append("<?")
            .append(this.target)
            .append(" ")
            .append(getData())
            .append("?>");
        return sbuf.toString();
    }
}
