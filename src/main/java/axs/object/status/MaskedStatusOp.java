package axs.object.status;

/**
 * The bits of a status change that a receiver must consider; NO_MASK lets every bit through.
 */
public interface MaskedStatusOp
{
	/**
	 * An interface field is implicitly public static final, so every receiver shares this one
	 * instance.
	 */
	MaskedStatusOp NO_MASK = StatusValue.all();
}
