/*
 * Adds nothing of its own: all WeChat callback handling is inherited from the library's callback
 * activity.
 */
package com.sw.app221.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
