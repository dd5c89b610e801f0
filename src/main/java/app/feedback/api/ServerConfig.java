/*
 * Holds the mutable base address that endpoint URLs are built from.
 */
package app.feedback.api;

/**
 * 用户服务地址
 */
public class ServerConfig {
    public static String baseUrl = "http://api.example";
}
