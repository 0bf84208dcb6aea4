// Stand-in for TongWeb's starter: an embedded Tomcat.
package com.tongweb.starter.service;

import org.apache.catalina.startup.Tomcat;

import java.io.InputStream;
import java.util.Properties;

public class StandardTongWebStarer {
    private final Tomcat tomcat = new Tomcat();
    private String configFileName;

    public void setConfigFileName(String configFileName) {
        this.configFileName = configFileName;
    }

    public void config() throws Exception {
        Properties properties = new Properties();
        try (InputStream in = Thread.currentThread().getContextClassLoader()
                .getResourceAsStream(configFileName)) {
            properties.load(in);
        }
        tomcat.setPort(Integer.parseInt(properties.getProperty("server.port")));
        tomcat.getConnector();
        tomcat.getHost();
    }

    public Tomcat getTongweb() {
        return tomcat;
    }
}
