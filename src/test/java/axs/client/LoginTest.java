/*
 * Exercises WsmConnection login against the server at StandInFixture.uri(). Correct credentials
 * return LOGIN_INSTALL_KEYS rather than a full login, and a wrong password or unknown operator
 * returns LOGIN_FAILED. The two-step path checks versions, connects, and then logs in by password.
 */
package axs.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import axs.login.LoginConstants;
import axs.wsm.descriptor.AlarmListDescriptor;

import java.rmi.RemoteException;

import org.junit.Test;

/**
 * Login through the client library. The stand-in holds no licence key, so valid
 * credentials end at the licence check.
 */
public class LoginTest {

	@Test
	public void validCredentialsReachTheLicenceCheck() throws Exception {
		WsmConnection connection = new WsmConnection();
		LoginResult result = connection.connect(StandInFixture.USER, StandInFixture.uri(), "MAC", 0, 20000,
				StandInFixture.PASSWORD);
		assertEquals(LoginConstants.LOGIN_INSTALL_KEYS, result.getLoginResultCode());
		assertEquals(StandInFixture.USER, connection.getOperator().getLogin());
		// After LOGIN_INSTALL_KEYS the operator is known, but the session is not logged in, holds
		// no key, and setKeys is refused.
		assertFalse(connection.isLogged());
		assertNull(connection.getKey());
		assertFalse(connection.setKeys("private", "public"));
		// Raises an alarm on the server so that events exist; getSystemEvents must still throw
		// RemoteException, showing the session is held at the licence step.
		StandInFixture.standIn().alarm(new AlarmListDescriptor());
		try {
			connection.getSystemEvents();
			fail("events delivered before the licence check");
		} catch (RemoteException expected) {
			// nothing past the licence check answers this session
		}
		assertTrue(connection.logout());
	}

	@Test
	public void wrongPasswordOrUnknownOperatorFails() throws Exception {
		WsmConnection connection = new WsmConnection();
		LoginResult result = connection.connect(StandInFixture.USER, StandInFixture.uri(), "MAC", 0, 20000, "wrong");
		assertEquals(LoginConstants.LOGIN_FAILED, result.getLoginResultCode());
		assertNull(result.getCm());
		assertEquals(LoginConstants.LOGIN_FAILED, new WsmConnection().connect("nobody", StandInFixture.uri(), "MAC", 0, 20000,
				StandInFixture.PASSWORD).getLoginResultCode());
	}

	@Test
	public void versionsAgreeAndLoginByPasswordHash() throws Exception {
		WsmConnection connection = new WsmConnection();
		assertTrue(connection.checkVersion(axs.Version.getSpecificationVersion(), axs.Version.getImplementationVersion(),
				StandInFixture.uri(), 0, 20000));
		assertTrue(connection.connect(StandInFixture.USER, StandInFixture.uri(), "MAC"));
		// The two-step connect leaves the session open to more login attempts: a wrong password
		// fails, and a later correct one still reaches LOGIN_INSTALL_KEYS.
		assertEquals(LoginConstants.LOGIN_FAILED, connection.login("wrong"));
		assertEquals(LoginConstants.LOGIN_INSTALL_KEYS, connection.login(StandInFixture.PASSWORD));
	}
}
