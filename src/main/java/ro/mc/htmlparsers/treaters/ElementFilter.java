/*
 * Keeps a singly linked list of Treaters, one per tag id, built at construction from the
 * HTMLParserSettings flags, and uses it to decide which DOM nodes to skip. The first node whose
 * tag has a treater makes that treater current. Until elementClosed sees that same tag, every
 * later node is judged by the current treater alone, and mayMoveUp and isTagIncorrectlyClosed
 * answer through it as well.
 */
package ro.mc.htmlparsers.treaters;

import ro.mc.dom.ADOMNode;
import ro.mc.htmlparsers.html.HTMLParserSettings;

/**
 * class ElementFilter
 * 
 *  Filters source nodes according to the SCRIPT, APPLET, IFRAME and EMBED
 *  settings of HTMLParserSettings;
 *
 *  <p>It should be used with the first DOM just to filter the source nodes;
 * 
 */
public class ElementFilter
{
	private TagTreater firstTagTreater = null;
	private TagTreater crtTagTreater = null;
	
	public ElementFilter(){
		includeSCRIPT(HTMLParserSettings.includeSCRIPT);
		includeAPPLET(HTMLParserSettings.includeAPPLET);
		includeIFRAME(HTMLParserSettings.includeIFRAME);
		includeEMBED(HTMLParserSettings.includeEMBED);
	}
	
	/**
	 * With scripts included, tag 67 is dropped whole and any entry for 79 is unlinked; otherwise
	 * 67 keeps only its content and 79 is dropped whole.
	 */
	private void includeSCRIPT(boolean includeSCRIPT) {
		if (includeSCRIPT) {
			add(new CompletelyExcludedTreater(67));
			remove(79);
		} else {
			add(new OnlyContentTreater(67));
			add(new CompletelyExcludedTreater(79));
		}
	}
	
	private void includeEMBED(boolean includeEMBED) {
		if (includeEMBED) {
			add(new CompletelyExcludedTreater(64));
			remove(30);
		} else {
			add(new CompletelyExcludedTreater(30));
			add(new OnlyContentTreater(64));
		}
	}
	
	private void includeAPPLET(boolean includeAPPLET) {
		add(new APPLETTreater(includeAPPLET));
	}
	
	private void includeIFRAME(boolean includeIFRAME) {
		if (includeIFRAME)
			add(new WithoutContentTreater(46));
		else
			add(new OnlyContentTreater(46));
	}
	
	/**
	 * Only the close of the current treater's own tag ends it; reset clears that treater's state,
	 * such as the counter in an IECTagTreater.
	 */
	public void elementClosed(int element) {
		if (crtTagTreater != null && crtTagTreater.treater.getTagToTreat() == element) {
			crtTagTreater.treater.reset();
			crtTagTreater = null;
		}
	}
	
	/*
	 * return true if the node must not be created
	 */
	public boolean excludeNode(ADOMNode node)
	{
		int tagid = node.getNodeId();
		
		//here we have checked the child
		if (crtTagTreater != null)
			return crtTagTreater.treater.excludeNode(tagid);
		
		//here we are treating the parent
		TagTreater t = firstTagTreater;
		while (t != null) {
			if (t.treater.getTagToTreat() == tagid) {
				crtTagTreater = t;
				return t.treater.excludeNode(tagid);
			}
			t = t.nextTagTreater;
		}
	
		return false;
	}


	/**
	 * Without a current treater any node may move up; with an IECTagTreater current, each true
	 * answer uses up one counted element.
	 */
	public boolean mayMoveUp(){
		if (crtTagTreater == null)
			return true;
		
		return crtTagTreater.treater.mayMoveUp();
	}
	
	public boolean mayMoveUp(int tagId) {
		return true;
	}
	

	public void initialize(){
		crtTagTreater = null;
	}
	

	public void destroy(){
		crtTagTreater = null;
		TagTreater crt = firstTagTreater;
		while (crt != null) {
			TagTreater node = crt;
			crt = crt.nextTagTreater;
			node = null;
		}
	}

	public final void reset() 
	{	
		crtTagTreater = null;
	}


	/**
	 * Outside a treated tag, every unmatched end tag counts as incorrectly closed.
	 */
	public boolean isTagIncorrectlyClosed(int tagId)
	{
		if (crtTagTreater == null)
    		return true;

	    return crtTagTreater.treater.isTagIncorrectlyClosed(tagId);
	}

	/**
	 * An existing entry for the same tag gets the new treater in place, so each tag keeps at most
	 * one entry; new entries go at the head.
	 */
	private void add(Treater treater) {
		if (firstTagTreater == null) {
			firstTagTreater = new TagTreater(treater);
			return;
		}
		
		int tagToAdd = treater.getTagToTreat();
		
		TagTreater t = firstTagTreater;
		while (t != null && t.treater.getTagToTreat() != tagToAdd)
			t = t.nextTagTreater;
		
		if (t != null) {
			t.treater = treater;
		} else {
			TagTreater newt = new TagTreater(treater);
			newt.nextTagTreater = firstTagTreater;
			firstTagTreater = newt;
		}
	}
	
	/**
	 * Unlinks the first entry for tagId and does nothing if there is none.
	 */
	private void remove(int tagId) {
		TagTreater prev = null;
		TagTreater crt = firstTagTreater;
		while (crt != null && crt.treater.getTagToTreat() != tagId){
			prev = crt;
			crt = crt.nextTagTreater;
		}
		
		if (crt == null)
			return;
		
		if (prev != null)
			prev.nextTagTreater = crt.nextTagTreater;
		else
			firstTagTreater = crt.nextTagTreater;
		
		crt = null;
	}
}
