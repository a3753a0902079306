/*
 * Keeps fixed-size static arrays of preallocated parser objects, one array per pooled class, which
 * init() fills and the get...Object methods hand out in order. Each getter advances its class's
 * cursor in currentIndex. When an array runs out, the getter returns null and sets the matching
 * public no... flag, which factories such as CSS2Pear.newCSS2Pear check so that they allocate
 * instead. reset() clears the handed-out objects and rewinds the cursors and flags so the same
 * instances are given out again, and destroy() drops all arrays.
 */
package ro.mc.css;

public class CSS2Pool {
    private final static int MAX_CSS2DECLARATIONS = 50;
    private final static int MAX_CSS2PEAR = 70;
    private final static int MAX_CSS2PARSE_ELEMENT = 40;
    private final static int MAX_CSS2SELECTOR = 30;
    private final static int MAX_CSS2SIMPLE_SELECTOR = 40;
    private final static int MAX_CSS2ELEMENT = 1350;
    private final static int MAX_CSS2TAG_RULES = 286;

    /**
     * Equals 50 + 70 + 40 + 30 + 40 + 1350 + 286.
     */
    private final static int MAX_OBJECTS = 1866; //sum of the pool sizes above
    private final static int MAX_CLASSES = 7; //number of pooled classes

    /**
     * Each flag stays set from the first failed request for its class until reset().
     */
    public static boolean noTagRules = false;
    public static boolean noDeclarations = false;
    public static boolean noPear = false;
    public static boolean noParseElement = false;
    public static boolean noSelector = false;
    public static boolean noSimpleSelector = false;
    public static boolean noCSSElement = false;

  //cssObjects pool current indices
  private static int currentIndex[] = new int[MAX_CLASSES];

  private static CSS2TagRules[] rulesObjects = new CSS2TagRules[MAX_CSS2TAG_RULES];
  private static CSS2Declaration[] declObjects = new CSS2Declaration[MAX_CSS2DECLARATIONS];
  private static CSS2Pear[] pearObjects = new CSS2Pear[MAX_CSS2PEAR];
  private static CSS2ParseElement[] parseObjects = new CSS2ParseElement[MAX_CSS2PARSE_ELEMENT];
  private static CSS2Selector[] selObjects = new CSS2Selector[MAX_CSS2SELECTOR];
  private static CSS2SimpleSelector[] simpleObjects = new CSS2SimpleSelector[MAX_CSS2SIMPLE_SELECTOR];
  private static CSSElement[] elemObjects = new CSSElement[MAX_CSS2ELEMENT];

  //creates the pools
  public static final void init() {
    // Fills every slot. Before this runs the slots are null, so getters return null without
    // setting a flag, callers allocate their own objects, and reset() skips the null slots. After
    // destroy() the arrays are null and this throws NullPointerException.
    int i = 0;

    for (i=0; i < MAX_CSS2ELEMENT; i++)  {
      elemObjects[i] = new CSSElement();
    }

    for (i=0; i < MAX_CSS2PARSE_ELEMENT; i++)
      parseObjects[i] = new CSS2ParseElement();

    for (i=0; i < MAX_CSS2TAG_RULES; i++)
      rulesObjects[i] = new CSS2TagRules();

    for (i=0; i < MAX_CSS2DECLARATIONS; i++)
      declObjects[i] = new CSS2Declaration();

    for (i=0; i < MAX_CSS2PEAR; i++)
      pearObjects[i] = new CSS2Pear();

    for (i=0; i < MAX_CSS2SELECTOR; i++)
      selObjects[i] = new CSS2Selector();

    for (i=0; i < MAX_CSS2SIMPLE_SELECTOR; i++)
      simpleObjects[i] = new CSS2SimpleSelector();
  }

  //get a new CSS2TagRules object from the pool
  public static final CSS2TagRules getTagRulesObject() {
    // Cursor slots 0 to 6 belong, in order, to elements, parse elements, tag rules, declarations
    // (CLASS_ID 3), pears (CLASS_ID 4), selectors and simple selectors.
    int i = currentIndex[2];
    if (i >= MAX_CSS2TAG_RULES) {
      noTagRules = true;
      return null;
    }
    currentIndex[2]++;
    return rulesObjects[i];
  }

  //get a new CSS2Declaration object from the pool
  public static final CSS2Declaration getDeclObject() {
    // Returns the slot at the cursor and then advances it, so the 50th request gets index 49 and
    // the 51st gets null and sets noDeclarations. Nothing is cleared here; the caller
    // re-initializes the object.
    int i = currentIndex[CSS2Declaration.CLASS_ID];
    if (i >= MAX_CSS2DECLARATIONS) {
      noDeclarations = true;
      return null;
    }

    currentIndex[CSS2Declaration.CLASS_ID]++;
    return declObjects[i];
  }

  //get a new CSS2Pear object from the pool
  public static final CSS2Pear getPearObject() {
    int i = currentIndex[CSS2Pear.CLASS_ID];
    if (i >= MAX_CSS2PEAR) {
      noPear = true;
      return null;
    }

    currentIndex[CSS2Pear.CLASS_ID]++;
    return pearObjects[i];
  }

  //get a new CSS2ParseElement object from the pool
  public static final CSS2ParseElement getParseElemObject() {
    int i = currentIndex[1];
    if (i >= MAX_CSS2PARSE_ELEMENT) {
      noParseElement = true;
      return null;
    }
    currentIndex[1]++;
    return parseObjects[i];
  }

  //get a new CSS2Selector object from the pool
  public static final CSS2Selector getSelObject() {
    int i = currentIndex[5];
    if (i >= MAX_CSS2SELECTOR) {
      noSelector = true;
      return null;
    }
    currentIndex[5]++;
    return selObjects[i];
  }

  //get a new CSS2SimpleSelector object from the pool
  public static final CSS2SimpleSelector getSimpleObject() {
    int i = currentIndex[6];
    if (i >= MAX_CSS2SIMPLE_SELECTOR) {
      noSimpleSelector = true;
      return null;
    }
    currentIndex[6]++;
    return simpleObjects[i];
  }

  //get a new CSSElement object from the pool
  public static final CSSElement getElemObject() {
    int i = currentIndex[0];
    if (i >= MAX_CSS2ELEMENT) {
      noCSSElement = true;
      return null;
    }
    currentIndex[0]++;
    return elemObjects[i];
  }

  //clears the used objects and resets the current indices
  public static final void reset() {
    // Objects handed out since the last reset are cleared and will be handed out again, so callers
    // must not keep using them after this call.
    noTagRules = false;
    noDeclarations = false;
    noPear = false;
    noParseElement = false;
    noSelector = false;
    noSimpleSelector = false;
    noCSSElement = false;

    int i = 0;
      // Only the first currentIndex[k] slots of each array were handed out, so only those are
      // cleared.
      for(i = 0; i < currentIndex[0]; i++) {
          if (elemObjects[i] != null) {
              elemObjects[i].clearElement();
          }
      }

      for(i = 0; i < currentIndex[1]; i++) {
          if (parseObjects[i] != null) {
              parseObjects[i].clear();
          }
      }

      for(i = 0; i < currentIndex[2]; i++) {
          if (rulesObjects[i] != null){
              rulesObjects[i].clear();
          }
      }

      for(i = 0; i < currentIndex[CSS2Declaration.CLASS_ID]; i++) {
          if (declObjects[i] != null){
              declObjects[i].clear();
          }
      }

      for(i = 0; i < currentIndex[CSS2Pear.CLASS_ID]; i++) {
          if (pearObjects[i] != null){
              pearObjects[i].clear();
          }
      }

      for(i = 0; i < currentIndex[5]; i++) {
          if (selObjects[i] != null){
              selObjects[i].clear();
          }
      }

      for(i = 0; i < currentIndex[6]; i++) {
          if (simpleObjects[i] != null){
              simpleObjects[i].clear();
          }
      }

      // Cursors go back to zero last, because the loops above use them as bounds.
      for(i = 0; i < MAX_CLASSES; i++)
          currentIndex[i] = 0;
  }

  /**
   * Clears the handed-out objects, then discards every array and the cursor array; any later
   * getter, reset() or init() call throws NullPointerException.
   */
  public static final void destroy() {
    int i = 0;
      for(i = 0; i < currentIndex[0]; i++) {
          if (elemObjects[i] != null){
              elemObjects[i].clearElement();
              elemObjects[i] = null;
          }
      }
    elemObjects = null;

      for(i = 0; i < currentIndex[1]; i++) {
          if (parseObjects[i] != null){
              parseObjects[i].clear();
              parseObjects[i] = null;
          }
      }
    parseObjects = null;

      for(i = 0; i < currentIndex[2]; i++) {
          if (rulesObjects[i] != null){
              rulesObjects[i].clear();
              rulesObjects[i] = null;
          }
      }
    rulesObjects = null;

      for(i = 0; i < currentIndex[CSS2Declaration.CLASS_ID]; i++) {
          if (declObjects[i] != null){
              declObjects[i].clear();
              declObjects[i] = null;
          }
      }
    declObjects = null;

      for(i = 0; i < currentIndex[CSS2Pear.CLASS_ID]; i++) {
          if (pearObjects[i] != null){
              pearObjects[i].clear();
              pearObjects[i] = null;
          }
      }
    pearObjects = null;

      for(i = 0; i < currentIndex[5]; i++) {
          if (selObjects[i] != null){
              selObjects[i].clear();
              selObjects[i] = null;
          }
      }
    selObjects = null;

      for(i = 0; i < currentIndex[6]; i++) {
          if (simpleObjects[i] != null){
              simpleObjects[i].clear();
              simpleObjects[i] = null;
          }
      }
    simpleObjects = null;

    currentIndex = null;
  }
}
