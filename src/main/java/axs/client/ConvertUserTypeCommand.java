/*
 * Builds a command to convert one human user between the internal and external user types,
 * checking every argument in the constructor so an invalid request throws IllegalArgumentException
 * at creation. isSupported alone decides which source and target pairs are allowed, and the
 * constructor calls it after the per-type checks. The external company id must be nonzero exactly
 * when the target is the external type. The target update policy is the only setting that can
 * change after construction, and it starts as OVERWRITE.
 */
package axs.client;

import axs.object.beans.BaseBeanMetaData;
import axs.object.beans.BeanConstants;
import axs.wsm.beans.BeanUtils;

import com.google.common.base.Preconditions;

public class ConvertUserTypeCommand extends BeanCommand {

	private static final long serialVersionUID = 1L;

	private int userId;
	private short sourceType;
	private short targetType;
	private int externalCompanyId;
	
	public static enum TargetUpdatePolicy {
		/** Overwrite target user with source user data */
		OVERWRITE,
		/** Do not overwrite data on existing target user, fail immediately instead */
		ABORT,
	}
	
	private TargetUpdatePolicy targetUpdatePolicy = TargetUpdatePolicy.OVERWRITE;
	
	
	/** Check whether a conversion is support at all. */
	public static boolean isSupported(short sourceType, short targetType) {
		// Only the two opposite directions pass: internal to external returns true, while internal
		// to internal, or any other source type, ends at return false.
		switch (sourceType) {
		case BeanConstants.TYPE_INTERNAL_USER: return targetType == BeanConstants.TYPE_EXTERNAL_USER;
		case BeanConstants.TYPE_EXTERNAL_USER: return targetType == BeanConstants.TYPE_INTERNAL_USER;
		}
		return false;
	}
	
	
	/**
	 * This form passes a zero company id, so it succeeds only when the target is the internal
	 * type; an external target throws in the four-argument constructor.
	 */
	public ConvertUserTypeCommand(int subjectToConvert, short sourceType, short targetType) {
		this(subjectToConvert, sourceType, targetType, 0);
	}

	
	public ConvertUserTypeCommand(int subjectToConvert, short sourceType, short targetType, int externalCompanyId) {
		super();
		setCommand((byte) 92);
		Preconditions.checkArgument(subjectToConvert != 0, "userId is zero");
		Preconditions.checkArgument(BeanUtils.isHumanUserType(sourceType), "source type %s is not a valid human user", BeanUtils.getTypeName(sourceType));
		Preconditions.checkArgument(BeanUtils.isHumanUserType(targetType), "target type %s is not a valid human user", BeanUtils.getTypeName(targetType));
		// Equal types would also fail isSupported, but this check reports them with their own
		// message first.
		Preconditions.checkArgument(sourceType != targetType, "user is already of type %s; must specify a different type", BeanUtils.getTypeName(targetType));
		Preconditions.checkArgument(isSupported(sourceType, targetType), "conversion from %s to %s is not supported",
				BeanUtils.getTypeName(sourceType), BeanUtils.getTypeName(targetType));
		// For example, internal to external with company 0 throws here, and external to internal
		// with company 7 throws on the else branch.
		if (targetType == BeanConstants.TYPE_EXTERNAL_USER) {
			Preconditions.checkArgument(externalCompanyId != 0, "%s target requires an external company", BeanUtils.getTypeName(targetType));
		} else {
			Preconditions.checkArgument(externalCompanyId == 0, "%s target does not support an external company", BeanUtils.getTypeName(targetType));
		}
		this.userId = subjectToConvert;
		this.sourceType = sourceType;
		this.targetType = targetType;
		this.externalCompanyId = externalCompanyId;
	}


	public int getUserId() {
		return userId;
	}


	public short getSourceType() {
		return sourceType;
	}


	public short getTargetType() {
		return targetType;
	}


	public int getExternalCompanyId() {
		return externalCompanyId;
	}

	
	/** @see TargetUpdatePolicy */
	public TargetUpdatePolicy getTargetUpdatePolicy() {
		return targetUpdatePolicy;
	}

	/** @see TargetUpdatePolicy */
	public void setTargetUpdatePolicy(TargetUpdatePolicy targetUpdatePolicy) {
		// A null policy throws NullPointerException, so the field is never null.
		this.targetUpdatePolicy = Preconditions.checkNotNull(targetUpdatePolicy);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(super.toString());
		sb.append("[").append(BaseBeanMetaData.getTag(sourceType, userId)).append(" to ").append(BeanUtils.
				getTypeName(targetType)).append(",targetUpdatePolicy=").append(this.targetUpdatePolicy);
		// Zero means no company, so it is left out of the text.
		if (externalCompanyId != 0)
			sb.append(",externalCompany=").append(externalCompanyId);
		sb.append(']');
		return sb.toString();
	}
}
