/*
 * Evaluates script text in a fresh BeanShell interpreter, so no state is shared between calls.
 */
package axs.proto;

import bsh.Interpreter;

public class BshUtils
{
	public static Object eval(String code) throws Throwable
	{
		Interpreter i = new Interpreter();
		return i.eval(code);
	}
}
