/*
 * A marker exception that adds no message, cause or fields to Exception.
 */
package com.minebex.spotapp.cardscanner.utils

class ImageTypeNotSupportedException : Exception()
