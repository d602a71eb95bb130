// Stand-in for the app's server: one area's endpoints.
package com.sw.chatgpt.standin;

/**
 * One class per area registers its handlers; {@link StandInServer} registers every area listed in
 * {@link StandInServer#AREAS}. A later issue adds an area class there, or more routes to an existing one.
 */
public interface Endpoints {
    void register(Routes routes);
}
