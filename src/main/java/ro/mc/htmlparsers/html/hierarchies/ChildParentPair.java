package ro.mc.htmlparsers.html.hierarchies;

/**
 * Describes a relationship between a pair - a child with a parent.
 */
public class ChildParentPair
{
  private int		child;
  private int		parent;
  /**
   * Only one pair per child should carry this flag, since findDefaultParentOf returns the first
   * match.
   */
  private boolean	isDefault; 		// is the default parent for this child


  public ChildParentPair(int child, int parent, boolean isDefault)
    {
     this.child = child;
     this.parent = parent;
     this.isDefault = isDefault;
    };


  /**
   * Pairs built this way are never a default parent, so getDefaultPath will not follow them.
   */
  public ChildParentPair(int child, int parent)
    {
     this.child = child;
     this.parent = parent;
     this.isDefault = false;
    };


  public int getChild()   {return child;}
  public int getParent()  {return parent;}
  public boolean isDefault() {return isDefault;}
};
