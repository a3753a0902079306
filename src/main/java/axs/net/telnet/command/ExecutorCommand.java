/*
 * Implements the EXEC telnet command, which inspects and drives remote objects looked up by
 * numeric id through RemoteLibs. exec routes on token count: one token lists the alarm mappers,
 * two list an object's exposed methods, three invoke one of them, and five or six send a device
 * command through the CEI or ESS command interface the object implements. Method lists come from
 * an introspector filtered by the fields set in the constructor. The same list is rebuilt for
 * listing and for invoking, so the numbers shown by EXEC # are the ones EXEC # CMD accepts.
 */
package axs.net.telnet.command;

import axs.db.rmi.RemoteLibs;
import axs.db.store.DbUtils;
import axs.field.bridge.sec.cei.util.CeiAlarmMapping;
import axs.interfaces.visible.CeiDeviceVisibleCommand;
import axs.interfaces.visible.ESSVisibleCommand;
import axs.util.JdkUtil;
import axs.util.TextUtils;
import axs.util.file.MethodUtils;
import axs.util.logger.Logger;
import axs.util.reflection.InterfaceIntrospector;
import axs.util.reflection.MatchInterface;
import axs.util.reflection.NoParametersFilter;

import java.io.PrintWriter;
import java.lang.reflect.Array;
import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Remote object viewer and command executor.
 * <br>EXEC          : object mapper report.
 * <br>EXEC #        : list object commands.
 * <br>EXEC # CMD    : exec given command.
 * <br>EXEC # CD CL N: cei_exec ID CODE CLASS NUMBER.
 */
public class ExecutorCommand implements Command {

    /**
     * Filters built once and reused on every getMethods call; they decide which methods of a
     * remote object's class are listed and can be invoked.
     */
    private final MatchInterface visibleCommands;
    private final NoParametersFilter noParameters;
    private final InterfaceIntrospector introspector;

    public ExecutorCommand() {
        visibleCommands = new MatchInterface("VisibleCommand");
        noParameters = new NoParametersFilter();
        introspector = new InterfaceIntrospector();
    }

    /**
     * @see Command
     */
    public String info() {
        return
            "EXEC          : object mapper report." + TextUtils.getCRLF() +
            "EXEC #        : list object commands." + TextUtils.getCRLF() +
            "EXEC # CMD    : exec given command." + TextUtils.getCRLF() +
            "EXEC # CD CL N: cei_exec ID CODE CLASS NUMBER.";
    }

    /**
     * @see Command
     */
    public boolean exec(String[] arg, PrintWriter out) {
        if (arg.length < 1) return false;
        if (!arg[0].equalsIgnoreCase("EXEC")) return false;

        // Four tokens match no form and fall to default, returning false.
        switch (arg.length) {
            case (1): return reportMappers(out, arg);
            case (2): return listMethods(out, arg);
            case (3): return execMethod(out, arg);
            case (5): return dispatchObjectCommand(out, arg);
            case (6): return dispatchObjectCommand(out, arg);
            default: return false;
        }
    }

    private boolean reportMappers(PrintWriter out, String[] arg) {
        try {
            String[] maps = CeiAlarmMapping.mappersToString();
            if (maps.length == 0) {
                out.println("No mapper is present.");
                return true;
            }
            out.println("Mappers list:");
            for (int i = 0; i < maps.length; i++) {
                // Mappers are numbered from 1 for display, with the number passed through
                // addSpaces before the dot.
                String ID = TextUtils.addSpaces(Integer.toString(i+1), 2, true);
                out.println(ID + ". " + maps[i]);
            }
            return true;
        } catch (Throwable e) {
            out.println(e);
            return false;
        }
    }

    private boolean listMethods(PrintWriter out, String[] arg) {
        try {
            final int id = Integer.parseInt(arg[1]);
            final Remote r = RemoteLibs.getRemote(id);
            if (r == null) {
                out.println("No object with id: " + id);
                return true;
            }

            // If the filtered method list is empty, the object is reported as having no commands
            // and its details are not printed.
            final String[] methods = getMethods(r.getClass());
            if (methods.length == 0) {
                out.println("No available commands for " + r);
                return true;
            }
            reportObject(out, id, r);
            out.println("Methods list:");
            for (int i = 0; i < methods.length; i++) {
                String ID = TextUtils.addSpaces(Integer.toString(i+1), 2, true);
                out.println(ID + ". " + methods[i]);
            }
            return true;
        } catch (Throwable e) {
            out.println(e);
            return false;
        }
    }

    private void reportObject(PrintWriter out, int id, Remote r) throws RemoteException {
        out.println();
        out.println("Object: " + TextUtils.getName(r));
        out.println("Name  : " + DbUtils.getShortName(id));
        out.println("Tag   : " + r);
        out.println("Status: " + RemoteLibs.getStatus(r));
        out.println();
    }

    private boolean execMethod(PrintWriter out, String[] arg) {
        try {
            final int id = Integer.parseInt(arg[1]);
            final Remote r = RemoteLibs.getRemote(id);
            if (r == null) {
                out.println("No object with id: " + id);
                return true;
            }

            final String[] methods = getMethods(r.getClass());
            // arg[2] may be a 1-based position in the list or a method name; getMethod resolves
            // both.
            final String methodName = getMethod(methods, arg[2]);
            if (methodName == null) {
                out.println("No method " + arg[2] + " found.");
                return true;
            }
            // After the call, the object's details are printed again, so its status is read after
            // the invocation.
            Object res = MethodUtils.invoke(r, methodName);
            out.println("Executed " + methodName + ": "
                    + TextUtils.getCRLF() + toString(res));
            reportObject(out, id, r);
            return true;
        } catch (Throwable e) {
            // With verbose logging the full stack trace from JdkUtil is printed; otherwise only
            // the short form from Logger.toString is shown.
            if (Logger.isVerbose()) {
                out.println(JdkUtil.getStackTrace(e, "\t", TextUtils.getCRLF()));
            } else {
                out.println(Logger.toString(e));
            }
            return false;
        }
    }

    /**
     * Renders an invocation result. Null becomes ok, and arrays are expanded element by element,
     * recursing into nested arrays, with each element followed by getCRLF. Example: an int array
     * {3, 4} yields 3, line break, 4, line break.
     */
    private String toString(Object o) {
        if (o == null) {
            return "ok";
        }
        if (!o.getClass().isArray()) {
            return o.toString();
        }
        String out = "";
        int size = Array.getLength(o);
        for (int i = 0; i < size; i++) {
            out += toString(Array.get(o, i)) + TextUtils.getCRLF();
        }
        return out;
    }

    private String getMethod(String[] methods, String arg) {
        String methodName;
        try {
            // A numeric argument selects by position, so 2 picks methods[1]. A non-number, or a
            // number outside 1..length, throws and falls through to an exact, case-sensitive name
            // match. For example, 9 against three methods matches no name and yields null.
            methodName = methods[Integer.parseInt(arg) - 1];
        } catch (Throwable e) {
            // arg is a method name?
            methodName = null;
            for (int i = 0; i < methods.length; i++) {
                String m = methods[i];
                if (m.equals(arg)) {
                    methodName = m;
                    break;
                }
            }
            if (methodName == null) {
                return null;
            }
        }
        return methodName;
    }

    private boolean dispatchObjectCommand(PrintWriter out, String[] arg) {
        try {
            final int id = Integer.parseInt(arg[1]);
            final Remote r = RemoteLibs.getRemote(id);
            if (r == null) {
                out.println("No object with id: " + id);
                return true;
            }
            // The CEI interface is tested first, so an object implementing both interfaces is sent
            // a CEI command.
            if (r instanceof CeiDeviceVisibleCommand) {
                return sendCeiCommand(id, out, arg, r);
            } else if (r instanceof ESSVisibleCommand) {
                return sendEssCommand(out, arg, r);
            }
            out.println("Invalid object type: " + r);
            return true;
        } catch (Throwable e) {
            out.println(e);
            return false;
        }
    }

    private boolean sendCeiCommand(int id, PrintWriter out, String[] arg, Remote r) {
        try {
            CeiDeviceVisibleCommand vc = (CeiDeviceVisibleCommand) r;
            // Parsing follows Java ranges: the code and class must fit a byte (-128 to 127) and
            // the number a short, or the exception is printed and false returned. With six tokens,
            // the sixth is ignored here.
            byte command = Byte.parseByte(arg[2]);
            byte classCode = Byte.parseByte(arg[3]);
            short number = Short.parseShort(arg[4]);

            boolean answer = vc.sendCommand(command, classCode, number);

            out.println();
            out.println("Enqued command on remote: " + vc);
            // Code and class are printed through the CEI alarm mapping for this object id, looked
            // up again for each line.
            out.println("Command code  : " +
                    CeiAlarmMapping.get(id).getCommandString(command));
            out.println("Element class : " +
                    CeiAlarmMapping.get(id).getClassString(classCode));
            out.println("Element number: " + number);
            out.println("Command result: " + answer);
            out.println();
            return true;
        } catch (Throwable e) {
            out.println(e);
            return false;
        }
    }

    private boolean sendEssCommand(PrintWriter out, String[] arg, Remote r) {
        try {
            ESSVisibleCommand vc = (ESSVisibleCommand) r;
            byte f = Byte.parseByte(arg[2]);
            int type = Integer.parseInt(arg[3]);
            String acro = arg[4];
            // The optional sixth token fills p; with five tokens it stays 0.
            byte p = 0;
            if (arg.length >= 6) {
                p = Byte.parseByte(arg[5]);
            }

            boolean answer = vc.sendCommand(f,  type, acro, p);

            out.println();
            out.println("Enqued command on remote: " + vc);
            out.println("Function : " + f);
            out.println("ObjType  : " + type);
            out.println("Acronym  : " + acro);
            out.println("Command result: " + answer);
            out.println();
            return true;
        } catch (Throwable e) {
            out.println(e);
            return false;
        }
    }

    @Override
    public String toString() {
        return TextUtils.getName(this);
    }

    // -------------------------------------------- HELPERS --------------------------------------------

    private String[] getMethods(Class clazz) {
        // The list is rebuilt on each call from the object's runtime class, so it follows whatever
        // object the id maps to now.
        return introspector.getMethods(clazz, visibleCommands, noParameters);
    }
}
