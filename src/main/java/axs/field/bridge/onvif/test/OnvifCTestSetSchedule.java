/*
 * Standalone program that uploads one schedule to a device. It sets endpoint and credentials on
 * the schedule port and fills a Schedule with a token, a name, a description and an iCalendar text
 * definition. It sends the schedule in a one-element list and prints that list through
 * OnvifStringUtils.
 */
package axs.field.bridge.onvif.test;

import axs.field.bridge.onvif.OnvifStringUtils;

import com.dortedex.vapix.ws.schedule.Schedule;
import com.dortedex.vapix.ws.schedule.ScheduleAxisPort;
import com.dortedex.vapix.ws.schedule.ScheduleAxisService;

import java.net.MalformedURLException;
import java.util.LinkedList;
import java.util.List;

import javax.xml.ws.BindingProvider;

public class OnvifCTestSetSchedule {

  public static void main(String[] args) throws MalformedURLException {
    ScheduleAxisService us = new ScheduleAxisService();
    ScheduleAxisPort port = us.getScheduleAxisPort();

    String ip = "192.168.56.162";
    String pt = "80";
    final BindingProvider bp = (BindingProvider) port;
    bp.getRequestContext().put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, "http://192.168.56.162:80/vapix/services");
    bp.getRequestContext().put(BindingProvider.USERNAME_PROPERTY, "root");
    bp.getRequestContext().put(BindingProvider.PASSWORD_PROPERTY, "password");

    Schedule s = new Schedule();
    s.setToken("TimeModel#30");
    s.setName("time.model.name(30)");
    s.setDescription("time.model.description(30)");

    // The definition is iCalendar text with CRLF line ends. The first event repeats weekly on
    // Monday to Friday from 00:00 to 23:59, and the second is a one-day event whose RDATE line
    // adds a list of single whole days.
    s.setScheduleDefinition("BEGIN:VCALENDAR\r\n" +
            "PRODID:\r\n" +
            "VERSION:2.0\r\n" +
            "BEGIN:VEVENT\r\n" +
            "SUMMARY:TimeModel.Week(30,0)\r\n" +
            "DTSTART:19700101T000000\r\n" +
            "DTEND:19700101T235900\r\n" +
            "RRULE:FREQ=WEEKLY;BYDAY=MO,TU,WE,TH,FR\r\n" +
            "END:VEVENT\r\n" +
            "BEGIN:VEVENT\r\n" +
            "SUMMARY:TimeModel(30,true,true)\r\n" +
            "DTEND:20101009T000000\r\n" +
            "RDATE;VALUE=DATE:20101008,20101012,20101116,20110129,20110214,20110606,20110611,20110826,20111008," +
            "20111012,20111105,20111111,20111116,20111122,20111225,20120129,20120214,20120606,20120611,20120826," +
            "20121008,20121012,20121105,20121111,20121116,20121122,20121225,20130129,20130214,20130606,20130611," +
            "20130826,20131008,20131012,20131105,20131111,20131116,20131122,20131225\r\n" +
            "DTSTART:20101008T000000\r\n" +
            "END:VEVENT\r\n" +
            "END:VCALENDAR\r\n");
    // The exception definition is set to an empty string rather than left unset.
    s.setExceptionScheduleDefinition("");

    List<Schedule> list = new LinkedList<>();
    list.add(s);
    // setSchedule takes a list, so several schedules could go in one call, and here the list holds
    // just one.
    port.setSchedule(list);

    System.out.println("DONE: "+OnvifStringUtils.objectToString(list));
  }
}
