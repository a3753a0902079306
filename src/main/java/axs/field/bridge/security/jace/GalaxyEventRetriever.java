/*
 * Retrieves events from the Galaxy alarm queue under the alarm service and wraps each converted
 * record in GalaxyEventData. That subclass derives a short object name from the source href when
 * it is built, and adds the source's status and faultCause slots to the printed form.
 */
package axs.field.bridge.security.jace;

import axs.interfaces.Debugger;
import axs.util.TextUtils;

import obix.Obj;
import obix.Str;
import obix.net.ObixSession;

public class GalaxyEventRetriever extends AlarmBasedEventRetriever
{
    public GalaxyEventRetriever(Debugger debugger, ObixSession session, String baseUri, String filter)
    {
        super(debugger,session,baseUri,filter);
    }

    protected String query()
    {
        // path suffix appended to the base URI: this.queryUri = baseUri + query();
        return "config/Services/AlarmService/GalaxyAlr/~alarmQuery";
    }

    @Override
    public EventData toDataElement(Obj obj) throws Exception
    {
        EventData ed = super.toDataElement(obj);
        // Null input stays null; timestamp-only records are wrapped too, and their null data gives
        // an empty object name.
        return ed == null ? null : new GalaxyEventData(ed);
    }

    static class GalaxyEventData extends EventData
    {
        private final String objectName;

        public GalaxyEventData(EventData eventData)
        {
            super(eventData.timestamp, eventData.emission, eventData.ack, eventData.text, eventData.data);
            this.objectName = parseObjectName();
        }

        protected String getString()
        {
            Str status = getStatus();
            Str faultCause = getFaultCause();
            // With no parsed name, the generic data text from the parent is used instead.
            return ((TextUtils.isEmpty(this.objectName) ? super.getString() : ("," + this.objectName))
                    + "," + (status == null ? "null" : "\"" + status + "\"")
                    + "," + (faultCause == null ? "null" : "\"" + faultCause + "\""));
        }

        public Str getFaultCause()
        {
            return data == null ? null : (Str) this.data.get("faultCause");
        }

        public Str getStatus()
        {
            return data == null ? null : (Str) this.data.get("status");
        }

        public String getObjectName()
        {
            return this.objectName;
        }

        private String parseObjectName()
        {
            try
            {
                if(this.data == null)
                    return "";
                String str = this.data.getHref().get();
                // For zone, output and group paths the name is the first token from
                // ReverseStringTokenizer, skipping a pointId token and then a proxyExt token, only
                // in that order.
                if (str.contains("/Zone_") || str.contains("/Output_") || str.contains("/Group_"))
                {
                    ReverseStringTokenizer tk = new ReverseStringTokenizer(str, "/", false);
                    String result = tk.nextToken();
                    if ("pointId".equals(result))
                        result = tk.nextToken();
                    if ("proxyExt".equals(result))
                        result = tk.nextToken();
                    return result;
                }
                if (str.contains("/device/panel/"))
                {
                    return "GalaxyMainUnit";
                }
                return "";  // unknown object!
            } catch (Throwable th)
            {
                // Any failure, such as a source without an href, yields null rather than an empty
                // name.
                return null;
            }
        }
    }
}
