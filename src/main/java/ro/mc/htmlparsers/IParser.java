/*
 * Contract for a parser that fills a DOM document from a Reader, reporting through a callback, and
 * that can also be fed strings, stopped, reset and destroyed.
 */
package ro.mc.htmlparsers;

import java.io.Reader;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;

public interface IParser {

	void populateDomDocument(CDOMDocument domDocument, Reader instr,
			IParserCallback parserCallback);

	void populateDomDocument(CDOMDocument domDocument, Reader instr,
			IParserCallback parserCallback, CDOMElement startFromElement);

	/**
	 * Gently stop the parser.
	 * 
	 */
	void stop();
	
	/**
	 * Write to the parser.
	 * 
	 */ 
	void write(String data);
	
	/**
	 * Clears resources.
	 */
	void destroy();
	void useType(int parserType);
	
	void reset();
	
	
}
