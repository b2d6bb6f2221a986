/*
 * An IOException that carries an ApiError, exposed to Java as a public field.
 */
package com.minebex.spotapp.base.network

import java.io.IOException

import errors.ApiError

class HttpException(@JvmField val error: ApiError) : IOException()
