/*
 * Receives the result of a WeChat payment. On creation it builds an SDK handle from the configured
 * app id and hands it the launching intent, and the SDK then calls back onReq or onResp on this
 * activity. Only pay responses are acted on.
 */
package com.sw.app221.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.silas.log.KLog;
import com.silas.toast.ToastUtil;
import com.sw.app221.R;
import com.sw.basiclib.event.base.EventBusHelper;
import com.sw.chatgpt.config.ConfigManager;
import com.sw.chatgpt.event.PayEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_pay_entry);

        IWXAPI api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstance().getWECHAT_APP_ID(), false);
        // Dispatches the intent to onReq or onResp here; without this no callback arrives, and the
        // activity is never finished.
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        KLog.e("onReq" + baseReq.getType());
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            KLog.e("baseResp.errCode====" + baseResp.errCode);
            // Code 0 posts a PayEvent for subscribers; -1 and -2 show an error or a cancellation
            // toast; any other code only closes the screen.
            switch (baseResp.errCode) {
                case 0:
                    EventBusHelper.post(new PayEvent());
                    break;
                case -1:
                    ToastUtil.show("支付异常");
                    break;
                case -2:
                    ToastUtil.show("支付取消");
                    break;
            }
            // Runs after every pay response, whatever its code, so the screen lives only for the
            // callback.
            finish();
        }
    }
}
