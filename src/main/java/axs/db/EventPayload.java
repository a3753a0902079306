package axs.db;

/**
 * Payload of a event record: its length is in the record, its bytes travel after it and are kept in
 * queue slots.
 */
public class EventPayload extends Payload {
}
