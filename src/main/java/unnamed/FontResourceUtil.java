/*
 * Copies font data from raw resources or streams into uniquely named cache files and memory-maps
 * content URIs read-only, mostly returning false or null on I/O failure. copyResourceToFile opens
 * a resource and hands it to copyStreamToFile, and createTempFile supplies a fresh target file.
 * The class also starts a web view activity for a URL.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;

import io.dalnenor.android.DalnenorWebViewActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;

public abstract class FontResourceUtil {
   public static final ComposableLambda2 composableContent;

   static {
      ComposeContent content = new ComposeContent((byte)15);
      composableContent = new ComposableLambda2(69357477, false, content);
   }

   /**
    * The stream is closed in finally even when copying fails, with close errors ignored; a missing
    * id raises Resources.NotFoundException from openRawResource.
    */
   public static boolean copyResourceToFile(File file, Resources resources, int id) {
      InputStream stream = null;
      try {
         stream = resources.openRawResource(id);
         return copyStreamToFile(file, stream);
      } finally {
         if (stream != null) {
            try {
               stream.close();
            } catch (IOException e) {
            }
         }
      }
   }

   public static boolean copyStreamToFile(File file, InputStream stream) {
      // Disk writes are allowed on this thread only while copying; the previous policy is restored
      // in finally on every path.
      StrictMode.ThreadPolicy policy = StrictMode.allowThreadDiskWrites();
      FileOutputStream output = null;
      try {
         // false truncates an existing file instead of appending; after an IOException the partly
         // written file stays and false is returned.
         output = new FileOutputStream(file, false);
         byte[] buffer = new byte[1024];
         while(true) {
            int read = stream.read(buffer);
            if (read == -1) {
               break;
            }

            output.write(buffer, 0, read);
         }

         return true;
      } catch (IOException e) {
         Log.e("TypefaceCompatUtil", "Error copying resource contents to temp file: " + e.getMessage());
         return false;
      } finally {
         if (output != null) {
            try {
               output.close();
            } catch (IOException e) {
            }
         }

         StrictMode.setThreadPolicy(policy);
      }
   }

   public static File createTempFile(Context context) {
      File cacheDir = context.getCacheDir();
      if (cacheDir == null) {
         return null;
      }

      String prefix = ".font" + android.os.Process.myPid() + "-" + android.os.Process.myTid() + "-";
      // createNewFile fails for existing names, so up to 100 indexed names are tried before giving
      // up with null; pid and tid in the prefix separate processes and threads.
      for (int i = 0; i < 100; i++) {
         File file = new File(cacheDir, StringUtils2.concat(i, prefix));
         try {
            if (file.createNewFile()) {
               return file;
            }
         } catch (IOException e) {
         }
      }

      return null;
   }

   public static MappedByteBuffer mapFile(Context context, Uri uri) {
      ContentResolver contentResolver = context.getContentResolver();
      try (ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null)) {
         if (descriptor == null) {
            return null;
         }

         try (FileInputStream stream = new FileInputStream(descriptor.getFileDescriptor())) {
            FileChannel channel = stream.getChannel();
            long size = channel.size();
            // The mapping stays usable after the try blocks close the stream and descriptor; a
            // null descriptor or any IOException gives null.
            return channel.map(FileChannel.MapMode.READ_ONLY, 0L, size);
         }
      } catch (IOException e) {
         return null;
      }
   }

   public static final void openWebView(Context context, String url) {
      int v = DalnenorWebViewActivity.v;
      Intent intent = new Intent(context, DalnenorWebViewActivity.class);
      intent.putExtra("url", url);
      context.startActivity(intent);
   }
}
