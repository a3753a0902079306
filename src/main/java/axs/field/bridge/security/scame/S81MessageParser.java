/*
 * Offers each message the superclass doesn't recognise to a CompleteStatusAligner. A null result
 * hands the message back to the superclass's own handling. Otherwise every event the aligner
 * produced is queued in order, and the message counts as handled even when the array is empty.
 */
package axs.field.bridge.security.scame;

import axs.field.bridge.security.CompleteStatusAligner;
import axs.field.bridge.security.EventMessage;
import axs.field.bridge.security.SEC;
import axs.field.bridge.security.SecMessageParser;
import axs.util.message.Message;

public class S81MessageParser extends SecMessageParser {
    
    private final CompleteStatusAligner aligner;

    public S81MessageParser(SEC supervisor){
        super(supervisor);
        aligner = new CompleteStatusAligner(supervisor);
    }
    
    @Override
    protected boolean parseUnknownMessage(Message m){
        EventMessage[] t = aligner.process(m);
        if(t==null){
            return super.parseUnknownMessage(m);
        }
        if(t.length>0){
            for(int i=0; i<t.length; i++){
                super.enque(t[i]);                
            }
        }
        return true;
    }

}
