/*
 * Supplies fixed, ordered lists of mipmap resource ids: five for the banner and three for types.
 */
package dorrorel.compass.ifour.d;

import java.util.ArrayList;
import java.util.List;

import dorrorel.compass.ifour.R;

public class ImageResources {

    public static List<Integer> getBannerImages(){
        // Builds a new list on each call, so a caller may change it without affecting later
        // callers.
        List<Integer> bannerImages = new ArrayList<>();
        bannerImages.add(R.mipmap.ic_cicle);
        bannerImages.add(R.mipmap.lp2);
        bannerImages.add(R.mipmap.lp3);
        bannerImages.add(R.mipmap.lp4);
        bannerImages.add(R.mipmap.lp5);
        return bannerImages;
    }

    public static List<Integer> getTypeImages(){
        List<Integer> typeImages = new ArrayList<>();
        typeImages.add(R.mipmap.icon_index);
        typeImages.add(R.mipmap.zz4);
        typeImages.add(R.mipmap.zz5);
        return typeImages;
    }
}
