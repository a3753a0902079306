/*
 * Turns a URL template into a concrete address for one transaction and delivers it as a
 * ValueOrException. buildUrl replaces $…$ tokens in mainString with URL-encoded transaction
 * values. It loads the terminal sign, terminal record or user from the database only when the
 * template contains one of their tokens. A missing record is thrown as RemoteException, which run
 * catches and reports as the exception side of the result. A random UUID parameter is appended
 * last.
 */
package axs.xpoint4.internal;

import static axs.xpoint4.operation.Operations.ender;
import static com.google.common.base.Preconditions.checkNotNull;

import axs.db.Terminal;
import axs.db.Transaction;
import axs.db.User;
import axs.db.store.Database;
import axs.interfaces.db.IObjectSign;
import axs.terminal.Outcome;
import axs.util.ExtDbType;
import axs.util.ExtDbTypeUtils;
import axs.util.StringType;
import axs.util.logger.Logger;
import axs.xpoint.common.control.OperationObserver;
import axs.xpoint.common.control.internal.ValueOrException;
import axs.xpoint4.TerminationList;

import com.google.common.collect.ImmutableList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.rmi.RemoteException;
import java.util.UUID;

public class StandardHtmlPageManager implements Runnable {

    /**
     * Tokens are matched literally, and String.replace swaps every occurrence of a token, not just
     * the first.
     */
    private final static String PAR_USER_ID = "$UserId$";
    private final static String PAR_USER_TYPE = "$UserType$";
    private final static String PAR_USER_SHORT_NAME = "$User$";
    private final static String PAR_CARD_CODE = "$Card$";
    private final static String PAR_REASON = "$Reason$";
    private final static String PAR_ENTRY = "$Entry$";
    private final static String PAR_TERMINAL_ACRONIM = "$Terminal$";
    private final static String PAR_TERMINAL_NAME = "$TerminalName$";
    private final static String PAR_TERMINAL_TYPE = "$TerminalType$";
    private final static String PAR_CARD_FORMAT_ID = "$CardFormatId$";
    private final static String PAR_CONTROL = "$Control$";
    private final static String PAR_AC = "$Ac$";
    private final static String PAR_TA = "$Ta$";
    private final static String PAR_CANTEEN = "$Canteen$";
    private final static String PAR_TICKET = "$Ticket$";
    private final static String PAR_IDENTIFIER = "$Identifier$";
    private final static String PAR_COMPANY_ID = "$CompanyId$";
    
    /**
     * Any of these tokens triggers a user lookup. $UserId$ does not, because its value comes
     * straight from the transaction.
     */
    private final static ImmutableList<String> LIST_PAR_USER = ImmutableList.of(
            PAR_USER_SHORT_NAME,
            PAR_USER_TYPE,
            PAR_IDENTIFIER,
            PAR_COMPANY_ID
    );
       
    /**
     * These tokens need the IObjectSign of the transaction's terminal. $Terminal$ is checked on
     * its own because it needs the Terminal record instead.
     */
    private final static ImmutableList<String> LIST_PAR_TERM = ImmutableList.of(
            PAR_TERMINAL_NAME,
            PAR_TERMINAL_TYPE
    );
    
    private OperationObserver<ValueOrException<String, Exception>> observer;
    private TerminationList.Terminator terminator;
    private Outcome outcome;
    
    /**
     * Holds the template at first, then is overwritten by buildUrl. A second run would start from
     * the already filled string and append another random parameter.
     */
    private String mainString;
    
    public StandardHtmlPageManager(
            Outcome outcome,
            TerminationList.Terminator terminator,
            OperationObserver<ValueOrException<String, Exception>> observer,
            String mainString) {
        
        this.outcome = checkNotNull(outcome);
        this.observer = checkNotNull(observer);
        this.terminator = checkNotNull(terminator);
        this.mainString = checkNotNull(mainString);
    }

    @Override
    public void run() {

        try {
            // The terminator is set before the URL is built, so a failure reported as an exception
            // result ends the operation too.
            terminator.set(ender(observer));
            String page = buildUrl();

            ValueOrException<String, Exception> vOrE = ValueOrException.onValue(page);
            observer.operationResult(vOrE);

        } catch (Exception ex) {
            // Any failure, including a null transaction or a missing record, is logged if logging
            // is enabled and reported to the observer instead of being rethrown.
            traceLogger(ex);
            ValueOrException<String, Exception> vOrE = ValueOrException.onException(ex);
            observer.operationResult(vOrE);
        }

    }
    
    /**
     * Booleans become T or F; for example, an access-control transaction fills $Ac$ with T.
     */
    private void buildUrl(String target, boolean holder) throws UnsupportedEncodingException {
        buildUrl(target, holder ? "T" : "F");
    }

    /**
     * Integers are written in decimal, so user 17 fills $UserId$ with 17.
     */
    private void buildUrl(String target, int holder) throws UnsupportedEncodingException {
        buildUrl(target, Integer.toString(holder));
    }

    private void buildUrl(String target, String holder) throws UnsupportedEncodingException {
        // Values are URL-encoded as UTF-8 before substitution, so a short name "Ann Lee" is
        // inserted as Ann+Lee.
        mainString = mainString.replace(target, URLEncoder.encode(holder, "UTF8"));
    }

    private String buildUrl() throws Exception {

        Transaction transaction = outcome.getTransaction();
        IObjectSign iobSign = null;
        Terminal terminal = null;
        User user = null;

        // These are filled unconditionally; when a token is absent, replace leaves the string
        // unchanged.
        buildUrl(PAR_ENTRY, transaction.getEntry());
        buildUrl(PAR_CARD_CODE, transaction.getCardCode());
        buildUrl(PAR_CARD_FORMAT_ID, transaction.getFormatId());
        
        // The test runs on the current mainString, so no sign lookup happens when neither the
        // terminal-name nor the terminal-type token is present.
        if (checkInfoTerminalRequired(mainString)) {

            iobSign = (IObjectSign) Database.get().objectsign().get(transaction.getTerminalId());
            if (iobSign == null) {
                throw new RemoteException("IObjectSign not found");
            }
            buildUrl(PAR_TERMINAL_NAME, iobSign.getName());
            buildUrl(PAR_TERMINAL_TYPE, iobSign.getBeanType());

        }
        
        if (checkInfoTerminalAcronimRequired(mainString)) {
        	terminal = (Terminal) Database.get().terminal().get(transaction.getTerminalId());
        	if (terminal == null) {
                throw new RemoteException("Terminal not found");
            }
        	// Uses the acronym from the terminal's bean, looked up by the same terminal id as the
        	// sign above.
        	mainString = mainString.replace(PAR_TERMINAL_ACRONIM, terminal.getAxsBean().getAcronym());
        }

        int userId = transaction.getUserId();

        buildUrl(PAR_USER_ID, userId);

        // The user lookup runs after $UserId$ is replaced, and only if a name, type, identifier or
        // company token is present.
        if (checkInfoUserRequired(mainString)) {
            user = (User) Database.get().user().get(userId);
            if (user == null) {
                throw new RemoteException("User not found");
            }

            buildUrl(PAR_USER_TYPE, user.getUserType());
            buildUrl(PAR_USER_SHORT_NAME, user.getShortName());
            buildUrl(PAR_IDENTIFIER, user.getIdentifier());
            buildUrl(PAR_COMPANY_ID, user.getCompany());

        }

        // Reason, result and the three transaction-kind flags are filled for every transaction.
        buildUrl(PAR_REASON, transaction.getReasonCode());
        buildUrl(PAR_CONTROL, transaction.getResult());
        buildUrl(PAR_AC, transaction.isTransactionAc());
        buildUrl(PAR_TA, transaction.isTransactionTa());
        buildUrl(PAR_CANTEEN, transaction.isTransactionCanteen());
        
        if (checkInfoTicketRequired(mainString)) {
            // The payload is decoded into typed entries. The loop does not stop at a match, so
            // with several matching string entries the last one wins, and the ticket code stays
            // empty when none matches.
            ExtDbType[] eTypes = ExtDbTypeUtils.fromByteArray(transaction.getPayload());
            String ticketCode = "";

            for (int cont = 0; cont < eTypes.length; cont++) {
                if (eTypes[cont].getUID() == 0x28 || eTypes[cont].getUID() == 0x2C) {
                    if (eTypes[cont] instanceof StringType) {
                        ticketCode = ((StringType) eTypes[cont]).getString();
                    }
                }
            }

            buildUrl(PAR_TICKET, ticketCode);
        }
        
        // A fresh UUID is appended on every build, so two builds for the same transaction give
        // different URLs.
        mainString += "&random=" + UUID.randomUUID().toString();

        return mainString;
    }
    
    private boolean checkInfoUserRequired(String strUrl) {
        return stringContainsItemFromList(strUrl, LIST_PAR_USER);
    }
    
    private boolean checkInfoTerminalRequired(String strUrl) {
        return stringContainsItemFromList(strUrl, LIST_PAR_TERM);
    }
    
    private boolean checkInfoTerminalAcronimRequired(String strUrl) {
        return strUrl.contains(PAR_TERMINAL_ACRONIM);
    }
    
    private boolean checkInfoTicketRequired(String strUrl) {
        return strUrl.contains(PAR_TICKET);
    }

    /**
     * Prints the stack trace only when the logger is enabled.
     */
    private void traceLogger(Throwable ex) {
        if (Logger.isEnabled()) {
            Logger.printTrace(ex);
        }
    }

    /**
     * Returns true at the first token found; an empty list gives false.
     */
    private static boolean stringContainsItemFromList(String strUrl, ImmutableList<String> items) {
        for (String item : items) {
            if (strUrl.contains(item)) {
                return true;
            }
        }
        return false;
    }

}
