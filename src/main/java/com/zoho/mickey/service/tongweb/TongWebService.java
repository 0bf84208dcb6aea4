/*
 * Runs a TongWeb servlet container as a framework service. start() builds a Catalina instance
 * under the thread's context class loader and turns off Catalina's shutdown hook. It then reads
 * application.properties through the TongWeb starter and starts the server that step produced. In
 * safe-start mode it also loads a listener class named in configuration and subscribes it to
 * SafeStartTopic. stop() stops Catalina and unsubscribes that listener. create() and destroy() do
 * nothing.
 */
package com.zoho.mickey.service.tongweb;

import com.adventnet.mfw.Starter;
import com.adventnet.mfw.message.MessageFilter;
import com.adventnet.mfw.message.MessageListener;
import com.adventnet.mfw.message.Messenger;
import com.adventnet.mfw.service.Service;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.PersistenceInitializer;
import com.tongweb.container.startup.Catalina;
import com.tongweb.starter.service.StandardTongWebStarer;

import java.net.URLClassLoader;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Mickey Service class for starting Tongweb Server
 */
public final class TongWebService implements Service {
    private static final Logger LOGGER = Logger.getLogger(TongWebService.class.getName());
    private Catalina catalina;
    private MessageListener msgLsr = null;

    @Override
    public void create(DataObject serviceDO) throws Exception {
    }

    @Override
    public void start() throws Exception {
        // The cast throws ClassCastException unless the context loader is a URLClassLoader. This
        // one loader becomes Catalina's parent and also loads the safe-start listener.
        URLClassLoader ucl = (URLClassLoader) Thread.currentThread()
                .getContextClassLoader();
        catalina = new Catalina();
        LOGGER.log(Level.INFO, "ClassLoader set in ThreadContext is {0}", ucl);
        catalina.setParentClassLoader(ucl);
        LOGGER.log(Level.INFO, "Disabling Catalina's shutdown hook");
        catalina.setUseShutdownHook(false);
        // A static flag on Starter records that Catalina's own shutdown hook was disabled.
        Starter.isCatalinaShutdownHookDisabled = true;
        StandardTongWebStarer tongwebServer = new StandardTongWebStarer();
        tongwebServer.setConfigFileName("application.properties");
        tongwebServer.config();
        // The server comes from the config() step and must be set before catalina.start().
        catalina.setServer(tongwebServer.getTongweb().getServer());
        catalina.start();

        if (Starter.isSafeStart()) {
            // SafeStart support
            String safeStartMessageListener = PersistenceInitializer
                    .getConfigurationValue("SafeStartMessageListener");
            // A null or empty value skips the listener, so msgLsr stays null, which stop() checks.
            if ((safeStartMessageListener != null)
                    && (safeStartMessageListener.length() > 0)) {
                // The named class must have an accessible no-argument constructor and implement
                // MessageListener.
                msgLsr = (MessageListener) ucl.loadClass(safeStartMessageListener)
                        .newInstance();
                Messenger.subscribe("SafeStartTopic", msgLsr, true,
                        (MessageFilter) null);

            }
            // END SafeStart support
        }
    }

    @Override
    public void stop() throws Exception {
        // Must follow start(); catalina is null until then.
        catalina.stop();
        if (Starter.isSafeStart()) {
            if (msgLsr != null) {
                Messenger.unsubscribe("SafeStartTopic", msgLsr);
            }
        }

    }

    @Override
    public void destroy() throws Exception {
    }

}
