// Stand-in for the framework's data object.
package com.adventnet.persistence;

public interface DataObject {
}
