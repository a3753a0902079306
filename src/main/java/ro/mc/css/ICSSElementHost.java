/*
 * Lets a node expose its CSSElement and its parent host, forming an upward chain.
 */
package ro.mc.css;

public interface ICSSElementHost {

    CSSElement getElement();

    ICSSElementHost getParentHost();
}
