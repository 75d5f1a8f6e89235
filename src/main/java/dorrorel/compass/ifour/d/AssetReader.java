/*
 * Reads a whole text asset into one string through App's context.
 */
package dorrorel.compass.ifour.d;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import dorrorel.compass.ifour.App;

public class AssetReader {
    public static String readAssetFile(String filename){
        StringBuffer sb = new StringBuffer();
        try(InputStreamReader inputReader = new InputStreamReader(
                    App.getContext().getAssets().open(filename));
            BufferedReader bufferReader = new BufferedReader(inputReader)){
            String line = "";
            while((line = bufferReader.readLine()) != null){
                // readLine strips line breaks, so the lines are joined with no separator; a
                // two-line file comes back as both lines run together.
                sb.append(line);
            }
        }catch (Exception e){
            // On any failure it returns what was read so far, which is an empty string if opening
            // failed.
            e.printStackTrace();
        }
        return sb.toString();
    }
}
