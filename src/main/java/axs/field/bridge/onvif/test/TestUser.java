/*
 * Two entry points inspect the User binding class. main1 walks every declared field up the
 * superclass chain and prints each one, adding its XmlElement name when the field carries that
 * annotation. main serialises a new, empty User to JSON after switching the serialiser to JAXB
 * annotations.
 */
package axs.field.bridge.onvif.test;

import axs.util.JsonUtils;

import com.dortedex.vapix.ws.user.User;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlElement;

public class TestUser {
	
	/**
	 * getDeclaredFields omits inherited fields, so the loop climbs superclasses until null,
	 * listing subclass fields first, including private and static ones.
	 */
	private static List<Field> listAllFields(Class clazz)
	{
		List<Field> fieldList = new ArrayList<Field>();
		while(clazz != null)
		{
			fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));
			clazz = clazz.getSuperclass();
		}
		return fieldList;
	}

	public static void main1(String[] args) {
		List<Field> fields = listAllFields(User.class);
		System.out.println(fields.size());
		for (Field f:fields) {
			System.out.println(f);
			XmlElement element = f.getAnnotation(XmlElement.class);
			if (element!=null) {
				System.out.println(element.name());
			}
		}
	}

	public static void main(String[] args) throws IOException {
		JsonUtils utils=new JsonUtils();
		// Set before toString so the User is written according to its JAXB annotations.
		utils.setJaxbAnnotationIntrospector();
		System.out.println(utils.toString(new User()));
	}

}
