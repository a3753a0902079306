package ro.mc.htmlparsers.html.hierarchies;

/**
 * Describes a child-parent pair whose child is accepted under the parent;
 * also tells whether the child is the default child of that parent.
 *
 * <p>Class is extending ChildParentPair. Used by the HTML table hierarchy.
 */
class ChildOKChildParentPair extends ChildParentPair {
	/**
	 * Defaults to true, so the two- and three-argument constructors make the pair the default
	 * child unless the four-argument form says otherwise.
	 */
	boolean isDefaultChild = true;
	public ChildOKChildParentPair(int child, int parent) {
		super(child, parent);
	}
	public ChildOKChildParentPair(int child, int parent, boolean isDefaultParent) {
		super(child, parent, isDefaultParent);
	}
	public ChildOKChildParentPair(int child, int parent, boolean isDefaultParent, boolean isDefaultChild) {
	     // Chains to the three-argument constructor first so the parent flag is set before
	     // isDefaultChild is overwritten.
	     this(child, parent, isDefaultParent);
	     this.isDefaultChild = isDefaultChild;
	}
	public boolean isDefaultChild() {return isDefaultChild;}
};
