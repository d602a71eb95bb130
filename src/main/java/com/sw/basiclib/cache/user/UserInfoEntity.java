/*
 * Holds one user's account values in ten private fields that the constructor sets and the getters
 * only read. There are no setters, so changing a value means building a new instance. The names
 * and types match the first ten properties of LoginBean.
 */
package com.sw.basiclib.cache.user;

public class UserInfoEntity {
    private String wxId;
    private String name;
    private String imgUrl;
    private String appId;
    private int type;
    private int wordCount;
    private int status;
    private String outDate;
    private int countLimit;
    private long userId;

    /**
     * Arguments are positional in field order. type, wordCount, status and countLimit are all int,
     * so swapping two of them still compiles.
     */
    public UserInfoEntity(String wxId, String name, String imgUrl, String appId, int type, int wordCount,
                          int status, String outDate, int countLimit, long userId) {
        this.wxId = wxId;
        this.name = name;
        this.imgUrl = imgUrl;
        this.appId = appId;
        this.type = type;
        this.wordCount = wordCount;
        this.status = status;
        this.outDate = outDate;
        this.countLimit = countLimit;
        this.userId = userId;
    }

    public String getWxId() {
        return wxId;
    }

    public String getName() {
        return name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getAppId() {
        return appId;
    }

    public int getType() {
        return type;
    }

    public int getWordCount() {
        return wordCount;
    }

    public int getStatus() {
        return status;
    }

    public String getOutDate() {
        return outDate;
    }

    public int getCountLimit() {
        return countLimit;
    }

    public long getUserId() {
        return userId;
    }
}
