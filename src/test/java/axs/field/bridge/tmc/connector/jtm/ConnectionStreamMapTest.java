package axs.field.bridge.tmc.connector.jtm;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import axs.util.ProxyDebugger;

import org.junit.Test;

/**
 * The map of the middleware's connections counts and lists the addresses of each ip on its own,
 * even where one ip begins with another.
 */
public class ConnectionStreamMapTest {

	@Test
	public void anIpThatBeginsAnotherOneHasOnlyItsOwnAddresses() {
		ConnectionStreamMap map = new ConnectionStreamMap(ProxyDebugger.instance());
		// The longer ip is put first. A match on the ip prefix alone would then also count address
		// 2 for 10.0.0.1.
		map.put(ConnectionStreamMap.getKey("10.0.0.10", 2), null);
		map.put(ConnectionStreamMap.getKey("10.0.0.1", 1), null);
		assertEquals(1, map.getAddressCount("10.0.0.1"));
		assertArrayEquals(new String[] { "1" }, map.getAddresses("10.0.0.1"));
	}
}
