// Stand-in for the framework's configuration: system properties.
package com.adventnet.persistence;

public class PersistenceInitializer {
    public static String getConfigurationValue(String name) {
        return System.getProperty(name);
    }
}
