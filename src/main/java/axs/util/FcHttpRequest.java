package axs.util;

import axs.db.Transaction;
import axs.db.store.Database;
import axs.db.types.ControlUtils;
import axs.db.util.EventGenerator;
import axs.field.daemon.apb.ApbResolver;
import axs.interfaces.Debugger;
import axs.util.logger.Logger;
import axs.util.parsing.HttpCommunicator;
import axs.util.parsing.TransactionRequest;
import axs.util.parsing.TransactionResult;
import axs.util.parsing.TransactionUtils;

import java.net.MalformedURLException;

public class FcHttpRequest extends ProxyDebugger
{
    /**
     * Shared by all requests. Each constructor resets its connection limits, so the most recently
     * built request's properties apply to everyone.
     */
    private static final HttpCommunicator COMMUNICATOR=new HttpCommunicator(true);

    private final HttpRequestProperties prop;
    private final Transaction trans;
    private final Result res;
    private final boolean apbDropZone;
    private final String[] partNames;
    private final ByteStore[] byteStores;
    private final boolean sendUserInfo;
    FcHttpRequest(Debugger debugger,HttpRequestProperties prop,Transaction trans,Result res,boolean apbDropZone,
     boolean sendUserInfo,String[] partNames,ByteStore[] byteStores)
    {
        super(debugger==null?Logger.getDebugger("Terminal.CardControl"):debugger);
        this.prop=prop;
        this.trans=trans;
        this.res=res;
        this.apbDropZone=apbDropZone;
        this.partNames=partNames;
        this.byteStores=byteStores;
        this.sendUserInfo=sendUserInfo;

        int perHost=prop.getExternalServerMaxConnectionsPerHost();
        int total=prop.getExternalServerMaxTotalConnections();
        COMMUNICATOR.set(perHost,total);
    }
    public final Result processMessage()
    {
        // This is the result to be returned.
        Result tmp;
        try
        {
            // The internal servlet path bypasses the enabled and local-control checks and always
            // sends, carrying the local result.
            if(prop.getInternalServlet()!=0)
            {
                this.debug("Internal servlet request");
                tmp=executeRequest(this.res);
            }
            else if(!prop.isExternalServerEnabled())
            {// The external server is disabled. Exit immediately
                this.debug("External server is disabled.");
                tmp=this.res;
            }
            else
            {// The external server is enabled for sure.
                boolean performLocalControl=prop.isExternalServerPerformLocalControl();
                this.debug("External server is enabled and local control is: "+performLocalControl);
                // lres is null either when local control is off or when it was on but produced no
                // result; the two cases are told apart below.
                Result lres=(performLocalControl?this.res:null);
                if(lres==null)
                {// Local control was performed first or the local control was disabled. 
                    // However, the result was not available.
                    if(performLocalControl)
                    {// The result was expected but the read was somehow not valid. 
                        // A negative result is immediately returned. 
                        this.error("The received message was invalid.");
                        tmp=this.resultReturnX((short)1,false);
                    }
                    else
                    {// The result was not expected and the local control was disabled. 
                     // Send the reply to the server and get the result of the server.
                        tmp=executeRequest(lres);
                    }
                }
                else
                {// The result was expected and there is the result.
                    if(lres.isAccessGranted())
                    {// Access was granted.
                        this.debug("Local Result is ACCESS-GRANTED");
                        if(prop.isExternalServerSendOnAccessGranted())
                            tmp=executeRequest(lres);
                        else tmp=this.res;
                    }
                    else
                    {// Access was denied.
                        this.debug("Local Result is ACCESS-DENIED");
                        if(prop.isExternalServerSendOnAccessDenied())
                            tmp=executeRequest(lres);
                        else tmp=this.res;
                    }
                }
            }
        }
        catch(Exception e)
        {// There is something wrong with the server.
            this.error("*** UNABLE TO PROCESS MESSAGE: "+e+" ***");
            // Any failure falls back to the configured disconnection policy rather than
            // propagating.
            tmp=manageDisconnection(this.res);
        }
        return tmp;
    }
    private Result executeRequest(Result res)
    {
        Result result;
        try
        {
            // Build the request to the application server and send it to the app server.
            Transaction tmp=this.trans;
            TransactionRequest request=new TransactionRequest(tmp,prop.getTerminal(),prop.getGate(),prop.getReader(),
             res,prop.isSendIds());
            if(sendUserInfo) TransactionUtils.setUser(this,request,tmp.getUserId());
            String url=this.selectUrl()+request.getUrlMessage();
            int timeOut=prop.getRequestTimeOut();
            int maxLen=prop.getRequestMaxLen();
            this.debug("Request: "+request);
            TransactionResult tres=COMMUNICATOR.performRequest(this,url,timeOut,maxLen,partNames,byteStores,false); 
            // check the screen.
            if(HttpCommunicator.checkScreenEmpty(tres))
            {
                this.error("SCREEN PARAMETER IS EMPTY: DROPPING REPLY.");
                result=(res==null?this.resultReturnX((short)1,false):res);
            }
            else
            {
                // Put the payload into the transaction.
                tres.addToPayload(tmp);
                // The zone changed
                result=tres.getResult();
                // Keeps the zone-changed flag of the local result, because the server result does
                // not carry it.
                if(res!=null) result.setZoneChanged(res.isZoneChanged());
                if(!result.isPass())
                { // This is a negative result: check the user zone.
                    // A negative server answer undoes any zone change already applied to the user.
                    if(ApbResolver.revertUserZone(result,this.trans))
                    { // The user zone has been reverted.
                        this.debug("THE PASS RESULT IS NEGATIVE: THE USER ZONE WAS REVERTED.");
                    }
                    else
                    {
                        this.error("THE PASS RESULT IS NEGATIVE BUT THE USER ZONE WAS NOT REVERTED.");
                    }
                }
                // A user id of 0 from the server leaves the transaction's user unchanged.
                if(tres.getUserId().getInt()!=0)
                    tmp.setUserId(tres.getUserId().getInt());
            }
        }
        catch(Throwable e)
        {
            this.error("*** UNABLE TO COMPLETE REQUEST: "+e+" ***");
            error(e);
            result=manageDisconnection(res);
        }
        return result;
    }
    private String selectUrl() throws MalformedURLException
    {
        return prop.selectUrl();
    }
    /**
     * Saves generic event 535 on every call. Mode 0 denies with code 1. Mode 2 grants with code 2
     * and changes the zone. Any other mode uses the local result, or denial when there is none,
     * and then applies the train-ticket check.
     */
    private Result manageDisconnection(Result res)
    {
        // Create the event.
        Database.saveGenericEvent(EventGenerator.genericEvent((short)535,true));
        Result result;
        switch(prop.getExternalServerManageDisconnection())
        {
            default:
            {
                // Select the result either from the local control or negative.
                Result tmp=(res==null?this.resultReturnX((short)1,false):res);
                // Check the payload.
                result=checkPayload(tmp);
                break;
            }
            case 0:
            {
                result=this.resultReturnX((short)1,false);
                break;
            }
            case 2:
            {
                result=this.resultReturnX((short)2,true);
                break;
            }
        }
        return result;
    }
    // Returns a new result if there is a train ticket with an access granted.
    private Result checkPayload(Result result)
    {
        try
        {
            // Check if the access is already granted.
            if(ControlUtils.isAccessGranted(result.getResult())) checkForTrainTicket();
            else if(result.getResult()==92 && checkForTrainTicket())
            {// The access was denied but the payload contains a train ticket
                this.debug("ACCESS GRANTED IS FORCED FOR TRAIN TICKET.");
                result=Result.GRANTED;
            }
            else this.error("checkPayload("+result+") ALREADY DENIED.");
        }
        catch(Throwable e)
        {
            this.error("checkPayload("+result+") FAILED: "+e);
            result=this.resultReturnX((short)22,false);
        }
        return result;
    }
    private boolean checkForTrainTicket()
    {
        ExtDbType[] payload=ExtDbTypeUtils.fromByteArray(this.trans.getPayload());
        if(payload.length<=0)
        {
            this.debug("checkForTrainTicket - no payload is present.");
            return false;
        }
        else for(int k=0;k<payload.length;k++)
        {
            if(payload[k].getUID()==ExtDbType.TYPE_TRAIN_TICKET_STRING &&
                payload[k] instanceof StringType)
            {// The train ticket is found
                // Constructing the TrainTicket parses the string. A parse failure propagates to
                // checkPayload, which turns it into code 22.
                TrainTicket tt=new TrainTicket(((StringType)payload[k]).getString());
                this.debug("TRAIN TICKET DETECTED: "+tt);
                return true;
            }
            else this.debug("checkForTrainTicket - no train ticket payload: "+payload[k]);
        }
        this.debug("NO TRAIN TICKET DETECTED.");
        return false;
    }
    private Result resultReturnX(short code,boolean pass)
    {
        Result res=new Result();
        res.setResult(code);
        res.setPass(pass);
        // A positive result moves the user's zone unless this is an APB drop zone.
        if(pass && !apbDropZone)
        {// The transaction is positive. Change the zone
            ApbResolver.changeUserZone(this.trans);    
            res.setZoneChanged(true);
        }
        return res;
    }
}
