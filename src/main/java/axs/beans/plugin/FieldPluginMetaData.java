package axs.beans.plugin;

/**
 * 
 * Questa classe deve essere implementata da ogni plugin per poter esporre le informazioni necessarie a gestire il plugin e il bean relativo
 * 
 */

public interface FieldPluginMetaData
{
}
