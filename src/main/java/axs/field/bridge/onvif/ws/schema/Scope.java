package axs.field.bridge.onvif.ws.schema;

/**
 * Pairs a scope item string with its definition; both fields may be null.
 */
public class Scope {

    private ScopeDefinition scopeDef;
    private String scopeItem;

    /**
     * Gets the value of the scopeDef property.
     * 
     * @return
     *     possible object is
     *     {@link ScopeDefinition }
     *     
     */
    public ScopeDefinition getScopeDef() {
        return scopeDef;
    }

    /**
     * Sets the value of the scopeDef property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScopeDefinition }
     *     
     */
    public void setScopeDef(ScopeDefinition value) {
        this.scopeDef = value;
    }

    /**
     * Gets the value of the scopeItem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScopeItem() {
        return scopeItem;
    }

    /**
     * Sets the value of the scopeItem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScopeItem(String value) {
        this.scopeItem = value;
    }

    /**
     * Prints the item before the definition, for example "[x,null]" when no definition is set.
     */
    public String toString() {
    	final StringBuilder sb = new StringBuilder();
    	sb.append("[").append(getScopeItem()).append(",").append(getScopeDef()).append("]");
    	return sb.toString();
    }
    
}
