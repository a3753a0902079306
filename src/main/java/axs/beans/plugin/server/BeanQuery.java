package axs.beans.plugin.server;

/**
 * 
 * Questa classe deve essere implementata da ogni plugin per poter ottenere le query specifiche di protezioni sulla lettura e scrittura
 * 
 */

public interface BeanQuery
{
}
