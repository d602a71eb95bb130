// Stand-in for the iFlytek speech SDK (device speech service, not served by a registry): engine initialisation callback.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
