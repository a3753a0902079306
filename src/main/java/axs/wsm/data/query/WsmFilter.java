package axs.wsm.data.query;

/**
 * Filters WSM devices by xatlas id and by whether they are clustered.
 */
public class WsmFilter extends NetDevicesFilter {

    private static final long serialVersionUID = 1L;

    public static final byte IGNORE_CLUSTERING = 0;
    public static final byte CLUSTERED_ONLY = 1;
    public static final byte STANDALONE_ONLY = 2;

    /**
     * Null means no xatlas criterion. toString then leaves the id out.
     */
    private Integer xatlasId = null;
    private byte clustering = IGNORE_CLUSTERING;

    public WsmFilter() {
    }

    /**
     * The int is boxed, so this constructor always sets a non-null id.
     */
    public WsmFilter(int xatlasId) {
        this.xatlasId = xatlasId;
    }

    @Override
    public short getBeanType() {
        return 8;
    }

    @Override
    public short getFilterType() {
        return 91;
    }

    public Integer getXatlasId() {
        return this.xatlasId;
    }

    public void setXatlasId(Integer xatlasId) {
        this.xatlasId = xatlasId;
    }

    /**
     * Returns the clustering criterion that this filter defines.
     *
     * @return the criterion that this filter uses to filter WSMDeviceBeans
     * according to whether they belong to a cluster or not.
     */
    public byte getClustering() {
        return this.clustering;
    }

    /**
     * Sets the clustering criterion that must filter the WSM this filter will
     * retrieve.
     *
     * @param clustering the criterion to filter WSMDeviceBeans according to
     * whether they belong to a cluster or not.
     */
    public void setClustering(byte clustering) {
        // Values outside the three constants become IGNORE_CLUSTERING. For example, 7 is stored as
        // 0.
        switch (clustering) {
            case IGNORE_CLUSTERING:
            case CLUSTERED_ONLY:
            case STANDALONE_ONLY:
                break;
            default:
                clustering = IGNORE_CLUSTERING;
        }
        this.clustering = clustering;
    }

    /**
     * Returns the type of clustering that this filter uses.
     *
     * @return {@code String} version of the clustering criterion
     */
    private String clusteringToString() {
        switch (this.getClustering()) {
            case IGNORE_CLUSTERING:
                return "IGNORE CLUSTERING";
            case CLUSTERED_ONLY:
                return "CLUSTERED ONLY";
            case STANDALONE_ONLY:
                return "STANDALONE ONLY";
            default:
                // Cannot happen through setClustering, which only ever stores the three constants.
                throw new IllegalStateException("Invalid clustering value: "
                        + this.getClustering());
        }
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append("[clustering=").append(this.clusteringToString());
        if (this.getXatlasId() != null) {
            builder.append(",xatlasId=").append(this.getXatlasId());
        }
        builder.append(']');

        return builder.toString();
    }

}
