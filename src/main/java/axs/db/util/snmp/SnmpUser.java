package axs.db.util.snmp;

import org.snmp4j.security.AuthMD5;
import org.snmp4j.security.AuthSHA;
import org.snmp4j.security.PrivAES128;
import org.snmp4j.security.PrivAES192;
import org.snmp4j.security.PrivAES256;
import org.snmp4j.security.PrivDES;
import org.snmp4j.security.SecurityLevel;
import org.snmp4j.smi.OID;
import org.snmp4j.smi.OctetString;

/**
 * SNMPv3 credentials converted from numeric protocol codes into the OIDs, passwords and security
 * level that UsmUser and the VACM take.
 */
public class SnmpUser {
    public  String securityName;
    public OID authOid;
    public OctetString authPassword;
    public OID privOid;
    public OctetString privPassword;
    public int securityLevel;

    /**
     * @param securityName The username of this user
     * @param authProtocol code based on the following
     * NONE=0;
     * MD5=1;
     * SHA=2;
     * @param authPassword The Password for authentication
     * @param privProtocol code based on the following
     * NONE=0;
     * DES=1;
     * AES128=2;
     * AES192=3;
     * AES256=4;
     * @param privPassword The Password for privacy
     */
    SnmpUser(String securityName, int authProtocol, String authPassword, int privProtocol, String privPassword) {
        this.securityName=securityName;

        // Set security level
        if (authProtocol == 0) {
            // Example: auth=2, priv=0 gives AUTH_NOPRIV. auth=0 gives NOAUTH_NOPRIV whatever priv
            // is.
            securityLevel = SecurityLevel.NOAUTH_NOPRIV;
        }
        else if (privProtocol == 0) {
            securityLevel = SecurityLevel.AUTH_NOPRIV;
        }
        else {
            securityLevel = SecurityLevel.AUTH_PRIV;
        }


        authOid = null;
        if (authProtocol == 1) {
            authOid = AuthMD5.ID;
        }
        else if (authProtocol == 2) {
            authOid = AuthSHA.ID;
        }

        this.authPassword = null;
        if (authProtocol != 0 ) {
            this.authPassword = new OctetString(authPassword);
        }


        privOid = null;
        // Privacy is only set when authentication is on, since SNMPv3 has no privacy without
        // authentication.
        if (authProtocol != 0 ) {
            if (privProtocol == 1) {
                privOid = PrivDES.ID;
            }
            else if (privProtocol == 2) {
                privOid = PrivAES128.ID;
            }
            else if (privProtocol == 3) {
                privOid = PrivAES192.ID;
            }
            else if (privProtocol == 4) {
                privOid = PrivAES256.ID;
            }

        }

        // Passwords are kept only for enabled protocols and are otherwise null, matching the null
        // OIDs.
        this.privPassword = null;
        if (authProtocol != 0 && privProtocol != 0 ) {
            this.privPassword = new OctetString(privPassword);
        }

    }
}
