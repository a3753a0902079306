/*
 * Represents parsed CSS properties as a singly linked list of nodes. Each node holds a property
 * id, a type id that tells how value is stored, the value itself and its important flag. The
 * static newCSS2Pear factories take nodes from CSS2Pool while it has free ones and allocate
 * otherwise, and the initialize overloads fill a node either from explicit fields or as a copy of
 * another node. The list methods walk nextPear from the node they are called on, and getValue and
 * getCssText turn nodes back into CSS text.
 */
package ro.mc.css;

import java.awt.Color;

public final class CSS2Pear implements ICSS2Constants {
    public int typeId;
    public int propId;
    public Object value;
    public boolean important;

    /**
     * Next node in the list, or null at the tail; the node a method is called on acts as the head.
     */
    public CSS2Pear nextPear;

    public static final int CLASS_ID = 4;

    public CSS2Pear() {
      initialize();
    }

    public CSS2Pear(int prop, int type, Object val, boolean imp) {
      initialize(prop, type, val, imp);
    }

    public CSS2Pear(CSS2Pear parent, boolean imp) {
      initialize(parent, imp);
    }

    public CSS2Pear(CSS2Pear parent, int prop, boolean imp) {
      initialize(parent, prop, imp);
    }

    public final void initialize() {
      typeId = -1;
      propId = -1;
      important = false;
      value = null;
      nextPear = null;
    }

    /**
     * Copies type, property and value from parent but takes the priority from imp, and a null
     * parent or a parent without a value leaves the node reset. Integers and Colors are copied
     * into new objects, strings are shared, type 1 always gets a fresh Integer(4), and any other
     * type is expected to hold a Float. nextPear is not copied, so the copy starts a list of its
     * own.
     */
    public final void initialize(CSS2Pear parent, boolean imp) {
      initialize();
      if (parent == null || parent.value == null)
        return;
      typeId = parent.typeId;
      propId = parent.propId;
      important = imp;
      switch (typeId) {
        case 1: value = new Integer(4); break; // auto
        case 13: value = (String)parent.value; break; // string
        case 14: value = new Integer(((Integer)parent.value).intValue()); break; // constant
        case 15: value = new Color(((Color)parent.value).getRGB()); break; // color
        default: value = new Float(((Float)parent.value).floatValue()); break; // numeric value
      }
    }

    public final void initialize(CSS2Pear parent, int prop, boolean imp) {
      initialize(parent, imp);  // init the pear
      propId = prop;
    }

    public final void initialize(int prop, int type, Object val, boolean imp) {
      propId = prop;
      typeId = type;
      value = val;
      important = imp;
      nextPear = null;
    }

    /**
     * A null cssPool or the pool's noPear flag bypasses the pool. When the pool runs out it
     * returns null and this falls back to new; noPear then keeps later calls away from the pool
     * until CSS2Pool.reset(). The other factories follow the same pattern.
     */
    public static final CSS2Pear newCSS2Pear(CSS2Collection cssCollection) {
      CSS2Pear box;
      CSS2Pool pool = cssCollection.cssPool;
      if (pool == null || CSS2Pool.noPear)
        box = new CSS2Pear();
      else {
        //*** get it from the pool
        box = CSS2Pool.getPearObject();
        if (box == null)
          box = new CSS2Pear();
        else
          box.initialize();
      }
      return box;
    }

    public static final CSS2Pear newCSS2Pear(CSS2Pear parent, boolean imp, CSS2Collection cssCollection) {
      CSS2Pear box;
      CSS2Pool pool = cssCollection.cssPool;
      if (pool == null || CSS2Pool.noPear)
        box = new CSS2Pear(parent, imp);
      else {
        box = CSS2Pool.getPearObject();
        if (box == null)
          box = new CSS2Pear(parent, imp);
        else
          box.initialize(parent, imp);
      }
      return box;
    }

    public static final CSS2Pear newCSS2Pear(CSS2Pear parent, int prop, boolean imp, CSS2Collection cssCollection) {
      CSS2Pear box;
      CSS2Pool pool = cssCollection.cssPool;
      if (pool == null || CSS2Pool.noPear)
        box = new CSS2Pear(parent, prop, imp);
      else {
        box = CSS2Pool.getPearObject();
        if (box == null)
          box = new CSS2Pear(parent, prop, imp);
        else
          box.initialize(parent, prop, imp);
      }
      return box;
    }

    public static final CSS2Pear newCSS2Pear(int prop, int type, Object val, boolean imp, CSS2Collection cssCollection) {
      CSS2Pear box;
      CSS2Pool pool = cssCollection.cssPool;
      if (pool == null || CSS2Pool.noPear)
        box = new CSS2Pear(prop, type, val, imp);
      else {
        box = CSS2Pool.getPearObject();
        if (box == null)
          box = new CSS2Pear(prop, type, val, imp);
        else
          box.initialize(prop, type, val, imp);
      }
      return box;
    }

    /**
     * Called by CSS2Pool.reset(). It drops the value and the link but leaves propId, typeId and
     * important in place until the next initialize.
     */
    public void clear() {
      value = null;
      nextPear = null;
    }

    public void clearPrev() {
      value = null;
      nextPear = null;
    }

    /**
     * Walks the list from this node, dropping each node's value and link; the next node is read
     * before its link is cut so the walk can go on.
     */
    public final void destroy() {
      CSS2Pear pear = this;
      CSS2Pear nextPear = this;
      while(pear != null) {
        nextPear = pear.nextPear;
        pear.value = null;
        pear.nextPear = null;
        pear = nextPear;
      }
    }

    public String toString() {
      StringBuffer buffer = new StringBuffer(CSSUtil.getPropName(propId));
      buffer.append(" : ");
      buffer.append(getValue());
      return buffer.toString();
    }

    /**
     * Builds the text for one value. typeId picks a unit suffix that is appended to
     * String.valueOf(value), or, when putValue is cleared, text that replaces the value. For
     * example, typeId 9 with Float 12.0 gives "12.0pt", and a null value gives " <??????>".
     */
    public final String getValue() {
      String newval = "", retval;
      boolean putValue = true;
      if (value == null)
        return " <??????>";
      switch (typeId) {
          case 0: newval = "px"; break;
          case 1:
              putValue = false;
              newval = "auto";
              break;
          case 2: newval = "%"; break;
          case 3: newval = "*"; break;
          case 4:
          case 5: newval = ""; break;
          case 6: newval = "in"; break;
          case 7: newval = "cm"; break;
          case 8: newval = "mm"; break;
          case 9: newval = "pt"; break;
          case 10: newval = "pc"; break;
          case 11: newval = "em"; break;
          case 12: newval = "ex"; break;
          case 13: newval = "\""+(String)value+"\""; putValue = false; break;
          case 14:
              putValue = false;
              int typef = ((Integer)value).intValue();
              newval = CSSUtil.getConstName(typef);
              // Unnamed constants 986 to 994 are shown as the font weights 100 to 900; any other
              // unnamed constant leaves newval null, so getValue returns null.
              if (newval == null) //it may be a font weight number
                  switch (typef) {
                      case 986: newval = "100"; break;
                      case 987: newval = "200"; break;
                      case 988: newval = "300"; break;
                      case 989: newval = "400"; break;
                      case 990: newval = "500"; break;
                      case 991: newval = "600"; break;
                      case 992: newval = "700"; break;
                      case 993: newval = "800"; break;
                      case 994: newval = "900"; break;
                  }
              break;
          case 15:
              putValue = false;
              Color color = (Color)value;
              newval = "null";
              if (color != null)
                newval = "rgb("+ color.getRed() + "," + color.getGreen() + "," + color.getBlue() + ")";
              break;
          // Compound values hold arrays. For propId 5 and 22 the value is a two-node array printed
          // as two space-separated parts, for 109 it is the text-shadow chains below, and for any
          // other property it is an array of font family names.
          case 16:
              putValue = false;
              newval = "";
              if (propId == 5) {
                CSS2Pear[] position = (CSS2Pear[])value;
                newval = position[0].toString().substring(10) + " ";
                newval += position[1].toString().substring(10);
              }
              else if (propId == 22) {
                CSS2Pear[] position = (CSS2Pear[])value;
                newval = position[0].toString().substring(10) + " ";
                newval += position[1].toString().substring(10);
              }

              else if (propId == 109) { // text shadow
                // The four entries head parallel chains with one node per shadow. The loop
                // advances all four together and stops when the X chain ends, so the other chains
                // need at least as many nodes, and each radius must hold a Float. A zero radius
                // and a null color are left out, and shadows are joined by commas.
                CSS2Pear[] shadows = (CSS2Pear[])value;
                CSS2Pear shadow_X = shadows[0];
                CSS2Pear shadow_Y = shadows[1];
                CSS2Pear shadow_radius = shadows[2];
                CSS2Pear shadow_color = shadows[3];
                do{
                  newval += shadow_X.toString().substring(10) + " ";
                  newval += shadow_Y.toString().substring(10);
                  if (((Float)shadow_radius.value).floatValue() != 0)
                    newval += " " +shadow_radius.toString().substring(10);
                  if (shadow_color.value != null)
                    newval += " " + shadow_color.toString().substring(10);
                  shadow_X = shadow_X.nextPear;
                  shadow_Y = shadow_Y.nextPear;
                  shadow_radius = shadow_radius.nextPear;
                  shadow_color = shadow_color.nextPear;
                  if (shadow_X != null)
                    newval += ",";
                }while(shadow_X != null);
              }
              else {
                // Each name is quoted and the names are joined by commas, so Arial and serif give
                // "Arial","serif".
                String[] fontFaces = (String[])value;
                for(int i = 0; i < fontFaces.length; i++) {
                  if (i != 0) newval += ",";
                  newval += "\""+fontFaces[i]+"\"";
                }
              }
              break;
          default: break;
      }
      retval = newval;
      if (putValue) retval = String.valueOf(value).concat(retval);
      return retval;
    }

    public final int getCount() {
      int count = 0;
      CSS2Pear workPear = this;
      while(workPear != null) {
        count++;
        workPear = workPear.nextPear;
      }
      return count;
    }

    public final CSS2Pear getPearByProp(int propId) {
      CSS2Pear workPear = this;
      while (workPear != null &&
             workPear.propId != propId)
        workPear = workPear.nextPear;
      return workPear;
    }

    /**
     * Index 0 returns this node. An index past the tail, or a negative one, walks off the end and
     * returns null.
     */
    public final CSS2Pear getPearByIndex(int index) {
      CSS2Pear workPear = this;
      while(workPear != null && index != 0) {
        workPear = workPear.nextPear;
        index--;
      }
      return workPear;
    }

    public final String getValueByProp(int propId) {
      CSS2Pear workPear = this;
      while (workPear != null &&
             workPear.propId != propId)
        workPear = workPear.nextPear;
      if (workPear != null)
        return workPear.getValue();
      else
        return null;
    }

    /**
     * With update set, the first node with the same propId takes newPear's type, value and
     * priority in place, and newPear itself is not linked. Otherwise, or when no node matches,
     * newPear is appended at the tail, so duplicates are kept when update is false; newPear's own
     * nextPear is kept, so any list behind it is appended too.
     */
    public final void addPear(CSS2Pear newPear, boolean update) {
      CSS2Pear workPear = this;
      CSS2Pear lastPear = workPear;
      int propId = newPear.propId;
      while(workPear != null) {
        if (update && workPear.propId == propId) //update the value
        {
          workPear.typeId = newPear.typeId;
          workPear.value = newPear.value;
          workPear.important = newPear.important;
          return;
        }
        lastPear = workPear;
        workPear = workPear.nextPear;
      }
    lastPear.nextPear = newPear;
  }

    /**
     * Writes each node as its toString() followed by " ;", so a one-node list prints as {name :
     * value ;} when brackets are on.
     */
    public final String getCssText(boolean useBrackets) {
      StringBuffer buffer = new StringBuffer();
      if (useBrackets)
        buffer.append("{");
      CSS2Pear workPear = this;
      while(workPear != null) {
        buffer.append(workPear.toString());
        buffer.append(" ;");
        workPear = workPear.nextPear;
      }
      if (useBrackets)
        buffer.append("}");
      return buffer.toString();
    }
}
