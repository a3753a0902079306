/*
 * Remembers the last string form of each Obj, keyed by its href, so a caller can tell whether a
 * value changed since it was stored. contains compares obj.toString() with the stored string, put
 * records that string and logs it, and remove drops the entry by Obj or Uri. Keys are the href
 * text after the last occurrence of tag, so two hrefs that end in the same tail share one entry.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.StringUtils;
import axs.util.TextUtils;

import java.util.Map;
import java.util.TreeMap;

import obix.Obj;
import obix.Uri;

/**
 * Non-persistent in-memory store of Obj string values, keyed by href
 */
public class ObjFilter extends ProxyDebugger {

    private final Map<String, String> map = new TreeMap<String, String>();
    private final String tag;
    
        /**
         * Constructor
         * @param tag String tag
         */
        public ObjFilter(final Debugger debugger, final String tag) {
            super(debugger);
            this.tag = tag;
        }
    
        /**
         * Is the same value already stored for this Obj?
         * @param obj Obj
         */
        public boolean contains(final Obj obj) {
            // obj must have an href, because getKey reads it without a null check.
            final String value = map.get(getKey(obj));
            if(value == null) return false;
    
            
            return value.equals(obj.toString());
        }

        public String put(final Obj obj) {
            final String key = getKey(obj);
            final String value =  obj.toString();
            
            debug("NEW VALUE: " + toString(obj) + TextUtils.addChars(" ",25,false,'=') + TextUtils.append("",15,'-'));
            
            // Returns the string previously stored under the key, or null if there was none.
            return map.put(key, value);
        }
    
        public String remove(final Obj obj) {
            return remove(obj.getHref());
        }
    
        public String remove(final Uri uri) {
            if(uri == null) return null;
            final String key = getKey(uri);
            return map.remove(key);
        }
    
        public String toString(final Obj obj) {
            final String k = getKey(obj);
            final String v = obj.toString();
            return "[" + k + "," + v + "]";
        }
        
        public String getKey(final Obj obj) {
            return getKey(obj.getHref());
        }
            
        public String getKey(final Uri uri) {
            final String s = uri.get();
    
            // An empty tag leaves the whole href as the key.
            if(StringUtils.isEmptyString(tag)) return s;
            
            final int i = s.lastIndexOf(tag);
            if(i == -1) {
                return s;
            }
    
            // With tag "/points/", the href "/obix/points/a/" gives the key "a/".
            return s.substring(i + tag.length());
        }
}
