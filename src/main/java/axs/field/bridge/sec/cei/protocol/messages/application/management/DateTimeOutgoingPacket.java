/*
 * Builds a type-1 server packet carrying a 4-byte protocol time. By default it uses the current
 * time, converted with CeiTime.
 */
package axs.field.bridge.sec.cei.protocol.messages.application.management;

import axs.field.bridge.sec.cei.handlers.CeiMessageHandler;
import axs.field.bridge.sec.cei.protocol.messages.application.BaseServerOutgoingPacket;
import axs.field.bridge.sec.cei.util.CeiTime;
import axs.util.TextUtils;

public class DateTimeOutgoingPacket extends BaseServerOutgoingPacket
{
	private int time;
	
	public DateTimeOutgoingPacket(CeiMessageHandler owner)
	{
		this(owner, System.currentTimeMillis());
	}
	
	public DateTimeOutgoingPacket(CeiMessageHandler owner, long javaTime)
	{
		super(owner, (byte) 1, 4);
		// The converted value is stored so that getString shows exactly the time that was sent,
		// converted back to Java time.
		this.time = CeiTime.getCeiTime(javaTime);
		getData().putInt(time);
	}
	
	@Override
	public String getString(boolean withType)
	{
		// With withType false only the time field is printed, without the superclass part.
		return (withType ? (super.getString(withType) + ",") : "") + "time=" + TextUtils.getDateTime(CeiTime.getJavaTime(time));
	}
}
