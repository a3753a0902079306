/*
 * Holds one condition of a simple selector, made of an attribute name, a separator code and a
 * value, and renders it back as CSS text.
 */
package ro.mc.css;

final class CSS2SelectorData{

	String leftMember;
	int sepId;
	String rightMember;

	CSS2SelectorData(String left, int idval, String right){
		leftMember = left;
		sepId = idval;
		rightMember = right;
	}

	/**
	 * Codes 1, 2 and 3 render as class, id and pseudo text. Otherwise a non-null leftMember gives
	 * an attribute form, for example ("lang", 4, "en") becomes "[lang|=en]".
	 */
	public String toString(){
		String text="";
		if(sepId==1){
			text=new StringBuffer().append(".").append(rightMember).toString();
		} 
		else if(sepId==2){ 
			text=new StringBuffer().append("#").
				  append(rightMember).toString(); 
		}  
		else if(sepId==3){   
			text=new StringBuffer().append(":").
			      append(rightMember).toString();
		}  
		else if(leftMember!=null){   
			text="[" + leftMember;
			if(rightMember!=null){   
				if(sepId==5){
					text+="=";
				} 
				else if(sepId==4){
					text+="|=";
				} 
				else if(sepId==6){
					text+="~=";
				} 
				text+=rightMember;
			}    
			text+="]";
		}
		return text;
	}
	
}
