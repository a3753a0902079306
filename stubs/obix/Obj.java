/*
 * Stand-in for obix.Obj of the oBIX toolkit, which is not served by any registry: own code for
 * the members the JACE bridge calls (see the class comment).
 */
package obix;

import java.util.ArrayList;

/**
 * Stand-in for obix.Obj of the oBIX toolkit (not served by any registry): an oBIX object with its
 * element name, name, href, contract, display texts, status and children, as ObixSession reads
 * and writes them in oBIX XML.
 */
public class Obj
{
  private final String element;
  private String name;
  private Uri href;
  private Contract is;
  private String display;
  private String displayName;
  private String status;
  private String val;
  private Obj parent;
  private final java.util.List<Obj> kids = new ArrayList<Obj>();

  public Obj() { this(null); }

  public Obj(String name) { this("obj", name); }

  /** An object of another element, such as "op" or "real", as decoded from XML. */
  public Obj(String element, String name)
  {
    this.element = element;
    this.name = name;
  }

  public String getElement() { return element; }
  public String getName() { return name; }
  public void setName(String name) { this.name = name; }
  public Uri getHref() { return href; }
  public void setHref(Uri href) { this.href = href; }
  public Contract getIs() { return is; }
  public void setIs(Contract is) { this.is = is; }
  public String getDisplay() { return display; }
  public void setDisplay(String display) { this.display = display; }
  public String getDisplayName() { return displayName; }
  public void setDisplayName(String displayName) { this.displayName = displayName; }
  /** The status attribute, "ok" when absent. */
  public String getStatus() { return status == null ? "ok" : status; }
  public void setStatus(String status) { this.status = status; }
  public Obj getParent() { return parent; }

  public Obj getRoot()
  {
    Obj o = this;
    while (o.parent != null) o = o.parent;
    return o;
  }

  /** The val attribute of a value element that has no class of its own here. */
  public String getRawVal() { return val; }
  public void setRawVal(String val) { this.val = val; }

  public Obj add(Obj kid)
  {
    kid.parent = this;
    kids.add(kid);
    return kid;
  }

  public Obj get(String name)
  {
    for (Obj kid : kids) if (name.equals(kid.name)) return kid;
    return null;
  }

  public Obj[] list() { return kids.toArray(new Obj[kids.size()]); }

  public boolean isVal() { return this instanceof Val || val != null; }
  public boolean isBool() { return this instanceof Bool; }
  public boolean isInt() { return this instanceof Int; }
  public boolean isReal() { return "real".equals(element); }
  public boolean isEnum() { return this instanceof Enum; }
  public boolean isStr() { return this instanceof Str; }
  public boolean isAbstime() { return this instanceof Abstime; }
  public boolean isReltime() { return "reltime".equals(element); }
  public boolean isUri() { return this instanceof Uri; }
  public boolean isList() { return this instanceof List; }
  public boolean isOp() { return "op".equals(element); }
  public boolean isRef() { return this instanceof Ref; }
  public boolean isFeed() { return "feed".equals(element); }
  public boolean isErr() { return "err".equals(element); }

  /** A value prints as its value, any other object as its element, name and href. */
  public String toString()
  {
    if (val != null) return val;
    return element + (name == null ? "" : " " + name) + (href == null ? "" : " " + href.get());
  }

  public String toDisplayString() { return display != null ? display : toString(); }
}
