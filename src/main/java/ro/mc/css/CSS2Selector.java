/*
 * Represents one complex CSS selector as parallel arrays: the simple selectors in source order and
 * the combinators between them. It also holds flags OR-ed from its parts, a lazily cached
 * specificity and the parsed declaration element. Instances come from the newCSS2Selector
 * factories, which reuse pooled objects when the collection has a pool. addSelector and
 * addCombinator then build the selector left to right, and matchTag tests an element by walking
 * right to left. clear and clearPrev release the parts and set isClean, which CSS2TagRules uses to
 * stop walking a nextSelector chain.
 */
package ro.mc.css;

import com.cyremex.dom.Element;
import com.cyremex.dom.Node;

import ro.mc.dom.CDOMElement;

final class CSS2Selector implements ICSS2Constants {
	CSS2ParseElement element;
	
	/**
	 * Simple selectors in source order; combinators[i] joins selectors[i] to selectors[i+1], so a
	 * built selector has one fewer combinator than simple selectors.
	 */
	CSS2SimpleSelector[] selectors;
	char[] combinators;
	
	int pseudoFlag;
	/**
	 * Cached sum from getSpecificity; -1 means it has not been computed yet.
	 */
	int specificity;
	int importLevel;
	int source; 
	
    public static final int CLASS_ID = 5;
	
	CSS2Selector nextSelector;
	
	public boolean isClean = false;
	boolean hasSpecialSep = false;
	boolean hasLeftNull = false;
	boolean hasLeftValue = false;
	boolean hasNoValue = false;
	
	public CSS2Selector() {
		initialize();
	}
	
	CSS2Selector(CSS2ParseElement pe) {
		initialize(pe);
	}
	
	public final void initialize() {
		initialize(null);
	}

	/**
	 * Resets the parsing state but leaves nextSelector, importLevel and source as they were, so a
	 * pooled object keeps those values from its previous use.
	 */
	public final void initialize(CSS2ParseElement pe) {
		element = pe;
		selectors = new CSS2SimpleSelector[0];
		combinators = new char[0] ;
		pseudoFlag = 0;
		specificity = -1;
		isClean = false;
		hasSpecialSep = false;
		hasLeftNull = false;
		hasLeftValue = false;
		hasNoValue = false;
	}
	
	public final static CSS2Selector newCSS2Selector(CSS2Collection cssCollection) {
		CSS2Selector box;
		CSS2Pool pool = cssCollection.cssPool;
		
		// Reuses a pooled object when the collection has a pool and selector pooling is on; an
		// empty pool falls back to a new object.
		if(pool != null && !CSS2Pool.noSelector){
			box = CSS2Pool.getSelObject();
			if(box != null){
				box.initialize();
			}
			else
				box = new CSS2Selector();
		}
		else{
			box = new CSS2Selector();
		}
		return box;
	}
	
	public final static CSS2Selector newCSS2Selector(CSS2ParseElement pe,CSS2Collection cssCollection) {
		CSS2Selector box;
		CSS2Pool pool = cssCollection.cssPool;
		
		if(pool != null && !CSS2Pool.noSelector){
			box = CSS2Pool.getSelObject();
			if(box != null){
				box.initialize(pe);
			}
			else
				box = new CSS2Selector(pe);
		}
		else{
			box = new CSS2Selector(pe);
		}
		return box;
	}

	/**
	 * Sums the simple selectors' specificities once and caches the result; a selector added after
	 * the first call is not counted until initialize resets the cache to -1.
	 */
	final int getSpecificity() {
		int spec;
		if(specificity==-1) {
			spec=0;
			for(int i=0; i<selectors.length; i++) {
				spec+= selectors[i].getSpecificity();
			}
			specificity = spec;
		}
		return specificity;
	}

	final void addSelector(CSS2SimpleSelector selector) {
		int size = selectors.length;
		// The same instance is added at most once (identity check), so a repeated call leaves the
		// array unchanged.
		for(int i=0;i<size;i++) {
			if(selectors[i]==selector){
				return;
			}
		}
		CSS2SimpleSelector[] temp=new CSS2SimpleSelector[size+1];
		System.arraycopy(selectors, 0, temp, 0, size);
		temp[size]=selector;
		selectors=temp;
		// Flags accumulate with OR, so the complex selector reports a flag if any of its parts has
		// it.
		pseudoFlag = pseudoFlag | selector.pseudoFlag;
		if(selector.hasLeftNull){
			hasLeftNull=true;
		}
		if(selector.hasSpecialSep){
			hasSpecialSep=true;
		}
		if(selector.hasLeftValue){
			hasLeftValue=true;
		}
		if(selector.hasNoValue){
			hasNoValue=true;
		}
		temp=null;
	}

	/**
	 * Any combinator other than "+" or ">" is stored as ' ', which matchTag treats as descendant;
	 * a null argument throws NullPointerException.
	 */
	final void addCombinator(String combinator) {
		int size = combinators.length;
		char[] temp = new char[size+1];
		System.arraycopy(combinators, 0, temp, 0, size);
		if(combinator.equals("+")){
			temp[size] = '+';
		}
		else if(combinator.equals(">")){
			temp[size] = '>';
		}
		else{
			temp[size] = ' ';
		}
		combinators=temp;
	}

	/**
	 * Matches right to left: the last simple selector must fit tag itself, then each earlier one
	 * is tested on the element reached through combinators[i]. For example, "div > p" holds [div,
	 * p] and ['>']: p is checked on tag, then div on its parent. The attrClass and attrId
	 * arguments belong to tag and are reloaded for every element visited.
	 */
	final boolean matchTag(CDOMElement tag, String attrClass, String attrId) {

		int i = selectors.length-1;
		if(i==-1){
			return false;
		}
		
		if(!selectors[i].matchTag(tag, attrClass, attrId)){
			return false;
		}
		
		CDOMElement crtTag = tag;
		Node parent;
		Node node;
		boolean match;
		
		while (--i >= 0) {
			CSS2SimpleSelector sel = selectors[i];
			char comb = combinators[i];
			node = null;
			Node oldNode = null;
			if (comb == ' ') {
				// descendant: walk up the ancestors until one matches
				parent = crtTag.getParentNode();
				match = false;
				while (!match && parent != null) {
					// Reaching a non-element ancestor, such as the document node, ends the walk as
					// a failed match.
					if (parent.getNodeType() != Node.ELEMENT_NODE) {
						return false;
					}
					attrId = ((CDOMElement) parent).getAttribute(Element.ATTR_ID);
					attrClass = ((CDOMElement) parent).getAttribute(Element.ATTR_CLASS);
					match = sel.matchTag((CDOMElement)parent, attrClass, attrId);
					oldNode = parent;
					parent = parent.getParentNode();
				}
				// The next selector to the left continues from the matched ancestor; with no
				// match, node stays null and the method returns false below.
				if (match) {
					crtTag = (CDOMElement) oldNode;
					continue;
				}
			} 
			else if (comb == '>') {
				node = crtTag.getParentNode();
			} 
			else if (comb == '+') {
				// Skips text and other non-element siblings to find the nearest preceding element.
				node = crtTag.getPreviousSibling();
				while (node != null && node.getNodeType() != Node.ELEMENT_NODE) {
					node = node.getPreviousSibling();
				}
			}
			if (node != null) {
				if (node.getNodeType() != Node.ELEMENT_NODE) {
					return false;
				}
				attrClass = ((CDOMElement) node).getAttribute(Element.ATTR_CLASS);
				attrId = ((CDOMElement) node).getAttribute(Element.ATTR_ID);
				if (!(sel.matchTag((CDOMElement)node, attrClass, attrId))) {
					return false;
				}
			} 
			else {
				return false;
			}
			crtTag = (CDOMElement)node;
		}
		return true;
	}

	public final String toString(){
		String str;
		if(selectors!=null && selectors.length!=0){
			StringBuffer buffer=new StringBuffer(64);
			// Writes each simple selector with combinators[i-1] before it, giving for example "div
			// p" or "ul>li".
			for(int i=0;i<selectors.length;i++) {
				if(i!=0){
					buffer.append(combinators[i-1]);
				}
				buffer.append(selectors[i].toString());
			}
			str=buffer.toString();
		}
		else{
			str="NONE SELECTOR";
		}
		return str;
	}

	public final String toStringDeclaration(){
		StringBuffer buffer = new StringBuffer();
		buffer.append(toString());
		buffer.append(" {");
		String elemDecl=element.toStringDeclaration();
		// Prints the specificity field directly, so -1 appears if getSpecificity was never called;
		// element must be non-null here.
		buffer.append(elemDecl).append("} [").append(specificity).append("]");
		return buffer.toString();

	}

	/**
	 * Clears the declaration element and each simple selector, drops the arrays and the chain
	 * link, and sets isClean; specificity becomes 0, not -1, so initialize must run before reuse.
	 */
	public void clear(){
		if(element!=null){
			element.clear();
			element=null;
		}
		if(selectors!=null){
			for(int i=0;i<selectors.length;i++){
				if(selectors[i]!=null){
					selectors[i].clear();
					selectors[i]=null;
				}
			}
			selectors=null;
		}
		this.combinators=null;
	    nextSelector=null;
		this.pseudoFlag = 0;
		this.specificity = 0;
		this.source = 0;
		this.isClean=true;
	}
	
	/**
	 * Works like clear but calls clearPrev on the parts and keeps the emptied selectors array
	 * instead of nulling it.
	 */
	public void clearPrev(){
		if(element!=null){
			element.clearPrev();
			element=null;
		}
		if(selectors!=null){
			for(int i=0;i<selectors.length;i++){
				if(selectors[i]!=null){
					selectors[i].clearPrev();
					selectors[i]=null;
				}
			}
		}
		this.combinators=null;
	    nextSelector=null;
		this.pseudoFlag = 0;
		this.specificity = 0;
		this.source = 0;
		this.isClean=true;
	}

}
