// Stand-in for the maker's third-party sign-in helper library (not served by a registry): the signed-in user's id, name, avatar URL and platform.
package com.silas.umeng.login;

import java.io.Serializable;

public class ThreePlatformUserInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private final String id;
    private final String name;
    private final String iconUrl;
    private final int loginPlatform;

    public ThreePlatformUserInfoEntity(String id, String name, String iconUrl, int loginPlatform) {
        this.id = id;
        this.name = name;
        this.iconUrl = iconUrl;
        this.loginPlatform = loginPlatform;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getLoginPlatform() {
        return loginPlatform;
    }

    @Override
    public String toString() {
        return "ThreePlatformUserInfoEntity{id=" + id + ", name=" + name + ", iconUrl=" + iconUrl
                + ", loginPlatform=" + loginPlatform + "}";
    }
}
