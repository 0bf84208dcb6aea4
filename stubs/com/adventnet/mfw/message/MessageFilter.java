// Stand-in for the framework's message filter.
package com.adventnet.mfw.message;

public interface MessageFilter {
}
