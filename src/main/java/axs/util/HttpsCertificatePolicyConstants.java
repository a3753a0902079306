package axs.util;

/**
 * Codes of the HTTPS certificate policy setting.
 */
public interface HttpsCertificatePolicyConstants {
	/** Only certificates trusted by the JVM. */
	int POLICY_STRICT = 0;
	/** Any certificate, self-signed ones included. */
	int POLICY_ALLOW_SELF_SIGNED = 1;
	/** Only certificates trusted by the configured keystore. */
	int POLICY_CUSTOM_AUTHORITY = 2;
	/** Self-signed certificates over the configured keystore. */
	int POLICY_ALLOW_SELF_SIGNED_OVER_CUSTOM_AUTHORITY = 3;
}
