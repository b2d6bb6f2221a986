/*
 * Static helpers that pass single settings to Android's HttpEngine.Builder and UrlRequest.Builder.
 * Each one changes the builder it is given and returns nothing, so it must run before that builder
 * builds to have any effect.
 */
package unnamed;

import android.content.Context;
import android.net.http.HttpEngine;
import android.net.http.UrlRequest;

public abstract class HttpEngineConfig {
   /**
    * Does nothing, and calling it only ensures the class is loaded.
    */
   public static void init() {
   }

   public static HttpEngine.Builder createEngineBuilder(Context context) {
      return new HttpEngine.Builder(context);
   }

   /**
    * cacheMode is one of HttpEngine.Builder's HTTP_CACHE constants, and maxSize is the cache limit
    * in bytes.
    */
   public static void setHttpCache(HttpEngine.Builder builder, int cacheMode, long maxSize) {
      builder.setEnableHttpCache(cacheMode, maxSize);
   }

   public static void setUserAgent(HttpEngine.Builder builder, String userAgent) {
      builder.setUserAgent(userAgent);
   }

   public static void setEnableHttp2(HttpEngine.Builder builder, boolean isEnable) {
      builder.setEnableHttp2(isEnable);
   }

   public static void disableCache(UrlRequest.Builder builder) {
      builder.setCacheDisabled(true);
   }

   public static void setPriority(UrlRequest.Builder builder, int priority) {
      builder.setPriority(priority);
   }

    public static void setEnableBrotli(HttpEngine.Builder builder , boolean isEnable){
        builder.setEnableBrotli(isEnable);
    }

    public static void allowDirectExecutor(UrlRequest.Builder builder) {
        builder.setDirectExecutorAllowed(true);
    }

    public static void setEnableQuic(HttpEngine.Builder builder , boolean isEnable){
        builder.setEnableQuic(isEnable);
    }


}
