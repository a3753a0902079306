/*
 * Lets a subclass declare its form controls as ordinary fields. getElements finds them by
 * reflection and caches them in a map keyed by field name, and the renderers and servlet use that
 * map to look up elements.
 */
package zcs.midgear.ui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Console (form) with controls.
 */
public abstract class Console {

    private Logger logger = Logger.getLogger(Console.class.getName());
    
    private LinkedHashMap<String, Element> elements;
    
    public Console() {}
    
    /**
     * Get elements included in this console.
     * <p>
     * To define elements dynamically, override the
     * method {@code getElements()}.
     * 
     * @return elements
     */
    public synchronized Map<String, Element> getElements() {
        // The map is built on the first call and reused afterwards, so fields assigned later are
        // not seen; the method is synchronized so concurrent first calls build only one map.
        if(elements == null) {
            elements = new LinkedHashMap<String, Element>();
            // getDeclaredFields covers only the runtime subclass's own fields, not those inherited
            // from superclasses; fields holding null are skipped.
            for(java.lang.reflect.Field f: getClass().getDeclaredFields()) {
                f.setAccessible(true);
                if(!Element.class.isAssignableFrom(f.getType())) {
                    continue;
                }
                try {
                    Element e = (Element) f.get(this);
                    if(e != null) {
                        elements.put(f.getName(), e);
                    }
                }
                catch(IllegalArgumentException e) {
                    logger.log(Level.SEVERE, e.toString(), e);
                }
                catch(IllegalAccessException e) {
                    logger.log(Level.SEVERE, e.toString(), e);
                }
            }
        }
        return elements;
    }
}
