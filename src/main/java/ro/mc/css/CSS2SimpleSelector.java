/*
 * Models one compound selector: an optional tag id plus a list of CSS2SelectorData conditions,
 * with pseudo-class bits collected in pseudoFlag. initialize(col, name) resolves the tag name
 * through the collection. addData appends conditions and sets the summary flags that
 * CSS2Selector.addSelector copies. matchTag and getSpecificity read the finished list. Instances
 * come from pooled factories and are released with clear or clearPrev.
 */
package ro.mc.css;

import com.cyremex.dom.Element;

import ro.mc.dom.ADOMNode;
import ro.mc.dom.CDOMElement;
import ro.mc.dom.DOMUtil;

final class CSS2SimpleSelector implements ICSS2Constants{
	
	private CSS2Collection cssCollection;

	/**
	 * -1 means any tag, -2 means an unknown name that never matches, and 0 or more is a tag id
	 * from the collection.
	 */
	int tagId;
	private CSS2SelectorData[] data;
	int pseudoFlag;

	public static final int CLASS_ID = 6;

	boolean hasSpecialSep = false;
	boolean hasLeftNull = false;
	boolean hasLeftValue = false;
	boolean hasNone = false;
	/**
	 * Stays true until the first addData call.
	 */
	boolean hasNoValue = true;

	CSS2SimpleSelector(){
		initialize();
	}

	CSS2SimpleSelector(CSS2Collection col,String name){
		initialize(col, name);
	}

	public final void initialize(){
		data=new CSS2SelectorData[0];
		tagId=-1;
		pseudoFlag=0;
		hasSpecialSep=false;
		hasLeftNull=false;
		hasLeftValue=false;
		hasNone=false;
		hasNoValue=true;
	}

	public final void initialize(CSS2Collection col,String name){
		initialize();
		cssCollection = col;
		tagId = col.getTagId(name);
		// Only "*" may keep -1; any other name the collection does not know becomes -2, so
		// matchTag rejects every element.
		if(tagId == -1 && !"*".equals(name)) {
			tagId = -2;
		}
	}

	public final static CSS2SimpleSelector newCSS2SimpleSelector(CSS2Collection cssCollection) {
		CSS2SimpleSelector box;
		CSS2Pool pool = cssCollection.cssPool;
		
		if(pool != null && !CSS2Pool.noSimpleSelector){
			box = CSS2Pool.getSimpleObject();
			if(box != null){
				box.initialize();
			}
			else
				box = new CSS2SimpleSelector();
		}
		else{
			box = new CSS2SimpleSelector();
		}
		return box;
	}

	public final static CSS2SimpleSelector newCSS2SimpleSelector(CSS2Collection col,String name) {
		CSS2SimpleSelector box;
		CSS2Pool pool = col.cssPool;
		
		if(pool != null && !CSS2Pool.noSimpleSelector){
			box = CSS2Pool.getSimpleObject();
			if(box != null){
				box.initialize(col, name);
			}
			else
				box = new CSS2SimpleSelector(col, name);
		}
		else{
			box = new CSS2SimpleSelector(col, name);
		}
		return box;
	}


	/**
	 * Drops the conditions and the collection link; clearPrev does exactly the same.
	 */
	public void clear(){
		if(data!=null){
			for(int i=0;i<data.length;i++){
				data[i]=null;
			}
			data=null;
		}
		cssCollection=null;
	}
	
	public void clearPrev(){
		if(data!=null){
			for(int i=0;i<data.length;i++){
				data[i]=null;
			}
			data=null;
		}
		cssCollection=null;
	}


	/**
	 * A named tag counts 1, each id condition 100 and every other condition 10, so p.note#x gives
	 * 1+10+100 = 111. Two fixed cases below then subtract 10.
	 */
	final int getSpecificity() {
		int spec;
		spec = (tagId==-1)?0:1;
		for(int i=0;i<data.length;i++) {
			if(data[i].sepId==2)
				spec+=100;
			else
				spec+=10;
		}
		if((pseudoFlag&8) == 8) {
			spec-=10;
		}
		if(tagId == 0 && data.length >= 1 && data[0].rightMember == null && 
		    "href".equalsIgnoreCase(data[0].leftMember)) {
			spec-=10;
		}
		return spec;
	}


	/**
	 * A pseudo entry (null left, id 3) sets the bit whose position is the name's index in
	 * CSSUtil.pseudoNames, matched ignoring case; an unlisted name uses bit 11. Three of the
	 * indices also set tagId to 0 when no tag was given.
	 */
	final void addData(String leftMember,int id, String rightMember) {
		hasNoValue=false;
		if(leftMember==null && id==3) {
			int idPseudo=-1;
			String[] pseudoNames = CSSUtil.pseudoNames;
			for(int i=0;i< pseudoNames.length;i++){
				String name = pseudoNames[i];
				if(name.equalsIgnoreCase(rightMember)) {
					idPseudo=i;
					break;
				}
			}
			if(idPseudo== -1 ) {
				idPseudo=11;
			}
			pseudoFlag |= (1<<idPseudo);
			if((idPseudo== 4 || idPseudo== 5 
					|| idPseudo==1) && tagId==-1) {
				tagId=0;
			}
		}
		
		int size = data.length;

		if(id==0){
			hasNone=true; 
		}
		// A pseudo entry that comes first, or follows an id-0 entry, sets hasSpecialSep; any other
		// pseudo, class or id entry without a left member sets hasLeftNull.
		if(leftMember==null) {
			if(id==3) {
				if(size == 0 || hasNone){
					hasSpecialSep=true;
				}
				else{
					hasLeftNull=true;
				}
			}
			else if (id==1 || id==2) {
				hasLeftNull=true;
			}
		}
		if(leftMember!=null && id!=0){
			hasLeftValue=true;
		}
		// The array grows by one copy per call, which keeps conditions in insertion order.
		CSS2SelectorData[] temp = new CSS2SelectorData[size+1];
		System.arraycopy(data, 0, temp, 0, size);
		temp[size]=new CSS2SelectorData(leftMember,id,rightMember);
		data=temp;

		temp=null;
	}


	final  boolean matchTag(CDOMElement tag, String attrClass, String attrId) {
		
		// Fails on an unknown tag name, or on a named tag whose id differs from the element's; -1
		// accepts any element.
		if(tagId==-2 || tagId>=0 && tag.getNodeId() != tagId){
			return false;
		}
		// first-child pseudo class
		if((pseudoFlag & 0x80) == 0x80){
			ADOMNode parent = tag.getParentElement();
			if(parent != null && parent.getFirstChild() != tag){
				return false;
			}
		}
		
		CDOMElement runtag = tag;
		// Conditions are checked from last to first.
		for(int i=data.length-1;i>=0;i--){
			CSS2SelectorData selectorData = data[i];
			if(selectorData.leftMember==null) {
				if(selectorData.sepId == 1){
					// The whole class attribute must equal the name, ignoring case, so an
					// attribute listing several classes does not match a single name.
					if(DOMUtil.isEmptyString(attrClass)
							|| !attrClass.equalsIgnoreCase(selectorData.rightMember)){
						return false;
					}
				}
				else if(selectorData.sepId == 2) {
					if(DOMUtil.isEmptyString(attrId)
							|| !attrId.equalsIgnoreCase(selectorData.rightMember)){
						return false;
					}
				}
				else if(selectorData.sepId!= 3){
					return false;
				}  
				if(selectorData.sepId == 3){
					continue;
				}
				// After a class or id condition passes, earlier conditions are checked against the
				// parent element's id and class.
				runtag = runtag.getParentElement();
				if(runtag != null){
					attrId = runtag.getAttribute(Element.ATTR_ID);
					attrClass=runtag.getAttribute(Element.ATTR_CLASS);
					continue;
				}
			}
			// Attribute conditions always read the original tag; a missing or empty attribute
			// fails.
			String attr= tag.getAttribute(selectorData.leftMember);
			if(DOMUtil.isEmptyString(attr)){
				return false;
			}
			switch(selectorData.sepId){
			// Code 4 needs the value anywhere in the attribute, code 5 an exact match and code 6 a
			// prefix; other codes only need the attribute to be present.
			case 4:
				if (attr.indexOf(selectorData.rightMember)==-1){
					return false;
				}
				break;
			case 5:
				if (!attr.equals(selectorData.rightMember)){
					return false;
				}
				break;
			case 6:
				if (attr.indexOf(selectorData.rightMember)!= 0){
					return false;
				}
				break;

			}

		}
		return true;
	}


	public final String toString(){
		StringBuffer buffer=new StringBuffer(24);
		// Prints the tag name, or UNKNOWN for -2, followed by each condition.
		if(tagId >= 0 && cssCollection != null){
			buffer.append(cssCollection.getTagName(tagId));
		}
		else if(tagId == -2){
		    buffer.append("UNKNOWN");
		}
		if(data!=null) {
			for(int i=0;i<data.length;i++){
				buffer.append(data[i].toString());
			}
		}
		return buffer.toString();
	}
}
