/*
 * Decodes space-separated event text into EventMessages for a SiaSEC. The first token gives the
 * report kind and the event code, and the next two tokens name a group and an acronym, which are
 * resolved to object ids.
 */
package axs.field.bridge.sec.sia;

import axs.field.bridge.security.EventMessage;
import axs.util.TextUtils;
import axs.util.message.Message;

import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

public class AdemcoCidPacketParser extends SimplePacketParser
{
    private static final String NO_GROUP = "00";
    private static final String NO_ACRONYM = "000";

    public AdemcoCidPacketParser(SiaSEC sec)
    {
        super(sec);
    }

    /**
     * Tracing "1130 01 015": the first character '1' gives isOn true, the rest gives code 130,
     * then group "01" and acronym "015". Missing tokens or a non-numeric code make this throw.
     */
    protected Message[] parse(String text)
    {
        if(TextUtils.isEmpty(text)) return null;

        StringTokenizer st = new StringTokenizer(text, " ");
        String first = st.nextToken();

        // Only the first character selects the branch, and for a status report the rest of the
        // text is only logged.
        char type = first.charAt(0);

        switch(type)
        {
        case 0x06: // status report
            {
                debug("STATUS REPORT: [" + text + "]");
                return null;
            }
        case '1': // event on
        case '3': // event off
            return parse(type == '1', Integer.parseInt(first.substring(1)), st.nextToken(), st.nextToken());
        default:
            error("UNABLE TO PARSE [" + text + "]");
            return null;
        }
    }

    /**
     * Collects at most one message per call. Codes other than 137, 130, 400 and 302, and failed
     * lookups, leave the list empty, so the method returns null instead of an empty array.
     */
    private Message[] parse(boolean isOn, int code, String group, String acronym)
    {
        List list = new LinkedList();

        switch(code)
        {
        case 137:
            // The pair "00"/"000" marks an event that is not tied to a sensor, so it is sent on
            // the panel's own id.
            if(isUnknown(group, acronym)) list.add(new EventMessage(sec.getId(), (short) 107, isOn));
            else
            {
                int id = sec.getIdFromAcronym(acronym, (short) 6);
                if(id > 0) list.add(new EventMessage(id, (short) 41, isOn));
                else error("INPUT[" + acronym + "] WAS NOT FOUND!");
            }
            break;
        case 130:
            {
                int id = sec.getIdFromAcronym(acronym, (short) 6);
                if(id > 0) list.add(new EventMessage(id, (short) 66, isOn));
                else error("INPUT[" + acronym + "] WAS NOT FOUND!");
            }
            break;
        case 400:
            {
                // Zone events are looked up by the group token, not by the acronym.
                int id = sec.getIdFromAcronym(group, (short) 2);
                if(id > 0) list.add(new EventMessage(id, (short) 201, isOn));
                else error("ZONE[" + group + "] WAS NOT FOUND!");
            }
            break;
        case 302:
            // A code 302 event that carries a real group or acronym yields no message.
            if(isUnknown(group, acronym)) list.add(new EventMessage(sec.getId(), (short) 7, isOn));
            break;
        }

        return list.isEmpty() ? null : (Message[])list.toArray(new Message[list.size()]);
    }

    private boolean isUnknown(String group, String acronym) { return NO_GROUP.equals(group) && NO_ACRONYM.equals(acronym); }
}
