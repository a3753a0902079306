/*
 * Holds one parsed property declaration while a style sheet is read: setProperty resolves the
 * property name to an id, addValue collects the value tokens, and getTokens hands them out and
 * empties the list. Instances come from newCSS2Declaration, which reuses objects from CSS2Pool
 * while it still has free ones.
 */
package ro.mc.css;

import java.util.Vector;

/** A declaration entry in a CSS style sheet */
final class CSS2Declaration implements ICSS2Constants {
    /** The property */
    int propId;
    /** The value */
    Vector value;
    /** The priority */
    boolean important;
    /**
     * Cleared by setProperty for an unknown property name; while it is false, addValue drops every
     * token.
     */
    boolean isValid;

    public static final int CLASS_ID = 3;

     CSS2Declaration() {
       initialize();
     }

     public static final CSS2Declaration newCSS2Declaration(CSS2Collection cssCollection) {
       CSS2Declaration box;
       CSS2Pool pool = cssCollection.cssPool;
       if (pool == null || CSS2Pool.noDeclarations)
         box = new CSS2Declaration();
       else {
         box = CSS2Pool.getDeclObject();
         if (box == null)
           box = new CSS2Declaration();
         else   //*** get it from the pool
           box.initialize();
       }
       return box;
     }

     public final void initialize() {
       propId = -1;
       value = new Vector(5);
       important = false;
       isValid=true;
     }

    final void setProperty(String property) {
      int id = CSSUtil.getPropId(property);
      if (id == -1) {
        isValid = false;
        return;
      }
      propId = id;
    }

    /**
     * Expects setProperty to have run first. The literal token "!important" sets the priority flag
     * instead of being stored, so for the tokens "red" and "!important" only "red" is kept.
     */
    final void addValue(String val){
      if (!isValid) // the property is not valid so, invalid value
        return;
      if (val.equals("!important")) // a priority value
        important = true;
      else value.addElement(val);
    }

    final void setPriority(boolean imp)  {
      important = imp;
    }

    /**
     * Drains the value list, so a second call with no addValue in between returns an empty array.
     */
    final String[] getTokens()  {
      String[] tokens = new String[value.size()];
      value.copyInto(tokens);
      value.removeAllElements();
      return tokens;
    }

    /**
     * Leaves value null, so initialize() must run before the object is used again;
     * newCSS2Declaration does that for pooled objects.
     */
    public void clear() {
      value = null;
      propId = -1;
      important = false;
      isValid = false;
    }

    public void clearPrev() {
      value = null;
      propId = -1;
      important = false;
      isValid = false;
    }
}
