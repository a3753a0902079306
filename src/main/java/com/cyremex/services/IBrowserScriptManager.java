package com.cyremex.services;


/**
 * Keeps the script handlers by language and creates the script support of a document.
 */
public interface IBrowserScriptManager {

	/**
	 * As with protocols, the handler class is named by a string, which the compiler does not
	 * check.
	 */
	boolean registerHandler(String handler, String handlerClassString);

	void setNames(String handler, String[] names);

	IScriptSupport createScriptSupport(ABrowserServices services, IBrowser browser, IBrowserViewport viewport);

	IScriptHandler getScriptHandler(String name);

}
