// Stand-in for the framework's message listener.
package com.adventnet.mfw.message;

public interface MessageListener {
}
