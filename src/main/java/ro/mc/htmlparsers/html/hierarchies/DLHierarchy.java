package ro.mc.htmlparsers.html.hierarchies;

/**
 * Hierarchy of special DL keywords.
 *
 * <p>Class is extending Hierarchy. Hierarchy for HTML definition lists.
 */
public class DLHierarchy extends Hierarchy {
	public DLHierarchy() {
		super(dlHierarchy, dlElements);
	}
	/**
	 * The last entry is taken as the root by isHierarchyRoot, so 27 must stay last.
	 */
	public static final int dlElements[] = {28, 23, 27};
	
	public final static ChildParentPair dlHierarchy[] = 
	   {new ChildParentPair(28, 27, true),
		new ChildParentPair(23, 27, true)};
};
