/*
 * Command-line generator of a test file of fixed-width lines. Options set the date parts that form
 * the file name, the start time, the number of lines, the code width, the starting code and an
 * optional reason. Before each line is written, the clock moves one second ahead, the code goes up
 * by one and the parity digit flips. Each line holds hour, minute, second, parity, reason and
 * code.
 */
package axs.field.bridge.tmc.transaction;

import axs.field.bridge.tmc.connector.utils.vb.FileSystem;
import axs.util.DateTime;
import axs.util.TextUtils;

import java.io.FileNotFoundException;
import java.io.UnsupportedEncodingException;

// Este modulo construye un archivo de lineas con hora, paridad, razon y codigo.
public class PreBuilder
{
  public static void main(String args[]) throws FileNotFoundException, UnsupportedEncodingException
  {
    final DateTime dt = new DateTime();

    // Dia.
    String day = TextUtils.getString(args, "-day:", Integer.toString(dt.getDay()));
    day = TextUtils.addChars(day, 2, true, '0');
    String mouth = TextUtils.getString(args, "-month:", Integer.toString(dt.getMonth()));
    mouth = TextUtils.addChars(mouth, 2, true, '0');
    String year = TextUtils.getString(args, "-year:", Integer.toString(dt.getYear()));
    // Only the last digit of the year is kept, so the name is the prefix, one year digit, then the
    // two-digit month and day.
    year = year.substring(year.length()-1, year.length());
    String pre = TextUtils.getString(args, "-pre:", "PRE");
    String reason = TextUtils.getString(args, "-reason:", null);

    String bat = pre + year + mouth + day;

    // Cuantos registros procesamos?
    final int recs = (int)TextUtils.getLong(args, "-lines:", 100);
    final int cypher = (int)TextUtils.getLong(args, "-code.len:", 10); // Default 10.
    int hours = (int)TextUtils.getLong(args, "-hour:", dt.getHour());      // Por defecto empezaremos a la hora actual.
    int mins = (int)TextUtils.getLong(args, "-minute:", dt.getMinute());   // Por defecto empezaremos a la hora actual.
    int secs = (int)TextUtils.getLong(args, "-second:", dt.getSecond());   // Por defecto empezaremos a la hora actual.

    int code = (int)TextUtils.getLong(args, "-code.val:", 0);
    final FileSystem.Output tx = FileSystem.openOutput(bat, null);
    boolean even = false;

    for(int n=0; n<recs; n++)
    {
      // Parity starts false and flips before use, so the first line carries 1.
      even = (!even);
      code++;

      // Calcula la siguiente transaccion.
      if ((++secs) >= 60){ secs = 0; mins++; }
      if (mins >= 60){ mins = 0; hours++; }
      // Generation stops at midnight, even if fewer lines than requested have been written.
      if (hours >= 24){ break; }

      String hh = TextUtils.addChars(Integer.toString(hours), 2, true, '0');
      String mm = TextUtils.addChars(Integer.toString(mins), 2, true, '0');
      String ss = TextUtils.addChars(Integer.toString(secs), 2, true, '0');
      // The reason is padded with '0' to two characters and cut to two; with no reason the field
      // is absent, so every line is two characters shorter.
      String rr = (reason == null)? "":TextUtils.setMaxLength(TextUtils.addChars(reason, 2, true, '0'), 2);
      String ee = (even)? "1":"0";
      // The code is padded with '0' to the code width; for example, width 10 and code 1 give ten
      // characters.
      String cc = TextUtils.addChars(Integer.toString(code), cypher, true, '0');
      tx.println(hh + mm + ss + ee + rr + cc);
    }

    // Cerramos el archivo.
    FileSystem.close(tx);
  }
}
