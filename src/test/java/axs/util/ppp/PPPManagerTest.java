package axs.util.ppp;

import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import axs.util.SysUtils;

import org.junit.Test;

/**
 * The dial-up manager hands out the connection that dials on the system it runs on.
 */
public class PPPManagerTest {

	@Test
	public void linuxGetsTheLinuxDialer() throws Exception {
		assumeTrue(SysUtils.isLinux());
		assertTrue(PPPManager.getConnection("modem") instanceof LinuxPPPConnection);
	}
}
