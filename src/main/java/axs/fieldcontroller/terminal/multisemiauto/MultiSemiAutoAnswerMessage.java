/*
 * Message that carries a multi-answer as its payload under message code 786451, plus a separate
 * auto answer; getAnswer casts the payload back to MultiAnswer.
 */
package axs.fieldcontroller.terminal.multisemiauto;

import axs.util.control.AnswerImpl;
import axs.util.control.MultiAnswer;
import axs.util.message.Message;
import axs.util.message.MessageConstants;

public class MultiSemiAutoAnswerMessage extends Message implements MessageConstants {

    private final AnswerImpl autoAnswer;

    public MultiSemiAutoAnswerMessage(MultiAnswer answer, AnswerImpl autoAnswer) {
        super(786451, answer);
        this.autoAnswer = autoAnswer;		
    }

    public MultiAnswer getAnswer() {
        return (MultiAnswer) getMessage();
    }

    public AnswerImpl getAutoAnswer() {
        return autoAnswer;
    }
}
