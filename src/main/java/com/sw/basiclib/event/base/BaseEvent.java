/*
 * An empty shared supertype for events such as InviteCodeEvent.
 */
package com.sw.basiclib.event.base;

public class BaseEvent {
}
