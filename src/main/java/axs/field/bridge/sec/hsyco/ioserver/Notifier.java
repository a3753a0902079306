/*
 * Turns key/value state reports into messages, and turns incoming messages back into key/value
 * commands. Four processors each accept one key prefix ("sensor.", "module.", "zone.", "panel.")
 * and return null for any other key. Inside a processor the checks run in a fixed order, and the
 * first non-null result is returned. A key that no check claims ends in invalid. For the opposite
 * direction, the message parser maps message codes to commands through commandProcessor, whose
 * commandFromType rebuilds the key prefix from the object type.
 */
package axs.field.bridge.sec.hsyco.ioserver;

import axs.field.bridge.security.MessageParser;
import axs.field.bridge.security.messages.IdMessage;
import axs.field.bridge.security.messages.OutputActivation;
import axs.util.message.Message;
import axs.util.properties.Properties;

public class Notifier extends HsycoFireIOServer
{
    /**
     * Every instance shares the single HsycoNotifierProperties instance.
     */
    public Properties props() { return HsycoNotifierProperties.getInstance(); }

    /**
     * Sensor keys are resolved with object type 6, the same type that commandFromType maps back to
     * "sensor.", so state updates and commands address the same objects.
     */
    private final InputProcessor inputProcessor = new InputProcessor() {
        public Message[] processInput(String key, String value) {
            if(!key.startsWith("sensor.")) return null;

            Parser p = parse(key);
            String acronym = p.acronym;

            int id = getIdFromAcronym(acronym, (short) 6);
            // A non-positive id means the acronym matched no known sensor, so none of the property
            // checks is tried.
            if(id <= 0) return invalidAcronym("input", acronym, p);

            String property = p.property;

            // Each process01 call tests one property name and returns non-null only when it
            // handled the key, so the order of these calls decides which check claims a key.
            Message[] messages = process01(id, property, "disabled", value, (short) 57);
            if(messages != null) return messages;

            // Both prealarm levels feed one message code through processOr, with the sensor id.
            messages = processOr(id, p, new Parser[] {
                    new Parser("sensor", acronym, "prealarm.1"),
                    new Parser("sensor", acronym, "prealarm.2"),
                }, (short) 142, value);
            if(messages != null) return messages;

            messages = process01(id, property, "alarm", value, (short) 66);
            if(messages != null) return messages;

            messages = process01(id, property, "fault", value, (short) 458);
            if(messages != null) return messages;

            messages = process01(id, property, "normal", value, (short) 75);
            if(messages != null) return messages;

            // Reached only when no property check matched the key.
            return invalid(key, value, p);
        }
    };

    /**
     * Module keys use object type 7 and add an "active" property with code 67, which is the same
     * property that message code 983041 writes back as a command.
     */
    private final OutputProcessor outputProcessor = new OutputProcessor() {
        public Message[] processOutput(String key, String value) {
            if(!key.startsWith("module.")) return null;

            Parser p = parse(key);
            String acronym = p.acronym;

            int id = getIdFromAcronym(acronym, (short) 7);
            if(id <= 0) return invalidAcronym("output", acronym, p);

            String property = p.property;

            Message[] messages = process01(id, property, "disabled", value, (short) 57);
            if(messages != null) return messages;

            messages = process01(id, property, "alarm", value, (short) 66);
            if(messages != null) return messages;

            messages = process01(id, property, "fault", value, (short) 458);
            if(messages != null) return messages;

            messages = process01(id, property, "normal", value, (short) 75);
            if(messages != null) return messages;

            messages = process01(id, property, "active", value, (short) 67);
            if(messages != null) return messages;

            return invalid(key, value, p);
        }
    };

    /**
     * Zone keys use object type 2, and their four property checks are the same as for sensors,
     * without the prealarm group.
     */
    private final ZoneProcessor zoneProcessor = new ZoneProcessor() {
        public Message[] processZone(String key, String value) {
            if(!key.startsWith("zone.")) return null;

            Parser p = parse(key);
            String acronym = p.acronym;

            int id = getIdFromAcronym(acronym, (short) 2);
            if(id <= 0) return invalidAcronym("zone", acronym, p);

            String property = p.property;

            Message[] messages = process01(id, property, "disabled", value, (short) 57);
            if(messages != null) return messages;

            messages = process01(id, property, "alarm", value, (short) 66);
            if(messages != null) return messages;

            messages = process01(id, property, "fault", value, (short) 458);
            if(messages != null) return messages;

            messages = process01(id, property, "normal", value, (short) 75);
            if(messages != null) return messages;

            return invalid(key, value, p);
        }
    };

    /**
     * Panel keys carry no acronym, so every message goes to the panel's own id from getId(). For
     * example, the two-argument Parser turns "panel.fault.earth" into the property "fault.earth".
     */
    private final SecProcessor secProcessor = new SecProcessor() {
        public Message[] processSec(String key, String value) {
            if(!key.startsWith("panel.")) return null;

            Parser p = new Parser("panel.", key);

            // Each processOr call folds a comma-separated group of panel properties onto one
            // message code, and the first group that claims the key wins.
            Message[] messages = processOr(getId(), p,
                "fault.batt.disconn,fault.batt.power,fault.batt.unbal,fault.batt.fail,fault.batt.bex,fault.batt.charger.undervoltage," +
                "fault.batt.charger.overvoltage,",
                (short) 6, value);
            if(messages != null) return messages;

            messages = processOr(getId(), p, "fault.earth,fault.undervoltage,fault.overvoltage,",
                (short) 32, value);
            if(messages != null) return messages;

            messages = processOr(getId(), p, "fault.loop.open,fault.loop.short,fault.fuse.user,wdt.reset,hard.clock,sib.offline,fire.fault,tech.fault,",
                (short) 458, value);
            if(messages != null) return messages;

            messages = processOr(getId(), p, "filesystem.clear.error,filesystem.init.error,cfg.error,filesystem.error,sib.not.prg,",
                (short) 72, value);
            if(messages != null) return messages;

            messages = processOr(getId(), p, "fire.test,tech.test,",
                (short) 214, value);
            if(messages != null) return messages;

            messages = process01(getId(), p.property, "fire.alarm.silent",
                value, (short) 211);
            if(messages != null) return messages;

            messages = processOr(getId(), p, "fire.alarm,tech.alarm,",
                (short) 107, value);
            if(messages != null) return messages;

            messages = process01(getId(), p.property, "power.on", value, (short) 39);
            if(messages != null) return messages;

            messages = process01(getId(), p.property, "pc.invalid.cmd", value, (short) 441);
            if(messages != null) return messages;

            // Unlike the other processors, this uses the two-argument invalid, with no parser.
            return invalid(key, value);
        }
    };

    private final CommandProcessor commandProcessor = new BasicCommandProcessor(this) {
        // Returns the key prefix that matches the object types used by the processors above.
        protected String commandFromType(short type) {
            switch(type) {
            case 6: return "sensor.";
            case 7: return "module.";
            case 2: return "zone.";
            }
            // The panel itself is addressed without a prefix
            return type == Notifier.this.getType() ? "" : null;
        }
    };

    protected MessageParser newMessageParser()
    {
        return new HsycoIOServerMessageParser(this) {
            protected boolean parseMessage(Message m)
            {
                switch(m.getCode())
                {
                // Codes 983054 and 983056 both require an IdMessage, and they differ only in
                // writing "disabled" as "1" or "0".
                case 983054:
                    {
                        int id = ((IdMessage)m).id;

                        // A type of 0 means the id belongs to no known object, so the message is
                        // reported as not handled.
                        short type = Notifier.this.getTypeFromId(id);
                        if(type != 0) return commandProcessor.checkedCommand(m, type, "disabled", "1");
                    }
                    return false;
                case 983056:
                    {
                        int id = ((IdMessage)m).id;

                        short type = Notifier.this.getTypeFromId(id);
                        if(type != 0) return commandProcessor.checkedCommand(m, type, "disabled", "0");
                    }
                    return false;
                case 983041:
                    {
                        int id = ((IdMessage)m).id;

                        // Activation is only forwarded for ids registered as type 7 outputs, and
                        // the message must then be an OutputActivation.
                        if(Notifier.this.hasObject(id, (short) 7))
                        {
                            boolean active = ((OutputActivation)m).isActivate();

                            return commandProcessor.processCommand(id, (short) 7, "active", active ? "1" : "0");
                        }
                    }
                    return false;
                case 983061:
                    {
                        // Both silence commands are evaluated before the && joins them, so a
                        // failed fire command does not stop the tech command from being sent.
                        boolean ok1 = commandProcessor.checkedCommand(m, Notifier.this.getType(), "panel.fire", "silence");
                        boolean ok2 = commandProcessor.checkedCommand(m, Notifier.this.getType(), "panel.tech", "silence");
                        return ok1 && ok2;
                    }
                }
                // Any other message code is left unhandled.
                return false;
            }
        };
    }

    /**
     * These getters hand the five processors to the superclass, which owns the dispatch.
     */
    protected InputProcessor getInputProcessor() { return inputProcessor; }
    protected OutputProcessor getOutputProcessor() { return outputProcessor; }
    protected ZoneProcessor getZoneProcessor() { return zoneProcessor; }
    protected SecProcessor getSecProcessor() { return secProcessor; }
    protected CommandProcessor getCommandProcessor() { return commandProcessor; }
}
