/*
 * Answers IUserService token requests by reading the token from UserCache.
 */
package com.ixnevia.boss.ui.service

import com.ixnevia.boss.router.service.IUserService
import com.ixnevia.boss.ui.cache.UserCache

class UserService : IUserService {
    override fun getToken(): String {
        return UserCache.getToken()
    }
}
