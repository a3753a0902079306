/*
 * Building a call with a null argument must throw NullPointerException inside with(), before any
 * target is given.
 */
package axs.wsm.beans;

import java.io.Serializable;

import org.junit.Test;

/**
 * Commands built as call(...).with(...).on(...).
 */
public class CommandCallTest {

	@Test(expected = NullPointerException.class)
	public void nullArgumentIsRefusedWhenTheCallIsBuilt() {
		CommandCall.call("setName", String.class).with((Serializable) null);
	}
}
