/*
 * Builds the list of memory parameters that MemorySetter reads and writes on a Siku device, using
 * the device bean and its properties. getParameters first checks that configuration sending is
 * enabled and that the device type is 0. It then takes either just the online modality or the full
 * table from allSiku4. Each entry pairs a memory address with a typed value whose setting comes
 * from a siku.parameters.* property or its default. By default pack then merges entries that share
 * an address, so each address is handled once, and sorts the result.
 */
package axs.field.bridge.siku;

import axs.field.bridge.siku.parameters.Bool;
import axs.field.bridge.siku.parameters.Byte;
import axs.field.bridge.siku.parameters.ListOfVals;
import axs.field.bridge.siku.parameters.Parameter;
import axs.field.bridge.siku.parameters.Short;
import axs.object.beans.SikuBean;
import axs.util.properties.Properties;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public class Configuration 
{
  /**
   * Whenever configuration sending is off or the type has no table, this logs an error and returns
   * an empty array, so callers have nothing to send.
   */
  public static Parameter[] getParameters(Siku siku)
  {
    SikuBean bean = siku.getSikuBean();
    if (bean.isSendConfiguration())
    {
      switch (bean.getTypo())
      {
        // Type 0 is the only type with a parameter table here.
        case 0:
          
          Parameter[] all = forSiku4(siku);
          // Packing is on unless siku.parameters.pack is set to false. With it off, an address
          // listed several times stays as several separate entries.
          return siku.props().get("siku.parameters.pack", true)? pack(all) : all;
        
        default:
        {
          
          // Any other type gets no parameters at all.
          siku.error("NO CONFIGURATION FOR " + bean.getTypoString());
          return new Parameter[0];
        }
      }
    }
    else
    {
      siku.error("SEND CONFIGURATION DISABLED FOR " + bean);
      return new Parameter[0];
    }
  }
  
  // merges parameters sharing the same memory address into a single sorted parameter each
  public static Parameter[] pack(Parameter[] parameters)
  {
    // Null, empty and single-entry arrays come back unchanged, so a lone parameter never goes
    // through toList or Parameter.pack.
    if (parameters!=null && parameters.length>1)
    {
      List<Parameter> list = new LinkedList<>();
      // The list holds one entry per address. The first parameter seeds it, wrapped by toList so
      // that later values can be appended to its ListOfVals.
      list.add(Parameter.toList(parameters[0]));
      for (int i=1;i<parameters.length;i++)
      {
        Parameter current = parameters[i];
        boolean added = false;
        Parameter toUpdate = null;
        // Only the first list entry with the same address is considered; because the list keeps
        // addresses unique, it is also the only one.
        for (Parameter p : list)
        {
          int cmem = current.getMem();
          int pmem = p.getMem();
          if (cmem==pmem)
          {
            // A parameter equal to the entry that already holds its address is dropped. Otherwise
            // its value is appended to that entry's ListOfVals.
            if (current.equals(p))
              added = true;
            else
              toUpdate = p;
            break;
          }
        }
        // With no matching address, a new list entry is started. For example, the four 0xFF02
        // parameters (legal hour and the three badge ciphers) become one entry holding four
        // values, unless equals matches one of them.
        if (!added)
          if (toUpdate==null)
            list.add(Parameter.toList(current));
          else
            ((ListOfVals)toUpdate.getVal()).add(current.getVal());
      }
      
      // The input array is replaced, not modified, by a new one sized to the number of distinct
      // addresses.
      parameters = new Parameter[list.size()];
      int row = 0;
      for (Parameter p : list)
      {
        // Each merged entry is converted by Parameter.pack before it is stored.
        p = Parameter.pack(p);
        parameters[row++] = p;
      }
      
      // Sorting uses Parameter's natural ordering, so the output does not keep the order of the
      // table.
      Arrays.sort(parameters);
    }
    return parameters;
  }
  
  
  private static Parameter[] forSiku4(Siku siku)
  {
    // siku.parameters.all defaults to false, so by default only the online modality at 0xFF07 is
    // sent.
    if (siku.props().get("siku.parameters.all", false))
      return allSiku4(siku);
    else
      return new Parameter[]{new Parameter(0xFF07, new Byte(0, siku.getOnlineModality()))};
  }
  
  private static Parameter[] allSiku4(Siku siku)
  {
    Properties cfg = siku.props();
    
    // Several addresses appear more than once with different first constructor arguments, for
    // example 0xFF08 five times and 0xFF0C four times; pack merges these into one entry per
    // address. A property's default applies when it is absent. The 0xFF07 Byte(0) value comes from
    // the device rather than from properties.
    return new Parameter[]{

      new Parameter(0xFF00, new Bool(0, cfg.get("siku.parameters.buffer.overflow", false))),
      new Parameter(0xFF02, new Bool(24, cfg.get("siku.parameters.legal.hour", true))),
      new Parameter(0xFF08, new Bool(0, cfg.get("siku.parameters.save.invalid.transactions", true))),
      new Parameter(0xFF04, new Byte(0, cfg.get("siku.parameters.apb.days", 0))),
      new Parameter(0xFF0B, new Byte(1, cfg.get("siku.parameters.reader.filter", 0))),
      new Parameter(0xFF08, new Bool(24, cfg.get("siku.parameters.badge.mifare.type", true))),
      new Parameter(0xFF39, new Byte(0, cfg.get("siku.parameters.badge.mifare.size", 0))),
      new Parameter(0xFF07, new Byte(0, siku.getOnlineModality())),
      new Parameter(0xFF0B, new Byte(3, cfg.get("siku.parameters.wait.versus.time", 0))),
      new Parameter(0xFF08, new Bool(16, cfg.get("siku.parameters.badge.uid.code.long.range", false))),
      new Parameter(0xFF0C, new Byte(0, cfg.get("siku.parameters.reader.uhf.keep", 0))),
      new Parameter(0xFF0F, new Byte(3, cfg.get("siku.parameters.reader.uhf.match", 0))),
      new Parameter(0xFF39, new Byte(1, cfg.get("siku.parameters.reader.uhf.repetition", 0))),
      new Parameter(0xFF02, new Byte(1, cfg.get("siku.parameters.badge.ciphers.tot", 0))),
      new Parameter(0xFF02, new Byte(2, cfg.get("siku.parameters.badge.ciphers.pos", 1))),
      new Parameter(0xFF02, new Byte(3, cfg.get("siku.parameters.badge.ciphers.len", 10))),
      new Parameter(0xFF08, new Byte(2, cfg.get("siku.parameters.reader.local.versus", 0))),
      new Parameter(0xFF0B, new Byte(0, cfg.get("siku.parameters.reader.remote.versus", 0))),
      new Parameter(0xFF0E, new Byte(3, cfg.get("siku.parameters.reader.remote.serial", 0))),
      new Parameter(0xFF03, new Byte(0, cfg.get("siku.parameters.reader.decode", 0))),
      new Parameter(0xFF03, new Bool(16, cfg.get("siku.parameters.control.white.list", false))),
      new Parameter(0xFF03, new Bool(8, cfg.get("siku.parameters.control.expiry", false))),
      new Parameter(0xFF03, new Bool(1, cfg.get("siku.parameters.control.out.of.time.period", false))),
      new Parameter(0xFF04, new Bool(16, cfg.get("siku.parameters.control.credit.points", false))),
      new Parameter(0xFF04, new Bool(8, cfg.get("siku.parameters.control.plant.code.1", false))),
      new Parameter(0xFF05, new Bool(0, cfg.get("siku.parameters.control.plant.code.2", false))),
      new Parameter(0xFF04, new Byte(3, cfg.get("siku.parameters.plant.code.pos.1", 1))),
      new Parameter(0xFF05, new Byte(0, cfg.get("siku.parameters.plant.code.len.1", 1))),
      new Parameter(0xFF05, new Short(1, cfg.get("siku.parameters.plant.code.val.1", 0))),
      new Parameter(0xFF06, new Byte(0, cfg.get("siku.parameters.plant.code.pos.2", 1))),
      new Parameter(0xFF06, new Byte(1, cfg.get("siku.parameters.plant.code.len.2", 1))),
      new Parameter(0xFF06, new Short(2, cfg.get("siku.parameters.plant.code.val.2", 0))),
      new Parameter(0xFF0D, new Bool(24, cfg.get("siku.parameters.hcs300.present", false))),
      new Parameter(0xFF0C, new Byte(1, cfg.get("siku.parameters.hcs300.sx", 0))),
      new Parameter(0xFF0C, new Byte(2, cfg.get("siku.parameters.hcs300.ce", 3))),
      new Parameter(0xFF0C, new Byte(3, cfg.get("siku.parameters.hcs300.dx", 1))),
      new Parameter(0xFF0D, new Short(2, cfg.get("siku.parameters.hcs300.plant.code", 0))),
      new Parameter(0xFF0B, new Bool(8, cfg.get("siku.parameters.ethernet.present", false))),
      new Parameter(0xFF01, new Byte(0, cfg.get("siku.parameters.rele.1.mode", 0))),
      new Parameter(0xFF01, new Byte(1, cfg.get("siku.parameters.rele.1.time", 5))),
      new Parameter(0xFF07, new Byte(2, cfg.get("siku.parameters.input.1.mode", 0))),
      new Parameter(0xFF07, new Byte(3, cfg.get("siku.parameters.input.2.mode", 0))),
      new Parameter(0xFF00, new Byte(2, cfg.get("siku.parameters.gate.control", 2))),
      new Parameter(0xFF08, new Bool(1, cfg.get("siku.parameters.save.alarm.transactions", true))),
      new Parameter(0xFF01, new Byte(2, cfg.get("siku.parameters.gate.open.timeout", 5))),
      new Parameter(0xFF01, new Byte(3, cfg.get("siku.parameters.gate.close.timeout", 5))),
      new Parameter(0xFF09, new Byte(0, cfg.get("siku.parameters.rele.2.mode", 0))),
      new Parameter(0xFF09, new Byte(1, cfg.get("siku.parameters.rele.2.time", 0))),
      new Parameter(0xFF09, new Byte(2, cfg.get("siku.parameters.rele.3.mode", 0))),
      new Parameter(0xFF09, new Byte(3, cfg.get("siku.parameters.rele.3.time", 0))),
      new Parameter(0xFF0A, new Byte(0, cfg.get("siku.parameters.rele.4.mode", 0))),
      new Parameter(0xFF0A, new Byte(1, cfg.get("siku.parameters.rele.4.time", 0))),
      new Parameter(0xFF0A, new Byte(2, cfg.get("siku.parameters.input.3.mode", 0))),
      new Parameter(0xFF0A, new Byte(3, cfg.get("siku.parameters.input.4.mode", 0))),
      new Parameter(0xFF38, new Short(0, cfg.get("siku.parameters.supply.time", 0))),
      new Parameter(0xFF38, new Byte(2, cfg.get("siku.parameters.supply.timeout.hour", 0))),
      new Parameter(0xFF38, new Byte(3, cfg.get("siku.parameters.supply.timeout.min", 0)))
    };
  }
  
  
  
  
}
