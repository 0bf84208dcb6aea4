// Stand-in for the framework's messaging: nothing here publishes.
package com.adventnet.mfw.message;

public class Messenger {
    public static void subscribe(String topic, MessageListener listener, boolean persistent,
            MessageFilter filter) {
    }

    public static void unsubscribe(String topic, MessageListener listener) {
    }
}
