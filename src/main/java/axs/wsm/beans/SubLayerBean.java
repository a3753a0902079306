/*
 * Bean with type code 106 whose sublayer is its own id. setSubLayer ignores its argument, so the
 * sublayer only changes when the id changes.
 */
package axs.wsm.beans;

public class SubLayerBean extends ExtCoreBean {
    private static final long serialVersionUID = -7461895487240004488L;

    @Override
    public short getType() {
        return 106;
    }

    // The sublayer is the bean id itself.
    public int getSubLayer() {
        return getId();
    }

    public void setSubLayer( int subLayer ) {}

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append( "\n\t{" ).append( SubLayerBean.class.getName() ).append( "}" ).append( super.toString() );
        return builder.toString();
    }
}
