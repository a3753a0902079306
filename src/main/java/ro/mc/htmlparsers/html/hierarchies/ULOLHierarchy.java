package ro.mc.htmlparsers.html.hierarchies;

/**
 * Hierarchy of special UL/OL keywords.
 *
 * <p>Class is extending Hierarchy; every element after the first is a root.
 */
public class ULOLHierarchy extends Hierarchy {
	public ULOLHierarchy() {
		super(ulolHierarchy, ulolElements);
	}
	/**
	 * Every entry after the first counts as a root, so 57 alone is the nested item.
	 */
	public static final int ulolElements[] = {57, 101, 69, 60, 25};
	
	public static final ChildParentPair ulolHierarchy[] = {
        new ChildParentPair(57, 101, true),
		new ChildParentPair(57, 69),
		new ChildParentPair(57, 60),
		new ChildParentPair(57, 25)
		};
	
	/**
	 * Overrides the base rule because this hierarchy has several roots instead of one last
	 * element.
	 */
	public boolean isHierarchyRoot(int element) {
		for (int i = 1; i < ulolElements.length; i++) {
			if (element == ulolElements[i]) return true;
		}
		return false;
	}
	
	/**
	 * Returns null rather than a path, so callers get no default parent chain for lists.
	 */
	public int[] getDefaultPath(int child) {
		return null;
	}
};
