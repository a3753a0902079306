/*
 * Wraps an int as an Integer payload in a Message under a fixed type code, and reads it back
 * unboxed.
 */
package axs.util.swipeconversion;

import axs.util.message.Message;

public class SwipeConversionMessage extends Message{
	public SwipeConversionMessage(Object sender,int to){
		super(393219,sender,new Integer(to));
	}
	public Integer getSwipeConversionAsInteger(){
		return (Integer)getMessage();
	}
	public int getSwipeConversion(){
		return getSwipeConversionAsInteger().intValue();
	}
}
