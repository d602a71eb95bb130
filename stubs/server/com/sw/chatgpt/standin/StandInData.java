// Stand-in for the app's server: the app-wide lists it starts with (voices, painting costs).
package com.sw.chatgpt.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The starting content of the app-wide lists in {@link StandInState}; tests may change the state's copies. */
final class StandInData {
    private StandInData() {
    }

    /** SoundBean.Item: id, style (the name shown), voiceName (the speech engine's voice). */
    static JsonArray sounds() {
        JsonArray list = new JsonArray();
        String[][] voices = {
                {"温柔女声", "xiaoyan"},
                {"阳光男声", "aisjiuxu"},
                {"知性女声", "aisxping"},
                {"亲切女声", "aisjinger"},
                {"可爱童声", "aisbabyxu"},
                {"沉稳男声", "xiaofeng"},
        };
        for (int i = 0; i < voices.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("style", voices[i][0]);
            o.addProperty("voiceName", voices[i][1]);
            list.add(o);
        }
        return list;
    }

    /** PaintConfigBean.Item: type (1 text-to-image, 2 image-to-image, 3 MJ normal, 4 DALL-E, 7 MJ fast), key, score. */
    static JsonArray paintConfig() {
        JsonArray list = new JsonArray();
        int[][] costs = {{1, 1}, {2, 2}, {3, 4}, {4, 4}, {7, 8}};
        for (int[] c : costs) {
            JsonObject o = new JsonObject();
            o.addProperty("type", c[0]);
            o.addProperty("key", "");
            o.addProperty("score", c[1]);
            list.add(o);
        }
        return list;
    }
}
