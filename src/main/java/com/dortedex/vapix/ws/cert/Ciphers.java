package com.dortedex.vapix.ws.cert;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps a repeated Cipher element so that an ordered list of strings can be one typed property.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Ciphers", propOrder = {
    "cipher"
})
public class Ciphers {

    // At least one Cipher is required by the schema; list order is kept on output.
    @XmlElement(name = "Cipher", required = true)
    protected List<String> cipher;

    /**
     * Gets the value of the cipher property.
     * 
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the cipher property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCipher().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getCipher() {
        // Created lazily and live; add to the returned list rather than replacing it.
        if (cipher == null) {
            cipher = new ArrayList<String>();
        }
        return this.cipher;
    }

}
