// Stand-in for the framework's starter.
package com.adventnet.mfw;

import com.adventnet.mfw.service.Service;

import java.net.URL;
import java.net.URLClassLoader;

public class Starter {
    public static boolean isCatalinaShutdownHookDisabled;

    public static boolean isSafeStart() {
        return Boolean.getBoolean("safestart");
    }

    public static void main(String[] args) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[0], Starter.class.getClassLoader());
        Thread.currentThread().setContextClassLoader(loader);
        Service service = (Service) loader.loadClass(args[0]).newInstance();
        service.create(null);
        service.start();
        System.in.read();
        service.stop();
        service.destroy();
    }
}
