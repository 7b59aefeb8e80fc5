/*
 * Contract for reading the current user's token as a String.
 */
package com.ixnevia.boss.router.service

interface IUserService {

    fun getToken(): String

}
