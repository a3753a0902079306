package axs.wsm.beans;

import java.io.Serializable;
import java.util.Date;

/**
 * Identity document with a type, an expiry date and an image id.
 */
public class Document implements Serializable {
	
	private static final long serialVersionUID = -7405605658122801569L;
	
	private String          type;
	private Date            expiration;
	private int             imageId;

	/** Creates a new Document. */
	public Document() {
		// Defaults are an empty type, the epoch as expiry and image id 0, so getters return no
		// nulls until a setter stores one.
		this.type        = "";
		this.expiration  = new Date(0L);
		this.imageId     = 0;
	}


	/**
	 * Tests two documents for equality.
	 *
	 * @param o another Document to compare with this object
	 * @return  true if this object is the same as the obj argument; false 
	 *          otherwise
	 */
	public boolean equals(Object o) {
	    try {
	    	// Any non-Document argument makes the cast fail and returns false; null casts fine and
	    	// then throws on access.
	    	Document d = (Document) o;
	        if (  this.type.equals(d.type) && 
		              (this.expiration == null ? d.expiration == null : this.expiration.equals(d.expiration)) &&
		              this.imageId         == d.imageId)     return true;
	        else                                                return false;
	    }
	    catch (ClassCastException e) { return false; }
	}
	/**
     * Returns the value of the 'expiration' attribute. 
     *
     * @return value of the 'expiration' attribute. 
     */
	public Date getExpiration() {
		return expiration;
	}
	
	
    /**
     * Returns the value of the 'type' attribute. 
     *
     * @return value of the 'type' attribute. 
     */
	public String getType() {
		return type;
	}
	
	
    /**
     * Sets the value of the 'expiration' attribute. 
     *
     * @param expiration The new value for the 'expiration' attribute 
     */
	public void setExpiration(Date expiration) {
		this.expiration = expiration;
	}
	
	
    /**
     * Sets the value of the 'type' attribute. 
     *
     * @param type The new value for the 'type' attribute 
     */
	public void setType(String type) {
		this.type = type;
	}

	public int getImageId() {
		return imageId;
	}

	public void setImageId(int imageId) {
		this.imageId = imageId;
	}
	public String toString()
	{
		return	"[type="        + this.getType() 	          +"," +
				"expiration="   + this.getExpiration() 	      +"," +
				"imageId="      + this.getImageId()           +"]"; 
	}
}
