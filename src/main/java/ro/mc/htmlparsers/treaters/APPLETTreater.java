package ro.mc.htmlparsers.treaters;

/**
 * class APPLETTreater
 * 
 * If applets are included only the applet's own tags (tag ids 73 and 4) are accepted;
 * if applets aren't included every other tag is accepted.
 *
 */
class APPLETTreater extends IECTagTreater {
	private boolean includeApplet = true;
	
	APPLETTreater() {
		super(4);
	}
	
	APPLETTreater(boolean includeApplet) {
		this();
		this.includeApplet = includeApplet;
	}
		
	@Override
	boolean acceptNode(int tagid) {
		// 73 and 4 both count as applet tags; in either mode exactly one of the two groups is
		// accepted.
		boolean isApplet = tagid == 73 || tagid == 4;
		return (includeApplet && isApplet) || (!includeApplet && !isApplet);
	}
	
	@Override
	public boolean isTagIncorrectlyClosed(int tagId) {return false;};

	public boolean mayMoveUp(int tagId) {
		boolean isApplet = tagId == 73 || tagId == 4;
		return (includeApplet && isApplet) || (!includeApplet && !isApplet);
	}
}
