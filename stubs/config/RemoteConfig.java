package config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the remote config service, which is not served: values published with activate
 * override the in-app defaults, and a key with neither gives "".
 */
public final class RemoteConfig {
    private static final RemoteConfig INSTANCE = new RemoteConfig();
    private final Map<String, String> defaults = new HashMap<>();
    private Map<String, String> active = new HashMap<>();

    public static RemoteConfig getInstance() {
        return INSTANCE;
    }

    /** Reads the in-app defaults from an XML resource of entry elements, each with a key and a value. */
    public void setDefaults(Context context, int xmlResId) {
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String tag = null;
            String key = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    defaults.put(key, parser.getText());
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("Unreadable remote config defaults", e);
        }
    }

    /** Publishes fetched values: they replace those published before. */
    public void activate(Map<String, String> values) {
        active = new HashMap<>(values);
    }

    public String getString(String key) {
        String value = active.containsKey(key) ? active.get(key) : defaults.get(key);
        return value == null ? "" : value;
    }
}
