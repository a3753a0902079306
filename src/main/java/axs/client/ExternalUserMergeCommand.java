package axs.client;

/**
 * Instruction to operate external visitor contacts merge.<br>
 * The user externalUid used for merge are targetExternalUid and duplicatedExternalUid.
 * 
 * 
 */
public class ExternalUserMergeCommand extends BeanCommand {

	/**
	 * Both ids default to 0 until their setters are called. Command code 22.
	 */
	private static final long serialVersionUID = -3686340218162376570L;

	/** Target external user identifier */
	private int targetExternalUserId;

	/** Duplicated external user identifier */
	private int duplicatedExternalUserId;

	public ExternalUserMergeCommand() {
		super((byte) 22);
	}

	/**
	 * @return the targetExternalUserId
	 */
	public int getTargetExternalUserId() {
		return targetExternalUserId;
	}

	/**
	 * @param targetExternalUserId
	 *            the targetExternalUserId to set
	 */
	public void setTargetExternalUserId(int targetExternalUserId) {
		this.targetExternalUserId = targetExternalUserId;
	}

	/**
	 * @return the duplicatedExternalUserId
	 */
	public int getDuplicatedExternalUserId() {
		return duplicatedExternalUserId;
	}

	/**
	 * @param duplicatedExternalUserId
	 *            the duplicatedExternalUserId to set
	 */
	public void setDuplicatedExternalUserId(int duplicatedExternalUserId) {
		this.duplicatedExternalUserId = duplicatedExternalUserId;
	}
}
