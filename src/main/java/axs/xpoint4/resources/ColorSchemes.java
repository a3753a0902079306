/*
 * Loads a named color scheme from a properties resource and exposes it as a ColorScheme through a
 * dynamic proxy. The resource is parsed into an immutable map from property name to color, and
 * every interface call is answered from that map, keyed by the method's name.
 */
package axs.xpoint4.resources;

import axs.util.classloader.ClassUtils;
import axs.util.configuration.Configuration;
import axs.util.logger.Logger;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.io.Closeables;

import java.awt.Color;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class ColorSchemes {

  private ColorSchemes() {

  }

  public static ColorScheme loadScheme(String name) {
    ImmutableMap<String, Color> map = getResourceAsMap(name);
    return (ColorScheme) Proxy.newProxyInstance(ColorScheme.class.getClassLoader(), new Class[]{ColorScheme.class}, new ColorMapHandler(map));
  }

  private static ImmutableMap<String, Color> getResourceAsMap(String name) {
    InputStream stream = ClassUtils.getResourceAsStream("data/xpointTouch/colors/" + name + ".properties");
    // A missing resource, or a read failure that gets logged, yields an empty map, so every color
    // in the scheme comes back null instead of failing at load time.
    if (stream != null) {
      InputStreamReader reader = new InputStreamReader(stream, Charsets.ISO_8859_1);
      try {
        ImmutableMap.Builder<String, Color> builder = ImmutableMap.builder();
        Configuration conf = new Configuration();
        conf.load(reader);

        for (String propName : conf.getPropertyNames()) {
          // With a null default, values that don't parse as a color come back null and are left
          // out of the map.
          Color color = conf.getColor(propName, null);
          if (color != null) {
            builder.put(propName, color);
          }
        }

        return builder.build();
      } catch (IOException e) {
        Logger.xpointError("Failed to load color scheme " + name);
        Logger.printTrace(e);
      } finally {
        // Closing the reader also closes the stream under it, on both the success path and the
        // failure path.
        Closeables.closeQuietly(reader);
      }
    }

    return ImmutableMap.of();
  }

  private static class ColorMapHandler implements InvocationHandler {

    private final ImmutableMap<String, Color> colorMap;

    private ColorMapHandler(ImmutableMap<String, Color> map) {
      this.colorMap = Preconditions.checkNotNull(map);
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
      // Arguments are ignored; the result is the color stored under the method's name, or null if
      // there is none.
      return colorMap.get(method.getName());
    }
  }
}
