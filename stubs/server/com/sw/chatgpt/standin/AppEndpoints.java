// Stand-in for the app's server: version, device risk check, attribution and retention reports.
package com.sw.chatgpt.standin;

import com.google.gson.JsonObject;

/**
 * app/getVersionInfo, app/checkRisk, app/report/* (ks, tt, csj, appstore, bindInfo), app/bindHuawei,
 * app/checkRelationNew. Reports are kept in {@link StandInState#reports()} by kind (the path's last part).
 */
public final class AppEndpoints implements Endpoints {
    public static final int RISK_REFUSED_CODE = -2;
    private static final String[] DEVICE_KEYS = {"wxId", "deviceId", "androidId", "imei", "oaid", "mac"};

    @Override
    public void register(Routes routes) {
        routes.on("app/getVersionInfo", AppEndpoints::getVersionInfo);
        routes.on("app/checkRisk", AppEndpoints::checkRisk);
        routes.on("app/report/*", AppEndpoints::report);
        routes.on("app/bindHuawei", AppEndpoints::bindHuawei);
        routes.on("app/checkRelationNew", AppEndpoints::checkRelation);
    }

    /** UpdateBean of the newest version (by default the app's own, so no update). */
    static Reply getVersionInfo(StandInRequest req) {
        StandInState s = req.state();
        JsonObject o = new JsonObject();
        o.addProperty("versionCode", s.versionCode);
        o.addProperty("versionName", s.versionName);
        o.addProperty("content", s.versionContent);
        o.addProperty("url", s.downloadUrl);
        return Reply.ok(o);
    }

    /**
     * resultCode 1 unless one of the device codes sent is in {@link StandInState#riskyDevices}; then
     * {@link #RISK_REFUSED_CODE} (not -1: the app reads -1 as "no answer" and lets the device through).
     */
    static Reply checkRisk(StandInRequest req) {
        StandInState s = req.state();
        record(req, "checkRisk", "CHECK_RISK");
        for (String key : DEVICE_KEYS) {
            String v = req.str(key);
            if (v != null && !v.isEmpty() && s.riskyDevices.contains(v)) {
                return Reply.error(RISK_REFUSED_CODE, "当前设备存在风险，暂时无法使用");
            }
        }
        return Reply.ok();
    }

    /** app/report/<kind>: {event, channel}, recorded. */
    static Reply report(StandInRequest req) {
        String path = req.path();
        record(req, path.substring(path.lastIndexOf('/') + 1), req.str("event", ""));
        return Reply.ok();
    }

    /** Huawei AppGallery attribution: recorded; answers AppStoreTfBean. */
    static Reply bindHuawei(StandInRequest req) {
        record(req, "bindHuawei", "BIND_HUAWEI");
        JsonObject o = new JsonObject();
        o.addProperty("channel", req.str("channel", "huawei"));
        o.addProperty("childChannel", req.str("taskId", ""));
        o.addProperty("open", true);
        return Reply.ok(o);
    }

    /** Store-channel relation: recorded; answers AppStoreTfBean with the store channel. */
    static Reply checkRelation(StandInRequest req) {
        StandInState s = req.state();
        record(req, "checkRelationNew", "CHECK_RELATION");
        JsonObject o = new JsonObject();
        o.addProperty("channel", s.relationChannel != null ? s.relationChannel : req.str("channel", ""));
        o.addProperty("childChannel", s.relationChildChannel == null ? "" : s.relationChildChannel);
        o.addProperty("open", true);
        return Reply.ok(o);
    }

    private static void record(StandInRequest req, String kind, String event) {
        StandInUser u = req.user();
        req.state().addReport(kind, event, req.str("channel", ""), u == null ? 0 : u.userId, req.body());
    }
}
