package no.mc.content.html;

/**
 * Result of a position search in the formatted boxes; -1 in the number fields means not found.
 */
public class CSSFindRezult {
  /**
   * This is set to true for Object elements (like input objects)
   */
   public boolean isObject;

  /**
   * Whether a place was found at the requested position.
   */
  public boolean hasPlace;

  /**
   * Box found, or deepest Box found (for object Scan)
   */
  public ACSSSuperBox foundBox;

  /**
   * Not set by the constructor; null until assigned, but copied by copy().
   */
  public ACSSSuperBox lookupBox;

  /** object Scans - offset of the Object */
  public int objectX, objectY;

  /** caret position and size */
  public int caretX;
  public int caretY;
  public int caretH;
  public int caretW;
  public int caretO;
  public int index;
  public int type;
  /**
   * Nearest offsets found during the search.
   */
  public int nearestX, nearestY;

  // *********************************************************************************
  /**
   * Used by copy() to create an empty instance.
   */
  private CSSFindRezult(){}

  /**
   * Perform default initialization and store the search values into
   * <code>CSSFindRezult</code> instance
   */
  CSSFindRezult(boolean notDead, ACSSSuperBox requestBox) {
    hasPlace = notDead;
    foundBox = requestBox;
    isObject = false;

    index = -1;
    caretO = -1;
    caretW = -1;
    caretH = -1;
    caretY = -1;
    caretX = -1;
    objectY = -1;
    objectX = -1;
    nearestY = -1;
    nearestX = -1;
  }

  /**
   * Fills host, or a new instance if null, and returns it; nearestX and nearestY are not copied,
   * so a reused host keeps its old values.
   */
  public final CSSFindRezult copy(CSSFindRezult host) {
    if (host == null) {
      host = new CSSFindRezult();
    }
    host.isObject = isObject;
    host.hasPlace = hasPlace;
    host.foundBox = foundBox;
    host.lookupBox = lookupBox;
    host.objectX = objectX;
    host.objectY = objectY;

    host.caretX = caretX;
    host.caretY = caretY;
    host.caretH = caretH;
    host.caretW = caretW;
    host.caretO = caretO;

    host.index = index;
    host.type = type;
    return host;
  }
}
