package axs.beans.plugin;

/**
 * 
 * Questa classe deve essere implementata da ogni plugin per poter esporre le informazioni necessarie a gestire il plugin e il bean relativo
 * 
 */
public interface PluginMetaData
{
	/**
	 * Bean type code that this plugin handles, matching the short type used by Container and
	 * IProfileRight.
	 */
	public
	short getType();
	
    public 
    BasePluginMetaData getBaseMetaData();
	
    
	public 
	ClientPluginMetaData getClientMetaData( );
	
	
	/**
	 * The client and server parts are separate, so each side only loads its own metadata.
	 */
	public 
	ServerPluginMetaData getServerMetaData(); 
	
	public
	FieldPluginMetaData getFieldMetaData();
}
