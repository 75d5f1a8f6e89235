/*
 * Decodes an image file from the app's assets into a Bitmap. It returns null and logs the filename
 * under the sysout tag when the asset cannot be opened, and data that cannot be decoded also gives
 * null.
 */
package dorrorel.compass.ifour.d;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class BitmapLoader {

    public final static Bitmap loadBitmap(AssetManager am,String filename){
        Bitmap bitmap = null;
        try(InputStream is = am.open(filename)){
            bitmap = BitmapFactory.decodeStream(is);
        }catch (IOException e){
            Log.e("sysout","read error [" +filename+"]");
        }
        return bitmap;
    }
}
