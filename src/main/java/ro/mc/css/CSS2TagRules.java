/*
 * Links a selector to a rule number and chains entries through nextRule, with fullRule as a second
 * link. The factories reuse pooled objects when pooling is allowed. clear and clearPrev walk the
 * selector's nextSelector chain and release each selector. toString prints the nextRule list.
 */
package ro.mc.css;

final class CSS2TagRules implements ICSS2Constants{
	CSS2Selector selector;
	CSS2TagRules nextRule;
	CSS2TagRules fullRule;

	int ruleNumber;

    public static final int CLASS_ID = 2;
	
	CSS2TagRules(){
		initialize();
	}

	CSS2TagRules(CSS2Selector sel,int rule){
		initialize(sel, rule);
	}

	/**
	 * Leaves ruleNumber unchanged, so a pooled object keeps its previous number until the
	 * two-argument form sets it.
	 */
	public final void initialize(){
		selector=null;
		nextRule=null;
		fullRule=null;
	}

	public final void initialize(CSS2Selector sel,int rule){
		nextRule=null;
		fullRule=null;
		selector=sel;
		ruleNumber=rule;

	}
	
	public final static CSS2TagRules newCSS2TagRules(CSS2Collection cssCollection) {
		CSS2TagRules box;
		CSS2Pool pool = cssCollection.cssPool;
		
		if(pool != null && !CSS2Pool.noTagRules){
			box = CSS2Pool.getTagRulesObject();
			if(box != null){
				box.initialize();
			}
			else
				box = new CSS2TagRules();
		}
		else{
			box = new CSS2TagRules();
		}
		return box;
	}
	
	public final static CSS2TagRules newCSS2TagRules(CSS2Selector sel,int rule,CSS2Collection cssCollection) {
		CSS2TagRules box;
		CSS2Pool pool = cssCollection.cssPool;
		
		if(pool != null && !CSS2Pool.noTagRules){
			box = CSS2Pool.getTagRulesObject();
			if(box != null){
				box.initialize(sel, rule);
			}
			else
				box = new CSS2TagRules(sel, rule);
		}
		else{
			box = new CSS2TagRules(sel, rule);
		}
		return box;
	}

	public void clear(){
        // Clears selectors along nextSelector until the chain ends or reaches one already marked
        // clean, so a selector shared with another chain is cleared only once.
        while(selector != null && !selector.isClean){
		   CSS2Selector nextSel = selector.nextSelector;
		   selector.clear();
		   selector.nextSelector=null;
		   selector=null;
		   selector=nextSel;
		}
		if(selector != null && selector.isClean){
			selector = null;
		}
		nextRule=null;
		fullRule=null;
	}
	public void clearPrev(){
        while(selector != null && !selector.isClean){
		   CSS2Selector nextSel = selector.nextSelector;
		   selector.clearPrev();
		   selector.nextSelector=null;
		   selector=null;
		   selector=nextSel;
		}
		if(selector != null && selector.isClean){
			selector = null;
		}
		nextRule=null;
		fullRule=null;
	}

	
	/**
	 * Prints one declaration per rule along nextRule; each rule needs a non-null selector with a
	 * declaration element.
	 */
	public String toString(){
		StringBuffer buffer = new StringBuffer();
		CSS2TagRules rule = this;
		while(rule!=null){
			buffer.append(rule.selector.toStringDeclaration()).append("\r\n");
			rule=rule.nextRule;
		}
		return buffer.toString();
	}
}
