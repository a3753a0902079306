package axs.field.objects.physical.osdp;

import static org.junit.Assert.assertEquals;

import axs.field.protocol.Protocol;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import org.junit.Test;

/**
 * The OSDP link of the readers: a serial link command of the program becomes the OSDP command
 * that the reader gets, here an output set for some minutes (OSDP output codes: 5 timed on,
 * 6 timed off).
 */
public class OsdpProtocolTest {

	@Test
	public void aTimedOutputIsSwitchedAsAsked() {
		// Every call on this proxy returns the zero of its primitive return type (0, false), read
		// from a new one-element array, or null otherwise; no reader is needed to build the
		// protocol.
		OsdpDevice device = (OsdpDevice) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {OsdpDevice.class},
				new InvocationHandler() {
					public Object invoke(Object proxy, Method m, Object[] args) {
						Class<?> t = m.getReturnType();
						return t.isPrimitive() && t != void.class ? Array.get(Array.newInstance(t, 1), 0) : null;
					}
				});
		OsdpProtocol protocol = new OsdpProtocol(device);
		// output 1, on (high nibble) or off, for 2 minutes
		OsdpCommand on = protocol.standardToOsdp(new byte[] {Protocol.MS_SET_OUTPUT, 0x11, 2}, 0, 3);
		// Only the high nibble differs from the command above; data[1] is the OSDP output code
		// that follows from it.
		OsdpCommand off = protocol.standardToOsdp(new byte[] {Protocol.MS_SET_OUTPUT, 0x01, 2}, 0, 3);
		assertEquals(OsdpProtocol.CMD_OUT, on.cmd);
		assertEquals(5, on.data[1]);
		assertEquals(6, off.data[1]);
	}
}
