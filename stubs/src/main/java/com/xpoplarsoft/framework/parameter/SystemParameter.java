package com.xpoplarsoft.framework.parameter;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Collections;
import java.util.Properties;

/**
 * Stand-in for the framework's settings: every system.properties on the classpath, merged; a Java
 * system property of the same name wins.
 */
public class SystemParameter {
    private static SystemParameter instance;

    private final Properties properties = new Properties();

    private SystemParameter() {
        try {
            for (URL url : Collections.list(SystemParameter.class.getClassLoader().getResources("system.properties"))) {
                try (InputStream in = url.openStream()) {
                    properties.load(in);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static synchronized SystemParameter getInstance() {
        if (null == instance) {
            instance = new SystemParameter();
        }
        return instance;
    }

    public String getParameter(String name) {
        return System.getProperty(name, properties.getProperty(name));
    }
}
