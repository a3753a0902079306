package axs.wsm.data.query;

import axs.xatlas.types.ResourceManagementOperation;
import axs.xatlas.types.ResourceManagementTypology;

import java.io.Serializable;
import java.util.EnumSet;

/**
 * The <code>ResourceManagementFilter</code> is a filter for queries on management operations. It expresses
 * the owner, the network device, the typologies ({@link ResourceManagementTypology}) and the operations
 * ({@link ResourceManagementOperation}) to look for.
 */
public class ResourceManagementFilter extends Filter {

    /**
     * For serialization purposes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Null leaves the owner unconstrained; the referent carries both the node id and its enabled
     * condition.
     */
    private ResourceReferent owner;
    private ResourceReferent netDevice;
    /**
     * Only meaningful together with netDevice; the flag is kept as set even when netDevice is
     * null.
     */
    private boolean includeNetDeviceWithChildren;

    /**
     * Held as given, not copied, so later changes to the passed set also change this filter.
     */
    private EnumSet<ResourceManagementTypology.Typology> typologies;
    private EnumSet<ResourceManagementOperation.Operation> operations;

    
    @Override
    public short getFilterType() {
        // Filter type code 51; it must stay distinct from the codes of the other filter classes.
        return 51;
    }

    @Override
    public short getBeanType() {
        return 140;
    }

    public ResourceReferent getOwner() {
        return owner;
    }
    
    public void setOwner(ResourceReferent owner) {
        this.owner = owner;
    }
    
    public ResourceReferent getNetDevice() {
        return netDevice;
    }
    
    public void setNetDevice(ResourceReferent netDevice) {
        this.netDevice = netDevice;
    }
    
	public boolean isIncludeNetDeviceWithChildren() {
		return this.includeNetDeviceWithChildren;
	}
    
	public void setIncludeNetDeviceWithChildren(boolean include) {
		this.includeNetDeviceWithChildren = include;
	}
	
    public EnumSet<ResourceManagementTypology.Typology> getTypologies() {
        return this.typologies;
    }

    public void setTypologies(EnumSet<ResourceManagementTypology.Typology> typologies) {
        this.typologies = typologies;
    }    
    
    public EnumSet<ResourceManagementOperation.Operation> getOperations() {
        return this.operations;
    }

    public void setOperations(EnumSet<ResourceManagementOperation.Operation> operations) {
        this.operations = operations;
    }
    
    /**
     * Replaces any earlier typologies with a single-element set; a null typology makes EnumSet.of
     * throw NullPointerException.
     */
    public void setTypology(ResourceManagementTypology.Typology typology) {
        setTypologies(EnumSet.of(typology));
    }
    
	@Override
	public String toString() {
        // Null fields print as "null", so an unset constraint stays visible in the output.
        return super.toString() + "[owner=" + this.owner + 
                                  ",netDevice=" + this.netDevice +
                                  ",includeNetDeviceWithChildren=" + this.includeNetDeviceWithChildren +
                                  ",typologies=" + this.typologies +
                                  ",operations=" + this.operations + "]" ;
	}

    /**
     * A referent node for the device management sub-graph.
     */
    public static final class ResourceReferent implements Serializable {
        
        /**
         * For serialization purposes.
         */
        private static final long serialVersionUID = 1L;

        /**
         * The node id.
         */
        private int id;

        /**
         * The enabled status. 1 = don't care, 2 = only enabled, 3 = only disabled.
         */
        private byte enabled = 1;

        /**
         * Create new ResourceReferent.
         */
        public ResourceReferent() {
        }
        
        /**
         * Create new ResourceReferent.
         * 
         * @param id id of referent
         */
        public ResourceReferent(int id) {
            this.id = id;
        }
        
        /**
         * Get id of referent.
         * 
         * @return id of referent
         */
        public int getId() {
            return this.id;
        }
        
        /**
         * Set id of referent.
         * 
         * @param id of referent
         */
        public void setId(int id) {
            this.id = id;
        }
        
        /**
         * @return true if only enabled hosts must be included in the result.
         */
        public boolean isEnabledOnly() {
            // The enabled byte holds exactly one of 1, 2 or 3 because only the setters below write
            // it, so these three checks are mutually exclusive.
            return this.enabled == 2;
        }
        
        /**
         * @return true if only disabled hosts must be included in the result.
         */
        public boolean isDisabledOnly() {
            return this.enabled == 3;
        }
        
        /**
         * @return true if [enable | disable] hosts must be included in the result.
         */
        public boolean isEnabledIndifferent() {
            return this.enabled == 1;
        }
        
        /**
         * Set the enable condition to only enabled.
         */
        public void setEnabledOnly() {
            this.enabled = 2;
        }
        
        /**
         * Set the enable condition to only disabled.
         */
        public void setDisabledOnly() {
            this.enabled = 3;
        }

        /**
         * Set the enable condition to indifferent.
         */
        public void setEnabledIndifferent() {
            this.enabled = 1;
        }

        
        @Override
        public String toString() {
            // There is no separator before "enabled", so id 7 with the default prints
            // "[id=7enabled=any]".
            String ret = "[id=" + this.id + "enabled=";
            
            // Indifferent is checked first; any value other than 1 or 2 prints "no".
            ret += (isEnabledIndifferent()?"any":(isEnabledOnly()?"yes":"no"));
            ret += "]";
            return ret;
        }
        
        /**
         * Shortcut to create a referent node to a {@code deviceId} with the enabled-only condition.
         * 
         * @param deviceId id of device.
         * @return create referent.
         */
        public static ResourceReferent enabledOnly(int deviceId) {
            // Built with the no-argument constructor so the enabled byte starts at 1 before being
            // set to 2.
            ResourceReferent ret = new ResourceReferent();
            ret.setId(deviceId);
            ret.setEnabledOnly();
            return ret;
        }
    }

}
