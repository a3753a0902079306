/*
 * HOLDS A KEY CODE AND AN EXTENDED FLAG. THE CHAR VALUE IS THE CODE CUT DOWN TO ITS LOW 16 BITS.
 */
package axs.threadObjects.keyboard;

public class KeyboardChar
{
private boolean extended;
private int code;
private char charValue;

public KeyboardChar(boolean extended, int code)
	{
	this.extended = extended;
	this.code = code;
	this.charValue = (char)code;
	}

public boolean isExtended(){return extended;}
public int getCode(){return code;}
public char getChar(){return charValue;}
}
