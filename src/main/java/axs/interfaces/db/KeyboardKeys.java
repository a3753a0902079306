package axs.interfaces.db;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Names of the key codes a keyboard sends: digits, '*', '+', the menu key 'A', the wink key ']'
 * and the function keys 97 to 106.
 */
public interface KeyboardKeys {
	/**
	 * The map is unmodifiable, so a put after class initialisation throws
	 * UnsupportedOperationException.
	 */
	Map<Byte,String> NAMES = Collections.unmodifiableMap(new HashMap<Byte,String>() {
		private static final long serialVersionUID = 1L;
		{
			put((byte)0,"NONE");
			put((byte)'*',"*");
			put((byte)'+',"+");
			// Each digit code maps to its own character, for example '5' maps to "5".
			for(byte b='0'; b<='9'; b++) {
				put(b,String.valueOf((char)b));
			}
			put((byte)'A',"MENU");
			put((byte)']',"WINK");
			// 97 maps to F1 and 106 to F10. The bound stays below 127, so the byte counter does
			// not wrap.
			for(byte b=97; b<=106; b++) {
				put(b,"F"+(b-96));
			}
		}
	});
}
