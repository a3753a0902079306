/*
 * Debug and parsing helpers for oBIX objects and event text, shared through the static instance
 * utils, which logs to the "Jace" debugger. The Obj helpers build one-line descriptions: toString
 * combines the object's attributes with toType and properties, and each helper returns "null" for
 * a null Obj. The string helpers ignore case and return false when input is empty.
 * NotifierEventRetriever uses getValue and toMillis to read the key=value fields and timestamps of
 * event records.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.Debugger;
import axs.util.ProxyDebugger;
import axs.util.TextUtils;
import axs.util.logger.Logger;

import java.util.StringTokenizer;

import obix.Abstime;
import obix.Contract;
import obix.List;
import obix.Obj;

public class JaceUtils extends ProxyDebugger {

    /**
     * Single shared instance, created when the class loads and used by the other classes of this
     * package.
     */
    public final static JaceUtils utils = new JaceUtils(Logger.getDebugger("Jace"));
        
    public JaceUtils(final Debugger debugger) {
        super(debugger);
    }

//////////////////////////////////////////////////////////////////////////////
// Obj
//////////////////////////////////////////////////////////////////////////////

    /**
     * Get Obj to string
     * @return String
     */
     public String toString(final Obj obj) {
        // Any exception raised while the attributes are read is logged, and its text is returned
        // in place of the description.
        try {
            return 
                obj == null ?
                "null" : 
                    "[" +  
                    "class="       + obj.getClass() + "," + 
                    "type="        + toType(obj) + "," +
                    "name="        + obj.getName() + "," +
                    "elem="        + obj.getElement() + "," +
                    "display="     + obj.getDisplay() + "," +
                    "displayName=" + obj.getDisplayName() + "," +
                    "is="          + obj.getIs() + "," +
                    "status="      + obj.getStatus() + "," +
                    "parent="      + obj.getParent() + "," +
                    "root="        + obj.getRoot() + "," +
                    "properties="  + properties(obj) +
                    "]";
        }catch(final Throwable t) {
            error(t);
            return t.toString();
        }
    }

    public String toType(final Obj obj) {
        if ( obj == null ) return "null";

        final StringBuilder type = new StringBuilder();
        
         // These tests are not exclusive: each one that holds appends its tag, so an Obj for which
         // both isVal and isInt hold yields "<Val><Int>".
         if(obj.isVal())      type.append("<Val>");
         if(obj.isBool())     type.append("<Bool>");
         if(obj.isInt())      type.append("<Int>");
         if(obj.isReal())     type.append("<Real>");
         if(obj.isEnum())     type.append("<Enum>");
         if(obj.isStr())      type.append("<Str>");
         if(obj.isAbstime())  type.append("<Abstime>");
         if(obj.isReltime())  type.append("<Reltime>");
         if(obj.isUri())      type.append("<Uri>");
         if(obj.isList())     type.append(toList(obj));
         if(obj.isOp())       type.append("<Op>");
         if(obj.isRef())      type.append("<Ref>");
         if(obj.isFeed())     type.append("<Feed>");
         if(obj.isErr())      type.append("<Err>");
    
         // "<?>" is returned only when none of the tests matched.
         return type.length() > 0 ? type.toString() : "<?>";
    }
    
    public String toList(final Obj obj) {
        if(obj == null) return "null";
    
        if(obj.isList()) {
            // The contract is the one that list items are declared to implement, and it is printed
            // together with its size.
            final Contract contract = ((List)obj).getOf();
            return "<List of " + contract + "[" + contract.size() + "]>";
        }
        
        return "<Not a list>";
    }
    
    public String properties(final Obj obj) {
        if(obj == null) return "null";
        
        final Obj[] list = obj.list();
        
        if(list == null) return "{null}";
        
        final StringBuilder properties = new StringBuilder();
        properties.append('{');
        
        for(int i=0; i<list.length; i++) {
            if(list[i] == null) continue;
            
            // Each non-null entry prints as its name, a colon and the TextUtils.getName text, so
            // two entries give "{a:x,b:y}".
            properties.append(list[i].getName() + ":" + TextUtils.getName(list[i]));
            
            if(i < list.length - 1) properties.append(',');
        }
        properties.append('}');
        
        return properties.toString();
    }

//////////////////////////////////////////////////////////////////////////////
// String
//////////////////////////////////////////////////////////////////////////////
    
    /**
     * Check if 'input' string contains the 'find' sub-string ( case INSENSITIVE )
     */
    public boolean contains(final String input, final String find) {
        // find must not be null; a null or empty input returns false even when find is empty.
        return !TextUtils.isEmpty(input) && input.toLowerCase().contains(find.toLowerCase());
    }
    
    /**
     * Check if 'input' string starts with the 'find' sub-string ( case INSENSITIVE )
     */
    public boolean startsWith(final String input, final String find) {
        return !TextUtils.isEmpty(input) && input.toLowerCase().startsWith(find.toLowerCase());
    }
    
    /**
     * Check if 'input' string is equals to 'find' string ( case INSENSITIVE )
     */    
    public boolean equalsIgnoreCase(final String input, final String find) {
        // A null find gives false, because String.equalsIgnoreCase returns false for null.
        return !TextUtils.isEmpty(input) && input.equalsIgnoreCase(find);
    }
    
    /**
     * Get string value from assignment string
     * ex. String value=xx -> get xx value
     */
    public String getValue(final String input) {
        if( TextUtils.isEmpty(input) ) {
            return null;
        }

        // Only the text between the first and second "=" is returned: "value=xx" gives "xx" and
        // "a=b=c" gives "b". StringTokenizer skips empty tokens, so "=xx", "key=" and "key" all
        // give null.
        final StringTokenizer tokenizer = new StringTokenizer(input, "=");
        if( tokenizer.hasMoreTokens() ) {
            tokenizer.nextToken();
            return tokenizer.hasMoreTokens() ? tokenizer.nextToken() : null;
        }
        
        return null;
    }
    
//////////////////////////////////////////////////////////////////////////////    
// Abstime
//////////////////////////////////////////////////////////////////////////////        

    public long toMillis(final String dateTime) {
        try {
            // Returns 0 for empty input and for a parse failure (which is logged), so callers
            // treat 0 as "no timestamp".
            return TextUtils.isEmpty(dateTime) ? 0 : Abstime.parse(dateTime).getMillis();
        }catch(final Throwable t) {
            error(t);
        }
        
        return 0;
    }

}
