package axs.client.http;

import java.io.IOException;

import jcifs.ntlmssp.NtlmFlags;
import jcifs.ntlmssp.Type1Message;
import jcifs.ntlmssp.Type2Message;
import jcifs.ntlmssp.Type3Message;
import jcifs.util.Base64;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.NTCredentials;
import org.apache.commons.httpclient.auth.AuthChallengeParser;
import org.apache.commons.httpclient.auth.AuthScheme;
import org.apache.commons.httpclient.auth.AuthenticationException;
import org.apache.commons.httpclient.auth.InvalidCredentialsException;
import org.apache.commons.httpclient.auth.MalformedChallengeException;

/**
 * NTLM authentication scheme for HttpClient whose messages are built by the JCIFS library, which
 * also speaks NTLMv2. Registered in place of HttpClient's own NTLM scheme: it answers the
 * server's first challenge with a Type 1 message and the second, which carries the Type 2
 * message, with the Type 3 message made from the NTCredentials.
 */
public class JCIFS_NTLMScheme implements AuthScheme {

	private static final int UNINITIATED = 0;
	private static final int INITIATED = 1;
	private static final int TYPE1_MSG_GENERATED = 2;
	private static final int CHALLENGE_RECEIVED = 3;
	private static final int TYPE3_MSG_GENERATED = 4;
	private static final int FAILED = Integer.MAX_VALUE;

	private String ntlmchallenge = null;
	private int state = UNINITIATED;

	@Override
	public String authenticate(Credentials credentials, HttpMethod method) throws AuthenticationException {
		// processChallenge must have run first, to move the state away from UNINITIATED.
		if (state == UNINITIATED) throw new IllegalStateException("NTLM authentication process has not been initiated");
		NTCredentials ntcredentials;
		try {
			ntcredentials = (NTCredentials) credentials;
		} catch (ClassCastException e) {
			throw new InvalidCredentialsException("Credentials cannot be used for NTLM authentication: "
					+ credentials.getClass().getName());
		}
		// The same flags are used in both the Type 1 and the Type 3 message.
		int flags = NtlmFlags.NTLMSSP_NEGOTIATE_OEM | NtlmFlags.NTLMSSP_NEGOTIATE_NTLM;
		String response;
		// After a failure, a new Type 1 message starts the handshake again.
		if (state == INITIATED || state == FAILED) {
			Type1Message type1 = new Type1Message(flags, ntcredentials.getDomain(), ntcredentials.getHost());
			response = Base64.encode(type1.toByteArray());
			state = TYPE1_MSG_GENERATED;
		} else {
			Type2Message type2;
			try {
				// ntlmchallenge holds the Base64 text stored by processChallenge.
				type2 = new Type2Message(Base64.decode(ntlmchallenge));
			} catch (IOException e) {
				throw new AuthenticationException("Invalid Type2 message", e);
			}
			Type3Message type3 = new Type3Message(type2, ntcredentials.getPassword(), ntcredentials.getDomain(),
					ntcredentials.getUserName(), ntcredentials.getHost(), flags);
			response = Base64.encode(type3.toByteArray());
			state = TYPE3_MSG_GENERATED;
		}
		return "NTLM " + response;
	}

	/**
	 * @deprecated as in HttpClient's AuthScheme; use {@link #authenticate(Credentials, HttpMethod)}.
	 */
	@Override
	@Deprecated
	public String authenticate(Credentials credentials, String method, String uri) throws AuthenticationException {
		throw new RuntimeException("Not implemented as it is deprecated anyway in HttpClient 3.x");
	}

	@Override
	public String getID() {
		// The data of the last challenge: null before any challenge and empty after a bare one.
		return ntlmchallenge;
	}

	@Override
	public String getParameter(String name) {
		return null;
	}

	@Override
	public String getRealm() {
		return null;
	}

	@Override
	public String getSchemeName() {
		return "ntlm";
	}

	@Override
	public boolean isComplete() {
		// Complete after the Type 3 answer or after a refusal; the states in between keep the
		// exchange going.
		return state == TYPE3_MSG_GENERATED || state == FAILED;
	}

	@Override
	public boolean isConnectionBased() {
		// NTLM authenticates the connection, not each request, so all messages must travel on the
		// same connection.
		return true;
	}

	/**
	 * A bare "NTLM" challenge starts the exchange (or, after a Type 3 message, means it failed);
	 * one with data carries the server's Type 2 message.
	 */
	@Override
	public void processChallenge(String challenge) throws MalformedChallengeException {
		String s = AuthChallengeParser.extractScheme(challenge);
		if (!s.equalsIgnoreCase(getSchemeName())) throw new MalformedChallengeException("Invalid NTLM challenge: " + challenge);
		// The data follows the first space: "NTLM abc" stores "abc".
		int i = challenge.indexOf(' ');
		if (i != -1) {
			s = challenge.substring(i, challenge.length());
			ntlmchallenge = s.trim();
			state = CHALLENGE_RECEIVED;
		} else {
			ntlmchallenge = "";
			// A bare challenge in any state other than UNINITIATED means the server refused the
			// last answer.
			state = state == UNINITIATED ? INITIATED : FAILED;
		}
	}
}
