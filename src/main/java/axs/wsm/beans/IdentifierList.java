/*
 * A CommonList whose no-argument constructor starts at capacity 4; the other constructor passes
 * the given capacity up.
 */
package axs.wsm.beans;

public class IdentifierList extends CommonList {

	static final long serialVersionUID = 6560522019245405306L;

	public IdentifierList(int capacity) {
		super(Math.min(capacity, Integer.MAX_VALUE));
	}

	public IdentifierList() {
		this(4);
	}

}
