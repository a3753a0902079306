package axs.field.bridge;

/**
 * This marker interface indicates that message must be replied to caller
 */
public interface MessageWithReply {
}
