/*
 * Checks that TongWebService answers HTTP on localhost port 8080 from start() until stop(), and
 * that with safestart set it creates the SafeStartMessageListener class exactly once.
 */
package com.zoho.mickey.service.tongweb;

import com.adventnet.mfw.message.MessageListener;
import org.junit.Test;

import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLClassLoader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class TongWebServiceTest {
    /**
     * A static counter of constructions, so the second test can tell how many listeners the
     * service created.
     */
    public static class CountingListener implements MessageListener {
        static int instances;

        public CountingListener() {
            instances++;
        }
    }

    @Test
    public void serverAnswersFromStartUntilStop() throws Exception {
        Thread.currentThread().setContextClassLoader(
                new URLClassLoader(new URL[0], getClass().getClassLoader()));
        TongWebService service = new TongWebService();
        service.start();
        URL root = new URL("http://localhost:8080/");
        // Getting a 404 back still shows that a server answered on port 8080.
        assertEquals(404, ((HttpURLConnection) root.openConnection()).getResponseCode());
        service.stop();
        try {
            // connect() alone opens the socket, so a ConnectException means nothing listens on
            // 8080 any more.
            root.openConnection().connect();
            fail("port 8080 is open after stop()");
        } catch (ConnectException expected) {
        }
    }

    @Test
    public void safeStartCreatesTheConfiguredListener() throws Exception {
        System.setProperty("safestart", "true");
        System.setProperty("SafeStartMessageListener", CountingListener.class.getName());
        serverAnswersFromStartUntilStop();
        System.clearProperty("safestart");
        assertEquals(1, CountingListener.instances);
    }
}
