package ro.mc.htmlparsers.html.hierarchies;

/**
 * Hierarchy of special SELECT keywords.
 *
 * <p>Class is extending Hierarchy.
 */

public class SELECTHierarchy extends Hierarchy {
	public SELECTHierarchy() {
		super(selectHierarchy, selectElements);
	}
	/**
	 * 80 is last and so is the root; 71 may sit directly under 80 by default or under 70.
	 */
	public static final int selectElements[] = {71, 70, 80};
	
	public static final ChildParentPair selectHierarchy[] = {
        new ChildParentPair(71, 80, true),
        new ChildParentPair(71, 70),
		new ChildParentPair(70, 80, true)};
};
