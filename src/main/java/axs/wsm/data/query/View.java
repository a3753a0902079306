package axs.wsm.data.query;

/**
 * A named view with its fields.
 */
public interface View {

    /**
     * Get the name of this view.
     * 
     * @return name of this view.
     */
    String getName();

    /**
     * Get the objects containings various field informations about the view.
     * 
     * @return fields of this view.
     */
    Object[] getFields();
}
