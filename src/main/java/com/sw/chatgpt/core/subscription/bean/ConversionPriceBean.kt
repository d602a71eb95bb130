package com.sw.chatgpt.core.subscription.bean

/**
 * What a member (status 2) pays (whole yuan) to become a lifetime member (member/getConversionPrice); 0 = no offer.
 */
class ConversionPriceBean {
    /**
     * Stays 0 when the field is absent, which reads as "no offer".
     */
    var conversionPrice: Int = 0
}
