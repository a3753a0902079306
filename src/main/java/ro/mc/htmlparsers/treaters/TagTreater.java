package ro.mc.htmlparsers.treaters;

/**
 * class TagTreater
 * 
 * Mantain the link between a tag to treat and its Treater;
 *
 */
class TagTreater {
	/**
	 * Replaced in place by ElementFilter.add when a later setting targets the same tag.
	 */
	Treater treater;
	TagTreater nextTagTreater = null;

	TagTreater(Treater treater) {
		this.treater = treater;
	}
}
