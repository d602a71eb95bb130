// Stand-in for the app's server: one endpoint's behaviour.
package com.sw.chatgpt.standin;

/**
 * Answers one endpoint from the stand-in's state. A handler runs while holding the state's lock, so it
 * may read and change {@link StandInState} freely. Throw {@link StandInException} for an error envelope
 * (resultCode -1 and a message).
 */
@FunctionalInterface
public interface Handler {
    Reply handle(StandInRequest request) throws Exception;
}
