package com.cyremex.services;


/**
 * Runs the scripts of one language for the documents of a browser.
 */
public interface IScriptHandler {

	Object executeScript(IScriptSupport scriptSupport ,String scriptType ,String eventName ,String eventObject ,String scriptData ,String scriptFileName);

	/**
	 * Unlike executeScript, scriptData is an Object here. A function is named instead of an event.
	 */
	Object executeEvent(IScriptSupport scriptSupport ,String scriptType ,String functionName ,Object scriptData ,Object event ,Object contextObject);

	boolean executeAnchor(IScriptSupport scriptSupport ,String scriptType ,String anchor ,Object event);

	void documentEvent(IScriptSupport scriptSupport, int event);

}
