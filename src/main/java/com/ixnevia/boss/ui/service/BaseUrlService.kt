package com.ixnevia.boss.ui.service

import com.ixnevia.boss.router.service.IBaseUrlService
import com.ixnevia.boss.ui.utils.SPUtils

class BaseUrlService : IBaseUrlService{
    /**
     * Reads the stored "baseUrl" entry through SPUtils; empty when none is stored.
     */
    override fun getBaseUrl(): String {
        return SPUtils.getString("baseUrl")
    }
}
