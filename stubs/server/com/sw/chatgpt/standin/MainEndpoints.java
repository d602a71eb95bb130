// Stand-in for the app's server: the main screen's app-wide lists (AI voices, painting costs).
package com.sw.chatgpt.standin;

import com.google.gson.JsonObject;

/** app/getAiSound, paint/getPaintConfig (answered with or without a session). */
public final class MainEndpoints implements Endpoints {

    @Override
    public void register(Routes routes) {
        routes.on("app/getAiSound", MainEndpoints::getAiSound);
        routes.on("paint/getPaintConfig", MainEndpoints::getPaintConfig);
    }

    /** SoundBean: {list: [{id, style, voiceName}]}. */
    static Reply getAiSound(StandInRequest req) {
        JsonObject o = new JsonObject();
        o.add("list", req.state().sounds.deepCopy());
        return Reply.ok(o);
    }

    /** PaintConfigBean: {list: [{type, key, score}]}. */
    static Reply getPaintConfig(StandInRequest req) {
        JsonObject o = new JsonObject();
        o.add("list", req.state().paintConfig.deepCopy());
        return Reply.ok(o);
    }
}
