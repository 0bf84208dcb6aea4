// Stand-in for TongWeb's Catalina: Tomcat's Catalina does the work.
package com.tongweb.container.startup;

public class Catalina extends org.apache.catalina.startup.Catalina {
}
