package zcs.midgear.ui;

/**
 * Node in a form.
 */
public interface Element {

    /**
     * Default group name (empty).
     */
    public static final String DEFAULT_GROUP = "";
    
    /**
     * Get label (unique in the group).
     * @return label (never {@code null})
     */
    String label();
    
    /**
     * Get the name of the group.
     * Elements are grouped logically.
     * @return group name, empty for default group (never {@code null})
     */
    String groupLabel();
}
