/*
 * MINI_APP_URL is public, static and non-final, so any code may reassign it.
 */
package com.sw.basiclib.http;

public class BaseHttpConfig {
    public static String MINI_APP_URL = "https://www.chatservice.example/miniapp/";
}
