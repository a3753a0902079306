package axs.beans.plugin;

import axs.beans.IBitStatus;

import javax.swing.ImageIcon;

/**
 * 
 * Questa classe deve essere implementata da ogni plugin per poter esporre le informazioni necessarie a gestire il plugin e il bean relativo
 * 
 */
public interface ClientPluginMetaData
{
	/**
	 * ritorna l'elenco dei tipi di bean a cui puo' essere collegato. 
	 * 
	 */
	public 
	short[] getParentsType(); 
	
	
	/**
	 * ritorna l'informazioni da utilizzare per la visualizzazione del bean nel client
	 */
	public
	Class getBeanInfoClass(); 
	
	
	/**
	 * ritorna l'icona da utilizzare per la visualizzazione del bean in forma ridotta e la relativa decorazione...
	 */
	public 
	ImageIcon getDecorator( IBitStatus statusBean ); 
	
	
	/**
	 * Undecorated icon, with no status applied.
	 */
	public
	ImageIcon getBaseIcon();
}
