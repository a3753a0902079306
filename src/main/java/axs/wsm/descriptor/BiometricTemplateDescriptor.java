/*
 * Descriptor of fixed type 95 that links a user id to a biometric user id; both default to 0 and
 * are left out of the inherited toString and compareTo.
 */
package axs.wsm.descriptor;

public class BiometricTemplateDescriptor extends AbstractBaseDescriptor {
	private static final long serialVersionUID = 7326949059698423596L;

	private int userId;
	private int biometricUserId;

	public int getUserId() {
		return userId;
	}
	
	public void setUserId(int userId) {
		this.userId = userId;
	}
	
	public int getBiometricUserId() {
		return biometricUserId;
	}
	
	public void setBiometricUserId(int biometricUserId) {
		this.biometricUserId = biometricUserId;
	}
	
	@Override
	public short getType() {
		return 95;
	}

}
