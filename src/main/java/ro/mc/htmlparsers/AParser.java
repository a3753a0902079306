/*
 * Parser skeleton in which each public operation first checks the destroyed flag, then forwards to
 * a protected hook ending in an underscore that subclasses implement. After destroy, those calls
 * do nothing.
 */
package ro.mc.htmlparsers;

import java.io.Reader;

import ro.mc.dom.CDOMDocument;
import ro.mc.dom.CDOMElement;

public abstract class AParser implements IParser {
	
	/*
	 * Carries the state ( destroyed or alive )
	 */
	private boolean destroyed = false;
	
	public void populateDomDocument(CDOMDocument domDocument, Reader instr,
			IParserCallback parserCallback) {
		populateDomDocument(domDocument, instr, parserCallback, null); 
	}
	
	public void populateDomDocument(CDOMDocument domDocument, Reader instr,
			IParserCallback parserCallback, CDOMElement startFromElement) {
		
		if ( destroyed ) return;
		
		
		/*
		 * Delegate to child.
		 */
		populateDomDocument_(domDocument, instr, parserCallback, startFromElement);
	}

	protected abstract void populateDomDocument_(CDOMDocument domDocument, Reader instr,
			IParserCallback parserCallback, CDOMElement startFromElement);
		
	public void stop() {
	 	if ( destroyed ) return;
		stop_();
	}
	
	protected abstract void stop_();

	public void write(String data) {
		
		if ( destroyed ) return;
		
		write_(data);
		
	}

	protected abstract void write_(String data);

	/**
	 * reset gets no destroyed check here and is left entirely to the subclass.
	 */
	public abstract void reset();
	
	public void destroy() {
		if ( destroyed ) return;
		
		destroy_();
		
		// This is set only after destroy_ returns, so if destroy_ throws, the parser still counts
		// as alive and destroy can be tried again.
		destroyed = true;
	}

	protected abstract void destroy_();
	
	
	
	public void useType(int parserType) {
	  
	}

}
